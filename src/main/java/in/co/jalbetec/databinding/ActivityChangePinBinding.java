/*
 * Adds no view fields or variables for activity_change_pin; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_change_pin.
 */
public class ActivityChangePinBinding extends ViewOnlyBinding {

    public ActivityChangePinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
