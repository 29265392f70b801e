package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.co.jalbetec.R;

public class BalanceReverseRequestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_reverse_request);
        setTitle("Balance Reverse Request");
    }
}
