/*
 * Adds no view fields or variables for activity_cash_collection; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_cash_collection.
 */
public class ActivityCashCollectionBinding extends ViewOnlyBinding {

    public ActivityCashCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
