/*
 * Binds the balance report layout through data binding and sets the title.
 */
package com.lanbefen.report.balanceReport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.co.jalbetec.R;

/**
 * The Balance Report screen, opened from the dashboard menus. Its report logic is not part of this
 * app, so it shows its layout and title only.
 */
public class BalanceReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding this returns is not kept, so nothing in the layout is filled from code.
        DataBindingUtil.setContentView(this, R.layout.activity_balance_report);
        setTitle("Balance Report");
    }
}
