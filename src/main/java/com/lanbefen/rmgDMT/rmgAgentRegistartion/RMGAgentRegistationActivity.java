/*
 * Android screen for the agent registration form, which also serves as the RegistrationView its
 * AgentRegistrationPresenter drives. Submit checks the network, then asks the presenter to
 * validate; a valid form opens a confirm dialog whose Yes button shows the loader and starts
 * submitRegistration. The presenter later reads the trimmed field text through the getters, marks
 * bad fields and reports back through hideLoader, showToast or showResult. The result dialog
 * clears the form unless the message reports an existing mobile number.
 */
package com.lanbefen.rmgDMT.rmgAgentRegistartion;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.toast.ToastHelper;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.KycFormBaseBinding;

public class RMGAgentRegistationActivity extends AppCompatActivity implements RegistrationView {
    KycFormBaseBinding binding;
    RegistrationPresenter presenter;
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * The activity itself, captured so the anonymous click listeners can build dialogs and run
     * network checks.
     */
    Context context = this;
    ProgressHelper loader;
    ToastHelper toastHelper;
    Integer debit = 0;
    TextView toolbarBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_rmgagent_registation);
        loader = new ProgressHelper(this.context);
        toolbarBalance = findViewById(R.id.txtToolbarBalance);
        // Both balances are shown to two decimals; for example a main balance of 1234.5 appears as
        // "BAL  : ₹ 1234.50".
        toolbarBalance.setText("BAL  : ₹ "+String.format("%.2f",DeviceInfo.mainBalance)+"\n"+"DMT : ₹ "+String.format("%.2f",DeviceInfo.dmtBalance));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The plain title is set and then replaced by the coloured version two lines down.
            getSupportActionBar().setTitle("Agent Registaration");
            SpannableString titleString = new SpannableString("Agent Registaration");
            // The end index 19 is the length of "Agent Registaration", so the whole title is
            // white; changing the title text means changing this number too.
            titleString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 19, 33);
            getSupportActionBar().setTitle(titleString);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_action_back);
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
        // The presenter holds this activity as its view, so it must be created before the Submit
        // listener can fire.
        presenter = new AgentRegistrationPresenter(this);
        toastHelper = new ToastHelper(this.context);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked before validation; when it is missing, a snackbar is
                // shown and the form is left untouched.
                if(!networkChecker.isNetworkAvailable(context)){
                    Snackbar.make(view,ErrorMessages.NETWORK_ERROR, Snackbar.LENGTH_LONG).show();
                    return;
                }
                presenter.confirmRegistration();
            }
        });

        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearForm();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Respond to the action bar's Up/Home button
        if (itemId == android.R.id.home) {
            // Up closes the screen; the item is still passed on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showResult(String status) {
        // Result text from the presenter goes to the same dialog that the OK button handling below
        // relies on.
        showResultDialog(status);
    }
    @Override
    public String getPincode() {
        return binding.editPinCode.getText().toString().trim();
    }

    @Override
    public void showLastNameError() {
        binding.editLastName.setError(String.format(ErrorMessages.fieldErrorFormat,"last name"));
        binding.editLastName.requestFocus();
    }

    @Override
    public void showPanError() {
        binding.editPanNo.setError(String.format(ErrorMessages.fieldErrorFormat,"pan number"));
        binding.editPanNo.requestFocus();
    }

    @Override
    public String getLastName() {
        return binding.editLastName.getText().toString().trim();
    }

    @Override
    public String getFirstName() {
      return binding.editFirstName.getText().toString().trim();
    }

    @Override
    public String getAadhaarNumber() {
       return binding.editAadhaarNo.getText().toString().trim();
    }

    @Override
    public void showFirstNameError() {
        binding.editFirstName.setError(String.format(ErrorMessages.fieldErrorFormat,"first name"));
        binding.editFirstName.requestFocus();
    }

    @Override
    public String getCity() {
        return binding.editCity.getText().toString().trim();
    }

    @Override
    public void showAddressError() {
        // The field label carries the 15-character minimum that isInputValid enforces on the
        // address.
        binding.editAddress.setError(String.format(ErrorMessages.fieldErrorFormat,"address greater than 15 character"));
        binding.editAddress.requestFocus();
    }

    /**
     * Empties the form widgets and removes their error marks. Focus goes first to the first name.
     */
    public void clearForm(){
        // Focus moves to the first name before the fields are emptied, so the cursor lands at the
        // top of the form.
        binding.editFirstName.requestFocus();
        binding.editPanNo.setText("");
        binding.editPanNo.setError(null);
        binding.editAadhaarNo.setText("");
        binding.editAadhaarNo.setError(null);
        binding.editLastName.setText("");
        binding.editLastName.setError(null);
        binding.editFirstName.setText("");
        binding.editFirstName.setError(null);
        binding.editMobileNo.setText("");
        binding.editMobileNo.setError(null);
        binding.editAddress.setText("");
        binding.editAddress.setError(null);
        binding.editPinCode.setText("");
        binding.editPinCode.setError(null);
        binding.editCity.setText("");
        binding.editCity.setError(null);
    }

    @Override
    public void hideLoader() {
        loader.hide();
    }

    @Override
    public void onPause() {
        // Only the first name, address and mobile errors are cleared when pausing; the other
        // fields keep their marks.
        super.onPause();
        binding.editFirstName.setError(null);
        binding.editAddress.setError(null);
        binding.editMobileNo.setError(null);
    }

    @Override
    public void showToast(String message) {
        toastHelper.show(message);
    }

    @Override
    public void onStop() {
        // Same three error clears as onPause, repeated when the screen stops.
        super.onStop();
        binding.editFirstName.setError(null);
        binding.editAddress.setError(null);
        binding.editMobileNo.setError(null);
    }

    @Override
    public String getAddress() {
        return binding.editAddress.getText().toString().trim();
    }

    @Override
    public void showCityError() {
        binding.editCity.setError(String.format(ErrorMessages.fieldErrorFormat,"city"));
        binding.editCity.requestFocus();
    }

    @Override
    public void showMobileError() {
        binding.editMobileNo.setError(String.format(ErrorMessages.fieldErrorFormat,"mobile number"));
        binding.editMobileNo.requestFocus();
    }

    @Override
    public void showPincodeError() {
        binding.editPinCode.setError(String.format(ErrorMessages.fieldErrorFormat,"pincode"));
        binding.editPinCode.requestFocus();
    }

    @Override
    public void showAadhaarError() {
        binding.editAadhaarNo.setError(String.format(ErrorMessages.fieldErrorFormat,"aadhar number"));
        binding.editAadhaarNo.requestFocus();
    }

    @Override
    public void showConfirmDialog() {
        // The dialog cannot be cancelled, so only its Yes or No button closes it; it shows only
        // the name and address for the user to check.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.confirm_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        String text = "First Name: %s\nLast Name: %s\nAddress: %s";

        TextView body = dialog.findViewById(R.id.text_dialog);
        String confirmText = String.format(text,getFirstName(),getLastName(),getAddress());
        body.setText(confirmText);

        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked again, since it may have dropped while the dialog was
                // open.
                if(!networkChecker.isNetworkAvailable(context)){
                    Snackbar.make(view,ErrorMessages.NETWORK_ERROR, Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The loader stays up until the presenter calls hideLoader or the result dialog
                // hides it.
                loader.show();
                presenter.submitRegistration();
                dialog.dismiss();
            }
        });

        Button dialogNoBtn = dialog.findViewById(R.id.btnNo);
        dialogNoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    public void showResultDialog(String message) {
        // Checked before hiding because showResultDialog can run outside the normal submit path.
        if(this.loader!=null){
            this.loader.hide();
        }

        // The result dialog reuses confirm_dialog: the header becomes the app name, Yes is
        // relabelled OK and No is hidden.
        Dialog dialog = new Dialog(this.context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.confirm_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView body = dialog.findViewById(R.id.text_dialog);
        TextView header = dialog.findViewById(R.id.a);
        header.setText(this.context.getResources().getString(R.string.app_name));
        body.setText(message);
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        Button dialogNoBtn = dialog.findViewById(R.id.btnNo);
        dialogButton.setText("OK");
        dialogNoBtn.setVisibility(View.GONE);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The mobile number is emptied on every result.
                binding.editMobileNo.setText("");
                // The match is case-sensitive; for that message the other fields are kept so only
                // the mobile number needs to be re-entered, and any other message clears the whole
                // form.
                if(!message.contains("mobile number already exist")){
                    clearForm();
                }
            }
        });


        dialog.show();
    }

    @Override
    public String getMobileNumber() {
        return binding.editMobileNo.getText().toString().trim();
    }

    @Override
    public String getPan() {
        return binding.editPanNo.getText().toString().trim();
    }
}
