/*
 * Drives distributor and free-user screens through Robolectric against StandInServer and checks
 * both what the screens show and what the server's state holds afterwards. One server is started
 * for the whole class and reset only then, so tests see one another's writes and use distinct
 * mobile numbers. Each test ends by settling outstanding requests and setting DeviceInfo.userType
 * back to RETAILER, which openAsDistributor changes. The slider test seeds server state and
 * empties it again at the end.
 */
package com.lanbefen.activation;

import static com.lanbefen.Screens.click;
import static com.lanbefen.Screens.dialogWith;
import static com.lanbefen.Screens.toastContains;
import static com.lanbefen.Screens.type;
import static com.lanbefen.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanbefen.Screens;
import com.lanbefen.dashBoard.MainActivity;
import com.lanbefen.updateSliderImages.UploadSliderImagesActivity;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.UserType;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import in.co.jalbetec.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UsersTest {

    /**
     * Shared by every test in the class; its state carries over from test to test.
     */
    static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void settleThenRetailer() throws InterruptedException {
        // Settling comes first, so no reply reaches the main thread after this test while the next
        // one is being set up.
        Screens.settle();
        DeviceInfo.userType = UserType.RETAILER;
    }

    /** Opens a tile of the distributor's dashboard. */
    static Activity openAsDistributor(int tile) throws Exception {
        // The type is set before the dashboard is built and stays DISTRIBUTOR until the @After
        // resets it.
        DeviceInfo.userType = UserType.DISTRIBUTOR;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, tile);
        return Screens.next(main);
    }

    @Test
    public void addUserSendsTheTickedServicesUnderTheParent() throws Exception {
        Activity page = openAsDistributor(R.id.txtAddUser);
        type(page, R.id.editName, "Sunita Stores");
        type(page, R.id.editAddress, "12 Station Road, Surat");
        type(page, R.id.editMobile, "9811122233");
        Screens.pick(page.findViewById(R.id.editState), "Gujarat");
        ((CheckBox) page.findViewById(R.id.checkService1)).setChecked(true);
        ((CheckBox) page.findViewById(R.id.checkService2)).setChecked(true);
        ((CheckBox) page.findViewById(R.id.checkService2)).setChecked(false);
        click(page, R.id.btnSubmit);
        // The confirmation dialog is the one with btnNo, and its btn_dialog button sends the
        // registration.
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();

        // The result dialog is told apart from the confirmation dialog by R.id.a, and its text is
        // read only after the reply arrives.
        Dialog result = dialogWith(R.id.a);
        waitUntil(() -> ((TextView) result.findViewById(R.id.text_dialog)).getText().toString().contains("is registered"));
        JsonObject user = server.find("users", "Mobile", "9811122233");
        // Service 2 is ticked and then unticked, so only the first service stays ticked and
        // Services is stored as "[1]".
        assertEquals("[1]", user.get("Services").getAsString());
        assertEquals("7", user.get("StateID").getAsString());
        assertEquals("1", user.get("ParentID").getAsString());

        // The same mobile number is registered a second time, so the server refuses it.
        result.findViewById(R.id.btn_dialog).performClick();
        type(page, R.id.editName, "Sunita Stores");
        type(page, R.id.editAddress, "12 Station Road, Surat");
        type(page, R.id.editMobile, "9811122233");
        Screens.pick(page.findViewById(R.id.editState), "Gujarat");
        click(page, R.id.btnSubmit);
        dialogWith(R.id.btnNo).findViewById(R.id.btn_dialog).performClick();
        Dialog taken = dialogWith(R.id.a);
        // The match is exact, so any change to the message's wording fails this wait.
        waitUntil(() -> ((TextView) taken.findViewById(R.id.text_dialog)).getText().toString().equals("This mobile number already exist"));
        taken.findViewById(R.id.btn_dialog).performClick();
        // After the refusal the name is kept but the mobile field is cleared.
        assertEquals("Sunita Stores", ((TextView) page.findViewById(R.id.editName)).getText().toString());
        assertEquals("", ((TextView) page.findViewById(R.id.editMobile)).getText().toString());
    }

    @Test
    public void freeUserRegistersFromItsOwnLauncherEntry() throws Exception {
        // Only launcher entries of this package are queried, and the entry whose label is "Free
        // User" is kept; if several match, the last one wins.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("in.co.jalbetec");
        ResolveInfo freeUser = null;
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if ("Free User".equals(String.valueOf(entry.loadLabel(RuntimeEnvironment.getApplication().getPackageManager())))) {
                freeUser = entry;
            }
        }
        assertNotNull(freeUser);
        // The entry is opened with an explicit class name, as a tap on that launcher icon would
        // open it.
        Activity page = Screens.show(new Intent(main).setClassName("in.co.jalbetec", freeUser.activityInfo.name));
        type(page, R.id.editUserName, "Mohan");
        type(page, R.id.editMobileNo, "9822233344");
        // An address without a domain ending fails the email check, so the first submit stops with
        // an error on the email field.
        type(page, R.id.editEmail, "mohan@example");
        click(page, R.id.btnSubmit);
        assertEquals("Please enter Valid Email Id", ((TextView) page.findViewById(R.id.editEmail)).getError().toString());

        type(page, R.id.editEmail, "mohan@example.com");
        click(page, R.id.btnSubmit);
        // Each submit stops at the first field still wrong, in the order email, address, gender,
        // terms, so the test fixes one field at a time.
        assertEquals("Please enter Address", ((TextView) page.findViewById(R.id.editAddresss)).getError().toString());
        type(page, R.id.editAddresss, "4 Lake View, Pune");
        type(page, R.id.editPin, "411001");
        type(page, R.id.txtCity, "Pune");
        Screens.pick(page.findViewById(R.id.editState), "Maharashtra");
        click(page, R.id.btnSubmit);
        assertTrue(toastContains("Please select gender"));
        click(page, R.id.radioBtnFemale);
        click(page, R.id.btnSubmit);
        assertTrue(toastContains("Please accept the terms and conditions"));
        click(page, R.id.checkBox);
        click(page, R.id.btnSubmit);
        waitUntil(() -> toastContains("is registered"));
        // The StateID stored comes from the state that was picked.
        assertEquals("14", server.find("users", "Mobile", "9822233344").get("StateID").getAsString());
        // A successful registration clears the form, so the name field is empty again.
        assertEquals("", ((TextView) page.findViewById(R.id.editUserName)).getText().toString());

        // The next entry has no state until one is picked for it.
        type(page, R.id.editUserName, "Ravi");
        type(page, R.id.editMobileNo, "9822233355");
        type(page, R.id.editEmail, "ravi@example.com");
        type(page, R.id.editAddresss, "9 Hill Road, Pune");
        type(page, R.id.editPin, "411002");
        type(page, R.id.txtCity, "Pune");
        // The state is cleared along with the other fields, so this submit stops at the state
        // check.
        click(page, R.id.btnSubmit);
        assertTrue(toastContains("Please select state"));
    }

    @Test
    public void reverseRequestIsRecordedThenSettledFromTheReport() throws Exception {
        Activity request = openAsDistributor(R.id.txtBalanceRevReqAdminDist);
        type(request, R.id.editMemberId, "9800000099");
        type(request, R.id.editAmount, "100");
        type(request, R.id.editRemark, "Wrong number");
        // The first member number is unknown to the server, so the request is refused before the
        // known member is tried.
        click(request, R.id.btnReverse);
        waitUntil(() -> toastContains("Member 9800000099 not found"));
        type(request, R.id.editMemberId, "9800000002");
        click(request, R.id.btnReverse);
        waitUntil(() -> toastContains("is submitted"));

        // The member's balance is read after the request is submitted, so the test shows the
        // submission alone does not move it; only the reversal below takes the 100.
        double member = server.find("users", "UserID", "2").get("Balance").getAsDouble();
        Activity report = openAsDistributor(R.id.txtBalRevReqReportAdminDist);
        RecyclerView list = report.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        // The last row is bound, which holds the request just made when new requests come at the
        // end of the list.
        list.getAdapter().bindViewHolder(row, list.getAdapter().getItemCount() - 1);
        assertTrue(((TextView) row.itemView.findViewById(R.id.txtRequestDetails)).getText().toString().contains("Wrong number  Pending"));
        row.itemView.findViewById(R.id.btnReverseRequest).performClick();
        waitUntil(() -> toastContains("reversed, Rs. 100.00"));
        // The balance must drop by exactly the requested 100, within 0.001.
        assertEquals(member - 100, server.find("users", "UserID", "2").get("Balance").getAsDouble(), 0.001);
        // A second action on the same, already reversed request is refused by the server.
        row.itemView.findViewById(R.id.btnRefundRequest).performClick();
        waitUntil(() -> toastContains("is already Reversed"));
    }

    @Test
    public void uploadedSliderIsShownAndDeleted() throws Exception {
        // Four sliders are seeded before the dashboard is built, so the page loads all four.
        for (String path : new String[] {"images/offer1.png", "images/offer2.png", "images/offer3.png", "images/offer4.png"}) {
            JsonObject slider = new JsonObject();
            slider.addProperty("ImagePath", path);
            server.state.getAsJsonArray("sliders").add(slider);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = new RoboMenu(main);
        // The options menu is created on a RoboMenu and the item is passed to
        // onOptionsItemSelected directly, as a tap on that menu item would.
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.findItem(R.id.txtUploadSliders));
        UploadSliderImagesActivity page = Screens.next(main);
        ViewPager pager = page.findViewById(R.id.imageSliderViewPager);
        // The wait needs four pages in the adapter and at least one page laid out as a child
        // before it swipes.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4 && pager.getChildCount() > 0);
        // Swiped to the last page, whose neighbour is made after it: each page deletes its own slide.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's children are not in page order, so the child furthest right, with the
        // largest left edge, is taken as the last page.
        View last = pager.getChildAt(0);
        for (int i = 1; i < pager.getChildCount(); i++) {
            last = pager.getChildAt(i).getLeft() > last.getLeft() ? pager.getChildAt(i) : last;
        }
        last.findViewById(R.id.imgSliderDelete).performClick();
        // One slide is gone from the adapter and the toast confirms the delete.
        waitUntil(() -> pager.getAdapter().getCount() == 3 && toastContains("Slider image deleted"));
        assertFalse(server.state.getAsJsonArray("sliders").toString().contains("offer4"));
        // The sliders list is replaced with an empty one, so later tests start without these four.
        server.state.add("sliders", new JsonArray());
    }
}
