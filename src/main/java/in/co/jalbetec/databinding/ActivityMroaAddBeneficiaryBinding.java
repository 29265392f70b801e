/*
 * Adds no view fields or variables for activity_mroa_add_beneficiary; the constructor passes the
 * binding component and root view straight to ViewOnlyBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_mroa_add_beneficiary.
 */
public class ActivityMroaAddBeneficiaryBinding extends ViewOnlyBinding {

    public ActivityMroaAddBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
