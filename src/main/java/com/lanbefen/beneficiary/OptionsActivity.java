/*
 * Runs a sender lookup and beneficiary list through BeneficiaryPresenter, which calls back into
 * the BeneficiaryView methods here. A valid number is saved in AppState and the sender is
 * requested. A found sender is saved in AppState too, and the list is fetched again. Progress
 * stays shown from the lookup until the beneficiaries arrive or an error callback hides it.
 * AppState and DeviceInfo hold the sender and the balances as static fields instead of passing
 * them in intents.
 */
package com.lanbefen.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanbefen.billerlist.BillFetchPresenter;
import com.lanbefen.billerlist.BillListView;
import com.lanbefen.model.Biller;
import com.lanbefen.moneytransfer.model.BeneficiaryDetail;
import com.lanbefen.moneytransfer.model.SenderDetail;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.SenderBeneficiaryActivity;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model.BeneficiaryNameResponse;
import com.lanbefen.mroaDMT.mroaMoneyTransfer.MroaMoneyTransferActivity;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.util.AppState;
import com.lanbefen.util.DeviceInfo;

import java.util.ArrayList;

import in.co.jalbetec.R;

/**
 * The MROA money transfer screen: looks up a sender by mobile number and lists the sender's
 * beneficiaries, whose rows verify, delete or transfer. An unknown sender is registered first.
 */
public class OptionsActivity extends AppCompatActivity implements BeneficiaryView, BillListView {

