/*
 * Drives the money-transfer flow reached from the dashboard's txtMoneyTransfer tile: agent
 * registration, sender and beneficiary registration with OTP, row verify and delete, and a
 * transfer that lowers the DMT balance. All tests share one server, but @Before resets it and adds
 * an rmgAgents row for UserID 1, so every test starts from the same seeded tables with the agent
 * registered. The first test resets again to remove that row and reach the agent form. moneyTxPage
 * opens the page, search adds a mobile lookup on top of it, and fillAgent types a complete agent
 * form. Unlike the API user's flow, several steps here ask for a confirm dialog first, and wrong
 * OTPs are reported by toast.
 */
package com.lanbefen.beneficiary2;

import static com.lanbefen.Screens.click;
import static com.lanbefen.Screens.dialogWith;
import static com.lanbefen.Screens.row;
import static com.lanbefen.Screens.text;
import static com.lanbefen.Screens.toastContains;
import static com.lanbefen.Screens.type;
import static com.lanbefen.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanbefen.Screens;
import com.lanbefen.dashBoard.MainActivity;
import com.lanbefen.rmgDMT.rmgAgentRegistartion.RMGAgentRegistationActivity;
import com.lanbefen.util.ErrorMessages;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import in.co.jalbetec.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RmgTest {

    /**
     * Shared by every test, but reset before each one by agent(), so no test depends on what
     * another left behind.
     */
    static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void settle() throws InterruptedException {
        // No user type is restored here because nothing in this class changes DeviceInfo.userType.
        Screens.settle();
    }

    /** Every test but the first starts with the agent registered. */
    @Before
    public void agent() {
        // Reset comes first so the agent row is added to fresh seeded tables. Adding it straight
        // to state.getAsJsonArray("rmgAgents") edits server data without any request.
        server.reset();
        JsonObject agent = new JsonObject();
        agent.addProperty("UserID", "1");
        agent.addProperty("MobileNumber", "9800000001");
        server.state.getAsJsonArray("rmgAgents").add(agent);
    }

    static Activity moneyTxPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.txtMoneyTransfer);
        return Screens.next(main);
    }

    static Activity search(String mobile) throws Exception {
        Activity page = moneyTxPage();
        type(page, R.id.editMobileNumber, mobile);
        click(page, R.id.btnSearch);
        return page;
    }

    /**
     * The address typed here is 24 characters, over the 15-character minimum the form enforces.
     * The first test overwrites it with a shorter one to trigger that check.
     */
    static void fillAgent(Activity form, String mobile) {
        type(form, R.id.editFirstName, "Kavita");
        type(form, R.id.editLastName, "Rao");
        type(form, R.id.editAddress, "21 Gandhi Road, Vadodara");
        type(form, R.id.editPanNo, "ABCDE1234F");
        type(form, R.id.editAadhaarNo, "123412341234");
        type(form, R.id.editCity, "Vadodara");
        type(form, R.id.editMobileNo, mobile);
        type(form, R.id.editPinCode, "390001");
    }

    @Test
    public void unregisteredAgentRegistersWithEachValueUnderItsName() throws Exception {
        // Removes the agent row agent() just added, so the page finds no agent for user 1 and
        // starts the registration activity without any click.
        server.reset();
        Activity page = moneyTxPage();
        // The registration activity is started after the page loads rather than on a click, so the
        // test waits for it to be queued before taking it.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Activity form = Screens.next(page);
        assertTrue(form instanceof RMGAgentRegistationActivity);
        fillAgent(form, "9811199999");
        // "Vadodara" is 8 characters, under the 15-character minimum, so submit stops at a field
        // error with no dialog.
        type(form, R.id.editAddress, "Vadodara");
        click(form, R.id.btnSubmit);
        assertEquals("Please enter address greater than 15 character", ((TextView) form.findViewById(R.id.editAddress)).getError().toString());

        type(form, R.id.editAddress, "21 Gandhi Road, Vadodara");
        click(form, R.id.btnSubmit);
        // The confirm dialog is found by btnNo but confirmed through btn_dialog; the result is
        // then shown in a dialog found by R.id.a.
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        Dialog result = dialogWith(R.id.a);
        waitUntil(() -> text(result.getWindow().getDecorView(), R.id.text_dialog).equals("Agent Kavita Rao registered successfully"));
        // Each submitted value must be stored under its own field (PAN, AadhaarNo, Address, City),
        // so values swapped between fields would fail here.
        JsonObject agent = server.find("rmgAgents", "MobileNumber", "9811199999");
        assertEquals("ABCDE1234F", agent.get("PAN").getAsString());
        assertEquals("123412341234", agent.get("AadhaarNo").getAsString());
        assertEquals("21 Gandhi Road, Vadodara", agent.get("Address").getAsString());
        assertEquals("Vadodara", agent.get("City").getAsString());
        result.findViewById(R.id.btn_dialog).performClick();

        // Submitting the same mobile again must be refused as already taken. After the message is
        // closed the form keeps the names but clears the mobile field, so only a new number needs
        // entering.
        fillAgent(form, "9811199999");
        click(form, R.id.btnSubmit);
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        Dialog taken = dialogWith(R.id.a);
        waitUntil(() -> text(taken.getWindow().getDecorView(), R.id.text_dialog).equals("This mobile number already exist"));
        taken.findViewById(R.id.btn_dialog).performClick();
        assertEquals("Kavita", ((TextView) form.findViewById(R.id.editFirstName)).getText().toString());
        assertEquals("", ((TextView) form.findViewById(R.id.editMobileNo)).getText().toString());
    }

    @Test
    public void senderIsListedOrRegisteredWithOtp() throws Exception {
        // 9876511111 is seeded with the beneficiary Sneha Iyer. 9876533333 is unknown, so
        // searching it from the same page opens the add-sender screen.
        Activity page = search("9876511111");
        assertEquals("Sneha Iyer", text(row(page, 0).itemView, R.id.txtBeneficiaryName));
        assertEquals("Anita Desai  9876511111", text(page.getWindow().getDecorView(), R.id.txtSenderName));

        type(page, R.id.editMobileNumber, "9876533333");
        click(page, R.id.btnSearch);
        Activity add = Screens.started(page);
        type(add, R.id.editSenderFirstName, "Ramesh");
        type(add, R.id.editSenderLastName, "Shah");
        type(add, R.id.editSenderAddress, "4 Ring Road");
        type(add, R.id.editSenderCity, "Surat");
        type(add, R.id.editSenderPincode, "395001");
        type(add, R.id.editSenderState, "Gujarat");
        click(add, R.id.btnAdd);
        waitUntil(() -> add.findViewById(R.id.layoutOtp).isShown());
        // OTP dispatch and, further down, a wrong OTP are both reported by toast here rather than
        // as a field error.
        assertTrue(toastContains("OTP sent to customer mobile"));

        click(add, R.id.btnResendOtp);
        waitUntil(() -> toastContains("OTP has been sent on your registered mobile number"));
        type(add, R.id.editOtp, "000000");
        click(add, R.id.btnSubmitOtp);
        waitUntil(() -> toastContains("OTP invalid"));
        // Read after the resend, so the OTP typed is the latest one stored for this sender.
        type(add, R.id.editOtp, server.find("rmgSenders", "MobileNumber", "9876533333").get("OTP").getAsString());
        click(add, R.id.btnSubmitOtp);
        waitUntil(add::isFinishing);
        assertTrue(server.find("rmgSenders", "MobileNumber", "9876533333").get("Verified").getAsBoolean());
    }

    @Test
    public void beneficiaryIsAddedWithOtp() throws Exception {
        Activity page = search("9876511111");
        row(page, 0);
        click(page, R.id.btnAddBeneficiary);
        Activity add = Screens.started(page);
        AutoCompleteTextView bank = add.findViewById(R.id.editBankName);
        // Three banks are expected. Choosing State Bank of India must fill SBIN0000001, and the
        // typed name must match the one the account check reports.
        waitUntil(() -> bank.getAdapter() != null && bank.getAdapter().getCount() == 3);
        Screens.pick(bank, "State Bank of India");
        assertEquals("SBIN0000001", text(add.getWindow().getDecorView(), R.id.editIFSC));
        type(add, R.id.editBenifName, "Priya Verma");
        type(add, R.id.editBeneMobileNumber, "9876544444");
        type(add, R.id.editAccNo, "123456789012");
        click(add, R.id.txtVerifyAccount);
        waitUntil(() -> toastContains("Account verified: Priya Verma"));

        click(add, R.id.btnAdd);
        // Add asks for confirmation before the OTP panel appears.
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> add.findViewById(R.id.layoutOtp).isShown());
        // The row is looked up by ACCNO and read before the wrong OTP is tried, and its OTP is
        // still accepted afterwards.
        JsonObject added = server.find("rmgBeneficiaries", "ACCNO", "123456789012");
        type(add, R.id.editOtp, "000000");
        click(add, R.id.btnSubmitOtp);
        waitUntil(() -> ((TextView) add.findViewById(R.id.editOtp)).getError() != null);
        type(add, R.id.editOtp, added.get("OTP").getAsString());
        click(add, R.id.btnSubmitOtp);
        waitUntil(add::isFinishing);
        assertTrue(toastContains("Beneficiary Added Successfully"));
        Screens.returnResult(page, add);
        assertEquals("Priya Verma", text(row(page, 1).itemView, R.id.txtBeneficiaryName));
    }

    @Test
    public void bankListThatCannotBeReachedIsReported() throws Exception {
        Activity page = search("9876511111");
        row(page, 0);
        // A down server during the bank list fetch is expected to give
        // ErrorMessages.NETWORK_ERROR.
        server.down = true;
        try {
            click(page, R.id.btnAddBeneficiary);
            Screens.started(page);
            waitUntil(() -> toastContains(ErrorMessages.NETWORK_ERROR));
        } finally {
            server.down = false;
        }
    }

    @Test
    public void rowVerifiesThenDeletesWithOtp() throws Exception {
        Activity page = search("9876511111");
        row(page, 0).itemView.findViewById(R.id.imageVerify).performClick();
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> toastContains("Account verified: Sneha Iyer"));
        // This table stores VERIFIED as the string "1", not as a boolean.
        assertEquals("1", server.find("rmgBeneficiaries", "BENEID", "RB1").get("VERIFIED").getAsString());

        row(page, 0).itemView.findViewById(R.id.btnDelete).performClick();
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        // Deleting needs an OTP entered on the search page itself, with no new activity; the panel
        // must hide again once the row is gone.
        waitUntil(() -> page.findViewById(R.id.layoutOtp).isShown());
        click(page, R.id.btnResendOtp);
        waitUntil(() -> toastContains("OTP has been sent on your registered mobile number"));
        type(page, R.id.editOtp, server.find("rmgBeneficiaries", "BENEID", "RB1").get("OTP").getAsString());
        click(page, R.id.btnSubmitOtp);
        // RB1 was the only row: the empty list's toast can follow in the same idle, so any toast counts.
        waitUntil(() -> ShadowToast.showedToast("Beneficiary deleted successfully"));
        assertNull(server.find("rmgBeneficiaries", "BENEID", "RB1"));
        waitUntil(() -> !page.findViewById(R.id.layoutOtp).isShown());
    }

    @Test
    public void transferChecksThenMovesTheDmtBalance() throws Exception {
        // No reset is needed here because agent() resets the server before every test, so the DMT
        // balance starts from its seeded value.
        Activity page = search("9876511111");
        row(page, 0).itemView.findViewById(R.id.btnTransfer).performClick();
        Activity transfer = Screens.started(page);
        assertEquals("Sneha Iyer", text(transfer.getWindow().getDecorView(), R.id.txtBeneficiaryName));
        Spinner type = transfer.findViewById(R.id.spinnerTransferType);
        // Index 1 hides the transfer button and index 0 shows it again; each change is followed by
        // idling the main looper so its callback runs.
        type.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(transfer.findViewById(R.id.btnTransfer).isShown());
        type.setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        type(transfer, R.id.edtAmount, ".");
        click(transfer, R.id.btnTransfer);
        assertEquals("Please enter valid amount", ((TextView) transfer.findViewById(R.id.edtAmount)).getError().toString());
        // 5 is under this flow's minimum of 10, so it is refused by toast before any server call.
        type(transfer, R.id.edtAmount, "5");
        click(transfer, R.id.btnTransfer);
        assertEquals("Please enter amount between \u20b9 10 and \u20b9 25000", ShadowToast.getTextOfLatestToast());
        // 21000 is inside the 25000 limit but refused by a dialog for low balance, while 1000 goes
        // through, so the seeded DMT balance lies between the two.
        type(transfer, R.id.edtAmount, "21000");
        click(transfer, R.id.btnTransfer);
        assertEquals("Insufficient balance to transfer amount, please contact to admin.",
                text(dialogWith(R.id.text_dialog).getWindow().getDecorView(), R.id.text_dialog));
        double before = server.find("users", "UserID", "1").get("DMTBalance").getAsDouble();
        type(transfer, R.id.edtAmount, "1000");
        click(transfer, R.id.btnTransfer);
        Dialog confirm = dialogWith(R.id.btnYes);
        // After index 0 is selected again, the confirm dialog must name IMPS as the transfer type.
        assertEquals("IMPS", text(confirm.getWindow().getDecorView(), R.id.txtType));
        confirm.findViewById(R.id.btnYes).performClick();
        Dialog message = dialogWith(R.id.text_dialog);
        waitUntil(() -> text(message.getWindow().getDecorView(), R.id.text_dialog).startsWith("Rs. 1000.00 transferred to Sneha Iyer"));
        assertEquals(before - 1000, server.find("users", "UserID", "1").get("DMTBalance").getAsDouble(), 0.001);

        message.findViewById(R.id.btn_dialog).performClick();
        Screens.returnResult(page, transfer);
        // Formatted like the screens, with two decimals: if before were 20000.0, dmt would be
        // "19000.00". Both the page subtitle and the next transfer screen's toolbar must end with
        // it.
        String dmt = String.format("%.2f", before - 1000);
        waitUntil(() -> Screens.subtitle(page).endsWith("DMT: Rs. " + dmt));
        row(page, 0).itemView.findViewById(R.id.btnTransfer).performClick();
        assertTrue(text(Screens.started(page).getWindow().getDecorView(), R.id.txtToolbarBalance).endsWith("DMT : \u20b9 " + dmt));
    }
}
