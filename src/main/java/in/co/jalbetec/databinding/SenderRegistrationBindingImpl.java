/*
 * Builds the sender registration form binding: mapBindings fills a 21-slot array from the id
 * table, and the private constructor passes every slot to SenderRegistrationBinding in its
 * parameter order, with a LinearLayout from slot 0. After super, layoutSenderForm has its tag
 * cleared, the binding is recorded on the root and a first rebind is requested; the flag methods
 * only track pending work.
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

public class SenderRegistrationBindingImpl extends SenderRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty ids fill slots 1 to 20: the sender block in 1 to 9, with address, city, pincode
        // and state in 6 to 9, and the beneficiary block from slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LaySender, 1);
        sViewsWithIds.put(R.id.editSenderMobileNumber, 2);
        sViewsWithIds.put(R.id.editSenderFirstName, 3);
        sViewsWithIds.put(R.id.editSenderMiddleName, 4);
        sViewsWithIds.put(R.id.editSenderLastName, 5);
        sViewsWithIds.put(R.id.editSenderAddress, 6);
        sViewsWithIds.put(R.id.editSenderCity, 7);
        sViewsWithIds.put(R.id.editSenderPincode, 8);
        sViewsWithIds.put(R.id.editSenderState, 9);
        sViewsWithIds.put(R.id.LayBeneficiary, 10);
        sViewsWithIds.put(R.id.editBenifName, 11);
        sViewsWithIds.put(R.id.editBeneMobileNumber, 12);
        sViewsWithIds.put(R.id.editBankName, 13);
        sViewsWithIds.put(R.id.txtBankName, 14);
        sViewsWithIds.put(R.id.editAccNo, 15);
        sViewsWithIds.put(R.id.txtVerifyAccount, 16);
        sViewsWithIds.put(R.id.txtVerifiedAccount, 17);
        sViewsWithIds.put(R.id.editIFSC, 18);
        sViewsWithIds.put(R.id.btnClear, 19);
        sViewsWithIds.put(R.id.btnAdd, 20);
    }

    private long mDirtyFlags;

    public SenderRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SenderRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass parameter order, not slot order: slot 10 (LayBeneficiary) comes
        // first, and the sender inputs go address (6), city (7), first name (3), last name (5),
        // middle name (4). Twelve slots are EditText casts, so a swap between them compiles and
        // runs but wires the wrong field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (Button) bindings[20]
                , (Button) bindings[19]
                , (EditText) bindings[15]
                , (AutoCompleteTextView) bindings[13]
                , (EditText) bindings[12]
                , (EditText) bindings[11]
                , (EditText) bindings[18]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        this.mDirtyFlags = -1L;
        // layoutSenderForm is available only once super has returned; its tag is cleared before
        // setRootTag records this binding on the root.
        this.layoutSenderForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, replacing the all-bits value from the constructor, then
            // schedules a pass.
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
            // With nothing to bind, a pass only resets the flag to zero.
            this.mDirtyFlags = 0L;
        }
    }
}
