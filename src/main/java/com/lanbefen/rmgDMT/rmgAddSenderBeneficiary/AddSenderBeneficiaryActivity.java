/*
 * One screen serves two flows, chosen once in onCreate from the mode extra: registering a sender
 * and adding a beneficiary. Clicks call into an AddSenderBeneficiaryController, which reads the
 * form through the getters below and answers through the show methods, so most callbacks hide the
 * progress dialog that a click showed. Both flows end in an OTP step that reveals the OTP layout.
 * In beneficiary mode, that layout's visibility is what tells showResult whether the add step or
 * the OTP step has just finished. SessionData.senderMobile carries the sender's mobile into and
 * out of the screen.
 */
package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.beneficiary.model.BankDetails;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.util.SessionData;

import java.util.ArrayList;
import java.util.List;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.SenderRegistrationBinding;

/**
 * Registers an RMG sender, or adds a beneficiary to the sender in SessionData, each confirmed with
 * an OTP. The "mode" extra says which; the money transfer page looks the sender up afterwards.
 */
public class AddSenderBeneficiaryActivity extends AppCompatActivity implements AddSenderBeneficiaryView {

    /**
     * Key of the intent extra that picks the flow. Only the value SENDER selects sender mode; any
     * other value, or no extra at all, gives beneficiary mode.
     */
    public static final String MODE = "mode";
    public static final String SENDER = "sender";
    public static final String BENEFICIARY = "beneficiary";

