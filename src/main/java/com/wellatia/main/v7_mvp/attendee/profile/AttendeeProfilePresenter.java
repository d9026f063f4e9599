/*
 * Sits between the attendee profile view and AttendeeProfileModel, and also serves as the model's
 * AttendeeProfileCallback, so model results (module flags, bookmark state, chat status, interest
 * views) come back through setFieldValue, setLoading, showToast and showInterests. start()
 * prepares the view, then runs the chat lookup, the module checks and the bookmark check.
 * loadProfile fetches the profile, picks which action buttons to show and then chains
 * loadInterests, while guest items load in parallel through RxJava. The view can be nulled by
 * detachView at any time, so every callback checks it again, and chatPending links a chat click
 * that had to fetch a channel to the next showToast.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.sync.BookmarkSync;
import com.wellatia.main.sync.ChatChannelSync;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.event.FlagHolder;
import com.wellatia.main.shared.event.ToggleHolder;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.profile.GuestItem;
import com.wellatia.main.v7_mvp.profile.GuestItems;
import com.wellatia.main.v7_mvp.profile.event_profile.ProfileGateway;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AttendeeProfilePresenter implements AttendeeProfileContract.AttendeeProfilePresenter, AttendeeProfileCallback {

    private final Context context;
    private AttendeeProfileContract.AttendeeProfileView view;
    private AttendeeProfileModel model;

    /**
     * Set when onChatClicked has to fetch a channel first; showToast reads it to replay the click
     * and always clears it.
     */
    private boolean chatPending = false;

    /**
     * Used only by updateChatStatus to switch on chat for the session's user.
     */
    private ProfileGateway eventProfileApi;

    public AttendeeProfilePresenter(Context context, AttendeeProfileContract.AttendeeProfileView view) {
        this.context = context;
        this.view = view;
        // The model gets this presenter as its callback, so its results land in the
        // AttendeeProfileCallback methods below.
        this.model = new AttendeeProfileModel(context, this);
        this.eventProfileApi = new ProfileGateway(context);
    }

    @Override
    public void attachView(AttendeeProfileContract.AttendeeProfileView profileView) {
        this.view = profileView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        start();
    }

    @Override
    public void hideLoading() {
        detachView();
    }


    @Override
    public void start() {
        if (view == null) {
            return;
        }

        // loadArguments runs first; the lookups after it return early when getProfile() is still
        // null.
        view.loadArguments();
        view.initViews();
        view.registerChannelReceiver();
        resolveChatChannel();
        checkModules();
        // Must follow checkModules: checkModuleEnabled queries the database synchronously and
        // calls setFieldValue before it returns, so isBookmarkVisible() is already set when
        // checkBookmarkStatus reads it.
        checkBookmarkStatus();
    }

    /**
     * Queries the database to check which modules are enabled and sets the
     * appropriate UI elements on the main thread
     */
    public void checkModules() {
        if (view == null) {
            return;
        }

        if (model != null) {
            // Each call queries the module table for the current instance and reports back through
            // setFieldValue with true only when an enabled row with this key exists.
            model.checkModuleEnabled("ipad_module_chat");
        }
        if (model != null) {
            model.checkModuleEnabled("ipad_module_businessmatching");
        }
        if (model != null) {
            model.checkModuleEnabled("ipad_module_bookmark");
        }
    }

    /**
     * Load a retrieved profile which displays the details of the attendee
     */
    @Override
    public void loadProfile() {
        if (view == null || view.getProfile() == null) {
            return;
        }

        // Hidden by the error callbacks here, or later by showInterests once the chained interest
        // load finishes.
        view.showProgress();

        if (model != null) {
            model.fetchProfile(view.getProfile().getUserId(), new ResultCallback<JSONObject>() {
                @Override
                public void onError(Throwable thrown, String url) {
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    view.showMessage(R.string.error_message_rest);
                }

                @Override
                public void onComplete() {
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    view.showMessage(R.string.no_connection);
                }

                @Override
                public void onValue(JSONObject result) {
                    if (view == null) {
                        return;
                    }
                    try {
                        if (result.has("profile")) {
                            // The parsed profile replaces the view's copy before any status check,
                            // so isBookmarkEnabled and loadInterests below read the fresh data.
                            V7Profile profile = LoganSquare.parse(result.getJSONObject("profile").toString(), V7Profile.class);
                            if (profile != null) {
                                view.setProfile(profile);
                                view.bindProfileInfo();

                                // The chat button needs both the server's chat status of 1 and the
                                // chat module being enabled locally.
                                if (profile.getInstanceUser().getChatStatus() == 1 && view.isChatEnabled()) {
                                    view.showOptions();
                                    view.showChatButton();
                                } else {
                                    view.hideChatButton();
                                }

                                // isBookmarkEnabled also requires the bmstatus preference and the
                                // meeting module, so a profile with business matching status 1
                                // still gets no button when, for example, bmstatus is false.
                                if (profile.getInstanceUser().getBusinessMatchingStatus() == 1 && isBookmarkEnabled()) {
                                    view.showBMButton();
                                    view.showOptions();
                                } else {
                                    view.hideBMButton();
                                }

                                // Runs after the two checks above and overrides any showOptions
                                // they made: with chat 1 and business matching 0 on the user's own
                                // profile, showOptions is called and then hideOptions.
                                if ((profile.getInstanceUser().getChatStatus() == 0 &&
                                        profile.getInstanceUser().getBusinessMatchingStatus() == 0) || view.isOwnProfile()) {
                                    view.hideOptions();
                                }

                                // Chained here rather than in start() so the interest request uses
                                // the user id of the profile just bound.
                                loadInterests();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        view.hideProgress();
                        view.showMessage(R.string.error_message_rest);
                    }
                }
            });
        }

        // Rx call to load the guest items
        loadGuestItems();
    }

    /**
     * Loads the attendee's guest items
     */
    @SuppressLint("CheckResult")
    public void loadGuestItems() {
        if (view == null) {
            return;
        }

        // The request runs on the IO scheduler and the result is handled on the main thread;
        // failures are only printed by logError.
        ServiceLocator.getApiService()
                .fetchGuestItems(AppState.apiKey, AppState.instanceId, view.getProfile().getUserId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onGuestItemsLoaded(response),
                        AttendeeProfilePresenter::logError
                );
    }

    private void onGuestItemsLoaded(Response response) throws Exception {
        if (view == null) {
            return;
        }

        ResponseBody rawData = (ResponseBody) response.body();
        // The body is read into a string once; an exception thrown by this handler is passed by
        // the subscriber to logError.
        String stringData = rawData.string();
        GuestItems guestItems = filterGuestItems(LoganSquare.parse(stringData, GuestItems.class));

        view.setGuestItems(guestItems);
        view.populateFields();
    }

    private static void logError(Throwable t) {
        t.printStackTrace();
    }

    /**
     * Filters the guest items to remove all items that should be excluded
     *
     * @param guestItems Whole data gathered by the guest items request
     * @return The filtered guest items
     */
    private GuestItems filterGuestItems(GuestItems guestItems) {
        // Rebuilds customFields in place and returns the same object it was given.
        List<GuestItem> items = guestItems.customFields;
        List<GuestItem> filteredItems = new ArrayList<>();

        // Loop through all items and filter
        for (GuestItem item : items) {
            // The exclusion check comes first, so an excluded type is dropped even when it has an
            // answer: a "company" item with an answer is dropped, an "h1" item with a null answer
            // is kept.
            if (isExcludedItem(item)) {
                continue;
            }
            if (isTextItem(item) || hasValue(item)) {
                filteredItems.add(item);
            }
        }

        guestItems.customFields = filteredItems;

        return guestItems;
    }

    /**
     * Check if an item should be excluded for presentation
     *
     * @return whether the item is excluded or not
     */
    private boolean isExcludedItem(GuestItem item) {
        // Case-insensitive match against nine fixed type names; any other type passes on to the
        // text and value checks.
        return  item.type.equalsIgnoreCase("acknowledgement") ||
                item.type.equalsIgnoreCase("file") ||
                item.type.equalsIgnoreCase("firstname") ||
                item.type.equalsIgnoreCase("lastname") ||
                item.type.equalsIgnoreCase("title") ||
                item.type.equalsIgnoreCase("company") ||
                item.type.equalsIgnoreCase("businesscard") ||
                item.type.equalsIgnoreCase("biography") ||
                item.type.equalsIgnoreCase("profilephoto");
    }

    /**
     * Check if an item is a text item
     *
     * @return whether the item is a text item or not
     */
    private boolean isTextItem(GuestItem item) {
        // Heading and paragraph items are kept even without an answer.
        return item.type.equalsIgnoreCase("h1") ||
                item.type.equalsIgnoreCase("h2") ||
                item.type.equalsIgnoreCase("p");
    }

    /**
     * Check if an item has a value
     *
     * @return whether the item has a value or not
     */
    private boolean hasValue(GuestItem item) {
        // An item counts as having a value only when its answer is non-null and its toString() is
        // not empty; an answer of a single space counts as a value.
        boolean hasValue = true;

        if (item.answer != null && item.answer.toString().equalsIgnoreCase("")) {
            hasValue = false;
        } else if (item.answer == null) {
            hasValue = false;
        }

        return hasValue;
    }

    /**
     * Load the attendee's interests
     */
    public void loadInterests() {
        if (view == null || view.getProfile() == null) {
            return;
        }

        // Hidden by showInterests once the model's background task posts its views.
        view.showProgress();

        if (model != null) {
            // The model fetches the interests, builds a RoundedTextView for each one with
            // intention type 2 on the thread pool, and delivers the list to showInterests on the
            // main thread.
            model.loadProfile(view.getProfile().getUserId());
        }
    }

    /**
     * Fetches the direct chat channel with the retrieved profile's user
     * and opens it when the response contains its id.
     */
    public void loadChatChannel() {
        if (view == null || view.getProfile() == null) {
            return;
        }

        view.showProgress();

        if (model != null) {
            model.fetchChatChannel(context, view.getProfile().getUserId(), new ResultCallback<JSONObject>() {
                @Override
                public void onError(Throwable thrown, String url) {
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                }

                @Override
                public void onComplete() {
                    if (view == null) {
                        return;
                    }
                    view.showMessage(R.string.error_message_rest);
                    view.hideProgress();
                }

                @Override
                public void onValue(JSONObject result) {
                    try {
                        // The returned channel is stored through ChatChannelSync before it is
                        // opened, and progress is hidden below whether or not parsing failed.
                        if (result.has("chatchannel")) {
                            JSONObject jsonObject = result.getJSONObject("chatchannel");
                            new ChatChannelSync().parseSingle(jsonObject);

                            // Open the chat channel that was just retrieved
                            if (jsonObject.has("id") && view != null) {
                                view.setChannelId(jsonObject.getInt("id"));
                                view.openChatRoom();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        // The exception is sent to Crashlytics only when crash reporting is
                        // enabled in the build flags.
                        if (BuildFlags.ENABLE_CRASH_REPORTING) {
                            Crashlytics.logException(e);
                        }
                    }

                    if (view != null) {
                        view.hideProgress();
                    }
                }
            });
        }
    }

    /**
     * Looks up the stored chat channel status for the retrieved profile's user
     */
    @Override
    public void resolveChatChannel() {
        if (view == null || view.getProfile() == null) {
            return;
        }

        if (model != null) {
            // The model answers synchronously through showToast, with the stored participant's
            // chat status or -1 when no matching channel or participant row exists in either
            // direction.
            model.resolveChatChannel(view.getProfile().getUserId());
        }
    }

    /**
     * Checks whether the retrieved profile is bookmarked when the bookmark module is enabled
     */
    public void checkBookmarkStatus() {
        // isBookmarkVisible() reflects the "ipad_module_bookmark" check made in checkModules.
        if (view == null || view.getProfile() == null || !view.isBookmarkVisible()) {
            return;
        }

        if (model != null) {
            // The model calls setLoading(true) when a local bookmark row for this attendee exists
            // in the current instance, and setLoading(false) otherwise.
            model.checkBookmarked(view.getProfile().getUserId());
        }
    }

    /**
     * Toggles the bookmark state shown in the view, then sends
     * the new state to the server.
     */
    @Override
    public void toggleBookmark() {
        if (view == null || view.getProfile() == null) {
            return;
        }

        // The new state is shown before the server call; error callbacks only hide progress and
        // show a message.
        boolean bookmarked = view.isBookmarked();

        view.setBookmarked(!bookmarked);

        view.updateBookmarkIcon();

        if (model != null) {
            // When removing, the model also deletes the local bookmark row and calls
            // setLoading(false) at once; when adding, the local row comes from BookmarkSync once
            // the server answers.
            model.setBookmarked(!bookmarked, view.getProfile().getUserId(), new ResultCallback<JSONObject>() {

                @Override
                public void onError(Throwable thrown, String url) {
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    view.showMessage(R.string.error_message_rest);
                }

                @Override
                public void onComplete() {
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    view.showMessage(R.string.no_connection);
                }

                @Override
                public void onValue(JSONObject result) {
                    try {
                        if (result.has("bookmark")) {
                            JSONObject jsonObject = result.getJSONObject("bookmark");
                            new BookmarkSync().parseSingle(jsonObject);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        if (view != null) {
                            view.showMessage(R.string.error_message_rest);
                        }
                    }

                    if (view != null) {
                        view.hideProgress();
                    }
                }
            });
        }
    }

    /**
     * If chat is enabled for the session's user, opens the chat when the
     * channel status is known, otherwise fetches the chat channel first.
     * If chat is disabled, brings up the chat setup interface.
     */
    @Override
    public void onChatClicked() {
        if (view == null) {
            return;
        }

        // This preference holds whether chat is on for the session's user, not for the profile
        // being viewed.
        boolean status = UserPrefs.getBoolean("chatstatus");
        if (status) {
            // -1 means no channel is known yet, so a fetch is needed before the room can open.
            if (view.getChannelId() != -1) {
                view.openChatRoom();
            } else {
                view.showProgress();
                // The flag is set before the fetch so the next showToast knows a chat click is
                // waiting.
                chatPending = true;
                loadChatChannel();
            }
        } else {
            view.showChatDisabledDialog();
        }
    }

    /**
     * Enables chat for the session's user on the server, stores the new
     * statuses, posts the change events, then calls onChatClicked() again
     */
    @Override
    public void updateChatStatus() {
        if (view == null) {
            return;
        }

        view.showProgress();

        String apiKey = UserPrefs.getString("apikey");
        String instanceId = AppState.instanceId;
        // Keeps the current business matching preference as 0 or 1, so turning chat on does not
        // change it: with bmstatus true, mode is 1.
        int mode = UserPrefs.getBoolean("bmstatus") ? 1 : 0;
        int type = 1;
        if (eventProfileApi != null) {
            eventProfileApi.fetchData(
                    apiKey,
                    instanceId,
                    type,
                    mode,
                    new ResultCallback<String>() {
                        @Override
                        public void onError(Throwable e, String s) {
                            if (view == null) {
                                return;
                            }
                            view.showMessage(R.string.error_message_rest);
                            view.hideProgress();
                        }

                        @Override
                        public void onComplete() {
                            if (view == null) {
                                return;
                            }
                            view.showMessage(R.string.error_message_rest);
                            view.hideProgress();
                        }

                        @Override
                        public void onValue(String rawJson) {
                            // The preferences are saved and the events posted before the view
                            // check, so the new status persists even after the view has detached.
                            UserPrefs.saveBoolean("chatstatus", true);
                            UserPrefs.saveBoolean("bmstatus", (mode == 1));

                            EventBus.getDefault().post(new FlagHolder(mode == 1));
                            EventBus.getDefault().post(new ToggleHolder(true));

                            if (view == null) {
                                return;
                            }
                            view.hideProgress();
                            // With chatstatus now true, this call goes on to open the room or
                            // fetch the channel.
                            onChatClicked();
                        }
                    });
        }
    }

    /**
     * Show the profile's interests through the view
     *
     * @param views list of view objects to be added
     */
    @Override
    public void showInterests(List<View> views) {
        if (view == null) {
            return;
        }
        view.setInterestViews(views);

        // The section is shown only when at least one interest view was built and
        // isBookmarkEnabled() holds; otherwise it stays hidden even if views exist.
        if (views.size() > 0 && isBookmarkEnabled()) {
            view.showInterestSection();
            view.populateInterests();
        } else {
            view.hideInterestSection();
        }

        view.hideProgress();
    }

    /**
     * Determine whether the bookmark module is enabled
     *
     * @return if bookmark is enabled
     */
    private boolean isBookmarkEnabled() {
        // Reads the view and its profile without null checks, so callers check the view first; the
        // profile's business matching status must equal 1.
        return  UserPrefs.getBoolean("bmstatus") &&
                view.isMeetingEnabled() &&
                view.getProfile().getInstanceUser().getBusinessMatchingStatus() == 1;
    }

    /**
     * Set the availability of the module
     *
     * @param key    the unique key of the module to show/hide
     * @param enable the status of the module
     */
    @Override
    public void setFieldValue(String key, boolean enable) {
        if (view == null) {
            return;
        }

        // Keys are compared ignoring case; any other key is ignored.
        if (key.equalsIgnoreCase("ipad_module_chat")) {
            view.setChatEnabled(enable);
        } else if (key.equalsIgnoreCase("ipad_module_businessmatching")) {
            view.setMeetingEnabled(enable);
        } else if (key.equalsIgnoreCase("ipad_module_bookmark")) {
            view.setBookmarkVisible(enable);
        }
    }

    /**
     * Set the loading state of the bookmark button
     *
     * @param loading the loading/bookmark state
     */
    @Override
    public void setLoading(boolean loading) {
        if (view == null) {
            return;
        }

        // The argument is the bookmark state: the model passes true when a stored bookmark row
        // exists.
        view.setBookmarked(loading);
        view.updateBookmarkIcon();
    }

    /**
     * Show the toast of the chat channel's status retrieved from the database
     *
     * @param status value of the chat channel status
     */
    @Override
    public void showToast(int status) {
        if (view == null) {
            return;
        }

        // Stores the value the model passed, -1 when nothing matched, as the channel id that
        // onChatClicked checks.
        view.setChannelId(status);
        // Replays a chat click only when one is waiting; the flag is cleared either way so a later
        // lookup does not open the chat by itself.
        if (chatPending) {
            view.hideProgress();
            onChatClicked();
        }
        chatPending = false;
    }
}
