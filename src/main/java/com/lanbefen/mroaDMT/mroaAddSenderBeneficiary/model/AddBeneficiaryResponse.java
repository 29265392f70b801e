/*
 * Gson-mapped reply for adding a beneficiary, read only through getters: Gson fills the private
 * fields from JSON, accepts the listed alternate spellings for message, status and sender ID, and
 * leaves any field whose key is absent as null.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBeneficiaryResponse {
        @SerializedName(value = "Message", alternate = {"message", "MESSAGE"})
        @Expose
        private String message;
        @SerializedName(value = "Status", alternate = {"STATUS", "status"})
        @Expose
        private String status;
        /**
         * Only the exact key "BenficiaryID" fills this field, since no alternates are declared.
         */
        @SerializedName("BenficiaryID")
        @Expose
        private String beneficiaryId;

        @Expose
        @SerializedName(value = "SenderId", alternate = {"SenderID", "senderID"} )
        private String senderId;

        public String getBeneficiaryId() {
                return beneficiaryId;
            }

        public String getMessage() {
            return message;
        }

        public String getSenderId() {
            return senderId;
        }

        public String getStatus() {
            return status;
        }
    }
