/*
 * Adds no view fields or variables for activity_notification_history; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_notification_history.
 */
public class ActivityNotificationHistoryBinding extends ViewOnlyBinding {

    public ActivityNotificationHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
