/*
 * Adds no view fields or variables for activity_search_number2; the constructor passes the binding
 * component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_search_number2.
 */
public class ActivitySearchNumber2Binding extends ViewOnlyBinding {

    public ActivitySearchNumber2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
