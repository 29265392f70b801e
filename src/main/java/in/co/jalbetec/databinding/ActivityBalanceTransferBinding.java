/*
 * Adds no view fields or variables for activity_balance_transfer; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_balance_transfer.
 */
public class ActivityBalanceTransferBinding extends ViewOnlyBinding {

    public ActivityBalanceTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
