/*
 * A fragment that builds a bill-fetch form at run time from a biller's parameter list and collects
 * those values plus a customer mobile number. onCreateView wires the data binding, the helpers and
 * two presenters, requests the biller list when the network is up, and sets the operator icon and
 * name from static DeviceInfo values. When showBillerParams receives the parameters, it replaces
 * the input layout with one EditText per parameter and records the biller in static BillPayConfig
 * fields. getBillerCategory and getParamValue validate the entered text, mark the first blank
 * field and return an empty string in that case. They, getConsumerNumber and getParamName first
 * hide the progress indicator that fetchBill shows.
 */
package com.lanbefen.billpay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.billerlist.BillFetchPresenter;
import com.lanbefen.billerlist.BillListPresenter;
import com.lanbefen.billerlist.BillListView;
import com.lanbefen.billpay.bill.BillDetailsResponse;
import com.lanbefen.billpay.biller.BillerField;
import com.lanbefen.billpay.biller.BillerParamsResponse;
import com.lanbefen.model.Biller;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.recharge.OperatorData;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.InputValidator;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.BillFetchBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class GasBillPayFragment extends Fragment implements BillPayScreen, BillListView {


    TextView operatorNameView;
    ToastHelper messenger;
    ProgressHelper progressHelper;
    BillListPresenter presenter;
    BillPayView controller;
    ImageView operatorImageView;

    @Override
    public void onListLoaded(ArrayList<Biller> billers) {
    }

    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * EditTexts in on-screen order; showBillerParams replaces the list, so the getters only see
     * the latest set of fields.
     */
    ArrayList<EditText> inputFields = new ArrayList<>();
    /**
     * Parameters in response order, which is the reverse of inputFields: index 0 here matches the
     * last EditText.
     */
    List<BillerField> billerFields = new ArrayList<BillerField>();
    int baseTag = 100;
    View rootView;
    /**
     * Assigned in onCreateView; showInvalidMobile, getMobileNumber and showBillerParams
     * dereference it, so they need the view to exist first.
     */
    BillFetchBaseBinding binding;

    @Override
    public void showAmountPrompt() {

    }

    @Override
    public void fetchBill() {
        // Progress is shown after the controller is asked to fetch; showBillDetails and the input
        // getters hide it again.
        controller.fetchBillAmount();
        showProgress();
    }

    @Override
    public String getBillerCategory() {

        hideProgress();

        // Stays empty when there are no input fields or when a value fails validation.
        String param = "";
        try {
            ArrayList<String> values = new ArrayList<>();

            for (EditText editText : inputFields) {
                values.add(editText.getText().toString().trim());
            }


            boolean isAnyCustomParameterEmpty = false;

            InputValidator validator = new InputValidator();

            // Only the first invalid field gets an error and focus; the break keeps later fields
            // from taking focus away.
            for (int i1 = 0; i1 < values.size(); i1++) {
                if (!validator.isValid(values.get(i1))) {
                    isAnyCustomParameterEmpty = true;
                    // Each input's hint is its parameter's name.
                    inputFields.get(i1).setError("Please enter " + inputFields.get(i1).getHint().toString().toLowerCase());
                    inputFields.get(i1).requestFocus();
                    break;
                }
            }

            // Values are joined with "|" in inputFields order, the reverse of the response's
            // parameter order: params A, B, C with inputs a, b, c give "c|b|a".
            if (!isAnyCustomParameterEmpty) {
                for (int i1 = 0; i1 < values.size(); i1++) {
                    param = param.concat(values.get(i1));
                    if (i1 != values.size() - 1) {
                        param = param.concat("|");
                    }
                }
            }

        } catch (Exception ex) {
            // The exception is only printed, and param is returned as built up to that point.
            ex.printStackTrace();
        }

        return param;
    }

    // Numeric fields get a phone keypad, everything else a visible-password text input.
    private int inputTypeFor(String fieldType) {
        int inputType = 0;
        // A null fieldType makes this String switch throw NullPointerException.
        switch (fieldType) {
            case "NUMERIC":
                inputType = InputType.TYPE_CLASS_PHONE;
                break;
            case "ALPHANUMERIC":
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                break;
            default:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        }
        return inputType;
    }

    @Override
    public String getRechargePin() {
        return "1234";
    }

    @Override
    public void showMobilePrompt() {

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

    // Returns the text of the first input field.
    @Override
    public String getConsumerNumber() {

        hideProgress();

        String param = "";
        try {
            int index = 0;

            for (EditText editText : inputFields) {


                String hint = editText.getHint().toString().trim();
                String pa = editText.getText().toString().trim();


                // Index 0 is the field added first, which holds the last parameter of the biller
                // response; nothing is validated, so a blank field yields an empty string.
                if (index == 0) {
                    param = editText.getText().toString().trim();
                }

                String val = index + "";
                index++;

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return param;
    }

    @Override
    public String getServiceId() {
        return "6";
    }

    @Override
    public void submitPayment() {

    }

    @Override
    public Integer getAmountType() {
        return null;
    }

    @Override
    public String getConsumerInput() {
        return null;
    }

    @Override
    public void showAmountRequired() {

    }

    @Override
    public void showConsumerRequired() {

    }

    @Override
    public String getOptionalField() {
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gives access to editCustomerMobileNumber, layoutInputs and btnFetchBill;
        // false leaves attaching the root to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_gas_bill_pay, container, false);

        rootView = binding.getRoot();


        // requireContext throws if the fragment is not attached, so both helpers get the host
        // context here.
        messenger = new ToastHelper(requireContext());
        progressHelper = new ProgressHelper(requireContext());

        // presenter loads the biller list; controller loads operators, validates and fetches the
        // bill.
        presenter = new BillFetchPresenter(this);
        controller = new BillPayPresenter(this);


        // Without a network only a snackbar is shown and the biller list is not requested; the
        // rest of the screen is still set up.
        if (!networkChecker.isNetworkAvailable(requireContext())) {
            Snackbar.make(rootView, ErrorMessages.NETWORK_ERROR, Snackbar.LENGTH_LONG)
                    .show();
        } else {
            presenter.loadBillers();
        }

        controller = new BillPayPresenter(this);

        operatorNameView = (TextView) rootView.findViewById(R.id.textOperatorName);
        operatorImageView = (ImageView) rootView.findViewById(R.id.imgOperator);

        OperatorData operatorData = new OperatorData();
        // utilityOperatorCode must be a decimal integer string, or parseInt throws out of onCreateView.
        operatorImageView.setImageResource(operatorData.getOperatorIcon(Integer.parseInt(DeviceInfo.utilityOperatorCode)));
        operatorNameView.setText(DeviceInfo.operatorName);

        controller.loadOperators();

        binding.btnFetchBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The network is checked again on each tap, since it may have changed after the
                // screen was created.
                if (!networkChecker.isNetworkAvailable(requireContext())) {
                    messenger.show(ErrorMessages.NETWORK_ERROR);
                } else {
                    controller.validateAndFetch();
                }
            }
        });

        return rootView;
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showBillDetails(BillDetailsResponse bill) {
        // Progress is hidden before any early return, so a null bill clears the indicator without
        // a message.
        hideProgress();
        if (bill == null) {
            return;
        }
        InputValidator validator = new InputValidator();
        // A message the validator rejects is replaced by a fixed text.
        if (!validator.isValid(bill.getMessage())) {
            showMessage("Unable to get bill details from biller");
            return;
        }
        // Messages containing either phrase, matched by case-sensitive substring, are shown to the
        // user and the bill is not stored.
        if (bill.getMessage().contains("Unable to get bill details from biller") || bill.getMessage().contains("Payment received for the billing period - no bill due")) {
            showMessage(bill.getMessage());
        } else {

            // The bill is only kept in static shared state; this screen does not display it.
            BillPayConfig.billDetails = bill;
        }
    }

    @Override
    public void showBillerParams(BillerParamsResponse response) {

        // Hidden before the null check, so a null response just clears the indicator.
        hideProgress();

        if (response == null) {
            return;
        }

        // A fresh list drops the previous fields, matching the removeAllViews call below.
        inputFields = new ArrayList<>();

        billerFields = response.getParams();

        // The biller is recorded in static BillPayConfig fields, which outlive this fragment;
        // getBiller() must not be null here.
        BillPayConfig.categories = response.getBiller();
        BillPayConfig.billerId = response.getBiller().getBillerId();
        BillPayConfig.billerName = response.getBiller().getBillerName();

        binding.layoutInputs.setVisibility(View.VISIBLE);
        binding.layoutInputs.removeAllViews();

        // One LayoutParams instance is shared by every generated field; the margins are in pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 15, 0, 5);

        String val = response.getParams().size() + "";

        // Fields are added in reverse order; tags count up from "0".
        for (int i = response.getParams().size() - 1, j = 0; i >= 0; i--, j++) {
            String hint = response.getParams().get(i).getName();
            String tag = String.valueOf(j);
            EditText editText = new EditText(requireContext());
            // Tags are Strings, so getParamName and getParamValue match only String tags: with
            // three params, the last param gets "0" and the first gets "2".
            editText.setTag(String.valueOf(j));
            editText.setLayoutParams(params);
            editText.setHint(hint);
            editText.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // MaxLength must parse as a decimal integer, or Integer.parseInt throws out of this
            // callback.
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Integer.parseInt(response.getParams().get(i).getMaxLength()))});
            editText.setBackgroundResource(R.drawable.table_box_white_gray_outline);
            editText.setInputType(inputTypeFor(response.getParams().get(i).getFieldType()));
            editText.setTextSize(18);
            editText.setPadding(10, 10, 10, 10);
            String id = String.valueOf(baseTag + i);
            binding.layoutInputs.addView(editText);
            // inputFields ends up in the same order as the views in layoutInputs.
            inputFields.add(editText);
        }

    }

    @Override
    public void showMessage(String message) {
        messenger.show(message);
    }

    @Override
    public void showProgress() {
        progressHelper.show();
    }

    @Override
    public String getParamName(String tag) {

        hideProgress();

        String param = "";
        try {
            // The first field whose tag equals the given String supplies its hint, the parameter
            // name; an unmatched or null tag leaves the result empty.
            for (EditText editText : inputFields) {
                if (editText.getTag().equals(tag)) {
                    param = editText.getHint().toString().trim();
                    break;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return param;
    }

    @Override
    public String getOperatorId() {
        return DeviceInfo.utilityOperatorCode;
    }

    @Override
    public String getParamValue(String tag) {

        hideProgress();

        String param = "";
        try {
            ArrayList<String> values = new ArrayList<>();
            EditText matched = null;

            // At most one value is collected, since the loop stops at the first matching tag.
            for (EditText editText : inputFields) {
                if (editText.getTag().equals(tag)) {
                    values.add(editText.getText().toString().trim());
                    matched = editText;
                    break;
                }
            }

            boolean isAnyCustomParameterEmpty = false;

            InputValidator validator = new InputValidator();

            // A blank match gets an error and focus and the result stays empty; an unknown tag
            // skips this loop and also returns empty, with no error shown.
            for (int i1 = 0; i1 < values.size(); i1++) {
                if (!validator.isValid(values.get(i1))) {
                    isAnyCustomParameterEmpty = true;
                    matched.setError("Please enter " + matched.getHint().toString().toLowerCase());
                    matched.requestFocus();
                    break;
                }
            }

            // With one value no "|" is added, so this returns that field's trimmed text alone.
            if (!isAnyCustomParameterEmpty) {
                for (int i1 = 0; i1 < values.size(); i1++) {
                    param = param.concat(values.get(i1));
                    if (i1 != values.size() - 1) {
                        param = param.concat("|");
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return param;
    }
}
