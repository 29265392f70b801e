/*
 * Shows a form for registering a new user under the logged-in one and hands the work to an
 * ActivationPresenter built in onCreateView. The presenter reads the fields through this class's
 * ActivationView getters and answers through its show methods. Submit calls presenter.submit,
 * which on valid input opens showConfirmDialog. That dialog's confirm button shows the progress
 * indicator and starts activateUser, and showToast or showResultDialog later hides the indicator
 * again. The picked state id and the user type id live in fields that the presenter reads at send
 * time, and every other method relies on onCreateView having set up the binding first.
 */
package com.lanbefen.activation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.StateSuggestionAdapter;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.UserType;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.progress.ProgressHelper;
import in.co.jalbetec.R;
import in.co.jalbetec.databinding.ActivationBinding;

import java.util.ArrayList;
import java.util.List;

public class ActivationFragment extends Fragment implements ActivationView {

    ActivationBinding binding;
    ActivationPresenter presenter;
    ToastHelper toaster;
    NetworkChecker networkChecker = new NetworkChecker();
    ProgressHelper progressIndicator;
    View rootView;
    /**
     * Rebuilt by collectServices on each confirm and holds the codes of the ticked service boxes
     * as strings.
     */
    List<String> selectedServices;

    /**
     * Set once in onCreateView from DeviceInfo.userType and sent to the server as UserTypeID.
     */
    String userType;

    /**
     * Zero means no state is chosen; only a pick from the state dropdown sets it, clearForm resets
     * it, and the presenter rejects any value not above zero.
     */
    Integer selectedStateId = 0;


    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated with attachToRoot false because the returned root is attached by
        // the fragment framework, not here.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_activation, container, false);
        rootView = binding.getRoot();

        // The presenter keeps this fragment as its view, so it is created after the binding exists
        // and before any listener below can call it.
        progressIndicator = new ProgressHelper(getActivity());
        presenter = new ActivationPresenterImpl(this);
        toaster = new ToastHelper(getActivity());

        // Type ID of the user to register, chosen by the logged-in user's type
        if (DeviceInfo.userType.equals(UserType.DISTRIBUTOR))
            userType = "3";
        else if (DeviceInfo.userType.equals(UserType.ADMIN) || DeviceInfo.userType.equals(UserType.MASTER_DISTRIBUTOR))
            userType = "2";
        else
            userType = "3";

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked on each click rather than once, because it can change
                // while the form is open; offline, nothing is validated or sent, and duration 0 is
                // Snackbar.LENGTH_LONG.
                if (!networkChecker.isNetworkAvailable(getActivity())) {
                    Snackbar.make(v, ErrorMessages.NO_INTERNET, 0).show();

                    return;
                }

