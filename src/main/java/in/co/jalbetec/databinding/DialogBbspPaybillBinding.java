/*
 * Adds no view fields or variables for dialog_bbsp_paybill; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for dialog_bbsp_paybill.
 */
public class DialogBbspPaybillBinding extends ViewOnlyBinding {

    public DialogBbspPaybillBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
