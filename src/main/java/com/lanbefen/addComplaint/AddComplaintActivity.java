/*
 * Sets only the title; no layout is set, so the window shows the title bar over an empty content
 * area.
 */
package com.lanbefen.addComplaint;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Add Complaint screen, opened from the dashboard menus. Its logic is not part of this app, so
 * it shows its title only.
 */
public class AddComplaintActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Add Complaint");
    }
}
