/*
 * Launcher hub: onCreate inflates activity_ok, looks up the three buttons and gives each a
 * listener that starts one screen. This screen is not finished, so it stays below whatever it
 * opened.
 */
package com.galvilor.ok.ahlequresh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen, and where Home's Back returns: one button each to Home, the business ads
 * and the committee.
 */
public class OK extends AppCompatActivity {
    /**
     * Only valid after setContentView in onCreate; looked up before it, they would be null.
     */
    Button home, business, committee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ok);

        home = findViewById(R.id.tohome);
        business = findViewById(R.id.tobusiness);
        committee = findViewById(R.id.tocommittee);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Home is started on each press, even if one is already open below.
                startActivity(new Intent(getApplicationContext(), Home.class));
            }
        });
        business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), business_ads.class));
            }
        });
        committee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), committi.class));
            }
        });
    }
}
