/*
 * Adds no view fields or variables for activity_account_statement; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_account_statement.
 */
public class ActivityAccountStatementBinding extends ViewOnlyBinding {

    public ActivityAccountStatementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
