/*
 * Base binding type for the bill-payment layout: its constructor receives the seventeen views a
 * subclass resolves, from the layout rows and buttons to the bill detail inputs, and initialises
 * ViewDataBinding with the component, root and field count.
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

public abstract class BillPaymentBinding extends ViewDataBinding {
    protected BillPaymentBinding(Object bindingComponent, View root, int localFieldCount
          , LinearLayout LayView
          , LinearLayout LayViewdetails
          , Button btnClear
          , Button btnFetchBill
          , Button btnPay
          , EditText editConsumerNo
          , EditText editCustomerMobileNumber
          , EditText edtAmount
          , ImageView imgOperator
          , LinearLayout layoutAmount
          , LinearLayout layoutInputs
          , Spinner spSelectOp
          , TextView textOperatorName
          , EditText txtBillingUnit
          , EditText txtConsName
          , EditText txtDueDate
          , EditText txtPCycle
    ) {
        // localFieldCount sizes the set of observed fields ViewDataBinding tracks; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
    }
}
