/*
 * Robolectric tests of the recharge pages against the server from Screens.startServer. They read
 * the server's JSON state directly to check balances, transactions and complaints. Each test opens
 * an operator page through the dashboard and picker with openPage, types into the fields, taps
 * buttons and follows the confirm and result dialogs, plan lists and contact picker. The server is
 * shared by all tests, so each test measures changes from a value it reads first rather than from
 * fixed numbers. The nested Contacts provider answers the contact lookups for the picker test.
 */
package com.lanbefen.recharge;

import static com.lanbefen.Screens.click;
import static com.lanbefen.Screens.dialogWith;
import static com.lanbefen.Screens.openPage;
import static com.lanbefen.Screens.type;
import static com.lanbefen.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanbefen.Screens;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import in.co.jalbetec.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void settle() throws InterruptedException {
        Screens.settle();
    }

    static double balance() {
        // Balance of the user with UserID 1 in the server's users table; the before-and-after
        // checks show that recharges are charged to this user.
        return server.find("users", "UserID", "1").get("Balance").getAsDouble();
    }

    static int transactions() {
        // Number of recorded transactions, used to prove whether a request reached the server.
        return server.state.getAsJsonArray("transactions").size();
    }

    @Test
    public void prepaidRechargeIsSentConfirmedAndRecorded() throws Exception {
        Activity page = openPage(R.id.txtMobileRecharge, R.id.layoutAirtelPrepaid);
        double before = balance();
        type(page, R.id.editMobile, "9876543210");
        type(page, R.id.editAmount, "10");
        click(page, R.id.btnRecharge);
        Dialog confirm = dialogWith(R.id.btnNo);
        // The confirm dialog, found by its btnNo, repeats the number and amount; btn_dialog sends
        // the request.
        assertEquals("Number: 9876543210\nAmount: 10", ((TextView) confirm.findViewById(R.id.text_dialog)).getText().toString());
        confirm.findViewById(R.id.btn_dialog).performClick();

        Dialog done = dialogWith(R.id.text_dialog);
        String message = ((TextView) done.findViewById(R.id.text_dialog)).getText().toString();
        assertTrue(message, message.startsWith("Prepaid of Rs. 10.00 for 9876543210 is successful"));
        // The server takes off exactly the amount, e.g. 1000.00 before gives 990.00 after.
        assertEquals(before - 10, balance(), 0.001);
        // The newest transaction is the last in the array, and it must name the operator picked on
        // the page.
        JsonObject last = server.state.getAsJsonArray("transactions").get(transactions() - 1).getAsJsonObject();
        assertEquals("Airtel", last.get("OperatorName").getAsString());
        done.findViewById(R.id.btn_dialog).performClick();
        // The subtitle shows the new balance once the page has it back, e.g. "Bal: Rs. 990.00"
        // from 1000.00 before.
        waitUntil(() -> Screens.subtitle(page).startsWith(String.format("Bal: Rs. %.2f", before - 10)));
        // The page opened again after a recharge still has its operator.
        Activity again = Screens.show(page.getIntent());
        type(again, R.id.editMobile, "9876543210");
        type(again, R.id.editAmount, "20");
        click(again, R.id.btnRecharge);
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        // The test ends on the result dialog, so that the reply that opens it is handled here and
        // not in the next test's setup.
        message = ((TextView) dialogWith(R.id.text_dialog).findViewById(R.id.text_dialog)).getText().toString();
        assertTrue(message, message.startsWith("Prepaid of Rs. 20.00 for 9876543210 is successful"));
        // Both recharges are taken off: 10 and 20, so 30 in all.
        assertEquals(before - 30, balance(), 0.001);
    }

    @Test
    public void badNumberOrAmountGetsItsErrorAndNothingIsSent() throws Exception {
        Activity page = openPage(R.id.txtMobileRecharge, R.id.layoutJioPrepaid);
        int before = transactions();
        type(page, R.id.editMobile, "98765");
        type(page, R.id.editAmount, "10");
        click(page, R.id.btnRecharge);
        assertEquals("Please enter valid mobile number", ((TextView) page.findViewById(R.id.editMobile)).getError().toString());

        // The number is now valid, so only the empty amount is at fault.
        type(page, R.id.editMobile, "9876543210");
        type(page, R.id.editAmount, "");
        click(page, R.id.btnRecharge);
        assertEquals("Please enter valid amount", ((TextView) page.findViewById(R.id.editAmount)).getError().toString());
        // The count is unchanged, so neither attempt reached the server.
        assertEquals(before, transactions());
    }

    @Test
    public void serverRefusalIsShown() throws Exception {
        Activity page = openPage(R.id.txtPostPaidBills, R.id.layoutAirtelPostpaid);
        type(page, R.id.editMobile, "9876543210");
        // An amount far above the balance makes the server refuse, and the page shows the reply as
        // a toast.
        type(page, R.id.editAmount, "99999999");
        click(page, R.id.btnRecharge);
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Insufficient balance"));
        // Resetting and reopening show that the page still opens after a refusal.
        click(page, R.id.btnReset);
        Screens.show(page.getIntent());
    }

    @Test
    public void pickedPlanAndOfferFillAmountAndPlanText() throws Exception {
        Activity page = openPage(R.id.txtMobileRecharge, R.id.layoutAirtelPrepaid);
        click(page, R.id.btnBrowsePlans);
        Activity plans = Screens.started(page);
        assertTrue(Screens.visibleText(plans.getWindow().getDecorView()).contains("Rs. 100  NA"));
        ListView list = plans.findViewById(R.id.listPlans);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // returnResult hands the chosen plan back to the page, which fills the amount and the plan
        // text from it.
        Screens.returnResult(page, plans);
        assertEquals("100", ((TextView) page.findViewById(R.id.editAmount)).getText().toString());
        assertEquals("Plan: Talktime of Rs. 81.75", ((TextView) page.findViewById(R.id.txtPlan)).getText().toString());

        type(page, R.id.editMobile, "9812345678");
        click(page, R.id.btnROffer);
        Activity offers = Screens.started(page);
        list = offers.findViewById(R.id.listPlans);
        // The offer at position 1 is picked; it carries 49.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Screens.returnResult(page, offers);
        assertEquals("49", ((TextView) page.findViewById(R.id.editAmount)).getText().toString());
    }

    @Test
    public void dthRechargePlansAndCustomerInfo() throws Exception {
        Activity page = openPage(R.id.txtDTHRecharge, R.id.layoutDishTvDTH);
        double before = balance();
        type(page, R.id.editNumber, "02345678901");
        click(page, R.id.btnMyInfo);
        Dialog info = dialogWith(R.id.txtCustomerName);
        // The info dialog shows the name and DTH balance the server returns for this number.
        assertEquals("Meena Sharma", ((TextView) info.findViewById(R.id.txtCustomerName)).getText().toString());
        assertEquals("125.50", ((TextView) info.findViewById(R.id.txtBalance)).getText().toString());
        info.findViewById(R.id.btnOK).performClick();

        click(page, R.id.btnViewPlan);
        Activity plans = Screens.started(page);
        ListView list = plans.findViewById(R.id.listPlans);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Screens.returnResult(page, plans);
        // editAmonut is the DTH page's amount field; the plan at position 1 fills it with 450.
        assertEquals("450", ((TextView) page.findViewById(R.id.editAmonut)).getText().toString());

        click(page, R.id.btnRecharge);
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        Dialog done = dialogWith(R.id.text_dialog);
        assertTrue(((TextView) done.findViewById(R.id.text_dialog)).getText().toString().startsWith("DTH of Rs. 450.00"));
        assertEquals(before - 450, balance(), 0.001);
        Screens.show(page.getIntent());

        type(page, R.id.editNumber, "11112222333");
        click(page, R.id.btnMyInfo);
        // For a number the server has no customer for, a toast comes instead of the info dialog.
        waitUntil(() -> "Please check DTH number".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lastTransactionsNewestFirstAndComplaint() throws Exception {
        Activity page = openPage(R.id.txtMobileRecharge, R.id.layoutIdeaPrepaid);
        RecyclerView inline = page.findViewById(R.id.recyclerTransactions);
        waitUntil(() -> inline.getAdapter() != null && inline.getAdapter().getItemCount() > 0);
        JsonArray all = server.state.getAsJsonArray("transactions");
        // The server appends new transactions, so the last one is the newest and must head the
        // list.
        String newest = all.get(all.size() - 1).getAsJsonObject().get("ConsumerNumber").getAsString();
        // Row 0 is created and bound by hand, so the check does not depend on the RecyclerView
        // having laid out its children.
        RecyclerView.ViewHolder first = inline.getAdapter().createViewHolder(inline, 0);
        inline.getAdapter().bindViewHolder(first, 0);
        assertTrue(((TextView) first.itemView.findViewById(R.id.txtTransactionDetails)).getText().toString().contains(newest));

        click(page, R.id.btnLastTransactions);
        Dialog history = dialogWith(R.id.txtClose);
        RecyclerView list = history.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null);
        history.findViewById(R.id.txtClose).performClick();

        // The complaint is raised from the first row's own button, so it belongs to the newest
        // transaction.
        first.itemView.findViewById(R.id.btnComplaint).performClick();
        Dialog complaint = dialogWith(R.id.btnRaiseComplaint);
        ((TextView) complaint.findViewById(R.id.editRemark)).setText("Not received");
        complaint.findViewById(R.id.btnRaiseComplaint).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("registered"));
        JsonArray complaints = server.state.getAsJsonArray("complaints");
        // The remark typed in the dialog is what the server stores as the newest complaint.
        assertEquals("Not received", complaints.get(complaints.size() - 1).getAsJsonObject().get("Remark").getAsString());
    }

    /** The phone's contacts: one contact whose number is written with a country code, one without a number. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
            if (uri.getLastPathSegment().equals("1")) {
                cursor.addRow(new Object[] {"+91 98765-43210"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The picker test only reads, so the remaining calls do nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedContactFillsTheMobileNumber() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        for (int tile : new int[] {R.id.txtMobileRecharge, R.id.txtPostPaidBills}) {
            Activity page = openPage(tile, tile == R.id.txtMobileRecharge ? R.id.layoutAirtelPrepaid : R.id.layoutIdeaPostpaid);
            click(page, R.id.btnContacts);
            // The intent the page started for a result; passing a result back to it runs the
            // page's handling as if a contact had been picked.
            Intent pick = Screens.startedForResult(page);
            shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
            // "+91 98765-43210" loses its country code, space and dash, which leaves the ten
            // digits 9876543210.
            assertEquals("9876543210", ((TextView) page.findViewById(R.id.editMobile)).getText().toString());
            shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/2")));
            // Contact 2 has no number, so the field keeps the number from contact 1.
            assertEquals("9876543210", ((TextView) page.findViewById(R.id.editMobile)).getText().toString());
        }
    }
}
