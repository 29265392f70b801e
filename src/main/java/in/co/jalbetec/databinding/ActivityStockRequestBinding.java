/*
 * Adds no view fields or variables for activity_stock_request; the constructor passes the binding
 * component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_stock_request.
 */
public class ActivityStockRequestBinding extends ViewOnlyBinding {

    public ActivityStockRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
