package com.valvonor.skinMaizenmaps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The app's main screen, opened from PrivacyActivity's next card. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's title view shows the app name, which PrivacyActivityTest checks on this
        // screen.
        setContentView(R.layout.activity_main);
    }
}
