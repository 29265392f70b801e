/*
 * Runs the free user sign-up logic between the view and the network. loadStates sends an empty
 * request through RegistrationRequest; the encrypted reply comes back to onStatesResponse, which
 * decrypts it, parses it with Gson into StateItem objects and hands them to the view. submit
 * validates the form through the view's getters and, only if every check passes, builds a JSON
 * payload, encrypts it with CryptoHelper and sends it through ApiCaller, with this presenter set
 * as the callback target. Replies and failures are decrypted before the view shows them.
 */
package com.lanbefen.freeUserRegistration;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import android.util.Patterns;

import com.lanbefen.security.CryptoHelper;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.api.ApiCaller;
import com.lanbefen.util.InputValidator;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationPresenterImpl implements RegistrationPresenter
{
    DebugLogger logger = new DebugLogger();
    /**
     * Set once in the constructor; every check and message goes through this view.
     */
    RegistrationView view;
    InputValidator validator = new InputValidator();
    public RegistrationPresenterImpl(RegistrationView registrationView) {
        this.view = registrationView;
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showError(String error) {
        view.showError(error);
    }

    /**
     * Only the validated form gets here, by way of submit; the payload is read from the view at
     * send time.
     */
    public void sendRegistration() {

        CryptoHelper helper = new CryptoHelper();
        JSONObject postData = new JSONObject();

        try {
            postData.put("Name",view.getName());
            postData.put("Address",view.getAddress());
            postData.put("MobileNo",view.getMobile());
            postData.put("EmailId",view.getEmail());
            postData.put("Pincode",view.getPincode());
            postData.put("City",view.getCity());
            // org.json drops a key whose value is null, so if no state id was ever picked the
            // payload has no StateID key at all.
            postData.put("StateID",view.getStateId());
            postData.put("IP","08");


            String plainString = postData.toString();
            logger.log("Activation request", plainString);
            String encryptedString = helper.encrypt(plainString);
            logger.log("encrypted String", encryptedString);
            // Progress is shown only when there is something to send; an empty result sends
            // nothing and shows no message, and a null result throws and ends in the catch below.
            if (!encryptedString.equals("")) {
                view.showProgress();
                ApiCaller apiCaller = new ApiCaller();
                // ApiCaller calls back into this presenter, which must be set before call is made.
                apiCaller.presenter = this;
                apiCaller.call(encryptedString, "", "FreeUserRegistration");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatesResponse(String encryptedText) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String bodyText = cryptoHelper.decrypt(encryptedText);
            logger.log("getBanksNames", bodyText);

            // An empty body or "[]" is skipped, so the state field keeps no adapter and offers no
            // suggestions; a decrypt or parse failure is only printed.
            if (bodyText != null && !bodyText.isEmpty() && !bodyText.equals("[]")) {
                Gson parser = new Gson();
                // The anonymous subclass keeps the generic type List<StateItem> at runtime so Gson
                // can build StateItem objects.
                TypeToken<List<StateItem>> token = new TypeToken<List<StateItem>>() {
                };
                List<StateItem> list = parser.fromJson(bodyText, token.getType());
                view.showStates(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String error) {
        // The failure body is encrypted like a success body, so it is decrypted before the view
        // shows it and hides progress.
        showError(new CryptoHelper().decrypt(error));
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one field error is shown at
     * a time. Email is checked for emptiness first, then against the pattern. Gender and the terms
     * come last.
     */
    public boolean validateForm() {

        if (view.getName().isEmpty()) {
            view.showNameError();
            return false;
        }
        if (view.getMobile().isEmpty()) {
            view.showMobileError();
            return false;
        }
        if (view.getEmail().isEmpty()) {
            view.showEmailError();
            return false;
        }
        if (!isValidEmail(view.getEmail())) {
            view.showEmailError();
            return false;
        }
        if (view.getAddress().isEmpty()) {
            view.showPasswordError();
            return false;
        }
        if (view.getPincode().isEmpty()) {
            view.showPinError();
            return false;
        }
        if(view.getCity().isEmpty()){
            view.showCityError();
            return false;
        }
        // The state is checked by name only, and the name is set when a suggestion is picked, so a
        // typed but unpicked name does not pass here.
        if(view.getStateName().isEmpty()){
            showError("Please select state");
            return false;
        }
        if (!view.isGenderSelected()) {
            showError("Please select gender");
            return false;
        }
        if (!view.isTermsAccepted()) {
            showError("Please accept the terms and conditions");
            return false;
        }


        return true;
    }

    @Override
    public void onRegistrationResponse(String cipherText) {
        // Progress is hidden before decryption, so the spinner stops even if decrypt throws.
        hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        logger.log("bodyText : ", cipherText);
        try {
            String bodyText = cryptoHelper.decrypt(cipherText);
            logger.log("Decrypted body", bodyText);

            view.showSuccess(bodyText);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void loadStates() {

        // The state list needs no payload, and a free user has no token yet.
        RegistrationRequest request = new RegistrationRequest();
        // The callback calls methods on this presenter, so it must be set before the request is
        // sent.
        request.presenter = this;
        request.sendEncryptedRequest("", "");
    }

    @Override
    public void submit() {
        // A failed check has already shown its own error, so nothing more is needed on false.
        if(validateForm()){
            sendRegistration();
        }
    }

}
