/*
 * Runs the electricity bill payment screen: it inflates the layout, starts a biller list load
 * through BillFetchPresenter when the network is up, and sends fetch and pay clicks to a
 * BillPresenter, whose results come back through the BillView and BillListView methods here.
 * showBillerCategories builds one EditText per biller parameter, and getCategory, getParamValue,
 * getOptionalParam and getConsumerNumber read those inputs back by list position or tag. A fetched
 * bill is stored in the static BillPayConfig.billDetails before a confirmation dialog hands it
 * back to the presenter. Static fields of BillPayConfig and DeviceInfo outlive this fragment and
 * carry biller and operator state between calls.
 */
package com.lanbefen.recharge.electricity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.OperatorSpinnerAdapter;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.billerlist.BillFetchPresenter;
import com.lanbefen.billerlist.BillListPresenter;
import com.lanbefen.billerlist.BillListView;
import com.lanbefen.billpay.BillPayConfig;
import com.lanbefen.billpay.bill.BillDetailsResponse;
import com.lanbefen.billpay.biller.BillerField;
import com.lanbefen.billpay.biller.BillerParamsResponse;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.model.Biller;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.recharge.OperatorData;
import com.lanbefen.recharge.OperatorItem;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.InputValidator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import in.co.jalbetec.R;

/**
 * Acts as the view for two presenters: BillPresenter (fetch, pay, input getters) and
 * BillFetchPresenter (biller list). The views are looked up once in onCreateView, and most
 * callbacks assume that has already run.
 */
public class ElectricityBillFragment extends Fragment implements BillView, BillListView {

    View rootView;
    ToastHelper messageDisplayer;
    ProgressHelper loadingIndicator;
    BillPresenterApi presenter;
    BillListPresenter billerLoader;


    Spinner operatorSpinner;
    LinearLayout detailsLayout;
    LinearLayout inputsLayout;
    LinearLayout amountLayout;
    EditText consumerNoField;
    EditText amountField;
    EditText dueDateField;
    EditText consumerNameField;
    EditText billingCycleField;
    EditText billingUnitField;
    EditText mobileField;
    Button payButton;
    Button clearButton;
    Button fetchButton;
    ImageView operatorLogo;
    TextView operatorNameLabel;

    /**
     * Replaced in onCreateView by the electricity operator list, which then backs the operator
     * spinner's adapter.
     */
    ArrayList<OperatorItem> operators = new ArrayList<>();
    NetworkChecker connectivity = new NetworkChecker();




    /**
     * Set to today's date on each due date click and used only as the date picker's starting date;
     * onDateSet's parameters of the same names shadow these fields.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    /**
     * The dynamic biller inputs, in reverse order of the biller's parameters. Each
     * showBillerCategories call replaces the list, and until the first call it is empty, so the
     * readers below return "".
     */
    ArrayList<EditText> inputFields = new ArrayList<>();
    /**
     * The biller's parameter specs in their original order; index i of inputFields matches
     * fieldSpecs.size() - 1 - i.
     */
    List<BillerField> fieldSpecs = new ArrayList<>();
    /**
     * Held as a field so the dialog's Cancel and Pay listeners can dismiss the same instance.
     */
    Dialog payDialog;

