/*
 * Shows activity_signup; its start button starts a new OK screen, while Signup itself is not
 * finished and stays behind it.
 */
package com.galvilor.ok.ahlequresh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the logout menu item. There is no sign-in service, so its one button goes back to the
 * start screen.
 */
public class Signup extends AppCompatActivity {
    Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh OK is started rather than returning to an earlier one, so each press
                // adds another screen to the stack.
                startActivity(new Intent(getApplicationContext(), OK.class));
            }
        });
    }
}
