/*
 * Runs the money transfer page as the view of a BeneficiaryPresenter. Each user action shows the
 * progress indicator and calls the presenter, and the presenter's replies come back through the
 * view methods below, which hide it again. The current sender is shared with other screens through
 * SessionData (senderId, senderName, senderMobile), and SessionData.guid decides whether the
 * delete OTP panel stays open. Balances go into DeviceInfo when the page opens. They are loaded
 * again, together with the sender, whenever the add or transfer screen returns a result. The host
 * must be MasterFragmentManagerActivity, because onActivityResult casts its activity to that
 * class.
 */
package com.lanbefen.beneficiary2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.beneficiary.model.BeneficiaryListResponse;
import com.lanbefen.beneficiary.model.SenderDetails;
import com.lanbefen.billerlist.BillFetchPresenter;
import com.lanbefen.billerlist.BillListView;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.model.Biller;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.AddSenderBeneficiaryActivity;
import com.lanbefen.rmgDMT.rmgAgentRegistartion.RMGAgentRegistationActivity;
import com.lanbefen.rmgDMT.rmgMoneyTransfer.RMGMoneyTransferActivity;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.SessionData;

import java.util.ArrayList;

import in.co.jalbetec.R;

/**
 * The RMG money transfer page: checks that the agent is registered, looks up a sender by mobile
 * number and lists the sender's beneficiaries, whose rows verify, delete with an OTP or transfer.
 */
public class BeneficiaryFragment extends Fragment implements BeneficiaryView, BeneficiaryActionListener, BillListView {

