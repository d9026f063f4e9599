/*
 * Loads and saves the privacy settings for the current instance on behalf of the View2 screen.
 * loadData reads module flags and languages from the local greenDAO session, starts an
 * asynchronous profile request and reads the cached chat and BM states from UserPrefs. The profile
 * reply fills in the user and triggers updateViews. savePrivacySettings sends all four switches to
 * the API and, on success, caches and broadcasts the chat and BM states. The loading and saving
 * entry points return early when no view is attached.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.settings;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.shared.event.FlagHolder;
import com.wellatia.main.shared.event.ToggleHolder;
import com.wellatia.main.shared.model.V7ProfileItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class PrivacySettingPresenter implements PrivacySettingContract.Presenter {

    private PrivacySettingContract.View2 view;
    private Context context;

    public PrivacySettingPresenter(Context context, PrivacySettingContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(PrivacySettingContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        loadData();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadData() {
        if (view == null) return;
        loadModuleStatus();
        loadLanguages();
        // The database reads and the cached-status read run synchronously, while the profile reply
        // arrives later on the main thread, so languages and switch states are already on the view
        // when updateViews runs.
        fetchProfile();
        loadCachedStatus();
    }

    public void loadModuleStatus() {
        if (view == null) return;
        boolean bmEnabled = true;
        boolean chatEnabled = true;

        try {
            // the Object casts select the equality condition
            DetailRecord tempBm = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                            CDModuleDao.Properties.settingname.eq("ipad_module_businessmatching"))
                    .limit(1).unique();
            DetailRecord tempChat = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                            CDModuleDao.Properties.settingname.eq("ipad_module_chat"))
                    .limit(1).unique();

            if (tempBm != null) {
                // A module counts as enabled only when activated is 1; when no row matches, the
                // view is not told and its flag keeps its prior value.
                bmEnabled = tempBm.getActivated() == 1;
                view.setBmEnabled(bmEnabled);
            }

            if (tempChat != null) {
                chatEnabled = (tempChat.getActivated())== 1;
                view.setChatEnabled(chatEnabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCachedStatus() {
        if (view == null) return;
        // These values come from the last successful save, so they can differ from what the server
        // profile holds.
        view.setBmSwitchOn(UserPrefs.getBoolean("bmstatus"));
        view.setChatSwitchOn(UserPrefs.getBoolean("chatstatus"));
    }

    @SuppressLint("CheckResult")
    public void fetchProfile() {
        if (view == null) return;
        view.showLoading();
        ServiceLocator.getApiService()
                .getProfile(AppState.apiKey, AppState.instanceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleProfileResponse(response)
                        , error -> handleProfileError(error));
    }

    private void handleProfileResponse(Response response) throws Exception {
        if (view == null) return;
        // An exception from reading or parsing the body inside the subscriber is passed by RxJava
        // to the error consumer, so it ends in handleProfileError.
        V7ProfileItem item = LoganSquare.parse(((ResponseBody) response.body()).string(), V7ProfileItem.class);

        if (item != null) {
            view.setUser(item.instanceUserProfile);
            view.updateViews();
        }
        view.hideLoading();
    }

    private void handleProfileError(Throwable error) {
        error.printStackTrace();
        AppUtils.showMessage(R.string.error_message_rest);
        if (view != null) view.hideLoading();
    }

    @Override
    @SuppressLint("CheckResult")
    public void savePrivacySettings() {
        if (view == null) return;
        view.showLoading();
        // Each switch becomes 1 or 0: for example, chat on, BM off, email off and phone on give
        // chat 1, bm 0, phone 1, email 0, sent in that order.
        final int chat = view.isChatSwitchOn() ? 1 : 0;
        final int bm = view.isBmSwitchOn() ? 1 : 0;
        final int email = view.isEmailSwitchOn() ? 1 : 0;
        final int phone = view.isPhoneSwitchOn() ? 1 : 0;

        ServiceLocator.getApiService()
                .updatePrivacySettings(AppState.apiKey, AppState.instanceId, chat, bm, phone, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleSaveResponse(chat, bm, response)
                        , error -> handleSaveError(error));
    }

    private void handleSaveResponse(int chat, int bm, Response response) {
        // A non-2xx reply leaves UserPrefs unchanged and posts no events.
        if (!response.isSuccessful()) {
            AppUtils.showMessage(R.string.error_message_rest);
            if (view != null) view.hideLoading();
            return;
        }
        // Only the chat and BM states are cached and broadcast; email and phone are not stored
        // locally here.
        UserPrefs.saveBoolean("chatstatus", chat == 1);
        UserPrefs.saveBoolean("bmstatus", bm == 1);
        EventBus.getDefault().post(new FlagHolder(bm == 1));
        EventBus.getDefault().post(new ToggleHolder(chat == 1));
        if (view != null) view.hideLoading();
    }

    private void handleSaveError(Throwable error) {
        error.printStackTrace();
        AppUtils.showMessage(R.string.error_message_rest);
        if (view != null) view.hideLoading();
    }

    public void loadLanguages() {
        if (view == null) return;
        // Languages for the current instance, sorted by display order ascending; an empty list
        // hides the language row in updateViews.
        ArrayList<CDLanguage> languages = (ArrayList<CDLanguage>) DatabaseHelper.daoSession.getCDLanguageDao().queryBuilder()
                .where(CDLanguageDao.Properties.instanceid.eq(AppState.instanceId))
                .orderAsc(CDLanguageDao.Properties.displayorder)
                .list();

        if (languages != null) {
            view.setLanguages(languages);
        }
    }
}
