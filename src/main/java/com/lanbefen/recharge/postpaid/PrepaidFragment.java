/*
 * Drives a prepaid mobile recharge screen: the user enters a ten-digit number and an amount, can
 * fill the number from a contact or the amount from a plan or offer screen, confirms in a dialog,
 * and the request is handed to RechargePresenter. That presenter calls back into this fragment
 * through the RechargeView methods. BillFetchPresenter loads billers whose balances are copied
 * into DeviceInfo, and LastTransactionPresenter loads recent transactions into the inline list
 * and, while it is open, the history dialog. The operator reported to the presenters comes from
 * static DeviceInfo fields, not from the spinner. Results from the contact picker (request code 1)
 * and from the plan and offer screens (request code 2) come back through onActivityResult.
 */
package com.lanbefen.recharge.postpaid;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.model.rOfferViewPlan.RofferActivity;
import com.lanbefen.model.Biller;
import com.lanbefen.model.RechargeTransaction;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.recharge.OperatorData;
import com.lanbefen.recharge.OperatorItem;
import com.lanbefen.recharge.RechargePresenter;
import com.lanbefen.recharge.RechargeView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.FragmentPrepaidBinding;

import java.util.ArrayList;

public class PrepaidFragment extends Fragment implements RechargeView, BillListView, LastTransactionView {

  /**
   * Root of the inflated binding. The browse-plans handler uses it as its Snackbar anchor.
   */
  View rootView;
  FragmentPrepaidBinding binding;
  /**
   * Scratch value written by getPlanOperator on every call. It holds the last mapped name.
   */
  String operatorName = "";
  ToastHelper toastHelper;
  ProgressHelper loaderHelper;

  RechargePresenter rechargePresenter;
  BillListPresenter complaintPresenter;
  LastTransactionPresenter lastTransactionPresenter;

  /**
   * Prepaid operators from OperatorData. They back the spinner adapter built in onCreateView.
   */
  ArrayList<OperatorItem> operators = new ArrayList<>();
  /**
   * List inside the last-transactions dialog. It is assigned only when that dialog is built, so
   * showTransactions touches it only while historyDialogOpen is true.
   */
  RecyclerView historyList;
  ComplaintAdapter complaintAdapter;
  /**
   * Checked by the form buttons at tap time. The confirm dialog uses connectivityChecker instead.
   */
  NetworkChecker networkChecker = new NetworkChecker();
  NetworkChecker connectivityChecker = new NetworkChecker();
  /**
   * True from the moment the history dialog is built until its close text is tapped. It decides
   * whether showTransactions also fills historyList.
   */
  Boolean historyDialogOpen = false;

  @Override
  public void showProgress() {
    // Shows both the inline bar and the loader dialog before asking for plans. showPlans later
    // hides the loader.
    binding.progressBar.setVisibility(View.VISIBLE);
    loaderHelper.show();
    rechargePresenter.fetchPlans();
  }

  @Override
  public void showOperatorPrompt() {
    toastHelper.show("Please select operator");
  }

  @Override
  public String getNumber() {
    return binding.editMobile.getText().toString().trim();
  }

  @Override
  public String getServiceId() {
    // Every request from this screen carries the fixed service id "1".
    return "1";
  }

  @Override
  public String getAmount() {
    return binding.editAmount.getText().toString().trim();
  }

  /**
   * Clears the number, amount, details and plan label, moves the spinner to its first item and
   * hides the inline bar. It does not touch btnRecharge, so callers that hid it restore it
   * themselves.
   */
  public void resetForm2() {
    binding.editMobile.setText("");
    binding.editAmount.setText("");
    binding.editDetails.setText("");
    binding.spinnerOperator.setSelection(0);
    binding.editMobile.requestFocus();
    binding.progressBar.setVisibility(View.GONE);
    binding.txtPlan.setText("");
  }

  @Override
  public void showNumberError() {
    binding.editMobile.setError("Please enter valid mobile number");
    binding.editMobile.requestFocus();
  }

