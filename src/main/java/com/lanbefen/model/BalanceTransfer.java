/*
 * Read-only record of one balance transfer between a sender and a receiver, filled by Gson from
 * capitalised JSON keys such as SenderID and Amount. Only getters exist, so every value comes from
 * deserialization and any key absent from the JSON leaves its field null.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceTransfer {

	
	@SerializedName("BalanceTransferID")
    @Expose
    private Integer balanceTransferId;
	
	@SerializedName("SenderName")
    @Expose
    private String senderName;
	
	@SerializedName("SenderID")
    @Expose
    private Integer senderId;
	
	@SerializedName("ReceiverName")
    @Expose
    private String receiverName;
	
	@SerializedName("ReceiverID")
    @Expose
    private Integer receiverId;
	
	@SerializedName("DOC")
    @Expose
    private String doc;
	
	/**
	 * Both balances are kept as strings while amount is an Integer, so callers must parse the
	 * balances before doing arithmetic with amount.
	 */
	@SerializedName("ClosingBalance")
    @Expose
    private String closingBalance;
	
	@SerializedName("OpeningBalance")
    @Expose
    private String openingBalance;

	@SerializedName("Amount")
    @Expose
    private Integer amount;

	public Integer getAmount() {
		return amount;
	}

	public Integer getBalanceTransferId() {
		return balanceTransferId;
	}

	public String getClosingBalance() {
		return closingBalance;
	}

	public String getDoc() {
		return doc;
	}

	public String getOpeningBalance() {
		return openingBalance;
	}

	public Integer getReceiverId() {
		return receiverId;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public Integer getSenderId() {
		return senderId;
	}

	public String getSenderName() {
		return senderName;
	}

}
