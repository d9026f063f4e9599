/*
 * Shows an announcement's title and message. When the announcement belongs to an event that is not
 * already open, it also shows an event card with a banner or logo and the organiser's name.
 * onCreateView binds the views, then reads the arguments, fills the views and applies theme
 * colours, in that order, because populateViews relies on the fields readArguments sets. The
 * organiser name is fetched on an io thread and set on the main thread. Tapping the card pushes
 * the event's details onto the back stack, and back either pops it or returns to landing.
 */
package com.wellatia.main.v7_mvp.notification.announcement_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.Banner;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AnnouncementDetailsFragment extends Fragment {

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.rlEventWrapper)
    RelativeLayout rlEventWrapper;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.imgEvent)
    ImageView imgEvent;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.tvDescription)
    MpTextView tvDescription;
    @BindView(R.id.tvEventName)
    MpTextView tvEventName;
    @BindView(R.id.tvEventDescription)
    MpTextView tvEventDescription;

    /**
     * May be null, and then the event card is hidden and no organiser lookup is made.
     */
    private V7Event event;
    private V7Notification notification;

    private Context context;
    private ThemeColors styler;
    /**
     * True when the screen is opened from inside an event, which hides the event card.
     */
    private boolean inEvent;
    private String title;
    private String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_announcement_details, container, false);

        ButterKnife.bind(this, view);

        context = getContext();

        readArguments();
        populateViews();
        applyStyles();

        return view;
    }

    private void readArguments() {
        Bundle args = getArguments();

        if (args != null) {
            event = args.getParcelable("event");
            notification = args.getParcelable("notification");
            // Capitalises the first letter and lowercases the rest, e.g. "NEW menu" becomes "New
            // menu". The "title" argument must be present and non-empty, or substring throws.
            title = args.getString("title").substring(0, 1).toUpperCase() + args.getString("title").substring(1).toLowerCase();
            message = args.getString("message");
            inEvent = args.getBoolean("isInEvent");
        }
    }

    private void populateViews() {
        // The toolbar is visible only when an api key is set and no instance id is stored;
        // otherwise it is removed from layout.
        rlToolbar.setVisibility(!AppState.apiKey.matches("") && AppState.instanceId.matches("") ? View.VISIBLE : View.GONE);
        AppUtils.setScreenTitle(getActivity(), R.string.announcement);

        tvTitle.setText(title);
        tvDescription.setText(message);

        if (event != null) {
            tvEventName.setText(event.getName());
        }

        // The event name is filled before this point, but the card is hidden when already inside
        // an event or when there is no event.
        if (inEvent || event == null) {
            rlEventWrapper.setVisibility(View.GONE);
        }

        // With a null event, getImageUrl catches the failure and returns an empty string for the
        // loader.
        ImageLoader.load(context, getImageUrl(event), ServiceLocator.getImageLoader().getBaseUrl(), imgEvent, null);
        fetchOrganiser();
    }

    private void applyStyles() {
        styler = ServiceLocator.getThemeColors();

        styler.applyBgColor(root);
        styler.applyFgColor(rlEventWrapper, tvTitle, tvDescription);
        styler.applyNeutral100(imgArrow);
        styler.applyNeutral300(tvEventDescription);
        styler.applyNeutral400(tvDescription);
        styler.applyNeutral500(tvTitle, tvEventName, imgBack);
    }

    private void fetchOrganiser() {
        if (event == null) {
            return;
        }
        // Errors from the request are only printed, leaving the organiser text as it is.
        ServiceLocator.getApiService().getInstanceDetails(AppState.apiKey, event.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                t -> showOrganiserName(t),
                throwable -> throwable.printStackTrace()
        );
    }

    /**
     * Reads the raw body and takes instance.account.name, e.g.
     * {"instance":{"account":{"name":"Acme"}}} gives the translated "Organised by" followed by "
     * Acme". Any missing key or parse error leaves the text unchanged.
     */
    private void showOrganiserName(Response t) {
        try {
            String response = ((ResponseBody) t.body()).string();
            JSONObject jsonObject = new JSONObject(response);
            String eventOrganiserName = jsonObject
                    .getJSONObject("instance")
                    .getJSONObject("account").getString("name");

            tvEventDescription.setText(AppUtils.translate("Organised by") + " " + eventOrganiserName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first banner's path unless it is empty or ends with "/", as in "img/" with no file
     * name; otherwise it falls back to the event's main logo. Any exception, including a null
     * event, yields "".
     */
    private String getImageUrl(V7Event currentEvent) {
        try {
            if (currentEvent.getBanners() != null && currentEvent.getBanners().size() > 0
                    && !((Banner) currentEvent.getBanners().get(0)).getFilePath().equals("") && !((Banner) currentEvent.getBanners().get(0)).getFilePath().endsWith("/")) {

                return ((Banner) currentEvent.getBanners().get(0)).getFilePath();
            } else {
                return currentEvent.getMainLogo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @OnClick
    public void onBackClicked() {
        // With fragments on the back stack, back only pops the top one; otherwise the activity
        // finishes and landing is started fresh.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            getActivity().finish();

            getActivity().startActivity(new Intent(context, LandingActivity.class));
        }
    }

    @OnClick
    public void onEventClicked() {
        // The card passes its event as "selectedEvent" with isJumpToEvent set.
        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedEvent", event);
        bundle.putBoolean("isJumpToEvent", true);

        eventDetailsFragment.setArguments(bundle);
        // add keeps this fragment under the new one, and the back-stack entry lets back return
        // here.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS")
                .addToBackStack("").commit();
    }
}
