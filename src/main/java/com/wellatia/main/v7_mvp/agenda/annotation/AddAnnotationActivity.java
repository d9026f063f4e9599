/*
 * Shows a themed note dialog for one piece of content and, on save, creates, edits or replies to
 * an annotation through the REST API before closing. onCreate copies the action, message, ids,
 * position and page from the launching intent. It then looks for a stored record, first by
 * annotation id and then by content position. That record, or its absence, decides both the text
 * put in the editor and which request onSaveClicked sends. Each success callback writes to the
 * local database on a background task and finishes only after the write; failed edits and replies
 * keep the dialog open.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.artifex.mupdfdemo.AsyncTask;
import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.sync.AnnotationParser;
import com.wellatia.yum.pizzahut_apac.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAnnotationActivity extends ThemedActivity {

    @BindView(R.id.root)
    CardView root;
    @BindView(R.id.rlHeaderWrapper)
    RelativeLayout rlHeaderWrapper;
    @BindView(R.id.tvCancel)
    MpTextView tvCancel;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.tvSave)
    MpTextView tvSave;
    @BindView(R.id.etNote)
    CEditText etNote;
    @BindView(R.id.tvSubTitle)
    MpTextView tvSubTitle;

    /**
     * Set in applyTheme, which onCreate calls before the subtitle branch that also uses it.
     */
    private ThemeColors themeHelper;
    /**
     * The stored record matched in onCreate, or null when none matched; it chooses update over
     * create in onSaveClicked and is the baseline for the unsaved-change check in onCancelClicked.
     */
    private WordcloudRecord annotation;

    private Intent intent = null;
    /**
     * These values are overwritten in onCreate, and each field's default equals the default passed
     * to its getIntExtra call. action and message become null rather than empty when the extra is
     * missing, which is why the string literals are placed on the left in every comparison.
     */
    private String action = "";
    private String message = "";
    private int annotationId = 0;
    private int x = -1;
    private int y = -1;
    private int page = 0;
    private int contentId = 0;

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);

        setContentView(R.layout.segment_dialog_addannotation);
        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, because applyTheme styles the bound views and assigns
        // themeHelper.
        applyTheme();

        intent = getIntent();
        action = intent.getStringExtra("action");
        message = intent.getStringExtra("message");
        annotationId = intent.getIntExtra("annotationid", 0);
        x = intent.getIntExtra("x", -1);
        y = intent.getIntExtra("y", -1);
        page = intent.getIntExtra("page", 0);
        contentId = intent.getIntExtra("contentid", 0);

        //Look up the annotation by its id
        annotation = (WordcloudRecord) DatabaseHelper
                .daoSession
                .getCDAnnotationDao()
                .queryBuilder()
                .where(
                        CDAnnotationDao.Properties.annotationId.eq(annotationId),
                        CDAnnotationDao.Properties.instanceId.eq(AppState.instanceId),
                        CDAnnotationDao.Properties.userId.eq(AppState.userId)
                )
                .unique();

        //Otherwise look for a top-level annotation at the same spot of this content
        if (annotation == null) {
            // Fallback: a top-level record (parentId 0) by this user at the same x, y and page of
            // this content. Sorting by keyId descending and limiting to 1 picks the newest match,
            // so unique() never sees more than one row.
            annotation = (WordcloudRecord) DatabaseHelper
                    .daoSession
                    .getCDAnnotationDao()
                    .queryBuilder()
                    .where(
                            CDAnnotationDao.Properties.contentId.eq(contentId),
                            CDAnnotationDao.Properties.instanceId.eq(AppState.instanceId),
                            CDAnnotationDao.Properties.posX.eq(x),
                            CDAnnotationDao.Properties.posY.eq(y),
                            CDAnnotationDao.Properties.page.eq(page),
                            CDAnnotationDao.Properties.parentId.eq(0),
                            CDAnnotationDao.Properties.userId.eq(AppState.userId)
                    )
                    .orderDesc(CDAnnotationDao.Properties.keyId)
                    .limit(1)
                    .unique();
        }

        // The header title comes from the note-taking module's configured name, not a fixed
        // string.
        tvTitle.setText(ModuleUtils.getModuleTitle("ipad_module_notetaking"));

        //A new note shows the subtitle, otherwise the passed message is filled in
        if (!"edit".equals(action) && annotation == null) {
            // Only reached with no stored record and an action other than "edit", so a fresh note
            // starts empty with the create prompt shown.
            tvSubTitle.setText(getString(R.string.create_note));
            tvSubTitle.setVisibility(View.VISIBLE);

            themeHelper.applyTextTheme(tvSubTitle);
        } else {
            etNote.setText(AppUtils.formatText(message));
        }
        // Runs after the branch above, so a stored title replaces the passed message except on a
        // reply. For example, "edit" with a record ends showing the record's title, while "reply"
        // with a record keeps the passed message. The cursor is placed after the last character.
        if (annotation != null && !"reply".equals(action)) {
            String title = AppUtils.formatText(annotation.getTitle());
            etNote.setText(title);
            etNote.setSelection(title.length());
        }

        // Keeps the keyboard closed until the user taps the note field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // A touch outside the dialog finishes it directly, without the discard prompt that
        // onCancelClicked shows.
        setFinishOnTouchOutside(true);
    }

    /**
     * Assigns the shared theme colors and applies header, background, accent, text and hint colors
     * to the bound views.
     */
    private void applyTheme() {
        themeHelper = ServiceLocator.getThemeColors();

        themeHelper.applyHeaderTheme(rlHeaderWrapper);
        themeHelper.applyBackgroundTheme(root, etNote);

        themeHelper.applyAccentTheme(tvCancel, tvSave);
        themeHelper.applyTextTheme(tvTitle, etNote);

        etNote.setHintTextColor(themeHelper.getHintTextColor());
    }

    /**
     * Posts a new note for (x, y) on page of contentId and stores a local record whether the
     * request succeeds or fails, then closes the dialog. The parameters are the activity's own
     * values, passed in by onSaveClicked.
     */
    private void createAnnotation(final int x, final int y, final int page, final int contentId, final String message) {
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.ADD_ANNOTATION)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("x", x)
                    .addParam("y", y)
                    .addParam("page", page)
                    .addParam("message", message)
                    .addParam("contentid", contentId)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            try {
                                // If the response has no "id", the JSONException below is caught,
                                // nothing is stored and the dialog stays open.
                                int id = ((JSONObject) response).getInt("id");

                                // The note is packed into these setters: message as title, page,
                                // the user id, the content id and the instance id, the last parsed
                                // from AppState.
                                WordcloudRecord annotation = new WordcloudRecord();
                                annotation.setTitle(message);
                                annotation.setNumWords(page);
                                annotation.setNumChars(AppState.userId);
                                annotation.setGroupId(contentId);
                                annotation.setTimestampUpdated(Integer.valueOf(AppState.instanceId));

                                // The server id fills both id fields, so insertOrReplace
                                // overwrites any row already stored under that id.
                                annotation.setInstanceId(id);
                                annotation.setId((long) id);

                                annotation.setActive(x);
                                annotation.setProjected(y);
                                annotation.setTimestampFrozen(0);
                                // Current time in whole seconds, cast to int; for example
                                // 12,345,678 ms gives 12,345.
                                annotation.setDisplayOrder((int) (new DateTime(DateTimeZone.getDefault()).getMillis() / 1000));
                                annotation.setTimestampCreated(0);
                                annotation.setTimestampActivated(0);
                                annotation.setTimestampGenerated(0);
                                annotation.setExtraTwo(0);
                                // Set to 1 here and to 0 on the error path; apart from the ids,
                                // this is the only field the two paths set differently.
                                annotation.setExtraOne(1);

                                // The insert runs off the main thread, and finish waits for it in
                                // onPostExecute so the caller's data already holds the note when
                                // the dialog closes.
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        DatabaseHelper.daoSession.getCDAnnotationDao().insertOrReplace(annotation);
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        finish();
                                    }
                                }.execute();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String response) {
                            error.printStackTrace();
                            // The note is still stored locally, without a server id
                            WordcloudRecord annotation = new WordcloudRecord();
                            annotation.setTitle(message);
                            annotation.setNumWords(page);
                            annotation.setNumChars(AppState.userId);
                            annotation.setGroupId(contentId);
                            annotation.setTimestampUpdated(Integer.valueOf(AppState.instanceId));

                            // The request failed, so there is no server id to store; both id
                            // fields stay null.
                            annotation.setInstanceId(null);
                            annotation.setId(null);

                            annotation.setActive(x);
                            annotation.setProjected(y);
                            annotation.setTimestampFrozen(0);
                            annotation.setDisplayOrder((int) (new DateTime(DateTimeZone.getDefault()).getMillis() / 1000));
                            annotation.setTimestampCreated(0);
                            annotation.setTimestampActivated(0);
                            annotation.setTimestampGenerated(0);
                            annotation.setExtraTwo(0);
                            annotation.setExtraOne(0);

                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    DatabaseHelper.daoSession.getCDAnnotationDao().insertOrReplace(annotation);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    finish();
                                }
                            }.execute();
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the edited text for the record's instance id. The local title changes only after the
     * server accepts it, so a failed request leaves the stored row untouched and the dialog open
     * with the user's text.
     */
    private void updateAnnotation(final WordcloudRecord record, final String message) {
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.EDIT_ANNOTATION)
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("annotationid", record.getInstanceId())
                    .addParam("message", message)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            record.setTitle(message);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // Updates the existing row by its key, unlike the create path,
                                    // which inserts or replaces.
                                    DatabaseHelper.daoSession.getCDAnnotationDao().update(record);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    finish();
                                }
                            }.execute();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String response) {
                            error.printStackTrace();
                            AppUtils.showRequestError();
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a reply to the annotation id taken from the intent, not to the record found in
     * onCreate. The server's reply object is then stored through AnnotationParser on a background
     * task before the dialog closes.
     */
    private void replyToAnnotation(int annotationId, final String message) {
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.REPLY_ANNOTATION)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("annotationid", annotationId)
                    .addParam("message", message)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(final Object response) {

                            // Logs the raw reply at warning level before it is parsed.
                            Log.w("AddAnnotationActivity", response.toString());

                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    AnnotationParser parser = new AnnotationParser();
                                    parser.parseSingle((JSONObject) response);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    finish();
                                }
                            }.execute();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String response) {
                            error.printStackTrace();
                            // Shows the shared request-error message; the dialog stays open so the
                            // reply text is kept.
                            AppUtils.showRequestError();
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks before discarding only when the text is non-blank and differs from the stored title.
     * For example, "  " or text equal to the record's title closes at once, while "new note" opens
     * the confirmation.
     */
    @OnClick
    public void onCancelClicked() {
        String message = etNote.getText().toString();
        if (!message.trim().isEmpty() && !(annotation != null && message.equals(annotation.getTitle()))) {
            new AlertDialog.Builder(AddAnnotationActivity.this)
                    .setMessage(AppUtils.formatText(getString(R.string.delete_changes)))
                    .setPositiveButton(AppUtils.formatText(getString(R.string.yes)), new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            // "Yes" discards the text and closes the activity.
                            dialog.cancel();
                            finish();
                        }
                    })
                    .setNegativeButton(AppUtils.formatText(getString(R.string.cancel)), new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            // "Cancel" closes only the prompt, so editing continues.
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            finish();
        }
    }

    @OnClick
    public void onSaveClicked() {
        String message = etNote.getText().toString();
        // Only an empty field is rejected, so text made only of spaces is still sent.
        if (message.length() > 0) {
            if ("reply".equals(action)) {
                replyToAnnotation(annotationId, AppUtils.formatText(message));
            } else {
                if ("edit".equals(action) || annotation != null) {
                    updateAnnotation(annotation, AppUtils.formatText(message));
                } else {
                    // Uses the position, page and content id copied from the intent in onCreate.
                    createAnnotation(x, y, page, contentId, AppUtils.formatText(message));
                }
            }
        } else {
            AppUtils.showToast("Please enter your message.");
        }
    }
}
