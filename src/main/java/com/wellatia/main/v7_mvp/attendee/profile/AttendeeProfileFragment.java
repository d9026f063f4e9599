/*
 * Fragment that shows another attendee's profile (or the user's own) as the passive view of a
 * presenter. The presenter is created in onCreateView and calls back through the contract methods
 * here to read arguments, fill in the header, interests and custom fields, and toggle the chat,
 * meeting and bookmark controls. State such as bookmark, chat and meeting flags and the channel id
 * is held here for the presenter to set and read. A CHANNEL_UPDATE broadcast asks the presenter to
 * resolve the chat channel again, and each onResume reloads the profile. Cancelling the loading
 * dialog stops a pending chat room from opening.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMDateTimeSelectionFragment;
import com.wellatia.main.v7_mvp.chat.ChatDisabledDialog;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.profile.CFieldDropdown;
import com.wellatia.main.v7_mvp.profile.CFieldHeader;
import com.wellatia.main.v7_mvp.profile.CFieldShortAnswer;
import com.wellatia.main.v7_mvp.profile.FieldActionListener;
import com.wellatia.main.v7_mvp.profile.FieldChoice;
import com.wellatia.main.v7_mvp.profile.GuestItem;
import com.wellatia.main.v7_mvp.profile.GuestItems;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AttendeeProfileFragment extends Fragment implements AttendeeProfileContract.AttendeeProfileView,
    ChatDisabledDialog.ChatDisabledListener, FieldActionListener
{
    private Context                 context;
    private AttendeeProfileContract.AttendeeProfilePresenter presenter;
    private CustomTextLoadingDialog loadingDialog;
    private ImageLoader             imageLoader;

    // logic
    private boolean     isFromChat = false;
    /**
     * Set when the user cancels the loading dialog and reset on each chat tap; openChatRoom checks
     * it so a chat that resolves after the user backed out does not open.
     */
    private boolean     chatCancelled = false;
    /**
     * Supplied by the presenter; populateInterests casts every entry to TextView, so each must be
     * a TextView with a background drawable.
     */
    private List<View>  interestViews;
    private V7Profile   profile;
    /**
     * -1 means no channel has been set yet; this value is passed on to ChatRoomActivity unchanged
     * if openChatRoom runs before setChannelId.
     */
    private int         channelId = -1;
    private boolean     meetingEnabled;
    private boolean     chatEnabled;
    private boolean     bookmarkVisible;
    private boolean     bookmarked;

    // UI
    private ChatDisabledDialog      chatDisabledDialog;
    private ThemeColors             theme;

    // field data
    private GuestItems guestItems;


    @BindView(R.id.llRoot)              LinearLayout llRoot;
    @BindView(R.id.llProfile)           LinearLayout llProfile;
    @BindView(R.id.llInterestContainer) LinearLayout llInterestContainer;

    //@formatter:off
    @BindView(R.id.ivProfileImage)      ImageView     ivProfileImage;
    @BindView(R.id.tvName)              MpTextView    tvName;
    @BindView(R.id.tvCompany)           MpTextView    tvCompany;
    @BindView(R.id.tvJobTitle)          MpTextView    tvJobTitle;
    @BindView(R.id.tvBio)               CEditText     tvBio;

    @BindView(R.id.ivBookmark)          ImageView     ivBookmark;
    @BindView(R.id.llChatWrapper)       LinearLayout  llChatWrapper;
    @BindView(R.id.llBMWrapper)         LinearLayout  llBMWrapper;
    //@formatter:on

    // interests
    @BindView(R.id.tvInterest)              MpTextView      tvInterest;
    @BindView(R.id.flInterest)              FlowLayout      flInterest;
    @BindView(R.id.llOptions)               LinearLayout    llOptions;
    @BindView(R.id.rlInterest)              LinearLayout    rlInterest;

    //@formatter:off
    @BindView(R.id.tvChat)                  MpTextView      tvChat;
    @BindView(R.id.tvArrangeMeeting)        MpTextView      tvArrangeMeeting;
    @BindView(R.id.tvEmptyStateTitle)       MpTextView      tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateMessage)     MpTextView      tvEmptyStateMessage;
    //@formatter:on

    // fields
    @BindView(R.id.llInterestEmptyState)  LinearLayout llInterestEmptyState;
    @BindView(R.id.llFields)              LinearLayout llFields;


    public AttendeeProfileFragment() {}

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @return A new instance of AttendeeProfileFragment.
     */
    public static AttendeeProfileFragment newInstance() {
        AttendeeProfileFragment fragment = new AttendeeProfileFragment();
        return fragment;
    }

    /**
     * The "profile" and "isFromChat" keys must match those read in loadArguments; newInstance sets
     * no arguments, so profile stays null and isFromChat stays false.
     */
    public static AttendeeProfileFragment newInstanceWithProfile(V7Profile p, boolean isFromChat) {
        AttendeeProfileFragment fragment = new AttendeeProfileFragment();

        Bundle args = new Bundle();
        args.putParcelable("profile", p);
        args.putBoolean("isFromChat", isFromChat);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the presenter, the dialogs and the field views, all of which are built after
        // attach.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_attendee_profile, container, false);
        // Views must be bound before applyTheme and before the presenter is created, because both
        // touch the bound widgets.
        ButterKnife.bind(this, v);

        if (getActivity() instanceof SmNavigationActivity) ((SmNavigationActivity) getActivity()).onSubScreenOpened();
        if (getActivity() instanceof ToolbarActivity) ((ToolbarActivity) getActivity()).hideRightIcon();

        applyTheme();

        // The presenter is created only here, so onResume, which runs after onCreateView, can call
        // it without a null check; later callbacks still guard against null.
        presenter = new AttendeeProfilePresenter(context, this);
        presenter.start();

        return v;
    }

    private void applyTheme() {
        theme = ServiceLocator.getThemeColors();
        theme.applyFgColor(llProfile, llInterestContainer, llChatWrapper, llBMWrapper);
        theme.applyBgColor(llRoot);
        theme.applyNeutral200(tvEmptyStateMessage);
        theme.applyNeutral300(tvCompany, tvEmptyStateTitle);
        theme.applyNeutral400(tvJobTitle);
        theme.applyNeutral500(tvName, tvInterest);
        theme.applyInfoColor(tvArrangeMeeting, tvChat);
        // The bookmark or edit icon is tinted with the brand background colour, so the drawable
        // chosen in updateBookmarkIcon keeps this tint.
        ivBookmark.setColorFilter(theme.getBrandBg());
    }

