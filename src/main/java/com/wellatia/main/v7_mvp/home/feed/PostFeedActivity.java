/*
 * Shows a dialog-styled screen where the user types a feed message and posts it to the server.
 * onPostClicked gates submission on non-blank text and the posting flag. submitPost shows the
 * progress bar, sets the flag and sends an asynchronous request; onPostSuccess or onPostError then
 * hides the progress and clears the flag. A successful post broadcasts an ActiveHolder(true) event
 * on the default EventBus and closes the screen.
 */
package com.wellatia.main.v7_mvp.home.feed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.event.ActiveHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class PostFeedActivity extends ThemedActivity {

    @BindView(R.id.llButtonContainer)
    LinearLayout llButtonContainer;
    @BindView(R.id.pbPost)
    ProgressBar pbPost;
    @BindView(R.id.tvPost)
    MpTextView tvPost;
    @BindView(R.id.tvCancel)
    MpTextView tvCancel;
    @BindView(R.id.tvDialogTitle)
    MpTextView tvDialogTitle;
    @BindView(R.id.etFeedMessage)
    CEditText etFeedMessage;
    @BindView(R.id.llDialogContainer)
    LinearLayout llDialogContainer;
    @BindView(R.id.llDialogContent)
    LinearLayout llDialogContent;

    private ThemeColors styler;
    /**
     * True from submission until the request succeeds, fails or cannot be built; blocks a second
     * submission meanwhile.
     */
    private boolean posting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dialog theme is set before super.onCreate so the window is created with it.
        setTheme(R.style.CustomDialogTheme);

        super.onCreate(savedInstanceState);
        AppUtils.logScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        setContentView(R.layout.activity_feed_userpost);
        ButterKnife.bind(this);

        // Tapping outside the dialog closes it, the same as Cancel.
        setFinishOnTouchOutside(true);

        applyStyles();
        etFeedMessage.requestFocus();
    }

    private void applyStyles() {
        styler = ServiceLocator.getThemeColors();

        styler.applyBgColor(tvDialogTitle, llDialogContainer);
        styler.applyFgColor(tvCancel, tvPost, etFeedMessage);
        styler.applyInfoColor(tvCancel, tvPost);
        styler.applyNeutral500(tvDialogTitle, etFeedMessage);

    }

    private void submitPost(EditText etFeedMessage) {
        pbPost.setVisibility(View.VISIBLE);
        posting = true;

        try {

            // Sends apikey, instanceid, the message and parentid 0; the reply arrives through one
            // of the two listeners, each of which resets the posting flag.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.POST_FEED)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("message", etFeedMessage.getText().toString().replaceAll("^(\\s*\\n\\s*)*|(\\s*\\n\\s*)*$", " "))
                    .addParam("parentid", 0)
                    .setResponseListener(response -> onPostSuccess(response))
                    .setErrorListener((reason, message) -> onPostError(reason, message))
                    .executeAsync();
        } catch (JSONException e) {
            // Building the request can throw JSONException; the progress bar and flag are restored
            // here so the user can try again.
            e.printStackTrace();
            pbPost.setVisibility(View.GONE);
            posting = false;
            AppUtils.showError();
        }
    }

    private void onPostSuccess(Object obj) {
        // Subscribers on the default EventBus learn through this event that a post was made.
        EventBus.getDefault().post(new ActiveHolder(true));
        pbPost.setVisibility(View.GONE);
        AppUtils.showMessage(getResources().getString(R.string.userpost_successful));
        posting = false;
        finish();
    }

    private void onPostError(Exception reason, String message) {
        reason.printStackTrace();
        pbPost.setVisibility(View.GONE);
        AppUtils.showError();
        posting = false;
    }

    @OnClick
    public void onCancelClicked() {
        finish();
    }

    @OnClick
    public void onPostClicked() {
        // The else branch shows the empty-message notice both when the trimmed text is blank and
        // when a post is already in progress.
        if (etFeedMessage.getText().toString().trim().length() > 0 && !posting)
            submitPost(etFeedMessage);
        else
            AppUtils.showMessage(getResources().getString(R.string.userpost_empty));
    }
}
