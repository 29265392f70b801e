/*
 * Defines what the presenter needs from the bill screen: getters that return the form's current
 * text, with getOptionalParam and getParamValue taking a slot number as a string such as "1", and
 * methods to show errors, confirmation, manual entry and fetched results.
 */
package com.lanbefen.recharge.electricity;

import com.lanbefen.billpay.bill.BillDetailsResponse;
import com.lanbefen.billpay.biller.BillerParamsResponse;

public interface BillView {
    void hideProgress();
    void showBillerDetails(ProductInfo productInfo);
    void showMessage(String message);
    void showBillDetails(BillDetailsResponse billDetailsResponse);
    void showBillerCategories(BillerParamsResponse billerParamsResponse);
    void showEnterMobileError();
    void showNameError();
    String getAmount();
    String getCategory();
    void reloadData();
    void showFetchError(String message);
    String getOptionalParam(String countValue);
    void showSelectCategoryError();
    void showManualEntry();
    String getOperatorId();
    String getConsumerNumber();
    String getMobileNumber();
    String getServiceId();
    String getRechargePin();
    void submitBill();
    String getParamValue(String countValue);
    void showConfirmation();
    void showInvalidMobile();

}
