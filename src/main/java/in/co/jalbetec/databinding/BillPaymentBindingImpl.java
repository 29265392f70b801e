/*
 * Builds the bill-payment layout's binding by mapping the view tree once into an 18-slot array and
 * casting each slot to the matching BillPaymentBinding constructor parameter. The root FrameLayout
 * sits in slot 0 and the seventeen id-mapped views in slots 1 to 17. With no bound variables, the
 * rebind cycle only sets, reports and clears a dirty flag.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class BillPaymentBindingImpl extends BillPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen ids fill slots 1 to 17, leaving slot 0 for the root; the 18 passed to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClear, 1);
        sViewsWithIds.put(R.id.btnPay, 2);
        sViewsWithIds.put(R.id.btnFetchBill, 3);
        sViewsWithIds.put(R.id.imgOperator, 4);
        sViewsWithIds.put(R.id.textOperatorName, 5);
        sViewsWithIds.put(R.id.layoutInputs, 6);
        sViewsWithIds.put(R.id.LayView, 7);
        sViewsWithIds.put(R.id.editConsumerNo, 8);
        sViewsWithIds.put(R.id.editCustomerMobileNumber, 9);
        sViewsWithIds.put(R.id.spSelectOp, 10);
        sViewsWithIds.put(R.id.LayViewdetails, 11);
        sViewsWithIds.put(R.id.txtConsName, 12);
        sViewsWithIds.put(R.id.txtBillingUnit, 13);
        sViewsWithIds.put(R.id.txtPCycle, 14);
        sViewsWithIds.put(R.id.txtDueDate, 15);
        sViewsWithIds.put(R.id.layoutAmount, 16);
        sViewsWithIds.put(R.id.edtAmount, 17);
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public BillPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BillPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 (LayView) comes
        // first and slot 1 (btnClear) third. Several slots share a type, so a swapped EditText or
        // LinearLayout slot still compiles and runs but wires the wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (Button) bindings[1]
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[17]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[6]
                , (Spinner) bindings[10]
                , (TextView) bindings[5]
                , (EditText) bindings[13]
                , (EditText) bindings[12]
                , (EditText) bindings[15]
                , (EditText) bindings[14]
        );
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root, placed there by mapBindings; this cast needs the layout's root to
        // be a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit; requestRebind then schedules the pass that ends in
            // executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
