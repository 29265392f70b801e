/*
 * Shows the transfer form with sender and beneficiary details from SessionData and balances from
 * DeviceInfo, and acts as the view that its MoneyTransferPresenterImpl drives. Pressing the
 * transfer button calls validateInput. If every check passes, showConfirmDialog hides the button,
 * and Yes with a network shows loading and calls sendTransfer. The reply either restores the
 * button through hideLoading or showError, or opens a message dialog that returns the sender
 * mobile number and finishes the screen. The button's visibility is the state these paths keep in
 * step: it is hidden while a confirmation or transfer is pending or while NEFT is selected, and
 * the retry paths show it again.
 */
package com.lanbefen.rmgDMT.rmgMoneyTransfer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.SessionData;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.ActivityTransferBinding;

public class RMGMoneyTransferActivity extends AppCompatActivity implements MoneyTransferView {

    /**
     * Lets the anonymous listeners and dialogs below use the activity as their Context.
     */
    Context context = this;
    NetworkChecker networkUtil = new NetworkChecker();
    ActivityTransferBinding binding;
    ToastHelper toastHelper;
    ProgressHelper loadingHelper;
    MoneyTransferPresenter presenter;
    ArrayAdapter<String> typeAdapter;
    /**
     * Holds the selected type's name until getPaymentType overwrites it with the code, and is set
     * back to the name on every selection.
     */
    String transferType;
    /**
     * Order matters: position 0 is IMPS and position 1 is NEFT, which the spinner listener relies
     * on.
     */
    public static String[] PAYMENT_TYPES = {"IMPS", "NEFT"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);
        // Created before the button and spinner listeners that call it are attached.
        presenter = new MoneyTransferPresenterImpl(this);

        //Set toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("DMT");

