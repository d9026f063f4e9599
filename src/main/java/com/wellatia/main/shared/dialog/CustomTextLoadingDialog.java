/*
 * Builds its small layout in code instead of inflating one: a horizontal row with an indeterminate
 * spinner and one text line, padded and tinted from ThemeColors. The one-argument constructor only
 * supplies the "loading" string resource as the text.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * A spinner in the brand colour with a line of text ("Loading…" unless told otherwise) shown while
 * the app waits for work to finish.
 */
public class CustomTextLoadingDialog extends AppCompatDialog {

    public CustomTextLoadingDialog(Context context) {
        this(context, context.getString(R.string.loading));
    }

    public CustomTextLoadingDialog(Context context, String text) {
        super(context, R.style.CustomDialogTheme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside does not close the dialog; back can still cancel it, since cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);

        ThemeColors theme = ServiceLocator.getThemeColors();
        // 16dp converted to pixels; on a density of 2.0 this gives 32px, used around the row and
        // between spinner and text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(theme.getBg());

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // Tinting through the tint list colours the spinner with the brand colour without changing
        // its drawable.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(theme.getBrandBg()));
        root.addView(progressBar);

        MpTextView textView = new MpTextView(context);
        textView.setText(text);
        textView.setTextColor(theme.getNeutral500());
        textView.setPadding(padding, 0, 0, 0);
        root.addView(textView);

        setContentView(root);
        // A transparent window background lets only the root's theme colour show, with no default
        // dialog frame around it.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
