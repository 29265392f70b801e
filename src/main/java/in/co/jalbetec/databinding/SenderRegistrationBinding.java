/*
 * Holds the views of a form that has a sender section and a beneficiary section, as final fields a
 * subclass fills once through the protected constructor. Each section, and the sender form inside
 * it, is a LinearLayout, so code can show or hide a whole group through one field. The bank name
 * is the only AutoCompleteTextView, so it is the one input that can offer suggestions; the three
 * TextViews at the end show bank and verification state rather than take input. Nothing here binds
 * data or reacts to changes.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the RMG add sender and beneficiary form binding.
 */
public abstract class SenderRegistrationBinding extends ViewDataBinding {
    /**
     * These two names start with a capital letter, unlike the other fields, and must be used
     * exactly as spelled.
     */
    public final LinearLayout LayBeneficiary;
    public final LinearLayout LaySender;
    public final LinearLayout layoutSenderForm;
    public final Button btnAdd;
    public final Button btnClear;
    public final EditText editAccNo;
    /**
     * The bank name here is an AutoCompleteTextView, unlike the Spinner of the same name in the
     * balance request binding, so it is read as typed or picked text.
     */
    public final AutoCompleteTextView editBankName;
    public final EditText editBeneMobileNumber;
    public final EditText editBenifName;
    public final EditText editIFSC;
    public final EditText editSenderAddress;
    public final EditText editSenderCity;
    public final EditText editSenderFirstName;
    public final EditText editSenderLastName;
    public final EditText editSenderMiddleName;
    public final EditText editSenderMobileNumber;
    public final EditText editSenderPincode;
    public final EditText editSenderState;
    /**
     * The bank name is shown in a TextView next to the editable field of the same name.
     */
    public final TextView txtBankName;
    public final TextView txtVerifiedAccount;
    public final TextView txtVerifyAccount;

    /**
     * Sixteen of the twenty-one arguments are EditTexts or TextViews in a long positional list, so
     * a subclass that swaps two same-typed arguments compiles but puts views in the wrong fields.
     */
    protected SenderRegistrationBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout LayBeneficiary
            , LinearLayout LaySender
            , LinearLayout layoutSenderForm
            , Button btnAdd
            , Button btnClear
            , EditText editAccNo
            , AutoCompleteTextView editBankName
            , EditText editBeneMobileNumber
            , EditText editBenifName
            , EditText editIFSC
            , EditText editSenderAddress
            , EditText editSenderCity
            , EditText editSenderFirstName
            , EditText editSenderLastName
            , EditText editSenderMiddleName
            , EditText editSenderMobileNumber
            , EditText editSenderPincode
            , EditText editSenderState
            , TextView txtBankName
            , TextView txtVerifiedAccount
            , TextView txtVerifyAccount
    ) {
        // ViewDataBinding takes the root and field count first; the form's views are assigned only
        // after that call returns.
        super(bindingComponent, root, localFieldCount);
        this.LayBeneficiary = LayBeneficiary;
        this.LaySender = LaySender;
        this.layoutSenderForm = layoutSenderForm;
        this.btnAdd = btnAdd;
        this.btnClear = btnClear;
        this.editAccNo = editAccNo;
        this.editBankName = editBankName;
        this.editBeneMobileNumber = editBeneMobileNumber;
        this.editBenifName = editBenifName;
        this.editIFSC = editIFSC;
        this.editSenderAddress = editSenderAddress;
        this.editSenderCity = editSenderCity;
        this.editSenderFirstName = editSenderFirstName;
        this.editSenderLastName = editSenderLastName;
        this.editSenderMiddleName = editSenderMiddleName;
        this.editSenderMobileNumber = editSenderMobileNumber;
        this.editSenderPincode = editSenderPincode;
        this.editSenderState = editSenderState;
        this.txtBankName = txtBankName;
        this.txtVerifiedAccount = txtVerifiedAccount;
        this.txtVerifyAccount = txtVerifyAccount;
    }
}
