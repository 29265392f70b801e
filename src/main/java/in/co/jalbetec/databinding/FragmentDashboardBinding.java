/*
 * Adds no view fields or variables for fragment_dashboard; the constructor passes the binding
 * component and root view to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_dashboard.
 */
public class FragmentDashboardBinding extends ViewOnlyBinding {

    public FragmentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
