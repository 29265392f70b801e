/*
 * Binds a layout whose root is a FrameLayout. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 17-slot array. The private constructor
 * casts each slot to its widget type, hands the views to BillFetchBaseBinding and then tags the
 * root. No variables or expressions are bound, so the dirty flag is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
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

public class BillFetchBinding extends BillFetchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids fill 1 to 16; for example btnFetchBill goes to 3, and bindings[3] is later passed as
     * the btnFetchBill argument.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnClear, 1);
        viewsWithIds.put(R.id.btnPay, 2);
        viewsWithIds.put(R.id.btnFetchBill, 3);
        viewsWithIds.put(R.id.imgOperator, 4);
        viewsWithIds.put(R.id.textOperatorName, 5);
        viewsWithIds.put(R.id.layoutInputs, 6);
        viewsWithIds.put(R.id.LayView, 7);
        viewsWithIds.put(R.id.editConsumerNo, 8);
        viewsWithIds.put(R.id.editCustomerMobileNumber, 9);
        viewsWithIds.put(R.id.spSelectOp, 10);
        viewsWithIds.put(R.id.LayViewdetails, 11);
        viewsWithIds.put(R.id.txtConsName, 12);
        viewsWithIds.put(R.id.txtBillingUnit, 13);
        viewsWithIds.put(R.id.txtPCycle, 14);
        viewsWithIds.put(R.id.txtDueDate, 15);
        viewsWithIds.put(R.id.edtAmount, 16);
    }

    private final FrameLayout rootLayout;
    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll then sets it to 1. Any
     * nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1;

    public BillFetchBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: the root at 0 plus the 16 mapped ids. A mapped id that is absent
        // from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private BillFetchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order: bindings[7]
        // (LayView) comes first and bindings[1] (btnClear) third.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (Button) bindings[1]
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[16]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[6]
                , (Spinner) bindings[10]
                , (TextView) bindings[5]
                , (EditText) bindings[13]
                , (EditText) bindings[12]
                , (EditText) bindings[15]
                , (EditText) bindings[14]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that let mapBindings pick out the root before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only resets the flag; with no bound variables there is nothing to push into the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
