/*
 * Builds the activity theme once and caches it. It applies a light or dark style chosen from two
 * settings, then an overlay picked by the base theme's themeName attribute. Any exception returns
 * the platform theme instead, without caching it.
 */
package com.wellatia.main.base;

import android.content.res.Resources;
import android.util.TypedValue;

import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.yum.pizzahut_apac.R;

public class ThemedActivity extends BaseActivity {
    private android.content.res.Resources.Theme theme;

    @Override
    public Resources.Theme getTheme() {
        try {
            if (theme == null) {
                TypedValue typedValue = new TypedValue();
                theme = super.getTheme();

                // Only the strings "transparent" and "noActionBar" select an overlay. Any other
                // value, or none, leaves the light or dark style alone.
                theme.resolveAttribute(R.attr.themeName, typedValue, true);

                boolean isThemeTransparent = false;
                boolean isThemeNoActionBar = false;
                if (typedValue.string != null) {
                    if (typedValue.string.equals("transparent")) {
                        isThemeTransparent = true;
                    } else if (typedValue.string.equals("noActionBar")) {
                        isThemeNoActionBar = true;
                    }
                }

                // Switches the brandtheme for alternate colours
                if (!AppUtils.getSetting("brandtheme").equals("1") && !AppUtils.getSetting("colorTheme").equals("2"))
                    theme.applyStyle(R.style.Theme_light, true);
                else
                    theme.applyStyle(R.style.Theme_dark, true);

                // Applied after the light or dark style with force set, so the overlay's values
                // replace the earlier ones. For the base style, brandtheme "1" or colorTheme "2"
                // selects dark, and anything else selects light.
                if (isThemeTransparent) {
                    theme.applyStyle(R.style.Theme_Transparent, true);
                }
                if (isThemeNoActionBar) {
                    theme.applyStyle(R.style.ACITheme_NoActionBar, true);
                }
            }
            return theme;
        } catch (Exception e) {
            return super.getTheme();
        }
    }
}
