package com.lanbefen.beneficiary.network;

import com.lanbefen.common.ApiConfig;
import com.lanbefen.model.ApiResponse;

import g.a0;

import i.b_2;
import i.s;
import i.y.e_2;
import i.y.q;

import java.util.concurrent.TimeUnit;

/**
 * Every endpoint below sends its payload as Request and the token as Keydata. GetBankDetail is the
 * exception and sends only the token. Paths are relative to ApiConfig.BASE_URL.
 */
public interface MoneyTransferApi {

    /**
     * Interface fields are implicitly public static final. This client is built once, when the
     * interface is initialised, and every caller shares it.
     */
    a0 httpClient = new a0.a_2()
            .a(300L, TimeUnit.SECONDS)
            .c(300L, TimeUnit.SECONDS)
            .b(300L, TimeUnit.SECONDS)
            .a();

    /**
     * This is also built once. It is bound to the shared client above, so any change to that
     * client affects every endpoint here.
     */
    s retrofit = new s.b_2()
            .a(ApiConfig.BASE_URL)
            .a(i.x.a.a_2.a())
            .a(httpClient)
            .a();

    @e_2("RMGPAYMoneyTransferAndroid.asmx/GetBankDetail")
    b_2<ApiResponse> getBankDetail(@q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/AddBeneficiarySubmitOTP")
    b_2<ApiResponse> addBeneficiarySubmitOtp(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/VerifyBeneficiaryAccount")
    b_2<ApiResponse> verifyBeneficiaryAccount(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/SenderRegistration")
    b_2<ApiResponse> senderRegistration(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/SelectSenderDetails")
    b_2<ApiResponse> selectSenderDetails(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/SenderRegistrationResendOTP")
    b_2<ApiResponse> senderRegistrationResendOtp(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/ViewBeneficiaryList")
    b_2<ApiResponse> viewBeneficiaryList(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/MoneyTransfer")
    b_2<ApiResponse> moneyTransfer(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/SenderRegistrationSubmitOTP")
    b_2<ApiResponse> senderRegistrationSubmitOtp(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/AddBeneficiary")
    b_2<ApiResponse> addBeneficiary(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/DeleteBeneficiaryResendOTP")
    b_2<ApiResponse> deleteBeneficiaryResendOtp(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/DeleteBeneficiary")
    b_2<ApiResponse> deleteBeneficiary(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/CheckIfAgentRegistered")
    b_2<ApiResponse> checkIfAgentRegistered(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/AgentRegistration")
    b_2<ApiResponse> agentRegistration(@q("Request") String data, @q("Keydata") String token);



    @e_2("RMGPAYMoneyTransferAndroid.asmx/DeleteBeneficiarySubmitOTP")
    b_2<ApiResponse> deleteBeneficiarySubmitOtp(@q("Request") String data, @q("Keydata") String token);
}
