/*
 * Base binding type for a layout with an action button, title and description text; the
 * constructor initialises ViewDataBinding with the component, root and field count.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleActionBinding extends ViewDataBinding {
    protected SimpleActionBinding(Object bindingComponent, View root, int localFieldCount
          , Button btnAction
          , TextView txtTitle
          , TextView txtDescription
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
