/*
 * Adds no view fields or variables for activity_day_report; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_day_report.
 */
public class ActivityDayReportBinding extends ViewOnlyBinding {

    public ActivityDayReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
