/*
 * Sets the screen title in onCreate and nothing more; no content view is set, so the window shows
 * only the theme background.
 */
package com.lanbefen.downlinelist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Downline List screen, opened from the dashboard menus. Its logic is not part of this app, so
 * it shows its title only.
 */
public class DownlineListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Downline List");
    }
}
