/*
 * Part of the stand-in backend (see StandInServer): the MROA money transfer service. Senders and
 * beneficiaries are confirmed with OTPs that it keeps on their records, as a real service would
 * text them to the sender.
 */
package standin;

import static standin.StandInServer.amountOf;
import static standin.StandInServer.failure;
import static standin.StandInServer.money;
import static standin.StandInServer.success;
import static standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.StandInServer.Reply;

class MroaService {

    /** A sender may send this much in all. */
    static final double SENDER_LIMIT = 25000;

    private final StandInServer server;

    MroaService(StandInServer server) {
        this.server = server;
    }

    Reply answer(String method, JsonObject user, JsonObject request) {
        switch (method) {
            case "GetBankDetail":
                JsonArray banks = new JsonArray();
                for (JsonElement e : server.state.getAsJsonArray("banks")) {
                    JsonObject bank = new JsonObject();
                    bank.add("Name", e.getAsJsonObject().get("Name"));
                    bank.add("DefaultIFSC", e.getAsJsonObject().get("IFSC"));
                    banks.add(bank);
                }
                return success(banks);
            case "SenderRegistration":
                return register(request);
            case "SenderRegistrationSubmitOTP":
                return confirmSender(request);
            case "SenderRegistrationResendOTP":
                return resend(request);
            case "SelectSenderDetails":
                return sender(request);
            case "ViewBeneficiaryList":
                return beneficiaries(request);
            case "AddBeneficiary":
                return addBeneficiary(request);
            case "AddBeneficiarySubmitOTP":
                return confirmBeneficiary(server, "mroaBeneficiaries", "BeneficiaryId", request);
            case "VerifyBeneficiaryAccount":
                return verify(request);
            case "DeleteBeneficiary":
                return delete(request);
            case "MoneyTransfer":
                return transfer(user, request);
            default:
                return null;
        }
    }

    private JsonObject senderByMobile(String mobile) {
        return server.find("mroaSenders", "MobileNumber", mobile);
    }

