/*
 * Transfer screen implementing MoneyTransferView: onCreate binds the layout, fills the sender and
 * beneficiary details from static AppState, shows both balances, sets up the IMPS/NEFT spinner and
 * wires the transfer button to presenter.validateTransfer. The presenter answers through the view
 * methods here, and a passed validation opens a confirm dialog whose Yes button checks the
 * network, shows progress and calls submitTransfer. btnTransfer's visibility tracks the flow: it
 * is hidden while a confirmation or transfer is pending and shown again by the error paths.
 * Transfer and response messages open a dialog whose buttons all return to the caller with result
 * code 3.
 */
package com.lanbefen.mroaDMT.mroaMoneyTransfer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.NetworkChecker;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.util.AppState;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.ActivityTransferBinding;

public class MroaMoneyTransferActivity extends AppCompatActivity implements MoneyTransferView {

    /**
     * Spinner positions index this array, 0 for IMPS and 1 for NEFT, and the selection listener
     * relies on that order.
     */
    public static String[] TRANSFER_TYPES = {"IMPS","NEFT"};
    /**
     * Set once in onCreate; each view method reaches the widgets through it.
     */
    ActivityTransferBinding binding;
    Context context = this;
    ArrayAdapter<String> adapter;
    ToastHelper toastHelper;
    ProgressHelper progressHelper;
    /**
     * Set only by the spinner listener; it stays null until the first selection event.
     */
    String transferType;
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Created in onCreate with this activity as its view.
     */
    MoneyTransferPresenter presenter;

    /**
     * Reuses the launching intent, adds the sender mobile number from AppState and finishes with
     * result code 3, so the caller reads "SenderMobileNumber" from the returned data.
     */
    private void returnWithSenderMobile() {
        Intent intent = getIntent();
        intent.putExtra("SenderMobileNumber", AppState.mobileNumber);
        setResult(3,intent);
        finish();
    }

