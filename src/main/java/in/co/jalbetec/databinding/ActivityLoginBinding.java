/*
 * Adds no view fields or variables for activity_login; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_login.
 */
public class ActivityLoginBinding extends ViewOnlyBinding {

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
