/*
 * Runs the sender and beneficiary network calls: each public method builds a MoneyTransferApi
 * service from the shared retrofit instance, enqueues one asynchronous call and routes the
 * resulting ApiResponse to one of two callback objects. The four sender operations report to
 * senderView and the two beneficiary operations report to beneficiaryView, so the caller must
 * assign the matching field first. In onResponse, a non-200 code shows
 * ErrorMessages.GENERIC_ERROR, a 200 is split on the status string and on whether the body string
 * is empty, and any exception is caught and only printed. A transport failure logs the throwable's
 * message and shows the generic error.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.presenter;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.moneytransfer.api.MoneyTransferApi;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.api.AddSenderBeneficiaryCallback;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSenderBeneficiaryPresenter {
    /**
     * Receives the results of fetchSender, addSender, updateSender and deleteSender; it must be
     * set before those calls, because the callbacks use it without a null check.
     */
    public AddSenderBeneficiaryCallback senderView = null;
    /**
     * Receives the results of addBeneficiary and deleteBeneficiary under the same rule; both
     * fields have the same type, so one object can fill both.
     */
    public AddSenderBeneficiaryCallback beneficiaryView = null;

    /**
     * Only a 200 with status SUCCESS (any case) and a non-empty body reaches onSenderFetched;
     * any other status on a 200 gives the view no callback.
     */
    public void fetchSender(String senderMobileNumber) {
        // A new service proxy is created from the shared MoneyTransferApi.retrofit on each call;
        // enqueue runs the request asynchronously, so this method returns before any callback
        // runs.
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.getBankDetail(senderMobileNumber);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugLogger = new DebugLogger();
                    // Any value other than 200 from response.code() shows the generic error without
                    // reading the body.
                    if (response.code() == 200) {
                        // If the body or its status is null, this line or the next throws; the
                        // catch below only prints the trace, so the view gets no callback at all.
                        String responseStatus = response.body().getStatus();
                        if (responseStatus.equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBody", body);
                            senderView.onSenderFetched(body);
                        }
                    } else {
                        senderView.showError(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                // Retrofit delivers transport problems here instead of to onResponse, such as no
                // connection or a reply the converter cannot parse; the view is shown the generic
                // error.
                debugLogger.log("onFailure", t.getMessage());
                senderView.showError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    /**
     * Sends the mobile number and name through apiService.addBeneficiary and reports to
     * senderView; on a 200 there are three outcomes, where fetchSender has only one.
     */
    public void addSender(String senderMobileNumber, String senderName) {
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.addBeneficiary(senderMobileNumber, senderName);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugLogger = new DebugLogger();
                    if (response.code() == 200) {
                        String responseStatus = response.body().getStatus();
                        // The status is matched case-insensitively and then the body must be
                        // non-empty; SUCCESS with an empty body falls through to the last branch,
                        // so the view gets showError("SUCCESS").
                        if (responseStatus.equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBody", body);
                            senderView.onSenderAdded(body);
                        } else if (responseStatus.equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBodyF", body);
                            senderView.onSenderAddFailure(body);
                        } else {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBodyE", body);
                            // Any other status, for example "PENDING", is passed to showError as
                            // the message text itself, not mapped to an error string.
                            senderView.showError(response.body().getStatus());
                        }
                    } else {
                        senderView.showError(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    // Exceptions thrown by a null body, a null status or the view callbacks stop
                    // here; they never reach onFailure.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                senderView.showError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    /**
     * Sends the mobile number and name through apiService.senderRegistration and uses the same
     * three-way split as addSender, routed to onSenderUpdated, onSenderUpdateFailure or showError;
     * the failure and fallback branches write no log entry.
     */
    public void updateSender(String senderMobileNumber, String senderName) {
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.senderRegistration(senderMobileNumber, senderName);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugLogger = new DebugLogger();
                    if (response.code() == 200) {
                        String responseStatus = response.body().getStatus();
                        if (responseStatus.equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBody", body);
                            senderView.onSenderUpdated(body);
                        } else if (responseStatus.equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            senderView.onSenderUpdateFailure(body);
                        } else {
                            senderView.showError(response.body().getStatus());
                        }
                    } else {
                        senderView.showError(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                senderView.showError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    /**
     * Sends the sender GUID and mobile number through apiService.verifyBeneficiaryAccount and
     * routes the reply to onSenderDeleted, onSenderDeleteFailure or showError by the same rules as
     * addSender.
     */
    public void deleteSender(String senderGUID, String senderMobileNumber) {
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.verifyBeneficiaryAccount(senderGUID, senderMobileNumber);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugLogger = new DebugLogger();
                    if (response.code() == 200) {
                        String responseStatus = response.body().getStatus();
                        if (responseStatus.equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBody", body);
                            senderView.onSenderDeleted(body);
                        } else if (responseStatus.equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBodyF", body);
                            senderView.onSenderDeleteFailure(body);
                        } else {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBodyE", body);
                            senderView.showError(response.body().getStatus());
                        }
                    } else {
                        senderView.showError(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                senderView.showError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    /**
     * Sends the sender GUID and the beneficiary details, packed as one JSON string, through
     * apiService.addBeneficiarySubmitOtp; the results go to beneficiaryView, not senderView.
     */
    public void addBeneficiary(String senderGUID, String beneficiaryJSONData) {
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.addBeneficiarySubmitOtp(senderGUID, beneficiaryJSONData);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugLogger = new DebugLogger();
                    if (response.code() == 200) {
                        String responseStatus = response.body().getStatus();
                        if (responseStatus.equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            // The S, F and E suffixes on the log tags mark which branch wrote the
                            // entry.
                            debugLogger.log("onResponseBodyS", body);
                            beneficiaryView.onBeneficiaryAdded(body);
                        } else if (responseStatus.equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBodyF", body);
                            beneficiaryView.onBeneficiaryAddFailure(body);
                        } else {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBodyE", body);
                            beneficiaryView.showError(response.body().getStatus());
                        }
                    } else {
                        // A non-200 code shows the generic text without reading the body, so any
                        // server message carried in an error body never reaches the view.
                        beneficiaryView.showError(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                beneficiaryView.showError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    /**
     * Sends the mobile number and beneficiary GUID through apiService.senderRegistrationSubmitOtp;
     * the outcomes go to beneficiaryView's delete callbacks or to showError, as in addBeneficiary.
     */
    public void deleteBeneficiary(String senderMobileNumber, String beneficiaryGUID) {
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.senderRegistrationSubmitOtp(senderMobileNumber, beneficiaryGUID);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugLogger = new DebugLogger();
                    if (response.code() == 200) {
                        String responseStatus = response.body().getStatus();
                        if (responseStatus.equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBodyS", body);
                            beneficiaryView.onBeneficiaryDeleted(body);
                        } else if (responseStatus.equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBodyF", body);
                            beneficiaryView.onBeneficiaryDeleteFailure(body);
                        } else {
                            String body = response.body().getBody();
                            debugLogger.log("onResponseBodyE", body);
                            beneficiaryView.showError(response.body().getStatus());
                        }
                    } else {
                        beneficiaryView.showError(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.log("onFailure", t.getMessage());
                // As in the sender calls, a transport failure shows the generic error, here on
                // beneficiaryView.
                beneficiaryView.showError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }
}
