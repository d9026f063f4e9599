/*
 * Hosts the personnel edit screen. onCreate locks the screen to portrait, inflates a container
 * layout and tints the status bar from the shared theme colours. It then adds one
 * EditPersonnelFragment that carries the launching intent's extras as its arguments. getTheme
 * layers a dark or light style chosen from stored preferences, then an optional transparent or
 * no-action-bar style picked by the theme's themeName attribute. A back press with an empty back
 * stack goes to the fragment, which hides the keyboard and finishes this activity itself.
 */
package com.wellatia.main.v7_mvp.personnel.edit;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class EditPersonnelActivity extends AppCompatActivity {
    /**
     * Intent extras, or null when the activity was started without any; only handed on to the
     * fragment.
     */
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Any exception during setup is printed and the activity finishes rather than staying open
        // with a partly built screen.
        try {

            AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_adv_edit_profile);

            // Status bar colouring needs API 21 (Lollipop); on older devices the bar keeps its
            // default look.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(ServiceLocator.getThemeColors().getHeaderBg());

                window.getDecorView().setSystemUiVisibility(ServiceLocator.getThemeColors().getSystemUiFlags());

            }

            extras = getIntent().getExtras();

            EditPersonnelFragment editPersonnelFragment = new EditPersonnelFragment();

            if (extras != null) {
                editPersonnelFragment.setArguments(extras);
            }

            // Only on a first start: after recreation the fragment manager restores the existing
            // fragment, and adding this one would stack a second copy in the same container.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.container_profile, editPersonnelFragment, "TAG_EDIT_PERSONNEL_PROFILE").commit();
            }

        } catch (Exception e) {

            e.printStackTrace();
            finish();
        }


    }

    @Override
    public void onBackPressed() {
        // The cast assumes container_profile holds an EditPersonnelFragment; its onBackPressed
        // hides the keyboard and finishes this activity.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            ((EditPersonnelFragment) getSupportFragmentManager().findFragmentById(R.id.container_profile)).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Resources.Theme getTheme() {

        Resources.Theme theme = super.getTheme();

        TypedValue themeNameType = new TypedValue();
        theme.resolveAttribute(R.attr.themeName, themeNameType, true);
        boolean transparent = false;
        boolean no_action = false;

        if (themeNameType.string != null) {

            if (themeNameType.string.equals("transparent")) {
                transparent = true;
                no_action = false;
            } else if (themeNameType.string.equals("noActionBar")) {
                no_action = true;
                transparent = false;
            }

        }

        // Each preference is compared as a string, e.g. brandtheme "1" or colorTheme "2" selects
        // the dark base style, and any other values select light.
        if (AppUtils.getPref("brandtheme").equals("1") || AppUtils.getPref("colorTheme").equals("2")) {
            theme.applyStyle(R.style.Theme_dark, true);
        } else {
            theme.applyStyle(R.style.Theme_light, true);
        }

        // Applied after the light or dark base with force set to true, so their attributes
        // override the base style.
        if (transparent) {
            theme.applyStyle(R.style.Theme_Transparent, true);
        }

        if (no_action) {
            theme.applyStyle(R.style.ACITheme_NoActionBar, true);
        }


        return theme;
    }
}
