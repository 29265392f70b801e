/*
 * Adds no view fields or variables for activity_sign_up; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_sign_up.
 */
public class ActivitySignUpBinding extends ViewOnlyBinding {

    public ActivitySignUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