    /**
     * Non-cancelable message dialog: back and outside taps don't close it, and No, the close icon
     * and OK each dismiss it and then leave the screen through returnWithSenderMobile.
     */
    private void showDialog(String title, String message)
    {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.a);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.text_dialog);
        Button no = (Button) dialog.findViewById(R.id.btnNo);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.btnClose);
        Button ok = (Button)dialog.findViewById(R.id.btn_dialog);
        txtTitle.setText(title);
        txtMessage.setText(message);
        txtMessage.setGravity(Gravity.START);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                returnWithSenderMobile();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                returnWithSenderMobile();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                returnWithSenderMobile();
            }
        });
        dialog.show();
    }

    /*
     * Getter method for transfer type variable
     */

    @Override
    public String getTransferType() {
        return transferType;
    }

    /*
     *Tell user to select transfer type
     */

    @Override
    public void showTransferTypeError() {
        toastHelper.show("Please select transfer type.");
        // Moves focus to the transfer type layout so the user can see which field the toast refers
        // to.
        binding.layoutTransferType.requestFocus();
    }

    /*
     * Showing network error response
     */

    public void showNetworkError()
    {
        // Restores the button that showConfirmDialog hid, because the Yes click stops here without
        // submitting.
        binding.btnTransfer.setVisibility(View.VISIBLE);
        Toast.makeText(context, ErrorMessages.GENERIC_ERROR, Toast.LENGTH_SHORT).show();
    }

    /*
     * Showing data error when unable to fetch value
     */

    @Override
    public void showDataError()
    {
        if (progressHelper != null)
        {
            progressHelper.hide();
        }
        // Brings the transfer button back so the user can retry after a failed submit or reply.
        binding.btnTransfer.setVisibility(View.VISIBLE);
        toastHelper.show("Unable to fetch/receive data!");
    }

    /*
     * Show validation error
     */

    @Override
    public void showErrorMessage(String error) {

        // Serves both range errors during validation and pending transfer replies from the
        // presenter.
        if (progressHelper != null)
        {
            progressHelper.hide();
        }
        toastHelper.show(error);
    }

    /*
     * Showing response after transfer status as custom dialog
     */

    @Override
    public void showTransferMessage(String message) {
        // Used for insufficient balance during validation and for failure replies; because the
        // dialog's buttons finish the activity, either case ends the screen.
        progressHelper.hide();
        showDialog("Message", message);
    }

    /*
     * Showing amount error when the amount field is empty
     */

    @Override
    public void showInvalidAmount() {
        // The presenter calls this for a blank amount and for text Double.parseDouble rejects; the
        // error text is ErrorMessages.fieldErrorFormat filled with "valid amount".
        binding.edtAmount.setError(String.format(ErrorMessages.fieldErrorFormat, "valid amount"));
        binding.edtAmount.requestFocus();
        binding.btnTransfer.setVisibility(View.VISIBLE);
    }

    /*
     * Notify user on unable to fetch value
     */

    @Override
    public void showFetchFailure(String fieldName)
    {
        if (progressHelper != null)
        {
            progressHelper.hide();
        }
        // The field name comes from the presenter, so "Sender ID" gives "Unable to fetch/receive
        // Sender ID. Please restart your app."
        toastHelper.show("Unable to fetch/receive " + fieldName + ". Please restart your app.");
    }

    /*
     * Creating custom dialog to show data before submit transfer
     */

    @Override
    public void showConfirmDialog()
    {
        // The transfer button is hidden first so it can't be pressed again while the dialog or the
        // transfer is pending; No and the error paths show it again.
        binding.btnTransfer.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_confirmtrans);
        // Because the dialog can't be cancelled, only Yes or No closes it.
        dialog.setCancelable(false);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.a);
        TextView txtName = (TextView) dialog.findViewById(R.id.txtName);
        TextView txtAmount = (TextView) dialog.findViewById(R.id.txtAmount);
        TextView txtAcc = (TextView) dialog.findViewById(R.id.txtAccNo);
        TextView txtType = (TextView) dialog.findViewById(R.id.txtType);
        TextView txtBank = (TextView) dialog.findViewById(R.id.txtBank);
        Button yes = (Button) dialog.findViewById(R.id.btnYes);
        Button no = (Button) dialog.findViewById(R.id.btnNo);

        txtTitle.setText("Confirm Transfer");
        txtName.setText(AppState.beneficiaryName);
        // Shows the same trimmed amount text that submitTransfer will later read and send.
        txtAmount.setText(getAmount());
        txtAcc.setText(AppState.accountNumber);
        txtType.setText(getTransferType());
        txtBank.setText(AppState.bankName);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With no network the dialog is already gone and showNetworkError restores the
                // button; otherwise the progress indicator stays until a presenter reply hides it.
                if (!networkChecker.isNetworkAvailable(context)) {
                    showNetworkError();
                    return;
                } else {
                    progressHelper.show();
                    presenter.submitTransfer();
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTransfer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /*
     * Gettting amount value as string
     */

    @Override
    public String getAmount() {
        // Trimmed, so the presenter's blank check treats "   " as empty.
        return binding.edtAmount.getText().toString().trim();
    }

    /*
     * Showing response message
     */

    @Override
    public void showResponseMessage(String message)
    {
        // Success replies also end in showDialog, so they too finish the screen with result code
        // 3.
        progressHelper.hide();
        showDialog("Message",message);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the presenter and the listeners, which all reach the views
        // through it.
        binding = (ActivityTransferBinding) DataBindingUtil.setContentView(this, R.layout.activity_transfer);
        presenter = new MoneyTransferPresenterImpl(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("DMT");
        SpannableString s = new SpannableString("DMT");
        // The span covers indices 0 to 3, exactly the three characters of "DMT", so the whole
        // title is white.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtTitle  = (TextView) findViewById(R.id.txtHeader);
        txtTitle.setText("DMT");
        TextView txtBalance = (TextView) findViewById(R.id.txtToolbarBalance);
        // Both balances print with two decimals, so 1234.5 becomes "1234.50".
        txtBalance.setText("RCH : ₹ " + String.format("%.2f", DeviceInfo.mainBalance) + "\nDMT : ₹ " + String.format("%.2f", DeviceInfo.dmtBalance));
        toastHelper = new ToastHelper(this);
        // Both helpers are created before any listener is wired, so view methods that call them
        // without a null check find them set.
        progressHelper = new ProgressHelper(this);

        // Shows the AppState values that the presenter later validates and sends.
        binding.txtSenderName.setText(AppState.senderName);
        binding.txtBeneficiaryName.setText(AppState.beneficiaryName);
        binding.txtAccountNo.setText(AppState.accountNumber);
        binding.txtBankName.setText(AppState.bankName);
        binding.txtIfsc.setText(AppState.ifscCode);

        adapter = new ArrayAdapter<>(MroaMoneyTransferActivity.this, android.R.layout.simple_spinner_item, TRANSFER_TYPES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTransferType.setAdapter(adapter);

        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.validateTransfer();
            }
        });

        binding.spinnerTransferType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes TRANSFER_TYPES directly, so the adapter must stay built from
                // that same array.
                transferType = TRANSFER_TYPES[position];
                Button activeView = binding.btnTransfer;
                // NEFT at position 1 hides the transfer button and toasts that it is unavailable,
                // so only IMPS can be validated; switching back to IMPS shows the button again.
                if (position == 1)
                {
                    activeView.setVisibility(View.GONE);
                    Toast.makeText(context, "NEFT is coming soon! Please try with IMPS.", Toast.LENGTH_LONG).show();
                }
                else
                {
                    activeView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow goes back through the superclass directly and then applies the
                // enter/exit animation; the method still returns the superclass result.
                MroaMoneyTransferActivity.super.onBackPressed();
                MroaMoneyTransferActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
