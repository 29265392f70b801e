/*
 * Validates the activation form through an ActivationView, builds and encrypts the request, and
 * sends it with ApiCaller after setting itself as the caller's listener. Replies come in as
 * encrypted strings, are decrypted, and go back to the view as a result dialog or as a state list.
 * It holds no state beyond the view and a logger; each call makes its own token, crypto helper and
 * caller. Exceptions in each step are caught and printed.
 */
package com.lanbefen.activation;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanbefen.api.ApiCaller;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivationPresenterImpl implements ActivationPresenter {

    ActivationView view;
    DebugLogger logger = new DebugLogger();

    public ActivationPresenterImpl(ActivationView view) {
        this.view = view;
    }

    @Override
    public void release() {

    }

    @Override
    public void showMessage(String message) { view.showToast(message); }

    @Override
    public void activateUser(String name, String mobile, String address, String parentID, String services, String username) {
        // A fresh token is made for each request and sent alongside the encrypted body.
        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();

        CryptoHelper cryptoHelper = new CryptoHelper();
        // Fields the form does not collect go as fixed values; StateID and UserTypeID are read
        // from the view at send time.
        JSONObject request = new JSONObject();
        try {
            request.put("Name", name);
            request.put("ShopeName", "");
            request.put("MobileNo", mobile);
            request.put("Address", address);
            request.put("EmailId", "");
            request.put("PanNo", "");
            request.put("Adhar", "");
            request.put("Gst", "0000");
            request.put("ParentID", parentID);
            request.put("Services", services);
            request.put("UserName", username);
            request.put("DateOfBirth", "");
            // String.valueOf turns the Integer into text, so id 12 is sent as "12"; submit has
            // already rejected 0.
            request.put("StateID", String.valueOf(view.getSelectedStateId()));
            request.put("RechargePin", "1234");
            request.put("UserTypeID",view.getUserType());

            String encryptedRequest = cryptoHelper.encrypt(request.toString());

            // An empty result from encrypt means there is nothing to send, so no call is made.
            if (!encryptedRequest.equals("")) {
                ApiCaller apiCaller = new ApiCaller();
                // The listener is set before call so the reply has a receiver when it arrives.
                apiCaller.listener = this;
                apiCaller.call(encryptedRequest, token, "UserActivation");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submit() {

        // Valid input only opens the confirm dialog; the request waits until the user confirms
        // there.
        if(isInputValid())
            view.showConfirmDialog();
    }

    @Override
    public void onActivationResponse(String encryptedBody) {
        CryptoHelper cryptoHelper = new CryptoHelper();

        logger.log("bodyText : ", encryptedBody);
        try {
            // The decrypted text goes to the dialog unchanged, and the fragment searches it for
            // the duplicate-number phrase.
            String result = cryptoHelper.decrypt(encryptedBody);

            logger.log("Decrypted body", result);
            view.showResultDialog(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchStates() {
        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();

        ApiCaller apiCaller = new ApiCaller();
        apiCaller.listener = this;
        // The state list needs no request body, so an empty string is sent.
        apiCaller.call("", token, "StateList");
    }

    @Override
    public void onStateListResponse(String encryptedBody) {
        CryptoHelper cryptoHelper = new CryptoHelper();

        try {
            logger.log("State List Response", encryptedBody);
            // This path only decrypts and logs; suggestions are shown from onStateListParsed.
            String result = cryptoHelper.decrypt(encryptedBody);

            logger.log("State List Response", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateListParsed(String result) {

        CryptoHelper cryptoHelper = new CryptoHelper();

        try {
            logger.log("State List Response", result);
            String decrypted = cryptoHelper.decrypt(result);

            logger.log("State List Response", decrypted);

            // An empty reply leaves any suggestions already in place.
            if (decrypted == null || decrypted.isEmpty()) return;

            // TypeToken keeps the generic element type that a class literal would lose to erasure;
            // Gson maps the keys name and StateID onto StateItem.
            Type type = new TypeToken<ArrayList<StateItem>>() {}.getType();
            ArrayList<StateItem> states = new Gson().fromJson(decrypted, type);

            view.showStateSuggestions(states);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure, so only one error shows at a
     * time. The mobile number must be exactly 10 characters: "9876543210" passes and "987654321"
     * fails. The state id must be above 0, and both an unpicked state and an item without a
     * StateID give 0.
     */
    public boolean isInputValid() {
        if (view.getUserName().trim().isEmpty() || view.getUserName().trim().length() <= 0) {
            view.showNameError();
            return false;
        }
        if (view.getAddress().trim().isEmpty() || view.getAddress().trim().length() <= 0) {
            view.showAddressError();
            return false;
        }
        if (view.getMobileNumber().trim().isEmpty() || view.getMobileNumber().trim().length() <= 0) {
            view.showInvalidMobileError();
            return false;
        } else if (view.getMobileNumber().length() != 10) {
            view.showInvalidMobileError();
            return false;
        }

        if (view.getSelectedStateId() <= 0) {
            view.showStateError();
            return false;
        }

        return true;

    }
}
