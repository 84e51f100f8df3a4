/*
 * Only inflates activity_admin: the help text lives in that layout, and no code here reads or
 * changes it.
 */
package com.galvilor.ok.ahlequresh;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help on the app's steps, opened by Home's Help button and the admin menu item.
 */
public class admin extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
    }
}
