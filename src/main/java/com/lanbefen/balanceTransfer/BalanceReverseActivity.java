/*
 * Inflates the reverse layout through data binding under its title; no view is wired to any
 * action.
 */
package com.lanbefen.balanceTransfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.co.jalbetec.R;

/**
 * The Balance Reverse screen, opened from the dashboard menus. Its logic is not part of this app,
 * so it shows its layout and title only.
 */
public class BalanceReverseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding this returns is not kept, since no field or button here gets data or a
        // listener.
        DataBindingUtil.setContentView(this, R.layout.activity_reverse);
        setTitle("Balance Reverse");
    }
}
