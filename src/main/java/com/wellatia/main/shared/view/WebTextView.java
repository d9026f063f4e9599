/*
 * Shows HTML text in a transparent, non-focusable web view styled like a text view. State is kept
 * in two fields, the body markup and a map of CSS properties. Each setter stores its value and
 * then reloads the whole page built by getStyledHtml, which places the markup under a style block
 * for the body and links. Layout attributes are read once at construction. Link taps are routed:
 * mailto and tel open system actions, other valid URLs open FullWebView, and every link is
 * consumed so the view itself never navigates.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This is the WebTextView.  This simply mimicks the TextView but is a WebView,
 * which enables HTML formatting to be used.
 */
public class WebTextView extends WebView {
    /**
     * Holds the current markup, which getStyledHtml nests inside its own html and body tags on
     * each load.
     */
    private String html = "";
    /**
     * Maps CSS property names to values for the body rule. A HashMap keeps no order, so the
     * properties are written out in no fixed order.
     */
    private HashMap<String, String> styles = new HashMap<>();

    /**
     * Overriding the normal constructor so that we can organize the text and set it up with our styles
     */
    public WebTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public WebTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    /**
     * setText to quickly set the body.
     */
    public void setText(String text) {
        // The text is inserted as is, so any markup in it renders as HTML.
        this.html = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<html>" +
                "<head>" +
                "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
                "</head>" +
                "<body>" + text + "</body></html>";
        loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    /**
     * Sets the line height
     */
    public void setLineSpacing(float height) {
        this.putLineHeight(height);
        loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    /**
     * setTextSize to set the font size of the body.
     */
    public void setTextSize(int pixels) {
        // Font size goes through WebSettings rather than the style map, setting the page's default
        // font size.
        getSettings().setDefaultFontSize(pixels);
        loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    /**
     * Setting the font-family
     */
    public void setFontFamily(String fontFamily) {
        this.putFontFamily(fontFamily);
        loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    /**
     * Sets the font color
     */
    public void setTextColor(String color) {
        this.putColor(color);
        loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    /**
     * Sets the text alignment
     */
    public void setTextAlign(String align) {
        this.putTextAlign(align);
        loadDataWithBaseURL(null, getStyledHtml(), "text/html", "utf-8", null);
    }

    /**
     * Applies the XML attributes and configures the web view.
     */
    private void applyAttributes(AttributeSet attrs) {
        // Runs during construction; attributes are matched by name only, and each name is checked
        // against every case below.
        WebSettings settings = getSettings();
        this.setBackgroundColor(Color.TRANSPARENT);

        settings.setFixedFontFamily("regular");

        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeName(i) != null) {
                    attrs.getAttributeName(i);
                    if (attrs.getAttributeName(i).equals("text")) {
                        this.html = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                                "<html>" +
                                "<head>" +
                                "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
                                "</head>" +
                                "<body>" + html + "</body></html>";
                    }
                    if (attrs.getAttributeName(i).equals("fontFamily")) {
                        this.putFontFamily(attrs.getAttributeValue(i));
                    }
                    if (attrs.getAttributeName(i).equals("textSize")) {
                        // Everything except digits and dots is stripped before rounding, so "16sp"
                        // or "16.0sp" gives a default font size of 16. A value with no digits
                        // makes Float.valueOf throw.
                        settings.setDefaultFontSize(Math.round(Float.valueOf(attrs.getAttributeValue(i).replaceAll("[^\\.0123456789]", ""))));
                    }
                    if (attrs.getAttributeName(i).equals("textColor")) {
                        // Keeps only the digits of the value, treats them as a color resource id,
                        // and writes that color in hex. An ARGB int gives eight hex digits
                        // including alpha, so 0xFF112233 becomes #ff112233.
                        this.putColor("#" + Integer.toHexString(getResources().getColor(Integer.valueOf(attrs.getAttributeValue(i)
                                .replaceAll("[^\\.0123456789]",""))))
                        );
                    }
                    if (attrs.getAttributeName(i).equals("textAlign")) {
                        this.putTextAlign(attrs.getAttributeValue(i));
                    }
                    if (attrs.getAttributeName(i).equals("lineSpacingMultiplier")) {
                        // This calls the public setter, which also reloads the page before the
                        // remaining attributes are read.
                        this.setLineSpacing(attrs.getAttributeFloatValue(i, 1.0f));
                    }
                }
            }
        }
        // Performs the first load with whatever styles the attributes set. The base URL passed
        // here is replaced by the overridden loadDataWithBaseURL.
        this.loadDataWithBaseURL("null", getStyledHtml(), "text/html", "UTF-8", null);

        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Sends page console output to the Android log at warning level; returning true
                // marks the message as handled.
                Log.w("WebTextView", cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId());
                return true;
            }
        });

        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.w("WebTextView", "href => " + url);
                if ("".equals(url)) {
                    // empty link
                    return true;
                } else if (url.contains("mailto")) {
                    // Decodes the whole URL and sets it as the data of a SENDTO intent, with the
                    // address minus its scheme as the recipient. If no activity resolves the
                    // intent, nothing is started.
                    try {
                        String address = URLDecoder.decode(url, "utf-8");
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                        sendIntent.setData(Uri.parse(address));
                        sendIntent.putExtra(Intent.EXTRA_EMAIL, address.replace("mailto:", ""));
                        if (sendIntent.resolveActivity(getContext().getPackageManager()) != null) {
                            getContext().startActivity(sendIntent);
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (url.contains("tel:")) {
                    try {
                        // Dashes are removed from the number before dialing. If no app can handle
                        // the intent, startActivity throws and a message is shown instead.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url.replace("-", "")));
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        AppUtils.showMessage(getContext().getString(R.string.error_message_noapps_operation));
                        e.printStackTrace();
                    }

                    return true;
                } else if (URLUtil.isValidUrl(url)) {
                    String pUrl = url.replace("file:///android_asset/", "http://");
                    Intent intent = new Intent(getContext(), FullWebView.class);
                    intent.putExtra("url", pUrl);
                    getContext().startActivity(intent);
                }
                return true;
            }
        });

