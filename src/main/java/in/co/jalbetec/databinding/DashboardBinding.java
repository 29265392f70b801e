/*
 * Connects an inflated dashboard layout to typed view references. The static table gives each of
 * 46 view ids a slot, and mapBindings fills a 47-slot array from the view tree. The private
 * constructor casts each slot and hands it to the superclass, keeping the LinearLayout root from
 * slot 0 itself. No layout expressions are bound, so a dirty flag is the only state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.co.jalbetec.R;

public class DashboardBinding extends DashboardBindingBase {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block; slot 0 is left for the root, which the constructor reads
     * from bindings[0].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must be unique and below the array size of 47 given to mapBindings; a new
        // id needs a new slot, a larger size and a matching cast in the private constructor.
        sViewsWithIds.put(R.id.layoutSliders, 1);
        sViewsWithIds.put(R.id.imageSliderViewPager, 2);
        sViewsWithIds.put(R.id.tabLayoutSlider, 3);
        sViewsWithIds.put(R.id.layoutRetailerPanel, 4);
        sViewsWithIds.put(R.id.txtMobileRecharge, 5);
        sViewsWithIds.put(R.id.txtDTHRecharge, 6);
        sViewsWithIds.put(R.id.txtPostPaidBills, 7);
        sViewsWithIds.put(R.id.txtMoneyTransfer, 8);
        sViewsWithIds.put(R.id.txtElectricity, 9);
        sViewsWithIds.put(R.id.txtGas, 10);
        sViewsWithIds.put(R.id.txtInsurance, 11);
        sViewsWithIds.put(R.id.txtDayReportRetailer, 12);
        sViewsWithIds.put(R.id.txtQuickSearchRetailer, 13);
        sViewsWithIds.put(R.id.layoutAdminDistributorPanel, 14);
        sViewsWithIds.put(R.id.txtBalanceTx, 15);
        sViewsWithIds.put(R.id.txtAddUser, 16);
        sViewsWithIds.put(R.id.txtBalanceRequestReportAdminDist, 17);
        sViewsWithIds.put(R.id.txtBalRevReqReportAdminDist, 18);
        sViewsWithIds.put(R.id.txtBalanceReverseAdminDist, 19);
        sViewsWithIds.put(R.id.txtCashCollectionReportAdminDist, 20);
        sViewsWithIds.put(R.id.txtBalanceRequestAdminDist, 21);
        sViewsWithIds.put(R.id.txtBalanceRevReqAdminDist, 22);
        sViewsWithIds.put(R.id.txtCashCollectionAdminDist, 23);
        sViewsWithIds.put(R.id.txtQuickSearchAdminDist, 24);
        sViewsWithIds.put(R.id.layoutAPIUserPanel, 25);
        sViewsWithIds.put(R.id.txtBalanceRequestAPIUser, 26);
        sViewsWithIds.put(R.id.txtBalReqReportAPIUser, 27);
        sViewsWithIds.put(R.id.txtDayReportAPIUser, 28);
        sViewsWithIds.put(R.id.txtQuickSearchAPIUser, 29);
        sViewsWithIds.put(R.id.txtBalanceReportAPIUser, 30);
        sViewsWithIds.put(R.id.txtCashCollectionReportAPIUser, 31);
        sViewsWithIds.put(R.id.txtSalesSummaryAPIUser, 32);
        sViewsWithIds.put(R.id.txtMoneyTxReportAPIUser, 33);
        sViewsWithIds.put(R.id.txtRefreshDashBoard, 34);
        sViewsWithIds.put(R.id.layoutCommission, 35);
        sViewsWithIds.put(R.id.lblSuccess, 36);
        sViewsWithIds.put(R.id.txtSuccess, 37);
        sViewsWithIds.put(R.id.layoutPending, 38);
        sViewsWithIds.put(R.id.lblCommission, 39);
        sViewsWithIds.put(R.id.txtCommission, 40);
        sViewsWithIds.put(R.id.layoutRefund, 41);
        sViewsWithIds.put(R.id.lblPending, 42);
        sViewsWithIds.put(R.id.txtPending, 43);
        sViewsWithIds.put(R.id.layoutFailed, 44);
        sViewsWithIds.put(R.id.lblFailed, 45);
        sViewsWithIds.put(R.id.txtFailed, 46);
    }

    private final LinearLayout mRoot;

    /**
     * Starts at -1, every bit set, so the binding reads as pending until the first
     * executeBindings; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // The 47 is one past the highest slot, 46, so every slot in the table fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Arguments follow the superclass constructor, not slot
        // order: slot 2, the ViewPager, comes first and slot 1, the FrameLayout, ninth. Each cast
        // must match the view's class in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[2]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[4]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[39]
                , (TextView) bindings[45]
                , (TextView) bindings[42]
                , (TextView) bindings[36]
                , (TabLayout) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[18]
                , (TextView) bindings[30]
                , (TextView) bindings[26]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[23]
                , (TextView) bindings[31]
                , (TextView) bindings[20]
                , (TextView) bindings[40]
                , (TextView) bindings[6]
                , (TextView) bindings[28]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[46]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[33]
                , (TextView) bindings[43]
                , (TextView) bindings[7]
                , (TextView) bindings[29]
                , (TextView) bindings[24]
                , (TextView) bindings[13]
                , (TextView) bindings[34]
                , (TextView) bindings[32]
                , (TextView) bindings[37]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        this.mRoot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a pass only resets the flag; the lock is the same monitor used
        // by the other two methods.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction the flag is 1, so this returns true until the scheduled
            // pass sets it to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind so the pass it schedules finds the binding dirty.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
