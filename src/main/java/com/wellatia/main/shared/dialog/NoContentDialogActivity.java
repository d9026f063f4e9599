package com.wellatia.main.shared.dialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatia.yum.pizzahut_apac.R;

/**
 * Opened instead of a module that has nothing to show: tells the user so and closes.
 */
public class NoContentDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CBaseCustomDialog dialog = new CBaseCustomDialog(this, R.string.pages_empty_title, R.string.no_content_available);
        dialog.setPositiveButton(R.string.ok, v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
