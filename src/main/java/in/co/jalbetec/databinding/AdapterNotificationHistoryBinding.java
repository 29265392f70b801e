/*
 * Adds no view fields or variables for adapter_notification_history; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for adapter_notification_history.
 */
public class AdapterNotificationHistoryBinding extends ViewOnlyBinding {

    public AdapterNotificationHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
