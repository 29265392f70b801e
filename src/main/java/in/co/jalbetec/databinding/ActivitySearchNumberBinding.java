/*
 * Adds no view fields or variables for activity_search_number; the constructor passes the binding
 * component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_search_number.
 */
public class ActivitySearchNumberBinding extends ViewOnlyBinding {

    public ActivitySearchNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
