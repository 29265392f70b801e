/*
 * Adds no view fields or variables for activity_change_password; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_change_password.
 */
public class ActivityChangePasswordBinding extends ViewOnlyBinding {

    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