  @Override
  public void showAmountError() {
    binding.editAmount.setError("Please enter valid amount");
    binding.editAmount.requestFocus();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding must exist before anything else here, because every view below is reached
    // through it.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prepaid, container, false);
    rootView = binding.getRoot();
    toastHelper = new ToastHelper(getActivity());
    rechargePresenter = new RechargePresenter(this);
    toastHelper = new ToastHelper(requireContext());
    complaintPresenter = new BillFetchPresenter(this);
    // Both loads start while the view is being built. Their results arrive through onListLoaded
    // and showTransactions.
    complaintPresenter.loadBillers();

    lastTransactionPresenter = new LastTransactionPresenter(this);
    lastTransactionPresenter.loadTransactions();
    loaderHelper = new ProgressHelper(requireContext());

    OperatorData obj=new OperatorData();
    operators = obj.getPrepaidOperators();
    // The bar starts hidden. Only showProgress and loadROffer make it visible.
    binding.progressBar.setVisibility(View.GONE);
    OperatorSpinnerAdapter adapter = new OperatorSpinnerAdapter(this.getActivity(), R.layout.spinner_layout, R.id.txt, operators);
    binding.spinnerOperator.setAdapter(adapter);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
    // The inline list gets its layout manager now. showTransactions supplies the adapter later.
    binding.recyclerTransactions.setLayoutManager(linearLayoutManager);
    binding.recyclerTransactions.setItemAnimator(new DefaultItemAnimator());

    binding.btnBrowsePlans.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // When offline, only the Snackbar is shown and the presenter is never called. The ROffer
        // and recharge buttons follow the same pattern.
        if (networkChecker.isNetworkAvailable(PrepaidFragment.this.getActivity())) {
          rechargePresenter.requestPlans();
        } else
          Snackbar.make(rootView, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();

      }
    });

    binding.btnROffer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (networkChecker.isNetworkAvailable(PrepaidFragment.this.getActivity())) {
          rechargePresenter.requestROffer();
        } else
          Snackbar.make(v, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
      }
    });

    binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        boolean isConnected = networkChecker.isNetworkAvailable(PrepaidFragment.this.getActivity());
        if (isConnected) {

          // getNumber returns the trimmed mobile field. Anything other than exactly 10
          // characters is rejected before the presenter validates.
          if (getNumber().length() != 10) {
            showNumberError();
            return;
          }

          rechargePresenter.validateRecharge();
        } else
          Snackbar.make(v, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
      }
    });
        // The title is fixed for this screen.
        binding.txtTitle.setText("Mobile Recharge");
    OperatorData operatorData = new OperatorData();
    // The operator picker stores the operator's code as decimal text.
    binding.imgOperator.setImageResource(operatorData.getOperatorIcon(Integer.parseInt(DeviceInfo.prepaidOperatorCode)));
    // Shows the same DeviceInfo.operatorName that getPlanOperator maps and logRechargeEvent
    // records.
    binding.txtOperator.setText(DeviceInfo.operatorName);

    binding.btnReset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        resetForm2();
      }
    });

    binding.btnContacts.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {
          // Opens the phone-contact picker. Its result is handled by onActivityResult case 1.
          Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
          PrepaidFragment.this.startActivityForResult(intent, 1);
        } catch (Exception e) {
          // Any exception from starting the picker, such as no app handling the intent, shows its
          // message in a Snackbar instead of crashing.
          Snackbar.make(view, "Number is not format" + e.getMessage(), Snackbar.LENGTH_LONG).show();
        }
      }
    });
    binding.btnLastTransactions.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The dialog is built fresh on every tap. Because it cannot be cancelled, the close text
        // is the only way out, and that also clears historyDialogOpen.
        final Dialog dialog = new Dialog(requireContext(),R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_lastten_history);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        final TextView closeDialog = (TextView)dialog.findViewById(R.id.txtClose);

        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) dialog.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);

        historyList = (RecyclerView)dialog.findViewById(R.id.listView);
        // Set before the load at the end of this handler, so that result is routed into
        // historyList as well as the inline list.
        historyDialogOpen = true;
        LinearLayoutManager llm= new LinearLayoutManager(requireContext());
        historyList.setLayoutManager(llm);
        historyList.setItemAnimator(new DefaultItemAnimator());

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

          @Override
          public void onRefresh() {
            // The spinner stays for 3000 ms and is then hidden just as a reload starts. The reload
            // itself is not waited on. The Handler posts to the looper of the thread that builds
            // it, here the UI thread.
            swipeRefreshLayout.setRefreshing(true);
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                swipeRefreshLayout.setRefreshing(false);
                lastTransactionPresenter.loadTransactions();
              }
            }, 3000);

          }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            historyDialogOpen = false;
            dialog.dismiss();
          }
        });
        // The initial load for the dialog. The same adapter then also replaces the inline list's
        // adapter.
        lastTransactionPresenter.loadTransactions();

        dialog.show();
      }
    });

    return rootView;
  }

  @Override
  public void hideLoader() {
    // Hides only the loader dialog. The inline progressBar stays as it was.
    loaderHelper.hide();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result code of 0 is Activity.RESULT_CANCELED, so cancelled pickers change nothing. Case 1
    // also requires -1 (RESULT_OK), while case 2 accepts any non-cancelled result that has data.
    if (resultCode == 0) return;
    switch (requestCode) {
      // picked contact
      case 1:
        if (resultCode != -1) return;
        // Reads the picked phone row. If the cursor is empty, the field is left unchanged.
        Cursor cursor = getActivity().managedQuery(data.getData(), null, null, null, null);
        if (!cursor.moveToFirst()) return;
        String phoneNo = normalizeNumber(cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)));
        int length = phoneNo.length();
        // Keeps the last ten digits. For example, "+91 98765-43210" normalizes to "919876543210",
        // which is 12 characters, and substring(2) gives "9876543210". Shorter numbers are kept
        // whole and later fail the ten-character check on the recharge button.
        final String last10 = length > 10 ? phoneNo.substring(length - 10) : phoneNo;
        binding.editMobile.setText(last10);
        break;
      // selected plan or offer
      case 2:
        if (data != null) {
          // Both BrowsePlansActivity and RofferActivity return the same two extras. The
          // description is shown with a "Plan: " prefix.
          String amount=data.getStringExtra("amount");
          String desc=data.getStringExtra("desc");
          binding.editAmount.setText(amount);
          binding.txtPlan.setText("Plan: "+desc);

        }
    }
  }

  /**
   * Removes only parentheses, hyphens, spaces and plus signs. Other characters, such as dots, are
   * kept. A null input throws inside the try, the exception is printed, and null is returned.
   */
  private String normalizeNumber(String receivedNumber) {
    try {
      receivedNumber = receivedNumber.replace("(", "");
      receivedNumber = receivedNumber.replace(")", "");
      receivedNumber = receivedNumber.replace("-", "");
      receivedNumber = receivedNumber.replace(" ", "");
      receivedNumber = receivedNumber.replace("+", "");
    } catch (Exception e) {
      e.printStackTrace();
    }

    return receivedNumber;
  }


  /**
   * Fills a non-cancellable dialog from the transaction. Cancel just dismisses it. Raise shows the
   * loader, dismisses the dialog and sends the trimmed remark, which may be an empty string, to
   * the presenter.
   */
  public void showComplaintDialog(final RechargeTransaction transaction) {
    DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
    int dialogWidth = displayMetrics.widthPixels;

    final Dialog dialog = new Dialog(requireContext());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_auto_complaint);
    TextView subject = (TextView)dialog.findViewById(R.id.txtSubject);
    TextView operator = (TextView)dialog.findViewById(R.id.txtOperator);
    TextView customerNumber = (TextView)dialog.findViewById(R.id.txtCustomerNumber);
    TextView transactionId = (TextView)dialog.findViewById(R.id.txtTransactionID);
    TextView amount = (TextView)dialog.findViewById(R.id.txtAmount);
    final EditText remark = (EditText)dialog.findViewById(R.id.editRemark);
    subject.setText(transaction.getServiceName());
    operator.setText(transaction.getOperatorName());
    customerNumber.setText(transaction.getConsumerNumber());
    amount.setText(String.valueOf(transaction.getAmount()));
    transactionId.setText("Tx ID : "+transaction.getRechargeId());



    Button cancel = (Button) dialog.findViewById(R.id.btnCancel);
    Button raiseComplaint = (Button)dialog.findViewById(R.id.btnRaiseComplaint);

    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    raiseComplaint.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loaderHelper.show();
        dialog.dismiss();
        rechargePresenter.raiseComplaint(transaction,remark.getText().toString().trim());
      }
    });
    if (dialog.getWindow() != null) {
      // Width is six sevenths of the screen, using integer math with the multiplication first. For
      // example, 1080 px gives 6480 / 7 = 925 px.
      dialog.getWindow().setLayout(6 * dialogWidth / 7, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    dialog.show();
  }



  @Override
  public void showMessage(String message) {
      // Hiding the loader first means a result message never appears under a still-running
      // spinner.
      hideLoader();
      toastHelper.show(message);

  }

  @Override
  public void showLoader() {
    loaderHelper.show();
  }

  @Override
  public void showTransactions(ArrayList<RechargeTransaction> transactions) {

    // A new adapter is built on each load and set on the inline list. While the dialog is open,
    // the same instance is also set on historyList.
    complaintAdapter = new ComplaintAdapter(requireContext(), this, transactions);
    binding.recyclerTransactions.setAdapter(complaintAdapter);
    if (!historyDialogOpen) {
      return;
    }
    // Clearing the adapter first detaches the previous one, so the new list is bound from scratch.
    historyList.setAdapter(null);
    historyList.setAdapter(complaintAdapter);
  }


  @Override
  public void showRechargeResult(String amount) {
    // Restores the button that showConfirmation hid. The amount parameter is shown as the dialog's
    // message text.
    binding.btnRecharge.setVisibility(View.VISIBLE);
    logRechargeEvent(getAmount(),DeviceInfo.operatorName);
    binding.progressBar.setVisibility(View.GONE);
    // Reloads the transactions right away. The dialog's OK button reloads again later.
    reloadTransactions();
    // Must run after logRechargeEvent, because getAmount reads the amount field that
    // resetForm2 clears.
    resetForm2();

    DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
    int dialogWidth = displayMetrics.widthPixels;

    final Dialog dialog = new Dialog(requireContext());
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
        // Refreshes the billers, and with them the balances, at once. It then reloads the
        // transactions after 30000 ms, giving the transaction time to appear in the list.
        complaintPresenter.loadBillers();
        new Handler().postDelayed(new Runnable(){
          @Override
          public void run() {
            reloadTransactions();
          }
        }, 30000);
      }
    });
    if (dialog.getWindow() != null) {
      dialog.getWindow().setLayout(6 * dialogWidth / 7, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    dialog.show();


  }

  public void reloadTransactions() {
    lastTransactionPresenter.loadTransactions();
  }

  @Override
  public void onListLoaded(ArrayList<Biller> billers) {
    // Each biller overwrites the same DeviceInfo balances, so the last biller's values remain, and
    // refreshBalance runs once per biller. An empty list leaves the balances unchanged.
    for (Biller biller : billers) {
      try {
        biller.getMainBalance();
        biller.getSecondaryBalance();
        DeviceInfo.mainBalance = biller.getMainBalance();
        DeviceInfo.dmtBalance = biller.getSecondaryBalance();
        // If getActivity() isn't a MasterFragmentManagerActivity the cast throws. That is caught and
        // printed, and the balances above are still stored.
        try {
          ((MasterFragmentManagerActivity) getActivity()).refreshBalance();
        }catch (Exception e){
          e.printStackTrace();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void showPlans(String plansResponse) {
    // Guarded because this callback only needs the loader when it exists. It then passes the raw
    // plans string and the "Mobile" marker to the plans screen.
    if (loaderHelper != null) {
      loaderHelper.hide();
    }
    Intent ofrActivity = new Intent(requireContext(), BrowsePlansActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("plansResponse", plansResponse);
    bundle.putString("btnClick", "Mobile");
    ofrActivity.putExtras(bundle);
    // Request code 2 is shared with showROffer. Both results are read the same way, from the
    // "amount" and "desc" extras.
    startActivityForResult(ofrActivity, 2);
  }

  @Override
  public void showOperatorError() {
    toastHelper.show("Please select operator");
  }

  @Override
  public void showROffer(String rofferPojos) {
    if (loaderHelper != null) {
      loaderHelper.hide();
    }
    // Mirrors showPlans but opens RofferActivity with the raw offer string. Its result also comes
    // back under request code 2.
    Intent ofrActivity = new Intent(requireContext(), RofferActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("rofferPojos", rofferPojos);
    ofrActivity.putExtras(bundle);
    startActivityForResult(ofrActivity, 2);
  }

  @Override
  public void resetForm() {
  }
  @Override
  public String getOperatorId() {
    // The same DeviceInfo code that selects the operator icon in onCreateView.
    return DeviceInfo.prepaidOperatorCode;
  }
  @Override
  public void showCustomerInfo(String message) {
  }

  @Override
  public void showConfirmation() {

    // Hiding the button while the dialog is up blocks a second submission. Every exit path shows
    // it again.
    binding.btnRecharge.setVisibility(View.GONE);

    final Dialog dialog = new Dialog(requireContext(),R.style.transparentBackground);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.confirm_dialog);

    TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
    text.setText("Number: " + getNumber() + "\nAmount: " + getAmount());

    Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
    Button btnNo = (Button)dialog.findViewById(R.id.btnNo);

    dialogButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Connectivity is checked again at confirmation time. When offline, the button comes back
        // and no request is sent.
        boolean isConnected = connectivityChecker.isNetworkAvailable(requireContext());
        if(!isConnected){
          binding.btnRecharge.setVisibility(View.VISIBLE);
          Snackbar.make(v, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
          return;
        }

        // showLoader shows the loader after the request is made.
        rechargePresenter.recharge();
        dialog.dismiss();
        showLoader();
      }
    });
    btnNo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Declining clears the whole form, not just the dialog, and then restores the button.
        resetForm2();
        binding.btnRecharge.setVisibility(View.VISIBLE);
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  public void onTypeSelected(String type) {
  }


  @Override
  public void showOperators(ArrayList<Object> list) {
    // Stores the list in the static cache on OperatorData, where it is shared beyond this
    // fragment.
    OperatorData.cachedItems = list;
    onTypeSelected("Mobile");
  }

  @Override
  public void loadROffer() {
    // The offer counterpart of showProgress. It shows both indicators, and showROffer later hides
    // the loader.
    binding.progressBar.setVisibility(View.VISIBLE);
    loaderHelper.show();
    rechargePresenter.fetchROffer();
  }

  // Maps the selected operator to the name used for plan lookups
  @Override
  public String getPlanOperator() {


    // Names are compared ignoring case, so "airtel" yields "Airtel". Several variants collapse to
    // one name: "BSNL Special" and "BSNL Normal" both give "BSNL". Unmatched names pass through
    // unchanged, and the result is also stored in DeviceInfo.planOperator.
    if (DeviceInfo.operatorName.equalsIgnoreCase("BSNL Special")){
      operatorName = "BSNL";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("BSNL Normal")) {
      operatorName = "BSNL";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("DOCOMO")) {
      operatorName = "Tata Docomo";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("DOCOMO Special")) {
      operatorName = "Tata Docomo";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("TELENOR TOPUP")) {
      operatorName = "Telenor";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("TELENOR STV")) {
      operatorName = "Telenor";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("INDICOM/VIRGIN/T24")) {
      operatorName = "Tata Indicome";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("MTNL MUMBAI")) {
      operatorName = "Tata Indicome";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("Vodafone")) {
      operatorName = "Vodafone";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("Airtel")) {
      operatorName = "Airtel";
    } else if (DeviceInfo.operatorName.equalsIgnoreCase("Idea")) {
      operatorName = "Idea";
    } else {
      operatorName = DeviceInfo.operatorName;
    }
    DeviceInfo.planOperator = operatorName;
    return operatorName;
  }


  @Override
  public void onPause() {
    super.onPause();
    // Clears validation errors left by showNumberError and showAmountError.
    binding.editMobile.setError(null);
    binding.editAmount.setError(null);
  }

  private void logRechargeEvent(String amount, String operator){
    // Records a custom Answers event named "Prepaid recharge". It carries the amount text and
    // operator name as string attributes.
    Answers answers = Answers.getInstance();

    CustomEvent myEvent=new CustomEvent("Prepaid recharge");
    myEvent.putCustomAttribute("Amount", amount);
    myEvent.putCustomAttribute("Operator", operator);

    answers.logCustom(myEvent);
  }

}