    /**
     * Views must be found before any presenter callback arrives, because the callbacks below use
     * these fields without null checks.
     */
    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_electricity, container, false);
        messageDisplayer = new ToastHelper(requireContext());
        loadingIndicator = new ProgressHelper(requireContext());

        billerLoader = new BillFetchPresenter(this);

        // When offline, a snackbar is shown instead of the biller load, and billers are loaded
        // again only from the fetch error dialog's button.
        if (!connectivity.isNetworkAvailable(requireContext())) {
            Snackbar.make(container, ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
        } else {
            billerLoader.loadBillers();
        }
        presenter = new BillPresenter(this);
        OperatorData operatorData;

        // A fresh OperatorData supplies the electricity operators shown in the spinner.
        operators =  (new OperatorData()).getElectricityOperators();

        consumerNoField = (EditText) rootView.findViewById(R.id.editConsumerNo);
        consumerNoField.requestFocus();
        billingUnitField = (EditText)rootView.findViewById(R.id.txtBillingUnit);
        billingCycleField = (EditText)rootView.findViewById(R.id.txtPCycle);
        dueDateField = (EditText)rootView.findViewById(R.id.txtDueDate);
        amountField = (EditText)rootView.findViewById(R.id.edtAmount);
        mobileField = (EditText) rootView.findViewById(R.id.editCustomerMobileNumber);
        consumerNameField = (EditText)rootView.findViewById(R.id.txtConsName);
        clearButton = (Button)rootView.findViewById(R.id.btnClear);
        payButton = (Button)rootView.findViewById(R.id.btnPay);
        fetchButton = (Button)rootView.findViewById(R.id.btnFetchBill);

        final LinearLayout LayView = (LinearLayout)rootView.findViewById(R.id.LayView);
        inputsLayout= (LinearLayout)rootView.findViewById(R.id.layoutInputs);
        amountLayout = (LinearLayout)rootView.findViewById(R.id.layoutAmount);
        // The amount row stays hidden until showManualEntry reveals it, and the details block
        // stays hidden until showBillerDetails fills or unlocks it.
        amountLayout.setVisibility(View.GONE);
        detailsLayout = (LinearLayout)rootView.findViewById(R.id.LayViewdetails);
        detailsLayout.setVisibility(View.GONE);
        operatorNameLabel = (TextView)rootView.findViewById(R.id.textOperatorName);
        operatorLogo = (ImageView)rootView.findViewById(R.id.imgOperator);
        String androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);



        operatorSpinner = (Spinner)rootView.findViewById(R.id.spSelectOp);
        // Integer.parseInt below throws NumberFormatException when DeviceInfo.utilityOperatorCode
        // is null or not a number, which ends onCreateView with that exception.
        operatorData = new OperatorData();
        // The operator picker stores the operator's code as decimal text.
        operatorLogo.setImageResource(operatorData.getOperatorIcon(Integer.parseInt(DeviceInfo.utilityOperatorCode)));
        operatorNameLabel.setText(DeviceInfo.operatorName);
        OperatorSpinnerAdapter operatorSpinnerAdapter =
                new OperatorSpinnerAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, operators);

        operatorSpinner.setAdapter(operatorSpinnerAdapter);

        operatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item= parent.getItemAtPosition(position).toString();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        presenter.loadOperators();
        // Fetch checks connectivity before asking the presenter to validate and fetch; when
        // offline only a toast is shown.
        fetchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectivity.isNetworkAvailable(requireContext())) {
                    presenter.validateAndFetch();
                } else {
                    messageDisplayer.show(ErrorMessages.NO_INTERNET);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFields();
            }
        });

        // Pay goes straight to the presenter's validateAndPay. submitBill takes the same call and
        // also shows the progress indicator.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.validateAndPay();

            }
        });

        // Each tap on the due date field opens a picker that starts on the current date.
        dueDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The month from the picker is zero-based, so it is shifted by one. For
                        // example, day 5 with month index 2 gives "05/03/" followed by the year.
                        String dated = padTwoDigits("" + dayOfMonth) + "/" + padTwoDigits(""+(month+1)) + "/"+ year;
                        dueDateField.setText(dated);
                    }

                }, year, month,dayOfMonth);
                datePickerDialog.show();

            }
        });

        return rootView;
    }




    int baseId = 100;

    /**
     * Any type other than NUMERIC gets the same visible-password text type as ALPHANUMERIC. A null
     * type throws, because a switch on a null String fails.
     */
    private int inputTypeFor(String fieldType) {
        int inputType;
        switch (fieldType) {
            case "NUMERIC":
                // The phone keypad class is used for numeric parameters, so the keyboard shows
                // digits plus phone symbols instead of a full text keyboard.
                inputType = InputType.TYPE_CLASS_PHONE;
                break;
            case "ALPHANUMERIC":
                // The visible-password variation brings up a text keyboard without word
                // suggestions, so typed codes are not altered.
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                break;
            default:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        }

        return inputType;
    }

    @Override
    public void hideProgress() {
        loadingIndicator.hide();
    }

    /**
     * Hides the progress indicator first, so every outcome ends the loading state; a null response
     * is dropped with no message.
     */
    @Override
    public void showBillDetails(BillDetailsResponse billDetails) {
        hideProgress();
        if(billDetails == null)
        {
            return;
        }
        // An invalid or blank message counts as a failure. The two known failure phrases are shown
        // exactly as received, and any other message is treated as a bill.
        if (!(new InputValidator().isValid(billDetails.getMessage()))) {
            showMessage("Unable to get bill details from biller");
        } else if (billDetails.getMessage().contains("Unable to get bill details from biller") ||
                billDetails.getMessage().contains("Payment received for the billing period - no bill due")) {
            String errorMessage = billDetails.getMessage();
            showMessage(errorMessage);
        } else {
            // Stored before the dialog opens, so getAmount can fall back to this bill's amount
            // when the amount field is empty.
            BillPayConfig.billDetails = billDetails;
            showBillDialog(billDetails);
        }
    }

    /**
     * Rebuilds the biller inputs from the response, replacing any earlier set, and records the
     * biller's id and name in BillPayConfig. A null response leaves the previous inputs in place.
     */
    @Override
    public void showBillerCategories(BillerParamsResponse response) {

        hideProgress();

        if(response == null)
        {
            return;
        }
        // A fresh list together with removeAllViews below drops the previous biller's inputs, so
        // stale fields are neither shown nor read.
        inputFields = new ArrayList<>();
        fieldSpecs = response.getParams();
        BillPayConfig.categories = response.getBiller();
        BillPayConfig.billerId = response.getBiller().getBillerId();
        BillPayConfig.billerName = response.getBiller().getBillerName();

        inputsLayout.setVisibility(View.VISIBLE);
        inputsLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // All inputs share this one params object: full width, 15 px above and 5 px below.
        layoutParams.setMargins(0, 15,0,5);

        String paramCount = String.valueOf(response.getParams().size());
        // Fields are added in reverse order of the biller's parameters; the tag holds the position in inputFields.
        for (int pos = response.getParams().size() - 1, offset = 0; pos >= 0; pos--, offset++) {

            // For parameters [A, B, C], the loop visits C, B, A and tags them "0", "1" and "2", so
            // inputFields.get(0) is C.
            String hint = response.getParams().get(pos).getName();
            String txt = String.valueOf(offset);
            EditText input = new EditText(requireContext());
            input.setTag(String.valueOf(offset));

            input.setLayoutParams(layoutParams);

            input.setHint(hint);
            // The maximum length arrives as text; a non-numeric value makes parseInt throw and
            // stops the loop partway through.
            input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Integer.parseInt(response.getParams().get(pos).getMaxLength()))});
            input.setBackgroundResource(R.drawable.table_box_white_gray_outline);
            // A null field type throws inside inputTypeFor; any other unknown type gets the text
            // keyboard.
            input.setInputType(inputTypeFor(response.getParams().get(pos).getFieldType()));
            input.setTextSize(18);
            input.setPadding(10,10,10,10);
            String id = String.valueOf(baseId + pos);
            inputsLayout.addView(input);
            inputFields.add(input);
        }
        }

    /**
     * Picks one of three branches: an empty amount opens a dialog that unlocks manual entry, a
     * non-empty due date fills the fields, and anything else reports a failed fetch.
     */
    @Override
    public void showBillerDetails(ProductInfo details) {

        if(details.getAmount().equals(""))
        {

            int width = requireContext().getResources().getDisplayMetrics().widthPixels;

            final Dialog dialog = new Dialog(getActivity(), R.style.transparentBackground);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog);

            TextView text = (TextView) dialog.findViewById(R.id.text_dialog);

            text.setText("Please check consumer Number or Fill Details Manually");

            Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);

            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog's button opens the details block for manual entry and hides Fetch
                    // and Clear, so the user goes on to pay with the values typed by hand.
                    detailsLayout.setVisibility(View.VISIBLE);
                    consumerNameField.setFocusable(true);
                    consumerNameField.setClickable(true);
                    billingUnitField.setFocusable(true);
                    billingUnitField.setClickable(true);
                    dueDateField.setFocusable(true);
                    dueDateField.setClickable(true);
                    billingCycleField.setFocusable(true);
                    billingCycleField.setClickable(true);
                    fetchButton.setVisibility(View.GONE);
                    clearButton.setVisibility(View.GONE);
                    dialog.dismiss();

                }
            });

            // Sets the dialog to six sevenths of the screen width with integer division; for
            // example, a 1080 px screen gives 6480 / 7 = 925 px.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(6 * width / 7,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }

            dialog.show();
        }
        else if (!details.getDueDate().equals(""))
        {
            // Only this branch hides the progress indicator; the dialog branch and the failure
            // branch leave it as it was.
            loadingIndicator.hide();
            detailsLayout.setVisibility(View.VISIBLE);
            consumerNameField.setText(details.getConsumerName());
            amountField.setText(String.valueOf(details.getAmount()));
            dueDateField.setText(details.getDueDate());
            consumerNameField.setFocusable(true);
            consumerNameField.setClickable(true);
            billingUnitField.setFocusable(true);
            billingUnitField.setClickable(true);
            dueDateField.setFocusable(true);
            dueDateField.setClickable(true);
            billingCycleField.setFocusable(true);
            billingCycleField.setClickable(true);
            fetchButton.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);

        }
        else {
            // Reached when the amount is present but the due date is empty.
            showMessage(ErrorMessages.FETCH_FAILED);
        }


    }

    /**
     * Every message also collapses the details block, including validation messages such as the
     * one from showSelectCategoryError.
     */
    @Override
    public void showMessage(String message) {

        messageDisplayer.show(message);
        detailsLayout.setVisibility(View.GONE);
    }

    /**
     * Only shows the progress indicator; hideProgress, or the reader methods that call it, take it
     * down again.
     */
    @Override
    public void reloadData() {

        loadingIndicator.show();
    }


    /**
     * Shows a blocking error dialog whose only button resets the form and reloads the biller list.
     */
    @Override
    public void showFetchError(String message) {
        int width = requireContext().getResources().getDisplayMetrics().widthPixels;

        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window is made transparent so only the dialog layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText(message);

        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets every fixed field, puts the spinner back on its first item and hides
                // Fetch and the details block, so the form starts over empty.
                clearFields();

                dialog.dismiss();
                billerLoader.loadBillers();
                billingUnitField.setText("");
                billingCycleField.setText("");
                amountField.setText("");
                consumerNameField.setText("");
                mobileField.setText("");
                consumerNoField.setText("");
                operatorSpinner.setSelection(0);
                fetchButton.setVisibility(View.GONE);
                detailsLayout.setVisibility(View.GONE);
                // Waits 45000 ms, that is 45 seconds, before asking the host activity to refresh
                // its balance.
                final Handler handler = new Handler();
                // By then the fragment may have left its activity, and nothing is refreshed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() instanceof MasterFragmentManagerActivity) {
                            ((MasterFragmentManagerActivity) getActivity()).refreshBalance();
                        }
                    }
                }, 45000);

            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(6 * width / 7,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();

    }

    /**
     * Clears field errors on any menu item; for Home it also sets the enter and exit animations.
     * The super result is always returned, so nothing is consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        clearErrors();
        switch (item.getItemId()) {
            case android.R.id.home:

                clearErrors();
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showInvalidMobile()
    {
        mobileField.setError("Please enter valid mobile number");
        mobileField.requestFocus();
    }

    @Override
    public String getMobileNumber()
    {
        return mobileField.getText().toString().trim();
    }

    /**
     * Marks the amount field, not a name field, with the formatted "amount" error and moves focus
     * to it.
     */
    @Override
    public void showNameError()
    {
        amountField.setError(String.format(ErrorMessages.fieldErrorFormat, "amount"));
        amountField.requestFocus();
    }

    /**
     * Typed text wins, even if only spaces; otherwise the fetched bill's amount is used, and a
     * null amount becomes "". For example, "250" typed returns "250", and an empty field with a
     * fetched "1200.00" returns "1200.00".
     */
    @Override
    public String getAmount()
    {
        return  (!amountField.getText().toString().isEmpty())?
                amountField.getText().toString() :
                (BillPayConfig.billDetails.getBillAmount() == null ? "" : BillPayConfig.billDetails.getBillAmount());
    }

    /**
     * Each biller overwrites DeviceInfo.billerId and billerName, so after the loop the last
     * biller's values remain; an empty list changes nothing.
     */
    @Override
    public void onListLoaded(ArrayList<Biller> billers) {

        for (Biller biller : billers) {
            try {
                // The balance refresh runs once per biller; a cast or null failure is caught and
                // printed, and the loop moves on to the next biller.
                DeviceInfo.billerId = biller.getBillerId();
                DeviceInfo.billerName= biller.getBillerName();

                ((MasterFragmentManagerActivity)getActivity()).refreshBalance();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void showSelectCategoryError() {
        showMessage("Please enter all details.");
    }

    @Override
    public void showEnterMobileError() {
        mobileField.setError(String.format(ErrorMessages.fieldErrorFormat, "consumer mobile number"));
        mobileField.requestFocus();

    }

    /**
     * Opens the amount row and Pay button and hides Fetch, so the flow moves from fetching to
     * paying a typed amount.
     */
    @Override
    public void showManualEntry() {
        // No bill was fetched for this consumer, so an earlier bill's amount must not be paid.
        BillPayConfig.billDetails = new BillDetailsResponse();
        amountLayout.setVisibility(View.VISIBLE);
        payButton.setVisibility(View.VISIBLE);
        fetchButton.setVisibility(View.GONE);
    }


    /**
     * Fills the pay confirmation dialog from the fetched bill and biller name; the dialog cannot
     * be cancelled by tapping outside it, only through its buttons.
     */
    public void showBillDialog(BillDetailsResponse billDetails)
    {
        int width = requireContext().getResources().getDisplayMetrics().widthPixels;

        payDialog = new Dialog(requireContext(), R.style.transparentBackground);
        payDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        payDialog.setCancelable(false);
        payDialog.setContentView(R.layout.dialog_bbsp_paybill);

        TextView txtOperatorName = (TextView) payDialog.findViewById(R.id.txtOperator);
        txtOperatorName.setText(BillPayConfig.billerName);

        TextView txtConsumerNumber = (TextView) payDialog.findViewById(R.id.txtConsumerNumber);
        // Uses the bill's first customer parameter when it is valid, and otherwise joins the typed
        // inputs through getCategory.
        String consNum = new InputValidator().isValid(
                billDetails.getCustomerParams().get(0).getValue()) ?
                (billDetails.getCustomerParams().get(0).getValue()) : getCategory();
        txtConsumerNumber.setText(consNum);
        TextView txtConsumerName = (TextView) payDialog.findViewById(R.id.txtConsumerName);
        txtConsumerName.setText(billDetails.getCustomerName());
        TextView txtBillNumber = (TextView) payDialog.findViewById(R.id.txtBillNumber);
        txtBillNumber.setText(billDetails.getBillNumber());
        TextView txtBillPeriod = (TextView) payDialog.findViewById(R.id.txtBillPeriod);
        txtBillPeriod.setText(billDetails.getBillDate());
        TextView txtDueDate = (TextView) payDialog.findViewById(R.id.txtDueDate);
        txtDueDate.setText(billDetails.getBillDueDate());
        TextView txtAmount = (TextView) payDialog.findViewById(R.id.txtAmount);
        txtAmount.setText(billDetails.getBillAmount());
        TextView txtTransactionId = (TextView) payDialog.findViewById(R.id.txtTransactionId);
        txtTransactionId.setText(billDetails.getTransactionId());

        Button cancelBtn = (Button) payDialog.findViewById(R.id.btnCancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payDialog.dismiss();
            }
        });
        Button okBtn = (Button) payDialog.findViewById(R.id.btnPay);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pay passes the same bill that was displayed to the presenter and then closes the
                // dialog.
                presenter.showBill(billDetails);

                payDialog.dismiss();
            }
        });


        if (payDialog.getWindow() != null) {
            // Seven sevenths is the full screen width, unlike the six-sevenths width of the other
            // dialogs.
            payDialog.getWindow().setLayout(7 * width / 7,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }


        payDialog.show();
    }

    @Override
    public void showConfirmation() {
        // Fetches the bill and then shows the progress indicator.
        presenter.fetchBillAmount();
        reloadData();

    }

    /**
     * Returns all typed parameter values joined with "|" in inputFields order, or "" when any
     * value fails validation. For example, parameters [Account, Mobile] with "123" and "987" give
     * inputFields [Mobile, Account] and return "987|123".
     */
    @Override
    public String getCategory() {

        hideProgress();
        String consumerNumbers = "";
        try {

            ArrayList<String> enteredValues = new ArrayList<>();

            // Values are trimmed before validation and joining, so surrounding spaces never reach
            // the result.
            for(EditText inputField : inputFields)
            {
                enteredValues.add(inputField.getText().toString().trim());

            }
            boolean hasErrors = false;
            InputValidator validator = new InputValidator();
            // Stops at the first invalid input, so only that field gets an error and focus.
            for(int inputNum = 0; inputNum < enteredValues.size(); inputNum++)
            {
                String input = enteredValues.get(inputNum);
                if(!validator.isValid(input))
                {
                    hasErrors = true;
                    // inputFields holds the biller's parameters in reverse order
                    inputFields.get(inputNum).setError("Please enter " +fieldSpecs.get(fieldSpecs.size() - 1 - inputNum).getName().toLowerCase());
                    inputFields.get(inputNum).requestFocus();
                    break;
                }
            }
            // With no inputs the join loop never runs and "" is returned, the same value as a
            // failed validation.
            if(!hasErrors) {
                for (int x = 0; x < enteredValues.size(); x++) {
                    consumerNumbers = consumerNumbers.concat(enteredValues.get(x));
                    if (x != enteredValues.size() - 1) {
                        consumerNumbers = consumerNumbers.concat("|");
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return consumerNumbers;

    }

    /**
     * Shows the progress indicator after starting the pay call; a presenter callback such as
     * showMessage or a reader method is left to hide it.
     */
    @Override
    public void submitBill() {
        presenter.validateAndPay();

        reloadData();
    }

    @Override
    public String getRechargePin(){
        return "1234";
    }
    /**
     * Returns the trimmed text of inputFields.get(0), which holds the biller's last parameter, or
     * "" when no inputs have been built.
     */
    @Override
    public String getConsumerNumber() {
        hideProgress();
        String consumerNumbers = "";
        try {

            int inputNum = 0;
            String consumerNumber="";

            for(EditText inputField : inputFields)
            {
                consumerNumber = inputField.getHint().toString().trim();
                String consumer_num = inputField.getText().toString().trim();
                // Only the first input is kept; later iterations only advance the counter.
                if(inputNum == 0)
                {
                    consumerNumbers = inputField.getText().toString().trim();
                }

                inputNum++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return consumerNumbers;

    }

    @Override
    public String getOperatorId() {
        return DeviceInfo.utilityOperatorCode;
    }

    /**
     * Finds the input whose tag equals offset, where "0" is the biller's last parameter, and
     * returns its trimmed text, or "" when it is invalid or no tag matches.
     */
    @Override
    public String getParamValue(String offset) {

        hideProgress();
        String concatenatedParams = "";
        try {

            ArrayList<String> enteredValues = new ArrayList<>();
            EditText matched = null;

            // The break keeps at most one value, so the "|" join below never adds a separator
            // here.
            for(EditText inputField : inputFields)
            {
                if(inputField.getTag().equals(offset)) {
                    enteredValues.add(inputField.getText().toString().trim());
                    matched = inputField;
                    break;
                }

            }
            boolean hasErrors = false;
            InputValidator validator = new InputValidator();
            // An invalid value puts an error and focus on the matched field, and "" is returned.
            for(int inputNum = 0; inputNum < enteredValues.size(); inputNum++)
            {
                String input = enteredValues.get(inputNum);
                if(!validator.isValid(input))
                {
                    hasErrors = true;
                    // The input's hint is its parameter's name.
                    matched.setError("Please enter " + matched.getHint().toString().toLowerCase());
                    matched.requestFocus();
                    break;
                }
            }
            if(!hasErrors) {
                for (int x = 0; x < enteredValues.size(); x++) {
                    concatenatedParams = concatenatedParams.concat(enteredValues.get(x));
                    if (x != enteredValues.size() - 1) {
                        concatenatedParams = concatenatedParams.concat("|");
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return concatenatedParams;

    }

    @Override
    public String getServiceId() {
        return "14";
    }

    /**
     * Returns the hint, which is the parameter's name, of the input tagged offset, not the typed
     * text; "" when no tag matches.
     */
    @Override
    public String getOptionalParam(String offset) {

        hideProgress();
        String concatenatedParams = "";
        try {

            String enteredValue;

            for(EditText inputField : inputFields)
            {
                if(inputField.getTag().equals(offset)) {
                    // getHint is read without a null check; a null hint throws, and the catch then
                    // returns "".
                    enteredValue = inputField.getHint().toString().trim();
                    concatenatedParams = enteredValue;
                    break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return concatenatedParams;

    }


    @Override
    public void onPause() {
        super.onPause();
        clearErrors();
    }

    /**
     * Resuming clears every fixed field as well as errors, so values typed before leaving the
     * screen are lost; the dynamic biller inputs keep their text.
     */
    @Override
    public void onResume() {
        super.onResume();
        clearErrors();

        clearFields();
    }

    @Override
    public void onStart() {
        super.onStart();
        clearErrors();
    }

    @Override
    public void onStop() {
        super.onStop();
        clearErrors();
    }

    /**
     * Only the fixed fields are reset and the spinner returns to position 0; the dynamic inputs in
     * inputsLayout are left as they are.
     */
    private void clearFields() {
        consumerNoField.setText("");
        mobileField.setText("");
        operatorSpinner.setSelection(0);
        amountField.setText("");
        billingCycleField.setText("");
        dueDateField.setText("");
        consumerNameField.setText("");
        billingUnitField.setText("");
        consumerNoField.requestFocus();
    }

    /**
     * Removes error markers from the fixed fields only; errors set on dynamic biller inputs stay.
     */
    private void clearErrors() {
        consumerNoField.setError(null);
        mobileField.setError(null);
        billingUnitField.setError(null);
        consumerNameField.setError(null);
        dueDateField.setError(null);
        billingCycleField.setError(null);
        amountField.setError(null);
    }
    /**
     * "%2s" left-pads to width two with spaces, and each space then becomes '0': "5" becomes " 5"
     * and then "05", while "12" and longer strings come back unchanged.
     */
    public String padTwoDigits(String num)
    {
        return String.format("%2s", num).replace(' ', '0');
    }

}
