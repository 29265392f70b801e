/*
 * Declares the GET endpoints of the money-transfer web service as Retrofit calls and holds the
 * single HTTP client and Retrofit instance they run on. Every endpoint except getBankDetail sends
 * two query parameters, Request and Keydata, and getBankDetail sends only Keydata. Interface
 * fields are implicitly static and final, so both objects are built once, when the interface is
 * first initialized, and are shared by every proxy that retrofit.create returns. Gson converts
 * each reply body into ApiResponse.
 */
package com.lanbefen.moneytransfer.api;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.common.ApiConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.concurrent.TimeUnit;

public interface MoneyTransferApi {
    /**
     * Paths are resolved against ApiConfig.BASE_URL; the key argument becomes the Request query
     * value and the hash becomes Keydata, each URL-encoded by Retrofit.
     */
    @GET("MROAMoneyTransferAndroid.asmx/SenderRegistration")
    Call<ApiResponse> senderRegistration(@Query("Request") String key, @Query("Keydata") String hash);

    @GET("MROAMoneyTransferAndroid.asmx/SenderRegistrationSubmitOTP")
    Call<ApiResponse> senderRegistrationSubmitOtp(@Query("Request") String key, @Query("Keydata") String hash);

    @GET("MROAMoneyTransferAndroid.asmx/SenderRegistrationResendOTP")
    Call<ApiResponse> senderRegistrationResendOtp(@Query("Request") String key, @Query("Keydata") String hash);

    @GET("MROAMoneyTransferAndroid.asmx/SelectSenderDetails")
    Call<ApiResponse> selectSenderDetails(@Query("Request") String key, @Query("Keydata") String hash);

    /**
     * The only endpoint that takes no Request value.
     */
    @GET("MROAMoneyTransferAndroid.asmx/GetBankDetail")
    Call<ApiResponse> getBankDetail(@Query("Keydata") String hash);

    @GET("MROAMoneyTransferAndroid.asmx/AddBeneficiary")
    Call<ApiResponse> addBeneficiary(@Query("Request") String key, @Query("Keydata") String hash);

    @GET("MROAMoneyTransferAndroid.asmx/AddBeneficiarySubmitOTP")
    Call<ApiResponse> addBeneficiarySubmitOtp(@Query("Request") String key, @Query("Keydata") String hash);

    @GET("MROAMoneyTransferAndroid.asmx/VerifyBeneficiaryAccount")
    Call<ApiResponse> verifyBeneficiaryAccount(@Query("Request") String key, @Query("Keydata") String hash);

    @GET("MROAMoneyTransferAndroid.asmx/MoneyTransfer")
    Call<ApiResponse> moneyTransfer(@Query("Request") String key, @Query("Keydata") String hash);

    @GET("MROAMoneyTransferAndroid.asmx/ViewBeneficiaryList")
    Call<ApiResponse> viewBeneficiaryList(@Query("Request") String key, @Query("Keydata") String hash);

    @GET("MROAMoneyTransferAndroid.asmx/DeleteBeneficiary")
    Call<ApiResponse> deleteBeneficiary(@Query("Request") String key, @Query("Keydata") String hash);

    /**
     * Interface fields initialize in textual order, so this must stay above retrofit, or
     * createRetrofit would read httpClient while it is still null.
     */
    final OkHttpClient httpClient = createHttpClient();

    final Retrofit retrofit = createRetrofit(); // Our retrofit instance

    /**
     * Builds the retrofit instance on top of the shared HTTP client.
     */
    static Retrofit createRetrofit() {

        // Retrofit's builder rejects a base URL that does not end in a slash, and the relative
        // paths above are appended to it.
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()) // Gson converter
                .client(httpClient)
                .build();
    }

    /**
     * Builds the OkHttp client with 150-second timeouts and body-level logging.
     */
    static OkHttpClient createHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts are 150 seconds, so a stalled request can take that long before the
        // caller's onFailure runs.
        builder.connectTimeout(150, TimeUnit.SECONDS);

        // Logging purposes
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            // Each log line is dropped here, so the interceptor writes nothing anywhere.
            @Override
            public void log(String message) {
                // Log output is discarded.
            }
        });
        // BODY level formats headers and full bodies, including the Request and Keydata values,
        // but only to the logger above, which discards them.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        builder.addInterceptor(logging);
        builder.writeTimeout(150, TimeUnit.SECONDS);
        builder.readTimeout(150, TimeUnit.SECONDS);
        return builder.build();
    }
}
