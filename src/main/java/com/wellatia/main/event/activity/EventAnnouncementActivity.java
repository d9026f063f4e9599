/*
 * Shows a pushed announcement as a dialog-style screen over a transparent window. It relies on the
 * base onCreate order, in which initContent builds and themes the layout before handleIntent fills
 * in the text. Every intent, first or new, must carry a usable "message" extra or the screen
 * closes. The shown text survives recreation through the saved state, and the close button
 * finishes the activity.
 */
package com.wellatia.main.event.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ImageUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class EventAnnouncementActivity extends BaseEventActivity {

    private static final String KEY_MESSAGE = "message";

    /**
     * Set in initContent. The base onCreate calls initContent before handleIntent, so this is
     * assigned before handleIntent or onSaveInstanceState reads it.
     */
    private ThemeColors dialogHelper;

    @Override
    protected void initContent(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_announcement_event);
        dialogHelper = ServiceLocator.getThemeColors();
        dialogHelper.applyNeutral500(findViewById(R.id.dialog_title));
        ImageUtils.setAssetDrawable2((ImageView) findViewById(R.id.dialog_icon), "PopIcon_Announcement");
        // A transparent window background lets the screen beneath show around the dialog layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void handleIntent(final boolean isInitial, final Intent intent) {
          // When the message is null, empty or "null", hasRequiredExtras has already shown the
          // unavailable notice and called finish, so this method only needs to stop.
          if (!hasRequiredExtras(intent, KEY_MESSAGE))
            return;

          final MpTextView messageHolder = findViewById(R.id.announcement_message);
          messageHolder.setText(intent.getStringExtra(KEY_MESSAGE));
          // Styling and the listener are set again on each intent; repeating them leaves the same
          // result.
          dialogHelper.applyButtonStyle(findViewById(R.id.announcement_close_btn));
          dialogHelper.applyButtonFg(findViewById(R.id.announcement_close_btn));
          findViewById(R.id.announcement_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
          });
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // onRestoreInstanceState runs after onCreate. On recreation, the text saved here therefore
        // replaces whatever handleIntent set from getIntent(), which keeps a message that arrived
        // through onNewIntent.
        final String message = ((MpTextView) findViewById(R.id.announcement_message)).getText().toString();
        outState.putString(KEY_MESSAGE, message);
        dialogHelper.applyNeutral500(findViewById(R.id.announcement_message));
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Returns early when there is no saved bundle or no saved message, leaving the text from
        // handleIntent.
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_MESSAGE))
            return;

        ((MpTextView) findViewById(R.id.announcement_message)).setText(savedInstanceState.getString(KEY_MESSAGE));
    }

}
