/*
 * Validates the form read through RegistrationView, then, once the user confirms, sends the fields
 * as encrypted JSON through BeneficiaryService with a fresh token. The call order is
 * confirmRegistration, then the view's confirm dialog, then submitRegistration. This presenter is
 * handed to the service as registrationCallback, and its response handlers hide the loader,
 * decrypt the returned body text with CryptoHelper and show the outcome.
 */
package com.lanbefen.rmgDMT.rmgAgentRegistartion;

import com.google.gson.Gson;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.beneficiary.network.BeneficiaryService;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentRegistrationPresenter implements RegistrationPresenter {
    RegistrationView view;
    DebugLogger logger = new DebugLogger();

    public AgentRegistrationPresenter(RegistrationView view) {
        this.view = view;
    }

    /**
     * Fields are checked in a fixed order and the check stops at the first failure, so only one
     * field error shows at a time. Address needs at least 15 characters after trim: "12 Main
     * Street" has 14 and fails. Mobile needs at least 10 characters, with no digit check, and the
     * other fields just need to be non-empty.
     */
    public boolean isInputValid(){
        if(view.getFirstName().trim().isEmpty() || (view.getFirstName().trim().length() <=0 )){
            view.showFirstNameError();
            return false;
        }else if(view.getLastName().trim().isEmpty() || (view.getLastName().trim().length() <= 0)){
            view.showLastNameError();
            return false;
        }else if(view.getAddress().trim().isEmpty() || view.getAddress().trim().length() < 15){
            view.showAddressError();
            return false;
        }else if(view.getPan().trim().isEmpty() || (view.getPan().trim().length() <= 0)){
            view.showPanError();
            return false;
        }else if(view.getAadhaarNumber().trim().isEmpty() || (view.getAadhaarNumber().trim().length() <= 0)){
            view.showAadhaarError();
            return false;
        }else if(view.getPincode().trim().isEmpty() || (view.getPincode().trim().length() <= 0)){
            view.showPincodeError();
            return false;
        }else if(view.getMobileNumber().trim().isEmpty() || (view.getMobileNumber().trim().length() < 10)){
            view.showMobileError();
            return false;
        }else if(view.getCity().trim().isEmpty() || (view.getCity().trim().length() <= 0)){
            view.showCityError();
            return false;
        }

        return true;
    }

    @Override
    public void confirmRegistration() {
        // On invalid input nothing else happens here; the failing field has already been marked by
        // isInputValid.
        if(isInputValid() == true){
            view.showConfirmDialog();
        }
    }

    @Override
    public void handleSubmitResponse(String bodyText) {
        // The loader is hidden before decryption, so it goes away even when decrypting or parsing
        // fails.
        view.hideLoader();
        CryptoHelper cryptoHelper = new CryptoHelper();
        logger.log("bodyText : ",bodyText);

        try {
            String decryptedString = cryptoHelper.decrypt(bodyText);
            logger.log("Decrypted body",decryptedString);

            Gson gson = new Gson();
            // A decrypted JSON without a Message key gives null, and that null is passed on to
            // showResult.
            AgentMessageResponse agentMessageResponse = gson.fromJson(decryptedString,AgentMessageResponse.class);
            view.showResult(agentMessageResponse.getMessage());

        } catch (Exception e) {
            // Decrypt and parse errors are only printed, so the user sees no result dialog.
            e.printStackTrace();
        }
    }

    @Override
    public void submitRegistration() {
        TokenGenerator generator = new TokenGenerator();
        // A new token is generated for each submission.
        String token = generator.generate();

        CryptoHelper cryptoHelper = new CryptoHelper();
        String encryptedData = "";
        JSONObject jsonObject = new JSONObject();
        try {
            // Values come straight from the view getters, which the activity trims; the key names
            // are what the request body carries.
            jsonObject.put("FirstName", view.getFirstName());
            jsonObject.put("LastName", view.getLastName());
            jsonObject.put("Address", view.getAddress());
            jsonObject.put("MobileNumber", view.getMobileNumber());
            jsonObject.put("PAN", view.getPan());
            jsonObject.put("AadhaarNo", view.getAadhaarNumber());
            jsonObject.put("City", view.getCity());
            jsonObject.put("Pincode", view.getPincode());

            String body = jsonObject.toString();
            encryptedData = cryptoHelper.encrypt(body);


            // When encryption yields an empty string no request is sent.
            if(!encryptedData.equals("")){
                BeneficiaryService service = new BeneficiaryService();
                // The callback is set before agentRegistration so that the reply can find this
                // presenter.
                service.registrationCallback = this;
                service.agentRegistration(encryptedData,token);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String message) {
        // The loader is hidden first, so an error does not leave the progress indicator showing.
        view.hideLoader();
        view.showToast(message);
    }

    @Override
    public void handleDecryptedResponse(String bodyText) {
        view.hideLoader();

        CryptoHelper cryptoHelper = new CryptoHelper();
        logger.log("bodyText : ",bodyText);

        try {
            String decryptedString = cryptoHelper.decrypt(bodyText);
            logger.log("Decrypted body",decryptedString);
            // Unlike handleSubmitResponse, the decrypted text is shown whole in a toast and is not
            // parsed for a Message value.
            view.showToast(decryptedString);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
