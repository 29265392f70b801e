/*
 * Chooses one fragment by the "viewpagername" extra and places it in the container. On every
 * creation it also loads the balances with BillFetchPresenter and shows them in the action bar
 * subtitle. refreshBalance is public so hosted pages can ask for the subtitle to be updated;
 * BeneficiaryFragment does so after a transfer or an add. The values are also kept in DeviceInfo
 * for other screens.
 */
package com.lanbefen.dashBoard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.activation.ActivationFragment;
import com.lanbefen.bbps.gas.GasBillFragment;
import com.lanbefen.beneficiary2.BeneficiaryFragment;
import com.lanbefen.billerlist.BillFetchPresenter;
import com.lanbefen.billerlist.BillListView;
import com.lanbefen.model.Biller;
import com.lanbefen.recharge.electricity.ElectricityBillFragment;
import com.lanbefen.recharge.postpaid.DthFragment;
import com.lanbefen.recharge.postpaid.PostpaidRechargeFragment;
import com.lanbefen.recharge.postpaid.PrepaidFragment;
import com.lanbefen.util.DeviceInfo;

import java.util.ArrayList;
import java.util.Locale;

import in.co.jalbetec.R;

/**
 * Hosts the page named by the "viewpagername" extra: the operator picker, a recharge or bill
 * page, add user or money transfer. A page that the app does not have stays empty. The action
 * bar shows the user's balances as the server holds them.
 */
public class MasterFragmentManagerActivity extends AppCompatActivity implements BillListView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_master_fragment_manager);
        String page = getIntent().getStringExtra("viewpagername");
        // The extra serves as both the title and the page key.
        setTitle(page);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Fragment fragment = createPage(page);
        // Skipped after recreation, since the fragment manager restores the existing fragment.
        if (fragment != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
        // Runs even when no page matched, so the subtitle still shows the balances.
        refreshBalance();
    }

    private Fragment createPage(String page) {
        // The literal comes first, so a missing extra gives null instead of throwing; names must
        // match exactly, including case.
        if ("Operator".equals(page)) {
            return new OperatorSelectFragment();
        } else if ("Prepaid".equals(page)) {
            return new PrepaidFragment();
        } else if ("Postpaid".equals(page)) {
            return new PostpaidRechargeFragment();
        } else if ("DTH".equals(page)) {
            return new DthFragment();
        } else if ("Electricity".equals(page)) {
            return new ElectricityBillFragment();
        } else if ("Gas".equals(page)) {
            return new GasBillFragment();
        } else if ("Add User".equals(page)) {
            return new ActivationFragment();
        } else if ("Money Tx".equals(page)) {
            return new BeneficiaryFragment();
        }
        return null;
    }

    /**
     * Loads the user's balances; onListLoaded then shows them.
     */
    public void refreshBalance() {
        new BillFetchPresenter(this).loadBillers();
    }

    @Override
    public void onListLoaded(ArrayList<Biller> billers) {
        // The last row's balances win; an empty list keeps the earlier DeviceInfo values.
        for (Biller biller : billers) {
            DeviceInfo.mainBalance = biller.getMainBalance();
            DeviceInfo.dmtBalance = biller.getSecondaryBalance();
        }
        // Both values are printed with two decimals in the device locale, so 1234.5 shows as
        // "1234.50", or with a comma in locales that use one.
        getSupportActionBar().setSubtitle(String.format(Locale.getDefault(), "Bal: Rs. %.2f  DMT: Rs. %.2f",
                DeviceInfo.mainBalance, DeviceInfo.dmtBalance));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this activity instead of going to a parent screen.
        finish();
        return true;
    }
}
