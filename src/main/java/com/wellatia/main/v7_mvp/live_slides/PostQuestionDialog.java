/*
 * Dialog for typing a question in the live slides module, built on the feed's post layout with its
 * progress bar hidden. Its title, hint and colors are set for this use. The caller supplies the
 * cancel and post click handlers and reads the trimmed text through getNote. No actions are wired
 * here, so both buttons do nothing until those setters run.
 */
package com.wellatia.main.v7_mvp.live_slides;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PostQuestionDialog extends Dialog {

    private LinearLayout llDialogContainer;
    private MpTextView tvDialogTitle;
    private EditText etQuestion;
    private MpTextView tvCancel;
    private MpTextView tvPost;

    public PostQuestionDialog(Context context) {
        super(context, R.style.CustomDialogTheme);

        // Android requires window features to be requested before setContentView; requesting one
        // after the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_feed_userpost);
        if (getWindow() != null) {
            // A transparent window background means only the layout's own views draw a background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        llDialogContainer = findViewById(R.id.llDialogContainer);
        tvDialogTitle = findViewById(R.id.tvDialogTitle);
        etQuestion = findViewById(R.id.etFeedMessage);
        tvCancel = findViewById(R.id.tvCancel);
        tvPost = findViewById(R.id.tvPost);
        ProgressBar pbPost = findViewById(R.id.pbPost);
        // The shared layout's progress bar has no use in this dialog, so it is hidden for good.
        pbPost.setVisibility(View.GONE);

        tvDialogTitle.setText(ModuleUtils.getModuleTitle("ipad_module_liveslide"));
        etQuestion.setHint(R.string.discussion_post_hint);

        ThemeColors styler = ServiceLocator.getThemeColors();
        styler.applyBgColor(tvDialogTitle, llDialogContainer);
        styler.applyFgColor(tvCancel, tvPost, etQuestion);
        styler.applyInfoColor(tvCancel, tvPost);
        styler.applyNeutral500(tvDialogTitle, etQuestion);
    }

    /**
     * Input of only whitespace gives an empty string, so callers can test for that before posting.
     */
    public String getNote() {
        return etQuestion.getText().toString().trim();
    }

    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setPostListener(View.OnClickListener listener) {
        tvPost.setOnClickListener(listener);
    }
}