    private Reply register(JsonObject request) {
        String mobile = text(request, "MobileNumber");
        JsonObject sender = senderByMobile(mobile);
        if (sender != null && sender.get("Verified").getAsBoolean()) {
            return failure("Sender already registered with " + mobile);
        } else if (!mobile.matches("[0-9]{10}") || text(request, "SenderName").isEmpty()) {
            return failure("Invalid sender name or mobile number");
        }
        if (sender == null) {
            sender = new JsonObject();
            sender.addProperty("SenderId", "MS" + server.nextId());
            sender.addProperty("MobileNumber", mobile);
            sender.addProperty("UtilisedFund", 0.0);
            sender.addProperty("Verified", false);
            server.state.getAsJsonArray("mroaSenders").add(sender);
        }
        sender.addProperty("FirstName", text(request, "SenderName"));
        sender.addProperty("OTP", server.otp());
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "SUCCESS");
        reply.addProperty("Message", "OTP sent to " + mobile);
        reply.add("SenderId", sender.get("SenderId"));
        return success(reply);
    }

    private Reply confirmSender(JsonObject request) {
        JsonObject sender = server.find("mroaSenders", "SenderId", text(request, "SenderGUID"));
        if (sender == null || !sender.get("MobileNumber").getAsString().equals(text(request, "MobileNumber"))) {
            return failure("Sender not found");
        } else if (!text(request, "OTP").equals(sender.get("OTP").getAsString())) {
            return failure("OTP invalid");
        }
        sender.addProperty("Verified", true);
        return success("Sender registered successfully");
    }

    private Reply resend(JsonObject request) {
        JsonObject record = request.has("BenficiaryID")
                ? server.find("mroaBeneficiaries", "BeneficiaryId", text(request, "BenficiaryID"))
                : senderByMobile(text(request, "MobileNumber"));
        if (record == null) {
            return failure("Sender not found");
        }
        record.addProperty("OTP", server.otp());
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "SUCCESS");
        reply.addProperty("Message", "OTP has been sent on your registered mobile number");
        return success(reply);
    }

    private Reply sender(JsonObject request) {
        JsonObject sender = senderByMobile(text(request, "MobileNumber"));
        if (sender == null || !sender.get("Verified").getAsBoolean()) {
            return failure("Sender not found");
        }
        return senderDetails(sender);
    }

    /** A sender's details and remaining limit, as both transfer services answer them. */
    static Reply senderDetails(JsonObject sender) {
        double used = sender.get("UtilisedFund").getAsDouble();
        JsonObject reply = new JsonObject();
        reply.add("SenderId", sender.get("SenderId"));
        reply.add("FirstName", sender.get("FirstName"));
        reply.add("MobileNumber", sender.get("MobileNumber"));
        reply.addProperty("RemainingFund", money(SENDER_LIMIT - used));
        reply.addProperty("UtilisedFund", money(used));
        return success(reply);
    }

    private Reply beneficiaries(JsonObject request) {
        JsonObject sender = senderByMobile(text(request, "MobileNumber"));
        JsonArray list = activeBeneficiaries(server, "mroaBeneficiaries", sender);
        if (list.size() == 0) {
            return failure("Beneficiary not found");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "SUCCESS");
        reply.add("List", list);
        return success(reply);
    }

    private Reply addBeneficiary(JsonObject request) {
        JsonObject sender = server.find("mroaSenders", "SenderId", text(request, "SenderGUID"));
        if (sender == null || !sender.get("Verified").getAsBoolean()) {
            return failure("Sender not found");
        } else if (text(request, "AccountNo").isEmpty() || !text(request, "IFSC").matches("[A-Za-z]{4}0[A-Za-z0-9]{6}")) {
            return failure("Invalid account number or IFSC");
        }
        JsonObject b = new JsonObject();
        b.addProperty("BeneficiaryId", "MB" + server.nextId());
        b.add("SenderId", sender.get("SenderId"));
        b.addProperty("FirstName", text(request, "BeneficiaryName"));
        b.addProperty("AccountNumber", text(request, "AccountNo"));
        b.addProperty("IFSC", text(request, "IFSC").toUpperCase());
        b.addProperty("Bank", text(request, "BankName"));
        b.addProperty("IsVerified", false);
        b.addProperty("Active", false);
        b.addProperty("OTP", server.otp());
        server.state.getAsJsonArray("mroaBeneficiaries").add(b);
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "SUCCESS");
        reply.addProperty("Message", "OTP sent to sender mobile " + sender.get("MobileNumber").getAsString());
        reply.add("BeneficiaryId", b.get("BeneficiaryId"));
        return success(reply);
    }

    /** The sender's confirmed beneficiaries in that table, without the service's own fields. */
    static JsonArray activeBeneficiaries(StandInServer server, String table, JsonObject sender) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.state.getAsJsonArray(table)) {
            JsonObject b = e.getAsJsonObject();
            if (sender != null && b.get("SenderId").equals(sender.get("SenderId")) && b.get("Active").getAsBoolean()) {
                JsonObject row = b.deepCopy();
                row.remove("Active");
                row.remove("OTP");
                row.remove("SenderId");
                list.add(row);
            }
        }
        return list;
    }

    /** Confirms a new beneficiary in that table, found by the id under idKey, with its OTP. */
    static Reply confirmBeneficiary(StandInServer server, String table, String idKey, JsonObject request) {
        JsonObject b = server.find(table, idKey, text(request, "BenficiaryID"));
        if (b == null || !b.get("SenderId").getAsString().equals(text(request, "SenderID"))) {
            return failure("Beneficiary not found");
        } else if (!text(request, "OTP").equals(b.get("OTP").getAsString())) {
            return failure("OTP invalid");
        }
        b.addProperty("Active", true);
        return success("Beneficiary Added Successfully");
    }

    /**
     * Asks the bank whose account it is: a listed beneficiary by its id, or a new one by account
     * number. A listed one is then marked verified.
     */
    private Reply verify(JsonObject request) {
        JsonObject b = server.find("mroaBeneficiaries", "BeneficiaryId", text(request, "GUID"));
        JsonObject holder = server.find("accountHolders", "AccountNo", text(request, "AccountNo"));
        if (holder == null) {
            return failure("Account " + text(request, "AccountNo") + " not found at the bank");
        }
        if (b != null) {
            b.addProperty("IsVerified", true);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "SUCCESS");
        reply.addProperty("Message", "Account verified");
        reply.add("BeneficiaryName", holder.get("Name"));
        return success(reply);
    }

    private Reply delete(JsonObject request) {
        JsonObject b = server.find("mroaBeneficiaries", "BeneficiaryId", text(request, "GUID"));
        if (b == null || !b.get("SenderId").getAsString().equals(text(request, "SenderGUID"))) {
            return failure("Beneficiary not found");
        }
        server.state.getAsJsonArray("mroaBeneficiaries").remove(b);
        return success("Beneficiary deleted successfully");
    }

    private Reply transfer(JsonObject user, JsonObject request) {
        JsonObject sender = server.find("mroaSenders", "SenderId", text(request, "SenderGUID"));
        JsonObject b = server.find("mroaBeneficiaries", "BeneficiaryId", text(request, "GUID"));
        double amount = amountOf(text(request, "Amount"));
        if (sender == null || b == null || !b.get("SenderId").equals(sender.get("SenderId"))) {
            return failure("Sender or beneficiary not found");
        } else if (!text(request, "PaymentType").equals("IMPS")) {
            return failure("Only IMPS transfers are available");
        } else if (amount <= 0 || sender.get("UtilisedFund").getAsDouble() + amount > SENDER_LIMIT) {
            return failure("Amount is above the sender's remaining limit");
        } else if (amount > user.get("DMTBalance").getAsDouble()) {
            return failure("Insufficient DMT balance");
        }
        user.addProperty("DMTBalance", user.get("DMTBalance").getAsDouble() - amount);
        sender.addProperty("UtilisedFund", sender.get("UtilisedFund").getAsDouble() + amount);
        return success("Rs. " + money(amount) + " transferred to " + b.get("FirstName").getAsString() + " ("
                + b.get("AccountNumber").getAsString() + ") by IMPS. Ref: MT" + server.nextId());
    }
}
