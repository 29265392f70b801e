/*
 * Robolectric tests of the MainActivity dashboard, run against the server that Screens.startServer
 * starts once for the class. They check the figures and panels shown to a retailer and to an
 * admin, and that nothing loads when the device is offline. Each test builds its own activity, and
 * open() waits until the figures replace their "-" placeholder. The user type is the static
 * DeviceInfo.userType: a test may set it before building the activity, and the @After method sets
 * it back to RETAILER after Screens.settle.
 */
package com.lanbefen.dashBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.lanbefen.Screens;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.UserType;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import in.co.jalbetec.R;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    /**
     * Runs after every test, so a user type set by one test is not seen by the next; the static
     * field outlives each activity.
     */
    @After
    public void settleThenRetailer() throws InterruptedException {
        Screens.settle();
        DeviceInfo.userType = UserType.RETAILER;
    }

    private MainActivity open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both figures read "-" until the server's figures arrive, as the offline test shows, so
        // the wait ends only once the dashboard has loaded.
        Screens.waitUntil(() -> !text(activity, R.id.txtFailed).equals("-") && !text(activity, R.id.txtSuccess).equals("-"));
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(MainActivity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    @Test
    public void retailerSeesFiguresFromTheServerAndTheServiceTiles() throws Exception {
        MainActivity activity = open();

        // Each figure is an amount with two decimals followed by a count in brackets, e.g. Rs.
        // 1098.00 across 3 pending.
        assertEquals("Rs. 499.00 (2)", text(activity, R.id.txtSuccess));
        assertEquals("Rs. 499.00 (2)", text(activity, R.id.txtCommission));
        assertEquals("Rs. 1098.00 (3)", text(activity, R.id.txtPending));
        assertEquals("Rs. 5000.00 (4)", text(activity, R.id.txtFailed));
        assertTrue(shown(activity, R.id.layoutRetailerPanel));
        assertTrue(!shown(activity, R.id.layoutAdminDistributorPanel) && !shown(activity, R.id.layoutAPIUserPanel));
        // The slider message is waited for rather than read at once, since it may arrive after the
        // figures.
        Screens.waitUntil(() -> Screens.visibleText(activity.getWindow().getDecorView()).contains("No slider uploaded, showing default sliders"));
    }

    @Test
    public void adminGetsBalanceReverseInPlaceOfRequests() throws Exception {
        // Set before open(), so the new activity starts as an admin; the @After method puts
        // RETAILER back.
        DeviceInfo.userType = UserType.ADMIN;
        MainActivity activity = open();

        assertTrue(shown(activity, R.id.layoutAdminDistributorPanel) && !shown(activity, R.id.layoutRetailerPanel));
        assertTrue(shown(activity, R.id.txtBalanceReverseAdminDist) && shown(activity, R.id.txtCashCollectionReportAdminDist));
        assertTrue(!shown(activity, R.id.txtBalanceRequestAdminDist) && !shown(activity, R.id.txtBalanceRevReqAdminDist));
    }

    @Test
    public void offlineShowsTheMessageAndLoadsNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity treat the device as offline; open() is not
        // used, because the figures it waits for never come here.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Snackbars queue in one manager for the whole JVM: one left by an earlier test leaves
        // first, and its exit animation runs only while the clock moves.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View root = activity.getWindow().getDecorView();
        assertTrue(Screens.visibleText(root).contains(ErrorMessages.NO_INTERNET));
        // The figure still shows its "-" placeholder, so no server result reached the screen.
        assertEquals("-", text(activity, R.id.txtSuccess));
    }
}
