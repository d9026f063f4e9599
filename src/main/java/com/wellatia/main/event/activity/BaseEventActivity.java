package com.wellatia.main.event.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Base for event activities. Subclasses must implement initContent to inflate
 * the layout and to initialize UI data. handleIntent accepts the relevant
 * intent and processes any data. The activity finishes when live mode is
 * deactivated.
 */
public abstract class BaseEventActivity extends ThemedActivity {

  /**
   * Initialize fields and UI
   * @param savedInstanceState Saved state of this activity, or null
   */
  protected abstract void initContent(Bundle savedInstanceState);

  /**
   * Handle intent sent to this activity.
   * <p>
   * Note that this method will always be invoked after initContent. Therefore,
   * any UI elements modified by this method will override initial values set by
   * initContent.
   * <p>
   * Note that onNewIntent will always invoke this method again.
   *
   * @param isInitial Whether this is an initial intent (i.e. onCreate) or new intent (onNewIntent)
   * @param intent Intent to be processed
   */
  protected abstract void handleIntent(boolean isInitial, Intent intent);

  /**
   * Performs null checks for key-value pairs and handles any key value that is
   * not found. Empty values and the string "null" count as not found.
   *
   * @param intent          Intent received to activity
   * @param keys            Keys whose values are required
   * @return true if all keys are found
   */
  protected boolean hasRequiredExtras(Intent intent, String... keys) {
    // Stops at the first missing key. The message is shown once and the activity finishes, so
    // callers must return at once when this gives false. An empty key list gives true.
    for (String key : keys) {
      String value = intent.getStringExtra(key);
      if (value == null || "".equals(value) || "null".equals(value)) {
        AppUtils.showMessage(AppUtils.createMessage(getString(R.string.slide_unavailable_notification)));
        logError("Required key does not exist. Key: " + key + " Value: " + value);
        finish();
        return false;
      }
    }
    return true;
  }

  protected static void logError(String error) {
    Log.e("EventSlidesActivity", error);
  }

  protected static void logWarning(String warning) {
    Log.w("LiveSlidesActivity", warning);
  }

  /**
   * initContent runs before handleIntent so that values from the intent replace the defaults set
   * while inflating.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // getSupportActionBar is null when the theme has no action bar.
    if (getSupportActionBar() != null)
      getSupportActionBar().hide();

    initContent(savedInstanceState);

    final Intent intent = getIntent();
    handleIntent(true, intent);

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(false, intent);
  }

  /**
   * Back does nothing here, so the user leaves only through the activity's own controls or a
   * finish() call.
   */
  @Override
  public void onBackPressed() {
    // disabled; subclasses can override this to enable it
  }

  /**
   * The DEACTIVATE_LIVE receiver is registered only between onStart and onStop, so a deactivation
   * closes the activity only while it is started.
   */
  @Override
  protected void onStart() {
    super.onStart();
    BroadcastHelper.register(this, BroadcastHelper.BroadcastAction.DEACTIVATE_LIVE, new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        finish();
      }
    });
  }

  @Override
  protected void onStop() {
    // Unregisters before super.onStop, pairing with the register in onStart.
    BroadcastHelper.unregister(this);
    super.onStop();
  }

  public interface IntentCallback {
    void onIntentReceived(Intent intent);
  }

}
