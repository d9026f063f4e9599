/*
 * Resolves the app's themed colors and paints views with them through a shared instance. The
 * constructor maps 26 integer indexes to ColorEntry pairs, each holding a settings key and a
 * fallback color resource, some of them chosen by the darkTheme flag. resolveColor parses the
 * string AppUtils returns for the key, or uses the resource when that string is empty or "0".
 * Color getters wrap resolveColor by index, and most apply and style methods paint views with
 * those getters, differing in how each view type takes the color. A theme change only takes effect
 * after reset builds a new instance.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.ColorEntry;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ThemeColors {
    /**
     * systemUiFlags holds the last value chosen by setStatusBarColor, getDominantColor or
     * setSystemUiFlags. dominantColor holds the last result of getDominantColor.
     */
    private int systemUiFlags, dominantColor;
    /**
     * A new instance copies the flag of the current shared instance, which is how reset and
     * setDarkTheme carry the theme into the replacement. The very first instance starts with true,
     * and true selects the resources without the Dark suffix.
     */
    private boolean darkTheme = instance == null || instance.darkTheme;
    /**
     * Together with the private constants below, the indexes 0 through 25 are each used once as
     * keys into colorEntries; indexInfo alone is public.
     */
    public final int indexInfo = 16;
    private final int
            indexFont = 12,
            indexBrandBg = 0,
            indexBrandTint = 4,
            indexBrandShade = 3,
            indexBrandOpacity = 2,
            indexSuccess = 13,
            indexError = 14,
            indexBrandFg = 1,
            indexButtonFg = 8,
            indexButtonBg = 7,
            indexHeaderFg = 6,
            indexHeaderBg = 5,
            indexHeaderOpacityFg = 23,
            indexBg = 9,
            indexFg = 10,
            indexWarning = 15,
            indexBorder = 24,
            indexFgSecondary = 11,
            indexNeutral10 = 25,
            indexNeutral50 = 17,
            indexNeutral100 = 18,
            indexNeutral200 = 19,
            indexNeutral300 = 20,
            indexNeutral400 = 21,
            indexNeutral500 = 22;

    /**
     * Settings keys passed to AppUtils.getString. keyHeaderFgAlias holds the same string as
     * keyHeaderFg, so the header opacity entry reads the stored header foreground and resolveColor
     * derives a translucent version from it.
     */
    private final String
            keyFont = "colorFont",
            keyBrandBg = "colorBrandBg",
            keyBrandTint = "colorBrandTint",
            keyBrandShade = "colorBrandShade",
            keyBrandOpacity = "colorBrandOpacity",
            keySuccess = "colorSuccess",
            keyError = "colorError",
            keyBrandFg = "colorBrandFg",
            keyButtonFg = "colorButtonFg",
            keyButtonBg = "colorButtonBg",
            keyHeaderFg = "colorHeaderFg",
            keyHeaderFgAlias = "colorHeaderFg",
            keyHeaderBg = "colorHeaderBg",
            keyBg = "colorBg",
            keyFg = "colorFg",
            keyInfo = "colorInfo",
            keyWarning = "colorWarning",
            keyBorder = "colorBorder",
            keyFgSecondary = "colorFgSecondary",
            keyNeutral10 = "colorNeutral10",
            keyNeutral50 = "colorNeutral50",
            keyNeutral100 = "colorNeutral100",
            keyNeutral200 = "colorNeutral200",
            keyNeutral300 = "colorNeutral300",
            keyNeutral400 = "colorNeutral400",
            keyNeutral500 = "colorNeutral500";

    /**
     * Filled once in the constructor and not changed afterwards. The ColorEntry for each index
     * supplies both the settings key and the fallback resource.
     */
    private SparseArray<ColorEntry> colorEntries;
    /**
     * Created lazily by getInstance and replaced by reset.
     */
    private static ThemeColors instance;

    public ThemeColors() {
        // For the entries that depend on darkTheme, true picks for example R.color.colorBg and
        // false picks R.color.colorBgDark. The other entries use one resource either way. The
        // resource is only used when no stored string is available for the key.
        colorEntries = new SparseArray<>();
        colorEntries.put(indexBrandBg, new ColorEntry(keyBrandBg, R.color.colorBrandBg));
        colorEntries.put(indexBrandFg, new ColorEntry(keyBrandFg,
                darkTheme ? R.color.colorBrandFg : R.color.colorBrandFgDark));
        colorEntries.put(indexBrandOpacity, new ColorEntry(keyBrandOpacity, R.color.colorBrandOpacity));
        colorEntries.put(indexBrandShade, new ColorEntry(keyBrandShade, R.color.colorBrandShade));
        colorEntries.put(indexBrandTint, new ColorEntry(keyBrandTint, R.color.colorBrandTint));
        colorEntries.put(indexHeaderBg, new ColorEntry(keyHeaderBg, R.color.colorHeaderBg));
        colorEntries.put(indexHeaderFg, new ColorEntry(keyHeaderFg, R.color.colorHeaderFg));
        colorEntries.put(indexButtonBg, new ColorEntry(keyButtonBg, R.color.colorButtonBg));
        colorEntries.put(indexButtonFg, new ColorEntry(keyButtonFg, R.color.colorButtonFg));
        colorEntries.put(indexBg, new ColorEntry(keyBg, darkTheme ? R.color.colorBg : R.color.colorBgDark));
        colorEntries.put(indexFg, new ColorEntry(keyFg, darkTheme ? R.color.colorFg : R.color.colorFgDark));
        colorEntries.put(indexFgSecondary, new ColorEntry(keyFgSecondary,
                darkTheme ? R.color.colorFgSecondary : R.color.colorFgSecondaryDark));
        colorEntries.put(indexFont, new ColorEntry(keyFont,
                darkTheme ? R.color.colorFont : R.color.colorFontDark));
        colorEntries.put(indexSuccess, new ColorEntry(keySuccess, R.color.colorSuccess));
        colorEntries.put(indexError, new ColorEntry(keyError, R.color.colorError));
        colorEntries.put(indexWarning, new ColorEntry(keyWarning, R.color.colorWarning));
        colorEntries.put(indexInfo, new ColorEntry(keyInfo, R.color.colorInformations));
        colorEntries.put(indexNeutral50, new ColorEntry(keyNeutral50,
                darkTheme ? R.color.colorNeutral50 : R.color.colorNeutral50Dark));
        colorEntries.put(indexNeutral100, new ColorEntry(keyNeutral100,
                darkTheme ? R.color.colorNeutral100 : R.color.colorNeutral100Dark));
        colorEntries.put(indexNeutral200, new ColorEntry(keyNeutral200,
                darkTheme ? R.color.colorNeutral200 : R.color.colorNeutral200Dark));
        colorEntries.put(indexNeutral300, new ColorEntry(keyNeutral300,
                darkTheme ? R.color.colorNeutral300 : R.color.colorNeutral300Dark));
        colorEntries.put(indexNeutral400, new ColorEntry(keyNeutral400,
                darkTheme ? R.color.colorNeutral400 : R.color.colorNeutral400Dark));
        colorEntries.put(indexNeutral500, new ColorEntry(keyNeutral500,
                darkTheme ? R.color.colorNeutral500 : R.color.colorNeutral500Dark));
        colorEntries.put(indexHeaderOpacityFg, new ColorEntry(keyHeaderFgAlias, R.color.colorHeaderOpacityFg));
        colorEntries.put(indexBorder, new ColorEntry(keyBorder,
                darkTheme ? R.color.colorBorder : R.color.colorBorderDark));
        colorEntries.put(indexNeutral10, new ColorEntry(keyNeutral10,
                darkTheme ? R.color.colorNeutral10 : R.color.colorNeutral10Dark));
    }

    public static synchronized ThemeColors getInstance() {
        // Builds the instance on the first call. The method is synchronized, so concurrent first
        // calls through getInstance produce one instance.
        if (instance == null) instance = new ThemeColors();
        return instance;
    }

    public void reset() {
        // The replacement reads instance.darkTheme in its field initializer before this
        // assignment, so it keeps the current theme flag. This object, and any reference held to
        // it, keeps its old entries, so callers must fetch getInstance again to see the change.
        instance = new ThemeColors();
    }

    public String getColorString(int index) {
        // The index must be one registered in the constructor. SparseArray.get returns null for
        // any other index, and getKey then throws NullPointerException. The key is trimmed before
        // the lookup.
        return AppUtils.getString(colorEntries.get(index).getKey().trim());
    }

    public String toHexString(int color) {
        // The mask drops the alpha byte and %06X pads to six digits. For example, 0x80FF8800 gives
        // "#FF8800" and 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", (0xFFFFFF & color));
    }

    public int resolveColor(int index) {
        ColorEntry ce = colorEntries.get(index);
        String res = getColorString(index);
        // An empty or "0" stored string falls back to the entry's resource color;
        // String.matches("") matches only the empty string. The header opacity entry expects
        // "#RRGGBB": dropping the '#' and prefixing alpha 96 turns "#FFFFFF" into "#96FFFFFF",
        // which is white at alpha 0x96 of 0xFF. Every other value is trimmed and parsed, and
        // Color.parseColor throws IllegalArgumentException on text it cannot read.
        if (res.matches("") || res.equalsIgnoreCase("0"))
            return ContextCompat.getColor(getContext(), ce.getColorRes());
        else if (index == indexHeaderOpacityFg)
            return Color.parseColor("#96" + res.substring(1));
        else
            return Color.parseColor(res.trim());
    }

    public int shadeColor(int color, float value) {
        float[] hsv = new float[3];
        // Only the HSV value is scaled; hue and saturation are unchanged. For example, value 0.8
        // on a color with V 0.5 gives V 0.4. HSVToColor(float[]) returns an opaque color, so the
        // input alpha is not kept.
        Color.colorToHSV(color, hsv);
        hsv[2] *= value;
        return Color.HSVToColor(hsv);
    }

    public int getBrandBg() {
        // Each getter resolves again on every call rather than caching a value here. A stored
        // value read through AppUtils therefore applies on the next call, while the choice of
        // dark-theme resource waits for reset.
        return resolveColor(indexBrandBg);
    }

    public int getBrandFg() {
        return resolveColor(indexBrandFg);
    }

    public int getBrandOpacity() {
        return resolveColor(indexBrandOpacity);
    }

    public int getHeaderOpacityFg() {
        return resolveColor(indexHeaderOpacityFg);
    }

    public int getBrandShade() {
        return resolveColor(indexBrandShade);
    }

    public int getHeaderBg() {
        return resolveColor(indexHeaderBg);
    }

    public int getHeaderFg() {
        return resolveColor(indexHeaderFg);
    }

    public int getButtonBg() {
        return resolveColor(indexButtonBg);
    }

    public int getButtonFg() {
        return resolveColor(indexButtonFg);
    }

    public int getBg() {
        return resolveColor(indexBg);
    }

    public int getFg() {
        return resolveColor(indexFg);
    }

    public int getFgSecondary() {
        return resolveColor(indexFgSecondary);
    }

    public int getSuccess() {
        return resolveColor(indexSuccess);
    }

    public int getError() {
        return resolveColor(indexError);
    }

    public int getWarning() {
        return resolveColor(indexWarning);
    }

    public int getInfo() {
        return resolveColor(indexInfo);
    }

    public int getNeutral10() {
        return resolveColor(indexNeutral10);
    }

    public int getNeutral50() {
        return resolveColor(indexNeutral50);
    }

    public int getNeutral100() {
        return resolveColor(indexNeutral100);
    }

    public int getNeutral200() {
        return resolveColor(indexNeutral200);
    }

    public int getNeutral300() {
        return resolveColor(indexNeutral300);
    }

    public int getNeutral400() {
        return resolveColor(indexNeutral400);
    }

    public int getNeutral500() {
        return resolveColor(indexNeutral500);
    }

    public int getBorder() {
        return resolveColor(indexBorder);
    }

    public void applyBrandColor(View... views) {
        // ImageViews are checked first, so they always take the brand color as a color filter,
        // whatever their background.
        for (View v : views)
            if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(getBrandBg());
            else {
                // Without a background, text views take the brand color as their text color, a
                // CSwitchButton takes it as its active color, and any other view gets it as a
                // plain background color.
                if (v.getBackground() == null)
                    if (v instanceof MpTextView)
                        ((MpTextView) v).setTextColor(getBrandBg());
                    else if (v instanceof TextView)
                        ((TextView) v).setTextColor(getBrandBg());
                    else if (v instanceof CSwitchButton)
                        ((CSwitchButton) v).setActiveColor(getBrandBg());
                    else
                        v.setBackgroundColor(getBrandBg());
                else {
                    // With a background, a ColorDrawable is recolored in place. On API 21 and up,
                    // other drawables get a tint list; below that they get a SRC_ATOP color
                    // filter, which paints only where the drawable already draws and so keeps its
                    // shape.
                    if (v.getBackground() instanceof ColorDrawable)
                        ((ColorDrawable) v.getBackground()).setColor(getBrandBg());
                    else if (Build.VERSION.SDK_INT >= 21)
                        v.setBackgroundTintList(ColorStateList.valueOf(getBrandBg()));
                    else
                        v.getBackground().setColorFilter(getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                }
            }
    }

    public void applyBrandFg(View... views) {
        // Only MpTextView and ImageView take the color. Views that are neither are left unchanged.
        for (View v : views)
            if (v instanceof MpTextView)
                ((MpTextView) v).setTextColor(getBrandFg());
            else if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(getBrandFg());
    }

    public void applyHeaderOpacityFg(View... views) {
        // Uses the same type handling as applyBrandFg, with the translucent header foreground that
        // resolveColor derives.
        for (View v : views)
            if (v instanceof MpTextView)
                ((MpTextView) v).setTextColor(getHeaderOpacityFg());
            else if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(getHeaderOpacityFg());
    }

    public void applyBrandShade(View... views) {
        // The background is checked first, so any view with a background, including text and image
        // views, gets only its background filtered with the shade. Text views without a background
        // get the brand foreground, not the shade.
        for (View v : views)
            if (v.getBackground() != null)
                v.getBackground().setColorFilter(getBrandShade(), PorterDuff.Mode.SRC_ATOP);
            else if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(getBrandShade());
            else if (v instanceof TextView)
                ((TextView) v).setTextColor(getBrandFg());
            else if (v instanceof MpTextView)
                ((MpTextView) v).setTextColor(getBrandFg());
    }

    public void applyHeaderStyle(View headerContainer, View... views) {
        // The container always gets a plain background color, which replaces any drawable it had.
        headerContainer.setBackgroundColor(getHeaderBg());
        // Text and image views take the header foreground. A TabLayout shows unselected tabs in
        // the translucent header foreground and the selected tab and indicator in the full one,
        // with its ripple removed. Any other view gets the header foreground as its background
        // color.
        for (View v : views)
            if (v instanceof TextView)
                ((TextView) v).setTextColor(getHeaderFg());
            else if (v instanceof MpTextView)
                ((MpTextView) v).setTextColor(getHeaderFg());
            else if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(getHeaderFg());
            else if (v instanceof TabLayout) {
                ((TabLayout) v).setTabTextColors(getHeaderOpacityFg(), getHeaderFg());
                ((TabLayout) v).setSelectedTabIndicatorColor(getHeaderFg());
                ((TabLayout) v).setTabRippleColor(null);
            } else
                v.setBackgroundColor(getHeaderFg());
    }

    public void applyHeaderFg(View... views) {
        for (View v : views)
            if (v instanceof MpTextView)
                ((MpTextView) v).setTextColor(getHeaderFg());
            else if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(getHeaderFg());
    }

    public void applyButtonStyle(View... views) {
        for (View v : views)
            if (v.getBackground() == null)
                if (v instanceof MpTextView) {
                    ((MpTextView) v).setTextColor(getButtonFg());
                    // Text views without a background get both the button fill and the button text
                    // color. Other views without a background get only the fill.
                    v.setBackgroundColor(getButtonBg());
                } else if (v instanceof TextView) {
                    ((TextView) v).setTextColor(getButtonFg());
                    v.setBackgroundColor(getButtonBg());
                } else
                    v.setBackgroundColor(getButtonBg());
            else {
                // The existing background is filtered first. The text color is then chosen by
                // type, checked from CButton down to TextView, and non-text views keep only the
                // tinted background.
                v.getBackground().setColorFilter(getButtonBg(), PorterDuff.Mode.SRC_ATOP);
                if (v instanceof CButton)
                    ((CButton) v).setTextColor(getButtonFg());
                else if (v instanceof Button)
                    ((Button) v).setTextColor(getButtonFg());
                else if (v instanceof MpTextView)
                    ((MpTextView) v).setTextColor(getButtonFg());
                else if (v instanceof TextView)
                    ((TextView) v).setTextColor(getButtonFg());
            }
    }

    public void applyButtonFg(View... views) {
        for (View v : views)
            if (v instanceof MpTextView)
                ((MpTextView) v).setTextColor(getButtonFg());
            else if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(getButtonFg());
    }

    public void applyBgColor(View... views) {
        // Views without a background receive a plain color. A CardView with a background gets its
        // card color set, while other views have their existing drawable filtered with SRC_ATOP.
        for (View v : views)
            if (v.getBackground() == null)
                v.setBackgroundColor(getBg());
            else {
                if (v instanceof CardView)
                    ((CardView) v).setCardBackgroundColor(getBg());
                else
                    v.getBackground().setColorFilter(getBg(), PorterDuff.Mode.SRC_ATOP);
            }
    }

    public void applyFgColor(View... views) {
        // The foreground color is always used as a background, never as a text color, and an
        // existing drawable is filtered rather than replaced.
        for (View v : views)
            if (v.getBackground() == null)
                v.setBackgroundColor(getFg());
            else
                v.getBackground().setColorFilter(getFg(), PorterDuff.Mode.SRC_ATOP);
    }

    public void applyFgSecondary(View... views) {
        for (View v : views)
            if (v.getBackground() == null)
                v.setBackgroundColor(getFgSecondary());
            else
                v.getBackground().setColorFilter(getFgSecondary(), PorterDuff.Mode.SRC_ATOP);
    }

    public void applyErrorColor(View... views) {
        for (View v : views) {
            // Without a background, only MpTextView text and ImageView filters change, and other
            // views are skipped.
            if (v.getBackground() == null) {
                if (v instanceof MpTextView)
                    ((MpTextView) v).setTextColor(getError());
                else if (v instanceof ImageView)
                    ((ImageView) v).setColorFilter(getError());
            } else {
                // On a background, text views take R.color.colorNeutral50 straight from resources.
                // This skips resolveColor, its stored override and the darkTheme choice. Image
                // views take the error filter instead.
                if (v instanceof MpTextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((MpTextView) v).setTextColor(ContextCompat.getColor(getContext(),
                                R.color.colorNeutral50));
                    } else {
                        ((MpTextView) v).setTextColor(ContextCompat.getColor(getContext(),
                                R.color.colorNeutral50));
                    }
                } else if (v instanceof TextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        ((TextView) v).setTextColor(ContextCompat.getColor(getContext(),
                                R.color.colorNeutral50));
                    else
                        ((TextView) v).setTextColor(ContextCompat.getColor(getContext(),
                                R.color.colorNeutral50));
                } else if (v instanceof ImageView) {
                    ((ImageView) v).setColorFilter(getError());
                }
                // The background filter is applied to every view in this branch, after the text or
                // image step.
                v.getBackground().setColorFilter(getError(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void applyWarningColor(View... views) {
        for (View v : views) {
            // Without a background, only ImageViews take the warning color, and text views are
            // left unchanged, unlike in applyErrorColor.
            if (v.getBackground() == null) {
                if (v instanceof ImageView)
                    ((ImageView) v).setColorFilter(getWarning());
            } else {
                if (v instanceof MpTextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        ((MpTextView) v).setTextColor(ContextCompat.getColor(getContext(),
                                R.color.colorNeutral50));
                    else
                        ((MpTextView) v).setTextColor(ContextCompat.getColor(getContext(),
                                R.color.colorNeutral50));
                } else if (v instanceof TextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        ((TextView) v).setTextColor(ContextCompat.getColor(getContext(),
                                R.color.colorNeutral50));
                    else
                        ((TextView) v).setTextColor(ContextCompat.getColor(getContext(),
                                R.color.colorNeutral50));
                } else if (v instanceof ImageView)
                    ((ImageView) v).setColorFilter(getWarning());
                // As in applyErrorColor, the background is filtered after the text or image step
                // for every view in this branch.
                v.getBackground().setColorFilter(getWarning(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void applyInfoColor(View... views) {
        // Only text and image views change. The color falls back to R.color.colorInformations when
        // nothing is stored.
        for (View v : views)
            if (v instanceof TextView)
                ((TextView) v).setTextColor(getInfo());
            else if (v instanceof MpTextView)
                ((MpTextView) v).setTextColor(getInfo());
            else if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(getInfo());
    }

    public void applyNeutral10(View... views) {
        // The neutral helpers go through applyColor, so views that are not text, edit, image or
        // expandable text views get the neutral shade as their background.
        applyColor(getNeutral10(), views);
    }

    public void applyNeutral50(View... views) {
        applyColor(getNeutral50(), views);
    }

    public void applyNeutral100(View... views) {
        applyColor(getNeutral100(), views);
    }

    public void applyNeutral200(View... views) {
        applyColor(getNeutral200(), views);
    }

    public void applyNeutral300(View... views) {
        applyColor(getNeutral300(), views);
    }

    public void applyNeutral400(View... views) {
        applyColor(getNeutral400(), views);
    }

    public void applyNeutral500(View... views) {
        applyColor(getNeutral500(), views);
    }

    public void applyColor(int color, View... views) {
        for (View v : views) {
            // The type checks run in order and the first match wins. A view matching none of them
            // gets the color as its background rather than being skipped.
            if (v instanceof TextView)
                ((TextView) v).setTextColor(color);
            else if (v instanceof MpTextView)
                ((MpTextView) v).setTextColor(color);
            else if (v instanceof CEditText)
                ((CEditText) v).setTextColor(color);
            else if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(color);
            else if (v instanceof ExpandableTextView)
                ((ExpandableTextView) v).setTextColor(color);
            else if (v instanceof TextView)
                ((TextView) v).setTextColor(color);
            else
                v.setBackgroundColor(color);
        }
    }

    /**
     * Apply the border color as the separator of a RecyclerView or as the border of a View
     *
     * @param views adding a divider for a RecyclerView or view border
     */
    public void applyBorderColor(View... views) {
        for (View v : views) {
            if (v instanceof RecyclerView) {
                // A new decoration is added on every call, so calling this again on the same
                // RecyclerView stacks another divider instead of replacing the first. The
                // constructor receives orientation 1.
                DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), 1);
                // The divider drawable is a flat ColorDrawable of the border color.
                ColorDrawable c = new ColorDrawable(getBorder());
                itemDecorator.setDrawable(c);
                ((RecyclerView) v).addItemDecoration(itemDecorator);
            } else if (v instanceof ImageView) {
                ((ImageView) v).setColorFilter(getBorder());
            } else if (v instanceof CardView) {
                ((CardView) v).setCardBackgroundColor(getBorder());
            } else {
                // Any view that is not a RecyclerView, ImageView or CardView has its background
                // replaced by the border color.
                v.setBackgroundColor(getBorder());
            }
        }
    }

    public void setDrawableTint(final TextView targetTextView, int color) {
        // The relative drawables come in start, top, end, bottom order, and empty slots are null
        // and skipped. Each drawable gets its own SRC_ATOP filter.
        for (Drawable d : targetTextView.getCompoundDrawablesRelative())
            if (d != null)
                d.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    public boolean isDarkTheme() {
        // This only ever clears the flag: a stored "2" sets it to false, and any other value
        // leaves it as it was. Neither this nor refreshTheme rebuilds colorEntries, so resource
        // choices change only after reset.
        if (AppUtils.getString("colorTheme").equalsIgnoreCase("2"))
            darkTheme = false;
        return darkTheme;
    }

    public void refreshTheme() {
        // Unlike isDarkTheme, this sets the flag both ways: "2" gives false and anything else
        // gives true.
        darkTheme = !AppUtils.getString("colorTheme").equalsIgnoreCase("2");
    }

    public void setDarkTheme(boolean isDarkTheme) {
        // The flag is set before reset, so when this object is the shared instance, the
        // replacement copies it through the field initializer. reset replaces the static instance
        // whichever object it is called on, so the instance must already exist.
        darkTheme = isDarkTheme;
        instance.reset();
    }

    /**
     * Choose the system UI flags from the luminance of a color
     *
     * @param colorValue color to check; the stored header background is used when it is empty
     */
    public void setStatusBarColor(String colorValue) {
        // An empty argument falls back to the stored header background string.
        if (colorValue.matches(""))
            colorValue = AppUtils.getString(keyHeaderBg);
        // When no usable value remains, either empty or "0", the flags keep their previous value.
        if (!colorValue.matches("") && !colorValue.matches("0")) {
            // A luminance of 0.7 or more chooses 8192, and anything lower chooses 8. For example,
            // "#FFFFFF" has luminance 1.0 and gives 8192, while "#000000" has 0.0 and gives 8.
            // Color.parseColor throws on text it cannot read.
            if (ColorUtils.calculateLuminance(Color.parseColor(colorValue)) >= .7)
                setSystemUiFlags(8192);
            else setSystemUiFlags(8);
        }
    }

    /**
     * Generate palette
     *
     * @param thumbnail thumbnail bitmap of the image
     * @return the generated palette
     */
    private Palette generatePalette(Bitmap thumbnail) {
        // Palette.generate is synchronous, so the image analysis runs on the calling thread.
        return Palette.from(thumbnail).generate();
    }

    /**
     * Return the dominant color of the bitmap image
     */
    public int getDominantColor(Bitmap bitmap) {
        Palette p = generatePalette(bitmap);
        dominantColor = ContextCompat.getColor(getContext(), R.color.light_grey);
        setSystemUiFlags(8192);
        // Swatches are tried in a fixed order: light vibrant, vibrant, light muted, muted, dark
        // muted, then dark vibrant. The first one present gives both the color and the flag.
        if (p.getLightVibrantSwatch() != null) {
            dominantColor = p.getLightVibrantSwatch().getRgb();
            float[] hsl = p.getLightVibrantSwatch().getHsl();
            // For the four lighter or vibrant swatches, saturation of at most 0.3 or lightness of
            // at least 0.7 gives 8192, and anything else gives 8. For example, HSL (200, 0.5, 0.4)
            // gives 8 and (200, 0.2, 0.4) gives 8192.
            if (hsl[1] <= 0.3
                    || hsl[2] >= 0.7)
                setSystemUiFlags(8192);
            else
                setSystemUiFlags(8);
        } else if (p.getVibrantSwatch() != null) {
            dominantColor = p.getVibrantSwatch().getRgb();
            float[] hsl = p.getVibrantSwatch().getHsl();
            if (hsl[1] <= 0.3
                    || hsl[2] >= 0.7)
                setSystemUiFlags(8192);
            else
                setSystemUiFlags(8);
        } else if (p.getLightMutedSwatch() != null) {
            dominantColor = p.getLightMutedSwatch().getRgb();
            float[] hsl = p.getLightMutedSwatch().getHsl();
            if (hsl[1] <= 0.3
                    || hsl[2] >= 0.7)
                setSystemUiFlags(8192);
            else
                setSystemUiFlags(8);
        } else if (p.getMutedSwatch() != null) {
            dominantColor = p.getMutedSwatch().getRgb();
            float[] hsl = p.getMutedSwatch().getHsl();
            if (hsl[1] <= 0.3
                    || hsl[2] >= 0.7)
                setSystemUiFlags(8192);
            else
                setSystemUiFlags(8);
        } else if (p.getDarkMutedSwatch() != null) {
            dominantColor = p.getDarkMutedSwatch().getRgb();
            // The dark swatches always give 8 without looking at HSL.
            setSystemUiFlags(8);
        } else if (p.getDarkVibrantSwatch() != null) {
            dominantColor = p.getDarkVibrantSwatch().getRgb();
            setSystemUiFlags(8);
        } else {
            // With no swatch, the top-left pixel becomes the color, and only a pixel value of
            // -16777216 gives 8.
            int pixel = bitmap.getPixel(0, 0);
            dominantColor = pixel;
            if (pixel == -16777216)
                setSystemUiFlags(8);
            else
                setSystemUiFlags(8192);
        }
        // The chosen flag stays in systemUiFlags for callers to read with getSystemUiFlags after
        // this returns.
        return dominantColor;
    }

    public int getSystemUiFlags() {
        return systemUiFlags;
    }

    public void setSystemUiFlags(int systemUiFlags) {
        this.systemUiFlags = systemUiFlags;
    }

    private Context getContext() {
        // Every resource lookup in this class, such as fallbacks, error text colors and divider
        // decorations, uses the context returned here.
        return ServiceLocator.getAppContext();
    }

    // region colors of the screens' roles

    public int getAccentColor() {
        // The role getters below only rename palette getters, so several roles share one entry.
        // Changing the stored brand background recolors accent, primary, active, edit, voted
        // border and word colors together.
        return getBrandBg();
    }

    public int getOnAccentColor() {
        return getBrandFg();
    }

    public int getPrimaryColor() {
        return getBrandBg();
    }

    public int getActiveColor() {
        return getBrandBg();
    }

    public int getInactiveColor() {
        // Neutral 300 also backs disabled text, hints and input text.
        return getNeutral300();
    }

    public int getAlertColor() {
        return getError();
    }

    public int getErrorColor() {
        return getError();
    }

    public int error() {
        return getError();
    }

    public int neutral200() {
        return getNeutral200();
    }

    public int getBackgroundColor() {
        return getBg();
    }

    public int getCardColor() {
        return getFg();
    }

    public int getBorderColor() {
        return getBorder();
    }

    public int getStatusBarColor() {
        return getHeaderBg();
    }

    public int getButtonColor() {
        return getButtonBg();
    }

    public int getButtonBackgroundColor() {
        return getButtonBg();
    }

    public int getButtonTextColor() {
        return getButtonFg();
    }

    public int getButtonDisabledBg() {
        // The disabled button background and the general disabled color both resolve to neutral
        // 200.
        return getNeutral200();
    }

    public int getDisabledColor() {
        return getNeutral200();
    }

    public int getDisabledTextColor() {
        return getNeutral300();
    }

    public int getViewOnlyTextColor() {
        return getNeutral400();
    }

    public int getTextColor() {
        return getNeutral500();
    }

    public int getThankYouTextColor() {
        return getNeutral500();
    }

    public int getHintColor() {
        return getNeutral300();
    }

    public int getHintTextColor() {
        return getNeutral300();
    }

    public int getIconColor() {
        return getNeutral400();
    }

    public int getIconTint() {
        return getNeutral400();
    }

    public int getEditBackgroundColor() {
        return getBrandBg();
    }

    public int getEditIconColor() {
        return getBrandFg();
    }

    public int getPlaceholderBackgroundColor() {
        return getNeutral100();
    }

    public int getInputBackgroundColor() {
        return getNeutral50();
    }

    public int getInputLineColor() {
        return getBorder();
    }

    public int getInputTextColor() {
        return getNeutral300();
    }

    public int getVotedBackgroundColor() {
        return getBrandOpacity();
    }

    public int getVotedBorderColor() {
        return getBrandBg();
    }

    public int getWordBackgroundColor() {
        return getBrandBg();
    }

    public int getWordTextColor() {
        return getBrandFg();
    }

    public int getTitleTextStyle() {
        // This returns a Typeface style constant, not a color, and is meant as the style argument
        // of applyTextStyle.
        return Typeface.BOLD;
    }

    // divider color of a field without an error
    public int getFieldDividerColor() {
        return getBorder();
    }

    // divider color of a field with an error
    public int getFieldErrorDividerColor() {
        return getError();
    }

    // endregion

    // region styles of the screens' parts

    /**
     * Text color for text views, tint for images.
     */
    private void applyForeground(int color, View... views) {
        // Views that are neither TextView nor ImageView are left untouched, unlike in applyColor,
        // which gives them a background.
        for (View v : views)
            if (v instanceof TextView)
                ((TextView) v).setTextColor(color);
            else if (v instanceof ImageView)
                ((ImageView) v).setColorFilter(color);
    }

    public void applyTextStyle(TextView view, int style) {
        // Passing the view's current typeface keeps its family and applies only the style. For
        // example, getTitleTextStyle gives Typeface.BOLD.
        view.setTypeface(view.getTypeface(), style);
    }

    public void applyHeaderStyle(TextView view, int color) {
        // A TextView with an int argument resolves to this overload, not to the varargs
        // applyHeaderStyle, since an int cannot stand in for a View.
        view.setTextColor(color);
    }

    public void applyHeaderTheme(View... views) {
        // The color is set directly, replacing any drawable, unlike applyBgColor, which filters an
        // existing one.
        for (View v : views)
            v.setBackgroundColor(getHeaderBg());
    }

    public void applyAccentTheme(View... views) {
        applyForeground(getBrandBg(), views);
    }

    public void applyButtonColor(View... views) {
        // Text and images take the brand background color here, not the button colors.
        applyForeground(getBrandBg(), views);
    }

    public void styleVotedLabel(View... views) {
        applyForeground(getBrandBg(), views);
    }

    public void applyButtonBackground(View... views) {
        // This sets only the background; the text color is left to applyButtonText or
        // styleButtonText.
        for (View v : views)
            if (v.getBackground() == null)
                v.setBackgroundColor(getButtonBg());
            else
                v.getBackground().setColorFilter(getButtonBg(), PorterDuff.Mode.SRC_ATOP);
    }

    public void applyButtonText(View... views) {
        applyForeground(getButtonFg(), views);
    }

    public void styleButtonText(View... views) {
        applyForeground(getButtonFg(), views);
    }

    public void applyBackground(View... views) {
        // This and the following background helpers all forward to applyBgColor unchanged.
        applyBgColor(views);
    }

    public void applyBackgrounds(View... views) {
        applyBgColor(views);
    }

    public void applyBackgroundStyle(View... views) {
        applyBgColor(views);
    }

    public void applyBackgroundTheme(View... views) {
        applyBgColor(views);
    }

    public void applyRootBackground(View... views) {
        applyBgColor(views);
    }

    public void styleBackground(View... views) {
        applyBgColor(views);
    }

    public void styleScrollView(View... views) {
        applyBgColor(views);
    }

    public void styleFieldRoot(View... views) {
        applyBgColor(views);
    }

    public void applyCardBackground(View... views) {
        // Cards take the foreground color through applyFgColor, which filters an existing
        // background rather than calling CardView's own color setter.
        applyFgColor(views);
    }

    public void styleCard(View... views) {
        applyFgColor(views);
    }

    /**
     * Card color with a one pixel border of the border color.
     */
    public void applyCardBorder(View... views) {
        // Each view's background is replaced with a new rectangular GradientDrawable, discarding
        // any drawable or corner shape set before. The stroke width of 1 is in pixels.
        for (View v : views) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(getFg());
            card.setStroke(1, getBorder());
            v.setBackground(card);
        }
    }

    public void applyDividerColor(View... views) {
        // Forwards to applyBorderColor, so a RecyclerView gets one more decoration on each call.
        applyBorderColor(views);
    }

    public void styleDivider(View... views) {
        applyBorderColor(views);
    }

    public void applySearchBarStyle(View... views) {
        for (View v : views) {
            // Neutral 50 goes on as a SRC_ATOP filter when a background exists, keeping its shape,
            // and otherwise as a plain color.
            if (v.getBackground() != null)
                v.getBackground().setColorFilter(getNeutral50(), PorterDuff.Mode.SRC_ATOP);
            else
                v.setBackgroundColor(getNeutral50());
        }
    }

    public void stylePlaceholder(View... views) {
        // The placeholder color replaces any existing background drawable.
        for (View v : views)
            v.setBackgroundColor(getNeutral100());
    }

    public void styleActionBar(View... views) {
        // This matches applyHeaderTheme: a plain header background that replaces any drawable.
        for (View v : views)
            v.setBackgroundColor(getHeaderBg());
    }

    public void styleBackIcon(View... views) {
        // Back icons take the header foreground so they match the header text.
        applyForeground(getHeaderFg(), views);
    }

    public void applyEmptyStateIconTint(View... views) {
        // The empty-state, profile, empty-image, placeholder-icon and hint helpers all use neutral
        // 300 through applyForeground.
        applyForeground(getNeutral300(), views);
    }

    public void applyProfileIconTint(View... views) {
        applyForeground(getNeutral300(), views);
    }

    public void styleEmptyImages(View... views) {
        applyForeground(getNeutral300(), views);
    }

    public void stylePlaceholderIcon(View... views) {
        applyForeground(getNeutral300(), views);
    }

    public void applyHintColor(View... views) {
        applyForeground(getNeutral300(), views);
    }

    public void applyIconTint(View... views) {
        // The icon, label, subtitle, secondary-text and empty-message helpers from here on all use
        // neutral 400 through applyForeground.
        applyForeground(getNeutral400(), views);
    }

    public void styleIcon(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void styleViews(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void styleActionIcons(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void styleCommentIcon(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void applyLabelColor(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void applyLabelStyle(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void applySecondaryTextTheme(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void applySubtitleColor(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void applySubTitleTextColor(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void styleEmptyMessages(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void styleSubText(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void styleSubtitle(View... views) {
        applyForeground(getNeutral400(), views);
    }

    public void applyTextColor(View... views) {
        // The text and title helpers from here on all use neutral 500 through applyForeground.
        applyForeground(getNeutral500(), views);
    }

    public void applyTextTheme(View... views) {
        applyForeground(getNeutral500(), views);
    }

    public void applyTitleColor(View... views) {
        applyForeground(getNeutral500(), views);
    }

    public void applyTitleTextColor(View... views) {
        applyForeground(getNeutral500(), views);
    }

    public void styleEmptyTitles(View... views) {
        applyForeground(getNeutral500(), views);
    }

    public void styleTitle(View... views) {
        applyForeground(getNeutral500(), views);
    }

    public void styleInput(EditText input) {
        // Unlike applyForeground, this takes one EditText and also sets its hint: neutral 500 for
        // the text and neutral 300 for the hint.
        input.setTextColor(getNeutral500());
        input.setHintTextColor(getNeutral300());
    }

    // error text of a field
    public void styleFieldError(View... views) {
        applyForeground(getError(), views);
    }

    // an editable field's label, answer and edit icon
    public void styleEditableField(View... views) {
        applyForeground(getNeutral500(), views);
    }

    // the answer of a view-only field
    public void styleViewOnlyAnswer(View... views) {
        applyForeground(getNeutral400(), views);
    }

    // a read-only field's parts
    public void styleReadOnlyField(View... views) {
        // Field states step along the neutral scale: 500 when editable, 400 for view-only answers
        // and 300 when read-only.
        applyForeground(getNeutral300(), views);
    }

    // endregion
}
