/*
 * Shows one recharge screen picked by the btnPress extra of the launching intent: onCreate titles
 * the toolbar to match and, for DTH or Postpaid only, puts the matching fragment into the
 * content_recharge container. Prepaid, BalanceReport and SaleSummary get a title and no fragment.
 * The toolbar's up button goes back with custom enter and exit animations.
 */
package com.lanbefen.recharge;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbefen.recharge.postpaid.DthFragment;
import com.lanbefen.recharge.postpaid.PostpaidRechargeFragment;

import in.co.jalbetec.R;

public class RechargeActivity extends AppCompatActivity {

    Bundle arguments;
    String pressedButton, screenTitle;

    /**
     * Opens a fresh transaction; a FragmentTransaction commits once, so this runs before each
     * replace and commit.
     */
    private void initFragmentTransaction() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
    }

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // The intent must carry extras holding btnPress; otherwise getExtras() or the
        // equalsIgnoreCase calls below throw a NullPointerException.
        pressedButton = getIntent().getExtras().getString("btnPress");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            // Matching ignores case, so "dth" also picks the DTH title; a value matching none of
            // the five leaves screenTitle unset by this chain.
            if (pressedButton.equalsIgnoreCase("Prepaid")) {
                screenTitle = "Prepaid Recharge";
            } else if (pressedButton.equalsIgnoreCase("Postpaid")) {
                screenTitle = "Postpaid Recharge";
            } else if (pressedButton.equalsIgnoreCase("DTH")) {
                screenTitle = "DTH Recharge";
            } else if (pressedButton.equalsIgnoreCase("BalanceReport")) {
                screenTitle = "Transfer Report";
            } else if (pressedButton.equalsIgnoreCase("SaleSummary")) {
                screenTitle = "SaleSummary Report";
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(screenTitle);
            // Replaces the plain title set just above with one whose span paints the whole text, 0
            // to its length, in the white colour.
            SpannableString s = new SpannableString(screenTitle);
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, screenTitle.length(), 16711680);
            getSupportActionBar().setTitle(s);
        }

        if (pressedButton.equalsIgnoreCase("DTH")) {
            Fragment fragment = new DthFragment();
            initFragmentTransaction();
            fragment.setArguments(arguments);
            fragmentTransaction.replace(R.id.content_recharge, fragment);
            fragmentTransaction.commit();
        } else if (pressedButton.equalsIgnoreCase("Prepaid")) {
            // No fragment is shown for prepaid.
        } else if (pressedButton.equalsIgnoreCase("Postpaid")) {
            Fragment fragment = new PostpaidRechargeFragment();
            initFragmentTransaction();
            fragment.setArguments(arguments);
            fragmentTransaction.replace(R.id.content_recharge, fragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // After going back with the custom animations the break still leads to the super call,
            // whose result is returned.
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
