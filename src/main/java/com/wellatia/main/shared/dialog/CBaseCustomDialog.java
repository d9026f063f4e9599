/*
 * Base dialog for the app. The constructor builds the view tree and applies theme colours, and the
 * setters then fill it in. init runs inside the constructor, so subclasses and callers can call
 * the setters right after construction. The image and both buttons start hidden; the
 * three-argument constructor reveals the image, and a button appears once its setter is called.
 * The title and message hide themselves whenever they are set to empty text.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * The app's dialog box (layout dialog_cbase): an optional image, a title, a message and up to two
 * buttons, the primary one on the right and the secondary one on the left.
 */
public class CBaseCustomDialog extends AppCompatDialog {
    protected ImageView ivDialogImage;
    protected TextView tvTitle;
    protected TextView tvMessage;
    protected View llBtmOptions;
    protected TextView btnPrimary;
    protected TextView btnSecondary;
    /**
     * Taken from ServiceLocator in init and kept so subclasses can style added views the same way.
     */
    protected ThemeColors theme;

    public CBaseCustomDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
        // Views are looked up here, so every field below is non-null before any setter can run.
        init();
    }

    public CBaseCustomDialog(Context context, int titleRes, int messageRes) {
        this(context);
        setTitle(titleRes);
        setMessage(messageRes);
    }

    public CBaseCustomDialog(Context context, int imageRes, int titleRes, int messageRes) {
        this(context, titleRes, messageRes);
        // Only this constructor shows the image; in every other case init leaves it hidden.
        ivDialogImage.setImageResource(imageRes);
        ivDialogImage.setVisibility(View.VISIBLE);
    }

    private void init() {
        // Must come before setContentView, because window features can only be requested before
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cbase);
        theme = ServiceLocator.getThemeColors();

        ivDialogImage = findViewById(R.id.ivDialogImage);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        llBtmOptions = findViewById(R.id.llBtmOptions);
        btnPrimary = findViewById(R.id.button_right);
        btnSecondary = findViewById(R.id.button_left);

        // Hidden by default, so a dialog shows only the parts a caller has asked for.
        ivDialogImage.setVisibility(View.GONE);
        btnPrimary.setVisibility(View.GONE);
        btnSecondary.setVisibility(View.GONE);

        theme.applyBgColor(findViewById(R.id.llDialog));
        theme.applyNeutral500(tvTitle);
        theme.applyNeutral400(tvMessage);
        theme.applyBrandColor(ivDialogImage);
        theme.applyButtonStyle(btnPrimary);
        // The secondary button gets only the button colour as text colour, not the full button
        // style, so it reads as the weaker choice.
        btnSecondary.setTextColor(theme.getButtonBg());
    }

    @Override
    public void setTitle(int titleId) {
        // Routed to the layout's own title view instead of the window title, which was switched
        // off in init.
        setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        // A null or empty title collapses its view, so the message moves up instead of leaving a
        // blank line.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(int messageRes) {
        setMessageText(getContext().getString(messageRes));
    }

    public void setMessageText(String message) {
        tvMessage.setText(message);
        // Same rule as the title: null or empty text hides the message view.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Does not dismiss the dialog; the listener must do that if it should close. Calling it again
     * replaces both the text and the listener.
     */
    public void setPrimaryButton(int textRes, View.OnClickListener listener) {
        btnPrimary.setText(textRes);
        btnPrimary.setOnClickListener(listener);
        btnPrimary.setVisibility(View.VISIBLE);
    }

    public void setSecondaryButton(int textRes, View.OnClickListener listener) {
        btnSecondary.setText(textRes);
        btnSecondary.setOnClickListener(listener);
        btnSecondary.setVisibility(View.VISIBLE);
    }

    /**
     * setPositiveButton, setButton and setActionButton all map to the primary button, and
     * setNegativeButton to the secondary one.
     */
    public void setPositiveButton(int textRes, View.OnClickListener listener) {
        setPrimaryButton(textRes, listener);
    }

    public void setNegativeButton(int textRes, View.OnClickListener listener) {
        setSecondaryButton(textRes, listener);
    }

    public void setButton(int textRes, View.OnClickListener listener) {
        setPrimaryButton(textRes, listener);
    }

    public void setActionButton(int textRes, View.OnClickListener listener) {
        setPrimaryButton(textRes, listener);
    }
}
