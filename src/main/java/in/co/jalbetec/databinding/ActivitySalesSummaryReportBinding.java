/*
 * Adds no view fields or variables for activity_sales_summary_report; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_sales_summary_report.
 */
public class ActivitySalesSummaryReportBinding extends ViewOnlyBinding {

    public ActivitySalesSummaryReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
