/*
 * Adds no view fields or variables for adapter_bank_details; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for adapter_bank_details.
 */
public class AdapterBankDetailsBinding extends ViewOnlyBinding {

    public AdapterBankDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
