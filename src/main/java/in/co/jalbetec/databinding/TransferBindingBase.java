/*
 * Holds the views of the wallet to wallet transfer screen as final fields a subclass fills once.
 * The amount row, the transfer button row and the view button row are each a LinearLayout, so code
 * can show or hide each row through one field. Two TextViews show the balance and a user name; the
 * class sets none of them.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the wallet to wallet transfer binding.
 */
public abstract class TransferBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Button btnTransfer;
    /**
     * There are two buttons: btnView sits in its own row, layViewButton, apart from btnTransfer in
     * layButton.
     */
    public final Button btnView;
    public final EditText editAmount;
    public final EditText editContactNo;
    public final LinearLayout layAmount;
    public final LinearLayout layButton;
    public final LinearLayout layViewButton;
    public final TextView txtBalance;
    public final TextView txtUsername;

    protected TransferBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , Button btnTransfer
            , Button btnView
            , EditText editAmount
            , EditText editContactNo
            , LinearLayout layAmount
            , LinearLayout layButton
            , LinearLayout layViewButton
            , TextView txtBalance
            , TextView txtUsername
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.btnTransfer = btnTransfer;
        this.btnView = btnView;
        this.editAmount = editAmount;
        this.editContactNo = editContactNo;
        this.layAmount = layAmount;
        this.layButton = layButton;
        this.layViewButton = layViewButton;
        this.txtBalance = txtBalance;
        this.txtUsername = txtUsername;
    }
}
