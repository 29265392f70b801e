/*
 * Holds typed references to the balance request form's views, so code can reach them without
 * findViewById. A subclass hands every view to the protected constructor once, and because the
 * fields are final they never point elsewhere afterwards. The class stores references only: it
 * sets no text, no listeners and no data.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the balance request form binding.
 */
public abstract class RequestBalanceBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Button btnRequest;
    public final EditText editAmonut;
    /**
     * Despite its edit prefix, the bank name is a Spinner, so its value is the selected item, not
     * typed text.
     */
    public final Spinner editBankName;
    public final EditText editRemark;
    public final EditText editUTRNumber;
    public final LinearLayout layoutBankDetails;
    public final Spinner spPayMode;
    public final Spinner spRequestBalanceType;
    /**
     * Despite its txt prefix, the bank details field is an EditText, so it can be edited like the
     * other inputs.
     */
    public final EditText txtBankDetails;
    public final TextView txtRequestTo;

    /**
     * The views are positional arguments, and several share a type (four EditTexts, three
     * Spinners), so a subclass that swaps two of them still compiles but wires each field to the
     * wrong view.
     */
    protected RequestBalanceBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , Button btnRequest
            , EditText editAmonut
            , Spinner editBankName
            , EditText editRemark
            , EditText editUTRNumber
            , LinearLayout layoutBankDetails
            , Spinner spPayMode
            , Spinner spRequestBalanceType
            , EditText txtBankDetails
            , TextView txtRequestTo
    ) {
        // Java requires super to run first; it receives the root and the local field count
        // unchanged, before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.btnRequest = btnRequest;
        this.editAmonut = editAmonut;
        this.editBankName = editBankName;
        this.editRemark = editRemark;
        this.editUTRNumber = editUTRNumber;
        this.layoutBankDetails = layoutBankDetails;
        this.spPayMode = spPayMode;
        this.spRequestBalanceType = spRequestBalanceType;
        this.txtBankDetails = txtBankDetails;
        this.txtRequestTo = txtRequestTo;
    }
}
