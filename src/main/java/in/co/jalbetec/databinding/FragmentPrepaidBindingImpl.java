/*
 * Gives the prepaid screen's base binding its nineteen views and keeps a one-flag dirty state. The
 * public constructor has ViewDataBinding.mapBindings collect the views by id into a 20-slot array.
 * The private constructor casts each slot to its widget type for the superclass, tags the root and
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's monitor: invalidateAll sets it and schedules a rebind, and executeBindings
 * zeroes it.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.co.jalbetec.R;

/**
 * Binds fragment_prepaid. No variables are bound, so a rebind only clears the dirty flag.
 */
public class FragmentPrepaidBindingImpl extends FragmentPrepaidBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its slot in the bindings array and must equal the index cast in the
     * private constructor. Changing one side alone hands the base class the wrong view or throws
     * ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgOperator, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtOperator, 3);
        sViewsWithIds.put(R.id.editMobile, 4);
        sViewsWithIds.put(R.id.btnContacts, 5);
        sViewsWithIds.put(R.id.spinnerOperator, 6);
        sViewsWithIds.put(R.id.editAmount, 7);
        sViewsWithIds.put(R.id.layoutPrepaidOptions, 8);
        sViewsWithIds.put(R.id.btnBrowsePlans, 9);
        sViewsWithIds.put(R.id.btnROffer, 10);
        sViewsWithIds.put(R.id.layoutPrepaidOnly, 11);
        sViewsWithIds.put(R.id.txtPlan, 12);
        sViewsWithIds.put(R.id.editDetails, 13);
        sViewsWithIds.put(R.id.layoutPrepaidExtras, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.btnRecharge, 16);
        sViewsWithIds.put(R.id.btnReset, 17);
        sViewsWithIds.put(R.id.btnLastTransactions, 18);
        sViewsWithIds.put(R.id.recyclerTransactions, 19);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentPrepaidBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is slot 0 for the root container plus slots 1 to 19 listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentPrepaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (Button) bindings[5]
                , (Spinner) bindings[6]
                , (EditText) bindings[7]
                , (LinearLayout) bindings[8]
                , (Button) bindings[9]
                , (Button) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (EditText) bindings[13]
                , (LinearLayout) bindings[14]
                , (ProgressBar) bindings[15]
                , (Button) bindings[16]
                , (Button) bindings[17]
                , (Button) bindings[18]
                , (RecyclerView) bindings[19]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Comes after the tag on bindings[0] is cleared, so if that slot is the root, the tag set
        // here is not wiped.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }
}
