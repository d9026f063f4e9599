/*
 * Plain holder for theme colors and two onboarding options received as JSON, each kept as a raw
 * String with no parsing or checks. The @JsonField names are the wire keys and differ from the
 * Java names, such as colorBrandFg for brandFgColor. The companion mapper builds an instance with
 * the implicit no-argument constructor, fills it through the setters and reads it back through the
 * getters, skipping nulls.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ApiSettings {
    /**
     * Underscore-separated key, unlike the camel-case option_bmOnboarding below; a number or
     * boolean in this slot arrives as its text.
     */
    @JsonField(name = "option_event_onboarding")
    public String eventOnboardingOption;
    @JsonField(name = "option_bmOnboarding")
    public String bmOnboardingOption;
    /**
     * Color keys start with color and drop the field's Color suffix: colorBg fills bgColor,
     * colorError fills errorColor.
     */
    @JsonField(name = "colorBg")
    public String bgColor;
    @JsonField(name = "colorBrandBg")
    public String brandBgColor;
    @JsonField(name = "colorBrandFg")
    public String brandFgColor;
    @JsonField(name = "colorBrandFgSecondary")
    public String brandFgSecondaryColor;
    /**
     * These three keys keep the color prefix, but the fields carry no Color suffix:
     * colorBrandOpacity fills brandOpacity.
     */
    @JsonField(name = "colorBrandOpacity")
    public String brandOpacity;
    @JsonField(name = "colorBrandShade")
    public String brandShade;
    @JsonField(name = "colorBrandTint")
    public String brandTint;
    @JsonField(name = "colorButtonBg")
    public String buttonBgColor;
    @JsonField(name = "colorButtonFg")
    public String buttonFgColor;
    @JsonField(name = "colorError")
    public String errorColor;
    @JsonField(name = "colorFg")
    public String fgColor;
    @JsonField(name = "colorFont")
    public String fontColor;
    @JsonField(name = "colorHeaderBg")
    public String headerBgColor;
    @JsonField(name = "colorHeaderFg")
    public String headerFgColor;
    @JsonField(name = "colorInfo")
    public String infoColor;
    /**
     * Five neutral steps, colorNeutral100 to colorNeutral500, each stored separately; none is
     * derived from another here.
     */
    @JsonField(name = "colorNeutral100")
    public String neutral100Color;
    @JsonField(name = "colorNeutral200")
    public String neutral200Color;
    @JsonField(name = "colorNeutral300")
    public String neutral300Color;
    @JsonField(name = "colorNeutral400")
    public String neutral400Color;
    @JsonField(name = "colorNeutral500")
    public String neutral500Color;
    @JsonField(name = "colorSuccess")
    public String successColor;
    @JsonField(name = "colorWarning")
    public String warningColor;

    /**
     * Public fields and these accessors reach the same state, but the mapper uses only the
     * accessors, so logic added to a setter runs on parse and not on direct field writes.
     */
    public String getEventOnboardingOption() {
        return eventOnboardingOption;
    }

    /**
     * The mapper calls this for option_event_onboarding, passing null when the JSON value is null,
     * an object or an array.
     */
    public void setEventOnboardingOption(String eventOnboardingOption) {
        this.eventOnboardingOption = eventOnboardingOption;
    }

    public String getBmOnboardingOption() {
        return bmOnboardingOption;
    }

    public void setBmOnboardingOption(String bmOnboardingOption) {
        this.bmOnboardingOption = bmOnboardingOption;
    }

    /**
     * Null until set; the mapper then leaves colorBg out of the output.
     */
    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBrandBgColor() {
        return brandBgColor;
    }

    public void setBrandBgColor(String brandBgColor) {
        this.brandBgColor = brandBgColor;
    }

    public String getBrandFgColor() {
        return brandFgColor;
    }

    public void setBrandFgColor(String brandFgColor) {
        this.brandFgColor = brandFgColor;
    }

    public String getBrandFgSecondaryColor() {
        return brandFgSecondaryColor;
    }

    /**
     * Takes the colorBrandFgSecondary value; the mapper sets it only when that key appears.
     */
    public void setBrandFgSecondaryColor(String brandFgSecondaryColor) {
        this.brandFgSecondaryColor = brandFgSecondaryColor;
    }

    public String getBrandOpacity() {
        return brandOpacity;
    }

    public void setBrandOpacity(String brandOpacity) {
        this.brandOpacity = brandOpacity;
    }

    public String getBrandShade() {
        return brandShade;
    }

    public void setBrandShade(String brandShade) {
        this.brandShade = brandShade;
    }

    public String getBrandTint() {
        return brandTint;
    }

    public void setBrandTint(String brandTint) {
        this.brandTint = brandTint;
    }

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    public String getButtonFgColor() {
        return buttonFgColor;
    }

    public void setButtonFgColor(String buttonFgColor) {
        this.buttonFgColor = buttonFgColor;
    }

    public String getErrorColor() {
        return errorColor;
    }

    public void setErrorColor(String errorColor) {
        this.errorColor = errorColor;
    }

    public String getFgColor() {
        return fgColor;
    }

    public void setFgColor(String fgColor) {
        this.fgColor = fgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    /**
     * Fed by colorFont, a key distinct from colorFg, which fills fgColor.
     */
    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getHeaderBgColor() {
        return headerBgColor;
    }

    public void setHeaderBgColor(String headerBgColor) {
        this.headerBgColor = headerBgColor;
    }

    public String getHeaderFgColor() {
        return headerFgColor;
    }

    public void setHeaderFgColor(String headerFgColor) {
        this.headerFgColor = headerFgColor;
    }

    public String getInfoColor() {
        return infoColor;
    }

    public void setInfoColor(String infoColor) {
        this.infoColor = infoColor;
    }

    public String getNeutral100Color() {
        return neutral100Color;
    }

    public void setNeutral100Color(String neutral100Color) {
        this.neutral100Color = neutral100Color;
    }

    public String getNeutral200Color() {
        return neutral200Color;
    }

    public void setNeutral200Color(String neutral200Color) {
        this.neutral200Color = neutral200Color;
    }

    public String getNeutral300Color() {
        return neutral300Color;
    }

    public void setNeutral300Color(String neutral300Color) {
        this.neutral300Color = neutral300Color;
    }

    public String getNeutral400Color() {
        return neutral400Color;
    }

    public void setNeutral400Color(String neutral400Color) {
        this.neutral400Color = neutral400Color;
    }

    public String getNeutral500Color() {
        return neutral500Color;
    }

    public void setNeutral500Color(String neutral500Color) {
        this.neutral500Color = neutral500Color;
    }

    public String getSuccessColor() {
        return successColor;
    }

    public void setSuccessColor(String successColor) {
        this.successColor = successColor;
    }

    /**
     * Null here means colorWarning is omitted on serialize, and it comes back null on parse.
     */
    public String getWarningColor() {
        return warningColor;
    }

    public void setWarningColor(String warningColor) {
        this.warningColor = warningColor;
    }
}
