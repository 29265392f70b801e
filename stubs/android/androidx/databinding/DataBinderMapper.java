/*
 * Stand-in for the data binding runtime (androidx.databinding), which no registry serves:
 * turns an inflated layout into its binding. The app's mapper is in.co.jalbetec.LayoutBindingMapper.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