    /**
     * Built with this screen as its view; its answers arrive at the callback methods below.
     */
    BeneficiaryPresenter presenter;
    ProgressHelper progressHelper;
    ToastHelper toastHelper;
    EditText mobileField;
    RecyclerView beneficiaryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_number_mroa_money_transfer);
        setTitle("Money Transfer");
        presenter = new BeneficiaryPresenter(this);
        progressHelper = new ProgressHelper(this);
        toastHelper = new ToastHelper(this);
        mobileField = findViewById(R.id.editMobileNumber);
        beneficiaryList = findViewById(R.id.listBeneficiary);
        beneficiaryList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.validateMobileNumber();
            }
        });
        findViewById(R.id.btnAddBeneficiary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding a beneficiary passes the number typed so far.
                openAddScreen(SenderBeneficiaryActivity.BENEFICIARY);
            }
        });
        // The transfer screen checks the amount against the DMT balance.
        new BillFetchPresenter(this).loadBillers();
    }

    @Override
    public void onListLoaded(ArrayList<Biller> billers) {
        // Each biller overwrites both balances, so the last one in the list wins; an empty list
        // leaves the previous values in place.
        for (Biller biller : billers) {
            DeviceInfo.mainBalance = biller.getMainBalance();
            DeviceInfo.dmtBalance = biller.getSecondaryBalance();
        }
    }

    /**
     * The number is trimmed here, and the result comes back through onActivityResult under request
     * code 1.
     */
    private void openAddScreen(String mode) {
        Intent intent = new Intent(this, SenderBeneficiaryActivity.class);
        intent.putExtra(SenderBeneficiaryActivity.MODE, mode);
        intent.putExtra("SenderMobileNumber", getMobileNumber().trim());
        startActivityForResult(intent, 1);
    }

    /** Coming back from adding or from a transfer, the sender and the balances are loaded again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 are handled alike. RESULT_OK or 3 reloads the balances and repeats
        // the lookup for the number still in the field. Any other result code, such as a cancel,
        // leaves the screen as it was.
        if (resultCode == RESULT_OK || resultCode == 3) {
            new BillFetchPresenter(this).loadBillers();
            showAddBeneficiary();
        }
    }

    @Override
    public String getMobileNumber() {
        return mobileField.getText().toString();
    }

    /** The number is valid: the sender is looked up. */
    @Override
    public void showAddBeneficiary() {
        // Saved before the request and replaced later by the number the server returns for the
        // sender.
        AppState.mobileNumber = getMobileNumber().trim();
        // Not hidden here; it stays up through both the sender and the beneficiary requests.
        progressHelper.show();
        presenter.requestSenderDetails();
    }

    /** The number is not a valid mobile number. */
    @Override
    public void showOtpScreen() {
        mobileField.setError("Please enter valid mobile number");
        mobileField.requestFocus();
    }

    @Override
    public void showSenderNotFound() {
        hideProgress();
    }

    @Override
    public void showSenderDetails(SenderDetail senderDetail) {
        // openTransfer starts the transfer screen with no extras, so the sender it works on is
        // whatever is stored here.
        AppState.senderName = senderDetail.getFirstName();
        AppState.senderGuid = senderDetail.getSenderId();
        AppState.mobileNumber = senderDetail.getMobileNumber();
        findViewById(R.id.layoutSender).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.txtSenderName)).setText(senderDetail.getFirstName() + "  " + senderDetail.getMobileNumber());
        ((TextView) findViewById(R.id.txtSenderLimit)).setText("Remaining: Rs. " + senderDetail.getRemainingFund()
                + "  Used: Rs. " + senderDetail.getUtilisedFund());
        // Old rows are cleared before the next request, so a previous sender's beneficiaries are
        // not shown in the meantime; progress is still showing from the lookup.
        beneficiaryList.setAdapter(null);
        presenter.fetchSenderDetails();
    }

    /** The sender is not registered, so the registration screen opens. */
    @Override
    public void showBeneficiaryEmpty() {
        hideProgress();
        findViewById(R.id.layoutSender).setVisibility(View.GONE);
        beneficiaryList.setAdapter(null);
        // Registration opens with the typed number; coming back with RESULT_OK repeats the lookup.
        openAddScreen(SenderBeneficiaryActivity.SENDER);
    }

    @Override
    public void showBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaries) {
        hideProgress();
        // Each load builds a new adapter over the fresh list, passing this activity as the third
        // argument as well as the context.
        beneficiaryList.setAdapter(new BeneficiaryAdapter(this, beneficiaries, this));
    }

    /**
     * Request code 2; on return, the result code decides in onActivityResult whether the balances
     * and the list reload.
     */
    public void openTransfer() {
        startActivityForResult(new Intent(this, MroaMoneyTransferActivity.class), 2);
    }

    /**
     * Takes no argument, so which beneficiary is deleted is decided outside this method.
     */
    public void confirmDeleteBeneficiary() {
        progressHelper.show();
        presenter.deleteBeneficiary();
    }

    public void verifyBeneficiaryAccount(String ifsc, String name) {
        progressHelper.show();
        // The account number comes from AppState.accountNumber, which must be set before this is
        // called; the IFSC and the name are passed in.
        presenter.verifyBeneficiaryAccount(name, AppState.accountNumber, ifsc);
    }

    /** The verification's reply: the account holder's name, after which the list shows it verified. */
    @Override
    public void showVerifyError(String message) {
        hideProgress();
        // The message must be JSON for BeneficiaryNameResponse, or Gson throws here. The toast
        // joins message and name, for example message M and name N give "M: N".
        BeneficiaryNameResponse reply = new Gson().fromJson(message, BeneficiaryNameResponse.class);
        toastHelper.show(reply.getMessage() + ": " + reply.getBeneficiaryName());
        // The list reloads so the verified state shows.
        presenter.fetchSenderDetails();
    }

    /** The delete's reply. */
    @Override
    public void showBeneficiaryNotFound(String message) {
        hideProgress();
        toastHelper.show(message);
        // Cleared and reloaded, so a deleted row disappears.
        beneficiaryList.setAdapter(null);
        presenter.fetchSenderDetails();
    }

    @Override
    public void showInvalidField(String s) {
        hideProgress();
        toastHelper.show("Please check " + s);
    }

    @Override
    public void showErrorMessage(String message) {
        hideProgress();
        toastHelper.show(message);
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    /**
     * Sender failures, warnings and OTP failures all end in a plain toast with progress hidden.
     */
    @Override
    public void showSenderFailure(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showWarning(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showOtpFailure(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showBeneficiaryDeleted() {
        showErrorMessage("No data found.");
    }
}
