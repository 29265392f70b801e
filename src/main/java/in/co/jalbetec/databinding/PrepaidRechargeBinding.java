/*
 * Gives a recharge screen typed, final access to its sixteen views: five buttons, three edit
 * fields, two images, a progress container, a transaction list, an operator spinner, a
 * swipe-refresh wrapper and two labels. A subclass resolves the views and passes them in the
 * constructor's order. The constructor forwards the first three arguments to ViewDataBinding and
 * stores the rest unchanged, with no null checks.
 */
package in.co.jalbetec.databinding;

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

/**
 * Base of the DTH recharge binding, with the views under the names the DTH screen reads.
 */
public abstract class PrepaidRechargeBinding extends ViewDataBinding {
    public final Button btnLastTen;
    public final Button btnReset;
    public final Button btnCustomerInfo;
    public final Button btnRecharge;
    public final Button btnBrowsePlans;
    public final EditText editAmount;
    public final EditText editRemarks;
    /**
     * editAmount, editRemarks and editDthNumber are three EditTexts in a row, so only argument
     * positions 6 to 8 decide which field gets which box.
     */
    public final EditText editDthNumber;
    public final ImageView imgOperator;
    public final LinearLayout layoutProgress;
    public final RecyclerView recyclerTransactions;
    /**
     * phnBook is an ImageView, at view position 12, not a Button.
     */
    public final ImageView phnBook;
    public final Spinner spinnerOperator;
    /**
     * SwipeRefreshLayout comes from the androidx swiperefreshlayout library, which must be on the
     * classpath for this class to compile.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtOperatorName;
    public final TextView txtPlanDetails;

    protected PrepaidRechargeBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnLastTen
            , Button btnReset
            , Button btnCustomerInfo
            , Button btnRecharge
            , Button btnBrowsePlans
            , EditText editAmount
            , EditText editRemarks
            , EditText editDthNumber
            , ImageView imgOperator
            , LinearLayout layoutProgress
            , RecyclerView recyclerTransactions
            , ImageView phnBook
            , Spinner spinnerOperator
            , SwipeRefreshLayout swipeRefresh
            , TextView txtOperatorName
            , TextView txtPlanDetails
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLastTen = btnLastTen;
        this.btnReset = btnReset;
        this.btnCustomerInfo = btnCustomerInfo;
        this.btnRecharge = btnRecharge;
        this.btnBrowsePlans = btnBrowsePlans;
        this.editAmount = editAmount;
        this.editRemarks = editRemarks;
        this.editDthNumber = editDthNumber;
        this.imgOperator = imgOperator;
        this.layoutProgress = layoutProgress;
        this.recyclerTransactions = recyclerTransactions;
        this.phnBook = phnBook;
        this.spinnerOperator = spinnerOperator;
        this.swipeRefresh = swipeRefresh;
        this.txtOperatorName = txtOperatorName;
        this.txtPlanDetails = txtPlanDetails;
    }
}
