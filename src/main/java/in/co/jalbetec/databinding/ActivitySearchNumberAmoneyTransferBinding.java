/*
 * Adds no view fields or variables for activity_search_number_amoney_transfer; the constructor
 * passes the binding component and the root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_search_number_amoney_transfer.
 */
public class ActivitySearchNumberAmoneyTransferBinding extends ViewOnlyBinding {

    public ActivitySearchNumberAmoneyTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
