/*
 * Adds no view fields or variables for activity_recharge_report_receipt; the constructor passes
 * the binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_recharge_report_receipt.
 */
public class ActivityRechargeReportReceiptBinding extends ViewOnlyBinding {

    public ActivityRechargeReportReceiptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
