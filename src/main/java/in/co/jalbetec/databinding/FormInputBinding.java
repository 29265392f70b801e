/*
 * Base binding type for a form layout, exposing its container, submit button, text input, name
 * autocomplete field and option spinner as final fields that a subclass fills through the
 * constructor.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding {
    public final LinearLayout layoutForm;
    public final Button btnSubmit;
    public final EditText editInput;
    public final AutoCompleteTextView autoCompleteName;
    public final Spinner spinnerOption;

    protected FormInputBinding(Object bindingComponent, View root, int localFieldCount
          , LinearLayout layoutForm
          , Button btnSubmit
          , EditText editInput
          , AutoCompleteTextView autoCompleteName
          , Spinner spinnerOption
    ) {
        // Superclass set-up runs first; the five views are then assigned in parameter order and
        // never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.layoutForm = layoutForm;
        this.btnSubmit = btnSubmit;
        this.editInput = editInput;
        this.autoCompleteName = autoCompleteName;
        this.spinnerOption = spinnerOption;
    }
}
