/*
 * Passes the component and root straight to ViewOnlyBinding and adds no views, fields or state of
 * its own.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for new_recharge_screen.
 */
public class NewRechargeScreenBinding extends ViewOnlyBinding {

    public NewRechargeScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
