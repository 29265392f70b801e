/*
 * An abstract binding for a layout holding a RecyclerView; its constructor forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBindingBase extends ViewDataBinding {

    protected RecyclerListBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      RecyclerView listv) {
        super(bindingComponent, root, localFieldCount);
    }
}
