/*
 * Shows the Cash Collection Report screen's layout and title.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.co.jalbetec.R;

/**
 * The Cash Collection Report screen, opened from the dashboard menus. Its report logic is not part
 * of this app, so it shows its layout and title only.
 */
public class CashCollectionReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned here is dropped, so the layout gets no data from this class.
        DataBindingUtil.setContentView(this, R.layout.activity_cash_collection_report);
        setTitle("Cash Collection Report");
    }
}
