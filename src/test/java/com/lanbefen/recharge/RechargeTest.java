package com.lanbefen.recharge;

import static com.lanbefen.Screens.click;
import static com.lanbefen.Screens.dialogWith;
import static com.lanbefen.Screens.type;
import static com.lanbefen.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanbefen.Screens;
import com.lanbefen.dashBoard.MainActivity;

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

    /** Opens a service tile on the dashboard, then an operator tile in the picker. */
    static Activity openPage(int serviceTile, int operatorTile) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, serviceTile);
        Activity picker = Screens.next(main);
        click(picker, operatorTile);
        return Screens.next(picker);
    }

    static double balance() {
        return server.find("users", "UserID", "1").get("Balance").getAsDouble();
    }

    static int transactions() {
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
        assertEquals("Number: 9876543210\nAmount: 10", ((TextView) confirm.findViewById(R.id.text_dialog)).getText().toString());
        confirm.findViewById(R.id.btn_dialog).performClick();

        Dialog done = dialogWith(R.id.text_dialog);
        String message = ((TextView) done.findViewById(R.id.text_dialog)).getText().toString();
        assertTrue(message, message.startsWith("Prepaid of Rs. 10.00 for 9876543210 is successful"));
        assertEquals(before - 10, balance(), 0.001);
        JsonObject last = server.state.getAsJsonArray("transactions").get(transactions() - 1).getAsJsonObject();
        assertEquals("Airtel", last.get("OperatorName").getAsString());
        done.findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> String.valueOf(((androidx.appcompat.app.AppCompatActivity) page).getSupportActionBar().getSubtitle())
                .startsWith(String.format("Bal: Rs. %.2f", before - 10)));
    }

    @Test
    public void badNumberOrAmountGetsItsErrorAndNothingIsSent() throws Exception {
        Activity page = openPage(R.id.txtMobileRecharge, R.id.layoutJioPrepaid);
        int before = transactions();
        type(page, R.id.editMobile, "98765");
        type(page, R.id.editAmount, "10");
        click(page, R.id.btnRecharge);
        assertEquals("Please enter valid mobile number", ((TextView) page.findViewById(R.id.editMobile)).getError().toString());

        type(page, R.id.editMobile, "9876543210");
        type(page, R.id.editAmount, "");
        click(page, R.id.btnRecharge);
        assertEquals("Please enter valid amount", ((TextView) page.findViewById(R.id.editAmount)).getError().toString());
        assertEquals(before, transactions());
    }

    @Test
    public void serverRefusalIsShown() throws Exception {
        Activity page = openPage(R.id.txtPostPaidBills, R.id.layoutAirtelPostpaid);
        type(page, R.id.editMobile, "9876543210");
        type(page, R.id.editAmount, "99999999");
        click(page, R.id.btnRecharge);
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Insufficient balance"));
    }
}
