/*
 * Binds the recharge_dialog_custom layout, which has no variables, so ViewOnlyBinding supplies
 * every rebinding step as a no-op.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for recharge_dialog_custom.
 */
public class RechargeDialogCustomBinding extends ViewOnlyBinding {

    public RechargeDialogCustomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
