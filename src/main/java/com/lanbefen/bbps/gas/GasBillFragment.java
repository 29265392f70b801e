/*
 * Gas bill payment screen: it builds one text input per biller parameter, fetches the bill, shows
 * it in a dialog and hands payment to the presenter. The fetch and pay presenters call back into
 * it through the BillPayScreen and BillListView methods, reading the inputs through the getters
 * and sending results to showBillerParams, showBillDetails and showMessage. The operator code and
 * name come from static DeviceInfo fields. The biller and fetched bill are kept in static
 * BillPayConfig fields for later steps. The input getters see only fields made by
 * showBillerParams, so they return empty text until it has run.
 */
package com.lanbefen.bbps.gas;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.billerlist.BillFetchPresenter;
import com.lanbefen.billerlist.BillListView;
import com.lanbefen.billpay.BillPayConfig;
import com.lanbefen.billpay.BillPayPresenter;
import com.lanbefen.billpay.BillPayScreen;
import com.lanbefen.billpay.BillPayView;
import com.lanbefen.billpay.bill.BillDetailsResponse;
import com.lanbefen.billpay.biller.BillerField;
import com.lanbefen.billpay.biller.BillerParamsResponse;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.model.Biller;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.recharge.OperatorData;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.InputValidator;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.BillFetchBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class GasBillFragment extends Fragment implements BillPayScreen, BillListView {
    BillFetchBaseBinding binding;
    ToastHelper alertHelper;
    BillPayView presenter;
    ProgressHelper progressHelper;
    View rootView;
    BillFetchPresenter loader;
    NetworkChecker networkChecker = new NetworkChecker();
    ImageView operatorImageView;
    TextView operatorNameView;
    /**
     * Replaced by showBillerParams; its order is the display order, which reverses the biller's
     * parameter list.
     */
    ArrayList<EditText> inputFields = new ArrayList<>();

    Dialog billDialog;

    List<BillerField> billFields = new ArrayList<>();
    int maxLength = 100;
    @Override
    public void onListLoaded(ArrayList<Biller> billers) {

    }

    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_gas_bill_pay, container, false);
        rootView = binding.getRoot();
        alertHelper =  new ToastHelper(requireContext());
        progressHelper = new ProgressHelper(requireContext());
        loader = new BillFetchPresenter(this);
        presenter = new BillPayPresenter(this);

        // Without a network, billers are not loaded and only a Snackbar appears, but the rest of
        // the setup still runs.
        if (!networkChecker.isNetworkAvailable(requireContext())) {
            Snackbar.make(container, ErrorMessages.GENERIC_ERROR, Snackbar.LENGTH_LONG).show();
        } else {
            loader.loadBillers();
        }

        presenter = new BillPayPresenter(this);

        operatorNameView= rootView.findViewById(R.id.textOperatorName);
        operatorImageView=  rootView.findViewById(R.id.imgOperator);
        OperatorData operatorOptions = new OperatorData();
        // The operator picker stores the gas operator's code as decimal text.
        operatorImageView.setImageResource(operatorOptions.getOperatorIcon(Integer.parseInt(DeviceInfo.utilityOperatorCode)));
        operatorNameView.setText(DeviceInfo.operatorName);

        presenter.loadOperators();
        binding.btnFetchBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked again at click time because it can change after the view
                // was created.
                if (!networkChecker.isNetworkAvailable(requireContext())) {
                    alertHelper.show(ErrorMessages.GENERIC_ERROR);
                    return;
                }
                presenter.validateAndFetch();
            }
        });

        return rootView;
    }

    @Override
    public void showAmountPrompt() {

    }

    @Override
    public void fetchBill() {
        // The presenter is called before showProgress. If it reads the inputs synchronously, their
        // getters hide the spinner before it is shown, and the spinner then stays until
        // showBillDetails or showMessage ends it.
        presenter.fetchBillAmount();
        showProgress();
    }

    @Override
    public String getBillerCategory() {

        // Joins every input's trimmed text with "|" in display order, so inputs "1234" and "AB"
        // give "1234|AB". An invalid input makes the method return empty text.
        hideProgress();
        String param = "";
        try {

            ArrayList<String> inputValues = new ArrayList<>();
            for (EditText input : inputFields) {
                 inputValues.add(input.getText().toString().trim());
            }

            InputValidator validator = new InputValidator();
            boolean hasError = false;

            for (int i =0; i< inputValues.size(); i++) {
                // The loop stops at the first invalid input, so only one field gets the error and
                // the focus.
                if (!validator.isValid(inputValues.get(i))) {
                    hasError = true;
                    // Each input's hint is its parameter's name.
                    inputFields.get(i).setError("Please enter " + inputFields.get(i).getHint().toString().toLowerCase());
                    inputFields.get(i).requestFocus();
                    break;
                }
            }

            // When validation fails, param stays empty, and callers must treat empty text as a
            // failed read.
            if (!hasError) {
                for (int i =0; i< inputValues.size(); i++) {
                    param = param.concat(inputValues.get(i));
                    if (i != (inputValues.size() - 1)) {
                        param = param.concat("|");
                    }
                }
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            // return empty
        }
        return param;
    }

    @Override
    public String getRechargePin() {
        return "1234";
    }

    @Override
    public void showMobilePrompt() {
        // Asking for the mobile number shows the same error as an invalid one.
        showInvalidMobile();
    }

    @Override
    public void showInvalidMobile() {
        binding.editCustomerMobileNumber.setError("Please enter customer mobile No.");
        binding.editCustomerMobileNumber.requestFocus();
    }

    @Override
    public String getMobileNumber() {
        return binding.editCustomerMobileNumber.getText().toString().trim();
    }

    @Override
    public void showOperatorPrompt() {
        showMessage("Please enter all details.");
    }

    @Override
    public String getConsumerNumber() {
        // Only the first input's text is returned. i is reset to 0 on each pass, so count becomes
        // 1 after the first field and the branch never runs again. That first field holds the
        // biller's last parameter, and the result is empty when there are no fields. No validation
        // is done.
        hideProgress();
        String param = "";
        try {

            int count = 0;

            for (EditText input : inputFields ){
                int i = 0;
                String inputText = input.getHint().toString().trim();
                String inputValue = input.getText().toString().trim();

                if (count == 0) {
                    param = input.getText().toString().trim();
                }

                count = i + 1;
            }

        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return param;
    }

    @Override
    public String getServiceId() {
        return "19";
    }

    @Override
    public void submitPayment() {
        // Same order as fetchBill: the presenter runs first, then the spinner is shown.
        presenter.validateAndPay();
        showProgress();
    }

    /**
     * The amount is known from the fetched bill, so it is never prompted for.
     */
    @Override
    public Integer getAmountType() {
        return 1;
    }

    @Override
    public String getConsumerInput() {
        // The consumer input is the first displayed field, as read by getConsumerNumber.
        return getConsumerNumber();
    }

    @Override
    public void showAmountRequired() {
        showMessage("Please fetch the bill amount.");
    }

    @Override
    public void showConsumerRequired() {
        showMessage("Please enter all details.");
    }

    @Override
    public String getOptionalField() {
        // Reads the amount stored by showBillDetails. If that step has not run, this reads
        // whatever BillPayConfig holds, and a null holder throws.
        return BillPayConfig.billDetails.getBillAmount();
    }

    @Override
    public String getParamName(String s) {
        // Returns the hint, which holds the parameter's name, of the field whose tag equals s, or
        // empty text if none matches. With biller parameters [A, B], field B has tag "0" and A has
        // tag "1", so getParamName("0") gives "B".
        hideProgress();
        String param = "";
        try {

            for (EditText input : inputFields) {
                if (input.getTag().equals(s)) {
                    param = input.getHint().toString().trim();
                    break;
                }
            }

        }catch (Exception ex) {
            ex.printStackTrace();
            // return empty
        }
        return param;
    }

    @Override
    public String getOperatorId() {
        return DeviceInfo.utilityOperatorCode;
    }

    @Override
    public String getParamValue(String s) {
        hideProgress();
        String param = "";
        try {

            ArrayList<String> inputValues = new ArrayList<>();
            EditText matched = null;
            // The break means at most one value is collected, so the join below never adds "|".
            // The result is that field's trimmed text, or empty text if nothing matched or the
            // value is invalid.
            for (EditText input : inputFields) {
                if (input.getTag().equals(s)) {
                    inputValues.add(input.getText().toString().trim());
                    matched = input;
                    break;
                }
            }

            InputValidator validator = new InputValidator();
            boolean hasError = false;

            for (int i =0; i< inputValues.size(); i++) {
                if (!validator.isValid(inputValues.get(i))) {
                    hasError = true;
                    // matched is non-null here, since the list has an entry only when a field
                    // matched.
                    matched.setError("Please enter " + matched.getHint().toString().toLowerCase());
                    matched.requestFocus();
                    break;
                }
            }

            if (!hasError) {
                for (int i =0; i< inputValues.size(); i++) {
                    param = param.concat(inputValues.get(i));
                    if (i != (inputValues.size() - 1)) {
                        param = param.concat("|");
                    }
                }
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            // return empty
        }
        return param;
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showBillDetails(BillDetailsResponse billDetailsResponse) {

        // The spinner is hidden first, so it also goes away on the early returns below.
        hideProgress();

        if (billDetailsResponse == null) {
            return;
        }

        // A message the validator rejects is treated as a failed fetch, and the generic biller
        // text is shown.
        if (!(new InputValidator()).isValid(billDetailsResponse.getMessage())) {
            showMessage("Unable to get bill details from biller");
            return;
        }

        // These two biller replies are shown as they are, and no payment dialog opens.
        if (billDetailsResponse.getMessage().contains("Unable to get bill details from biller") || billDetailsResponse.getMessage().contains("Payment received for the billing period - no bill due")) {
            showMessage(billDetailsResponse.getMessage());
            return;
        }

        // The bill is stored before the dialog opens, so getOptionalField and the pay step can
        // read its amount.
        BillPayConfig.billDetails = billDetailsResponse;
        showBillDialog(billDetailsResponse);
    }

    @Override
    public void showBillerParams(BillerParamsResponse billerParamsResponse) {
        hideProgress();
        if (billerParamsResponse == null) {
            return;
        }

        // A new list, together with removeAllViews below, means the getters see only this biller's
        // fields.
        inputFields = new ArrayList<>();
        billFields = billerParamsResponse.getParams();

        BillPayConfig.categories = billerParamsResponse.getBiller();
        BillPayConfig.billerId = billerParamsResponse.getBiller().getBillerId();
        BillPayConfig.billerName = billerParamsResponse.getBiller().getBillerName();

        binding.layoutInputs.setVisibility(View.VISIBLE);
        binding.layoutInputs.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, not dp.
        params.setMargins(0, 15, 0, 5);

        String result = "";

        int index = 0;
        // Inputs are added in reverse order of the biller's parameter list; each is tagged with its position
        for(int i= ( billerParamsResponse.getParams().size()- 1 ); i>=0; i--){
            String temp = "", name = "";

            name = billerParamsResponse.getParams().get(i).getName();
            temp = String.valueOf(index);

            EditText edit = new EditText(requireContext());
            edit.setTag(String.valueOf(index));
            index++;

            edit.setLayoutParams(params);
            edit.setHint(name);
            // A max length that is not a decimal integer throws NumberFormatException, and only
            // the fields added before it stay on screen.
            edit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Integer.parseInt(billerParamsResponse.getParams().get(i).getMaxLength()))});
            edit.setBackgroundResource(R.drawable.table_box_white_gray_outline);
            edit.setInputType(toInputType(billerParamsResponse.getParams().get(i).getFieldType()));

            // The text size is in sp, while the padding is in pixels.
            edit.setTextSize(18);
            edit.setPadding(10, 10, 10, 10);
            temp = String.valueOf(i + maxLength);
            binding.layoutInputs.addView(edit);
            inputFields.add(edit);
        }
    }

    @Override
    public void showMessage(String message) {
        // The host must be a MasterFragmentManagerActivity, or the cast below throws
        // ClassCastException. A detached fragment gets null from getActivity and throws
        // NullPointerException.
        alertHelper.show(message);
        // A message may answer a payment, so the page's balances are loaded again.
        ((MasterFragmentManagerActivity) getActivity()).refreshBalance();
    }
    @Override
    public void showProgress() {
        progressHelper.show();
    }
    /**
     * Shows the fetched bill in a dialog that cannot be cancelled, so only the Pay and Cancel
     * buttons close it.
     */
    public void showBillDialog(BillDetailsResponse billDetails){


        int width = requireContext().getResources().getDisplayMetrics().widthPixels;

        billDialog = new Dialog(requireContext(), R.style.transparentBackground);
        billDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        billDialog.setCancelable(false);
        billDialog.setContentView(R.layout.dialog_bbsp_paybill);

        TextView txtOperator = billDialog.findViewById(R.id.txtOperator), txtConsumerNum = billDialog.findViewById(R.id.txtConsumerNumber),
                txtConsumerName = billDialog.findViewById(R.id.txtConsumerName), txtBillNo = billDialog.findViewById(R.id.txtBillNumber),
                txtDate = billDialog.findViewById(R.id.txtBillPeriod), txtDueDate = billDialog.findViewById(R.id.txtDueDate),
                txtAmount = billDialog.findViewById(R.id.txtAmount), txtTxnId = billDialog.findViewById(R.id.txtTransactionId);

        Button payBtn = billDialog.findViewById(R.id.btnPay), cancelBtn = billDialog.findViewById(R.id.btnCancel);

        txtOperator.setText(BillPayConfig.billerName);
        // Uses the bill's first customer parameter, and an empty list throws
        // IndexOutOfBoundsException. If that value is invalid, all inputs joined by
        // getBillerCategory are shown instead, which may mark a field with an error.
        String customerNumber = billDetails.getCustomerParams().get(0).getValue() ;
        InputValidator validator = new InputValidator();
        if (!validator.isValid(customerNumber)) {
            customerNumber = getBillerCategory();
        }
        txtConsumerNum.setText(customerNumber);
        txtConsumerName.setText(billDetails.getCustomerName());
        txtBillNo.setText(billDetails.getBillNumber());
        txtDate.setText(billDetails.getBillDate());
        txtDueDate.setText(billDetails.getBillDueDate());
        txtAmount.setText(billDetails.getBillAmount());
        txtTxnId.setText(billDetails.getTransactionId());

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billDialog.dismiss();
            }
        });

        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bill goes to the presenter before the dialog closes.
                presenter.showBill(billDetails);
                billDialog.dismiss();
            }
        });

        if (billDialog.getWindow() != null) {
            // width * 7 / 7 equals the screen width in integer arithmetic, for example 1080 * 7 /
            // 7 = 1080.
            billDialog.getWindow().setLayout(width * 7 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        billDialog.show();
    }


    /**
     * Maps a biller field type to an input type. NUMERIC gives the phone class, while ALPHANUMERIC
     * and any other value give visible-password text. A null fieldType throws
     * NullPointerException in the switch.
     */
    private int toInputType(String fieldType) {

        switch (fieldType) {
            case "NUMERIC":
                return InputType.TYPE_CLASS_PHONE;
            case "ALPHANUMERIC":
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        }

        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }
}
