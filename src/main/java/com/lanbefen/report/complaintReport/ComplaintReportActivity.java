/*
 * Sets only the screen title; no content view is set, so the window is empty.
 */
package com.lanbefen.report.complaintReport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Complaint Report screen, opened from the dashboard menus. Its logic is not part of this app,
 * so it shows its title only.
 */
public class ComplaintReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no layout set, the title is the only thing this screen shows.
        super.onCreate(savedInstanceState);
        setTitle("Complaint Report");
    }
}
