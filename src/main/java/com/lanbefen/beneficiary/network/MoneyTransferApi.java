/*
 * Declares the money transfer service's endpoints as a Retrofit interface, together with the
 * single HTTP client and Retrofit instance they run on. Every endpoint is a GET that sends its
 * data in the Request query parameter and a token in Keydata, except getBankDetail, which sends
 * only the token. Gson parses each reply into ApiResponse. An implementation comes from
 * retrofit.create(MoneyTransferApi.class), and each returned Call runs with execute or enqueue.
 */
package com.lanbefen.beneficiary.network;

import com.lanbefen.common.ApiConfig;
import com.lanbefen.model.ApiResponse;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.concurrent.TimeUnit;

public interface MoneyTransferApi {

    /**
     * Fields declared in an interface are static and final, so this client is built once and
     * shared by every call; connecting, writing and reading may each wait up to 300 seconds.
     */
    OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(300L, TimeUnit.SECONDS)
            .writeTimeout(300L, TimeUnit.SECONDS)
            .readTimeout(300L, TimeUnit.SECONDS)
            .build();

    /**
     * The relative paths in the annotations below resolve against ApiConfig.BASE_URL, which
     * Retrofit requires to end with a slash.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build();

    /**
     * The only endpoint with no Request parameter.
     */
    @GET("RMGPAYMoneyTransferAndroid.asmx/GetBankDetail")
    Call<ApiResponse> getBankDetail(@Query("Keydata") String token);



    /**
     * Retrofit URL-encodes query values, and a null argument leaves its parameter out of the URL.
     */
    @GET("RMGPAYMoneyTransferAndroid.asmx/AddBeneficiarySubmitOTP")
    Call<ApiResponse> addBeneficiarySubmitOtp(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/VerifyBeneficiaryAccount")
    Call<ApiResponse> verifyBeneficiaryAccount(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/SenderRegistration")
    Call<ApiResponse> senderRegistration(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/SelectSenderDetails")
    Call<ApiResponse> selectSenderDetails(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/SenderRegistrationResendOTP")
    Call<ApiResponse> senderRegistrationResendOtp(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/ViewBeneficiaryList")
    Call<ApiResponse> viewBeneficiaryList(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/MoneyTransfer")
    Call<ApiResponse> moneyTransfer(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/SenderRegistrationSubmitOTP")
    Call<ApiResponse> senderRegistrationSubmitOtp(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/AddBeneficiary")
    Call<ApiResponse> addBeneficiary(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/DeleteBeneficiaryResendOTP")
    Call<ApiResponse> deleteBeneficiaryResendOtp(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/DeleteBeneficiary")
    Call<ApiResponse> deleteBeneficiary(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/CheckIfAgentRegistered")
    Call<ApiResponse> checkIfAgentRegistered(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/AgentRegistration")
    Call<ApiResponse> agentRegistration(@Query("Request") String data, @Query("Keydata") String token);



    @GET("RMGPAYMoneyTransferAndroid.asmx/DeleteBeneficiarySubmitOTP")
    Call<ApiResponse> deleteBeneficiarySubmitOtp(@Query("Request") String data, @Query("Keydata") String token);
}
