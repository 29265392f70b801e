/*
 * Holds the transfer form's views as public final fields: five text views for sender, beneficiary,
 * account, bank and IFSC, a transfer type section and picker, an amount box and a transfer button.
 * A subclass supplies them once through the protected constructor.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the money transfer form binding.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
    public final TextView txtSenderName;
    public final TextView txtBeneficiaryName;
    public final TextView txtAccountNo;
    public final TextView txtBankName;
    public final TextView txtIfsc;
    /**
     * Typed as plain View, so only generic View methods are reachable on it without a cast.
     * spinnerTransferType, by contrast, keeps its Spinner type.
     */
    public final View layoutTransferType;
    public final Spinner spinnerTransferType;
    public final EditText edtAmount;
    public final Button btnTransfer;

    /**
     * The five TextView arguments are positional, so swapping two still compiles but binds each
     * field to the other's view.
     */
    protected ActivityTransferBinding(Object bindingComponent, View root, int localFieldCount
            , TextView txtSenderName
            , TextView txtBeneficiaryName
            , TextView txtAccountNo
            , TextView txtBankName
            , TextView txtIfsc
            , View layoutTransferType
            , Spinner spinnerTransferType
            , EditText edtAmount
            , Button btnTransfer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.txtSenderName = txtSenderName;
        this.txtBeneficiaryName = txtBeneficiaryName;
        this.txtAccountNo = txtAccountNo;
        this.txtBankName = txtBankName;
        this.txtIfsc = txtIfsc;
        this.layoutTransferType = layoutTransferType;
        this.spinnerTransferType = spinnerTransferType;
        this.edtAmount = edtAmount;
        this.btnTransfer = btnTransfer;
    }
}
