/*
 * Runs one form in one of two modes, fixed at start-up, and hides the section that belongs to the
 * other mode. Submitting goes to the presenter for validation; it calls back
 * proceedAfterValidation, which sends the add request. The reply then opens the OTP section, and
 * the OTP button sends the code for verification. The add-sender reply stores the new sender's id,
 * name and mobile in AppState, and the sender OTP check later reads them back from there. Every
 * callback that ends a request hides the progress dialog before it shows a toast or field error.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbefen.moneytransfer.model.BankDetail;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model.AddBeneficiaryResponse;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model.BeneficiaryNameResponse;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.util.AppState;

import java.util.ArrayList;
import java.util.List;

import in.co.jalbetec.R;

/**
 * Registers an MROA sender, or adds a beneficiary to the sender in AppState, each confirmed with
 * an OTP. The "mode" extra says which; the list screen looks the sender up again afterwards.
 */
public class SenderBeneficiaryActivity extends AppCompatActivity implements SenderBeneficiaryView {

    /**
     * The intent extra key; only the value SENDER selects sender mode.
     */
    public static final String MODE = "mode";
    public static final String SENDER = "sender";
    public static final String BENEFICIARY = "beneficiary";

    SenderBeneficiaryPresenter presenter;
    ProgressHelper progressHelper;
    ToastHelper toastHelper;
    /**
     * This is set once in onCreate and picks which presenter calls every button makes.
     */
    boolean senderMode;
    /**
     * Filled by showBankNames and searched by name when a bank is picked; until then it is empty,
     * so a pick fills no IFSC.
     */
    List<BankDetail> banks = new ArrayList<>();

    /**
     * The id must name an EditText or a subclass (the bank field is an AutoCompleteTextView),
     * because the result is used as an EditText.
     */
    private EditText field(int id) {
        return findViewById(id);
    }

    private String text(int id) {
        // Returns the raw text without trimming; callers trim where needed, as for the OTP and the
        // AppState values.
        return field(id).getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mroa_add_beneficiary);
        // A missing or unknown mode extra gives beneficiary mode, because only the exact text
        // "sender" matches.
        senderMode = SENDER.equals(getIntent().getStringExtra(MODE));
        setTitle(senderMode ? "Add Sender" : "Add Beneficiary");
        presenter = new SenderBeneficiaryPresenterImpl(this);
        progressHelper = new ProgressHelper(this);
        toastHelper = new ToastHelper(this);
        // In sender mode the beneficiary section is hidden, and in beneficiary mode the sender
        // section.
        findViewById(senderMode ? R.id.LayBeneficiary : R.id.LaySender).setVisibility(View.GONE);
        field(R.id.editSenderMobileNumber).setText(getIntent().getStringExtra("SenderMobileNumber"));
        // Resending the OTP is offered only in sender mode.
        findViewById(R.id.btnResendOtp).setVisibility(senderMode ? View.VISIBLE : View.GONE);

        findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (senderMode) {
                    // In sender mode the Add button calls submitOtp; in beneficiary mode it calls
                    // confirmBeneficiaryForm.
                    presenter.submitOtp();
                } else {
                    presenter.confirmBeneficiaryForm();
                }
            }
        });
        findViewById(R.id.btnClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the name, bank, account and IFSC fields but leaves the mobile number and
                // OTP as they are.
                for (int id : new int[] {R.id.editSenderName, R.id.editBenifName, R.id.editBankName, R.id.editAccNo, R.id.editIFSC}) {
                    field(id).setText("");
                }
            }
        });
        findViewById(R.id.btnSubmitOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressHelper.show();
                if (senderMode) {
                    // The mobile number and sender id come from AppState, which
                    // showAddSenderResult set, not from the form.
                    presenter.verifySenderOtp(text(R.id.editOtp).trim(), AppState.mobileNumber, AppState.senderGuid);
                } else {
                    presenter.verifyAddBeneficiaryOtp(text(R.id.editOtp).trim());
                }
            }
        });
        findViewById(R.id.btnResendOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressHelper.show();
                presenter.resendOtp();
            }
        });
        findViewById(R.id.txtVerifyAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressHelper.show();
                presenter.verifyBeneficiaryAccount();
            }
        });
        ((AutoCompleteTextView) field(R.id.editBankName)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = parent.getItemAtPosition(position).toString();
                // The loop has no break, so if two banks share a name the last match sets the
                // IFSC.
                for (BankDetail bank : banks) {
                    if (bank.getName().equals(name)) {
                        field(R.id.editIFSC).setText(bank.getDefaultIfsc());
                    }
                }
            }
        });
        if (!senderMode) {
            // Only beneficiary mode makes this start-up call to the presenter, before any button
            // is pressed.
            presenter.checkSenderRegistration();
        }
    }

    /** The form passed its checks: the sender or the beneficiary is sent. */
    @Override
    public void proceedAfterValidation() {
        // The dialog stays up until a result or error callback hides it.
        progressHelper.show();
        if (senderMode) {
            presenter.addSender();
        } else {
            presenter.addBeneficiary();
        }
    }

    @Override
    public void showOtpScreen() {
        progressHelper.hide();
        findViewById(R.id.layoutOtp).setVisibility(View.VISIBLE);
        field(R.id.editOtp).requestFocus();
    }

    /** The sender is created and an OTP sent for it. */
    @Override
    public void showAddSenderResult(AddBeneficiaryResponse body) {
        // These are stored before the OTP section opens, because the OTP button reads AppState
        // rather than the form.
        AppState.senderGuid = body.getSenderId();
        AppState.senderName = getSenderName().trim();
        AppState.mobileNumber = getMobileNumber().trim();
        toastHelper.show(body.getMessage());
        showOtpScreen();
    }

    /** The sender is registered: back to the list. */
    @Override
    public void showSenderRegistered(String message) {
        finishWith(message);
    }

    /** First the beneficiary is created and its OTP sent; after the OTP it is added. */
    @Override
    public void showBeneficiaryAdded(String message) {
        // The visibility of the OTP section marks the step: hidden means this is the add reply, so
        // the OTP section opens; visible means the OTP was accepted, so the screen closes.
        if (findViewById(R.id.layoutOtp).getVisibility() == View.VISIBLE) {
            finishWith(message);
        } else {
            toastHelper.show(message);
            showOtpScreen();
        }
    }

    private void finishWith(String message) {
        progressHelper.hide();
        toastHelper.show(message);
        // RESULT_OK lets the calling screen know it should reload the sender.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showBankNames(List<BankDetail> bankDetails) {
        // Keeps the full records so that a picked name can be mapped back to its default IFSC.
        banks = bankDetails;
        List<String> names = new ArrayList<>();
        for (BankDetail bank : bankDetails) {
            names.add(bank.getName());
        }
        ((AutoCompleteTextView) field(R.id.editBankName)).setAdapter(
                new ArrayAdapter<>(this, R.layout.adapter_autocomplete_text, names));
        ((AutoCompleteTextView) field(R.id.editBankName)).setThreshold(1);
    }

    @Override
    public void showVerifyResult(BeneficiaryNameResponse beneficiaryNameResponse) {
        progressHelper.hide();
        // The account holder name from the reply replaces whatever was typed.
        field(R.id.editBenifName).setText(beneficiaryNameResponse.getBeneficiaryName());
        findViewById(R.id.txtVerifiedAccount).setVisibility(View.VISIBLE);
        toastHelper.show(beneficiaryNameResponse.getMessage());
    }

    @Override
    public void showAlreadyVerified(String message) {
        showMessage(message);
    }

    @Override
    public void showOtpInvalid(String msg) {
        progressHelper.hide();
        field(R.id.editOtp).setError(msg);
    }

    @Override
    public void showMessage(String message) {
        progressHelper.hide();
        toastHelper.show(message);
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showNoResponse() {
        showMessage("No response from the server.");
    }

    @Override
    public void showValidationError(String msg) {
        // For example, msg "IFSC" shows "Please check IFSC".
        showMessage("Please check " + msg);
    }

    /**
     * Hides the dialog, then marks the field and moves focus to it so the user lands on the field
     * to fix.
     */
    private void fieldError(int id, String message) {
        progressHelper.hide();
        field(id).setError(message);
        field(id).requestFocus();
    }

    @Override
    public void showInvalidIfsc() {
        fieldError(R.id.editIFSC, "Please enter valid IFSC");
    }

    @Override
    public void showInvalidAccountNumber() {
        fieldError(R.id.editAccNo, "Please enter account number");
    }

    @Override
    public void showInvalidBankName() {
        fieldError(R.id.editBankName, "Please select bank");
    }

    @Override
    public void showInvalidMobile() {
        fieldError(R.id.editSenderMobileNumber, "Please enter valid mobile number");
    }

    @Override
    public void showInvalidSenderName() {
        fieldError(R.id.editSenderName, "Please enter sender name");
    }

    @Override
    public void showInvalidBeneficiaryForm() {
        showMessage("Please fill in the beneficiary details.");
    }

    @Override
    public void showInvalidBeneficiaryName() {
        fieldError(R.id.editBenifName, "Please enter beneficiary name");
    }

    @Override
    public String getBeneficiaryName() {
        return text(R.id.editBenifName);
    }

    @Override
    public String getIfsc() {
        return text(R.id.editIFSC);
    }

    @Override
    public String getBankName() {
        return text(R.id.editBankName);
    }

    @Override
    public String getAccountNumber() {
        return text(R.id.editAccNo);
    }

    @Override
    public String getMobileNumber() {
        return text(R.id.editSenderMobileNumber);
    }

    @Override
    public String getSenderName() {
        return text(R.id.editSenderName);
    }
}
