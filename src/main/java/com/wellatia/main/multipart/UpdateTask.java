/*
 * Downloads this app's data from three server endpoints, stores each response section through its
 * parser, and fetches the extra files those sections name. `start()` sizes a `CountDownLatch`,
 * runs the task, then blocks until every download has counted it down. `doInBackground` sends the
 * DownloadAll, DownloadMinimal and social requests. Their response handlers pass JSON arrays to
 * `collectIds`, which gathers returned file names into the shared `pendingFiles` set. After
 * DownloadAll, `downloadFiles` fetches those names, unpacking zip archives into asset folders and
 * renaming `.strings` files. In social-only mode just the social endpoint is called and the latch
 * is not used for waiting.
 */
package com.wellatia.main.multipart;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.wellatia.main.greendao.BriefRecord;
import com.wellatia.main.greendao.CDAttachmentDao;
import com.wellatia.main.greendao.CDBannerDao;
import com.wellatia.main.greendao.CDBmInterestDao;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.CDCheckinDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.CDDelegateDao;
import com.wellatia.main.greendao.CDDelegateFieldDao;
import com.wellatia.main.greendao.CDDelegateFieldTextDao;
import com.wellatia.main.greendao.CDExhibitorCategoryDao;
import com.wellatia.main.greendao.CDExhibitorDao;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.greendao.CDFileDao;
import com.wellatia.main.greendao.CDFileTranslationDao;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDModuleIconDao;
import com.wellatia.main.greendao.CDPersonnelCategoryDao;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldDao;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldTextDao;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSchedulePersonnelDao;
import com.wellatia.main.greendao.CDScheduleTagDao;
import com.wellatia.main.greendao.CDSettingDao;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDTagDao;
import com.wellatia.main.greendao.Category;
import com.wellatia.main.greendao.OrderItem;
import com.wellatia.main.greendao.Post;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.greendao.RecordTenText;
import com.wellatia.main.greendao.Role;
import com.wellatia.main.greendao.Session;
import com.wellatia.main.greendao.ShipmentLine;
import com.wellatia.main.greendao.SummaryRecord2;
import com.wellatia.main.sync.AttachmentSync;
import com.wellatia.main.sync.BannerParser;
import com.wellatia.main.sync.BaseParser;
import com.wellatia.main.sync.BmInterestGroupParser;
import com.wellatia.main.sync.BmInterestParser;
import com.wellatia.main.sync.BmMeetingParser;
import com.wellatia.main.sync.BoothItemSync;
import com.wellatia.main.sync.BoothParser;
import com.wellatia.main.sync.ChatChannelSync;
import com.wellatia.main.sync.ChatMessageSync;
import com.wellatia.main.sync.ChatParticipantSync;
import com.wellatia.main.sync.CheckinSync;
import com.wellatia.main.sync.ContentSync;
import com.wellatia.main.sync.DayParser;
import com.wellatia.main.sync.DelegateFieldParser;
import com.wellatia.main.sync.DelegateFieldTextParser;
import com.wellatia.main.sync.DelegateParser;
import com.wellatia.main.sync.ExhibitorCategoryParser;
import com.wellatia.main.sync.ExhibitorParser;
import com.wellatia.main.sync.ExhibitorProductParser;
import com.wellatia.main.sync.FileParser;
import com.wellatia.main.sync.FileTranslationParser;
import com.wellatia.main.sync.FloorplanParser;
import com.wellatia.main.sync.GroupParser;
import com.wellatia.main.sync.InfoPageParser;
import com.wellatia.main.sync.LanguageParser;
import com.wellatia.main.sync.MissionParser;
import com.wellatia.main.sync.MissionTaskItemParser;
import com.wellatia.main.sync.MissionTaskParser;
import com.wellatia.main.sync.ModuleIconParser;
import com.wellatia.main.sync.ModuleParser;
import com.wellatia.main.sync.PersonnelCategoryFieldParser;
import com.wellatia.main.sync.PersonnelCategoryFieldTextParser;
import com.wellatia.main.sync.PersonnelCategoryParser;
import com.wellatia.main.sync.PersonnelParser;
import com.wellatia.main.sync.PollParser;
import com.wellatia.main.sync.PostParser;
import com.wellatia.main.sync.ProductCategoryParser;
import com.wellatia.main.sync.ProfileParser;
import com.wellatia.main.sync.ProjectFolderParser;
import com.wellatia.main.sync.ProjectParser;
import com.wellatia.main.sync.QuizQuestionSync;
import com.wellatia.main.sync.QuizSync;
import com.wellatia.main.sync.RoomSync;
import com.wellatia.main.sync.ScheduleSync;
import com.wellatia.main.sync.ScheduleTagSync;
import com.wellatia.main.sync.SchedulePersonnelSync;
import com.wellatia.main.sync.ScreenSync;
import com.wellatia.main.sync.SettingSync;
import com.wellatia.main.sync.SurveyChoiceSync;
import com.wellatia.main.sync.SurveyItemSync;
import com.wellatia.main.sync.SurveyResultParser;
import com.wellatia.main.sync.SurveySectionParser;
import com.wellatia.main.sync.SurveyStatusParser;
import com.wellatia.main.sync.SurveySync;
import com.wellatia.main.sync.TagParser;
import com.wellatia.main.sync.WordcloudAnswerParser;
import com.wellatia.main.sync.WordcloudQuestionParser;
import com.wellatia.main.shared.callback.SuccessCallback;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTask extends AsyncTask<String, Void, Boolean> {

    /**
     * Log tag for the messages this class writes under its own name; some handlers log with the
     * literal "UpdateTask" or with short debug tags instead.
     */
    private static String TAG = "UpdateTask";

    // Private Fields
    private CountDownLatch countDownLatch;
    /**
     * May be null; `notifyCallback` and the social response handler both check for that before
     * calling `success(null)`.
     */
    private SuccessCallback callback;
    /**
     * File names returned by the parsers of every response handler accumulate here, but only the
     * DownloadAll handler passes them to `downloadFiles`, so names collected later by other
     * handlers wait for a following DownloadAll.
     */
    private Set<String> pendingFiles = new HashSet<>();
    /**
     * When true, only the social endpoint is called, it is asked for everything with a zero
     * `last_timestamp`, and the callback fires from the social response handler instead of from
     * `onPostExecute`.
     */
    private boolean socialOnly = false;

    /**
     *
     * @param c current context
     * @param cb callback
     */
    public UpdateTask(Context c, SuccessCallback cb) {
        super();
        callback = cb;
    }

    /**
     * Same as the two-argument constructor, but `socialOnly` picks the social-only mode described
     * on the field.
     */
    public UpdateTask(Context c, SuccessCallback cb, boolean socialOnly) {
        super();
        callback = cb;
        this.socialOnly = socialOnly;
    }

    public void start() {
        try {
            // Four countdowns are expected in full mode: two from DownloadAll (one after its data
            // is parsed, one when file handling ends), one from DownloadMinimal and one from
            // social. With social-only mode, or an empty API key or instance id, the count is zero
            // because no releasing handler will run, so `await()` returns at once.
            countDownLatch = new CountDownLatch(socialOnly || AppState.apiKey.matches("") || AppState.instanceId.matches("") ? 0 : 4);
            execute();
            countDownLatch.await(); // Wait for the four downloads to release the latch
        } catch (InterruptedException e) {
            // An interrupt while waiting just prints the trace and lets `start()` return before
            // the downloads finish.
            e.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        Log.w(TAG, "Retrieving data from server");

        try {
            // In full mode the three requests are started in this order, and each handles its
            // response on its own; the order of starting does not order their results.
            if (socialOnly) downloadSocial();
            else {
                downloadAll();
                downloadMinimal();
                downloadSocial();
            }
        } catch (JSONException e) {
            // The download methods declare `JSONException` but parse inside their callbacks, so
            // this catch only covers what happens while the requests are being set up.
            logError("doInBackground", e);
        }

        // `null` reaches `onPostExecute` and `notifyFinished`, which notify the callback without
        // looking at the value.
        return null;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // `onPostExecute` follows `doInBackground`, which only starts the requests and does not
        // wait on the latch, so in full mode the callback can fire before the responses are
        // processed.
        notifyFinished(success);
    }


    /**
     * Protected so a subclass can replace what happens on completion; the default just calls
     * `notifyCallback`.
     */
    protected void notifyFinished(Boolean success) {
        notifyCallback();
    }

    /**
     * A missing key adds nothing. Otherwise the parser handles the key's array and every string it
     * returns joins `pendingFiles`; duplicates merge because it is a set. A `JSONException` from
     * the parser propagates to the calling handler.
     */
    private void collectIds(JSONObject object, String key, BaseParser<? extends AbstractDao<?, Long>, ?> parser) throws JSONException {
        if (object.has(key)) {
            pendingFiles.addAll(parser.parseArray(object.optJSONArray(key)));
        }
    }

    private void downloadAll() throws JSONException {
        // Logs the stored sync timestamp for the "DownloadAll" key, the same value sent below as
        // `timestamp`.
        Log.d(TAG, "updateAll: " + AppUtils.getSyncTimestamp("DownloadAll"));

        // Prevent calling the resources if the api key or instance are missing.
        if (AppState.apiKey.matches("") || AppState.instanceId.matches("")) {
            // skip
            return;
        }

        // Requests a JSON object for this instance only (`allinstances` is "no"), passing the last
        // DownloadAll sync timestamp so the server can answer relative to it.
        RestRequestBuilder.create()
                .setUrl(ApiEndpoints.downloadAll)
                .expectObject()
                .addParam("apikey", AppState.apiKey)
                .addParam("timestamp", AppUtils.getSyncTimestamp("DownloadAll"))
                .addParam("instanceid", AppState.instanceId)
                .addParam("allinstances", "no")
                .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                    @Override
                    public void onResponse(final Object response) {
                        // The response is parsed in a `Runnable` handed to `AppUtils.runAsync`
                        // instead of directly inside the response callback.
                        AppUtils.runAsync(new Runnable() {
                            @Override
                            public void run() {

                                JSONObject r = (JSONObject) response;
                                try {
                                    // Each section is optional; a key missing from the response is
                                    // skipped by `collectIds`. A `JSONException` in any parser
                                    // stops the rest of the list and skips `markSynced`.
                                    collectIds(r, "languages", new LanguageParser());
                                    collectIds(r, "file_translation", new FileTranslationParser());
                                    collectIds(r, "modules", new ModuleParser());
                                    collectIds(r, "moduleIcons", new ModuleIconParser());
                                    collectIds(r, "settings", new SettingSync());
                                    collectIds(r, "surveys", new SurveySync());
                                    collectIds(r, "surveyitems", new SurveyItemSync());
                                    collectIds(r, "surveychoices", new SurveyChoiceSync());
                                    collectIds(r, "surveysections", new SurveySectionParser());
                                    collectIds(r, "schedule", new ScheduleSync());
                                    collectIds(r, "contents", new ContentSync());
                                    collectIds(r, "quizzes", new QuizSync());
                                    collectIds(r, "quizquestions", new QuizQuestionSync());
                                    collectIds(r, "personnels", new PersonnelParser());
                                    collectIds(r, "speakercategory", new PersonnelCategoryParser());
                                    collectIds(r, "speakercategoryfield", new PersonnelCategoryFieldParser());
                                    collectIds(r, "speakercategoryfieldtext", new PersonnelCategoryFieldTextParser());
                                    collectIds(r, "attachments", new AttachmentSync());
                                    collectIds(r, "infopages", new InfoPageParser());
                                    collectIds(r, "projects", new ProjectParser());
                                    collectIds(r, "projectfolders", new ProjectFolderParser());
                                    collectIds(r, "rooms", new RoomSync());
                                    collectIds(r, "checkins", new CheckinSync());
                                    collectIds(r, "files", new FileParser());
                                    collectIds(r, "schedulepersonnel", new SchedulePersonnelSync());
                                    collectIds(r, "scheduletags", new ScheduleTagSync());
                                    collectIds(r, "tags", new TagParser());
                                    collectIds(r, "days", new DayParser());
                                    collectIds(r, "banners", new BannerParser());
                                    collectIds(r, "feeds", new PostParser());
                                    collectIds(r, "floorplans", new FloorplanParser());
                                    collectIds(r, "booths", new BoothParser());
                                    collectIds(r, "boothitems", new BoothItemSync());
                                    collectIds(r, "exhibitors", new ExhibitorParser());
                                    collectIds(r, "exhibitorcategories", new ExhibitorCategoryParser());
                                    collectIds(r, "delegates", new DelegateParser());
                                    collectIds(r, "delegatefields", new DelegateFieldParser());
                                    collectIds(r, "delegatesfieldtexts", new DelegateFieldTextParser());
                                    collectIds(r, "surveyresult", new SurveyResultParser());
                                    collectIds(r, "surveystatus", new SurveyStatusParser());
                                    collectIds(r, "data_productcategory", new ProductCategoryParser());
                                    collectIds(r, "exhibitorproducts", new ExhibitorProductParser());
                                    collectIds(r, "groups", new GroupParser());
                                    collectIds(r, "bminterestgroup", new BmInterestGroupParser());
                                    collectIds(r, "bminterest", new BmInterestParser());
                                    collectIds(r, "missions", new MissionParser());
                                    collectIds(r, "missiontasks", new MissionTaskParser());
                                    collectIds(r, "missiontaskitems", new MissionTaskItemParser());
                                    collectIds(r, "screens", new ScreenSync());
                                    // Called only after every section above parsed without error,
                                    // with the "DownloadAll" key and this list of DAO and entity
                                    // classes.
                                    AppUtils.markSynced("DownloadAll", new Class[]{
                                            CDLanguageDao.class,
                                            CDFileTranslationDao.class,
                                            CDModuleDao.class,
                                            CDModuleIconDao.class,
                                            CDSettingDao.class,
                                            CDSurveyDao.class,
                                            CDSurveyItemDao.class,
                                            CDScheduleDao.class,
                                            CDContentDao.class,
                                            CDQuizDao.class,
                                            CDQuizQuestionDao.class,
                                            CDPersonnelDao.class,
                                            CDPersonnelCategoryDao.class,
                                            CDPersonnelCategoryFieldDao.class,
                                            CDPersonnelCategoryFieldTextDao.class,
                                            CDAttachmentDao.class,
                                            CDInfoPageDao.class,
                                            CDProjectDao.class,
                                            CDProjectFolderDao.class,
                                            CDRoomDao.class,
                                            CDCheckinDao.class,
                                            CDFileDao.class,
                                            CDSchedulePersonnelDao.class,
                                            CDScheduleTagDao.class,
                                            CDTagDao.class,
                                            CDDayDao.class,
                                            CDBannerDao.class,
                                            CDFeedDao.class,
                                            CDFloorplanDao.class,
                                            CDBoothDao.class,
                                            CDBoothItemDao.class,
                                            CDExhibitorDao.class,
                                            CDExhibitorCategoryDao.class,
                                            CDDelegateDao.class,
                                            CDDelegateFieldDao.class,
                                            CDDelegateFieldTextDao.class,
                                            OrderItem.class,
                                            ShipmentLine.class,
                                            BriefRecord.class,
                                            Post.class,
                                            RecordTenText.class,
                                            RecordEleven.class,
                                            Session.class,
                                            Category.class,
                                            Role.class,
                                            SummaryRecord2.class
                                    });

                                    // The feed broadcast is sent only when the response holds a
                                    // non-empty "feeds" array; an absent or empty one sends
                                    // nothing.
                                    JSONArray newFeedItems = r.optJSONArray("feeds");
                                    if (newFeedItems != null && newFeedItems.length() > 0){
                                        BroadcastHelper.send(BroadcastHelper.BroadcastAction.FEED_UPDATE);
                                    }
                                    // `downloadFiles` counts the latch down once on each of its
                                    // paths, which is the second DownloadAll countdown; the
                                    // `finally` below supplies the first.
                                    downloadFiles();
                                } catch (JSONException e) {
                                    logError("updateAllExceptProfile", e);
                                    release(); // countdown for the skipped file download
                                } finally {
                                    release(); // countdown
                                }
                            }
                        });
                    }
                }).setErrorListener(new RestRequestBuilder.ErrorCallback() {
                    @Override
                    public void onErrorResponse(Exception e, String response) {
                        Log.w("UpdateTask", "Error response: " + response);
                        logError("updateAllExceptProfile", e);
                        // Unless the error body contains the invalid-user-type text, this counts
                        // down once for DownloadAll. That text cancels the task and drains the
                        // latch so `start()` stops waiting.
                        if (!response.contains("Auth Download Error: Invalid User Type")) release();
                        else {
                            // Invalid user token, so we should stop executing so no further
                            // errors appear.
                            cancel(true);
                            releaseAll();
                        }
                    }
                }).executeAsync();
    }

    private void downloadMinimal() throws JSONException {
        // Prevent calling the resources if the api key or instance are missing.
        if (AppState.apiKey.matches("") || AppState.instanceId.matches("")) {
            // skip
            return;
        }


        // Unlike DownloadAll this asks across all instances (`allinstances` "yes"), uses its own
        // "DownloadMinimal" sync timestamp and covers only four sections.
        RestRequestBuilder.create()
                .setUrl(ApiEndpoints.downloadMinimal)
                .expectObject()
                .addParam("apikey", AppState.apiKey)
                .addParam("instanceid", AppState.instanceId)
                .addParam("timestamp", AppUtils.getSyncTimestamp("DownloadMinimal"))
                .addParam("allinstances", "yes")
                .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                    @Override
                    public void onResponse(final Object response) {
                        AppUtils.runAsync(new Runnable() {
                            @Override
                            public void run() {

                                JSONObject r = (JSONObject) response;
                                try {
                                    // File names from these parsers also enter `pendingFiles`,
                                    // though this handler does not call `downloadFiles`.
                                    collectIds(r, "contents", new ContentSync());
                                    collectIds(r, "feeds", new PostParser());
                                    collectIds(r, "bm_interests", new BmInterestParser());
                                    collectIds(r, "bm_meetings", new BmMeetingParser());
                                    // Reached only if all four sections parsed, recording the sync
                                    // under the "DownloadMinimal" key.
                                    AppUtils.markSynced("DownloadMinimal", new Class[]{
                                        CDContentDao.class,
                                        CDFeedDao.class,
                                        CDBmInterestDao.class,
                                        CDBmMeetingDao.class
                                    });


                                } catch (JSONException e) {
                                    logError("updateAllExceptProfile", e);
                                } finally {
                                    release(); // countdown
                                }
                            }
                        });
                    }
                }).setErrorListener(new RestRequestBuilder.ErrorCallback() {
                    @Override
                    public void onErrorResponse(Exception e, String response) {
                        Log.w("UpdateTask", "Error response: " + response);
                        logError("downloadMinimal", e);
                        // Same error rule as DownloadAll: one countdown normally, cancel and drain
                        // on an invalid-user-type response.
                        if (!response.contains("Auth Download Error: Invalid User Type")) release();
                        else {
                            // Invalid user token, so we should stop executing so no further
                            // errors appear.
                            cancel(true);
                            releaseAll();
                        }
                    }
                }).executeAsync();
    }

    private void downloadSocial() throws JSONException {
        // Prevent calling the resources if the api key or instance are missing.
        if (AppState.apiKey.matches("") || AppState.instanceId.matches("")) {
            // skip
            return;
        }

        // Logs the stored social timestamp, which is sent below unless in social-only mode.
        Log.d(TAG, "updateSocial: " + AppUtils.getLastSocialTimestamp());

        RestRequestBuilder.create()
                .setUrl(ApiEndpoints.social)
                .expectObject()
                .addParam("apikey", AppState.apiKey)
                .addParam("last_timestamp", socialOnly ? 0 : AppUtils.getLastSocialTimestamp())
                .addParam("instanceid", AppState.instanceId)
                .addParam("roomid ", 0)
                .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                    @Override
                    public void onResponse(final Object response) {
                        AppUtils.runAsync(new Runnable() {
                            @Override
                            public void run() {

                                JSONObject r = (JSONObject) response;
                                try {
                                    // The social response reuses `RoomSync`, `PostParser` and
                                    // `BmMeetingParser` from the other downloads, but reads feed
                                    // posts under "feed", not "feeds".
                                    collectIds(r, "rooms", new RoomSync());
                                    collectIds(r, "channels", new ChatChannelSync());
                                    collectIds(r, "chatmessages", new ChatMessageSync());
                                    collectIds(r, "chatparticipants", new ChatParticipantSync());
                                    collectIds(r, "profiles", new ProfileParser());
                                    collectIds(r, "polls", new PollParser());
                                    collectIds(r, "feed", new PostParser());
                                    collectIds(r, "bm_meetings", new BmMeetingParser());
                                    collectIds(r, "wordcloud_questions", new WordcloudQuestionParser());
                                    collectIds(r, "wordcloud_answers", new WordcloudAnswerParser());

                                    // The server time is included so that we know we returned the update
                                    // from that server time.
                                    AppState.displayHeight = r.optInt("time", 0);
                                    // Device clock time in milliseconds, unlike the server value
                                    // above.
                                    AppState.lastSyncTime = System.currentTimeMillis();
                                    // Saves the same server time that was put into
                                    // `AppState.displayHeight`; when "time" is absent both become
                                    // 0.
                                    AppUtils.setLastSocialTimestamp(AppState.displayHeight);

                                } catch (JSONException e) {
                                    logError("updateAllExceptProfile", e);
                                } finally {

                                    // In social-only mode the callback is notified here,
                                    // otherwise the latch is released.
                                    if (socialOnly) {
                                        // Social-only mode does not use the latch. The callback
                                        // fires here after the response is handled, even if
                                        // parsing failed, while `notifyCallback` stays silent in
                                        // that mode.
                                        if (callback != null) callback.success(null);
                                    } else release();
                                }
                            }
                        });
                    }
                }).setErrorListener(new RestRequestBuilder.ErrorCallback() {
                    @Override
                    public void onErrorResponse(Exception e, String response) {
                        Log.w("UpdateTask", "Error response: " + response);
                        logError("updateSocial", e);
                        // In social-only mode the `release()` call has nothing to count down, and
                        // the callback is not notified on this error path.
                        if (!response.contains("Auth Download Error: Invalid User Type")) {
                            release();
                        } else {
                            // Invalid user token, so we should stop executing so no further
                            // errors appear.
                            cancel(true);
                            releaseAll();
                        }
                    }
                }).executeAsync();
    }

    /**
     * Each of the three outcomes below counts the latch down exactly once on the paths that
     * finish: nothing to fetch, storage permission missing, or all downloads complete.
     */
    private void downloadFiles() {
        Set<String> finalSet = new HashSet<>();

        // Empty string sometimes exists when an object does not define anything, like file
        pendingFiles.remove("");

        // Only names that `FileUtils` does not class as images or PDFs go into `finalSet`; the
        // rest stay in `pendingFiles` untouched.
        for (String item:pendingFiles) {
            // Images and PDFs are not downloaded here
            if (!FileUtils.isImageFile(item) && !FileUtils.isPdfFile(item)) {
                finalSet.add(item);
            }
        }

        // Both external-storage permissions must already be granted; this code never requests
        // them, so without them the files are skipped for this run.
        if (finalSet.isEmpty()) {
            release();
        } else if ((ContextCompat.checkSelfPermission(AppState.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(AppState.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            // Permissions are not granted
            release();
        } else {

            // The download listener runs once per file, the complete listener once at the end, and
            // the error listener only prints the exception.
            DownloadManager2.getInstance().download(finalSet).setDownloadListener(new DownloadManager2.DownloadListener2() {
                @Override
                public void onFileDownloadedUpdate(Uri uri, long downloadSize) {
                    // A file with no resolved `Uri` is skipped and gets no post-processing.
                    if (uri == null) return;

                    // Zip files are extracted, .strings files are renamed to .txt
                    String fileExt = getExtension(FileUtils.getPath(AppState.appContext, uri));
                    // The name after the last '/' is combined with `AppState.cachePath` below, so
                    // post-processing expects downloads to land in that cache folder.
                    String filename = FileUtils.getPath(AppState.appContext, uri).substring(FileUtils.getPath(AppState.appContext, uri).lastIndexOf('/') + 1);
                    // Example: "pack.zip" is unpacked by `unzip(cachePath + "/", "pack.zip")` into
                    // "pack/" under the cache folder, and the archive is then deleted.
                    if (fileExt.equals("zip")){
                        unzip(AppState.cachePath+"/", filename);
                        File file = new File(AppState.cachePath+"/", filename);
                        // The archive is deleted even if `unzip` returned false.
                        file.delete();
                    } else if (fileExt.equals("strings")) {
                        File from = new File(AppState.cachePath+"/", filename);
                        File to = new File(AppState.cachePath+"/", stripExtension(filename).concat(".txt"));
                        // Example: "labels.strings" becomes "labels.txt" in the same folder; a
                        // failed rename is ignored.
                        from.renameTo(to);
                    }
                }

            }).setCompleteListener(new DownloadManager2.CompleteListener() {
                @Override
                public void onComplete() {
                    // The last DownloadAll countdown when there were files to fetch.
                    release();
                }
            }).setErrorListener(new DownloadManager2.ErrorListener() {

                @Override
                public void onError(Exception exception) {
                    exception.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * `method` only names the failing step in the log; several handlers pass
     * "updateAllExceptProfile".
     */
    private void logError(String method, Exception e) {
        Log.e(TAG, "An Error has occurred in " + method);
        e.printStackTrace();
    }

    /**
     * Skipped in social-only mode because the social response handler notifies the callback
     * itself.
     */
    private void notifyCallback() {
        if (callback != null && !socialOnly) callback.success(null);
    }


    /**
     * The null check covers a task run without `start()`, where no latch exists.
     */
    private void release() {
        if (countDownLatch != null) countDownLatch.countDown();
    }

    // a cancelled task releases every download still pending, so start() returns
    private void releaseAll() {
        while (countDownLatch != null && countDownLatch.getCount() > 0) countDownLatch.countDown();
    }

    /**
     * Returns the text after the last '.'. Example: "/cache/pack.zip" gives "zip". With no '.',
     * `lastIndexOf` gives -1 and the whole string is returned.
     */
    private static String getExtension(String filename) {
        return filename.substring(filename.lastIndexOf(".") + 1, filename.length());
    }

    /**
     * Only a dot after the first character counts, so ".hidden" stays unchanged. "pack.v2.zip"
     * becomes "pack.v2".
     */
    private String stripExtension (String str) {
        // Get position of last '.'.

        int pos = str.lastIndexOf(".");

        // Return the string up to the dot.

        if (pos > 0) return str.substring(0, pos);

        // If there wasn't any '.' just return the string as is.

        return str;
    }

    /**
     * Makes a first pass over the archive to find the folder holding a "story_html5" or
     * "quiz_html5" entry, so `unzip` can drop that folder prefix. It returns "" when no such entry
     * exists, when it sits at the archive root, or when any exception occurs.
     */
    private String findStoryFolder(String sourcePath, String fileName) {
        InputStream mInput = null;
        String storyFolderPath = "";
        try {
            mInput = new FileInputStream(sourcePath + fileName);
            ZipInputStream zipInpustream = new ZipInputStream(new BufferedInputStream(mInput));
            ZipEntry zipEntry;
            while (((zipEntry = zipInpustream.getNextEntry()) != null)) {
                String currentZipEntryPath = zipEntry.getName();
                Log.d("pulse",currentZipEntryPath);
                String currentZipEntryName = stripExtension(currentZipEntryPath);
                Log.d("pulse3",currentZipEntryName);

                // Keeps only the last path segment of the extension-less entry name. Example:
                // "course/story_html5.html" becomes "course/story_html5", then "story_html5".
                if (currentZipEntryName.lastIndexOf("/") > 0) {
                    currentZipEntryName = currentZipEntryName.substring(currentZipEntryName.lastIndexOf('/') + 1);
                }
                Log.d("pulse3",currentZipEntryName);

                if ((currentZipEntryName.equals("story_html5")) || (currentZipEntryName.equals("quiz_html5"))) {
                    if (currentZipEntryPath.lastIndexOf("/") > 0) {
                        storyFolderPath = currentZipEntryPath.substring(0,currentZipEntryPath.lastIndexOf('/'));
                        Log.d("pulse2",currentZipEntryPath);
                        Log.d("pulse2",storyFolderPath);
                        // Example: the entry "course/story_html5.html" yields "course/"; only the
                        // first matching entry counts.
                        return storyFolderPath+"/";
                    } else {
                        Log.d("pulse2",currentZipEntryPath);
                        return "";
                    }
                }

            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved before checking.
     */
    private static boolean isWithinDirectory(String baseDirectory, String targetPath) throws IOException {
        String base = new File(baseDirectory).getCanonicalPath();
        String target = new File(targetPath).getCanonicalPath();
        // The added separator keeps sibling folders with a shared prefix apart. With base
        // "/cache/pack", the target "/cache/pack2/x" fails, while "/cache/pack/x" passes.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * Extracts `sourcePath + fileName` into a folder named after the archive without its
     * extension, next to the archive. It returns true when every entry is processed and false on
     * any `IOException`.
     */
    private boolean unzip(String sourcePath, String fileName) {
        try  {
            InputStream myInput = null;
            String parentDirectory;
            String extractedFileName;
            OutputStream myOutput;

            // The first pass reads the archive separately, before this second pass extracts it.
            String storyFolderPath = findStoryFolder(sourcePath, fileName);

            myInput = new FileInputStream(sourcePath + fileName);
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(myInput));
            ZipEntry zipEntry;
            byte[] buffer = new byte[1024];
            int count;
            while (((zipEntry = zipInputStream.getNextEntry()) != null)) {
                String currentZipEntryName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // Directory entries are created under `sourcePath` itself, not under the
                    // per-archive folder used for files; parents for files are made separately
                    // below.
                    if (!isWithinDirectory(sourcePath, sourcePath + currentZipEntryName)) {
                        Log.w(TAG, "Skipping zip entry outside target folder: " + currentZipEntryName);
                        continue;
                    }
                    File newDirectory = new File(sourcePath + currentZipEntryName);
                    newDirectory.mkdirs();
                } else {

                    String currentZipEntryNameOnlyFile = currentZipEntryName;
                    if (currentZipEntryName.lastIndexOf("/") > 0) {
                        currentZipEntryNameOnlyFile = currentZipEntryName.substring(currentZipEntryName.lastIndexOf('/') + 1);
                    }
                    Log.d("pulse8", "storyFolder: " + storyFolderPath);
                    Log.d("pulse8", "Only The Filename: " + currentZipEntryNameOnlyFile);
                    Log.d("pulse8", "Old Filename: " + currentZipEntryName);

                    // Removes as many leading characters as the story folder path has. Example:
                    // with "course/", "course/assets/x.png" becomes "assets/x.png".
                    if (!storyFolderPath.equals("")) {
                        currentZipEntryName = currentZipEntryName.substring(storyFolderPath.length());
                    }
                    Log.d("pulse8", "New Filename: " + currentZipEntryName);

                    extractedFileName = sourcePath + currentZipEntryName;

                    // Example: for "pack.zip" in "/cache/", files go under "/cache/pack/", so
                    // "assets/x.png" ends up at "/cache/pack/assets/x.png".
                    String newAssetFolderName = stripExtension(fileName);
                    String newAssetsFolderPath = sourcePath + newAssetFolderName + "/";
                    Log.d("pulse8", "Final Directory: " + newAssetsFolderPath);
                    String extractedFileName2 = newAssetsFolderPath + currentZipEntryName;

                    // Entries whose resolved path would leave the per-archive folder, for example
                    // through "../" segments, are logged and skipped.
                    if (!isWithinDirectory(newAssetsFolderPath, extractedFileName2)) {
                        Log.w(TAG, "Skipping zip entry outside target folder: " + currentZipEntryName);
                        continue;
                    }

                    if (!newAssetsFolderPath.isEmpty()) {
                        // Set and saved under the "assetfolder" preference for every file entry,
                        // to this archive's folder plus "assets/". The last archive extracted
                        // therefore decides the stored value.
                        AppState.localeCode = newAssetsFolderPath + "assets/";
                        Log.d("Constant.assetFolder", AppState.localeCode);
                        AppUtils.getPreferences().edit().putString("assetfolder", AppState.localeCode).apply();
                        // Creates the entry's parent folders when they do not exist yet, so the
                        // `FileOutputStream` below can open the file.
                        if (extractedFileName2.lastIndexOf("/") > 0) {
                            parentDirectory = (extractedFileName2.substring(0, extractedFileName2.lastIndexOf('/')));
                            File newDir = new File(parentDirectory);
                            if (!newDir.exists() && !newDir.isDirectory()) {
                                Log.d("pulse9", "Making Directory: " + parentDirectory);
                                newDir.mkdirs();
                            }
                        }
                    }
                    // Copies the entry in 1024-byte chunks, overwriting any file already at that
                    // path.
                    myOutput = new FileOutputStream(extractedFileName2);
                    while ((count = zipInputStream.read(buffer)) != -1) {
                        myOutput.write(buffer, 0, count);
                    }
                    myOutput.close();
                    zipInputStream.closeEntry();
                }
            }

            zipInputStream.close();
            return true;

        } catch (IOException e)  {
            e.printStackTrace();
            return false;
        }

    }
}