// interface methods ----------------------------------------------------------

    @Override
    public void updateBookmarkIcon() {
        // Forces the icon visible whatever initViews set from bookmarkVisible.
        ivBookmark.setVisibility(View.VISIBLE);

        // The same ImageView means edit on the user's own profile and bookmark on anyone else's;
        // onBookmarkClicked branches on isOwnProfile in the same way.
        if (isOwnProfile()) ivBookmark.setImageResource(R.drawable.ic_edit_btn);
        else if (isBookmarked()) ivBookmark.setImageResource(R.drawable.ic_bookmark_selected);
        else ivBookmark.setImageResource(R.drawable.ic_bookmark_deselect);
    }

    @Override
    public void showOptions() {
        llOptions.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOptions() {
        llOptions.setVisibility(View.GONE);
    }

    @Override
    public void showChatButton() {
        llChatWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideChatButton() {
        llChatWrapper.setVisibility(View.GONE);
    }

    @Override
    public void showBMButton() {
        llBMWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBMButton() {
        llBMWrapper.setVisibility(View.GONE);
    }

    @Override
    public void showInterestSection() {
        rlInterest.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInterestSection() {
        rlInterest.setVisibility(View.GONE);
    }

    @Override
    public void openChatRoom() {
        try {
            if (chatCancelled) return;
            // When opened from a chat, this profile screen is popped first so the new chat room
            // does not sit on top of a stale profile; requireNonNull throws if the fragment is
            // detached, and the catch below absorbs it.
            if (isFromChat) Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();

            V7ChatHistory chatHistory = new V7ChatHistory();
            chatHistory.setSenderId(getProfile().getDisplayName());
            chatHistory.setSenderName(getProfile().getPhotoPath());
            chatHistory.setStatus(getProfile().getUserId());

            // start Chat activity
            Intent intent = new Intent(context, ChatRoomActivity.class);
            // channelId is whatever the presenter last set, or -1 if it never did.
            intent.putExtra("channelId", getChannelId());
            intent.putExtra("chatHistory", chatHistory);
            startActivity(intent);
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void showChatDisabledDialog() { // cannot chat
        // Does nothing if initViews has not yet created the dialog.
        if (chatDisabledDialog != null) chatDisabledDialog.show();
    }

    @Override
    public void setInterestViews(List<View> interestViews) {
        this.interestViews = interestViews;
    }


// getters and setters ------------------------------------------------------------------

    @Override
    public V7Profile getProfile() {
        return profile;
    }

    @Override
    public void setProfile(V7Profile profile) {
        this.profile = profile;
    }

    public List<View> getInterestViews() {
        return interestViews;
    }

    @Override
    public boolean isMeetingEnabled() {
        return meetingEnabled;
    }

    @Override
    public void setMeetingEnabled(boolean meetingEnabled) { this.meetingEnabled = meetingEnabled; }

    @Override
    public boolean isChatEnabled() {
        return chatEnabled;
    }

    @Override
    public boolean isBookmarkVisible() { return bookmarkVisible; }

    @Override
    public void setChatEnabled(boolean enabled) {
        chatEnabled = enabled;
    }

    @Override
    public void setBookmarkVisible(boolean visible) { bookmarkVisible = visible; }

    @Override
    public boolean isBookmarked() {
        return bookmarked;
    }

    @Override
    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    @Override
    public int getChannelId() {
        return channelId;
    }

    @Override
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public GuestItems getGuestItems() {
        return guestItems;
    }

    @Override
    public void setGuestItems(GuestItems guestItems) {
        this.guestItems = guestItems;
    }

    @Override
    public boolean isOwnProfile() {
        // Returns true only when the profile's user id matches the logged-in user in AppState;
        // profile must already be loaded.
        if (profile.getUserId() == AppState.userId) return true;
        return false;
    }


//@formatter:off

    @Override
    public void loadArguments() {
        // With no arguments the fields keep their defaults, so profile stays null until the
        // presenter calls setProfile.
        Bundle bundle = getArguments();
        if (bundle != null) {
            profile = bundle.getParcelable("profile");
            isFromChat = bundle.getBoolean("isFromChat", false);
        }
    }

    @Override
    public void registerChannelReceiver() {
        // Registered against this fragment and removed in onDestroyView; each channel update makes
        // the presenter resolve the chat channel again.
        BroadcastHelper.registerReceiver(this, BroadcastHelper.BroadcastAction.CHANNEL_UPDATE,
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    presenter.resolveChatChannel();
                }
            });
    }

    @Override
    public void initViews() {
        // initViews must run before showLoading and bindProfileInfo, which use loadingDialog and
        // imageLoader without creating them.
        imageLoader = ServiceLocator.getImageLoader();

        // loading dialog
        //@formatter:off
        loadingDialog = new CustomTextLoadingDialog(getActivity(), AppUtils.formatText(getString(R.string.loading)));
        // A cancelable dialog lets the user back out of a slow chat lookup; the listener below
        // records that through chatCancelled.
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                chatCancelled = true;
            }
        });
        //@formatter:on

        // disabled dialog
        chatDisabledDialog = new ChatDisabledDialog(context, this);

        // Initial visibility only; updateBookmarkIcon later shows the icon unconditionally.
        ivBookmark.setVisibility(bookmarkVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Folds the built-in profile types into "text" so they get a single-line answer; for example
     * "email" becomes "text", while "date" or any unknown type is returned unchanged and stays
     * multi-line.
     */
    private String toFieldType(String type) {
        switch (type) {
            case "title": case "company": case "phonenumber":
            case "industry": case "email":
            case "firstname": case "lastname":
                return "text";
            default: return type;
        }
    }

// fields ---------------------------------------------------------------------

    @Override
    public void populateFields() {
        // Clears earlier rows so repeated loads do not stack duplicate fields.
        llFields.removeAllViews();
        llFields.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        // The loop index is given to every field view, headers included, so a tap reported to
        // onItemClick(position) maps straight back to customFields.get(position).
        for (int index = 0; index < guestItems.customFields.size(); index++) {
            GuestItem item = guestItems.customFields.get(index);
            String type = item.type;
            String fieldType = toFieldType(type);

            // A country is shown as a dropdown filled from guestItems, but with its answer not
            // clickable, so it is read-only.
            if (type.equals("country")) { // country
                CFieldDropdown v = new CFieldDropdown(context, item.text, (String) item.answer, false, item.disabled, index, this, true);
                v.setDropdownOptions(guestItems);
                v.setAnswerClickable(false);
                v.setDividerbarVisible(true);
                llFields.addView(v);
            }
            else if (type.equalsIgnoreCase("h1") || // Header 1
                type.equalsIgnoreCase("h2") ||      // Header 2
                type.equalsIgnoreCase("p")          // Paragraph
            ) {
                CFieldHeader f = new CFieldHeader(context, item.text, item.type, index);
                llFields.addView(f);
            }
            else { // all others
                // The trailing false and true arguments match those given to the country dropdown;
                // the answer text itself is made non-focusable below.
                CFieldShortAnswer v;
                v = new CFieldShortAnswer(context, item.text, item.answer, false, item.disabled, index, this, true);
                v.setSingleLine(fieldType.equalsIgnoreCase("text"));

                if (type.equalsIgnoreCase("mcq") || type.equalsIgnoreCase("dropdown")) {
                    v.setAnswerFocusable(false);
                    // A stored choice id is turned into its title by a linear search; if no choice
                    // matches, or the answer is not a Long, no answer is set.
                    if (item.answer instanceof Long) {
                        Long answerId = (Long) item.answer;
                        for (int i = 0; i < item.choices.size(); i++) {
                            FieldChoice choice = item.choices.get(i);
                            if (choice.id.equals(answerId)) {
                                v.setAnswer(choice.title);
                                break;
                            }
                        }
                    }
                } else if (type.equalsIgnoreCase("checkbox")) {
                    v.setAnswerFocusable(false);
                    // Titles are joined in the order of item.choices, not the order of the stored
                    // ids; for choices 1:A, 2:B, 3:C and answers [3, 1] the text is "A, C".
                    if (item.answer instanceof ArrayList) {
                        ArrayList<Long> answerList = (ArrayList<Long>) item.answer;
                        String answer = "";
                        for (int i = 0; i < item.choices.size(); i++) {
                            FieldChoice choice = item.choices.get(i);
                            if (answerList.contains(choice.id)) {
                                // A separator is added only after the first title, so there is no
                                // leading comma.
                                answer += answer.equalsIgnoreCase("") ? "" : ", ";
                                answer += choice.title;
                            }
                        }
                        v.setAnswer(answer);
                    }
                } else if (type.equalsIgnoreCase("date") && item.answer != null) {
                    Calendar c = Calendar.getInstance();
                    // The stored value is read as epoch seconds and scaled to milliseconds; for
                    // example 86400 becomes 86,400,000 ms, one day after the epoch, then formatted
                    // in the device's time zone and locale.
                    Long ts = Long.valueOf(item.answer.toString()) * 1000;

                    c.setTimeInMillis(ts);

                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                    String str = sdf.format(c.getTime());

                    v.setAnswerFocusable(false);
                    v.setAnswer(str);

                } else {
                    if (item.answer instanceof String)
                        v.setAnswer((String) item.answer);

                    // Email and phone answers get the info colour to show they can be tapped;
                    // onItemClick handles the tap.
                    if (item.type.equals("email") || item.type.equals("phonenumber"))
                        v.setAnswerColor(theme.getInfo());
                }

                // Applies to every non-header row, so no answer on this screen can be edited.
                v.setAnswerFocusable(false);
                llFields.addView(v);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made elsewhere, such as in AdvEditProfileActivity,
        // show up when the user returns.
        presenter.loadProfile();
    }

// View and button click callbacks ------------------------------------------------------------------

    @Override
    public void bindProfileInfo() {
        tvName.setText(getProfile().getDisplayName());

        tvCompany.setText(getProfile().getCompany());
        // An empty company hides its row instead of leaving a blank line; the job title and bio
        // are handled the same way.
        tvCompany.setVisibility(getProfile().getCompany().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        tvJobTitle.setText(getProfile().getTitle());
        tvJobTitle.setVisibility(getProfile().getTitle().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        tvBio.setText(getProfile().getBiography());
        tvBio.setVisibility(getProfile().getBiography().equalsIgnoreCase("") ? View.GONE: View.VISIBLE);

        imageLoader.loadImage(getProfile().getDisplayName(), getProfile().getPhotoPath(), ivProfileImage, 4);

        // The bio is themed here, not in applyTheme, so its colour is set each time the text is
        // bound.
        theme.applyNeutral400(tvBio);
    }

    @Override
    public void populateInterests() {
        // Clearing first lets the same chip views be added again on reload without already having
        // a parent.
        flInterest.removeAllViews();

        for (View v : getInterestViews()) {
            FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), AppUtils.dpToPx(5), AppUtils.dpToPx(5));

            // Each chip's own background is tinted with the brand colour, and its text uses the
            // brand foreground colour so it stays readable.
            v.getBackground().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);

            ((TextView) v).setTextColor(theme.getBrandFg());

            ((TextView) v).setTextSize(12);
            // 5 dp margins on all sides space the chips in the flow layout, and padding of 15 dp
            // horizontal and 5 dp vertical sizes each chip; text size 12 is in sp.
            v.setLayoutParams(lp);
            v.setPadding(AppUtils.dpToPx(15), AppUtils.dpToPx(5), AppUtils.dpToPx(15), AppUtils.dpToPx(5));
            flInterest.addView(v);
        }
    }

    @Override
    public void showLoading() {
        // Skipped once detached, since showing a dialog with no host would fail; loadingDialog
        // must already exist from initViews.
        if (isAdded() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Null-checked because this also runs from onDestroy, which can happen before initViews.
        if (isAdded() && loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showMessage(int resId) {
        AppUtils.showToast(resId);
    }

    @Override
    public void reloadData() {
        // Refreshes only the chat status, not the whole profile.
        if (presenter != null) presenter.updateChatStatus();
    }

    @Override
    public void showNotification() {
        AppUtils.showNotification(context, getActivity());
    }

    @Override
    public void showToast(int resId) {
        AppUtils.showToast(resId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerChannelReceiver so no channel updates reach the presenter once the
        // view is gone.
        BroadcastHelper.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog still showing when the fragment is destroyed.
        hideLoading();
    }

    @Override
    public void onRetry() {
        // A retry reloads the full profile, the same as onResume.
        if (presenter != null) presenter.loadProfile();
    }


// interactions ---------------------------------------------------------------

    @OnClick(R.id.ivBookmark)
    public void onBookmarkClicked() {
        // Own profile opens the editor; any other profile has the presenter toggle the bookmark,
        // matching the icon chosen in updateBookmarkIcon.
        if (isOwnProfile())
            getActivity().startActivity(new Intent(getContext(), AdvEditProfileActivity.class));
        else
            if (presenter != null) presenter.toggleBookmark();
    }

    @OnClick(R.id.llChatWrapper)
    public void onChatClicked() {
        // Cleared before each attempt so an earlier cancel does not block this one.
        chatCancelled = false;
        if (presenter != null) presenter.onChatClicked();
    }

    @OnClick(R.id.llBMWrapper)
    public void onArrangeMeetingClicked() {
        // Starts meeting setup for the user whose profile is shown.
        BMDateTimeSelectionFragment f = BMDateTimeSelectionFragment.newInstance(getProfile().getUserId());
        AppUtils.openFragment(getActivity(), f);
    }

// field callbacks ------------------------------------------------------------


    @Override public void onItemMoved(int tag) {}
    /**
     * The field views are read-only here, so move, change, long-click and delete callbacks do
     * nothing.
     */
    @Override public void onItemChanged(int pos) {}
    @Override public void onItemLongClick(int position) {}
    @Override public void onItemDeleted(int position) {}
    @Override
    public void onItemClick(int position) { // used for email and phone number tap
        // The position is the loop index from populateFields, so it indexes customFields directly.
        GuestItem item = getGuestItems().customFields.get(position);

        if (item.type.equalsIgnoreCase("phonenumber")) {
            try {
                // Dashes and spaces are removed before building the URI; for example "012-345
                // 6789" becomes "tel:0123456789". ACTION_DIAL only opens the dialer with the
                // number and does not place the call.
                String phoneNumber = item.answer.toString().replace("-", "").replace(" ", "");
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                getContext().startActivity(callIntent);
            } catch (Exception e) {
                // Starting an intent that no installed app can handle throws, and the user sees
                // the no-apps message.
                AppUtils.showMessage(getContext().getString(R.string.error_message_noapps_operation));
                e.printStackTrace();
            }
        } else if (item.type.equalsIgnoreCase("email")) {
            // The address goes both in the mailto URI and in EXTRA_EMAIL; a failure to find a mail
            // app is only logged, with no message shown.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.answer.toString()));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, item.answer.toString());
            try { startActivity(emailIntent); } catch (Exception e)  { e.printStackTrace(); }
        }
    }
}