        // The page is rebuilt from data on each setter call; caching is off, and both zoom
        // controls are hidden.
        this.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.getSettings().setBuiltInZoomControls(false);
        this.getSettings().setDisplayZoomControls(false);
        this.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Keeps the view out of focus, which matches loadDataWithBaseURL clearing focus after each
        // load.
        this.setFocusable(false);
        this.setFocusableInTouchMode(false);


    }

    /**
     * Sets the font-family.
     */
    private void putFontFamily(String fontName) {
        // Maps a font name, ignoring case, to an asset path. Null, empty or unknown names fall
        // back to regular: "Bold" uses fonts/Lato-Bol.ttf and "italic" uses fonts/Lato-Reg.ttf.
        Map<String, String> options = new HashMap<String, String>();
        options.put("default", "fonts/Lato-Reg.ttf");
        options.put("regular", "fonts/Lato-Reg.ttf");
        options.put("bold", "fonts/Lato-Bol.ttf");
        options.put("light", "fonts/Lato-Lig.ttf");
        options.put("medium", "fonts/Lato-Reg.ttf");
        options.put("regularbold", "fonts/Lato-Bol.ttf");
        options.put("regularblack", "fonts/Lato-Bla.ttf");

        String selectedFont = "regular";
        if (fontName != null && !fontName.isEmpty()) {
            selectedFont = fontName.toLowerCase();
        }
        if (!options.containsKey(selectedFont)){
            selectedFont = "regular";
        }
        styles.put("font-family", options.get(selectedFont));
    }

    /**
     * set the font-color.
     */
    public void putColor(String hex) {
        // Stores the color only; unlike setTextColor it does not reload, so the change appears on
        // the next load.
        styles.put("color", hex);
    }

    /**
     * Sets the line height
     */
    private void putLineHeight(float height) {
        // Scales the multiplier from a 120% base: 1.0 gives 120%, and 1.5 gives 180%.
        String lineHeight = Math.round(120*height) + "%";
        styles.put("line-height", lineHeight);
    }

    /**
     * Sets the text align, defaulting to left
     */
    private void putTextAlign(String align) {
        // Null or empty becomes left; any other value is written to the CSS unchecked.
        String valid = (align == null || align.isEmpty()) ? "left" : align;
        styles.put("text-align", valid);
    }

    /**
     * Prepare the HTML with our styles
     */
    private String getStyledHtml() {
        String styledHtml = "";
        styledHtml += "<meta name=\"viewport\" content=\"width=device-width\">";
        styledHtml += "<meta name=\"HandheldFriendly\" content=\"true\">";
        styledHtml += "<meta name=\"mobile-web-app-capable\" content=\"yes\">";
        styledHtml += "<style type=\"text/css\">";
        styledHtml += "p, h1, h2, h3 { word-wrap: break-word; }";

        if (styles.containsKey("font-family")) {
            // Declares the chosen asset font under the name myFont, so the body rule below refers
            // to it by that name instead of by the asset path.
            styledHtml += "@font-face {" +
                    "  font-family: myFont;" +
                    "  src: url(\"file:///android_asset/" + styles.get("font-family") + "\");" +
                    " }" +
                    " ";
        }

        styledHtml += "body {";
        Iterator<String> it = styles.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (key.equals("font-family")) {
                styledHtml += key + ": myFont; ";
            } else {
                styledHtml += key + ": " + styles.get(key) + "; ";
            }
        }
        // Closes the body rule with fixed margin and padding after the stored properties.
        styledHtml += "margin: 10; padding: 0; }";

        ThemeColors themeColors = ThemeColors.getInstance();

        // The link color is read from the theme each time the page is built, so theme changes show
        // on the next reload.
        styledHtml += "a { color:" + themeColors.getColorString(16) + " ;}";

        styledHtml += "</style>";

        // After setText, this.html already holds a full document, so the result nests that
        // document inside this body.
        return "<html><head>" + styledHtml + "</head><body>" + this.html + "</body></html>";
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Every load uses mailto: as the base URL whatever the caller passes, then redraws and
        // drops focus.
        super.loadDataWithBaseURL("mailto:", data, mimeType, encoding, historyUrl);
        invalidate();
        clearFocus();
    }
}
