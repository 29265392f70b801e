/*
 * Adds no view fields or variables for activity_cash_collection_report; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_cash_collection_report.
 */
public class ActivityCashCollectionReportBinding extends ViewOnlyBinding {

    public ActivityCashCollectionReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
