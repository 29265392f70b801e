/*
 * Lets a layout without variables still use the ViewDataBinding machinery: the constructor
 * registers zero observed fields and tags the root, and the overrides report nothing pending and
 * bind nothing.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no variables, so there is never anything to rebind.
 */
public abstract class ViewOnlyBinding extends ViewDataBinding {

    protected ViewOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tagging the root links it to this binding, so data binding can find the binding again
        // from its root view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
