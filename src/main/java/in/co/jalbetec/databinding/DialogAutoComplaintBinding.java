/*
 * Adds no view fields or variables for dialog_auto_complaint; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for dialog_auto_complaint.
 */
public class DialogAutoComplaintBinding extends ViewOnlyBinding {

    public DialogAutoComplaintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
