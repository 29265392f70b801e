/*
 * Builds the transfer form binding. mapBindings collects ten views into an array, with slot 0 the
 * root LinearLayout and slots 1 to 9 the ids in sViewsWithIds. The private constructor casts these
 * slots and passes them to ActivityTransferBinding. With no variables bound, invalidateAll sets a
 * single dirty bit and executeBindings clears it.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.co.jalbetec.R;

/**
 * Binds activity_transfer. No variables are bound, so a rebind only clears the dirty flag.
 */
public class ActivityTransferBindingImpl extends ActivityTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the cast order in the private constructor. For example, slot 7
        // is cast to Spinner, so moving spinnerTransferType to another slot would make that cast
        // fail.
        sViewsWithIds.put(R.id.txtSenderName, 1);
        sViewsWithIds.put(R.id.txtBeneficiaryName, 2);
        sViewsWithIds.put(R.id.txtAccountNo, 3);
        sViewsWithIds.put(R.id.txtBankName, 4);
        sViewsWithIds.put(R.id.txtIfsc, 5);
        sViewsWithIds.put(R.id.layoutTransferType, 6);
        sViewsWithIds.put(R.id.spinnerTransferType, 7);
        sViewsWithIds.put(R.id.edtAmount, 8);
        sViewsWithIds.put(R.id.btnTransfer, 9);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll resets the value to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root plus nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (Spinner) bindings[7]
                , (EditText) bindings[8]
                , (Button) bindings[9]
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
