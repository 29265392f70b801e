/*
 * Builds JSON requests from the view's fields, encrypts them, and sends them with a new token for
 * each call. Every call goes through send, which decrypts the reply and routes it by status; only
 * SUCCESS reaches the OnSuccess handler given for that call. validateRecharge must pass, and the
 * view must confirm, before recharge is called. Plan, offer and DTH lookups send getPlanOperator
 * rather than the operator id.
 */
package com.lanbefen.recharge;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.ApiClient;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.model.RechargeTransaction;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.util.ErrorMessages;

import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Recharge logic for the prepaid, postpaid and DTH screens. getPlanOperator gives the operator name
 * that the plans and offers are asked for.
 */
public class RechargePresenter {

    private final RechargeView view;
    private final DebugLogger logger = new DebugLogger();

    public RechargePresenter(RechargeView view) {
        this.view = view;
    }

    /** What to do with the decrypted body of a SUCCESS reply. */
    private interface OnSuccess {
        void handle(String body);
    }

    /**
     * Checks the form and asks for confirmation. A mobile number needs 10 digits; the DTH screen
     * checks its own number first.
     */
    public void validateRecharge() {
        String number = view.getNumber();
        String operatorId = view.getOperatorId();
        String amount = view.getAmount();
        // Service "2" skips the 10-digit pattern and only tests for emptiness; for other services
        // "98765" fails and "9876543210" passes.
        if (number.isEmpty() || (!view.getServiceId().equals("2") && !number.matches("[0-9]{10}"))) {
            view.showNumberError();
        } else if (operatorId == null || operatorId.isEmpty() || operatorId.equals("-1")) {
            view.showOperatorError();
        } else if (!amount.matches("[0-9]+(\\.[0-9]+)?") || Double.parseDouble(amount) <= 0) {
            view.showAmountError();
        } else {
            view.showConfirmation();
        }
    }

    /** Sends the confirmed recharge. The reply's text is shown in the success dialog. */
    public void recharge() {
        JSONObject request = new JSONObject();
        // If a put throws, the keys added so far are still sent, because the catch only prints the
        // trace.
        try {
            request.put("OperatorId", view.getOperatorId());
            request.put("Amount", view.getAmount());
            request.put("ConsumerNo", view.getNumber());
            request.put("ServiceID", view.getServiceId());
            request.put("RechargePin", "1234");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The server's success text goes to the dialog unparsed.
        send(api().recharge(encrypt(request), token()), new OnSuccess() {
            @Override
            public void handle(String body) {
                view.showRechargeResult(body);
            }
        });
    }

    public void requestPlans() {
        view.showProgress();
    }

    /** Loads the operator's plans and opens them. */
    public void fetchPlans() {
        JSONObject request = new JSONObject();
        try {
            request.put("Operator", view.getPlanOperator());
            request.put("ServiceID", view.getServiceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The decrypted body goes to showPlans as raw JSON, and the view parses it.
        send(api().getPlans(encrypt(request), token()), new OnSuccess() {
            @Override
            public void handle(String body) {
                view.showPlans(body);
            }
        });
    }

    public void requestROffer() {
        view.loadROffer();
    }

    /** Loads the special offers for the number and opens them. */
    public void fetchROffer() {
        JSONObject request = new JSONObject();
        try {
            // Offers are looked up by the entered number with the plan operator name.
            request.put("MobileNumber", view.getNumber());
            request.put("Operator", view.getPlanOperator());
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(api().getROffer(encrypt(request), token()), new OnSuccess() {
            @Override
            public void handle(String body) {
                view.showROffer(body);
            }
        });
    }

    /** Looks up the DTH customer; the view shows the details or asks to check the number. */
    public void fetchCustomerInfo() {
        JSONObject request = new JSONObject();
        try {
            // The entered number is sent as CustomerNo here, not as MobileNumber.
            request.put("CustomerNo", view.getNumber());
            request.put("Operator", view.getPlanOperator());
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(api().getDthInfo(encrypt(request), token()), new OnSuccess() {
            @Override
            public void handle(String body) {
                view.showCustomerInfo(body);
            }
        });
    }

    public void raiseComplaint(RechargeTransaction transaction, String remark) {
        JSONObject request = new JSONObject();
        try {
            request.put("RechargeID", transaction.getRechargeId());
            request.put("TransactionID", transaction.getTransactionId());
            request.put("Remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The complaint is keyed by both the recharge id and the transaction id of the chosen row.
        send(api().raiseComplaint(encrypt(request), token()), new OnSuccess() {
            @Override
            public void handle(String body) {
                view.showMessage(body);
            }
        });
    }

    /** Loads the operators of the view's service. */
    public void loadOperators() {
        JSONObject request = new JSONObject();
        try {
            request.put("ServiceID", view.getServiceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(api().getOperators(encrypt(request), token()), new OnSuccess() {
            @Override
            public void handle(String body) {
                // Parsed as plain Objects, so each JSON object element arrives as a Gson map and
                // not as an OperatorItem.
                ArrayList<Object> operators = new Gson().fromJson(body, new TypeToken<ArrayList<Object>>() {
                }.getType());
                view.showOperators(operators);
            }
        });
    }

    public void reload() {
        loadOperators();
    }

    /**
     * A new service proxy is created from the shared retrofit instance for each call.
     */
    private ApiClient api() {
        return ApiClient.retrofit.create(ApiClient.class);
    }

    private String encrypt(JSONObject request) {
        // The plain request is logged before it is encrypted.
        logger.log("Request", request.toString());
        return new CryptoHelper().encrypt(request.toString());
    }

    private String token() {
        // A new token is generated for every request.
        return new TokenGenerator().generate();
    }

    /**
     * Sends the call. A SUCCESS reply goes to its handler with the decrypted body; a FAILURE shows
     * the server's text and anything else the status or a generic error.
     */
    private void send(Call<ApiResponse> call, final OnSuccess onSuccess) {
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-200 code or a missing body shows the generic error and ends here, with
                // nothing decrypted.
                if (response.code() != 200 || response.body() == null) {
                    view.showMessage(ErrorMessages.GENERIC_ERROR);
                    return;
                }
                // Decryption runs before the status test, so a FAILURE reply's text is shown
                // decrypted too.
                String body = new CryptoHelper().decrypt(response.body().getBody());
                logger.log("onResponseBody", body);
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !body.equals("")) {
                    // hideLoader is called only on this path; the other paths only call
                    // showMessage.
                    view.hideLoader();
                    onSuccess.handle(body);
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !body.equals("")) {
                    view.showMessage(body);
                } else {
                    // For example, a status of "PENDING", or "SUCCESS" with an empty body, is
                    // shown as the status text itself.
                    view.showMessage(response.body().getStatus());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                logger.log("onFailure", t.getMessage());
                view.showMessage(ErrorMessages.NETWORK_ERROR);
            }
        });
    }
}
