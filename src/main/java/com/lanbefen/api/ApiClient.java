/*
 * Declares the server's endpoints for Retrofit and builds the one HTTP stack they share. Fields in
 * an interface are implicitly static and final, so httpClient and retrofit are created once and
 * used by every caller of retrofit.create(ApiClient.class). All endpoints are GETs, so the
 * encrypted Request and the Keydata token travel URL-encoded in the query string. Gson parses each
 * reply into ApiResponse. The generic call method reaches the same AppService.asmx paths as the
 * named methods; for example, action "StateList" gives the URL of getStateList.
 */
package com.lanbefen.api;

import com.lanbefen.common.ApiConfig;
import com.lanbefen.model.ApiResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's own endpoints: dashboard, recharge, bill payment, reversal and users. Each sends its
 * encrypted payload as Request and the token as Keydata. Paths are relative to
 * ApiConfig.BASE_URL.
 */
public interface ApiClient {

    /**
     * Connect, read and write each allow 120 seconds, so a stalled request can take up to two
     * minutes per phase before the callback's onFailure runs.
     */
    OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
            .build();

    /**
     * Retrofit rejects a base URL whose path does not end in "/", and every relative path below is
     * resolved against it, so BASE_URL must keep its trailing slash.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build();

    /**
     * Endpoints reached through ApiCaller, named by their action.
     */
    @GET("AppService.asmx/{action}")
    Call<ApiResponse> call(@Path("action") String action, @Query("Request") String data, @Query("Keydata") String token);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null token gives a URL
     * without Keydata rather than an error.
     */
    @GET("AppService.asmx/StateList")
    Call<ApiResponse> getStateList(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/BalanceSummary")
    Call<ApiResponse> getBalanceSummary(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/BalanceInfo")
    Call<ApiResponse> getBalanceInfo(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/Balance")
    Call<ApiResponse> getBalance(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/SliderImages")
    Call<ApiResponse> getSliderImages(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/DeleteSliderImage")
    Call<ApiResponse> deleteSliderImage(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/Recharge")
    Call<ApiResponse> recharge(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/Plans")
    Call<ApiResponse> getPlans(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/ROffer")
    Call<ApiResponse> getROffer(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/DthInfo")
    Call<ApiResponse> getDthInfo(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/Complaint")
    Call<ApiResponse> raiseComplaint(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/LastTransactions")
    Call<ApiResponse> getLastTransactions(@Query("Request") String data, @Query("Keydata") String token);

    @GET("AppService.asmx/Operators")
    Call<ApiResponse> getOperators(@Query("Request") String data, @Query("Keydata") String token);

    /**
     * Bill payment endpoints live under BillPayAndroid.asmx, a separate service from
     * AppService.asmx, but take the same Request and Keydata pair.
     */
    @GET("BillPayAndroid.asmx/GetBillerParams")
    Call<ApiResponse> getBillerParams(@Query("Request") String data, @Query("Keydata") String token);

    @GET("BillPayAndroid.asmx/FetchBillAmount")
    Call<ApiResponse> fetchBillAmount(@Query("Request") String data, @Query("Keydata") String token);

    @GET("BillPayAndroid.asmx/PayBill")
    Call<ApiResponse> payBill(@Query("Request") String data, @Query("Keydata") String token);

    @GET("BillPayAndroid.asmx/FetchBill")
    Call<ApiResponse> fetchBill(@Query("Request") String data, @Query("Keydata") String token);

    @GET("BillPayAndroid.asmx/QueryTransaction")
    Call<ApiResponse> queryTransaction(@Query("Request") String data, @Query("Keydata") String token);

    /**
     * The only endpoint without Request and Keydata: account number and bank code go as plain
     * query values, not inside an encrypted payload.
     */
    @GET("BillPayAndroid.asmx/GetBankDetails")
    Call<ApiResponse> getBankDetails(@Query("AccountNo") String accountNo, @Query("BankCode") String bankCode);

    /**
     * The report screen lists requests here and settles them through ReverseTransfer and
     * RefundTransfer. The request screen sends through ReverseRecharge and RefundRecharge via
     * ReversalCallback.
     */
    @GET("ReversalAndroid.asmx/ReverseRequestReport")
    Call<ApiResponse> getReverseRequests(@Query("Request") String data, @Query("Keydata") String token);

    @GET("ReversalAndroid.asmx/ReverseRecharge")
    Call<ApiResponse> reverseRecharge(@Query("Request") String data, @Query("Keydata") String token);

    @GET("ReversalAndroid.asmx/RefundRecharge")
    Call<ApiResponse> refundRecharge(@Query("Request") String data, @Query("Keydata") String token);

    @GET("ReversalAndroid.asmx/ReverseTransfer")
    Call<ApiResponse> reverseTransfer(@Query("Request") String data, @Query("Keydata") String token);

    @GET("ReversalAndroid.asmx/RefundTransfer")
    Call<ApiResponse> refundTransfer(@Query("Request") String data, @Query("Keydata") String token);
}
