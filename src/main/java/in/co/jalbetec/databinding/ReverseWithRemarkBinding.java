/*
 * Binds a reversal form that adds a remark field. It has a member spinner, a member id field, a
 * type spinner, an amount field, a remark field and a button in slots 1 to 6. mapBindings fills a
 * seven-slot array, and the constructor hands each slot to the matching field of
 * ReverseWithRemarkBindingBase, including rootLayout from slot 0. A dirty flag, raised by
 * invalidateAll and cleared by executeBindings, records a pending rebind.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class ReverseWithRemarkBinding extends ReverseWithRemarkBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spMemberId, 1);
        sViewsWithIds.put(R.id.editMemberId, 2);
        sViewsWithIds.put(R.id.spType, 3);
        sViewsWithIds.put(R.id.editAmount, 4);
        sViewsWithIds.put(R.id.editRemark, 5);
        sViewsWithIds.put(R.id.btnReverse, 6);
    }

    private long mDirtyFlags = -1;

    public ReverseWithRemarkBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in 0 and the six form views in 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReverseWithRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two Spinners are told apart only by position: slot 1 goes to memberIdSpinner and
        // slot 3 to typeSpinner. The same holds for slots 4 and 5, amountField and remarkField, so
        // reordering either pair compiles but swaps the fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[6]
                , (EditText) bindings[4]
                , (AutoCompleteTextView) bindings[2]
                , (EditText) bindings[5]
                , (Spinner) bindings[1]
                , (Spinner) bindings[3]
        );
        // rootLayout holds slot 0, so this clears the root's own layout tag.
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
        requestRebind();
    }
}
