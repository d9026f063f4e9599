package com.wellatia.main.shared.model;

/**
 * A theme colour: the settings key that may override it and the colour resource used by default.
 */
public class ColorEntry {
    private final String key;
    private final int colorRes;

    public ColorEntry(String key, int colorRes) {
        this.key = key;
        this.colorRes = colorRes;
    }

    public String getKey() {
        return key;
    }

    public int getColorRes() {
        return colorRes;
    }
}
