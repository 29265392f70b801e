/*
 * Adds no view fields or variables for activity_main_new; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_main_new.
 */
public class ActivityMainNewBinding extends ViewOnlyBinding {

    public ActivityMainNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
