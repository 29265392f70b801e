/*
 * Holds typed, final references to three views of a layout (a button, a text field and a
 * container), which a subclass finds in the inflated view tree and hands in through the
 * constructor.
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

public abstract class BillFetchBaseBinding extends ViewDataBinding {
  public final Button btnFetchBill;

  public final EditText editCustomerMobileNumber;

  public final LinearLayout layoutInputs;

  /**
   * The subclass passes every view it located, but only btnFetchBill, editCustomerMobileNumber and
   * layoutInputs are assigned here. The first three arguments go straight to ViewDataBinding.
   */
  protected BillFetchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayView, LinearLayout LayViewdetails, Button btnClear, Button btnFetchBill,
      Button btnPay, EditText editConsumerNo, EditText editCustomerMobileNumber,
      EditText edtAmount, ImageView imgOperator, LinearLayout layoutInputs, Spinner spSelectOp,
      TextView textOperatorName, EditText txtBillingUnit, EditText txtConsName, EditText txtDueDate,
      EditText txtPCycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFetchBill = btnFetchBill;
    this.editCustomerMobileNumber = editCustomerMobileNumber;
    this.layoutInputs = layoutInputs;
  }
}
