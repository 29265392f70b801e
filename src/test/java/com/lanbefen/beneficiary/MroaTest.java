/*
 * Drives the API user's money-transfer screens end to end under Robolectric and checks both what
 * the screens show and what the server's tables hold afterwards. Each test starts from search,
 * which makes the user an API_USER, opens the dashboard tile and looks up a sender mobile. The
 * @After hook settles pending work and then puts DeviceInfo.userType back to RETAILER. One server,
 * started once for the class, holds all data, and tests change it by verifying senders and adding
 * or deleting beneficiaries. Only the transfer test calls server.reset, so the other tests see
 * whatever earlier tests left. OTPs are always read back from the server's rows, never guessed.
 */
package com.lanbefen.beneficiary;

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
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbefen.Screens;
import com.lanbefen.dashBoard.MainActivity;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.UserType;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import in.co.jalbetec.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MroaTest {

    /**
     * Assigned once in server() and shared by every test. Rows written by one test stay visible to
     * the next until server.reset is called.
     */
    static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void settleThenRetailer() throws InterruptedException {
        // search sets the static DeviceInfo.userType to API_USER, and without this line that value
        // would stay set for whatever runs next in the process.
        Screens.settle();
        DeviceInfo.userType = UserType.RETAILER;
    }

    /** Opens the API user's money transfer tile and looks the sender up. */
    static OptionsActivity search(String mobile) throws Exception {
        // Set before the activity is built, so MainActivity is created and set up while the user
        // type is already API_USER.
        DeviceInfo.userType = UserType.API_USER;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.txtMoneyTxReportAPIUser);
        OptionsActivity page = Screens.next(main);
        type(page, R.id.editMobileNumber, mobile);
        click(page, R.id.btnSearch);
        return page;
    }

    /**
     * Returns the OTP stored on the row whose key column equals value. find returns null once a
     * row is gone (see the delete test), so this throws if no row matches.
     */
    static String otp(String table, String key, String value) {
        return server.find(table, key, value).get("OTP").getAsString();
    }

    @Test
    public void registeredSenderIsListedWithBeneficiaries() throws Exception {
        // 9876500001 is a seeded sender with at least one beneficiary, so the search lists the
        // sender instead of opening the add-sender screen.
        OptionsActivity page = search("9876500001");
        RecyclerView.ViewHolder first = row(page, 0);
        // The expected label joins name and mobile with two spaces. The limit line shows the full
        // 25000.00 remaining with nothing used.
        assertEquals("Vijay Kumar  9876500001", text(page.getWindow().getDecorView(), R.id.txtSenderName));
        assertEquals("Remaining: Rs. 25000.00  Used: Rs. 0.00", text(page.getWindow().getDecorView(), R.id.txtSenderLimit));
        assertEquals("Priya Verma", text(first.itemView, R.id.txtBeneficiaryName));
        assertEquals("SBIN0000001", text(first.itemView, R.id.txtIFSCode));
    }

    @Test
    public void unknownSenderRegistersWithOtp() throws Exception {
        // 9876500002 has no sender row, so the search starts the add-sender activity, which
        // Screens.started returns.
        OptionsActivity page = search("9876500002");
        Activity add = Screens.started(page);
        type(add, R.id.editSenderName, "Meera Nair");
        click(add, R.id.btnAdd);
        waitUntil(() -> add.findViewById(R.id.layoutOtp).isShown());
        // The sender row already exists but is unverified once the OTP panel shows, so the server
        // stores the sender before any OTP is checked.
        assertFalse(server.find("mroaSenders", "MobileNumber", "9876500002").get("Verified").getAsBoolean());

        // The wrong code is reported as an error on the OTP field rather than as a toast.
        type(add, R.id.editOtp, "000000");
        click(add, R.id.btnSubmitOtp);
        waitUntil(() -> ((TextView) add.findViewById(R.id.editOtp)).getError() != null);
        assertEquals("OTP invalid", ((TextView) add.findViewById(R.id.editOtp)).getError().toString());

        // The OTP is resent before it is read from the server, so the value typed next is the
        // latest one stored.
        click(add, R.id.btnResendOtp);
        waitUntil(() -> toastContains("OTP has been sent on your registered mobile number"));
        type(add, R.id.editOtp, otp("mroaSenders", "MobileNumber", "9876500002"));
        click(add, R.id.btnSubmitOtp);
        waitUntil(add::isFinishing);
        assertTrue(server.find("mroaSenders", "MobileNumber", "9876500002").get("Verified").getAsBoolean());
        // Hands the finished add screen's result back to the search page, which must then show the
        // sender panel.
        Screens.returnResult(page, add);
        waitUntil(() -> page.findViewById(R.id.layoutSender).isShown());
    }

    /** On a phone's screen, so that two rows fit. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void beneficiaryIsVerifiedAndAddedWithOtp() throws Exception {
        OptionsActivity page = search("9876500001");
        row(page, 0);
        click(page, R.id.btnAddBeneficiary);
        Activity add = Screens.started(page);
        AutoCompleteTextView bank = add.findViewById(R.id.editBankName);
        // Exactly three banks are expected from the server. Picking HDFC Bank must fill the IFSC
        // field with HDFC0000001 without typing.
        waitUntil(() -> bank.getAdapter() != null && bank.getAdapter().getCount() == 3);
        Screens.pick(bank, "HDFC Bank");
        assertEquals("HDFC0000001", text(add.getWindow().getDecorView(), R.id.editIFSC));
        type(add, R.id.editAccNo, "987654321098");
        // Verifying the account fills the beneficiary name field from the server's reply; the name
        // is never typed in this test.
        click(add, R.id.txtVerifyAccount);
        waitUntil(() -> add.findViewById(R.id.txtVerifiedAccount).isShown());
        assertEquals("Rahul Mehta", text(add.getWindow().getDecorView(), R.id.editBenifName));

        click(add, R.id.btnAdd);
        waitUntil(() -> add.findViewById(R.id.layoutOtp).isShown());
        // The new beneficiary row stays inactive until its OTP is accepted, and the OTP is taken
        // from that same row.
        JsonObject added = server.find("mroaBeneficiaries", "AccountNumber", "987654321098");
        assertFalse(added.get("Active").getAsBoolean());
        type(add, R.id.editOtp, added.get("OTP").getAsString());
        click(add, R.id.btnSubmitOtp);
        waitUntil(add::isFinishing);
        assertTrue(toastContains("Beneficiary Added Successfully"));
        Screens.returnResult(page, add);
        // The added beneficiary is expected at index 1, after the seeded one. The wait below
        // checks that a second child is laid out and shown, which the tall screen qualifier makes
        // room for.
        assertEquals("Rahul Mehta", text(row(page, 1).itemView, R.id.txtBeneficiaryName));
        RecyclerView list = page.findViewById(R.id.listBeneficiary);
        waitUntil(() -> list.getChildCount() == 2 && list.getChildAt(1).isShown());
    }

    @Test
    public void bankListThatCannotBeReachedIsReported() throws Exception {
        OptionsActivity page = search("9876500001");
        row(page, 0);
        // Set before Add Beneficiary is pressed, so the bank list request from the new screen
        // meets a down server. It is cleared in finally so a failed wait cannot leave the shared
        // server down for later tests.
        server.down = true;
        try {
            click(page, R.id.btnAddBeneficiary);
            Screens.started(page);
            waitUntil(() -> toastContains(ErrorMessages.GENERIC_ERROR));
        } finally {
            server.down = false;
        }
    }

    @Test
    public void rowVerifiesThenDeletes() throws Exception {
        OptionsActivity page = search("9876500001");
        RecyclerView.ViewHolder first = row(page, 0);
        // The current adapter object is kept so the reload after verification can be detected as a
        // different adapter being set on the list.
        RecyclerView.Adapter<?> before = ((RecyclerView) page.findViewById(R.id.listBeneficiary)).getAdapter();
        first.itemView.findViewById(R.id.imageVerify).performClick();
        // The confirmation dialog is found by its btnClose view but confirmed through its
        // btn_dialog button.
        dialogWith(R.id.btnClose).findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> toastContains("Account verified: Priya Verma"));
        // MB1 is the id of the seeded Priya Verma row, and verification flips its IsVerified flag
        // on the server.
        assertTrue(server.find("mroaBeneficiaries", "BeneficiaryId", "MB1").get("IsVerified").getAsBoolean());
        waitUntil(() -> ((RecyclerView) page.findViewById(R.id.listBeneficiary)).getAdapter() != before);
        assertEquals(View.VISIBLE, row(page, 0).itemView.findViewById(R.id.imageVerified).getVisibility());

        row(page, 0).itemView.findViewById(R.id.btnDelete).performClick();
        dialogWith(R.id.btnClose).findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> toastContains("Beneficiary deleted successfully"));
        // Deleting removes the row outright, so find returns null rather than a flagged row.
        assertNull(server.find("mroaBeneficiaries", "BeneficiaryId", "MB1"));
    }

    @Test
    public void transferChecksThenMovesTheDmtBalance() throws Exception {
        // Reset first so the seeded MB1 row, which the delete test removes, exists again for row
        // 0.
        server.reset();
        OptionsActivity page = search("9876500001");
        row(page, 0).itemView.findViewById(R.id.btnTransfer).performClick();
        Activity transfer = Screens.started(page);
        assertEquals("Priya Verma", text(transfer.getWindow().getDecorView(), R.id.txtBeneficiaryName));
        Spinner type = transfer.findViewById(R.id.spinnerTransferType);
        // Index 1 must toast that NEFT is not available and hide the transfer button. The main
        // looper is idled so the spinner's selection callback runs before the asserts, and index 0
        // then brings the button back.
        type.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("NEFT is coming soon! Please try with IMPS.", ShadowToast.getTextOfLatestToast());
        assertFalse(transfer.findViewById(R.id.btnTransfer).isShown());
        type.setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // "." is rejected by a field error and "1" by a range toast, because the minimum here is
        // 2. Only 500 reaches the confirm dialog.
        type(transfer, R.id.edtAmount, ".");
        click(transfer, R.id.btnTransfer);
        assertEquals("Please enter valid amount", ((TextView) transfer.findViewById(R.id.edtAmount)).getError().toString());
        type(transfer, R.id.edtAmount, "1");
        click(transfer, R.id.btnTransfer);
        assertEquals("Please enter amount between \u20b9 2 and \u20b9 25000", ShadowToast.getTextOfLatestToast());
        // Read just before the valid transfer, so the final check is a plain difference of 500;
        // the 0.001 delta allows for floating-point error.
        double before = server.find("users", "UserID", "1").get("DMTBalance").getAsDouble();
        type(transfer, R.id.edtAmount, "500");
        click(transfer, R.id.btnTransfer);
        dialogWith(R.id.btnYes).findViewById(R.id.btnYes).performClick();
        Dialog message = dialogWith(R.id.btnClose);
        waitUntil(() -> text(message.getWindow().getDecorView(), R.id.text_dialog).startsWith("Rs. 500.00 transferred to Priya Verma"));
        assertEquals(before - 500, server.find("users", "UserID", "1").get("DMTBalance").getAsDouble(), 0.001);
    }
}