    /**
     * Root of the inflated layout; the reply methods look up their views through it each time
     * instead of keeping them in fields.
     */
    View rootView;
    /**
     * Created before any click listener is set, so every button and the first fetch can use it.
     */
    BeneficiaryPresenter presenter;
    ProgressHelper progressHelper;
    ToastHelper toastHelper;
    EditText mobileField;
    RecyclerView beneficiaryList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_search_number_amoney_transfer, container, false);
        presenter = new BeneficiaryPresenter(this);
        progressHelper = new ProgressHelper(requireContext());
        toastHelper = new ToastHelper(requireContext());
        mobileField = rootView.findViewById(R.id.editMobileNumber);
        beneficiaryList = rootView.findViewById(R.id.listBeneficiary);
        beneficiaryList.setLayoutManager(new LinearLayoutManager(requireContext()));
        rootView.findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the check only; what the page shows next depends on which view method the
                // presenter calls back.
                presenter.checkSenderRegistration();
            }
        });
        rootView.findViewById(R.id.btnAddBeneficiary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses request code 1, which onActivityResult does not tell apart from the
                // transfer's code 2.
                openAddScreen(AddSenderBeneficiaryActivity.BENEFICIARY);
            }
        });
        rootView.findViewById(R.id.btnSubmitOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressHelper.show();
                // The code is trimmed, so spaces around it are dropped; an empty field is still
                // sent.
                presenter.verifyAddBeneficiaryOtp(((TextView) rootView.findViewById(R.id.editOtp)).getText().toString().trim());
            }
        });
        rootView.findViewById(R.id.btnResendOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressHelper.show();
                presenter.resendOtp();
            }
        });
        // The transfer screen checks the amount against the DMT balance.
        new BillFetchPresenter(this).loadBillers();
        // Only the beneficiary fetch is covered by the indicator; the balance load started above
        // never hides it.
        progressHelper.show();
        presenter.fetchBeneficiaries();
        return rootView;
    }

    /**
     * Each row overwrites both balances, so the last row wins, and an empty list leaves the
     * earlier values in DeviceInfo. Nothing on this page is redrawn.
     */
    @Override
    public void onListLoaded(ArrayList<Biller> billers) {
        for (Biller biller : billers) {
            DeviceInfo.mainBalance = biller.getMainBalance();
            DeviceInfo.dmtBalance = biller.getSecondaryBalance();
        }
    }

    /** The agent check's reply: an agent that is not registered registers first. */
    @Override
    public void showAgentResult(String message) {
        hideProgress();
        // The match ignores case, so "Agent Not Registered" also opens registration; any other
        // reply only hides the indicator.
        if (message.toLowerCase().contains("not registered")) {
            toastHelper.show(message);
            startActivity(new Intent(requireContext(), RMGAgentRegistationActivity.class));
        }
    }

    private void openAddScreen(String mode) {
        Intent intent = new Intent(requireContext(), AddSenderBeneficiaryActivity.class);
        intent.putExtra(AddSenderBeneficiaryActivity.MODE, mode);
        startActivityForResult(intent, 1);
    }

    /** Coming back from adding or from a transfer, the sender and the balances are loaded again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of RESULT_OK or 3 triggers the reload, and any other result changes nothing.
        // The request code is not checked, so returning from an add and returning from a transfer
        // are handled alike.
        if (resultCode == android.app.Activity.RESULT_OK || resultCode == 3) {
            ((MasterFragmentManagerActivity) getActivity()).refreshBalance();
            showSenderDetailsScreen();
        }
    }

    @Override
    public String getSenderMobile() {
        return mobileField.getText().toString();
    }

    /** A number was entered: the sender is looked up. */
    @Override
    public void showSenderDetailsScreen() {
        // Stored before the fetch, so SessionData holds the entered number while the lookup runs;
        // showSenderDetails later replaces it with the number the server returns.
        SessionData.senderMobile = getSenderMobile().trim();
        progressHelper.show();
        presenter.fetchSenderStatus();
    }

    @Override
    public void showSenderForm() {
        // Flags the field and moves focus to it; no request is sent.
        mobileField.setError("Please enter sender mobile number");
        mobileField.requestFocus();
    }

    @Override
    public void resetSenderForm() {
        // Hides the sender panel and clears the list, so no earlier sender's rows stay visible.
        rootView.findViewById(R.id.layoutSender).setVisibility(View.GONE);
        beneficiaryList.setAdapter(null);
    }

    @Override
    public void showSenderDetails(SenderDetails senderDetails) {
        SessionData.senderId = senderDetails.getSenderId();
        SessionData.senderName = senderDetails.getFirstName();
        SessionData.senderMobile = senderDetails.getMobileNumber();
        rootView.findViewById(R.id.layoutSender).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.txtSenderName)).setText(senderDetails.getFirstName() + "  " + senderDetails.getMobileNumber());
        ((TextView) rootView.findViewById(R.id.txtSenderLimit)).setText("Remaining: Rs. " + senderDetails.getRemainingFund()
                + "  Used: Rs. " + senderDetails.getUtilisedFund());
        // The indicator is shown again without being hidden first; the next reply method hides it.
        progressHelper.show();
        presenter.fetchSenderDetails();
    }

    /** The sender is not registered, so the registration screen opens. */
    @Override
    public void showSenderNotExist() {
        hideProgress();
        resetSenderForm();
        // Opens the add screen in SENDER mode; an OK result from it reloads the sender through
        // onActivityResult.
        openAddScreen(AddSenderBeneficiaryActivity.SENDER);
    }

    @Override
    public void showBeneficiaries(BeneficiaryListResponse beneficiaryListResponse) {
        hideProgress();
        // The delete OTP stays asked for while the beneficiary being deleted is still listed.
        boolean deleting = false;
        for (BeneficiaryListResponse.Beneficiary beneficiary : beneficiaryListResponse.getBeneficiaryList()) {
            // Example: if SessionData.guid is "B7" and a row with id "B7" is still listed,
            // deleting becomes true and the panel stays as it was. Once B7 is gone from the list,
            // the panel is hidden. A null guid matches no row.
            deleting |= beneficiary.getBeneficiaryId().equals(SessionData.guid);
        }
        if (!deleting) {
            rootView.findViewById(R.id.layoutOtp).setVisibility(View.GONE);
        }
        // A new adapter is built for every reply, and this fragment is passed in to receive the
        // rows' actions.
        beneficiaryList.setAdapter(new BeneficiaryAdapter(requireContext(), beneficiaryListResponse.getBeneficiaryList(), this));
    }

    @Override
    public void onBeneficiaryNotFound() {
        hideProgress();
        // Both the OTP panel and the list are cleared, since no row can still be waiting for
        // deletion.
        rootView.findViewById(R.id.layoutOtp).setVisibility(View.GONE);
        beneficiaryList.setAdapter(null);
        toastHelper.show("No beneficiary added yet.");
    }

    @Override
    public void onTransferRequested() {
        // Uses request code 2; a result of RESULT_OK or 3 reloads the balances and the sender.
        startActivityForResult(new Intent(requireContext(), RMGMoneyTransferActivity.class), 2);
    }

    @Override
    public void onDeleteConfirmed() {
        progressHelper.show();
        // The OTP entered later goes through btnSubmitOtp, not through this method.
        presenter.deleteBeneficiary();
    }

    @Override
    public void verifyBeneAccount(String ifsc, String bankId, String guid) {
        progressHelper.show();
        presenter.verifyBeneAccount(ifsc, bankId, guid);
    }

    /** The delete asked for an OTP. */
    @Override
    public void onOtpSent() {
        hideProgress();
        rootView.findViewById(R.id.layoutOtp).setVisibility(View.VISIBLE);
        toastHelper.show("OTP sent to sender mobile");
    }

    /** Replies to verify, delete and resend: shown, then the list is loaded again. */
    @Override
    public void showMessage(String message) {
        hideProgress();
        toastHelper.show(message);
        // Without a sender in SessionData there is no list to reload, so only the toast is shown.
        if (SessionData.senderMobile != null) {
            presenter.fetchSenderDetails();
        }
    }

    @Override
    public void showNotFound(String message) {
        // Unlike showMessage, this does not reload the list; the OTP result and OTP-sent replies
        // are handled the same way.
        hideProgress();
        toastHelper.show(message);
    }

    @Override
    public void showOtpResult(String otpResult) {
        showNotFound(otpResult);
    }

    @Override
    public void showOtpSentMessage(String message) {
        showNotFound(message);
    }

    @Override
    public void showOtpError(String otpResult) {
        // The error is set on the OTP field, so the panel stays open for another try.
        hideProgress();
        ((TextView) rootView.findViewById(R.id.editOtp)).setError(otpResult);
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }
}
