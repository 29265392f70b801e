/*
 * Adds no view fields or variables for activity_change_mobile_number; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_change_mobile_number.
 */
public class ActivityChangeMobileNumberBinding extends ViewOnlyBinding {

    public ActivityChangeMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
