/*
 * Builds the sender and beneficiary form binding: mapBindings fills a 17-slot array from the id
 * table, and the private constructor passes every slot to SenderBeneficiaryFormBinding, with the
 * root LinearLayout from slot 0 going in as layoutSenderForm. The rebind cycle has no values to
 * apply and only tracks a dirty flag.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class SenderBeneficiaryFormBindingImpl extends SenderBeneficiaryFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen ids fill slots 1 to 16, the sender block in slots 1 to 5 before the beneficiary
        // block from slot 6; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LaySender, 1);
        sViewsWithIds.put(R.id.editSenderMobileNumber, 2);
        sViewsWithIds.put(R.id.editSenderName, 3);
        sViewsWithIds.put(R.id.editSenderLastName, 4);
        sViewsWithIds.put(R.id.editSenderPinCode, 5);
        sViewsWithIds.put(R.id.LayBeneficiary, 6);
        sViewsWithIds.put(R.id.editBenifName, 7);
        sViewsWithIds.put(R.id.editBenifLastName, 8);
        sViewsWithIds.put(R.id.editBankName, 9);
        sViewsWithIds.put(R.id.txtBankName, 10);
        sViewsWithIds.put(R.id.editAccNo, 11);
        sViewsWithIds.put(R.id.txtVerifyAccount, 12);
        sViewsWithIds.put(R.id.txtVerifiedAccount, 13);
        sViewsWithIds.put(R.id.editIFSC, 14);
        sViewsWithIds.put(R.id.btnClear, 15);
        sViewsWithIds.put(R.id.btnAdd, 16);
    }

    private long mDirtyFlags;

    public SenderBeneficiaryFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SenderBeneficiaryFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: LayBeneficiary from slot 6 comes before
        // LaySender from slot 1, and slot 0 is third. Eight EditText slots are passed, so swapping
        // two compiles but feeds the wrong input.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (Button) bindings[16]
                , (Button) bindings[15]
                , (EditText) bindings[11]
                , (AutoCompleteTextView) bindings[9]
                , (EditText) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[14]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
        );
        this.mDirtyFlags = -1L;
        // layoutSenderForm was set from slot 0 by the superclass, so this clears the root's own
        // tag before setRootTag records the binding there.
        this.layoutSenderForm.setTag(null);
        setRootTag(root);
        // Requests the first pass, replacing the all-bits value set above with the single pending
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also hold.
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
