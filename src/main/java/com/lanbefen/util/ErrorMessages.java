/*
 * Constant texts for users. The network classes here show NETWORK_ERROR when a call fails and
 * GENERIC_ERROR for a non-200 code or a missing body.
 */
package com.lanbefen.util;

import com.lanbefen.common.ApiConfig;

/**
 * Texts shown to the user when something fails.
 */
public class ErrorMessages {
    public static final String NO_INTERNET = "No internet connection. Please check your network.";
    public static final String NETWORK_ERROR = "Unable to reach the server. Please try again.";
    public static final String GENERIC_ERROR = "Something went wrong. Please try again.";
    public static final String FETCH_FAILED = "Unable to fetch the bill.";
    public static final String ADD_SENDER_FAILED = "Unable to add the sender.";
    public static final String amountLimitExceeded = "The amount is above the transaction limit.";
    public static final String notFoundMessage = "The service was not found.";
    public static final String serverErrorMessage = "The server had an error. Please try again later.";
    /** Takes the name of the field. */
    public static final String fieldErrorFormat = "Please enter %s";
    /**
     * Built once when the class loads, by appending "terms" to ApiConfig.BASE_URL, so the path is
     * correct only if the base URL ends with a slash.
     */
    public static final String termsUrl = ApiConfig.BASE_URL + "terms";
}
