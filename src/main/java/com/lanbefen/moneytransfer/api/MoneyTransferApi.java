package com.lanbefen.moneytransfer.api;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.config.ApiConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import i.y.e_2;
import i.y.q;

import java.util.concurrent.TimeUnit;

public interface MoneyTransferApi {
    /**
     * Paths have no leading slash, so they resolve under the path of ApiConfig.BASE_URL. Every
     * method except getBankDetail sends key as Request and hash as Keydata.
     */
    @e_2("MROAMoneyTransferAndroid.asmx/SenderRegistration")
    Call<ApiResponse> senderRegistration(@q("Request") String key, @q("Keydata") String hash);

    @e_2("MROAMoneyTransferAndroid.asmx/SenderRegistrationSubmitOTP")
    Call<ApiResponse> senderRegistrationSubmitOtp(@q("Request") String key, @q("Keydata") String hash);

    @e_2("MROAMoneyTransferAndroid.asmx/SenderRegistrationResendOTP")
    Call<ApiResponse> senderRegistrationResendOtp(@q("Request") String key, @q("Keydata") String hash);

    @e_2("MROAMoneyTransferAndroid.asmx/SelectSenderDetails")
    Call<ApiResponse> selectSenderDetails(@q("Request") String key, @q("Keydata") String hash);

    /**
     * The only endpoint that sends no Request value.
     */
    @e_2("MROAMoneyTransferAndroid.asmx/GetBankDetail")
    Call<ApiResponse> getBankDetail(@q("Keydata") String hash);

    @e_2("MROAMoneyTransferAndroid.asmx/AddBeneficiary")
    Call<ApiResponse> addBeneficiary(@q("Request") String key, @q("Keydata") String hash);

    @e_2("MROAMoneyTransferAndroid.asmx/AddBeneficiarySubmitOTP")
    Call<ApiResponse> addBeneficiarySubmitOtp(@q("Request") String key, @q("Keydata") String hash);

    @e_2("MROAMoneyTransferAndroid.asmx/VerifyBeneficiaryAccount")
    Call<ApiResponse> verifyBeneficiaryAccount(@q("Request") String key, @q("Keydata") String hash);

    @e_2("MROAMoneyTransferAndroid.asmx/MoneyTransfer")
    Call<ApiResponse> moneyTransfer(@q("Request") String key, @q("Keydata") String hash);

    @e_2("MROAMoneyTransferAndroid.asmx/ViewBeneficiaryList")
    Call<ApiResponse> viewBeneficiaryList(@q("Request") String key, @q("Keydata") String hash);

    @e_2("MROAMoneyTransferAndroid.asmx/DeleteBeneficiary")
    Call<ApiResponse> deleteBeneficiary(@q("Request") String key, @q("Keydata") String hash);

    /**
     * Interface fields are static final and initialise in textual order. httpClient must stay
     * above retrofit, or createRetrofit would read it before it is set.
     */
    final OkHttpClient httpClient = createHttpClient();

    final Retrofit retrofit = createRetrofit(); // Our retrofit instance

    /**
     * Builds the retrofit instance on top of the shared HTTP client.
     */
    static Retrofit createRetrofit() {

        // Retrofit rejects a base URL that does not end in "/". The default Gson here ignores
        // @Expose, so model fields map by @SerializedName alone.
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
        // The 150-second value appears in three builder calls, so change all three together.
        builder.a(150, TimeUnit.SECONDS);

        // Logging purposes
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Log output is discarded.
            }
        });
        // BODY level still reads and formats every request and response body, even though the
        // logger discards the text.
        logging.a(HttpLoggingInterceptor.Level.BODY);


        builder.a(logging);
        builder.c(150, TimeUnit.SECONDS);
        builder.b(150, TimeUnit.SECONDS);
        return builder.build();
    }
}