        //Set title color
        String title = "DMT";
        // The span runs from 0 to the title's length, so the whole title turns white.
        Spannable text = new SpannableString(title);
        text.setSpan(new ForegroundColorSpan(getResources().getColor
                (R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(text);

        // Toolbar back icon
        Drawable wrappedDrawable = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(wrappedDrawable);

        TextView txtHeader;
        final TextView txtAppBalance;
        txtHeader = (TextView) findViewById(R.id.txtHeader);
        txtHeader.setText("DMT");
        txtAppBalance = (TextView) findViewById(R.id.txtToolbarBalance);
        // Both balances show two decimals, so 1234.5 becomes "1234.50".
        txtAppBalance.setText("RCH : ₹ " + String.format("%.2f", DeviceInfo.mainBalance) + "\nDMT : ₹ " + String.format("%.2f", DeviceInfo.dmtBalance));

        toastHelper = new ToastHelper(this);
        loadingHelper = new ProgressHelper(this);

        // These fields are for display only; validateInput checks the SessionData values, not
        // these views.
        binding.txtSenderName.setText(SessionData.senderName);
        binding.txtBeneficiaryName.setText(SessionData.beneficiaryName);
        binding.txtAccountNo.setText(SessionData.accountNumber);
        binding.txtBankName.setText(SessionData.bankName);
        binding.txtIfsc.setText(SessionData.ifscCode);

        typeAdapter = new ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                PAYMENT_TYPES);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTransferType.setAdapter(typeAdapter);

        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The button only validates; the transfer itself waits for Yes in the confirm
                // dialog.
                presenter.validateInput();
            }

        });

        binding.spinnerTransferType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new selection puts the name back even after getPaymentType has turned it into
                // a code.
                transferType = PAYMENT_TYPES[position];
                String item = PAYMENT_TYPES[position];

                // Position 1 is NEFT, which is not offered, so the button stays hidden until IMPS
                // is chosen again.
                if (position == 1) {
                    binding.btnTransfer.setVisibility(View.GONE);
                    Snackbar.make(getWindow().getDecorView(), "NEFT is coming soon! Please try with IMPS.", Snackbar.LENGTH_LONG).show();
                } else {
                    binding.btnTransfer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    // Displayed as status message.
    private void showMessageDialog(String title, String message) {
        // The dialog cannot be cancelled, so it closes only through its two buttons, and both end
        // the screen.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.a);
        txtTitle.setText(title);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText(message);
        text.setGravity(Gravity.START);
        // Both buttons do the same thing: dismiss the dialog and return the sender number to the
        // caller.
        Button btn = (Button) dialog.findViewById(R.id.btnNo);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishWithMobileNumber();
            }
        });
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishWithMobileNumber();
            }
        });
        dialog.show();
    }

    // Converts the selected transfer type to its request code.
    @Override
    public String getPaymentType() {
        // Maps "IMPS" to "1" and "NEFT" to "2" and stores the code back, so a second call finds no
        // name and returns "1" or "2" unchanged; any other value is returned as it is.
        if (transferType.equalsIgnoreCase("IMPS"))
            transferType = "1";
        else if (transferType.equalsIgnoreCase("NEFT"))
            transferType = "2";

        return transferType;
    }

    @Override
    public void showPaymentTypeError() {
        toastHelper.show("Please select transfer type.");
        // Focus moves to the type field so the user can see which input failed.
        binding.layoutTransferType.requestFocus();
    }

    public void showNoNetworkSnackbar() {
        // No request was sent, so the button hidden by the confirm dialog is shown again.
        binding.btnTransfer.setVisibility(View.VISIBLE);
        Snackbar.make(getWindow().getDecorView().getRootView(), ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        if (loadingHelper != null) {
            loadingHelper.hide();
        }
        // No result is shown, so the button hidden by the confirm dialog comes back.
        binding.btnTransfer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // Used both for the amount range error and for a failed reply: it hides loading, restores
        // the button and toasts the text.
        if (loadingHelper != null) {
            loadingHelper.hide();
        }
        binding.btnTransfer.setVisibility(View.VISIBLE);
        toastHelper.show(message);
    }

    @Override
    public void showMessage(String message) {
        // Loading is hidden but the button stays hidden, because the dialog's buttons finish the
        // screen.
        loadingHelper.hide();
        showMessageDialog("Message", message);
    }

    @Override
    public void showAmountError() {
        // The message comes from ErrorMessages.fieldErrorFormat filled with "valid amount" and
        // sits on the amount field, which also takes focus.
        binding.edtAmount.setError(String.format(ErrorMessages.fieldErrorFormat, "valid amount"));
        binding.edtAmount.requestFocus();
        binding.btnTransfer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFailure(String fieldName) {
        // validateInput calls this before the confirm dialog hides the button, so the button needs
        // no restoring here.
        if (loadingHelper != null) {
            loadingHelper.hide();
        }
        toastHelper.show(fieldName);
    }

    // Shown after entering valid details, need confirmation from user.
    @Override
    public void showConfirmDialog() {
        // Hidden while the dialog is open. No, a missing network, or an empty or failed reply
        // brings it back.
        binding.btnTransfer.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_confirmtrans);
        dialog.setCancelable(false);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.a);
        txtTitle.setText("Confirm Transfer");
        TextView txtName = (TextView) dialog.findViewById(R.id.txtName);
        TextView txtAmount = (TextView) dialog.findViewById(R.id.txtAmount);
        TextView txtAcc = (TextView) dialog.findViewById(R.id.txtAccNo);
        TextView txtType = (TextView) dialog.findViewById(R.id.txtType);
        TextView txtBank = (TextView) dialog.findViewById(R.id.txtBank);
        Button btnYes = (Button) dialog.findViewById(R.id.btnYes);
        Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
        txtName.setText(SessionData.beneficiaryName);
        // Shows the amount as typed and trimmed, not the parsed number, so "50" stays "50" rather
        // than "50.0".
        txtAmount.setText(getAmount());
        txtAcc.setText(SessionData.accountNumber);
        // Shows the type's name, IMPS or NEFT; the request carries its code.
        txtType.setText(binding.spinnerTransferType.getSelectedItem().toString());
        txtBank.setText(SessionData.bankName);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Loading is shown before sendTransfer, and the presenter's later hideLoading,
                // showError or showMessage call closes it.
                if (networkUtil.isNetworkAvailable(context)) {
                    loadingHelper.show();
                    presenter.sendTransfer();
                } else {
                    showNoNetworkSnackbar();
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling restores the button so the user can change the input and try again.
                binding.btnTransfer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public String getAmount() {
        // Trimmed here, so every caller, including the parse in validateInput, sees no spaces at
        // either end.
        String strValue = binding.edtAmount.getText().toString().trim();

        return strValue;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home acts like Back and plays the enter/exit animation, then the method still
            // returns the superclass result.
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


    // Returns the sender mobile number to the caller and closes the screen.
    private void finishWithMobileNumber() {
        // The launching intent carries the extra back, and the caller receives result code 3 with
        // "SenderMobileNumber".
        Intent intent = getIntent();
        intent.putExtra("SenderMobileNumber", SessionData.senderMobile);
        setResult(3, intent);
        finish();
    }


}
