/*
 * Collects the twelve TextViews of the retailer screen and passes them to RetailerFragmentBinding,
 * then tracks pending work in a single flag. mapBindings fills a 13-slot array by id. The private
 * constructor casts slots 1 to 12, clears the tag on slot 0, tags the root and calls
 * invalidateAll. Every read or write of mDirtyFlags happens inside synchronized (this), so
 * invalidateAll and executeBindings may run on different threads without losing an update.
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
 * Binds fragment_retailer. No variables are bound, so a rebind only clears the dirty flag.
 */
public class FragmentRetailerBinding extends RetailerFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers 1 to 12 are slot indices; slot 0 is left for the root, which is why
        // mapBindings is asked for 13.
        sViewsWithIds.put(R.id.txtMoneyTransferReport, 1);
        sViewsWithIds.put(R.id.txtBalanceReport, 2);
        sViewsWithIds.put(R.id.txtAddComplaint, 3);
        sViewsWithIds.put(R.id.txtSearchNumber, 4);
        sViewsWithIds.put(R.id.txtBalanceRequest, 5);
        sViewsWithIds.put(R.id.txtSalesSummaryReport, 6);
        sViewsWithIds.put(R.id.txtCashCollectionReport, 7);
        sViewsWithIds.put(R.id.txtCommissionStructure, 8);
        sViewsWithIds.put(R.id.txtDayReport, 9);
        sViewsWithIds.put(R.id.txtBalanceRequestReport, 10);
        sViewsWithIds.put(R.id.txtBalanceReverseRequestReport, 11);
        sViewsWithIds.put(R.id.txtComplaintReport, 12);
    }

    /**
     * The initial -1 makes hasPendingBindings true; invalidateAll then sets 1, and executeBindings
     * sets 0, after which it reports false.
     */
    private long mDirtyFlags = -1;

    public FragmentRetailerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRetailerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                , (TextView) bindings[11]
                , (TextView) bindings[12]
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
        // requestRebind is called after the lock is released; only the flag write is done under
        // it.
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
