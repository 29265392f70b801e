/*
 * Connects the prepaid recharge layout to PrepaidRechargeBinding: mapBindings fills a 17-slot
 * array from the id table, the private constructor casts sixteen slots into the superclass
 * parameters, and slot 0 is kept as the root LinearLayout mboundView0. The layout has no bound
 * variables, so the rebind cycle only sets and clears a dirty flag.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.co.jalbetec.R;

public class PrepaidRechargeBindingImpl extends PrepaidRechargeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen ids fill slots 1 to 16; if the layout lacks one of these ids, its slot stays
        // null and so does the view passed for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgOperator, 1);
        sViewsWithIds.put(R.id.textOperatorName, 2);
        sViewsWithIds.put(R.id.editNumber, 3);
        sViewsWithIds.put(R.id.phnBook, 4);
        sViewsWithIds.put(R.id.spOperator, 5);
        sViewsWithIds.put(R.id.editAmonut, 6);
        sViewsWithIds.put(R.id.editConfirmAmonut, 7);
        sViewsWithIds.put(R.id.layoutPlanDesc, 8);
        sViewsWithIds.put(R.id.txtPlanDesc, 9);
        sViewsWithIds.put(R.id.btnViewPlan, 10);
        sViewsWithIds.put(R.id.btnMyInfo, 11);
        sViewsWithIds.put(R.id.btnLast10, 12);
        sViewsWithIds.put(R.id.btnLastfive, 13);
        sViewsWithIds.put(R.id.swipeRefresh, 14);
        sViewsWithIds.put(R.id.listViewInPrepaid, 15);
        sViewsWithIds.put(R.id.btnRecharge, 16);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public PrepaidRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PrepaidRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the five buttons come
        // first from slots 12, 13, 11, 16 and 10, and phnBook from slot 4 goes in as an ImageView
        // between the list and the spinner.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (Button) bindings[11]
                , (Button) bindings[16]
                , (Button) bindings[10]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[15]
                , (ImageView) bindings[4]
                , (Spinner) bindings[5]
                , (SwipeRefreshLayout) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
        );
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root view, which mapBindings places there itself rather than through
        // the id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one pending bit; requestRebind schedules the pass that calls
            // executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values to apply, so a pass just resets the flag that hasPendingBindings checks.
            this.mDirtyFlags = 0L;
        }
    }
}
