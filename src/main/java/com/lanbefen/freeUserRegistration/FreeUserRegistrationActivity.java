/*
 * Shows the free user sign-up form and acts as the view half of a presenter pair. The presenter
 * reads the form back through getters and answers through show methods. On creation the activity
 * asks the presenter for the state list; the list arrives later and feeds the state autocomplete.
 * The picked state is not kept in this activity: it goes into static fields on DeviceInfo, which
 * the state getters read and clearFields resets, so it is shared with anything else that uses
 * those fields. Submit hands control to the presenter, which validates the form and sends the
 * request.
 */
package com.lanbefen.freeUserRegistration;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.adapter.StateSuggestionAdapter;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.UserRegistrationBindingBase;

import java.util.Calendar;
import java.util.List;

public class FreeUserRegistrationActivity extends AppCompatActivity
        implements RegistrationView {
    UserRegistrationBindingBase binding;
    /**
     * Mirrors the terms checkbox; it is false until the box is first ticked.
     */
    boolean termsAccepted;
    Context context = this;
    /**
     * Set only by the radio listener. Nothing in this class reads it; the presenter only asks
     * whether a gender was picked.
     */
    String gender;
    /**
     * Becomes true on the first gender pick and is never reset, not even by clearFields.
     */
    boolean genderSelected;
    Calendar myCalendar = Calendar.getInstance();
    RegistrationPresenter presenter;
    ToastHelper messageHelper;
    ProgressHelper progressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_free_user_ragistration);

        // The presenter keeps this activity as its view, so the helpers below are in place before
        // any callback can arrive.
        presenter = new RegistrationPresenterImpl(this);
        messageHelper = new ToastHelper(this);
        progressHelper = new ProgressHelper(this);

        // The request is asynchronous; its callback runs after onCreate returns, so the setup
        // below is finished when showStates sets the adapter.
        presenter.loadStates();

        // Hides the wallet icon and the balance text that the shared toolbar layout contains.
        ImageView imgWallet = findViewById(R.id.imgWallete);
        TextView txtToolbarBalance = findViewById(R.id.txtToolbarBalance);
        imgWallet.setVisibility(View.GONE);
        txtToolbarBalance.setVisibility(View.GONE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Free User");
        SpannableString s = new SpannableString("Free User");
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView headerText = findViewById(R.id.txtHeader);
        headerText.setText("Free User");

        // A cleared group reports checkedId -1, which falls to the default branch and leaves the
        // last picked gender and flag unchanged.
        binding.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                switch (checkedId) {
                    case R.id.radioBtnMale:
                        gender = "Male";
                        genderSelected = true;
                        break;
                    case R.id.radioBtnFemale:
                        gender = "Female";
                        genderSelected = true;
                        break;
                    default:
                        break;
                }
            }
        });

        binding.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                termsAccepted = isChecked;
            }
        });

        // The presenter reads the form through the getters below and shows at most one error per
        // tap.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.submit();
            }
        });

        binding.termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW opens the URL in whatever app handles it; startActivity throws
                // ActivityNotFoundException if no app does.
                Uri uriUrl = Uri.parse(ErrorMessages.termsUrl);
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });

        // The state is recorded only when a suggestion is picked; typing a state name without
        // picking one leaves the DeviceInfo fields as they were.
        binding.stateField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter holds StateItem objects, so the picked entry is cast back to read
                // its id and name.
                StateItem s = (StateItem) parent.getItemAtPosition(position);
                DeviceInfo.stateName = s.getName();
                DeviceInfo.stateId = String.valueOf(s.getStateId());

            }
        });


    }

    /**
     * The text fields and the picked state are reset. The gender radio and the terms checkbox keep
     * their values.
     */
    private void clearFields() {
        DeviceInfo.stateId = null;
        DeviceInfo.stateName = "";
        binding.userNameField.setText("");
        binding.mobileField.setText("");
        binding.addressField.setText("");
        binding.stateField.setText("");
        binding.emailField.setText("");
        binding.pinField.setText("");
        binding.cityField.setText("");
        binding.userNameField.requestFocus();
    }

    /**
     * Reports whether any radio button was ever picked, not the current check state of the group.
     */
    @Override
    public boolean isGenderSelected() {
        return genderSelected;
    }

    @Override
    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    /**
     * Reads the static field, so it returns whatever state was picked last, or null after
     * clearFields.
     */
    @Override
    public String getStateId() {
        return DeviceInfo.stateId;
    }

    @Override
    public String getStateName() {
        return DeviceInfo.stateName;
    }

    @Override
    public void showPinError() {
        binding.pinField.setError(String.format(ErrorMessages.fieldErrorFormat, "Pin"));
        binding.pinField.requestFocus();
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showProgress() {
        progressHelper.show();
    }

    /**
     * Progress is hidden first because errors can come back while the registration request is
     * still pending.
     */
    @Override
    public void showError(String msg) {
        progressHelper.hide();
        messageHelper.show(msg);
    }

    @Override
    public void showStates(List<StateItem> list) {
        StateSuggestionAdapter<StateItem> adapter = new StateSuggestionAdapter<>
                (context, R.layout.adapter_autocomplete_text, list);
        binding.stateField.setThreshold(1);
        binding.stateField.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow goes back with the custom transition; the call still falls through to
        // super.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEmailError() {
        binding.emailField.setError(String.format(ErrorMessages.fieldErrorFormat, "Valid Email Id"));
        binding.emailField.requestFocus();
    }

    /**
     * Progress has already been hidden by the presenter, so this clears the form and shows the
     * server's decrypted message.
     */
    @Override
    public void showSuccess(String successMsg) {
        clearFields();
        messageHelper.show(successMsg);
    }

    @Override
    public String getMobile() {
        return binding.mobileField.getText().toString();
    }

    @Override
    public String getName() {
        return binding.userNameField.getText().toString();
    }

    @Override
    public void showNameError() {
        binding.userNameField.setError(String.format(ErrorMessages.fieldErrorFormat, "First Name"));
        binding.userNameField.requestFocus();
    }

    @Override
    public void showMobileError() {
        binding.mobileField.setError(String.format(ErrorMessages.fieldErrorFormat, "Mobile Number"));
        binding.mobileField.requestFocus();
    }

    @Override
    public String getEmail() {
        return binding.emailField.getText().toString();
    }

    @Override
    public String getAddress() {
        return binding.addressField.getText().toString();
    }

    @Override
    public String getPincode() {
        return binding.pinField.getText().toString();
    }

    /**
     * The presenter calls this when the address is empty, and it marks the address field.
     */
    @Override
    public void showPasswordError() {
        binding.addressField.setError(String.format(ErrorMessages.fieldErrorFormat, "Address"));
        binding.addressField.requestFocus();
    }

    @Override
    public void showCityError() {
        // This one uses a fixed message rather than the shared format.
        binding.cityField.setError("Please enter city");
        binding.cityField.requestFocus();
    }

    @Override
    public String getCity() {
        return binding.cityField.getText().toString();
    }

}
