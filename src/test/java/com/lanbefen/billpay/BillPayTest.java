/*
 * Exercises bill payment through screens opened with openPage for a category tile and a biller
 * layout. It checks the inputs each biller builds, bill fetch, manual entry and payment, all
 * against the users and bills tables of one server. The server is never reset, so payment checks
 * compare the Balance before and after instead of absolute values. The last two tests skip the
 * screens: they call BillPayApiClient and BankDetailsService directly and record each callback
 * through Recorder, which decrypts reply bodies with the same CryptoHelper used to encrypt
 * requests.
 */
package com.lanbefen.billpay;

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
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.lanbefen.Screens;
import com.lanbefen.bankDetails.service.BankDetailsListener;
import com.lanbefen.bankDetails.service.BankDetailsService;
import com.lanbefen.cashCollection.cashCollectionReport.ReportCallback;
import com.lanbefen.remote.BillPayApiClient;
import com.lanbefen.remote.BillPayCallback;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.util.ErrorMessages;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import in.co.jalbetec.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BillPayTest {

    static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void settle() throws InterruptedException {
        Screens.settle();
    }

    /**
     * Reads the main Balance of user 1, not DMTBalance, because the bill payments below are
     * checked against it.
     */
    static double balance() {
        return server.find("users", "UserID", "1").get("Balance").getAsDouble();
    }

    /** The biller's inputs, once the page has built them. */
    static LinearLayout inputs(Activity page, int count) throws InterruptedException {
        LinearLayout inputs = page.findViewById(R.id.layoutInputs);
        // The inputs are built after the page loads the biller. Waiting on an exact count means a
        // biller building more or fewer fields fails here.
        waitUntil(() -> inputs.getChildCount() == count);
        return inputs;
    }

    /**
     * A local helper for dialogs; Screens.text is not statically imported in this class, so the
     * two do not clash.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static boolean toastStarts(String text) {
        // Checks for null first because getTextOfLatestToast returns null while no toast has been
        // shown.
        return ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(text);
    }

    @Test
    public void electricityFieldsFetchAndPay() throws Exception {
        Activity page = openPage(R.id.txtElectricity, R.id.layoutDGVCL);
        // Bal comes from the live users row, while the expected DMT is fixed at 20000.0; both use
        // two decimals.
        waitUntil(() -> Screens.subtitle(page).equals(String.format("Bal: Rs. %.2f  DMT: Rs. %.2f", balance(), 20000.0)));
        EditText consumer = (EditText) inputs(page, 1).getChildAt(0);
        assertEquals("Consumer Number", consumer.getHint().toString());
        // The first filter must be a LengthFilter of 11, and the field takes phone-style input.
        assertEquals(11, ((InputFilter.LengthFilter) consumer.getFilters()[0]).getMax());
        assertEquals(InputType.TYPE_CLASS_PHONE, consumer.getInputType());

        double before = balance();
        consumer.setText("12345678901");
        type(page, R.id.editCustomerMobileNumber, "9876543210");
        click(page, R.id.btnFetchBill);
        Dialog bill = dialogWith(R.id.txtConsumerName);
        assertEquals("Kiran Patel", text(bill, R.id.txtConsumerName));
        assertEquals("845.00", text(bill, R.id.txtAmount));
        assertEquals("DG-771204", text(bill, R.id.txtBillNumber));
        // Only the BF prefix of the transaction id is fixed; the rest is not checked.
        assertTrue(text(bill, R.id.txtTransactionId).startsWith("BF"));
        bill.findViewById(R.id.btnPay).performClick();

        Dialog paid = dialogWith(R.id.text_dialog);
        assertTrue(text(paid, R.id.text_dialog).startsWith("Electricity of Rs. 845.00 for 12345678901 is successful"));
        assertEquals(before - 845, balance(), 0.001);
        assertTrue(server.find("bills", "BillNumber", "DG-771204").get("Paid").getAsBoolean());

        // The page is left before its delayed balance refresh comes due.
        paid.findViewById(R.id.btn_dialog).performClick();
        // commitNow removes the fragment at once. The looper then runs 45 seconds ahead, so
        // delayed work posted by the page comes due with the page already gone.
        FragmentManager pages = ((FragmentActivity) page).getSupportFragmentManager();
        pages.beginTransaction().remove(pages.getFragments().get(0)).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
    }

    @Test
    public void unknownConsumerIsPaidFromTheForm() throws Exception {
        // No bill exists for this consumer, so fetch fails with a toast and the page shows its own
        // pay button for manual entry.
        Activity page = openPage(R.id.txtElectricity, R.id.layoutDGVCL);
        ((EditText) inputs(page, 1).getChildAt(0)).setText("99999999999");
        type(page, R.id.editCustomerMobileNumber, "9876543210");
        click(page, R.id.btnFetchBill);
        waitUntil(() -> page.findViewById(R.id.btnPay).isShown());
        assertTrue(toastStarts("Unable to fetch data,fill data manually"));

        click(page, R.id.btnPay);
        // Paying with no amount puts ErrorMessages.fieldErrorFormat, filled with "amount", on the
        // amount field.
        assertEquals(String.format(ErrorMessages.fieldErrorFormat, "amount"), ((EditText) page.findViewById(R.id.edtAmount)).getError().toString());
        type(page, R.id.edtAmount, "300");
        click(page, R.id.btnPay);
        Dialog paid = dialogWith(R.id.text_dialog);
        assertTrue(text(paid, R.id.text_dialog).startsWith("Electricity of Rs. 300.00 for 99999999999"));
    }

    @Test
    public void fieldChecksLimitAndBillerReplies() throws Exception {
        Activity page = openPage(R.id.txtElectricity, R.id.layoutDGVCL);
        EditText consumer = (EditText) inputs(page, 1).getChildAt(0);
        type(page, R.id.editCustomerMobileNumber, "9876543210");
        click(page, R.id.btnFetchBill);
        // The error lands on the field the page built for the biller, not on a layout field.
        assertEquals("Please enter consumer number", consumer.getError().toString());

        consumer.setText("55555555555");
        click(page, R.id.btnFetchBill);
        // This consumer is expected to have nothing due, reported by toast and not a bill dialog.
        waitUntil(() -> toastStarts("Payment received for the billing period - no bill due"));

        // deepCopy keeps the DG-771999 row unchanged while the copy gets a new consumer and an
        // amount of 30000.00, which paying must refuse with ErrorMessages.amountLimitExceeded.
        JsonObject big = server.find("bills", "BillNumber", "DG-771999").deepCopy();
        big.addProperty("ConsumerNo", "77777777777");
        big.addProperty("BillAmount", "30000.00");
        big.addProperty("Paid", false);
        server.state.getAsJsonArray("bills").add(big);
        consumer.setText("77777777777");
        click(page, R.id.btnFetchBill);
        dialogWith(R.id.txtConsumerName).findViewById(R.id.btnPay).performClick();
        assertTrue(toastStarts(ErrorMessages.amountLimitExceeded));
    }

    @Test
    public void gasFieldsInReverseFetchAndPay() throws Exception {
        Activity page = openPage(R.id.txtGas, R.id.layoutIndianOil);
        // The gas biller builds two inputs in the order consumer, then distributor, and the
        // distributor code uses the visible-password text variation.
        LinearLayout inputs = inputs(page, 2);
        EditText consumer = (EditText) inputs.getChildAt(0);
        EditText distributor = (EditText) inputs.getChildAt(1);
        assertEquals("Consumer Number", consumer.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, distributor.getInputType());
        assertEquals("Indane Gas", ((TextView) page.findViewById(R.id.textOperatorName)).getText().toString());

        consumer.setText("900011112222");
        type(page, R.id.editCustomerMobileNumber, "9876543210");
        click(page, R.id.btnFetchBill);
        // With the consumer filled and the distributor empty, the error is on the distributor
        // field.
        assertEquals("Please enter distributor code", distributor.getError().toString());

        double before = balance();
        distributor.setText("DIST0042");
        click(page, R.id.btnFetchBill);
        Dialog bill = dialogWith(R.id.txtConsumerName);
        assertEquals("Lata Joshi", text(bill, R.id.txtConsumerName));
        bill.findViewById(R.id.btnPay).performClick();
        // Gas success is reported by a toast, while electricity used a dialog.
        waitUntil(() -> toastStarts("Gas of Rs. 1103.50 for 900011112222 is successful"));
        assertEquals(before - 1103.50, balance(), 0.001);
        assertTrue(server.find("bills", "BillNumber", "IN-55120").get("Paid").getAsBoolean());
    }

    /** Records what each callback method receives, decrypting reply bodies. */
    static class Recorder implements BillPayCallback, ReportCallback, BankDetailsListener {
        /**
         * One line per callback, in arrival order, as the method name, a space, and the body.
         */
        final List<String> calls = new ArrayList<>();

        private void add(String name, String body) {
            // When decrypt yields an empty string the raw body is kept, so plain replies such as
            // "Invalid operator" are recorded unchanged.
            String text = new CryptoHelper().decrypt(body);
            calls.add(name + " " + (text.isEmpty() ? body : text));
        }

        @Override
        public void onSuccess(String result) {
            add("onSuccess", result);
        }

        @Override
        public void onFailure(String result) {
            add("onFailure", result);
        }

        @Override
        public void onError(String error) {
            add("onError", error);
        }

        @Override
        public void onStatusUpdate(String result) {
            add("onStatusUpdate", result);
        }

        @Override
        public void onPendingStatus(String result) {
            add("onPendingStatus", result);
        }
    }

    static String request(String json) {
        // Requests are encrypted with the same CryptoHelper that Recorder uses to decrypt replies.
        return new CryptoHelper().encrypt(json);
    }

    @Test
    public void billPayClientReportsEachCallToItsCallback() throws Exception {
        BillPayApiClient client = new BillPayApiClient();
        Recorder fetched = new Recorder();
        Recorder paid = new Recorder();
        // Separate recorders show which callback each reply goes to; queryTransaction's reply is
        // expected on fetchCallback as its second call.
        client.fetchCallback = fetched;
        client.payCallback = paid;
        String token = new TokenGenerator().generate();

        client.fetchBill(request("{\"BillerID\":\"DGVCL0000GUJ01\",\"ConsumerNo\":\"55555555555\"}"), token);
        waitUntil(() -> fetched.calls.size() == 1);
        // The recorded line is passed as the assertion message, so a failure shows what actually
        // arrived.
        assertTrue(fetched.calls.get(0), fetched.calls.get(0).startsWith("onSuccess {") && fetched.calls.get(0).contains("Anil Desai"));

        client.queryTransaction(request("{\"TransactionID\":\"TX1001\"}"), token);
        waitUntil(() -> fetched.calls.size() == 2);
        assertEquals("onPendingStatus TX1001 SUCCESS", fetched.calls.get(1));

        // Operator 999 is expected to be refused, reaching payCallback as onFailure with a plain
        // message.
        client.payBill(request("{\"OperatorId\":\"999\"}"), token);
        waitUntil(() -> paid.calls.size() == 1);
        assertEquals("onFailure Invalid operator", paid.calls.get(0));
    }

    @Test
    public void bankDetailsAreFetchedOrRefused() throws Exception {
        BankDetailsService service = new BankDetailsService();
        Recorder listener = new Recorder();
        service.listener = listener;
        service.fetchBankDetails("50100012345678", "HDFC");
        waitUntil(() -> listener.calls.size() == 1);
        assertTrue(listener.calls.get(0), listener.calls.get(0).startsWith("onSuccess [") && listener.calls.get(0).contains("HDFC0000123"));

        // The unknown account must reach onFailure with a message naming both the account and the
        // bank code.
        service.fetchBankDetails("11111111", "SBIN");
        waitUntil(() -> listener.calls.size() == 2);
        assertEquals("onFailure No account 11111111 at SBIN", listener.calls.get(1));
    }
}
