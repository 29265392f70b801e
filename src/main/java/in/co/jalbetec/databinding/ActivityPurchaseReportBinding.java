/*
 * Adds no view fields or variables for activity_purchase_report; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_purchase_report.
 */
public class ActivityPurchaseReportBinding extends ViewOnlyBinding {

    public ActivityPurchaseReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
