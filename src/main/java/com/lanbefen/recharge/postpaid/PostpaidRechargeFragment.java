/*
 * Runs a postpaid bill payment screen on top of the prepaid layout. It hides the prepaid-only
 * sections and serves as the view for three presenters: recharge, biller balance and recent
 * transactions. The pay button checks the network and starts validation. showConfirmation asks the
 * user to confirm, the confirmed request runs with the loading indicator up, and the reply comes
 * back through showRechargeResult or showMessage. Operator code, operator name and balances live
 * in static DeviceInfo fields rather than in the spinner. The historyShown flag ties the
 * recent-transactions dialog to showTransactions, so results reach the dialog's list only while it
 * is open.
 */
package com.lanbefen.recharge.postpaid;

import android.app.Dialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.ComplaintAdapter;
import com.lanbefen.adapter.OperatorSpinnerAdapter;
import com.lanbefen.billerlist.BillFetchPresenter;
import com.lanbefen.billerlist.BillListPresenter;
import com.lanbefen.billerlist.BillListView;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.model.Biller;
import com.lanbefen.model.RechargeTransaction;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.recharge.OperatorData;
import com.lanbefen.recharge.OperatorItem;
import com.lanbefen.recharge.RechargePresenter;
import com.lanbefen.recharge.RechargeView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.FragmentPrepaidBinding;

import java.util.ArrayList;

/**
 * One instance is passed as the view to RechargePresenter, BillFetchPresenter and
 * LastTransactionPresenter, all created in onCreateView with this.
 */
public class PostpaidRechargeFragment extends Fragment implements RechargeView,BillListView,LastTransactionView {
    View rootView;

    LastTransactionPresenter transactionPresenter;

    /**
     * Binding for the shared prepaid layout; onCreateView hides its prepaid-only sections so only
     * postpaid fields remain.
     */
    FragmentPrepaidBinding binding;
    /**
     * Captured in onCreateView; the history dialog and showRechargeResult build their dialogs from
     * it instead of calling requireContext.
     */
    Context context;

    RechargePresenter rechargePresenter;
    BillListPresenter billPresenter;

    ToastHelper messageHelper;

    ProgressHelper loadingHelper;

    /**
     * Assigned only when the history dialog opens, and reassigned to the new dialog's list on each
     * open.
     */
    RecyclerView historyRecyclerView;
    /**
     * Replaced on every showTransactions call; the same adapter instance backs both the inline
     * list and the dialog list.
     */
    ComplaintAdapter historyAdapter;

    /**
     * Overwritten in onCreateView with the postpaid operator list that feeds the spinner.
     */
    ArrayList<OperatorItem> operators = new ArrayList<>();

    NetworkChecker networkChecker = new NetworkChecker();

    /**
     * True from opening the history dialog until its close label is tapped; showTransactions
     * checks it before touching historyRecyclerView.
     */
    Boolean historyShown = false;
    /**
     * Written by getPlanOperator with the normalized operator name.
     */
    String operatorName;
    @Override
    public void showMessage(String message) {
        // Hides the loading indicator before the message is shown, so a server reply also ends the
        // wait started by showLoader or the complaint button.
        hideLoader();
        messageHelper.show(message);
    }

    @Override
    public void showOperatorPrompt() {
        // Uses the same text as showOperatorError.
        messageHelper.show("Please select operator");
    }

    @Override
    public String getNumber() {
        // Surrounding spaces are removed, so " 9876543210 " comes back as "9876543210".
        return binding.editMobile.getText().toString().trim();
    }

    /**
     * Used by the reset button, by the reject path of the confirmation dialog and after a
     * successful result. It empties the number, amount and details fields, puts the spinner back
     * on its first entry and returns focus to the number.
     */
    public void clearForm() {
        binding.editMobile.setText("");


        binding.editAmount.setText("");
        binding.editDetails.setText("");
        binding.spinnerOperator.setSelection(0);
        binding.editMobile.requestFocus();
    }

