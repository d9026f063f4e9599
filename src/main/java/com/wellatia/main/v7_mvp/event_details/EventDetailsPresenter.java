/*
 * Drives the event details screen. loadEventDetails reads the stored API key, fetches details for
 * the view's current event and, on success, parses the event, the other events and the user's
 * flags, then pushes them into the view. updateJoinButton picks a message from those view flags.
 * onJoinClicked later dispatches on the button text by comparing it with the same strings. Each
 * entry point returns early when the view reference is null, so nothing runs while no view is
 * attached.
 */
package com.wellatia.main.v7_mvp.event_details;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Language;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EventDetailsPresenter implements EventDetailsContract.Presenter{

    private EventDetailsDataSource dataSource;
    private EventDetailsContract.View2 view;
    /**
     * Used to resolve the string resources that both updateJoinButton and onJoinClicked compare
     * against.
     */
    private final Context context;

    public EventDetailsPresenter(Context context, EventDetailsContract.View2 view) {
        this.context = context;
        this.view = view;
        this.dataSource = new EventDetailsDataSource(context);
    }

    @Override
    public void attachView(EventDetailsContract.View2 view) {
        this.view = view;
    }
    /**
     * Drops the view reference, so every later method and pending callback returns early until
     * attachView supplies a view again.
     */
    @Override
    public void hideLoading() {
        view = null;
    }

    /**
     * Resets the view's timestamp to now, shows the join button and progress, refreshes the event
     * info and then starts a fresh load.
     */
    @Override
    public void showNetworkError() {
        if (view == null) return;
        view.setTimestamp(AppUtils.getCurrentTimestamp());
        view.showJoinButton();
        view.showProgress();
        view.refreshEventInfo();
        loadEventDetails();
    }

    @Override
    public void loadEventDetails() {
        if (view == null) return;
        String apiKey = UserPrefs.getString2("apikey");
        // An empty key counts as logged out; any non-empty key counts as logged in.
        view.setLoggedIn(!apiKey.matches(""));
        // The view must already hold an event, since its id is the instance id that gets
        // requested.
        String instanceId = String.valueOf(view.getEvent().getId());
        view.showLoading();
        if (dataSource!=null) {
            dataSource.fetchEventDetails(apiKey, instanceId, new ResultCallback<JSONObject>() {
                @Override
                public void onError(Throwable throwable, String s) {
                    if (view == null) return;
                    view.hideLoading();
                    view.showMessage(R.string.error_message_rest);
                }

                // Completion also hides loading and shows the REST error message.
                @Override
                public void onComplete() {
                    if (view == null) return;
                    view.hideLoading();
                    view.showMessage(R.string.error_message_rest);
                }

                @Override
                public void onValue(JSONObject response) {
                    if (view == null) return;
                    try {
                        // Missing "instance" or "otherEvents" keys leave an empty event or an
                        // empty list, rather than failing.
                        V7Event event = new V7Event();
                        if (response.has("instance")) {
                            event = LoganSquare.parse(response.getJSONObject("instance").toString(), V7Event.class);
                        }
                        List<V7Event> orgEvents = new ArrayList<>();
                        if (response.has("otherEvents")) {
                            orgEvents = LoganSquare.parseList(response.getJSONArray("otherEvents").toString(), V7Event.class);
                        }

                        // getInt throws when any of these five keys is absent, which lands in the
                        // catch block below with the error message.
                        int isRegistered = response.getInt("isRegistered");
                        int isActivated = response.getInt("isActivated");

                        int hasAcceptedInvitation = response.getInt("hasAcceptedInvitation");

                        int userTimestamp = response.getInt("userTimestampOnboarded");
                        int instanceTimestamp = response.getInt("instanceUserTimestampOnboarded");

                        // Only status 0 or 3 is joinable; for example, status 1 disables joining.
                        boolean isJoinable = event.status == 0 || event.status == 3;
                        view.setJoinable(isJoinable);
                        view.showEvent(event);
                        view.showOtherEvents(orgEvents);

                        // Each flag is true only when its integer equals 1; 0, 2 or any other
                        // value is false.
                        view.setRegistered(isRegistered == 1);
                        view.setActivated(isActivated == 1);
                        view.setInvitationAccepted(hasAcceptedInvitation == 1);
                        view.setUserTimestamp(userTimestamp);
                        view.setTimestamp(instanceTimestamp);

                        // This reads the view's event rather than the parsed one, so it depends on
                        // the earlier showEvent call.
                        if (view.getEvent().getLanguages().size()>1) {
                            view.showLanguagePicker();
                        }
                        if ((event.getStartTimestamp() == 0) || (event.getEndTimestamp() == 0)) {
                            view.showMissingDates();
                        }
                        if (event.getVenue().matches("")) {
                            view.showMissingVenue();
                        }
                        view.showDescription();
                        updateJoinButton();

                        // An onboarded user with a redirect is sent straight to the event; without
                        // a redirect the join action runs as if tapped.
                        if (view.isOnboarded()) {
                            if (view.hasOnboardingRedirect()) {
                                view.openEvent();
                            } else {
                                onJoinClicked();
                            }
                        }

                        // Checked separately from the block above, so the join action can run
                        // again here.
                        if (view.needsOnboarding()) {
                            onJoinClicked();
                        }
                        view.hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.hideLoading();
                        view.showMessage(R.string.error_message_rest);
                    }
                }
            });
        }
    }

    /**
     * Chooses the join message in priority order: logged out gives the login message, then
     * pending, preview, enter, empty and register. For example, a logged-in, unregistered,
     * non-preview user whose event is not free-for-all and has an empty registration URL gets the
     * empty string.
     */
    public void updateJoinButton() {
        if (view == null) return;
        if (view.isLoggedIn()) {
            if (view.isRegistered() && !view.isActivated()) {
                view.showMessage(context.getString(R.string.event_pending));
            } else if (view.isPreview()) {
                view.showMessage(context.getString(R.string.event_preview));
            } else if (view.isActivated() || (view.getEvent().getFreeForAll() == 1)) {
                view.showMessage(context.getString(R.string.event_enter));
            } else if (view.isRegistered() || view.getEvent().getRegistrationUrl().matches("")) {
                view.showMessage("");
            } else {
                view.showMessage(context.getString(R.string.event_register));
            }
        } else {
            view.showMessage(context.getString(R.string.login_message));
        }

        // Runs after every branch so the button reflects the message just chosen.
        view.updateButtonState();
    }

    @Override
    public void onJoinClicked() {
        if (view == null) return;
        String text = view.getButtonText();
        // "Enter" must match exactly, while "preview" is compared ignoring case.
        if (text.equals(context.getString(R.string.event_enter)) || text.equalsIgnoreCase(context.getString(R.string.event_preview))) {
            // Both external storage permissions must be granted; if either is missing the view is
            // asked to request them and nothing else happens.
            if ((ContextCompat.checkSelfPermission(AppState.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(AppState.appContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)) {

                // Stored update timestamps and the language selection are reset before a new
                // language is chosen.
                clearTimestampPrefs();
                AppState.eventId = 0;
                AppState.searchQuery = "";
                UserPrefs.saveInt("languageid", 0);
                UserPrefs.saveString("languageLabel", "");

                // With more than one language the user picks one in a dialog; with exactly one, it
                // is stored directly; with none, the event id stays 0 and the query stays empty.
                if ((view.getEvent().getLanguages()!=null) && (view.getEvent().getLanguages().size()>1)) {
                    view.showLanguageDialog();
                } else {
                    if ((view.getEvent().getLanguages()!=null) && (view.getEvent().getLanguages().size()>0)) {
                        V7Language language = view.getEvent().getLanguages().get(0);
                        AppState.eventId = language.getId();
                        AppState.searchQuery = language.getLangName();
                        UserPrefs.saveInt("languageid", language.getId());
                        UserPrefs.saveString("languageLabel", language.getLangName());
                    }
                    view.openEventPage();
                }
            } else {
                view.requestStoragePermissions();
            }
        } else if (text.equals(context.getString(R.string.event_register))) {
            view.openRegistration();
        } else if (text.equals(context.getString(R.string.login_message))) {
            view.openLogin();
        }
    }

    /**
     * Deletes every preference whose key starts with "maxTimeStampUpdated", applying one edit per
     * matching key; it does nothing when no view is attached.
     */
    public void clearTimestampPrefs() {
        if (view == null) return;
        Map<String, ?> toRemove = AppUtils.getPreferences().getAll();

        for (Map.Entry<String, ?> entry : toRemove.entrySet()) {
            if (entry.getKey().startsWith("maxTimeStampUpdated")) {
                AppUtils.getPreferences().edit().remove(entry.getKey()).apply();
            }
        }
    }
}
