/*
 * Shows one personnel profile: a header with photo, name and a bookmark or edit icon, then the
 * description, contact and social links, custom fields, the sessions the person appears in, a
 * feedback survey entry, and chat and meeting options. The fragment is the view for a
 * PersonnelProfilePresenter created in onCreateView. Its PersonnelProfileView methods come in two
 * kinds: ones that only store a value in a field, and ones that read those fields to build views,
 * so each store must come before the render that reads it. themeColors, the dialogs and
 * personnelId are likewise set by earlier calls and read by later ones. While resumed, a Handler
 * reloads the personnel every refreshIntervalMs, and taps either call back into the presenter or
 * open other activities directly.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordTwelve;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.InvoiceHeader;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.greendao.SimpleRecord2;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BookmarkUtil;
import com.wellatia.main.shared.util.CalendarHelper;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.TypefaceUtils;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CFloatingActionButton;
import com.wellatia.main.shared.view.CPersonnelCustomText;
import com.wellatia.main.shared.view.ThrottledClickListener;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.agenda.AgendaLoader;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMDateTimeSelectionFragment;
import com.wellatia.main.v7_mvp.chat.ChatDisabledDialog;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.personnel.edit.EditPersonnelActivity;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class V7PersonnelDetailFragment extends TitledFragment implements BookmarkUtil.BookmarkCallback, ChatDisabledDialog.ChatDisabledListener, PersonnelDetailContract.PersonnelProfileView {
    /**
     * Activity context captured in onAttach and handed to the presenter and the dialogs; onAttach
     * runs before onCreateView, so it is set by the time the presenter is built.
     */
    private Context context;
    private View rootView;
    /**
     * Built in hideKeyboard and shown by showBookmarkIcon; its OK button leaves the screen.
     */
    private CBaseCustomDialog errorDialog;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Read from the "personnelid" argument in showEmptyState; returned by getSelectedTab and used
     * as the code on every analytics tracker, so it stays 0 when no arguments were given.
     */
    private int personnelId;
    /**
     * Set by showTitle. updateDescription uses it only to decide whether the description view is
     * filled and shown, while the text itself comes from personnel.
     */
    private String description;
    private ExtendedRecord personnel;
    private List<CustomPersonnelField> customFields;
    private ArrayList<PersonnelCategoryFieldText> categoryFieldTexts;
    private V7Profile profile;
    /**
     * Always this fragment, assigned in onAttach; passed to BookmarkUtil when a session bookmark
     * is toggled.
     */
    private BookmarkUtil.BookmarkCallback bookmarkListener;
    /**
     * Screen-time tracker created in showProgress, then resumed, paused and finished by onResume,
     * onPause and onStop; it is null until showProgress runs, hence the null checks there.
     */
    private TimeUtil tracker;
    /**
     * Set when chat is tapped and cleared when the chat room opens; setBookmarked and isBookmarked
     * read and write this same flag.
     */
    private boolean chatPending = false;
    private String message;
    /**
     * Built in hideKeyboard and shown by showContactInfo; this fragment is its listener.
     */
    private ChatDisabledDialog chatDialog;
    /**
     * Chat channel for this person. -1 means none is known yet, so onChatClicked asks the
     * presenter instead of opening the room; set through setSelectedTab.
     */
    private int channelId = -1;
    private LayoutInflater layoutInflater;
    /**
     * Survey record stored by showSchedule and rendered by showSpeakers; null hides the feedback
     * section.
     */
    private ProfileRecord2 feedback;
    /**
     * True when the "isFromAgenda" argument is set; the bottom bar is then hidden while the
     * dialogs are built and shown again in onDestroyView.
     */
    private boolean fromAgenda = false;
    /**
     * Session rows stored by showSocialMedia and returned by getSessionDays; showSessions builds
     * one row per entry.
     */
    private List<DetailRecord2> sessionDays;
    /**
     * Cursor written by the loop in showSessions and read by toggleAgendaBookmark and
     * getSocialMedia. After the loop it points at the last session unless a bookmark tap resets
     * it.
     */
    private DetailRecord2 currentSession;
    /**
     * Session whose bookmark was last toggled; onAddToCalendarClicked does nothing until this is
     * set.
     */
    private DetailRecord2 selectedSession;
    /**
     * Set true by toggleAgendaBookmark and false by onBookmarkClicked.
     */
    private boolean bookmarkChanged = false;
    /**
     * Theme cached by hideProgress; every later colour call goes through it.
     */
    private ThemeColors themeColors;

    private Handler handler;

    /**
     * Delay between periodic reloads, in milliseconds: 7000 gives one reload every seven seconds
     * while resumed.
     */
    private int refreshIntervalMs = 7000;

    @BindView(R.id.rl_personnel_detail_top)
    RelativeLayout rlPersonnelDetailTop;
    @BindView(R.id.ll_contact_information)
    LinearLayout llContactInformation;
    @BindView(R.id.ll_social_media)
    LinearLayout llSocialMedia;
    @BindView(R.id.ll_custom_field_content)
    LinearLayout llCustomFieldContent;
    @BindView(R.id.ll_chat_wrapper)
    LinearLayout llChatWrapper;
    @BindView(R.id.ll_bm_wrapper)
    LinearLayout llBMWrapper;
    @BindView(R.id.ll_costrain_layout)
    ConstraintLayout llRoot;
    @BindView(R.id.ll_options)
    LinearLayout llOptions;
    @BindView(R.id.ll_speaker_schedule_details)
    RelativeLayout llSpeakerScheduleDetails;
    @BindView(R.id.ll_speaker_session)
    LinearLayout llSpeakerSession;
    @BindView(R.id.ll_add_speaker)
    LinearLayout llAddSpeaker;
    @BindView(R.id.ll_email_speaker)
    LinearLayout llEmailSpeaker;
    @BindView(R.id.ll_tel_speaker)
    LinearLayout llTelSpeaker;
    @BindView(R.id.ll_feedback_session)
    LinearLayout llFeedbackSession;
    @BindView(R.id.ll_feedback_detail)
    LinearLayout llFeedbackDetail;
    @BindView(R.id.img_bookmark)
    ImageView imgBookmark;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.img_arrange_meeting)
    ImageView imgArrangeMeeting;
    @BindView(R.id.img_personnel_image)
    ImageView ivPersonnelImage;
    @BindView(R.id.img_schedule)
    ImageView ivSchedule;
    @BindView(R.id.img_feedback)
    ImageView ivFeedback;
    @BindView(R.id.iv_twitter)
    ImageView ivTwitter;
    @BindView(R.id.iv_facebook)
    ImageView ivFacebook;
    @BindView(R.id.iv_LinkedIn)
    ImageView ivLinkedIn;
    @BindView(R.id.iv_google_plus)
    ImageView ivGooglePlus;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_wechat)
    ImageView ivWeChat;
    @BindView(R.id.tv_arrange_meeting)
    MpTextView tvArrangeMeeting;
    @BindView(R.id.tv_contact_information)
    MpTextView tvContactInformation;
    @BindView(R.id.wbt_personnel_description)
    WebTextView wbtPersonnelDescription;
    @BindView(R.id.tv_schedule_title)
    MpTextView tvScheduleTitle;
    @BindView(R.id.tv_people_header_session)
    MpTextView tvPeopleHeaderSession;
    @BindView(R.id.tv_feedback_form)
    MpTextView tvFeedbackForm;
    @BindView(R.id.tv_sessions)
    MpTextView tvSessions;
    @BindView(R.id.tv_chat)
    MpTextView tvChat;
    @BindView(R.id.tv_department_detail_speaker)
    MpTextView tvDepartmentDetailSpeaker;
    @BindView(R.id.tv_personnel_phone)
    MpTextView tvPersonnelPhone;
    @BindView(R.id.tv_personnel_name)
    MpTextView tvPersonnelName;
    @BindView(R.id.tv_personnel_email)
    MpTextView tvPersonnelEmail;
    @BindView(R.id.tv_personnel_add)
    MpTextView tvPersonnelAdd;
    @BindView(R.id.tv_colon_email)
    MpTextView tvColonEmail;
    @BindView(R.id.tv_colon_tel)
    MpTextView tvColonTel;
    @BindView(R.id.tv_colon_add)
    MpTextView tvColonAdd;
    @BindView(R.id.tv_label_email)
    MpTextView tvLabelEmail;
    @BindView(R.id.tv_label_tel)
    MpTextView tvLabelTel;
    @BindView(R.id.tv_label_add)
    MpTextView tvLabelAdd;
    @BindView(R.id.tv_social_media)
    MpTextView tvSocialMedia;
    @BindView(R.id.cfab_add_to_calendar)
    CFloatingActionButton cfabAddToCalendar;
    @BindView(R.id.swipe_refresh_progress)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in onCreateView with this fragment as its view; several callbacks check it for null
     * because it does not exist before then.
     */
    private PersonnelDetailContract.PersonnelProfilePresenter presenter;

    /**
     * Tag data for session rows, replaced through showFeedbackForms; it starts empty so
     * showSessions can iterate before any data arrives.
     */
    List<InvoiceHeader> sessionItems = new ArrayList<>();
    /**
     * Scratch list of tag views, emptied and refilled for each session row in showSessions.
     */
    List<View> sessionViews = new ArrayList<>();

    // Reloads the personnel periodically while the fragment is shown
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (presenter != null) {
                presenter.loadPersonnel();
            }
            // Rescheduled unconditionally, so the loop only ends when onPause or onDestroyView
            // removes the callback from handler.
            handler.postDelayed(refreshTask, refreshIntervalMs);
        }
    };

    /**
     * Carries no arguments itself; a caller that wants a specific person must set "personnelid"
     * (and optionally "isFromAgenda") for showEmptyState to pick up.
     */
    public static V7PersonnelDetailFragment newInstance() {
        V7PersonnelDetailFragment fragment = new V7PersonnelDetailFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records the screen view under the class's simple name each time the fragment is created.
        String fqName = this.getClass().getSimpleName();
        AppUtils.trackScreen(fqName, EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        // Inflated without a parent, so the layout's root layout parameters are not resolved
        // against container.
        rootView = inflater.inflate(R.layout.activity_personnel_detail, null);
        // Binding must come before the presenter is created and initialised, because any view
        // callback made during init reads the bound views.
        ButterKnife.bind(this, rootView);
        presenter = new PersonnelProfilePresenter(context, this);
        presenter.init();

        // Created before onResume, which is the first place refreshTask posts to it.
        handler = new Handler();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The fragment receives bookmark results itself; see onResult.
        bookmarkListener = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The first load happens here, then run() loads again at once and schedules the next
            // tick refreshIntervalMs later. An exception in any of these is printed and the resume
            // carries on.
            presenter.loadPersonnel();
            refreshTask.run();
            if (tracker != null) {
                tracker.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending task stops the reload loop while the screen is not in the
        // foreground; onResume starts it again.
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }

        if (tracker != null) {
            tracker.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the screen-time measurement begun in showProgress.
        if (tracker != null) {
            tracker.finish();
        }
    }

    @Override
    public void hideKeyboard() {
        // Builds the error, loading and chat-disabled dialogs. showBookmarkIcon, showLoading and
        // hideLoading call into them without a null check, so this must run before those.
        errorDialog = new CBaseCustomDialog(context, R.string.error, R.string.pages_empty_title);
        // Tapping outside does not close it; only the OK button does.
        errorDialog.setCanceledOnTouchOutside(false);

        errorDialog.setPositiveButton(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
                // On OK the fragment is popped and the host activity finished; once detached,
                // getActivity is null and only the dialog is dismissed.
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().finish();
                }
            }
        });

        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatText(getString(R.string.loading)));
        chatDialog = new ChatDisabledDialog(context, this);

        // The bottom bar is hidden only for agenda launches hosted by SmNavigationActivity;
        // onDestroyView restores it.
        if (fromAgenda) {
            if (context instanceof SmNavigationActivity) {
                ((SmNavigationActivity) context).hideBottomBar();
            }
        }
    }

    @Override
    public void showProgress() {
        // Starts the "viewProfile" timing tagged with personnelId, so showEmptyState must have set
        // the id first or the code is 0.
        tracker = new TimeUtil(this.getClass().getSimpleName(), "viewProfile", true);
        tracker.setCode(personnelId);
        tracker.start();
    }

    @Override
    public void hideProgress() {
        // Caches the theme. updateDescription, updateContactInfo, showSessions and showSpeakers
        // all use themeColors, so this must run before them.
        themeColors = ServiceLocator.getThemeColors();
        themeColors.applyFgColor(rlPersonnelDetailTop, llChatWrapper, llBMWrapper, llContactInformation, llCustomFieldContent, llSocialMedia);
        themeColors.applyBgColor(llRoot);
        themeColors.applyBrandColor(imgBookmark, imgEdit);
        themeColors.applyNeutral500(ivSchedule, tvChat, imgArrangeMeeting, tvArrangeMeeting, tvContactInformation, tvPersonnelName, tvColonEmail, tvSocialMedia,
                tvScheduleTitle, tvPeopleHeaderSession, tvFeedbackForm, tvSessions, ivFeedback);
        themeColors.applyNeutral300(tvDepartmentDetailSpeaker);


        // The pull-to-refresh spinner takes the brand background colour.
        mSwipeRefreshLayout.setColorSchemeColors(themeColors.getBrandBg());
    }

    @Override
    public void showEmptyState() {
        // Copies the fragment arguments into personnelId and fromAgenda; without arguments both
        // keep their defaults of 0 and false.
        if (getArguments() != null) {
            setPersonnelId(getArguments().getInt("personnelid"));
            setFromAgenda(getArguments().getBoolean("isFromAgenda", false));
        }
    }

    @Override
    public void hideSpeakerSession() {
        try {
            // A signed-in user viewing their own profile gets the edit icon instead of a bookmark.
            if (AppState.userId == personnel.getUserId()) {
                imgBookmark.setVisibility(View.GONE);
                imgEdit.setVisibility(View.VISIBLE);
            } else {
                imgEdit.setVisibility(View.GONE);
                // When the "bookmark" feature is off the icon is hidden and no lookup runs.
                imgBookmark.setVisibility(AppUtils.isFeatureEnabled("bookmark") ? View.VISIBLE : View.GONE);
                if (AppUtils.isFeatureEnabled("bookmark")) {
                    // Finds the local bookmark row of type "profile" for this personnel id in the
                    // current instance. greenDAO's unique returns null when nothing matches, which
                    // selects the empty icon, and throws when several rows match.
                    RecordTwelve cdBookmark = DatabaseHelper.daoSession.getCDBookmarkDao().queryBuilder()
                            .where(CDBookmarkDao.Properties.type.eq("profile"), CDBookmarkDao.Properties.objectId.eq(
                                    personnel.getPersonnelId()), CDBookmarkDao.Properties.instanceId.eq(AppState.instanceId))
                            .unique();
                    if (cdBookmark != null) {
                        imgBookmark.setImageResource(R.drawable.ic_bookmark_selected);
                    } else {
                        imgBookmark.setImageResource(R.drawable.ic_bookmark_deselect);
                    }
                }
            }

            // Defaults keep the label and image loader inputs non-null when personnel is missing.
            String imageUrl = "";
            String name = "";

            if (personnel != null) {
                rlPersonnelDetailTop.setVisibility(View.VISIBLE);
                imageUrl = personnel.getThumbnail();
                // Example: name "Ana" with last name "" gives "Ana ", shown as is; both empty give
                // " ", which trims to empty and falls back to the guest string below.
                name = personnel.getName() + " " + personnel.getLastName();

            }

            // matches("") is true only for the empty string, so only a blank name is replaced.
            if (name.trim().matches("")) {
                name = context.getString(R.string.guest);
            }
            tvPersonnelName.setText(name);
            try {
                // A failure while loading the photo is printed and does not stop the rest of the
                // binding.
                ServiceLocator.getImageLoader().loadImage(name, imageUrl, ivPersonnelImage, 4);
            } catch (
                    Exception e)

            {
                e.printStackTrace();
            }

            tvDepartmentDetailSpeaker.setText(personnel.getDepartment());
            // The presenter is called back in this fixed order once the header fields are set,
            // before the description and contact sections are filled.
            presenter.toggleBookmark();
            presenter.onEditRequested();

            presenter.onArrangeMeeting();

            updateDescription();
            updateContactInfo();

            // Pull-to-refresh triggers the same load as the periodic task; getPersonnelId is what
            // stops the spinner afterwards.
            mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());

        } catch (Exception e) {
            // Any failure skips the remaining steps apart from the printed trace, leaving whatever
            // was bound so far on screen.
            e.printStackTrace();
        }
    }

    private void refresh() {
        presenter.loadPersonnel();
    }

    public void updateDescription() {
        // The text is set only when description is non-blank and personnel is loaded. What is
        // shown is personnel's own description, not the description field.
        if (!description.trim().equals("") && personnel != null) {
            wbtPersonnelDescription.setText(AppUtils.formatText(personnel.getDescription()));
            wbtPersonnelDescription.putColor(themeColors.toHexString(themeColors.getNeutral400()));
            wbtPersonnelDescription.setFontFamily("regular");
            wbtPersonnelDescription.setLineSpacing(1.0f);
        }


        // Visibility tests the untrimmed value: a description of only spaces skips the text update
        // above but the view stays visible.
        wbtPersonnelDescription.setVisibility("".equals(description) ? View.GONE : View.VISIBLE);
    }

    public void updateContactInfo() {
        // The contact block is hidden when phone (office), address and email are all empty;
        // otherwise each of the three rows is shown or hidden on its own and, when shown, made
        // tappable.
        if (personnel.getOffice().isEmpty() && personnel.getAddress().isEmpty() && personnel.getEmail().isEmpty()) {
            llContactInformation.setVisibility(View.GONE);
            tvContactInformation.setVisibility(View.GONE);
        } else {
            tvContactInformation.setVisibility(View.VISIBLE);
            llContactInformation.setVisibility(View.VISIBLE);

            // Email and phone use the info colour; the address below uses a neutral colour but is
            // tappable too.
            if (!personnel.getEmail().isEmpty()) {
                tvPersonnelEmail.setText(personnel.getEmail());
                themeColors.applyInfoColor(tvPersonnelEmail);
                themeColors.applyNeutral500(tvColonEmail, tvLabelEmail);
                tvPersonnelEmail.setOnClickListener(this::sendEmail);
                llEmailSpeaker.setVisibility(View.VISIBLE);
            } else {
                llEmailSpeaker.setVisibility(View.GONE);
            }

            if (!personnel.getAddress().isEmpty()) {
                tvPersonnelAdd.setText(personnel.getAddress());
                themeColors.applyNeutral400(tvPersonnelAdd);
                themeColors.applyNeutral500(tvColonAdd, tvLabelAdd);
                tvPersonnelAdd.setOnClickListener(this::openMap);
                llAddSpeaker.setVisibility(View.VISIBLE);
            } else {
                llAddSpeaker.setVisibility(View.GONE);
            }

            if (!personnel.getOffice().isEmpty()) {
                tvPersonnelPhone.setText(personnel.getOffice());
                themeColors.applyInfoColor(tvPersonnelPhone);
                themeColors.applyNeutral500(tvColonTel, tvLabelTel);
                tvPersonnelPhone.setOnClickListener(this::dialPhone);
                llTelSpeaker.setVisibility(View.VISIBLE);
            } else {
                llTelSpeaker.setVisibility(View.GONE);
            }
        }

        // The social header and container appear when at least one of the six networks has a
        // value. Each icon below is then toggled individually, and only visible icons get a click
        // listener.
        if (personnel.getTwitter().isEmpty() && personnel.getFacebook().isEmpty() && personnel.getLinkedin().isEmpty() && personnel.getGooglePlus().isEmpty()
                && personnel.getLine().isEmpty() && personnel.getWechat().isEmpty()) {
            llSocialMedia.setVisibility(View.GONE);
            tvSocialMedia.setVisibility(View.GONE);
        } else {
            tvSocialMedia.setVisibility(View.VISIBLE);
            llSocialMedia.setVisibility(View.VISIBLE);
        }

        if (personnel.getTwitter().isEmpty()) {
            ivTwitter.setVisibility(View.GONE);
        } else {
            ivTwitter.setVisibility(View.VISIBLE);
            ivTwitter.setOnClickListener(this::openTwitter);
        }

        if (personnel.getFacebook().isEmpty()) {
            ivFacebook.setVisibility(View.GONE);
        } else {
            ivFacebook.setVisibility(View.VISIBLE);
            ivFacebook.setOnClickListener(this::openFacebook);
        }

        if (personnel.getLinkedin().isEmpty()) {
            ivLinkedIn.setVisibility(View.GONE);
        } else {
            ivLinkedIn.setVisibility(View.VISIBLE);
            ivLinkedIn.setOnClickListener(this::openLinkedIn);
        }
        if (personnel.getGooglePlus().isEmpty()) {
            ivGooglePlus.setVisibility(View.GONE);
        } else {
            ivGooglePlus.setVisibility(View.VISIBLE);
            ivGooglePlus.setOnClickListener(this::openGooglePlus);
        }

        if (personnel.getLine().isEmpty()) {
            ivLine.setVisibility(View.GONE);
        } else {
            ivLine.setVisibility(View.VISIBLE);
            ivLine.setOnClickListener(this::openLine);
        }

        if (personnel.getWechat().isEmpty()) {
            ivWeChat.setVisibility(View.GONE);
        } else {
            ivWeChat.setVisibility(View.VISIBLE);
            ivWeChat.setOnClickListener(this::openWeChat);
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI is answered only by mail apps; a failure to start one is
     * printed, not shown to the user.
     */
    private void sendEmail(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:".concat(personnel.getEmail())));
        intent.putExtra(Intent.EXTRA_EMAIL, personnel.getEmail());

        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openMap(View view) {
        // The address goes into the query of a geo:0,0 URI, so the map searches for it instead of
        // opening coordinates. setPackage limits the intent to that single maps package.
        Uri gmmIntentUri1 = Uri.parse("geo:0,0?q=" + personnel.getAddress());
        Intent mapIntent1 = new Intent(Intent.ACTION_VIEW, gmmIntentUri1);
        mapIntent1.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent1);
    }

    private void dialPhone(View view) {
        // ACTION_DIAL only fills the dialer with the number and places no call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + personnel.getOffice()));
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each social click handler reads the personnel field at tap time, so it uses the record from
     * the latest load.
     */
    private void openTwitter(View view) {
        openTwitterProfile(personnel.getTwitter());
    }

    private void openFacebook(View view) {
        openFacebookProfile(personnel.getFacebook());
    }

    private void openLinkedIn(View view) {
        openLinkedInProfile(personnel.getLinkedin());
    }

    private void openGooglePlus(View view) {
        openGooglePlusProfile(personnel.getGooglePlus());
    }

    private void openLine(View view) {
        openLineProfile(personnel.getLine());
    }

    private void openWeChat(View view) {
        openWeChatProfile(personnel.getWechat());
    }

    @Override
    public void hideFeedback() {
        // Rebuilt from scratch on each call so repeated loads do not duplicate rows.
        llCustomFieldContent.removeAllViews();
        // Zero fields hides the container entirely.
        llCustomFieldContent.setVisibility(customFields.size() > 0 ? View.VISIBLE : View.GONE);
        for (CustomPersonnelField customPersonnelField : customFields) {
            // A field shows its own value unless a category text with the same field id exists.
            // The inner loop does not stop at the first hit, so the last match wins: value "A"
            // with texts "B" then "C" for that id shows "C".
            String text = customPersonnelField.getValue();
            if (categoryFieldTexts != null && categoryFieldTexts.size() > 0) {
                for (PersonnelCategoryFieldText categoryFieldText : categoryFieldTexts) {
                    if (categoryFieldText.getFieldId() == customPersonnelField.getFieldId()) {
                        text = categoryFieldText.getText();
                    }
                }
            }
            llCustomFieldContent.addView(new CPersonnelCustomText(context, customPersonnelField.getLabel(), text));
        }
    }


    @Override
    public void showSessions() {

        try {
            // Rendering is skipped entirely when the fragment is not attached.
            if (isAdded()) {
                // Relies on showSocialMedia having stored sessionDays; an empty list hides the
                // schedule icon, title and container.
                if (getSessionDays().size() > 0) {
                    tvScheduleTitle.setVisibility(View.VISIBLE);

                    // The section title is the module name of this instance's agenda module row.
                    DetailRecord detailRecord = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                            .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId), CDModuleDao.Properties.settingname.eq("ipad_module_agenda"))
                            .limit(1)
                            .unique();
                    tvScheduleTitle.setText(detailRecord.getModulename());
                    ModuleUtils.setModuleIcon("schedule", context, ivSchedule);
                    ivSchedule.setVisibility(View.VISIBLE);

                    // Cleared first so each refresh replaces the earlier session rows instead of
                    // appending.
                    llSpeakerSession.removeAllViews();

                    for (int i = 0; i < sessionDays.size(); i++) {
                        // currentSession is shared with toggleAgendaBookmark and getSocialMedia,
                        // so the loop leaves it on the last session; the local session keeps this
                        // iteration's value for the click handlers below.
                        currentSession = sessionDays.get(i);
                        DetailRecord2 session = currentSession;
                        View speakerSessionView = layoutInflater.inflate(R.layout.segment_speaker_session_details, null);

                        // Looks up the day whose id equals the session's getY value in this
                        // instance; null means no day-name prefix on the time.
                        SimpleRecord2 day = DatabaseHelper.daoSession.getCDDayDao().queryBuilder()
                                .where(CDDayDao.Properties.id.eq(currentSession.getY()), CDDayDao.Properties.instanceId.eq(AppState.instanceId))
                                .limit(1)
                                .unique();

                        // Emptied per row so each row gets only the tags built for it.
                        if (sessionViews.size() > 0) {
                            sessionViews.clear();
                        }

                        ConstraintLayout constraintLayout = speakerSessionView.findViewById(R.id.root);
                        MpTextView tvTitle = speakerSessionView.findViewById(R.id.tvTitle);
                        MpTextView tvTime = speakerSessionView.findViewById(R.id.tvTime);
                        MpTextView tvVenue = speakerSessionView.findViewById(R.id.tvVenue);
                        ExpandableTextView tvDescription = speakerSessionView.findViewById(R.id.tvDescription);
                        ImageView imgBookmark = speakerSessionView.findViewById(R.id.imgBookmark);
                        ImageView imgTime = speakerSessionView.findViewById(R.id.imgTime);
                        ImageView imgVenue = speakerSessionView.findViewById(R.id.imgVenue);
                        ImageView imgMore = speakerSessionView.findViewById(R.id.imgMore);
                        CBorder vDivider = speakerSessionView.findViewById(R.id.vDivider);
                        FlowLayout flAgendaTags = speakerSessionView.findViewById(R.id.flAgendaTags);

                        // Called once per row before tags are built; the tags come from
                        // sessionItems as it stands when this call returns, since
                        // showFeedbackForms replaces that list.
                        if (presenter != null) {
                            presenter.onFeedbackRequested();
                        }

                        for (InvoiceHeader invoiceHeader : sessionItems) {

                            // createTagView parses both colours, and an unreadable one throws,
                            // which ends the whole loop through the outer catch.
                            sessionViews.add(createTagView(invoiceHeader.getTitle(), invoiceHeader.getColor(), invoiceHeader.getTextColor()));
                        }

                        if (sessionViews.size() > 0) {
                            flAgendaTags.setVisibility(View.VISIBLE);
                            for (View tag : sessionViews) {

                                // A view can have only one parent and addView throws otherwise, so
                                // any tag still attached elsewhere is detached first.
                                if (tag.getParent() != null) {
                                    ((ViewGroup) tag.getParent()).removeView(tag);
                                }

                                flAgendaTags.addView(tag);

                            }
                        }

                        // The divider separates rows, so the first row has none.
                        if(i != 0){
                            vDivider.setVisibility(View.VISIBLE);
                        }

                        // Colours are applied to each inflated row, since a freshly inflated
                        // layout carries none of the theme.
                        themeColors.applyBrandColor(imgTime, imgVenue);
                        themeColors.applyFgColor(constraintLayout);
                        themeColors.applyNeutral100(imgMore);
                        themeColors.applyNeutral300(tvDescription);
                        themeColors.applyNeutral400(tvTime, tvVenue);

                        if (!currentSession.getTitle().isEmpty()) {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(currentSession.getTitle());
                        }

                        if (!currentSession.getVenue().isEmpty()) {
                            imgVenue.setVisibility(View.VISIBLE);
                            tvVenue.setVisibility(View.VISIBLE);
                            tvVenue.setText(currentSession.getVenue());
                        }

                        if (!currentSession.getSubtitle().isEmpty()) {
                            tvDescription.setVisibility(View.VISIBLE);
                            tvDescription.setText(AppUtils.formatText(currentSession.getSubtitle()));
                            tvDescription.setTypeface(TypefaceUtils.getTypeface("regular"));
                            tvDescription.setOnClickListener(v -> toggleDescription2(tvDescription, v));
                        }

                        // Example: start and end formatting to "09:00" and "10:30" give "09:00 -
                        // 10:30"; if both format to "09:00" the text collapses to "09:00".
                        String time = TimeUtil.formatHourMinute(currentSession.getStartTime()) + " - " + TimeUtil.formatHourMinute(currentSession.getEndTime());
                        if (TimeUtil.formatHourMinute(currentSession.getStartTime()).equalsIgnoreCase(TimeUtil.formatHourMinute(currentSession.getEndTime()))) {
                            time = TimeUtil.formatHourMinute(currentSession.getStartTime());
                        }

                        // The time icon and text are made visible only when there is text to show.
                        if (!time.isEmpty()) {
                            imgTime.setVisibility(View.VISIBLE);
                            tvTime.setVisibility(View.VISIBLE);
                        }

                        if (day != null) {
                            if (!day.getDayName().isEmpty()) {
                                // With a day name the text reads, for example, "Monday,  09:00 -
                                // 10:30", with two spaces after the comma.
                                tvTime.setText(AppUtils.formatText(day.getDayName()).concat(",  " + time));
                            } else {
                                tvTime.setText(time);
                            }
                        } else {
                            tvTime.setText(time);
                        }

                        // Rows become tappable only when the schedule has detail content; the tap
                        // opens the agenda details for the schedule id held in session.
                        if (AgendaDetailsActivity.hasScheduleContent(currentSession.getScheduleId())) {
                            speakerSessionView.findViewById(R.id.imgMore).setVisibility(View.VISIBLE);
                            speakerSessionView.setOnClickListener(new ThrottledClickListener(1000L) {
                                @Override
                                public void onThrottledClick(View v) {
                                    Intent agendaDetailIntent = new Intent(getActivity(), AgendaDetailsActivity.class);
                                    agendaDetailIntent.putExtra("type", 0);
                                    agendaDetailIntent.putExtra("scheduleid", session.getScheduleId());
                                    agendaDetailIntent.putExtra("name", "Agenda");
                                    agendaDetailIntent.putExtra("activityFrom", "Agenda");
                                    getActivity().startActivity(agendaDetailIntent);
                                }
                            });
                        }

                        // Session bookmarks follow the "option_ipad_bookmarks" option, which is
                        // separate from the "bookmark" feature used for the profile icon.
                        if (AppUtils.isOptionEnabled("option_ipad_bookmarks")) {
                            imgBookmark.setVisibility(View.VISIBLE);
                            themeColors.applyBrandColor(imgBookmark);

                            // Bookmark state for a row is looked up by the session's id.
                            imgBookmark.setImageResource(AgendaLoader.loadBookmark(currentSession.getId()) != null ? R.drawable.ic_bookmark_selected: R.drawable.ic_bookmark_deselect);

                            imgBookmark.setOnClickListener(v -> {
                                // Resets currentSession to this row, because once the loop ends
                                // the shared field points at the last row.
                                currentSession = session;
                                toggleAgendaBookmark(imgBookmark, v);
                            });
                        } else {
                            imgBookmark.setVisibility(View.GONE);
                        }

                        llSpeakerSession.addView(speakerSessionView);
                    }

                } else {
                    ivSchedule.setVisibility(View.GONE);
                    tvScheduleTitle.setVisibility(View.GONE);
                    llSpeakerScheduleDetails.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any exception stops building further rows; rows already added stay.
            e.printStackTrace();
        }
    }

    /**
     * Toggles the subtitle between its collapsed and expanded state.
     */
    private static void toggleDescription2(ExpandableTextView textView, View v) {
        textView.toggle();
    }

    private void toggleAgendaBookmark(ImageView imgBookmark, View v) {
        // Remembers the toggled session for the add-to-calendar button.
        selectedSession = currentSession;
        bookmarkChanged = true;

        // Presence is checked by session id, while the add or remove call below uses the schedule
        // id and passes bookmarkListener to get the result.
        boolean isBookmarked = AgendaLoader.loadBookmark(selectedSession.getId()) != null;



        if (isBookmarked) {
            BookmarkUtil.removeBookmark("agenda", currentSession.getScheduleId(), bookmarkListener);
        } else {
            BookmarkUtil.addBookmark("agenda", currentSession.getScheduleId(), bookmarkListener);
        }

        // The icon flips at once from the state read before the call: bookmarked turns to
        // deselect, not bookmarked turns to selected.
        imgBookmark.setImageResource(isBookmarked ? R.drawable.ic_bookmark_deselect: R.drawable.ic_bookmark_selected);

        // Plays the state_toggle animation on the icon; onBookmarkClicked plays the same one.
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.state_toggle);
        set.setTarget(imgBookmark);
        set.start();
    }

    @Override
    public void showSpeakers() {
        if (isAdded()) {

            // The feedback section is considered only for a positive survey id; zero or below
            // leaves its visibility as it was.
            if (personnel.getSurveyId() > 0) {
                llFeedbackDetail.setVisibility(View.VISIBLE);
                ivFeedback.setVisibility(View.VISIBLE);
                // Needs the survey stored by showSchedule; without it the section and its icon are
                // hidden.
                if (feedback != null) {

                    // Reuses the session row layout to show the survey's name and description.
                    View speakerSessionView = layoutInflater.inflate(R.layout.segment_speaker_session_details, null);

                    ConstraintLayout constraintLayout = speakerSessionView.findViewById(R.id.root);
                    MpTextView tvTitle = speakerSessionView.findViewById(R.id.tvTitle);
                    ExpandableTextView tvDescription = speakerSessionView.findViewById(R.id.tvDescription);

                    themeColors.applyFgColor(constraintLayout);

                    if (!feedback.getSurveyName().isEmpty()) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(feedback.getSurveyName());
                    }

                    if (!feedback.getDescription().isEmpty()) {
                        tvDescription.setVisibility(View.VISIBLE);
                        tvDescription.setText(AppUtils.formatText(feedback.getDescription()));
                        tvDescription.setOnClickListener(v -> toggleDescription(tvDescription, v));
                    }

                    // The row becomes tappable, with its more icon, only when an intent for the
                    // survey module can be built; a null intent leaves the row inert.
                    Intent intent = ModuleUtils.createModuleIntent("survey", personnel.getSurveyId());
                    if (intent != null) {

                        speakerSessionView.findViewById(R.id.imgMore).setVisibility(View.VISIBLE);
                        speakerSessionView.setOnClickListener(new ThrottledClickListener(1000L) {
                            @Override
                            public void onThrottledClick(View v) {
                                getActivity().startActivity(intent);
                            }
                        });

                    }
                    // Replacing instead of appending keeps a single survey row across reloads.
                    llFeedbackSession.removeAllViews();
                    llFeedbackSession.addView(speakerSessionView);

                } else {
                    llFeedbackDetail.setVisibility(View.GONE);
                    ivFeedback.setVisibility(View.GONE);
                }
            }

        }
    }

    private static void toggleDescription(ExpandableTextView textView, View v) {
        textView.toggle();
    }

    @Override
    public void showOptions() {
        // Nothing changes when the profile has no instance user. The flags are compared with 1 and
        // 0 exactly: chat 2 with matching 0 hides both wrappers but leaves llOptions as it was,
        // because the last check needs both to be 0.
        if (profile.getInstanceUser() != null) {
            if (profile.getInstanceUser().getChatEnabled() == 1) {
                llOptions.setVisibility(View.VISIBLE);
                llChatWrapper.setVisibility(View.VISIBLE);
                // The presenter is called back only when chat is enabled.
                presenter.onAddToCalendar();
            } else {
                llChatWrapper.setVisibility(View.GONE);
            }

            if (profile.getInstanceUser().getBusinessMatchingEnabled() == 1) {
                llOptions.setVisibility(View.VISIBLE);
                llBMWrapper.setVisibility(View.VISIBLE);
            } else {
                llBMWrapper.setVisibility(View.GONE);
            }

            if (profile.getInstanceUser().getChatEnabled() == 0 && profile.getInstanceUser().getBusinessMatchingEnabled() == 0) {
                llOptions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each open*Profile method treats the stored value as a complete URI and starts a viewer for
     * it. Only after a successful start does it log a "viewSocialMediaProfile" event tagged with
     * the network and personnelId. When no app can handle the URI a toast is shown and nothing is
     * logged.
     */
    private void openFacebookProfile(String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
            startActivity(intent);

            TimeUtil t = new TimeUtil(this.getClass().getSimpleName(), "viewSocialMediaProfile", false);
            t.putExtra("network", "facebook");
            t.setCode(personnelId);
            t.start().finish();

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            AppUtils.showToast(getString(R.string.error_message_noactivity));
        }
    }

    private void openTwitterProfile(String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
            startActivity(intent);

            TimeUtil t = new TimeUtil(this.getClass().getSimpleName(), "viewSocialMediaProfile", false);
            t.putExtra("network", "twitter");
            t.setCode(personnelId);
            t.start().finish();

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            AppUtils.showToast(getString(R.string.error_message_noactivity));
        }
    }

    private void openLinkedInProfile(String key) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(key));
            startActivity(intent);

            TimeUtil t = new TimeUtil(this.getClass().getSimpleName(), "viewSocialMediaProfile", false);
            t.putExtra("network", "linkedin");
            t.setCode(personnelId);
            t.start().finish();

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            AppUtils.showToast(getString(R.string.error_message_noactivity));
        }
    }

    private void openGooglePlusProfile(String key) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(key));
            startActivity(intent);

            TimeUtil t = new TimeUtil(this.getClass().getSimpleName(), "viewSocialMediaProfile", false);
            t.putExtra("network", "googleplus");
            t.setCode(personnelId);
            t.start().finish();

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            AppUtils.showToast(getString(R.string.error_message_noactivity));
        }
    }

    private void openLineProfile(String key) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(key));
            startActivity(intent);

            TimeUtil t = new TimeUtil(this.getClass().getSimpleName(), "viewSocialMediaProfile", false);
            t.putExtra("network", "line");
            t.setCode(personnelId);
            t.start().finish();

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            AppUtils.showToast(getString(R.string.error_message_noactivity));
        }
    }

    private void openWeChatProfile(String key) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(key));
            startActivity(intent);

            TimeUtil t = new TimeUtil(this.getClass().getSimpleName(), "viewSocialMediaProfile", false);
            t.putExtra("network", "wechat");
            t.setCode(personnelId);
            t.start().finish();

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            AppUtils.showToast(getString(R.string.error_message_noactivity));
        }
    }

    @Override
    public void showContactInfo() {
        // chatDialog exists only after hideKeyboard has run; before that the request is ignored.
        if (chatDialog != null) {
            chatDialog.show();
        }
    }

    @OnClick({R.id.ll_chat_wrapper, R.id.tv_chat})
    @Override
    public void onChatClicked() {
        // The flag is set before any branch, so it stays set while the presenter resolves a
        // channel.
        chatPending = true;
        if (isAdded()) {
            // With no channel yet the presenter is asked for one; otherwise the chat room opens
            // directly.
            if (channelId == -1) {
                if (presenter != null) {
                    presenter.onSpeakerSelected();
                }
            } else {
                showEditIcon();
            }
        }
    }

    @Override
    public void showEditIcon() {
        // Clears the pending flag set by onChatClicked.
        chatPending = false;

        V7ChatHistory chatHistory = new V7ChatHistory();
        // The display name comes from the chat user record for personnel's user id, while the user
        // id on the history comes from profile.
        chatHistory.setName(AppUtils.getFullName(ChatQueries.findUser(personnel.getUserId())));
        chatHistory.setImageUrl(personnel.getThumbnail());
        chatHistory.setUserId(profile.getUserId());

        Intent intent = new Intent(getActivity(), ChatRoomActivity.class);
        // The channel id is passed as stored, so it is -1 when none was set.
        intent.putExtra("channelId", channelId);
        intent.putExtra("chatHistory", chatHistory);
        startActivity(intent);
    }

    @OnClick({R.id.ll_bm_wrapper, R.id.img_arrange_meeting, R.id.tv_arrange_meeting})
    public void onArrangeMeetingClicked() {
        // Meeting scheduling is keyed by the person's user id, not the personnel id.
        BMDateTimeSelectionFragment selectTime = BMDateTimeSelectionFragment.newInstance(personnel.getUserId());
        AppUtils.showFragment(getActivity(), selectTime);
    }

    @OnClick(R.id.img_bookmark)
    public void onBookmarkClicked() {
        // Profile bookmarks set bookmarkChanged to false; only session toggles set it to true.
        bookmarkChanged = false;
        RecordTwelve cdBookmark = DatabaseHelper.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.type.eq("profile"), CDBookmarkDao.Properties.objectId.eq(
                        personnel.getPersonnelId()), CDBookmarkDao.Properties.instanceId.eq(AppState.instanceId))
                .unique();
        // An existing local row means bookmarked: the bookmark is removed through BookmarkUtil and
        // the row is also deleted here, so the next lookup in hideSpeakerSession finds none.
        // Otherwise only BookmarkUtil is asked to add it.
        if (cdBookmark != null) {
            imgBookmark.setImageResource(R.drawable.ic_bookmark_deselect);
            BookmarkUtil.removeBookmark("profile", personnel.getPersonnelId());
            DatabaseHelper.daoSession.delete(cdBookmark);
        } else {
            imgBookmark.setImageResource(R.drawable.ic_bookmark_selected);
            BookmarkUtil.addBookmark("profile", personnel.getPersonnelId());
        }
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.state_toggle);
        set.setTarget(imgBookmark);
        set.start();
    }

    @OnClick(R.id.cfab_add_to_calendar)
    public void onAddToCalendarClicked() {
        // Active only after a session bookmark was toggled, since that is what sets
        // selectedSession.
        if (getActivity() != null && selectedSession != null) {
            CalendarHelper.addToCalendar(getActivity(), selectedSession);
        }
    }

    @OnClick(R.id.img_edit)
    public void onEditClicked() {
        Intent intent = new Intent(getActivity(), EditPersonnelActivity.class);
        intent.putExtra("userid", personnel.getUserId());
        // getId is unboxed by intValue, so the record must have a non-null id.
        intent.putExtra("personnelid", personnel.getId().intValue());
        intent.putExtra("personnelCategoryFieldTexts", categoryFieldTexts);
        startActivity(intent);
    }

    @Override
    public void showSchedule(ProfileRecord2 feedback) {
        // Stored only; showSpeakers renders it.
        this.feedback = feedback;
    }

    @Override
    public DetailRecord2 getSocialMedia() {
        // Returns the session cursor, which after showSessions is the last row unless a bookmark
        // tap moved it.
        return currentSession;
    }

    @Override
    public void showSocialMedia(List<DetailRecord2> sessionDays) {
        // Stored only; showSessions renders it.
        this.sessionDays = sessionDays;
    }

    public List<DetailRecord2> getSessionDays() {
        return sessionDays;
    }

    @Override
    public void showCustomFields(List<CustomPersonnelField> customFields) {
        // Stored only; hideFeedback renders it and reads its size, so it must be non-null by then.
        this.customFields = customFields;
    }

    @Override
    public void showCategoryFields(ArrayList<PersonnelCategoryFieldText> categoryFieldTexts) {
        // May be null, in which case hideFeedback shows each field's own value.
        this.categoryFieldTexts = categoryFieldTexts;
    }

    @Override
    public void showPersonnel(ExtendedRecord personnel) {
        // Stored only; most rendering methods and click handlers read personnel.
        this.personnel = personnel;
    }

    @Override
    public ExtendedRecord getPersonnel() {
        return personnel;
    }

    public void setPersonnelId(int personnelId) {
        this.personnelId = personnelId;
    }

    @Override
    public int getSelectedTab() {
        // Returns personnelId.
        return personnelId;
    }

    @Override
    public void showProfile(V7Profile profile) {
        this.profile = profile;
    }

    @Override
    public V7Profile getProfile() {
        return profile;
    }

    @Override
    public void showTitle(String description) {
        this.description = description;
    }

    @Override
    public void getPersonnelId() {
        // Stops the pull-to-refresh spinner once a load ends; does nothing when it is not
        // spinning.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setBookmarked(boolean bookmarked) {
        // Writes the chat-pending flag shared with onChatClicked and showEditIcon.
        chatPending = bookmarked;
    }

    @Override
    public boolean isBookmarked() {
        return chatPending;
    }

    @Override
    public void setSelectedTab(int channelId) {
        // Stores the chat channel; any value other than -1 lets onChatClicked open the room
        // directly.
        this.channelId = channelId;
    }

    public void setFromAgenda(boolean fromAgenda) {
        this.fromAgenda = fromAgenda;
    }

    @Override
    public void showDepartment(String message) {
        // Keeps the text and shows it in an alert on the host activity.
        this.message = message;

        AppUtils.showAlert(getActivity(), message);
    }

    @Override
    public void showFeedbackForms(List<InvoiceHeader> sessionItems) {
        this.sessionItems = sessionItems;
    }

    @Override
    public void showLoading() {
        // Shown only while the fragment is visible and the dialog is not already up, so repeated
        // calls do not stack.
        if (isVisible()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only when showing, so repeated calls do nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int resId) {
        AppUtils.showToast(resId);
    }

    @Override
    public void showBookmarkIcon() {
        // Shows the error dialog once; further calls while it is up do nothing.
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    @Override
    public void reloadData() {
        if (presenter != null) {
            // Delegates to the presenter and is ignored before the presenter exists.
            presenter.onCallRequested();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the hideBottomBar call made for agenda launches.
        if (fromAgenda) {
            if (context instanceof SmNavigationActivity) {
                ((SmNavigationActivity) context).showBottomBar();
            }
        }

        // Stops the reload loop when the view goes away; onPause has normally removed it already.
        if (handler != null && refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void onResult(boolean chatEnabled) {
        // The add-to-calendar button is shown for true and hidden for false.
        cfabAddToCalendar.setVisibility(chatEnabled ? View.VISIBLE : View.GONE);
    }


    private View createTagView(String firstName, String bgColor, String labelColor) {
        // The tag is built with the application context held in AppState, not the fragment's
        // context.
        MpTextView tagView = new MpTextView(AppState.appContext);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Right and bottom margins of 5 dp space the tags inside the FlowLayout; padding is 10 dp
        // horizontally and 5 dp vertically.
        params.setMargins(0,0, AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F));
        tagView.setLayoutParams(params);
        tagView.setPadding(AppUtils.dpToPx(10.0F), AppUtils.dpToPx(5.0F), AppUtils.dpToPx(10.0F), AppUtils.dpToPx(5.0F));
        tagView.setText(firstName);
        // Both colours go through Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse.
        tagView.setTextColor(Color.parseColor(labelColor));
        tagView.setTextSize(10.0F);
        tagView.setBackground(AppState.appContext.getResources().getDrawable(R.drawable.background_rounded_10dp));
        // SRC_ATOP paints the colour only where the rounded background is opaque, so the corners
        // keep their shape.
        tagView.getBackground().setColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.SRC_ATOP);
        return tagView;
    }

    @Override
    public String getTitle() {
        // No title is supplied for this fragment.
        return null;
    }

}
