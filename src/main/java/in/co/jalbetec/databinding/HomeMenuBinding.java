/*
 * Holds the home menu's views as public final fields so callers reach them by name. A subclass
 * finds the views and passes them in the constructor's order. The constructor hands
 * bindingComponent, root and localFieldCount to ViewDataBinding and then stores each view
 * unchanged, with no null check, so a missing view surfaces only when a caller dereferences its
 * field. Of the 36 views, 32 are TextViews, so the compiler cannot catch two of them passed in
 * swapped positions.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the home menu binding: the profile header and the menu entries.
 */
public abstract class HomeMenuBinding extends ViewDataBinding {
    /**
     * A TextView like the menu entries below; it is the first view argument, right after
     * localFieldCount.
     */
    public final TextView ComplaintReport;
    /**
     * imgProfile, rootLayout, layoutProfile and progress are the only fields that are not
     * TextViews. A wrongly typed argument in one of their slots fails to compile rather than
     * binding the wrong view.
     */
    public final ImageView imgProfile;
    /**
     * rootLayout and layoutProfile share the LinearLayout type, so only their argument order tells
     * them apart.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout layoutProfile;
    public final ProgressBar progress;
    /**
     * From txtAccountStmt to txtUserRole the fields are TextViews sorted by name in character-code
     * order, so txtDMTBalance comes before txtDayReport. The parameter list and the assignments
     * follow the same order, so a new entry goes at the same position in all three lists and in
     * the subclass's call.
     */
    public final TextView txtAccountStmt;
    public final TextView txtBalanceReport;
    public final TextView txtBalanceRequest;
    public final TextView txtBalanceRequestReport;
    public final TextView txtBalanceReverse;
    public final TextView txtBalanceReverseRequest;
    public final TextView txtBalanceReverseRequestReport;
    public final TextView txtBankAccount;
    public final TextView txtCashCollection;
    public final TextView txtCashCollectionReport;
    public final TextView txtChangeMobileNumber;
    public final TextView txtChangePassword;
    public final TextView txtCommission;
    public final TextView txtComplaint;
    public final TextView txtDMTBalance;
    public final TextView txtDayReport;
    public final TextView txtDownLine;
    /**
     * txtEmptyOne, txtEmptyTwo and txtExtraThree are stored like the rest; nothing here gives them
     * text or behaviour.
     */
    public final TextView txtEmptyOne;
    public final TextView txtEmptyTwo;
    public final TextView txtExtraThree;
    public final TextView txtHome;
    public final TextView txtLogout;
    public final TextView txtMainBalance;
    public final TextView txtMoneyTxReport;
    public final TextView txtQuickSearch;
    public final TextView txtSalesSummary;
    public final TextView txtSupport;
    public final TextView txtUploadSliders;
    public final TextView txtUserEmail;
    public final TextView txtUserName;
    public final TextView txtUserRole;

    /**
     * bindingComponent is typed Object and, like localFieldCount, is used only as an argument to
     * the superclass constructor.
     */
    protected HomeMenuBinding(Object bindingComponent, View root, int localFieldCount
            , TextView ComplaintReport
            , ImageView imgProfile
            , LinearLayout rootLayout
            , LinearLayout layoutProfile
            , ProgressBar progress
            , TextView txtAccountStmt
            , TextView txtBalanceReport
            , TextView txtBalanceRequest
            , TextView txtBalanceRequestReport
            , TextView txtBalanceReverse
            , TextView txtBalanceReverseRequest
            , TextView txtBalanceReverseRequestReport
            , TextView txtBankAccount
            , TextView txtCashCollection
            , TextView txtCashCollectionReport
            , TextView txtChangeMobileNumber
            , TextView txtChangePassword
            , TextView txtCommission
            , TextView txtComplaint
            , TextView txtDMTBalance
            , TextView txtDayReport
            , TextView txtDownLine
            , TextView txtEmptyOne
            , TextView txtEmptyTwo
            , TextView txtExtraThree
            , TextView txtHome
            , TextView txtLogout
            , TextView txtMainBalance
            , TextView txtMoneyTxReport
            , TextView txtQuickSearch
            , TextView txtSalesSummary
            , TextView txtSupport
            , TextView txtUploadSliders
            , TextView txtUserEmail
            , TextView txtUserName
            , TextView txtUserRole
    ) {
        // Every field is final and assigned exactly once below, so the views a binding exposes
        // never change after construction, though each view's own state can.
        super(bindingComponent, root, localFieldCount);
        this.ComplaintReport = ComplaintReport;
        this.imgProfile = imgProfile;
        this.rootLayout = rootLayout;
        this.layoutProfile = layoutProfile;
        this.progress = progress;
        this.txtAccountStmt = txtAccountStmt;
        this.txtBalanceReport = txtBalanceReport;
        this.txtBalanceRequest = txtBalanceRequest;
        this.txtBalanceRequestReport = txtBalanceRequestReport;
        this.txtBalanceReverse = txtBalanceReverse;
        this.txtBalanceReverseRequest = txtBalanceReverseRequest;
        this.txtBalanceReverseRequestReport = txtBalanceReverseRequestReport;
        this.txtBankAccount = txtBankAccount;
        this.txtCashCollection = txtCashCollection;
        this.txtCashCollectionReport = txtCashCollectionReport;
        this.txtChangeMobileNumber = txtChangeMobileNumber;
        this.txtChangePassword = txtChangePassword;
        this.txtCommission = txtCommission;
        this.txtComplaint = txtComplaint;
        this.txtDMTBalance = txtDMTBalance;
        this.txtDayReport = txtDayReport;
        this.txtDownLine = txtDownLine;
        this.txtEmptyOne = txtEmptyOne;
        this.txtEmptyTwo = txtEmptyTwo;
        this.txtExtraThree = txtExtraThree;
        this.txtHome = txtHome;
        this.txtLogout = txtLogout;
        this.txtMainBalance = txtMainBalance;
        this.txtMoneyTxReport = txtMoneyTxReport;
        this.txtQuickSearch = txtQuickSearch;
        this.txtSalesSummary = txtSalesSummary;
        this.txtSupport = txtSupport;
        this.txtUploadSliders = txtUploadSliders;
        this.txtUserEmail = txtUserEmail;
        this.txtUserName = txtUserName;
        this.txtUserRole = txtUserRole;
    }
}