    @Override
    public void showNumberError() {
        // The error marker stays on the field until onPause clears it.
        binding.editMobile.setError("Please enter valid mobile number");
        binding.editMobile.requestFocus();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showAmountError() {
        binding.editAmount.setError("Please enter valid amount");
        binding.editAmount.requestFocus();
    }

    @Override
    public void showLoader() {
        loadingHelper.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_prepaid, container, false);
        rootView = binding.getRoot();

        rechargePresenter = new RechargePresenter(this);
        transactionPresenter = new LastTransactionPresenter(this);
        // Loads recent transactions at creation so the inline list fills; the result arrives in
        // showTransactions.
        transactionPresenter.loadTransactions();
        binding.layoutPrepaidOnly.setVisibility(View.GONE);
        binding.layoutPrepaidOptions.setVisibility(View.GONE);

        messageHelper = new ToastHelper(requireContext());
        // Balance lookup; its result arrives in onListLoaded, which copies balances into
        // DeviceInfo.
        billPresenter = new BillFetchPresenter(this);
        billPresenter.loadBillers();
        // Replaces the prepaid title that the shared layout carries.
        binding.txtTitle.setText("Postpaid Bill Payments");

        // Spinner rows come from OperatorData's postpaid list, drawn with spinner_layout and its
        // txt text view.
        operators = new OperatorData().getPostpaidOperators();
        OperatorSpinnerAdapter operatorAdapter = new OperatorSpinnerAdapter(
                getActivity(),
                R.layout.spinner_layout,
                R.id.txt,
                operators);

        binding.spinnerOperator.setAdapter(operatorAdapter);

        // The inline recent-transactions list gets a vertical linear layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerTransactions.setLayoutManager(layoutManager);
        binding.recyclerTransactions.setItemAnimator(new DefaultItemAnimator());

        context = requireContext();
        loadingHelper = new ProgressHelper(requireContext());

        // The loaded operators come back through showOperators, which caches them.
        rechargePresenter.loadOperators();
        // Hiding the extras section as well leaves only the fields used for a postpaid payment.
        binding.layoutPrepaidOnly.setVisibility(View.GONE);
        binding.layoutPrepaidOptions.setVisibility(View.GONE);
        binding.layoutPrepaidExtras.setVisibility(View.GONE);
        // Relabels the shared recharge button as a payment button.
        binding.btnRecharge.setText(R.string.payment);
        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, only a snackbar with NO_INTERNET appears and no validation or
                // request is made.
                if (networkChecker.isNetworkAvailable(requireContext())){
                    rechargePresenter.validateRecharge();
                }else {
                    Snackbar.make(v, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                }

            }
        });

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearForm();
            }
        });

        binding.editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The check counts characters, not digits, and fires each time the length is exactly
            // 10, including after onActivityResult fills the field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Move on to the amount once a full 10-digit number is entered
                if(binding.editMobile.getText().toString().length() == 10){
                    binding.editAmount.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The icon and label come from DeviceInfo's static fields, not from the spinner selection.
        OperatorData data = new OperatorData();
        // The operator picker stores the operator's code as decimal text.
        binding.imgOperator.setImageResource(data.getOperatorIcon(Integer.parseInt(DeviceInfo.postpaidOperatorCode)));
        binding.txtOperator.setText(DeviceInfo.operatorName);

        binding.btnContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // ACTION_PICK on the phone content URI returns one phone row, which
                    // onActivityResult reads under request code 1.
                    Intent i = new Intent(Intent.ACTION_PICK,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(i, 1);
                } catch (Exception e) {
                    // Any exception from starting the picker, such as no app handling the intent,
                    // is shown in a snackbar together with its message.
                    Snackbar.make(view, "Number is not format"+e.getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }
        });
        binding.btnLastTransactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on every tap. Because it is not cancelable, back or
                // outside taps do not close it and only txtClose does.
                final Dialog dialog = new Dialog(context, R.style.transparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_lastten_history);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView close = (TextView) dialog.findViewById(R.id.txtClose);
                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) dialog.findViewById(R.id.swipeRefresh);
                swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
                historyRecyclerView = (RecyclerView) dialog.findViewById(R.id.listView);
                // Set before loadTransactions at the end of this handler so that result also fills
                // the dialog's list.
                historyShown = true;
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                historyRecyclerView.setLayoutManager(layoutManager);
                historyRecyclerView.setItemAnimator(new DefaultItemAnimator());

                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The refresh spinner runs for 3000 ms, then hides, and a reload is
                        // requested without waiting for its result.
                        swipeRefreshLayout.setRefreshing(true);

                        ( new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(false);
                                transactionPresenter.loadTransactions();
                            }
                        }, 3000);
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing the flag stops showTransactions from writing to the closed
                        // dialog's list.
                        historyShown = false;
                        dialog.dismiss();
                    }
                });

                // This second load fills the dialog list through showTransactions while
                // historyShown is true.
                transactionPresenter.loadTransactions();
                dialog.show();

            }
        });
        return rootView;
    }
    @Override
    public void showROffer(String operatorName) {
    }

    @Override
    public void resetForm() {

    }

    @Override
    public void hideLoader() {
        // Reached directly and through showMessage, so any server message ends a wait started by
        // showLoader or the complaint button.
        loadingHelper.hide();
    }

    /**
     * Shows read-only rows for one transaction plus a remark field. Raising the complaint sends
     * the transaction and the trimmed remark to rechargePresenter.raiseComplaint.
     */
    public void showComplaintDialog(final RechargeTransaction transaction){
        int width = requireContext().getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);
        TextView rowSubject = (TextView) dialog.findViewById(R.id.txtSubject);
        TextView rowOperatorName = (TextView) dialog.findViewById(R.id.txtOperator);
        TextView rowCustomerNumber = (TextView) dialog.findViewById(R.id.txtCustomerNumber);
        TextView rowTransactionID = (TextView) dialog.findViewById(R.id.txtTransactionID);
        TextView rowRechargeAmount = (TextView) dialog.findViewById(R.id.txtAmount);
        final EditText editRemark = (EditText) dialog.findViewById(R.id.editRemark);

        rowSubject.setText(transaction.getServiceName());
        rowOperatorName.setText(transaction.getOperatorName());
        rowCustomerNumber.setText(transaction.getConsumerNumber());
        // String.valueOf turns the amount into text; an int passed straight to setText would be
        // looked up as a string resource id.
        rowRechargeAmount.setText(String.valueOf(transaction.getAmount()));
        // Prefixes the recharge id, e.g. id 123 shows as "Tx ID : 123".
        rowTransactionID.setText("Tx ID : "+transaction.getRechargeId());

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnOk = (Button) dialog.findViewById(R.id.btnRaiseComplaint);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before the request. hideLoader(), reached through showMessage, hides it
                // again.
                loadingHelper.show();
                dialog.dismiss();
                rechargePresenter.raiseComplaint(transaction,editRemark.getText().toString().trim());
            }
        });

        // Size is set after setContentView. Multiplying before dividing keeps precision: 1080 px
        // wide gives 6 * 1080 / 7 = 925, while 6 / 7 would be integer 0.
        if(dialog.getWindow() != null){
            dialog.getWindow().setLayout(6 * width / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
        }



        dialog.show();

    }

    @Override
    public void showTransactions(ArrayList<RechargeTransaction> history) {
        // A new adapter is built from the list each time and is given this fragment. The inline
        // list always gets it, and the dialog list gets it only while the dialog is open.
        historyAdapter = new ComplaintAdapter(requireContext(), this, history);
        binding.recyclerTransactions.setAdapter(historyAdapter);
        // Returns early when the dialog was never opened or has been closed.
        if(!historyShown)
            return;
        historyRecyclerView.setAdapter(historyAdapter);
    }

    public void setRechargeType(String message) {

    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }


    /**
     * Sends a Crashlytics Answers custom event named "Postpaid recharge" with the amount and
     * operator as attributes.
     */
    private void logRechargeEvent(String amount,String operatorName)
    {


        Answers fb = Answers.getInstance();

        CustomEvent rc= new CustomEvent("Postpaid recharge");


        rc.putCustomAttribute("Amount",amount);

        rc.putCustomAttribute("Operator",operatorName);

        fb.logCustom(rc);
    }


    /**
     * The parameter is shown as the dialog's message text. The form is refreshed and cleared
     * before the dialog appears.
     */
    @Override
    public void showRechargeResult(String amount) {

        // Restores the payment button hidden by showConfirmation.
        binding.btnRecharge.setVisibility(View.VISIBLE);
        // Must run before clearForm, because getAmount reads the amount field that clearForm
        // empties.
        logRechargeEvent(getAmount(),DeviceInfo.operatorName);
        // Refreshes right away. The dialog's button schedules one more refresh after 30 seconds.
        refreshLastTransactions();
        clearForm();
        // Width drives the same 6/7 screen-width sizing used by the complaint dialog.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText(amount);
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reloading billers updates the stored balances through onListLoaded.
                billPresenter.loadBillers();
                // A no-argument Handler posts to the current thread's looper, which is the main
                // thread inside a click handler, so the delayed refresh runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLastTransactions();
                    }
                }, 30000);
            }
        });

        if(dialog.getWindow() != null){
            dialog.getWindow().setLayout(6 * width / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();

    }

    @Override
    public void onListLoaded(ArrayList<Biller> transactions) {
        // Each biller overwrites DeviceInfo's main and secondary balances, so with several entries
        // the last one wins. After each overwrite the host activity is asked to redraw them. An
        // exception, such as a host of another activity type, is only printed, and the loop
        // continues.
        for (final Biller transaction : transactions) {

            try {
                transaction.getMainBalance();
                transaction.getSecondaryBalance();
                DeviceInfo.mainBalance = transaction.getMainBalance();
                DeviceInfo.dmtBalance = transaction.getSecondaryBalance();
                ((MasterFragmentManagerActivity) getActivity()).refreshBalance();

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void showConfirmation() {
        // Hidden while confirmation is pending. The offline, reject and showRechargeResult paths show it
        // again.
        binding.btnRecharge.setVisibility(View.GONE);
        // Pressing the pay button again is not possible while this is open, because the button was
        // just hidden.
        final Dialog dialog = new Dialog(requireContext(),R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        // Shows the trimmed form values, e.g. "Number: 9876543210\nAmount: 500".
        text.setText(String.format("Number: %s\nAmount: %s",getNumber(), getAmount()));
        Button confirmDialog = (Button) dialog.findViewById(R.id.btn_dialog);
        Button rejectDialog = (Button) dialog.findViewById(R.id.btnNo);
        confirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked again at confirm time. When offline the dialog stays open
                // and the pay button comes back.
                if (!networkChecker.isNetworkAvailable(requireContext())) {
                    binding.btnRecharge.setVisibility(View.VISIBLE);
                    Snackbar.make(v, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The recharge is sent before the dialog closes, and showLoader then shows the
                // loading indicator until a reply arrives.
                rechargePresenter.recharge();
                dialog.dismiss();
                showLoader();
            }
        });

        rejectDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejecting discards the entered values as well as closing the dialog.
                clearForm();
                binding.btnRecharge.setVisibility(View.VISIBLE);
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Stores the list in OperatorData's static field, so it outlives this fragment.
     */
    @Override
    public void showOperators(ArrayList<Object> operators) {
        OperatorData.cachedItems = operators;
        setRechargeType("Postpaid");
    }

    @Override
    public void loadROffer() {

    }

    @Override
    public String getServiceId() {
        return "4";
    }




    @Override
    public void showOperatorError() {
        messageHelper.show("Please select operator");
    }

    /**
     * Folds operator variants into one plan name, comparing without regard to case. For example
     * "bsnl special" gives "BSNL" and "MTNL MUMBAI" gives "Tata Indicome", while an unlisted name
     * such as "Aircel" passes through unchanged. The result is stored both here and in
     * DeviceInfo.planOperator.
     */
    @Override
    public String getPlanOperator() {

        // Map operator variants to a common operator name
        if (DeviceInfo.operatorName.equalsIgnoreCase("BSNL Special") || DeviceInfo.operatorName.equalsIgnoreCase("BSNL Normal")) {
            operatorName = "BSNL";
        } else if (DeviceInfo.operatorName.equalsIgnoreCase("DOCOMO") || DeviceInfo.operatorName.equalsIgnoreCase("DOCOMO Special")) {
            operatorName = "Tata Docomo";
        } else if (DeviceInfo.operatorName.equalsIgnoreCase("TELENOR TOPUP") || DeviceInfo.operatorName.equalsIgnoreCase("TELENOR STV")) {
            operatorName = "Telenor";
        } else if (DeviceInfo.operatorName.equalsIgnoreCase("INDICOM/VIRGIN/T24") || DeviceInfo.operatorName.equalsIgnoreCase("MTNL MUMBAI")) {
            operatorName = "Tata Indicome";
        } else if (DeviceInfo.operatorName.equalsIgnoreCase("Vodafone")) {
            operatorName = "Vodafone";
        } else if (DeviceInfo.operatorName.equalsIgnoreCase("Airtel")) {
            operatorName = "Airtel";
        } else if (DeviceInfo.operatorName.equalsIgnoreCase("Idea")) {
            operatorName = "Idea";
        } else if (DeviceInfo.operatorName.equalsIgnoreCase("Jio")) {
            operatorName = "Jio";
        } else {
            operatorName = DeviceInfo.operatorName;
        }

        DeviceInfo.planOperator = operatorName;
        return operatorName;
    }

    @Override
    public String getOperatorId() {
        // Returns the same DeviceInfo code that chose the header icon, not a value from the
        // spinner.
        return DeviceInfo.postpaidOperatorCode;
    }

    @Override
    public void showPlans(String consumerNumber) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Validation errors set by showNumberError and showAmountError are cleared after the superclass
        // call.
        binding.editMobile.setError(null);
        binding.editAmount.setError(null);

    }

    @Override
    public void showCustomerInfo(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the contact picked from btnContacts. Only its last 10 digits are kept.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) return;
        // A null projection returns every column of the picked phone row.
        Cursor cursor = requireContext().getContentResolver().query(data.getData(), null, null, null, null);
        if (cursor == null || !cursor.moveToFirst()) return;
        // Non-digits are stripped and only the last 10 digits are kept, so "+91 98765-43210"
        // becomes "919876543210" and then "9876543210". Shorter numbers are kept whole.
        String phoneNo = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("[^0-9]", "");
        cursor.close();
        // Setting the text fires the TextWatcher, so a 10-digit number moves focus to the amount
        // field.
        binding.editMobile.setText(phoneNo.length() > 10 ? phoneNo.substring(phoneNo.length() - 10) : phoneNo);
    }

    /**
     * Public entry point for reloading recent transactions; the result returns through
     * showTransactions.
     */
    public void refreshLastTransactions() {
        transactionPresenter.loadTransactions();
    }



}
