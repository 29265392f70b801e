/*
 * Inflates the search number layout and sets the title; no input is read and no search is sent
 * from this class.
 */
package com.lanbefen.report.searchMobile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.co.jalbetec.R;

/**
 * The Search Number screen, opened from the dashboard menus. Its report logic is not part of this
 * app, so it shows its layout and title only.
 */
public class SearchNumberActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is not stored, because no view is looked up or wired after inflation.
        DataBindingUtil.setContentView(this, R.layout.activity_search_number);
        setTitle("Search Number");
    }
}
