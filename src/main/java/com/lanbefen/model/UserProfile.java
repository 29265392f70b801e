/*
 * Read-only account profile as Gson reads it from a JSON reply: identity and contact fields, the
 * parent account's id and name, three Double balance figures, a user type, a token and a profile
 * image URL. Only getters exist, so values come from deserialization alone and keys absent from
 * the reply leave their fields null.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("UserName")
    @Expose
    private String userName;

    @SerializedName("UserID")
    @Expose
    private Integer userId;

    @SerializedName("ParentID")
    @Expose
    private Integer parentId;

    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("EmailID")
    @Expose
    private String emailId;

    /**
     * The three money fields are boxed Double, so code that unboxes them into double must handle
     * null first.
     */
    @SerializedName("CurrentBalance")
    @Expose
    private Double currentBalance;

    @SerializedName("Outstanding")
    @Expose
    private Double outstanding;

    @SerializedName("DMRBalance")
    @Expose
    private Double dmrBalance;

    /**
     * userType is a free-form string; this class does not restrict it to any set of values.
     */
    @SerializedName("UserType")
    @Expose
    private String userType;

    @SerializedName("ParentName")
    @Expose
    private String parentName;

    @SerializedName("Token")
    @Expose
    private String token;

    @SerializedName("ProfileImageUrl")
    @Expose
    private String profileImageUrl;

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public Double getDmrBalance() {
        return dmrBalance;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Double getOutstanding() {
        return outstanding;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getToken() {
        return token;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }
}
