/*
 * String constants rather than an enum, so a stored user type matches one of them only by exact,
 * case-sensitive string equality.
 */
package com.lanbefen.util;

/**
 * The kinds of network user. DeviceInfo.userType holds one of these names.
 */
public class UserType {
    public static final String RETAILER = "RETAILER";
    public static final String API_USER = "API_USER";
    public static final String ADMIN = "ADMIN";
    public static final String DISTRIBUTOR = "DISTRIBUTOR";
    public static final String MASTER_DISTRIBUTOR = "MASTER_DISTRIBUTOR";
}
