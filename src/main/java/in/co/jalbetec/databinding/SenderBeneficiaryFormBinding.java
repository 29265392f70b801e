/*
 * Base binding type for a sender and beneficiary form; the constructor receives seventeen views
 * from a subclass, covering the two section layouts, the form root, the add and clear buttons, the
 * sender and beneficiary inputs and three bank-account texts.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SenderBeneficiaryFormBinding extends ViewDataBinding {
    public final LinearLayout layoutSenderForm;

    protected SenderBeneficiaryFormBinding(Object bindingComponent, View root, int localFieldCount
          , LinearLayout LayBeneficiary
          , LinearLayout LaySender
          , LinearLayout layoutSenderForm
          , Button btnAdd
          , Button btnClear
          , EditText editAccNo
          , AutoCompleteTextView editBankName
          , EditText editBenifLastName
          , EditText editBenifName
          , EditText editIFSC
          , EditText editSenderLastName
          , EditText editSenderMobileNumber
          , EditText editSenderName
          , EditText editSenderPinCode
          , TextView txtBankName
          , TextView txtVerifiedAccount
          , TextView txtVerifyAccount
    ) {
        super(bindingComponent, root, localFieldCount);
        // The subclass reads this field right after super returns to clear the root's tag, so it
        // must be assigned here.
        this.layoutSenderForm = layoutSenderForm;
    }
}
