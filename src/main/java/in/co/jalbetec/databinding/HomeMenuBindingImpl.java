/*
 * Binds the home menu layout: a profile block with progress bar and user details, two balance
 * texts and a long list of menu entries. The public constructor has mapBindings walk the root once
 * into a 36-slot array using the id table, and the private one passes those slots to
 * HomeMenuBinding, with slot 0 as a LinearLayout. The flag methods run a rebind cycle that has no
 * values to apply.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class HomeMenuBindingImpl extends HomeMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty-five ids fill slots 1 to 35; slot 0 is kept for the root, which is why 36 is
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutProfile, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.txtUserName, 4);
        sViewsWithIds.put(R.id.txtUserRole, 5);
        sViewsWithIds.put(R.id.txtUserEmail, 6);
        sViewsWithIds.put(R.id.txtMainBalance, 7);
        sViewsWithIds.put(R.id.txtDMTBalance, 8);
        sViewsWithIds.put(R.id.txtHome, 9);
        sViewsWithIds.put(R.id.txtBalanceRequestReport, 10);
        sViewsWithIds.put(R.id.txtBalanceReverseRequestReport, 11);
        sViewsWithIds.put(R.id.txtQuickSearch, 12);
        sViewsWithIds.put(R.id.txtCashCollection, 13);
        sViewsWithIds.put(R.id.txtSalesSummary, 14);
        sViewsWithIds.put(R.id.txtBalanceReverse, 15);
        sViewsWithIds.put(R.id.txtComplaint, 16);
        sViewsWithIds.put(R.id.txtBalanceReport, 17);
        sViewsWithIds.put(R.id.txtDayReport, 18);
        sViewsWithIds.put(R.id.txtAccountStmt, 19);
        sViewsWithIds.put(R.id.ComplaintReport, 20);
        sViewsWithIds.put(R.id.txtCommission, 21);
        sViewsWithIds.put(R.id.txtMoneyTxReport, 22);
        sViewsWithIds.put(R.id.txtDownLine, 23);
        sViewsWithIds.put(R.id.txtCashCollectionReport, 24);
        sViewsWithIds.put(R.id.txtChangePassword, 25);
        sViewsWithIds.put(R.id.txtBankAccount, 26);
        sViewsWithIds.put(R.id.txtSupport, 27);
        sViewsWithIds.put(R.id.txtChangeMobileNumber, 28);
        sViewsWithIds.put(R.id.txtBalanceRequest, 29);
        sViewsWithIds.put(R.id.txtBalanceReverseRequest, 30);
        sViewsWithIds.put(R.id.txtUploadSliders, 31);
        sViewsWithIds.put(R.id.txtLogout, 32);
        sViewsWithIds.put(R.id.txtEmptyOne, 33);
        sViewsWithIds.put(R.id.txtEmptyTwo, 34);
        sViewsWithIds.put(R.id.txtExtraThree, 35);
    }

    private long mDirtyFlags;

    public HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The whole tree is walked once here; the resulting array is used only by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of their view ids, not slot order: slot 20
        // (ComplaintReport) first, then slot 3 (imgProfile), the root at slot 0 and slot 1
        // (layoutProfile). Thirty-two are TextView casts, so swapping two of them compiles and
        // runs but wires a menu field to the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[20]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[29]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[30]
                , (TextView) bindings[11]
                , (TextView) bindings[26]
                , (TextView) bindings[13]
                , (TextView) bindings[24]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[23]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[9]
                , (TextView) bindings[32]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[27]
                , (TextView) bindings[31]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // All bits start set; invalidateAll, the last step, replaces them with the single pending
        // bit 0x1.
        this.mDirtyFlags = -1L;
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock, matching the read in hasPendingBindings and the
            // reset in executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables in the layout, a pass has nothing to apply and only resets the
            // flag to zero.
            this.mDirtyFlags = 0L;
        }
    }
}
