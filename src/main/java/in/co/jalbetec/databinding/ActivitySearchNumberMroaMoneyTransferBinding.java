/*
 * Adds no view fields or variables for activity_search_number_mroa_money_transfer; the constructor
 * passes the binding component and the root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_search_number_mroa_money_transfer.
 */
public class ActivitySearchNumberMroaMoneyTransferBinding extends ViewOnlyBinding {

    public ActivitySearchNumberMroaMoneyTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
