/*
 * Gives callers typed, final references to a registration form's views: text fields, a state
 * autocomplete, a gender radio group, a terms check box and text, and a submit button. A subclass
 * locates the views and passes them in. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then assigns the fields.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class UserRegistrationBindingBase extends ViewDataBinding {
    /**
     * The layout root, taken from slot 0 of the subclass's array.
     */
    public final LinearLayout rootLayout;

    public final Button submitButton;

    public final AppCompatCheckBox termsCheckBox;

    public final EditText addressField;

    public final EditText emailField;

    public final EditText mobileField;

    public final EditText pinField;

    /**
     * Filled from the editState view in slot 11.
     */
    public final AutoCompleteTextView stateField;

    public final EditText userNameField;

    public final RadioGroup genderGroup;

    /**
     * Filled from the txtCity view in slot 10 and typed EditText, so that view must be an EditText
     * or a subclass of it.
     */
    public final EditText cityField;

    public final TextView termsText;

    /**
     * Many parameters share the EditText type, so a misplaced argument compiles but fills the
     * wrong field; subclasses must keep this exact order.
     */
    protected UserRegistrationBindingBase(Object bindingComponent, View root, int localFieldCount,
                                          LinearLayout rootLayout,
                                          Button submitButton,
                                          AppCompatCheckBox termsCheckBox,
                                          EditText addressField,
                                          EditText emailField,
                                          EditText lastNameField,
                                          EditText mobileField,
                                          EditText pinField,
                                          AutoCompleteTextView stateField,
                                          EditText userNameField,
                                          RadioButton femaleButton,
                                          RadioButton maleButton,
                                          RadioGroup genderGroup,
                                          EditText cityField,
                                          TextView termsText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.addressField = addressField;
        this.emailField = emailField;
        this.mobileField = mobileField;
        this.pinField = pinField;
        this.stateField = stateField;
        this.userNameField = userNameField;
        this.genderGroup = genderGroup;
        this.cityField = cityField;
        this.termsText = termsText;
    }
}
