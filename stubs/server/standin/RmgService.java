/*
 * Part of the stand-in backend (see StandInServer): the RMG money transfer service, with its
 * agents, senders and beneficiaries. OTPs are kept on the records they confirm, as a real service
 * would text them to the sender.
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

class RmgService {

    private final StandInServer server;

    RmgService(StandInServer server) {
        this.server = server;
    }

    Reply answer(String method, JsonObject user, JsonObject request) {
        switch (method) {
            case "CheckIfAgentRegistered":
                return success(server.find("rmgAgents", "UserID", user.get("UserID").getAsString()) == null
                        ? "Agent is not registered, please register" : "Agent is registered");
            case "AgentRegistration":
                return registerAgent(user, request);
            case "GetBankDetail":
                JsonArray banks = new JsonArray();
                for (JsonElement e : server.state.getAsJsonArray("banks")) {
                    JsonObject bank = new JsonObject();
                    bank.add("BANKID", e.getAsJsonObject().get("BankID"));
                    bank.add("BANKNAME", e.getAsJsonObject().get("Name"));
                    bank.add("MIFSCCODE", e.getAsJsonObject().get("IFSC"));
                    banks.add(bank);
                }
                return success(banks);
            case "SenderRegistration":
                return registerSender(request);
            case "SenderRegistrationSubmitOTP":
                return confirmSender(request);
            case "SenderRegistrationResendOTP":
            case "DeleteBeneficiaryResendOTP":
                return resend(request);
            case "SelectSenderDetails":
                return sender(request);
            case "ViewBeneficiaryList":
                return beneficiaries(request);
            case "AddBeneficiary":
                return addBeneficiary(request);
            case "AddBeneficiarySubmitOTP":
                return MroaService.confirmBeneficiary(server, "rmgBeneficiaries", "BENEID", request);
            case "VerifyBeneficiaryAccount":
                return verify(request);
            case "DeleteBeneficiary":
                return delete(request);
            case "DeleteBeneficiarySubmitOTP":
                return confirmDelete(request);
            case "MoneyTransfer":
                return transfer(user, request);
            default:
                return null;
        }
    }

    private Reply registerAgent(JsonObject user, JsonObject request) {
        JsonObject reply = new JsonObject();
        if (server.find("rmgAgents", "MobileNumber", text(request, "MobileNumber")) != null) {
            reply.addProperty("Message", "This mobile number already exist");
            return success(reply);
        }
        for (String key : new String[] {"FirstName", "LastName", "Address", "PAN", "AadhaarNo", "City", "Pincode"}) {
            if (text(request, key).isEmpty()) {
                return failure(key + " is required");
            }
        }
        JsonObject agent = request.deepCopy();
        agent.add("UserID", user.get("UserID"));
        server.state.getAsJsonArray("rmgAgents").add(agent);
        reply.addProperty("Message", "Agent " + text(request, "FirstName") + " " + text(request, "LastName") + " registered successfully");
        return success(reply);
    }

    private JsonObject sender(String mobile) {
        return server.find("rmgSenders", "MobileNumber", mobile);
    }

    private Reply registerSender(JsonObject request) {
        String mobile = text(request, "MobileNumber");
        JsonObject sender = sender(mobile);
        if (sender != null && sender.get("Verified").getAsBoolean()) {
            return failure("Sender already registered with " + mobile);
        } else if (!mobile.matches("[0-9]{10}") || text(request, "FirstName").isEmpty()) {
            return failure("Invalid sender name or mobile number");
        }
        if (sender == null) {
            sender = new JsonObject();
            sender.addProperty("SenderId", "RS" + server.nextId());
            sender.addProperty("MobileNumber", mobile);
            sender.addProperty("UtilisedFund", 0.0);
            sender.addProperty("Verified", false);
            server.state.getAsJsonArray("rmgSenders").add(sender);
        }
        sender.addProperty("FirstName", text(request, "FirstName") + " " + text(request, "LastName"));
        sender.addProperty("OTP", server.otp());
        JsonObject reply = new JsonObject();
        reply.addProperty("Message", "OTP sent to customer mobile");
        return success(reply);
    }

    private Reply confirmSender(JsonObject request) {
        JsonObject sender = sender(text(request, "MobileNumber"));
        if (sender == null || !sender.has("OTP")) {
            return failure("Customer Number does not exist");
        } else if (!text(request, "OTP").equals(sender.get("OTP").getAsString())) {
            return failure("OTP invalid");
        }
        sender.addProperty("Verified", true);
        return success("Sender registered successfully");
    }

    private Reply resend(JsonObject request) {
        JsonObject record = request.has("GUID") ? server.find("rmgBeneficiaries", "BENEID", text(request, "GUID"))
                : request.has("BenficiaryID") ? server.find("rmgBeneficiaries", "BENEID", text(request, "BenficiaryID"))
                : sender(text(request, "MobileNumber"));
        if (record == null) {
            return failure("Customer Number does not exist");
        }
        record.addProperty("OTP", server.otp());
        return success("OTP has been sent on your registered mobile number");
    }

    private Reply sender(JsonObject request) {
        JsonObject sender = sender(text(request, "MobileNumber"));
        if (sender == null || !sender.get("Verified").getAsBoolean()) {
            return failure("Customer Number does not exist");
        }
        return MroaService.senderDetails(sender);
    }

    private Reply beneficiaries(JsonObject request) {
        JsonObject sender = sender(text(request, "MobileNumber"));
        JsonArray list = MroaService.activeBeneficiaries(server, "rmgBeneficiaries", sender);
        if (list.size() == 0) {
            return failure("Beneficiary not found");
        }
        JsonObject reply = new JsonObject();
        reply.add("BeneList", list);
        return success(reply);
    }

    private Reply addBeneficiary(JsonObject request) {
        JsonObject sender = server.find("rmgSenders", "SenderId", text(request, "SenderId"));
        JsonObject bank = server.find("banks", "BankID", text(request, "BankID"));
        if (sender == null || !sender.get("MobileNumber").getAsString().equals(text(request, "MobileNumber"))) {
            return failure("Customer Number does not exist");
        } else if (bank == null || text(request, "AccountNo").isEmpty()) {
            return failure("Invalid bank or account number");
        }
        JsonObject b = new JsonObject();
        b.addProperty("BENEID", "RB" + server.nextId());
        b.add("SenderId", sender.get("SenderId"));
        b.addProperty("BENENAME", text(request, "BeneficiaryName"));
        b.add("BANKNAME", bank.get("Name"));
        b.addProperty("ACCNO", text(request, "AccountNo"));
        b.addProperty("IFSC", text(request, "IFSC").toUpperCase());
        b.addProperty("MOBILENO", text(request, "BeneficiaryMobileNumber"));
        b.add("BANKID", bank.get("BankID"));
        b.addProperty("VERIFIED", "0");
        b.addProperty("Active", false);
        b.addProperty("OTP", server.otp());
        server.state.getAsJsonArray("rmgBeneficiaries").add(b);
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "SUCCESS");
        reply.addProperty("Message", "OTP sent to sender mobile");
        reply.add("BeneficiaryId", b.get("BENEID"));
        return success(reply);
    }


    private Reply verify(JsonObject request) {
        JsonObject holder = server.find("accountHolders", "AccountNo", text(request, "AccountNo"));
        if (holder == null) {
            return failure("Account " + text(request, "AccountNo") + " not found at the bank");
        }
        JsonObject b = server.find("rmgBeneficiaries", "BENEID", text(request, "GUID"));
        if (b != null) {
            b.addProperty("VERIFIED", "1");
        }
        return success("Account verified: " + holder.get("Name").getAsString());
    }

    /** The beneficiary of the sender with this mobile number, by its id. */
    private JsonObject beneficiary(JsonObject request) {
        JsonObject sender = sender(text(request, "MobileNumber"));
        JsonObject b = server.find("rmgBeneficiaries", "BENEID", text(request, "GUID"));
        return sender == null || b == null || !b.get("SenderId").equals(sender.get("SenderId")) ? null : b;
    }

    private Reply delete(JsonObject request) {
        JsonObject b = beneficiary(request);
        if (b == null) {
            return failure("Beneficiary not found");
        }
        b.addProperty("OTP", server.otp());
        return success("OTP sent to sender mobile");
    }

    private Reply confirmDelete(JsonObject request) {
        JsonObject b = beneficiary(request);
        if (b == null) {
            return failure("Beneficiary not found");
        } else if (!b.has("OTP") || !text(request, "OTP").equals(b.get("OTP").getAsString())) {
            return failure("OTP invalid");
        }
        server.state.getAsJsonArray("rmgBeneficiaries").remove(b);
        return success("Beneficiary deleted successfully");
    }

    private Reply transfer(JsonObject user, JsonObject request) {
        JsonObject b = beneficiary(request);
        JsonObject sender = sender(text(request, "MobileNumber"));
        double amount = amountOf(text(request, "Amount"));
        if (b == null) {
            return failure("Beneficiary not found");
        } else if (!text(request, "PaymentType").equals("1")) {
            return failure("Only IMPS transfers are available");
        } else if (amount <= 0 || sender.get("UtilisedFund").getAsDouble() + amount > MroaService.SENDER_LIMIT) {
            return failure("Amount is above the sender's remaining limit");
        } else if (amount > user.get("DMTBalance").getAsDouble()) {
            return failure("Insufficient DMT balance");
        }
        user.addProperty("DMTBalance", user.get("DMTBalance").getAsDouble() - amount);
        sender.addProperty("UtilisedFund", sender.get("UtilisedFund").getAsDouble() + amount);
        return success("Rs. " + money(amount) + " transferred to " + b.get("BENENAME").getAsString() + " ("
                + b.get("ACCNO").getAsString() + ") by IMPS. Ref: RT" + server.nextId());
    }
}
