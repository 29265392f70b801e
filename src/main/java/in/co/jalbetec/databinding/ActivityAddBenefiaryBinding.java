/*
 * Adds no view fields or variables for activity_add_benefiary; the constructor passes the binding
 * component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_add_benefiary.
 */
public class ActivityAddBenefiaryBinding extends ViewOnlyBinding {

    public ActivityAddBenefiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
