/*
 * Authorises the user for the stored event and prepares app state before handing off to the
 * screen. showNetworkError has the view read its arguments and build its dialog, then
 * loadEventSettings sends the stored apikey and instanceid through EventApiClient. A successful
 * reply yields registration, authorisation, event settings and user settings, saved to UserPrefs
 * and AppState and turned into onboarding flags on the view. An authorised user goes on to
 * prepareAndNavigate, which syncs time, starts an update, loads strings and groups, then asks the
 * view to navigate. hideLoading detaches the view, and the callbacks check for null.
 */
package com.wellatia.main.v7_mvp.eventnavigation;

import android.content.Context;
import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDGroupDao;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.greendao.Post;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.multipart.UpdateTask;
import com.wellatia.main.shared.callback.SuccessCallback;
import com.wellatia.main.shared.model.ApiSettings;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class EventNavigationPresenter implements EventNavigationContract.Presenter {

    private final Context context;
    /**
     * Null after hideLoading; checked before use by the entry points and most callbacks.
     */
    private EventNavigationContract.View2 view;
    private EventApiClient eventApiClient;
    /**
     * Holds the most recently started strings parse; nothing waits on it.
     */
    private StringsLoadTask stringsLoadTask;
    private ThemeColors theme;

    public EventNavigationPresenter(Context context, EventNavigationContract.View2 view) {
        this.context = context;
        this.view = view;
        this.eventApiClient = new EventApiClient(context);
        this.theme = ServiceLocator.getThemeColors();
    }

    @Override
    public void attachView(EventNavigationContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // Detaches the view rather than hiding a dialog; later showNetworkError and
        // loadEventSettings calls return at once.
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }

        // Arguments are read before the dialog is built because the dialog text comes from them.
        view.readArguments();
        view.initLoadingDialog();
        loadEventSettings();
    }

    public void loadEventSettings() {
        if (view == null) {
            return;
        }

        view.showLoading();

        // The stored API key acts as username and the instance id as password.
        final String authUsername = UserPrefs.getString2("apikey");
        final String authPassword = UserPrefs.getString2("instanceid");
        // Saved to AppState before the request because loadStrings and loadGroups filter their
        // queries by it.
        AppState.instanceId = authPassword;

        if (this.eventApiClient != null) {
            this.eventApiClient.authenticate(authUsername, authPassword, new ResultCallback<JSONObject>() {

                @Override
                public void onError(Throwable error, String errorBody) {
                    if (view != null) view.hideLoading();

                    // An invalid session clears both stored credentials; an invite-only refusal
                    // redirects to the event first. Either way the app is then restarted from the
                    // current activity.
                    if (errorBody.contains("Auth SP Error: Invalid Session")) {
                        UserPrefs.saveString("apikey", "");
                        UserPrefs.saveString("instanceid", "");
                    } else if (errorBody.contains("Only invited personnels can join the event")) {
                        SessionUtil.redirectToEvent(AppState.currentActivity, authPassword, true);
                    }

                    SessionUtil.restartApp(AppState.currentActivity);
                }

                @Override
                public void onComplete() {
                    // Ends with the generic REST error message, after hiding the dialog.
                    if (view == null) return;
                    view.hideLoading();
                    view.showMessage(R.string.error_message_rest);
                }

                @Override
                public void onValue(JSONObject response) {
                    if (view == null) {
                        return;
                    }
                    try {
                        // Missing keys leave both flags false, which leads to the not-authorised
                        // branch below.
                        boolean isRegisteredUser = false;
                        if (response.has("isRegisteredUser")) {
                            isRegisteredUser = response.getBoolean("isRegisteredUser");
                        }

                        boolean isAuthorized = false;
                        if (response.has("authorisedForEvent")) {
                            isAuthorized = response.getBoolean("authorisedForEvent");
                        }

                        // Read onboarding options and theme colour from the event settings
                        ApiSettings settings = new ApiSettings();
                        boolean eventOnboardOption = false;
                        boolean bmRequired = false;
                        if (response.has("settings")) {
                            String eventInformationStr = response.getJSONObject("settings").toString();
                            settings = LoganSquare.parse(eventInformationStr, ApiSettings.class);
                            // An option counts only when its whole text is "1"; null, "0" or "10"
                            // all give false.
                            eventOnboardOption = settings.getEventOnboardingOption() != null ? settings.getEventOnboardingOption().matches("1") : false;
                            bmRequired = settings.getBmOnboardingOption() != null ? settings.getBmOnboardingOption().matches("1") : false;

                            // The header colour, when sent, becomes the status bar colour that
                            // navigateToNext later refreshes.
                            if (settings.getHeaderBgColor() != null) {
                                theme.setStatusBarColor(settings.getHeaderBgColor());
                            }
                        }

                        if (response.has("userSettings")) {
                            JSONObject userSettings = response.getJSONObject("userSettings");

                            if (userSettings.has("bmstatus")) {
                                // Only the integer 1 saves true; a non-numeric value throws
                                // JSONException and lands in the catch below.
                                UserPrefs.saveBoolean("bmstatus", userSettings.getInt("bmstatus") == 1);
                            }
                            if (userSettings.has("chatstatus")) {
                                UserPrefs.saveBoolean("chatstatus", userSettings.getInt("chatstatus") == 1);
                            }
                            if (userSettings.has("qrcode")) {
                                UserPrefs.saveString("qrcode", userSettings.getString("qrcode"));
                                AppState.qrCode = userSettings.getString("qrcode");
                            }
                            if (userSettings.has("timestamp_onboarded")) {
                                // A timestamp of 0 together with the event option marks RSVP
                                // onboarding as required; a present but non-numeric value also
                                // reads as 0 through optInt.
                                if (userSettings.optInt("timestamp_onboarded") == 0 && eventOnboardOption) {
                                    view.setRsvpOnboardRequired(true);
                                }
                            }
                            if (userSettings.has("timestamp_bmOnboarded")) {
                                // Same rule for BM onboarding, using the BM option.
                                if (userSettings.optInt("timestamp_bmOnboarded") == 0 && bmRequired) {
                                    view.setBmOnboardRequired(true);
                                }
                            }
                        }

                        // Both flags must be true; otherwise the view clears its back stack and
                        // stored instance id before showing the message.
                        if (!isRegisteredUser || !isAuthorized) {
                            view.clearBackStack();
                            view.showMessage(R.string.error_message_not_authorised);
                            view.hideLoading();
                        } else {
                            prepareAndNavigate();
                        }
                    } catch (Exception e) {
                        // Any parse failure, including a bad settings object, ends with the
                        // generic error instead of navigation.
                        e.printStackTrace();
                        view.hideLoading();
                        view.showMessage(R.string.error_message_rest);
                    }
                }
            });
        }
    }

    public void prepareAndNavigate() {
        if (view == null) {
            return;
        }

        // Steps run in order inside AppUtils.execute; navigateToNext follows loadStrings at once,
        // while the strings file may still be parsing on the thread pool.
        AppUtils.execute(new Runnable() {
            @Override
            public void run() {
                TimeUtil.syncServerTime();

                // The update's success callback is empty, so its result does not affect
                // navigation.
                UpdateTask ut = new UpdateTask(context, new SuccessCallback() {
                    @Override
                    public void success(Object obj) {

                    }
                });
                ut.start();

                loadStrings();
                loadGroups();
                view.navigateToNext();
            }
        });
    }

    private boolean loadStrings() {
        // The cache is emptied even when nothing is loaded, so values from an earlier event never
        // remain.
        AppState.cachedValues.clear();
        // Returns false when no event is set or no language row matches the event and instance.
        if (AppState.eventId == 0) return false;

        CDLanguage language = DatabaseHelper.daoSession.getCDLanguageDao().queryBuilder()
                .where(CDLanguageDao.Properties.EventId.eq(AppState.eventId))
                .where(CDLanguageDao.Properties.InstanceId.eq(AppState.instanceId)).limit(1).unique();

        if (language == null) return false;

        // An empty language name skips loading but still returns true.
        if (!language.getLangname().isEmpty()) {
            String f = language.getLangfile(); //string file name
            // Keeps the text from the last slash on, e.g. "lang/en.strings" becomes "/en.strings",
            // which is then resolved as a child of AppState.cachePath.
            if (f.lastIndexOf("/") > -1) {
                f = f.substring(f.lastIndexOf("/"), f.length());
            }
            File sf = new File(AppState.cachePath + "/", f);
            // Parsing starts only when that path exists and is not a directory; otherwise the
            // cache stays empty.
            if (sf.exists() && !sf.isDirectory()) {
                stringsLoadTask = new StringsLoadTask(sf);
                stringsLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        return true;
    }

    /**
     * When the instance has any groups, AppState.bookmarkedIds is replaced with all their ids in
     * query order and selectedTab is set to the first. With no groups AppState is left unchanged,
     * and errors are only printed.
     */
    public void loadGroups() {
        try {
            List<Post> groups = DatabaseHelper.daoSession.getCDGroupDao().queryBuilder()
                    .where(CDGroupDao.Properties.InstanceId.eq(AppState.instanceId)).list();
            if (groups != null && groups.size() > 0) {
                AppState.bookmarkedIds = new ArrayList<>();
                AppState.selectedTab = groups.get(0).getId().intValue();
                for (Post p : groups) {
                    AppState.bookmarkedIds.add(p.getId().intValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a key-value strings file on a background thread into AppState.cachedValues.
     */
    protected class StringsLoadTask extends AsyncTask<Void, Void, Void> {
        File file;

        public StringsLoadTask(File f) {
            file = f;
        }

        @Override
        protected void onPreExecute() {
            //started loading
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return parseFile(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onParseDone(aVoid);
        }

        protected Void parseFile(Void[] voids) {
            // Matches each double-quoted run non-greedily, so an entry yields one match per quoted
            // string.
            String regex = "\"(.*?)\"";
            StringBuffer oneLine = new StringBuffer("");
            String line;

            try {
                FileInputStream fis = new FileInputStream(file);

                InputStreamReader isr = new InputStreamReader(fis);
                BufferedReader buff = new BufferedReader(isr);

                line = buff.readLine();

                // Lines are joined until the buffer holds both a quote-semicolon and an equals
                // sign, so an entry may span several lines; text after the last complete entry is
                // dropped.
                while (line != null) {
                    oneLine.append(line);
                    line = buff.readLine();
                    if (oneLine.toString().contains("\";") && oneLine.toString().contains("=")) {
                        //process one line
                        Pattern pattern = Pattern.compile(regex, Pattern.DOTALL);
                        Matcher matcher = pattern.matcher(oneLine.toString());

                        List matches = new ArrayList();

                        while (matcher.find()) {
                            matches.add(matcher.group().replace("\"", ""));
                        }

                        // Exactly two quoted strings form key and value: "title" = "Hello"; stores
                        // title mapped to Hello.
                        if (matches.size() == 2) {
                            AppState.cachedValues.put(((String) matches.get(0)).trim(), ((String) matches.get(1)).trim());
                        } else if (matches.size() > 2) {
                            String[] separatedInput = oneLine.toString().replaceAll("\"", "").split(" = ");

                            if (separatedInput[1].endsWith(";")) {
                                separatedInput[1] = separatedInput[1].substring(0, separatedInput[1].length() - 1);
                            }
                            separatedInput[1] = separatedInput[1].replaceAll("\\\\;", ";");
                            AppState.cachedValues.put(separatedInput[0].trim().replaceAll("\\\\", ""), separatedInput[1].trim());
                        }
                        // The buffer is emptied after each entry, whether or not anything was
                        // stored.
                        oneLine.setLength(0);
                    }
                }
                // Closing the reader also closes the file stream beneath it.
                isr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onParseDone(Void aVoid) {
            //finished loading
            super.onPostExecute(aVoid);
        }

    }


}
