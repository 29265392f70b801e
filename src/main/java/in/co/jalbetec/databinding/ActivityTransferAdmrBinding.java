/*
 * Adds no view fields or variables for activity_transfer_admr; the constructor passes the binding
 * component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_transfer_admr.
 */
public class ActivityTransferAdmrBinding extends ViewOnlyBinding {

    public ActivityTransferAdmrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