                presenter.submit();
            }
        });

        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearForm();
            }
        });

        binding.editState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The state adapter holds StateItem objects, so the picked row casts back to one;
                // typing a state name by hand without picking leaves the id as it was.
                StateItem item = (StateItem) adapterView.getItemAtPosition(position);
                selectedStateId = item.getStateId();
            }
        });

        // The listeners above are wired before this check, so an offline start still gives a
        // working form, just without state suggestions, because the early return skips
        // fetchStates.
        if (!networkChecker.isNetworkAvailable(requireContext())) {
            Snackbar.make(container, ErrorMessages.NO_INTERNET, 0).show();

            return rootView;
        }

        presenter.fetchStates();

        return rootView;
    }

    @Override
    public void showToast(String message) {
        // A message ends the request that the confirm step started.
        progressIndicator.hide();
        toaster.show(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Plays the enter and exit animations on Up; the switch returns nothing itself, so
                // the result of super decides whether the event counts as handled.
                getActivity().overridePendingTransition(R.anim.enter,
                        R.anim.exit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getUserName() {
        // Trimmed, so a name made only of spaces reads as empty and fails the presenter's name
        // check.
        return binding.editName.getText().toString().trim();
    }

    @Override
    public String getMobileNumber() {
        // Only the ends are trimmed; the presenter needs exactly 10 characters, so "98765 43210"
        // stays 11 long and is rejected.
        return binding.editMobile.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return binding.editAddress.getText().toString().trim();
    }

    @Override
    public Integer getSelectedStateId() {
        return selectedStateId;
    }

    @Override
    public void showStateSuggestions(ArrayList<StateItem> states) {
        ArrayAdapter adapter = new StateSuggestionAdapter(getActivity(), R.layout.adapter_autocomplete_text, states);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.editState.setAdapter(adapter);
        // A threshold of 1 opens suggestions after a single typed character.
        binding.editState.setThreshold(1);
    }

    @Override
    public void showResultDialog(String message) {
        // The null check lets this run even without an indicator; hiding it here ends the request
        // that showConfirmDialog started.
        if (progressIndicator != null) {
            progressIndicator.hide();
        }

        // Not cancelable, so the dialog closes only through OK, and the form reset below always
        // runs through that button.
        final Dialog dialog = new Dialog(requireContext(),R.style.transparentBackground);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));


        TextView messageView = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView titleView = (TextView) dialog.findViewById(R.id.a);
        titleView.setText(requireContext().getResources().getString(R.string.app_name));
        messageView.setText(message);

        Button options = (Button) dialog.findViewById(R.id.btn_dialog);
        Button options2 = (Button) dialog.findViewById(R.id.btnNo);

        options.setText("OK");
        // The two-button confirm layout is reused with its second button hidden.
        options2.setVisibility(View.GONE);

        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The mobile field is emptied before the check below, so it is cleared whatever
                // the reply says.
                binding.editMobile.setText("");

                // A reply containing this phrase keeps name, address and state so the user only
                // types a new number; any other reply clears the whole form.
                if (message.contains("mobile number already exist")) return;


                clearForm();
            }
        });

        dialog.show();
    }

    /**
     * The codes of the services ticked when the form is sent, for example [1, 2].
     */
    private List<String> collectServices() {
        // A new list on each call, so a box unticked after an earlier confirm drops its code.
        selectedServices = new ArrayList<>();
        if (binding.checkService0.isChecked()) selectedServices.add("0");
        if (binding.checkService1.isChecked()) selectedServices.add("1");
        if (binding.checkService2.isChecked()) selectedServices.add("2");
        if (binding.checkService3.isChecked()) selectedServices.add("3");
        if (binding.checkService4.isChecked()) selectedServices.add("4");
        if (binding.checkService14.isChecked()) selectedServices.add("14");
        if (binding.checkService15.isChecked()) selectedServices.add("15");
        if (binding.checkService16.isChecked()) selectedServices.add("16");
        if (binding.checkService21.isChecked()) selectedServices.add("21");
        return selectedServices;
    }

    public String getNameInput() {
        // Untrimmed, unlike getUserName; activateUser receives this as the name and the trimmed
        // text as the user name.
        return binding.editName.getText().toString();
    }

    public void clearForm() {
        // Focus returns to the first field so the user starts again from the top.
        binding.editName.requestFocus();
        binding.editName.setText("");
        binding.editName.setError(null);

        binding.editAddress.setText("");
        binding.editAddress.setError(null);

        binding.editMobile.setText("");
        binding.editMobile.setError(null);

        // The id and the text are reset together so an emptied state field cannot pass validation
        // with an old id.
        selectedStateId = 0;
        binding.editState.setText("");
        binding.editState.setError(null);
    }

    @Override
    public void showConfirmDialog() {

        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));


        TextView messageView = (TextView) dialog.findViewById(R.id.text_dialog);
        // Echoes the trimmed field values for a last check before sending; state and services are
        // not shown here.
        messageView.setText(String.format("Name: %s\nAddress: %s\nMobile No: %s", getUserName(), getAddress(), getMobileNumber()));

        Button options = (Button) dialog.findViewById(R.id.btn_dialog);

        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecked because time passes between Submit and confirm; offline, the dialog
                // stays open so the user can try again.
                if (!networkChecker.isNetworkAvailable(getActivity())) {
                    Snackbar.make(v, ErrorMessages.NO_INTERNET, 0).show();

                    return;
                }

                // Shown before the request starts; showToast or showResultDialog hides it.
                progressIndicator.show();

                // Services travel as the list's string form, for example "[0, 14]" when boxes 0
                // and 14 are ticked; the parent id comes from DeviceInfo.
                presenter.activateUser(getNameInput(),
                        getMobileNumber(),
                        getAddress(),
                        String.valueOf(DeviceInfo.parentId),
                        String.valueOf(collectServices()),
                        getUserName());
                // activateUser catches its own exceptions, so this dismiss runs whether or not the
                // request was built.
                dialog.dismiss();
            }
        });

        Button options2 = (Button) dialog.findViewById(R.id.btnNo);
        options2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void showInvalidMobileError() {
        // Used both for an empty number and for one that is not 10 characters; moving focus brings
        // the error tip into view.
        binding.editMobile.setError(String.format(ErrorMessages.fieldErrorFormat, "a valid mobile number"));
        binding.editMobile.requestFocus();
    }

    @Override
    public void showNameError() {
        binding.editName.setError(String.format(ErrorMessages.fieldErrorFormat, "name"));
        binding.editName.requestFocus();
    }

    @Override
    public void showAddressError() {
        binding.editAddress.setError(String.format(ErrorMessages.fieldErrorFormat, "address"));
        binding.editAddress.requestFocus();
    }

    @Override
    public String getUserType() {
        return userType;
    }

    @Override
    public void showStateError() {
        // onPause and onStop clear the errors of the other three fields, but this one stays.
        binding.editState.setError("Please select state");
        binding.editState.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Errors are dropped when the screen is left, so stale tips do not show on return.
        binding.editName.setError(null);
        binding.editAddress.setError(null);
        binding.editMobile.setError(null);
    }

    @Override
    public void onStop() {
        // The same clearing as onPause, run after its own superclass call.
        super.onStop();

        binding.editName.setError(null);
        binding.editAddress.setError(null);
        binding.editMobile.setError(null);
    }
}
