/*
 * Loads each of the two Lato font assets once and caches it by asset path, so every text view
 * shares the same Typeface objects.
 */
package com.wellatia.main.shared.util;

import android.graphics.Typeface;
import android.util.Log;

import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Lato fonts by style name ("bold" or "regular").
 */
public class TypefaceUtils {
    private static final String TAG = "TypefaceUtils";
    private static final Map<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface getTypeface(String style) {
        // Any style other than "bold" in any letter case, including null, selects the regular
        // font.
        boolean bold = "bold".equalsIgnoreCase(style);
        String asset = bold ? "fonts/Lato-Bol.ttf" : "fonts/Lato-Reg.ttf";
        Typeface typeface = cache.get(asset);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(AppUtils.getContext().getAssets(), asset);
            } catch (RuntimeException e) {
                Log.w(TAG, "Font " + asset + " not found, using the system font");
                typeface = bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            }
            cache.put(asset, typeface);
        }
        return typeface;
    }

    public static void applyFont(MpTextView view, String style) {
        view.setTypeface(getTypeface(style));
    }
}
