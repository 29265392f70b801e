/*
 * Adds no view fields or variables for activity_master_fragment_manager; the constructor passes
 * the binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_master_fragment_manager.
 */
public class ActivityMasterFragmentManagerBinding extends ViewOnlyBinding {

    public ActivityMasterFragmentManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
