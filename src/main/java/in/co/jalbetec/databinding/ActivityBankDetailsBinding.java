/*
 * Adds no view fields or variables for activity_bank_details; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_bank_details.
 */
public class ActivityBankDetailsBinding extends ViewOnlyBinding {

    public ActivityBankDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