    SenderRegistrationBinding binding;
    AddSenderBeneficiaryContract controller;
    ProgressHelper progressHelper;
    ToastHelper toastHelper;
    /**
     * Fixed in onCreate and read by every click handler and by proceed, so one instance never
     * switches flows.
     */
    boolean senderMode;
    /**
     * Set only when a bank is picked from the autocomplete list. If the name is typed without
     * picking, it keeps its last value, initially empty, and getBankId returns that.
     */
    String bankId = "";
    /**
     * Replaced by showBanks and searched by name when a suggestion is picked.
     */
    List<BankDetails> banks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_beneficiary);
        // The constant is the receiver of equals, so a missing extra (null) falls to beneficiary
        // mode instead of throwing.
        senderMode = SENDER.equals(getIntent().getStringExtra(MODE));
        setTitle(senderMode ? "Add Sender" : "Add Beneficiary");
        controller = new AddSenderBeneficiaryController(this);
        progressHelper = new ProgressHelper(this);
        toastHelper = new ToastHelper(this);
        (senderMode ? binding.LayBeneficiary : binding.LaySender).setVisibility(View.GONE);
        binding.editSenderMobileNumber.setText(SessionData.senderMobile);
        // The resend button is shown only in sender mode. In beneficiary mode its listener is
        // still set but cannot be reached.
        findViewById(R.id.btnResendOtp).setVisibility(senderMode ? View.VISIBLE : View.GONE);

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (senderMode) {
                    // No progress dialog is shown on submit; proceed shows it once the request is
                    // actually sent.
                    controller.submitSender();
                } else {
                    controller.submitBeneficiary();
                }
            }
        });
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both sections' fields but leaves the sender mobile and the OTP. bankId is
                // not reset either, so an earlier bank pick still applies after clearing.
                for (EditText field : new EditText[] {binding.editSenderFirstName, binding.editSenderMiddleName,
                        binding.editSenderLastName, binding.editSenderAddress, binding.editSenderCity, binding.editSenderPincode,
                        binding.editSenderState, binding.editBenifName, binding.editBeneMobileNumber, binding.editBankName,
                        binding.editAccNo, binding.editIFSC}) {
                    field.setText("");
                }
            }
        });
        binding.txtVerifyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog stays up until a controller callback that hides it, such as
                // showMessage or a field error.
                progressHelper.show();
                controller.verifyInitialBeneficiary();
            }
        });
        binding.editBankName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matches the picked suggestion by its display name. The loop does not stop at a
                // match, so if two banks share a name, the last one's id and IFSC win. The IFSC is
                // filled in but stays editable.
                String name = parent.getItemAtPosition(position).toString();
                for (BankDetails bank : banks) {
                    if (bank.getBankName().equals(name)) {
                        bankId = bank.getBankId();
                        binding.editIFSC.setText(bank.getIfscCode());
                    }
                }
            }
        });
        findViewById(R.id.btnSubmitOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OTP is trimmed but not checked here; an empty entry is still sent to the
                // controller.
                String otp = ((TextView) findViewById(R.id.editOtp)).getText().toString().trim();
                progressHelper.show();
                if (senderMode) {
                    // Sender mode sends the typed mobile along with the OTP. Beneficiary mode
                    // sends the OTP alone.
                    controller.verifySenderOtp(otp, getMobile().trim());
                } else {
                    controller.verifyOtp(otp);
                }
            }
        });
        findViewById(R.id.btnResendOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressHelper.show();
                controller.resendOtp();
            }
        });
        // Only beneficiary mode checks the sender as soon as the screen opens, with progress shown
        // until a callback hides it.
        if (!senderMode) {
            progressHelper.show();
            controller.verifySender();
        }
    }

    /** The form passed its checks (and, for a beneficiary, was confirmed): it is sent. */
    @Override
    public void proceed() {
        // Runs after the controller's checks, and in beneficiary mode after the user confirms the
        // dialog; the send then waits for showOtpSentMessage, showResult or an error callback.
        progressHelper.show();
        if (senderMode) {
            controller.addSender();
        } else {
            controller.addBeneficiary();
        }
    }

    @Override
    public void showConfirmation() {
        // Lists the entered beneficiary details for the user to confirm. Yes dismisses and calls
        // proceed; No only dismisses, leaving the form as it was.
        final Dialog dialog = new Dialog(this, R.style.transparentBackground);
        dialog.setContentView(R.layout.confirm_dialog);
        ((TextView) dialog.findViewById(R.id.a)).setText(getString(R.string.app_name));
        ((TextView) dialog.findViewById(R.id.text_dialog)).setText("Name: " + getBeneficiaryName() + "\nBank: "
                + getBankName() + "\nAccount: " + getAccountNo() + "\nIFSC: " + getIfsc());
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                proceed();
            }
        });
        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shared by both flows' first replies: hides progress, shows the server text, and reveals the
     * OTP layout. No shown code hides that layout again.
     */
    private void askOtp(String message) {
        hideProgress();
        toastHelper.show(message);
        findViewById(R.id.layoutOtp).setVisibility(View.VISIBLE);
    }

    /**
     * Hides progress, shows the message, returns RESULT_OK to the opening screen and closes.
     */
    private void finishWith(String message) {
        hideProgress();
        toastHelper.show(message);
        setResult(RESULT_OK);
        finish();
    }

    /** The sender is created and an OTP sent to the sender's mobile. */
    @Override
    public void showOtpSentMessage(String message) {
        // Stores the trimmed mobile when the OTP is sent, not when it is accepted, so SessionData
        // already holds the number even if the OTP step is abandoned.
        SessionData.senderMobile = getMobile().trim();
        askOtp(message);
    }

    /** The sender's OTP is accepted: back to the page. */
    @Override
    public void showAddSenderResult(String message) {
        finishWith(message);
    }

    /** First the beneficiary is created and its OTP sent; after the OTP it is added. */
    @Override
    public void showResult(String message) {
        // Example: the first showResult arrives with the OTP layout hidden, so askOtp reveals it.
        // The next showResult, after verifyOtp, finds it visible and closes the screen.
        if (findViewById(R.id.layoutOtp).getVisibility() == View.VISIBLE) {
            finishWith(message);
        } else {
            askOtp(message);
        }
    }

    @Override
    public void showBanks(List<BankDetails> bankDetails) {
        // The bank list is kept for the lookup on pick, and the names are added in the same order
        // for the adapter.
        banks = bankDetails;
        List<String> names = new ArrayList<>();
        for (BankDetails bank : bankDetails) {
            names.add(bank.getBankName());
        }
        binding.editBankName.setAdapter(new ArrayAdapter<>(this, R.layout.adapter_autocomplete_text, names));
        // Suggestions appear after the first typed character.
        binding.editBankName.setThreshold(1);
    }

    @Override
    public void showOtpInvalid(String message) {
        // The error goes on the OTP field and the OTP layout stays visible, so the user can retry.
        hideProgress();
        ((TextView) findViewById(R.id.editOtp)).setError(message);
    }

    @Override
    public void showMessage(String message) {
        hideProgress();
        toastHelper.show(message);
    }

    @Override
    public void showOtpResult(String message) {
        showMessage(message);
    }

    @Override
    public void showAlreadyVerified(String message) {
        showMessage(message);
    }

    @Override
    public void showWarning(String message) {
        // Prefixes the text it receives; for example "IFSC" is shown as "Please check IFSC".
        showMessage("Please check " + message);
    }

    @Override
    public void showBeneficiaryError() {
        showMessage("Please fill in the beneficiary details.");
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    /**
     * Returns the raw text, untrimmed; callers trim where they need to, as the OTP and mobile
     * paths do.
     */
    private static String text(EditText field) {
        return field.getText().toString();
    }

    /**
     * Hides any progress first, so a failed check during a request does not leave the dialog up;
     * it then marks and focuses the field.
     */
    private void fieldError(EditText field, String name) {
        hideProgress();
        field.setError("Please enter " + name);
        field.requestFocus();
    }

    @Override
    public String getMobile() {
        return text(binding.editSenderMobileNumber);
    }

    @Override
    public void showMobileError() {
        fieldError(binding.editSenderMobileNumber, "valid mobile number");
    }

    @Override
    public String getFirstName() {
        return text(binding.editSenderFirstName);
    }

    @Override
    public void showFirstNameError() {
        fieldError(binding.editSenderFirstName, "first name");
    }

    @Override
    public String getMiddleName() {
        return text(binding.editSenderMiddleName);
    }

    @Override
    public void showMiddleNameError() {
        fieldError(binding.editSenderMiddleName, "middle name");
    }

    @Override
    public String getLastName() {
        return text(binding.editSenderLastName);
    }

    @Override
    public void showLastNameError() {
        fieldError(binding.editSenderLastName, "last name");
    }

    @Override
    public String getCity() {
        return text(binding.editSenderCity);
    }

    @Override
    public void showCityError() {
        fieldError(binding.editSenderCity, "city");
    }

    @Override
    public String getAddress() {
        return text(binding.editSenderAddress);
    }

    @Override
    public void showAddressError() {
        fieldError(binding.editSenderAddress, "address");
    }

    @Override
    public String getPincode() {
        return text(binding.editSenderPincode);
    }

    @Override
    public void showPincodeError() {
        fieldError(binding.editSenderPincode, "pin code");
    }

    @Override
    public String getState() {
        return text(binding.editSenderState);
    }

    @Override
    public void showStateError() {
        fieldError(binding.editSenderState, "state");
    }

    @Override
    public String getBeneficiaryName() {
        return text(binding.editBenifName);
    }

    @Override
    public void showBeneficiaryNameError() {
        fieldError(binding.editBenifName, "beneficiary name");
    }

    @Override
    public String getBankName() {
        return text(binding.editBankName);
    }

    @Override
    public void showBankNameError() {
        fieldError(binding.editBankName, "bank name");
    }

    @Override
    public String getBeneficiaryMobile() {
        return text(binding.editBeneMobileNumber);
    }

    @Override
    public void showBeneficiaryMobileError() {
        fieldError(binding.editBeneMobileNumber, "beneficiary mobile number");
    }

    @Override
    public String getAccountNo() {
        return text(binding.editAccNo);
    }

    @Override
    public void showAccountNoError() {
        fieldError(binding.editAccNo, "account number");
    }

    /**
     * Not read from a field: this is the id stored by the last bank pick.
     */
    @Override
    public String getBankId() {
        return bankId;
    }

    @Override
    public String getIfsc() {
        return text(binding.editIFSC);
    }

    @Override
    public void showIfscError() {
        fieldError(binding.editIFSC, "valid IFSC");
    }
}
