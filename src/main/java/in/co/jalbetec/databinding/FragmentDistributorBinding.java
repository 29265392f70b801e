/*
 * Adds no view fields or variables for fragment_distributor; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_distributor.
 */
public class FragmentDistributorBinding extends ViewOnlyBinding {

    public FragmentDistributorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
