/*
 * Adds no view fields or variables for fragment_distributor_admin_dashboard; the constructor
 * passes the binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_distributor_admin_dashboard.
 */
public class FragmentDistributorAdminDashboardBinding extends ViewOnlyBinding {

    public FragmentDistributorAdminDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
