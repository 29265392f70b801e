/*
 * Adds no view fields or variables for activity_money_tx_report; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_money_tx_report.
 */
public class ActivityMoneyTxReportBinding extends ViewOnlyBinding {

    public ActivityMoneyTxReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
