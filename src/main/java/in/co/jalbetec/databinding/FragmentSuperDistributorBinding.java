/*
 * Collects the ten TextViews of the super distributor screen for SuperDistributorFragmentBinding
 * and keeps one dirty flag. The public constructor maps ids into an 11-slot array, with slot 0 for
 * the root. The private constructor casts slots 1 to 10 in the order the base constructor expects
 * and then makes the binding dirty. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings zeroes it under the same lock.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.co.jalbetec.R;

/**
 * Binds fragment_super_distributor. No variables are bound, so a rebind only clears the dirty flag.
 */
public class FragmentSuperDistributorBinding extends SuperDistributorFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must follow the argument order of the super call. All ten are TextViews,
     * so a mismatch compiles and runs but binds the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtBalanceRequest, 1);
        sViewsWithIds.put(R.id.txtBalanceReport, 2);
        sViewsWithIds.put(R.id.txtCommissionStructure, 3);
        sViewsWithIds.put(R.id.txtBalanceRequestReport, 4);
        sViewsWithIds.put(R.id.txtSearchNumber, 5);
        sViewsWithIds.put(R.id.txtDownlineList, 6);
        sViewsWithIds.put(R.id.txtBalanceReverseRequest, 7);
        sViewsWithIds.put(R.id.txtBalanceReverseRequestReport, 8);
        sViewsWithIds.put(R.id.txtCashCollection, 9);
        sViewsWithIds.put(R.id.txtCashCollectionReport, 10);
    }

    private long mDirtyFlags = -1;

    public FragmentSuperDistributorBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root's slot 0 plus ids 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSuperDistributorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // True from construction until the first executeBindings, since mDirtyFlags starts at
            // -1 and invalidateAll sets 1.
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
