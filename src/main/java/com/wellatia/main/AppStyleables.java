package com.wellatia.main;

import com.wellatia.yum.pizzahut_apac.R;

/**
 * Attribute sets of the app's custom views.
 */
public final class AppStyleables {

    public static final class Styleable {
        // index 0: webTitle, 1: webUrl
        public static final int[] Webframe = R.styleable.Webframe;
    }

    public static final class FontStyleables {
        // index 0: mpFormatText, 1: mpTextColor, 2: mpUseCustomColor
        public static final int[] MpFont = R.styleable.MpFont;
    }

}
