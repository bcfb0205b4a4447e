/*
 * Inflates activity_main, looks up its three buttons and gives each a listener that starts one
 * screen by an explicit Intent from this activity: DubaiResult, SharjahResult or LiveTv. No extras
 * are put in the Intents.
 */
package com.zallaria.zeemusic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen, opened by the splash and by the results screens' up button. Each button opens
 * one of the app's screens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Public so that tests reach the buttons directly; they are set only in onCreate, so they are
     * null before it runs.
     */
    public Button dubaiButton, sharjahButton, liveTvButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, which would otherwise find nothing
        // and leave the buttons null.
        setContentView(R.layout.activity_main);
        dubaiButton = findViewById(R.id.buttondubai);
        sharjahButton = findViewById(R.id.buttonsharjah);
        liveTvButton = findViewById(R.id.buttonlivetv);

        dubaiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, DubaiResult.class));
            }
        });
        sharjahButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SharjahResult.class));
            }
        });
        liveTvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LiveTv.class));
            }
        });
    }
}
