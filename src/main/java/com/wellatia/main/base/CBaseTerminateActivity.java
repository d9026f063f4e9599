package com.wellatia.main.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This is a base activity which fires "finish()" as soon as it receives "onCreate" callback.
 */

public class CBaseTerminateActivity extends AppCompatActivity {

    /**
     * Subclass code after super.onCreate still runs, but the activity is already finishing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finish the activity here!
        finish();
    }
}
