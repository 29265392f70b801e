/*
 * Runs the DTH recharge screen: it builds the form from a data binding, creates three presenters
 * with the fragment as their view, and wires buttons that check the network before calling a
 * presenter. Results come back through the RechargeView, BillListView and LastTransactionView
 * callbacks, which fill the form, open dialogs or show toasts. Plan choice goes out to
 * BrowsePlansActivity with request code 3 and returns through onActivityResult. The listShown flag
 * and lastTransactionList field let showTransactions also fill the recent-transactions dialog
 * while it is open. Static DeviceInfo fields carry the operator code and name in, and carry
 * balances out.
 */
package com.lanbefen.recharge.postpaid;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.ComplaintAdapter;
import com.lanbefen.adapter.OperatorSpinnerAdapter;
import com.lanbefen.billerlist.BillFetchPresenter;
import com.lanbefen.billerlist.BillListPresenter;
import com.lanbefen.billerlist.BillListView;
import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.model.Biller;
import com.lanbefen.model.DthInfoResponse;
import com.lanbefen.model.RechargeTransaction;
import com.lanbefen.recharge.OperatorData;
import com.lanbefen.recharge.OperatorItem;
import com.lanbefen.recharge.RechargePresenter;
import com.lanbefen.recharge.RechargeView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.toast.ToastHelper;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.PrepaidRechargeBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DthFragment extends Fragment implements RechargeView,BillListView,LastTransactionView {

    /**
     * Replaced in onCreateView by the DTH operator list from OperatorData, which backs the
     * operator spinner.
     */
    ArrayList<OperatorItem> operators=new ArrayList<>();
    RechargePresenter rechargePresenter;
    /**
     * Modal progress indicator, shown before several presenter calls and hidden in hideLoader,
     * showMessage, showPlans and showCustomerInfo.
     */
    com.lanbefen.progress.ProgressHelper loader;
    ToastHelper messageHelper;
    LastTransactionPresenter lastTransactionPresenter;
    View rootView;
    /**
     * Set only when the recent-transactions dialog is built, so it is null until that dialog first
     * opens; showTransactions reads it only while listShown is true.
     */
    RecyclerView lastTransactionList;
    ComplaintAdapter transactionAdapter;
    Context context;
    PrepaidRechargeBinding binding;
    BillListPresenter operatorPresenter;
    /**
     * Toggle for the plan-name row in the customer info dialog, 0 for hidden and 1 for shown; OK
     * resets it to 0, so the next dialog's first tap shows the row.
     */
    int infoExpanded = 0;
    /**
     * Checked before each network-bound button action. A failed check shows a long snackbar
     * instead of calling the presenter.
     */
    NetworkChecker validator = new NetworkChecker();
    /**
     * True while the recent-transactions dialog is open. It keeps showTransactions from touching
     * lastTransactionList at other times.
     */
    Boolean listShown = false;

    //logging DTH recharge transaction
    private void logRechargeEvent(String amount,String operator){
        // Sends a custom analytics event named "DTH recharge" with the amount and operator name as
        // attributes.
        Answers.getInstance().logCustom(new CustomEvent("DTH recharge")
                .putCustomAttribute("Amount",amount)
                .putCustomAttribute("Operator",operator));
    }

    /**
     * Empty body; showOperators calls it with "Dth", so that call changes nothing.
     */
    public void setProductType(String type) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All later view access goes through binding, so it must be set before any callback or
        // listener runs.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_dth, container, false);
        rootView = binding.getRoot();
        // Each presenter gets this fragment as its view, and its replies land in the overrides
        // below.
        rechargePresenter = new RechargePresenter(this);
        lastTransactionPresenter = new LastTransactionPresenter(this);
        // The result arrives in showTransactions, which fills the inline transactions list.
        lastTransactionPresenter.loadTransactions();
        messageHelper = new ToastHelper(requireContext());
        operatorPresenter = new BillFetchPresenter(this);
        // The biller list arrives in onListLoaded, which copies balances into DeviceInfo.
        operatorPresenter.loadBillers();
        // The in-form progress strip starts hidden; showProgress shows it, and clearForm and
        // showRechargeResult hide it again.
        binding.layoutProgress.setVisibility(View.GONE);
        operators = new OperatorData().getDthOperators();
        loader = new com.lanbefen.progress.ProgressHelper(requireContext());
        // Cached so that click listeners and showRechargeResult can build dialogs from it later.
        context = requireContext();
        // Spinner rows use dth_spinner_layout, with each operator's text placed in its txt view.
        OperatorSpinnerAdapter spinnerAdapter = new OperatorSpinnerAdapter(getActivity(), R.layout.dth_spinner_layout,in.co.jalbetec.R.id.txt, operators);
        binding.spinnerOperator.setAdapter(spinnerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerTransactions.setLayoutManager(layoutManager);
        binding.recyclerTransactions.setItemAnimator(new DefaultItemAnimator());

        binding.btnBrowsePlans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!validator.isNetworkAvailable(getActivity())) {
                    Snackbar.make(view, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                } else {
                    // The plans come back through showPlans, which opens the plan browser.
                    rechargePresenter.fetchPlans();
                }
            }
        });

        binding.btnCustomerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!validator.isNetworkAvailable(getActivity())) {
                    Snackbar.make(view, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                } else {
                    // The customer details come back as JSON text through showCustomerInfo.
                    rechargePresenter.fetchCustomerInfo();
                }
            }
        });

        // The header shows the icon and name of the operator held in DeviceInfo. Integer.parseInt
        // throws NumberFormatException for a code that is not decimal text, which would abort
        // onCreateView.
        OperatorData operatorData = new OperatorData();
        // The operator picker stores the operator's code as decimal text.
        binding.imgOperator.setImageResource(operatorData.getOperatorIcon(Integer.parseInt(DeviceInfo.dthOperatorCode)));
        binding.txtOperatorName.setText(DeviceInfo.operatorName);

        binding.btnLastTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not cancelable, so only the close text dismisses it.
                final Dialog dialog = new Dialog(context, in.co.jalbetec.R.style.transparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_lastten_history);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView btnClose = (TextView) dialog.findViewById(in.co.jalbetec.R.id.txtClose);
                final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) dialog.findViewById(in.co.jalbetec.R.id.swipeRefresh);
                refreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);

                // Stored in the field so that showTransactions can attach its adapter to this list
                // while the dialog is open.
                lastTransactionList = (RecyclerView) dialog.findViewById(in.co.jalbetec.R.id.listView);
                // Set before the loadTransactions call below, so its reply fills this dialog's
                // list as well as the inline one.
                listShown = true;
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                lastTransactionList.setLayoutManager(layoutManager);
                lastTransactionList.setItemAnimator(new DefaultItemAnimator());
                // A swipe keeps the spinner on for 3000 ms, then hides it and reloads. The new
                // data arrives later through showTransactions.
                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshLayout.setRefreshing(true);
                        // Handler() with no argument uses the looper of the current thread, here
                        // the main thread that runs the listener.
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                refreshLayout.setRefreshing(false);
                                lastTransactionPresenter.loadTransactions();
                            }
                        }, 3000);
                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cleared before dismissing, so later showTransactions calls no longer
                        // touch the dismissed dialog's list.
                        listShown = false;
                        dialog.dismiss();
                    }
                });
                // Reloads each time the dialog opens, so the list shows fresh data rather than the
                // earlier result.
                lastTransactionPresenter.loadTransactions();
                dialog.show();
            }
        });

        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!validator.isNetworkAvailable(getActivity())) {
                    Snackbar.make(view, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                } else {
                    // Numbers of five characters or fewer, after trimming, are rejected here. For
                    // example "12345" shows the number error, while "123456" goes on to
                    // validateRecharge.
                    if (getNumber().length() <= 5) {
                        showNumberError();
                    } else {
                        rechargePresenter.validateRecharge();
                    }
                }
            }
        });

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only clears the form; unlike resetForm, it shows no loader and asks the
                // presenter for nothing.
                clearForm();
            }
        });
        return rootView;
    }

    @Override
    public String getNumber() {
        // Trimmed, so surrounding spaces do not count toward the length check in the recharge
        // click handler.
        return binding.editDthNumber.getText().toString().trim();
    }

    /**
     * Returns the form to its start: it empties the inputs and plan text, selects the first
     * spinner entry, hides the progress strip and focuses the number field.
     */
    public void clearForm() {
        binding.editDthNumber.setText("");
        binding.editAmount.setText("");
        binding.editRemarks.setText("");
        binding.spinnerOperator.setSelection(0);
        binding.editDthNumber.requestFocus();
        binding.layoutProgress.setVisibility(View.GONE);
        binding.txtPlanDetails.setText("");
    }

    @Override
    public void showNumberError() {
        // The error shows on the field itself; onPause clears it.
        binding.editDthNumber.setError("Please enter valid DTH number");
        binding.editDthNumber.requestFocus();
    }

    @Override
    public void loadROffer() {

    }

    @Override
    public void showAmountError() {
        binding.editAmount.setError("Please enter valid amount");
        binding.editAmount.requestFocus();
    }

    @Override
    public void hideLoader() {
        loader.hide();
    }

    /**
     * Used after a recharge result and again by the delayed refresh in the result dialog.
     */
    public void refreshLastTransactions (){
        lastTransactionPresenter.loadTransactions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 0 is Activity.RESULT_CANCELED, so a cancelled plan browser leaves the form
        // unchanged. Any other code goes on to the switch.
        if (resultCode == 0);
        else {
            switch (requestCode) {
                // Request code 3 matches the startActivityForResult call in showPlans. The
                // "amount" extra fills the amount field, and "desc" shows as "Plan: " plus the
                // description.
                case 3:
                    if (data != null) {
                        String planAmount = data.getStringExtra("amount");
                        String planDesc = data.getStringExtra("desc");
                        binding.editAmount.setText(planAmount);
                        binding.txtPlanDetails.setText("Plan: " + planDesc);
                    }
                    break;
            }
        }
    }

    /**
     * Shows a complaint dialog prefilled from one transaction. Raising it passes that transaction
     * and the trimmed remark to raiseComplaint.
     */
    public void showComplaintDialog(final RechargeTransaction rechargeTransaction) {

        // The screen width in pixels sizes the dialog to six sevenths of it. For example, 1080 px
        // gives 6 * 1080 / 7 = 6480 / 7, which integer division makes 925 px.
        int width = requireContext().getResources().getDisplayMetrics().widthPixels;

        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(in.co.jalbetec.R.layout.dialog_auto_complaint);

        final TextView txtSubject = (TextView) dialog.findViewById(in.co.jalbetec.R.id.txtSubject);
        final TextView txtOperator = (TextView) dialog.findViewById(in.co.jalbetec.R.id.txtOperator);
        final TextView txtCustomerNumber = (TextView) dialog.findViewById(in.co.jalbetec.R.id.txtCustomerNumber);
        final TextView txtTransactionID = (TextView) dialog.findViewById(in.co.jalbetec.R.id.txtTransactionID);
        final EditText editRemark = (EditText) dialog.findViewById(in.co.jalbetec.R.id.editRemark);
        final TextView txtAmount = (TextView) dialog.findViewById(R.id.txtAmount);
        txtSubject.setText(rechargeTransaction.getServiceName());
        txtOperator.setText(rechargeTransaction.getOperatorName());
        txtCustomerNumber.setText(rechargeTransaction.getConsumerNumber());
        txtAmount.setText(String.valueOf(rechargeTransaction.getAmount()));

        txtTransactionID.setText("Tx ID : " + rechargeTransaction.getRechargeId());

        Button btnCancel = (Button) dialog.findViewById(in.co.jalbetec.R.id.btnCancel);
        Button btnRaise = (Button) dialog.findViewById(in.co.jalbetec.R.id.btnRaiseComplaint);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnRaise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loader stays visible until a presenter callback such as showMessage
                // dismisses it through hideLoader.
                loader.show();
                dialog.dismiss();
                // The remark is read at click time, so it holds whatever the user typed before
                // pressing raise.
                rechargePresenter.raiseComplaint(rechargeTransaction, editRemark.getText().toString().trim());
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(6 * width / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    @Override
    public void showMessage(String message) {
        // Hides the loader first, so a message that ends a request also clears that request's
        // loader.
        hideLoader();
        messageHelper.show(message);

    }

    @Override
    public void showOperatorPrompt() {
        // Shows the same prompt text as showOperatorError.
        messageHelper.show("Please select operator");
    }

    @Override
    public void showOperatorError() {
        messageHelper.show("Please select operator");
    }

    @Override
    public void showProgress() {
        // Shows both the in-form progress strip and the modal loader, then starts the recharge
        // request directly.
        binding.layoutProgress.setVisibility(View.VISIBLE);
        loader.show();
        rechargePresenter.recharge();
    }

    @Override
    public void showLoader() {
        // Shows the loader while the confirmed recharge runs.
        loader.show();
    }

    @Override
    public void showTransactions(ArrayList<RechargeTransaction> transactions) {
        // A new adapter is built for each result and always replaces the inline list's adapter.
        // The dialog's list gets the same adapter only while listShown is true.
        transactionAdapter = new ComplaintAdapter(requireContext(),this, transactions);
        binding.recyclerTransactions.setAdapter(transactionAdapter);
        if (!listShown) {
            return;
        }
        lastTransactionList.setAdapter(transactionAdapter);
    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public String getServiceId() {
        // The service id is the fixed text "2" whatever the form holds.
        String consumerNumber = "2";

        return consumerNumber;
    }

    @Override
    public void showRechargeResult(String amount) {
        // Brings back the recharge button that showConfirmation hid.
        binding.btnRecharge.setVisibility(View.VISIBLE);
        // getAmount is read before clearForm below empties the field, so the logged amount is the
        // one that was entered.
        logRechargeEvent(getAmount(),DeviceInfo.operatorName);
        binding.layoutProgress.setVisibility(View.GONE);
        refreshLastTransactions();
        clearForm();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        final TextView title = (TextView) dialog.findViewById(in.co.jalbetec.R.id.text_dialog);
        // The callback's argument is shown as the dialog text exactly as passed.
        title.setText(amount);
        Button btn_done = (Button) dialog.findViewById(in.co.jalbetec.R.id.btn_dialog);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // After OK, the billers reload, which updates balances through onListLoaded, and
                // the transactions refresh once more after 30000 ms (30 s).
                operatorPresenter.loadBillers();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLastTransactions();
                    }
                }, 30000);
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(6 * width / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
    }

    @Override
    public void onListLoaded(ArrayList<Biller> fetchResponse) {

        // Each biller overwrites the DeviceInfo balances, so the last one wins. For example, with
        // two billers the second one's main and secondary balances are kept, and the host's
        // refreshBalance runs once per biller.
        for (Biller biller:fetchResponse){
            // Any exception is printed and the loop moves on to the next biller. That includes a
            // ClassCastException when the host is not MasterFragmentManagerActivity, and a
            // NullPointerException when the fragment has no activity.
            try{
                biller.getMainBalance();
                biller.getSecondaryBalance();
                DeviceInfo.mainBalance = biller.getMainBalance();
                DeviceInfo.dmtBalance = biller.getSecondaryBalance();
                ((MasterFragmentManagerActivity)getActivity()).refreshBalance();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showOperators(ArrayList<Object> list) {
        // Stores the list in the static OperatorData.cachedItems, where other code that reads
        // OperatorData can see it.
        OperatorData.cachedItems = list;
        setProductType("Dth");
    }

    @Override
    public void showConfirmation() {
        // The recharge button stays hidden until the user declines here or showRechargeResult
        // runs.
        binding.btnRecharge.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(requireContext(), in.co.jalbetec.R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        final TextView title = (TextView) dialog.findViewById(in.co.jalbetec.R.id.text_dialog);
        // For example, number "123456" and amount "300" show as "Number: 123456" and "Amount: 300"
        // on two lines.
        title.setText(String.format("Number: %s\nAmount: %s", getNumber(), getAmount()));
        Button btnSubmit = (Button) dialog.findViewById(R.id.btn_dialog);
        Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit starts the recharge, closes the dialog and shows the loader, which a
                // later callback must hide.
                rechargePresenter.recharge();
                dialog.dismiss();
                showLoader();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining clears the whole form, not just the confirmation, and shows the
                // recharge button again.
                clearForm();
                binding.btnRecharge.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // opens the plan browser with the fetched plans; the chosen plan comes back in onActivityResult
    @Override
    public void showPlans(String plansResponse) {
        if (loader != null) {
            loader.hide();
        }
        Intent intent = new Intent(requireContext(), BrowsePlansActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("plansResponse", plansResponse);
        // BrowsePlansActivity receives the raw plans response plus a "btnClick" value of "DTH".
        // Request code 3 routes its result to onActivityResult.
        bundle.putString("btnClick", "DTH");
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);
    }

    @Override
    public void showCustomerInfo(String error) {

        if (loader != null) {
            loader.hide();
        }
        // The argument is read as a JSON array of DthInfoResponse. Only element 0 of that array,
        // and element 0 of its info list, are used below.
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<DthInfoResponse>>() {
        }.getType();
        final ArrayList<DthInfoResponse> dthInfoResponse = gson.fromJson(error, type);
        final List<DthInfoResponse.InfoItem> info = dthInfoResponse.get(0).getInfo();
        // The dialog path is taken when the result is non-null or the status is not 0. A null
        // result with status 0 goes straight to the "Please check DTH number" message.
        if(dthInfoResponse.get(0).getResult() != null || (!(dthInfoResponse.get(0).getStatus() == 0))){

            // Even on that path, an item with a null or empty customer name and a null status
            // counts as an unknown number.
            if((info.get(0).getCustomerName() == null || info.get(0).getCustomerName().equals("")) && info.get(0).getStatus() == null){
                messageHelper.show("Please check DTH number");
            } else {

                String infoToString = info.toString();
                final Dialog binDialog = new Dialog(requireContext(),in.co.jalbetec.R.style.transparentBackgroundDialog);
                binDialog.setCancelable(false);
                binDialog.setContentView(in.co.jalbetec.R.layout.custominfo_dialog);
                final TextView customerName = (TextView) binDialog.findViewById(in.co.jalbetec.R.id.txtCustomerName);

                final TextView status = (TextView) binDialog.findViewById(in.co.jalbetec.R.id.txtStatus);
                final TextView planName = (TextView) binDialog.findViewById(in.co.jalbetec.R.id.txtPlanName);
                final TextView balance = (TextView) binDialog.findViewById(in.co.jalbetec.R.id.txtBalance);
                final TextView monthlyPack = (TextView) binDialog.findViewById(in.co.jalbetec.R.id.txtMonthlyRechargePack);
                final TextView nextRechargeDate = (TextView) binDialog.findViewById(in.co.jalbetec.R.id.txtNextRechargeDate);
                TextView clickMe = (TextView) binDialog.findViewById(in.co.jalbetec.R.id.txtIconClickMe);


                // Each tap flips the plan-name row. infoExpanded is a fragment field, so its value
                // carries over between dialogs until OK resets it.
                clickMe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoExpanded == 0) {
                            infoExpanded = 1;
                            planName.setVisibility(View.VISIBLE);
                        } else {
                            infoExpanded = 0;
                            planName.setVisibility(View.GONE);
                        }
                    }
                });
                Button btnOkay = (Button) binDialog.findViewById(in.co.jalbetec.R.id.btnOK);
                btnOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoExpanded = 0;
                        binDialog.dismiss();
                    }
                });
                // The dialog is shown before its fields are filled; the text views update in place
                // afterwards.
                binDialog.show();


                // Fields come from the first info item. The status view ends up with getStatus,
                // because the later setText replaces the plan name written before it. If an
                // exception is thrown, the fields after it stay unfilled and the trace is printed.
                try {
                    customerName.setText(info.get(0).getCustomerName());
                    balance.setText(info.get(0).getBalance());
                    nextRechargeDate.setText(info.get(0).getNextRechargeDate());
                    planName.setText(info.get(0).getPlanName());
                    status.setText(info.get(0).getPlanName());
                    monthlyPack.setText(info.get(0).getMonthlyRecharge());
                    status.setText(info.get(0).getStatus());
                    String statusName = info.get(0).getStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    } else {
            messageHelper.show("Please check DTH number");
        }
    }

    @Override
    public void showROffer(String operator) {

    }

    @Override
    public String getPlanOperator() {
        // "Videocon D2H" is sent as "Videocon". As a side effect, the result is stored in
        // DeviceInfo.planOperator.
        String operator = DeviceInfo.operatorName;
        if (operator.equalsIgnoreCase("Videocon D2H")) {
            operator = "Videocon";
        } else {
            operator = DeviceInfo.operatorName;
        }
        DeviceInfo.planOperator = operator;
        return operator;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears field errors when the screen pauses, so they do not show again when it returns.
        binding.editDthNumber.setError(null);
        binding.editAmount.setError(null);
    }

    @Override
    public String getOperatorId() {
        // The same string that onCreateView parses as a number to pick the header icon.
        return DeviceInfo.dthOperatorCode;
    }

    @Override
    public void resetForm() {
        // The loader shown here stays up until a callback hides it. The reload itself is left to
        // the presenter.
        loader.show();
        rechargePresenter.reload();
    }
}
