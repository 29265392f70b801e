/*
 * Holds the recharge screen's views as public final fields. They cover an operator image and
 * labels, mobile and amount inputs with a contacts button, an operator picker, plan buttons and a
 * details box. They also cover a progress bar, recharge, reset and last-transactions buttons, and
 * a transaction list. A subclass finds the views and passes them once through the protected
 * constructor in its fixed order.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the prepaid and postpaid recharge binding.
 */
public abstract class FragmentPrepaidBinding extends ViewDataBinding {
    public final ImageView imgOperator;
    public final TextView txtTitle;
    public final TextView txtOperator;
    public final EditText editMobile;
    public final Button btnContacts;
    public final Spinner spinnerOperator;
    public final EditText editAmount;
    /**
     * layoutPrepaidOptions, layoutPrepaidOnly and layoutPrepaidExtras are three distinct
     * LinearLayout fields. Their names do not say which views each one contains, so check the
     * layout before toggling one.
     */
    public final LinearLayout layoutPrepaidOptions;
    public final Button btnBrowsePlans;
    public final Button btnROffer;
    public final LinearLayout layoutPrepaidOnly;
    public final TextView txtPlan;
    public final EditText editDetails;
    public final LinearLayout layoutPrepaidExtras;
    public final ProgressBar progressBar;
    public final Button btnRecharge;
    public final Button btnReset;
    public final Button btnLastTransactions;
    public final RecyclerView recyclerTransactions;

    /**
     * Arguments are positional and many share a type, such as the six Buttons and three EditTexts.
     * Swapping two of them still compiles but binds each field to the other's view.
     */
    protected FragmentPrepaidBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imgOperator
            , TextView txtTitle
            , TextView txtOperator
            , EditText editMobile
            , Button btnContacts
            , Spinner spinnerOperator
            , EditText editAmount
            , LinearLayout layoutPrepaidOptions
            , Button btnBrowsePlans
            , Button btnROffer
            , LinearLayout layoutPrepaidOnly
            , TextView txtPlan
            , EditText editDetails
            , LinearLayout layoutPrepaidExtras
            , ProgressBar progressBar
            , Button btnRecharge
            , Button btnReset
            , Button btnLastTransactions
            , RecyclerView recyclerTransactions
    ) {
        // localFieldCount goes unchanged to ViewDataBinding before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.imgOperator = imgOperator;
        this.txtTitle = txtTitle;
        this.txtOperator = txtOperator;
        this.editMobile = editMobile;
        this.btnContacts = btnContacts;
        this.spinnerOperator = spinnerOperator;
        this.editAmount = editAmount;
        this.layoutPrepaidOptions = layoutPrepaidOptions;
        this.btnBrowsePlans = btnBrowsePlans;
        this.btnROffer = btnROffer;
        this.layoutPrepaidOnly = layoutPrepaidOnly;
        this.txtPlan = txtPlan;
        this.editDetails = editDetails;
        this.layoutPrepaidExtras = layoutPrepaidExtras;
        this.progressBar = progressBar;
        this.btnRecharge = btnRecharge;
        this.btnReset = btnReset;
        this.btnLastTransactions = btnLastTransactions;
        this.recyclerTransactions = recyclerTransactions;
    }
}
