/*
 * Turns a color resource id into its packed color int, using the app-wide context from AppUtils.
 */
package com.wellatia.main.shared.util;

import androidx.core.content.ContextCompat;

/**
 * Color values of color resources.
 */
public class ColorResolver {

    public static int resolve(int colorRes) {
        return ContextCompat.getColor(AppUtils.getContext(), colorRes);
    }

    public static int resolveColor(int colorRes) {
        return resolve(colorRes);
    }
}
