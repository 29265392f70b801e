/*
 * Collects the sixteen views of the activation form through mapBindings and hands fifteen of them
 * to ActivationBinding, with the root LinearLayout kept at slot 0. The dirty-flag logic keeps a
 * single bit. invalidateAll sets it and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.co.jalbetec.R;

/**
 * Binds activity_activation. No variables are bound, so a rebind only clears the dirty flag.
 */
public class ActivityActivationBinding extends ActivationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, using slots 1 to 15.
     * The private constructor casts each slot to its field's type, so moving an id to another slot
     * binds the wrong view or fails that cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editName, 1);
        sViewsWithIds.put(R.id.editAddress, 2);
        sViewsWithIds.put(R.id.editMobile, 3);
        sViewsWithIds.put(R.id.editState, 4);
        sViewsWithIds.put(R.id.checkService1, 5);
        sViewsWithIds.put(R.id.checkService2, 6);
        sViewsWithIds.put(R.id.checkService3, 7);
        sViewsWithIds.put(R.id.checkService4, 8);
        sViewsWithIds.put(R.id.checkService14, 9);
        sViewsWithIds.put(R.id.checkService21, 10);
        sViewsWithIds.put(R.id.checkService15, 11);
        sViewsWithIds.put(R.id.checkService16, 12);
        sViewsWithIds.put(R.id.checkService0, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
        sViewsWithIds.put(R.id.btnClear, 15);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 1 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    public ActivityActivationBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root at slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (AutoCompleteTextView) bindings[4]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[10]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[12]
                , (CompoundButton) bindings[13]
                , (Button) bindings[14]
                , (Button) bindings[15]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, then invalidateAll marks it dirty and schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variables are bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings returns false again; no view is written.
            mDirtyFlags = 0;
        }
    }
}
