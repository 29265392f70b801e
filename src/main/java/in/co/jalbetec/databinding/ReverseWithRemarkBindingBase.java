/*
 * Holds typed references to the views of a reversal form with a remark, so callers use fields
 * instead of view lookups. A subclass maps the views and passes them in. The constructor hands the
 * component, root and local field count to ViewDataBinding, then stores each view in a public
 * final field.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class ReverseWithRemarkBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final Button reverseButton;

    public final EditText amountField;

    public final AutoCompleteTextView memberIdField;

    public final EditText remarkField;

    public final Spinner memberIdSpinner;

    public final Spinner typeSpinner;

    /**
     * Parameter order is the contract with subclasses. Two EditTexts and two Spinners share types,
     * so a swapped argument compiles but binds the wrong view.
     */
    protected ReverseWithRemarkBindingBase(Object bindingComponent, View root, int localFieldCount,
                                           LinearLayout rootLayout,
                                           Button reverseButton,
                                           EditText amountField,
                                           AutoCompleteTextView memberIdField,
                                           EditText remarkField,
                                           Spinner memberIdSpinner,
                                           Spinner typeSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.reverseButton = reverseButton;
        this.amountField = amountField;
        this.memberIdField = memberIdField;
        this.remarkField = remarkField;
        this.memberIdSpinner = memberIdSpinner;
        this.typeSpinner = typeSpinner;
    }
}
