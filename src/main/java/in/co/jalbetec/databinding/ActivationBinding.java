/*
 * Holds the add user form's views as public final fields: name, address and mobile text boxes, a
 * state picker with suggestions, nine service toggles, and submit and clear buttons. A concrete
 * subclass finds the views and passes them in once through the protected constructor. After that
 * the fields never change.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the add user form binding.
 */
public abstract class ActivationBinding extends ViewDataBinding {
    public final EditText editName;
    public final EditText editAddress;
    public final EditText editMobile;
    public final AutoCompleteTextView editState;
    public final CheckBox checkService1;
    public final CheckBox checkService2;
    public final CheckBox checkService3;
    public final CheckBox checkService4;
    public final CheckBox checkService14;
    public final CheckBox checkService21;
    public final CheckBox checkService15;
    public final CheckBox checkService16;
    /**
     * Unlike the other service toggles, checkService0 is typed as the broader CompoundButton, so
     * only CompoundButton methods are reachable on it without a cast.
     */
    public final CompoundButton checkService0;
    public final Button btnSubmit;
    public final Button btnClear;

    /**
     * Arguments are positional and many share a type, so passing two CheckBoxes in swapped order
     * still compiles but binds each field to the other's view. localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivationBinding(Object bindingComponent, View root, int localFieldCount
            , EditText editName
            , EditText editAddress
            , EditText editMobile
            , AutoCompleteTextView editState
            , CheckBox checkService1
            , CheckBox checkService2
            , CheckBox checkService3
            , CheckBox checkService4
            , CheckBox checkService14
            , CheckBox checkService21
            , CheckBox checkService15
            , CheckBox checkService16
            , CompoundButton checkService0
            , Button btnSubmit
            , Button btnClear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editName = editName;
        this.editAddress = editAddress;
        this.editMobile = editMobile;
        this.editState = editState;
        this.checkService1 = checkService1;
        this.checkService2 = checkService2;
        this.checkService3 = checkService3;
        this.checkService4 = checkService4;
        this.checkService14 = checkService14;
        this.checkService21 = checkService21;
        this.checkService15 = checkService15;
        this.checkService16 = checkService16;
        this.checkService0 = checkService0;
        this.btnSubmit = btnSubmit;
        this.btnClear = btnClear;
    }
}
