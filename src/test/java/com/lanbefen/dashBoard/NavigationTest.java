/*
 * Robolectric tests that tap through the app's screens: dashboard tiles, the operator picker, the
 * operator pages, the menus for each user type and the recharge page host, plus a check that every
 * layout in LayoutBindingMapper binds. After a click, a test reads the intent the activity started
 * and opens that screen through the Screens helpers. shownPage and openEveryTile are the shared
 * checks: the first reads the fragment in R.id.container, and the second taps every clickable tile
 * of a page and requires each one to open a screen that the manifest lists.
 */
package com.lanbefen.dashBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.Screens;
import com.lanbefen.activation.ActivationFragment;
import com.lanbefen.beneficiary2.BeneficiaryFragment;
import com.lanbefen.fragment.RetailerFragment;
import com.lanbefen.fragment.SuperDistributorFragment;
import com.lanbefen.recharge.RechargeActivity;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.UserType;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import in.co.jalbetec.LayoutBindingMapper;
import in.co.jalbetec.R;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    /**
     * The menu test leaves another user type behind, so this puts RETAILER back for the tests that
     * expect the retailer dashboard.
     */
    @After
    public void settleThenRetailer() throws InterruptedException {
        Screens.settle();
        DeviceInfo.userType = UserType.RETAILER;
    }

    private static Fragment shownPage(Activity activity) {
        // Idling the main looper first lets pending fragment transactions commit, so the fragment
        // found is the one now on screen; null means the container holds none.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void collectTiles(View view, List<View> tiles) {
        // A tile is a TextView with an id and a click listener; the refresh tile is left out
        // because openEveryTile demands that every collected tile start a screen.
        if (view instanceof TextView && view.getId() != View.NO_ID && view.getId() != R.id.txtRefreshDashBoard
                && view.hasOnClickListeners()) {
            tiles.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTiles(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }

    /** Taps every tile of the page; each must start a screen that the manifest lists and that opens. */
    private static int openEveryTile(Activity host, Fragment page) throws Exception {
        List<View> tiles = new ArrayList<>();
        collectTiles(page.getView(), tiles);
        for (View tile : tiles) {
            tile.performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each click is
            // checked against its own intent and not one left over from an earlier tile.
            Intent started = shadowOf(host).getNextStartedActivity();
            String name = host.getResources().getResourceEntryName(tile.getId());
            assertNotNull(name + " opens nothing", started);
            // resolveActivity gives null when no manifest entry matches the intent.
            assertNotNull(name + " opens a screen missing from the manifest", host.getPackageManager().resolveActivity(started, 0));
            assertNotNull(name, Screens.show(started));
        }
        // Callers pin this count, so a tile that loses its listener, or a new tile, changes the
        // number and fails.
        return tiles.size();
    }

    @Test
    public void serviceTilesOpenThePickerOnTheirOperatorsOnly() throws Exception {
        // tiles[i] and groups[i] belong together: tapping the DTH tile at i = 1 must show
        // layoutDTHOperators and hide every other group in the picker.
        int[] tiles = {R.id.txtMobileRecharge, R.id.txtDTHRecharge, R.id.txtPostPaidBills, R.id.txtElectricity, R.id.txtGas, R.id.txtInsurance};
        int[] groups = {R.id.layoutPrepaidOperators, R.id.layoutDTHOperators, R.id.layoutPostpaidOperators,
                R.id.layoutElectricityOperators, R.id.layoutGasOperator, R.id.layoutInsuranceOperator};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < tiles.length; i++) {
            Screens.click(main, tiles[i]);
            Activity picker = Screens.next(main);
            assertTrue(shownPage(picker) instanceof OperatorSelectFragment);
            for (int group : groups) {
                assertEquals(group == groups[i], picker.findViewById(group).isShown());
            }
        }
    }

    @Test
    public void pickedOperatorOpensItsPageWithItsNameAndIcon() throws Exception {
        // Each row holds the tile, the operator row to pick, the view that shows the name, the
        // expected name and the expected icon; DTH, electricity and gas pages show the name in
        // textOperatorName, prepaid and postpaid pages in txtOperator.
        Object[][] cases = {
                {R.id.txtMobileRecharge, R.id.layoutAirtelPrepaid, R.id.txtOperator, "Airtel", R.drawable.ic_airtel},
                {R.id.txtDTHRecharge, R.id.layoutDishTvDTH, R.id.textOperatorName, "Dish TV", R.mipmap.dishtv},
                {R.id.txtPostPaidBills, R.id.layoutAirtelPostpaid, R.id.txtOperator, "Airtel Postpaid", R.drawable.ic_airtel},
                {R.id.txtElectricity, R.id.layoutDGVCL, R.id.textOperatorName, "DGVCL", R.mipmap.dgvcl},
                {R.id.txtGas, R.id.layoutIndianOil, R.id.textOperatorName, "Indane Gas", R.mipmap.indianoil},
        };
        for (Object[] c : cases) {
            Activity page = Screens.openPage((int) c[0], (int) c[1]);
            assertEquals(c[3], ((TextView) page.findViewById((int) c[2])).getText().toString());
            ImageView icon = page.findViewById(R.id.imgOperator);
            // getCreatedFromResId gives the resource the icon's drawable was loaded from, so
            // resources are compared, not pixels.
            assertEquals((String) c[3], (int) c[4], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void addUserAndMoneyTxOpenTheirPagesAndBalanceTxStaysEmpty() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main, R.id.txtAddUser);
        assertTrue(shownPage(Screens.next(main)) instanceof ActivationFragment);
        Screens.click(main, R.id.txtMoneyTransfer);
        assertTrue(shownPage(Screens.next(main)) instanceof BeneficiaryFragment);
        Screens.click(main, R.id.txtBalanceTx);
        Activity balanceTx = Screens.next(main);
        // The balance transfer screen opens, but its container holds no fragment.
        assertEquals(null, shownPage(balanceTx));
    }

    @Test
    public void everyDashboardTileOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 27 is the number of tappable tiles on the retailer dashboard.
        assertEquals(27, openEveryTile(main, shownPage(main)));
    }

    @Test
    public void menuOpensTheUserTypesMenuAndEachEntryItsScreen() throws Exception {
        // Each row holds the user type, the fragment its menu must show and its number of entries;
        // distributors and API users share one menu.
        Object[][] cases = {
                {UserType.RETAILER, RetailerFragment.class, 12},
                {UserType.DISTRIBUTOR, SuperDistributorFragment.class, 10},
                {UserType.API_USER, SuperDistributorFragment.class, 10},
        };
        for (Object[] c : cases) {
            // Set before the activity is built, so the menu it opens belongs to this type.
            DeviceInfo.userType = (String) c[0];
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.onOptionsItemSelected(new RoboMenuItem());
            Fragment menu = shownPage(main);
            assertEquals(c[1], menu.getClass());
            assertEquals(c[2], openEveryTile(main, menu));
        }
    }

    @Test
    public void everyMappedLayoutBindsAndAWrongRootTagIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // layoutIds is private, so reflection reads it; its keys are the layout ids the mapper
        // knows, 65 in all.
        Field table = LayoutBindingMapper.class.getDeclaredField("layoutIds");
        table.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) table.get(null);
        assertEquals(65, layouts.size());
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                // Each layout is inflated against a detached FrameLayout so its layout params
                // resolve without it being added anywhere; a RuntimeException is rethrown with the
                // layout's name, so the failure says which layout broke.
                assertNotNull(name, DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), false));
            } catch (RuntimeException e) {
                throw new AssertionError(name, e);
            }
        }

        View view = new FrameLayout(activity);
        // A root tag the mapper does not accept for activity_login must make it throw with exactly
        // this message rather than return a binding.
        view.setTag("layout/activity_login_1");
        try {
            new LayoutBindingMapper().getDataBinder(null, view, R.layout.activity_login);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for activity_login is invalid. Received: layout/activity_login_1", expected.getMessage());
        }
    }

    @Test
    public void rechargeActivityHostsTheDthAndPostpaidPages() throws Exception {
        // Only btnPress goes in the intent, so the operator name both pages must show, Dish TV,
        // comes from these static fields.
        DeviceInfo.dthOperatorCode = "28";
        DeviceInfo.postpaidOperatorCode = "34";
        DeviceInfo.operatorName = "Dish TV";
        String[] pressed = {"DTH", "Postpaid"};
        int[] nameViews = {R.id.textOperatorName, R.id.txtOperator};
        for (int i = 0; i < pressed.length; i++) {
            Bundle extras = new Bundle();
            extras.putString("btnPress", pressed[i]);
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtras(extras);
            RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
            // btnPress picks the page and the action bar title, e.g. DTH gives "DTH Recharge".
            assertEquals(pressed[i] + " Recharge", activity.getSupportActionBar().getTitle().toString());
            assertEquals("Dish TV", ((TextView) activity.findViewById(nameViews[i])).getText().toString());
        }
    }
}
