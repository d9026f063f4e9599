/*
 * Drives the personnel profile screen. It reads personnel, schedule, survey and tag rows from the
 * local greenDAO session for the current instance, fetches profile and chat data over the network,
 * and pushes each result to the attached view. The view reference is the shared state: each load
 * and action method first returns when it is null, and hideLoading clears it. init starts the
 * chain by resetting the view and then loading the cached personnel and its department. Network
 * results come back through ResultCallback, while loader work runs on the io scheduler and is
 * observed on the main thread.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSchedulePersonnelDao;
import com.wellatia.main.greendao.CDScheduleTagDao;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDTagDao;
import com.wellatia.main.greendao.CountRecord2;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.InvoiceHeader;
import com.wellatia.main.greendao.MetricRecord;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.greendao.SimpleRecord2;
import com.wellatia.main.shared.event.FlagHolder;
import com.wellatia.main.shared.event.ToggleHolder;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.ChatChannelSync;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.profile.event_profile.ProfileGateway;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class PersonnelProfilePresenter implements PersonnelDetailContract.PersonnelProfilePresenter {
    private Context context;
    /**
     * Used only by onCallRequested.
     */
    private ProfileGateway eventProfileApi;
    private PersonnelDetailContract.PersonnelProfileView view;
    private PersonnelDetailService personnelService;
    /**
     * Last record found by loadPersonnel2, which is the only place it is written.
     */
    private ExtendedRecord personnel;

    /**
     * Builds both network helpers from the given context. The view passed here can later be
     * replaced by attachView or cleared by hideLoading.
     */
    public PersonnelProfilePresenter(Context context, PersonnelDetailContract.PersonnelProfileView view) {
        this.context = context;
        this.view = view;
        personnelService = new PersonnelDetailService(context);
        eventProfileApi = new ProfileGateway(context);
    }

    @Override
    public void attachView(PersonnelDetailContract.PersonnelProfileView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // Clearing the view detaches the presenter. Later calls return at their first guard, and
        // in-flight callbacks that check the view skip their work.
        view = null;
    }

    @Override
    public void init() {
        // Delegates to showNetworkError, which does the actual first load.
        showNetworkError();
    }

    @Override
    public void showNetworkError() {
        if (view == null) return;

        // Progress is hidden and then shown again, so the indicator ends up visible whatever state
        // it was in.
        view.showEmptyState();
        view.hideKeyboard();
        view.hideProgress();
        view.showProgress();

        // Both loads return their records directly, so they finish in this order before the method
        // returns.
        loadPersonnel2();
        loadSchedule();
    }

    /**
     * Looks up the personnel for the selected tab id through the loader and shows it, with its
     * description as the title. When no record is found, the bookmark icon is shown and the field
     * is left unchanged.
     */
    public void loadPersonnel2() {
        if (view == null) return;

        view.showLoading();

        // This local variable shadows the field, so the field keeps its old value when the lookup
        // returns null.
        ExtendedRecord personnel;

        personnel = ServiceLocator.getPersonnelLoader().findPersonnel(view.getSelectedTab());

        if (personnel == null) {
            view.hideLoading();
            view.showBookmarkIcon();
            return;
        }

        this.personnel = personnel;

        view.showPersonnel(personnel);

        view.showTitle(personnel.getDescription());
        view.hideSpeakerSession();

        view.hideLoading();
    }

    /**
     * Fetches the personnel for the selected tab from the server. On success the JSON is stored
     * asynchronously through the loader and is also parsed here for category fields and the title.
     */
    @Override
    public void loadPersonnel() {
        if (view == null) return;

        if (personnelService != null) {
            personnelService.fetchPersonnel(view.getSelectedTab(), new ResultCallback<JSONObject>() {
                @Override
                public void onError(Throwable t, String message) {
                    if (view != null) {
                        view.hideLoading();

                        // Only this exact server message, compared ignoring case, is treated as a
                        // missing record and shows the bookmark icon. Any other error shows the
                        // generic REST error.
                        if (message.equalsIgnoreCase("Personnel not found")) {
                            view.showBookmarkIcon();
                        } else
                            view.showMessage(R.string.error_message_rest);
                    }
                }

                @Override
                public void onComplete() {
                    // Completion is reported to the user with the internet error string.
                    if (view == null) return;
                    view.hideLoading();
                    view.showMessage(R.string.error_message_internet);
                }

                @Override
                public void onValue(JSONObject response) {
                    try {
                        // Stored off the main thread, delivered back on the main thread
                        ServiceLocator.getPersonnelLoader().saveProfile(response)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<V7Profile>() {
                                    @Override
                                    public void onSuccess(V7Profile profile) {

                                        // A null profile or a detached view ends the chain.
                                        // Otherwise the stored record is reloaded through
                                        // loadPersonnel2 before the parsed profile and the options
                                        // are shown.
                                        if (profile == null || view == null) return;

                                        loadPersonnel2();
                                        view.showProfile(profile);

                                        view.showOptions();
                                        view.hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        view.hideLoading();
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                                    }
                                });

                        // This parsing runs right after the subscribe call, so the category fields
                        // and title normally reach the view before the stored profile does.
                        ArrayList<PersonnelCategoryFieldText> categoryFields;
                        categoryFields = (ArrayList<PersonnelCategoryFieldText>) LoganSquare.parseList(response.getJSONArray("speakerCategoryFieldTexts").toString(),
                                PersonnelCategoryFieldText.class);

                        view.showCategoryFields(categoryFields);

                        // The title is replaced only when the personnels key is present and is not
                        // JSON null. It is then read from the description of the nested response
                        // object.
                        if (response.has("personnels") && !response.get("personnels").toString().equals("null")) {

                            JSONObject object = response.getJSONObject("response");
                            String title = object.getString("description");

                            view.showTitle(title);
                        }

                        view.getPersonnelId();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    view.hideLoading();
                }
            });
        }
    }

    /**
     * Shows the module name of the detail record that matches the current personnel's module id.
     * Nothing is shown when the view has no personnel.
     */
    public void loadSchedule() {
        if (view == null) return;

        if (view.getPersonnel() != null) {

            DetailRecord scheduleDetail = ServiceLocator.getPersonnelLoader().findDetailRecord(view.getPersonnel().getModuleId());
            view.showDepartment(scheduleDetail.getModulename());
        }

    }

    /**
     * Loads custom fields for the selected tab and the personnel's speaker value off the main
     * thread. Each emitted list is shown, and completion hides the feedback view.
     */
    @Override
    public void onArrangeMeeting() {
        if (view == null) return;

        ServiceLocator.getPersonnelLoader().loadCustomFields(context, view.getSelectedTab(), view.getPersonnel().getSpeaker())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object response) {
                        // The raw Observer receives an Object, so each emission is cast to a list
                        // of custom fields before it is shown.
                        onFieldsLoaded((List) response);
                    }

                    public void onFieldsLoaded(List<CustomPersonnelField> fields) {
                        // A null emission is ignored, so any fields already shown stay as they
                        // are.
                        if (fields == null) return;

                        view.showCustomFields(fields);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        view.hideFeedback();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }

    /**
     * Collects every schedule this personnel is linked to in the current instance, sorts them in
     * time order and shows them as sessions. With no linked schedules, nothing is shown after
     * showLoading.
     */
    @Override
    public void toggleBookmark() {
        if (view == null) return;

        view.showLoading();
        List<DetailRecord2> tbList = new ArrayList<>();

        // Link rows are read in SortOrder and each schedule is fetched by its id. Link rows whose
        // schedule is missing are skipped.
        for (CountRecord2 rating : DatabaseHelper.daoSession.getCDSchedulePersonnelDao().queryBuilder()
                .where(CDSchedulePersonnelDao.Properties.PersonnelId.eq(view.getSelectedTab()
                ), CDSchedulePersonnelDao.Properties.InstanceId.eq(AppState.instanceId))
                .orderAsc(CDSchedulePersonnelDao.Properties.SortOrder)
                .list()
        ) {

            DetailRecord2 ts = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                    .where(CDScheduleDao.Properties.Id.eq(rating.getScheduleId()), CDScheduleDao.Properties.InstanceId.eq(AppState.instanceId))
                    .limit(1).unique();

            if (ts != null) tbList.add(ts);
        }
        // Same day: by the entry's own order; otherwise by the order of their days
        Collections.sort(tbList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                DetailRecord2 f1 = (DetailRecord2) o1;
                DetailRecord2 f2 = (DetailRecord2) o2;

                // Example: two entries on the same day with start times 900 and 1030 give -130, so
                // the 900 entry comes first. Entries on different days trigger two day lookups per
                // comparison.
                if (f1.getY().equals(f2.getY()))
                    return f1.getStartTime() - f2.getStartTime();

                SimpleRecord2 d1 = DatabaseHelper.daoSession.getCDDayDao().queryBuilder()
                        .where(CDDayDao.Properties.Id.eq(f1.getY()), CDDayDao.Properties.InstanceId.eq(AppState.instanceId))
                        .limit(1).unique();

                SimpleRecord2 d2 = DatabaseHelper.daoSession.getCDDayDao().queryBuilder()
                        .where(CDDayDao.Properties.Id.eq(f2.getY()), CDDayDao.Properties.InstanceId.eq(AppState.instanceId))
                        .limit(1).unique();

                return d1.getTimestampReal() - d2.getTimestampReal();
            }
        });

        // Sessions are shown only when at least one schedule was found.
        if (tbList.size() > 0) {
            view.showSocialMedia(tbList);
            view.showSessions();
        }
    }

    /**
     * Looks up the survey for the current personnel's survey id in this instance. It passes the
     * result to the view, which may be null since unique() returns null on no match, and then
     * shows the speakers.
     */
    @Override
    public void onEditRequested() {
        if (view == null) return;

        ProfileRecord2 tss = DatabaseHelper.daoSession.getCDSurveyDao().queryBuilder()
                .where(CDSurveyDao.Properties.Id.eq(view.getPersonnel().getSurveyId()), CDSurveyDao.Properties.InstanceId.eq(AppState.instanceId))
                .limit(1).unique();

        view.showSchedule(tss);
        view.showSpeakers();
    }

    /**
     * Resolves the chat channel id for the profile's instance user on the io scheduler. The id
     * becomes the selected tab. Only when the view is flagged as bookmarked is the flag cleared
     * and the chat opened.
     */
    @Override
    public void onAddToCalendar() {
        if (view == null) return;

        ServiceLocator.getPersonnelLoader().findChatChannelId(view.getProfile().getInstanceUser().getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer id) {
                        // A null id leaves the tab and the bookmark flag unchanged.
                        if (id == null) return;

                        view.setSelectedTab(id);
                        if (view.isBookmarked()) {
                            view.setBookmarked(false);
                            view.hideLoading();
                            view.onChatClicked();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }

    /**
     * Gathers the tags for the current social media entry's id. Schedule-tag rows supply the tag
     * ids, duplicates are dropped, and the matching tag rows are shown in SortOrder.
     */
    @Override
    public void onFeedbackRequested() {
        if (view == null) return;

        List<MetricRecord> categories =
                DatabaseHelper.daoSession.getCDScheduleTagDao().queryBuilder()
                        .where(CDScheduleTagDao.Properties.ScheduleId.eq(view.getSocialMedia().getId()), CDScheduleTagDao.Properties.InstanceId.eq(AppState.instanceId))
                        .list();
        List tags = new ArrayList<>();
        // Example: tag ids 4, 4, 7 become the list 4, 7 for the in() query.
        for (MetricRecord category : categories) {
            if (!tags.contains(category.getTagId()))
                tags.add(category.getTagId());
        }

        List<InvoiceHeader> tagList =
                DatabaseHelper.daoSession.getCDTagDao().queryBuilder()
                        .where(CDTagDao.Properties.Id.in(tags), CDTagDao.Properties.InstanceId.eq(AppState.instanceId))
                        .orderAsc(CDTagDao.Properties.SortOrder)
                        .list();


        view.showFeedbackForms(tagList);
    }

    /**
     * The stored chatstatus flag picks the branch: when it is set the chat channel is fetched,
     * otherwise the contact info is shown.
     */
    @Override
    public void onSpeakerSelected() {
        if (view == null) return;

        if (UserPrefs.getBoolean2("chatstatus")) {
            view.showLoading();
            loadChatChannel();
        } else {
            view.showContactInfo();
        }
    }

    /**
     * Sends the stored api key, the instance id, the fixed value 1 and the bookmark preference as
     * 1 or 0 to the profile gateway. On success it stores the preferences, posts two events and
     * calls onSpeakerSelected again.
     */
    @Override
    public void onCallRequested() {
        if (view == null) return;

        view.showLoading();
        final String apikey = UserPrefs.getString2("apikey");
        final String instanceid = AppState.instanceId;
        // Example: bmstatus true sends 1 and false sends 0. onValue converts this back to a
        // boolean when saving.
        final int bookmarked = UserPrefs.getBoolean2("bmstatus") ? 1 : 0;
        if (eventProfileApi != null) {
            eventProfileApi.fetchData(apikey, instanceid, 1, bookmarked, new ResultCallback<String>() {
                @Override
                public void onError(Throwable t, String message) {
                    view.showMessage(R.string.error_message_rest);
                    view.hideLoading();
                }

                @Override
                public void onComplete() {
                    view.showMessage(R.string.error_message_rest);
                    view.hideLoading();
                }

                @Override
                public void onValue(String resultMessage) {
                    // Setting chatstatus before the onSpeakerSelected call below makes that call
                    // take the loadChatChannel branch instead of showing contact info.
                    UserPrefs.saveBoolean("chatstatus", true);
                    UserPrefs.saveBoolean("bmstatus", bookmarked == 1);
                    // EventBus subscribers receive the bookmark setting in FlagHolder and the
                    // value true in ToggleHolder.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FlagHolder(bookmarked == 1));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ToggleHolder(true));
                    view.hideLoading();
                    onSpeakerSelected();
                }
            });
        }
    }

    /**
     * Fetches data for the profile's instance user. When the response has a chatchannel object, it
     * stores it through ChatChannelSync and selects its id. Returns early unless the view has a
     * profile with an instance user.
     */
    public void loadChatChannel() {
        if (view == null || view.getProfile() == null || view.getProfile().getInstanceUser() == null)
            return;

        view.showLoading();

        if (personnelService != null) {
            personnelService.fetchPersonnelForContext(context, view.getProfile().getInstanceUser().getId(),
                    new ResultCallback<JSONObject>() {
                        @Override
                        public void onError(Throwable t, String msg) {
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.showMessage(R.string.error_message_rest);
                            view.hideLoading();
                        }

                        @Override
                        public void onValue(JSONObject response) {

                            try {
                                // With no chatchannel key nothing changes except hiding loading. A
                                // channel with no id is still parsed, but no tab is selected.
                                if (response.has("chatchannel")) {
                                    JSONObject channel = response.getJSONObject("chatchannel");

                                    new ChatChannelSync().parseSingle(channel);
                                    if (channel.has("id")) {
                                        view.setSelectedTab(channel.getInt("id"));
                                        view.showEditIcon();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Errors are printed and also sent to Crashlytics when the build
                                // flag enables crash reporting. Loading is hidden in both cases.
                                if (BuildFlags.ENABLE_CRASH_REPORTING)
                                    Crashlytics.logException(e);
                            }
                            view.hideLoading();
                        }
                    });
        }
    }
}
