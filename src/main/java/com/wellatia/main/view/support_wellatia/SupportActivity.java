/*
 * Shows a support screen with the app title, a build label plus the API environment, and a
 * one-line device description. It lets the user go back or compose a support email. onCreate looks
 * up every view first, then themes them and fills the texts, then wires the two click handlers.
 * The email reuses the title, the build label and the same device description, so the message
 * matches what the screen shows.
 */
package com.wellatia.main.view.support_wellatia;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.yum.pizzahut_apac.R;

public class SupportActivity extends AppCompatActivity {

    private LinearLayout root;
    private ImageView imgBack;
    private MpTextView tvTitle;
    private MpTextView tvVersion;
    private MpTextView tvDevice;
    private MpTextView tvContactSupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        // Records this screen in the shared AppState as the current activity, for code elsewhere
        // that reads that global.
        AppState.currentActivity = this;

        root = findViewById(R.id.root);
        imgBack = findViewById(R.id.imgBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvVersion = findViewById(R.id.tvVersion);
        tvDevice = findViewById(R.id.tvDevice);
        tvContactSupport = findViewById(R.id.tvContactSupport);

        // Must come after the findViewById calls above, since applyTheme reads those fields and
        // would get nulls before them.
        applyTheme();

        tvTitle.setText(getString(R.string.menu_module_appbymicepad));
        // The environment name from ApiEndpoints is appended so a screenshot of this screen tells
        // which server the build talks to.
        tvVersion.setText("8.9.3(3163) " + ApiEndpoints.environment);
        tvDevice.setText(getDeviceDescription());

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvContactSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactSupportClicked();
            }
        });
    }

    /**
     * Root gets the background colour, title and back icon the stronger neutral shade, and version
     * and device lines the lighter one.
     */
    private void applyTheme() {
        ThemeColors uiHelper = ServiceLocator.getThemeColors();
        uiHelper.applyBgColor(root);
        uiHelper.applyNeutral500(tvTitle);
        uiHelper.applyNeutral300(tvVersion, tvDevice);
        uiHelper.applyNeutral500(imgBack);
    }

    /**
     * Gives the form "Android <release> (<manufacturer> <model>)". It is shared by the screen text
     * and the email body.
     */
    private String getDeviceDescription() {
        return "Android " + Build.VERSION.RELEASE + " (" + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }

    private void onContactSupportClicked() {
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email, with the
        // support address from resources as recipient.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.menu_module_appbymicepad) + " 8.9.3(3163)");
        emailIntent.putExtra(Intent.EXTRA_TEXT, getDeviceDescription());
        // When no app can take the intent, startActivity throws. The exception is only printed, so
        // the tap then does nothing visible.
        try {
            startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
