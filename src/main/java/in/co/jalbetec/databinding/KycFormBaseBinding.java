/*
 * Exposes the eleven views of a form layout (the root LinearLayout, two buttons and eight text
 * fields) as public final fields, each assigned once in the constructor from the views a subclass
 * located.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class KycFormBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final Button btnClear;

  public final Button btnSubmit;

  public final EditText editFirstName;

  public final EditText editLastName;

  public final EditText editAddress;

  public final EditText editPanNo;

  public final EditText editAadhaarNo;

  public final EditText editCity;

  public final EditText editMobileNo;

  public final EditText editPinCode;

  /**
   * Parameter order differs from field order: the EditTexts arrive alphabetically, editAadhaarNo
   * first and editPinCode last. A subclass must match this signature, not the field listing, or
   * two fields of the same type would quietly swap.
   */
  protected KycFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button btnClear, Button btnSubmit, EditText editAadhaarNo,
      EditText editAddress, EditText editCity, EditText editFirstName, EditText editLastName,
      EditText editMobileNo, EditText editPanNo, EditText editPinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editAddress = editAddress;
    this.editPanNo = editPanNo;
    this.editAadhaarNo = editAadhaarNo;
    this.editCity = editCity;
    this.editMobileNo = editMobileNo;
    this.editPinCode = editPinCode;
  }
}
