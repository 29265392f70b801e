package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.co.jalbetec.R;

public class BalReverseRequestReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_bal_rev_req_report);
        setTitle("Balance Reverse Request Report");
    }
}
