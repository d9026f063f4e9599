/*
 * Coordinates the language screen: it loads languages through LanguageLoader, feeds them to the
 * view and applies a chosen language. Applying stores the choice in AppState and in preferences.
 * Then, if storage permission is granted, it either relaunches the landing screen when the
 * language file is already cached, or downloads the file, renames it into the cache and restarts
 * the app. start, loadLanguages, applyLanguage and onLanguagesLoaded return early once the view
 * reference is cleared.
 */
package com.wellatia.main.v7_mvp.language;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.wellatia.main.state.AppState;
import com.wellatia.main.multipart.DownloadManager2;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import java.io.File;
import java.util.List;

public class LanguagePresenter implements LanguageContract.Presenter, LanguageLoader.LoadCallback {

    private final Context context;
    private LanguageContract.View2 view;
    private LanguageLoader loader;

    public LanguagePresenter(Context context, LanguageContract.View2 view) {
        this.context = context;
        this.view = view;
        this.loader = new LanguageLoader(context, this);
    }

    @Override
    public void attachView(LanguageContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void hideLoading() {
        // Clears the view reference, so later loader and download callbacks skip their view
        // updates.
        detachView();
    }

    @Override
    public void showNetworkError() {
        // Reruns the whole start sequence: the permission check, initViews and a fresh load.
        start();
    }

    @Override
    public void start() {
        if (view == null) return;
        // Downloading language files needs both storage permissions.
        final boolean apply = (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        // The view's refresh flag records whether storage access is already granted; applyLanguage
        // reads it to choose between prompting and loading the file.
        view.setRefreshRequired(apply);
        // initViews must come before loadLanguages because showLoading uses the dialog that
        // initViews creates.
        view.initViews();
        loadLanguages();
    }

    public void loadLanguages() {
        if (view == null) return;
        if (loader != null) {
            view.showLoading();
            loader.loadLanguages();
        }
    }

    @Override
    public void applyLanguage(Activity activity) {
        // matches("") is true only for an empty string, so a language with no file name is neither
        // saved nor applied.
        if (view == null || view.getSelectedLanguage().getLangFile().matches("")) return;

        // Written before the permission check, so the tick moves and the choice is saved even if
        // storage access is then refused.
        AppState.eventId = view.getSelectedId();
        AppState.searchQuery = view.getSelectedLanguage().getLangName();
        view.refreshList();
        UserPrefs.saveInt("languageid", view.getSelectedId());
        UserPrefs.saveString("languageLabel", view.getSelectedLanguage().getLangName());

        if (!view.isRefreshRequired()) {
            view.showPermissionRationale();
        } else {
            String filename = view.getSelectedLanguage().getLangFile();
            // Example: a file name lang/en.txt gives the download path lang/en.strings,
            // trimmedFileName en.txt and the cache file name en.txt, since no slash remains after
            // the first trim.
            String filepath = filename.replace(".txt", ".strings");
            String trimmedFileName = filename.substring(filename.lastIndexOf("/") + 1);
            String cacheFilename = (trimmedFileName.lastIndexOf("/") > -1) ?
                    trimmedFileName.substring(trimmedFileName.lastIndexOf("/"), trimmedFileName.length()) :
                    trimmedFileName;
            File languageFile = new File(AppState.cachePath + "/", cacheFilename);

            // A cached .txt means no download is needed, so the landing activity is started as a
            // new task with the refresh extras and this activity is finished.
            if (languageFile.exists() && !languageFile.isDirectory()) {
                view.hideLoading();
                Intent intent = new Intent(activity, LandingActivity.class);
                intent.putExtra("didSelectLanguage", true);
                activity.setResult(Activity.RESULT_FIRST_USER, intent);
                Bundle extra = new Bundle();
                extra.putBoolean("isRefreshEvent", true);
                intent.putExtras(extra);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                view.showLoading();
                DownloadManager2.getInstance().download(filepath)
                        .setDownloadListener(new DownloadManager2.DownloadListener2() {
                            @Override
                            public void onFileDownloadedUpdate(Uri uri, long l) {
                                if (uri == null) {
                                    if (view != null) view.hideLoading();
                                } else {
                                    // A downloaded en.strings is renamed to en.txt in the cache
                                    // folder, which matches the name the existence check looks for
                                    // on the next apply.
                                    String downloadedLanguageStringsFileName = FileUtils.getPath(AppState.appContext, uri).substring(FileUtils.getPath(AppState.appContext, uri).lastIndexOf('/') + 1);
                                    File strings = new File(AppState.cachePath + "/", downloadedLanguageStringsFileName);
                                    File txt = new File(AppState.cachePath + "/", FileUtils.stripExtension(downloadedLanguageStringsFileName).concat(".txt"));
                                    strings.renameTo(txt);
                                }
                            }
                        })
                        .setCompleteListener(new DownloadManager2.CompleteListener() {
                            @Override
                            public void onComplete() {
                                if (view != null) view.hideLoading();
                                // Restarts through AppState.currentActivity rather than the
                                // activity passed in.
                                SessionUtil.restartApp(AppState.currentActivity);
                            }
                        })
                        .setErrorListener(new DownloadManager2.ErrorListener() {
                            @Override
                            public void onError(Exception e) {
                                if (view != null) view.hideLoading();
                                e.printStackTrace();
                            }
                        })
                        .start();
            }
        }
    }

    @Override
    public void onLanguagesLoaded(List<CDLanguage> languages) {
        if (view == null) return;
        // The list is stored first, then refreshList pushes it to the adapter, then the dialog
        // opened by loadLanguages is closed.
        view.showLanguages(languages);
        view.refreshList();
        view.hideLoading();
    }
}
