/*
 * Binds a user registration form: name fields, a gender radio group with two buttons, mobile,
 * email, address, pin, city and state fields, a terms check box and text, and a submit button.
 * These take slots 1 to 14, and mapBindings fills a fifteen-slot array. The constructor casts
 * every slot and passes it to UserRegistrationBindingBase, with the root from slot 0 as
 * rootLayout. A dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * state.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class UserRegistrationBinding extends UserRegistrationBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editUserName, 1);
        sViewsWithIds.put(R.id.editLastName, 2);
        sViewsWithIds.put(R.id.rgGroup, 3);
        sViewsWithIds.put(R.id.radioBtnMale, 4);
        sViewsWithIds.put(R.id.radioBtnFemale, 5);
        sViewsWithIds.put(R.id.editMobileNo, 6);
        sViewsWithIds.put(R.id.editEmail, 7);
        sViewsWithIds.put(R.id.editAddresss, 8);
        sViewsWithIds.put(R.id.editPin, 9);
        sViewsWithIds.put(R.id.txtCity, 10);
        sViewsWithIds.put(R.id.editState, 11);
        sViewsWithIds.put(R.id.checkBox, 12);
        sViewsWithIds.put(R.id.txtTerms, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
    }

    private long mDirtyFlags = -1;

    public UserRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root in 0 and fourteen form views in 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private UserRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters because types repeat. The seven EditText arguments come in slot order 8,
        // 7, 2, 6, 9, 1, 10, and the RadioButtons come 5 then 4, so moving one compiles but puts
        // the wrong view in a field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[14]
                , (AppCompatCheckBox) bindings[12]
                , (EditText) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[9]
                , (AutoCompleteTextView) bindings[11]
                , (EditText) bindings[1]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[3]
                , (EditText) bindings[10]
                , (TextView) bindings[13]
        );
        // rootLayout holds slot 0, so this clears the root's tag before setRootTag puts this
        // binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the pass that calls executeBindings; until it runs, hasPendingBindings returns
        // true.
        requestRebind();
    }
}
