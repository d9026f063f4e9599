/*
 * Shows one event's details screen and acts as the view for EventDetailsPresenter, which is
 * created in onCreateView. Its View2 setter methods only store the event, the other events, the
 * login and registration flags and the join label in fields, and the drawing methods read them
 * back later. Setup is spread over several callbacks: showJoinButton reads the arguments and the
 * loading text, then showProgress builds the theme helper and the dialogs. Only after that can
 * showLoading, refreshEventInfo, showDescription and updateButtonState run. Joining goes through
 * presenter.onJoinClicked, while login, language choice and other events push new fragments into
 * the landing container.
 */
package com.wellatia.main.v7_mvp.event_details;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.OpenNotificationDialog;
import com.wellatia.main.shared.dialog.PermissionDialog;
import com.wellatia.main.shared.event.ExpandedHolder;
import com.wellatia.main.shared.model.Banner;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Language;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.CButtonPlain;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.eventnavigation.EventNavigationFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.LoginFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also the click listener for EventAdapter, so tapping another event in the horizontal list opens
 * a new copy of this fragment for that event.
 */
public class EventDetailsFragment extends Fragment implements EventAdapter.OnItemClickListener, EventDetailsContract.View2 {

    /**
     * Host context captured in onAttach and used for dialogs, inflating and the presenter.
     */
    private Context context;
    /**
     * Theme helper fetched in showProgress; it stays null until then, so every colouring call
     * needs that method to have run first.
     */
    private ThemeColors viewHelper;
    /**
     * Created in showProgress from loadingText, so showJoinButton must have set that text before.
     */
    private CustomTextLoadingDialog loadingDialog;
    private EventAdapter adapter;
    private EventDetailsContract.Presenter presenter;
    /**
     * Event on screen, first taken from the selectedEvent argument and possibly replaced by
     * showEvent; the drawing methods read it without a null check.
     */
    private V7Event event;
    /**
     * Other events listed under the organiser name; an empty list hides that whole section in
     * showDescription.
     */
    private List<V7Event> events;
    /**
     * Set from the login result carrying resultCode 1001 and reported through needsOnboarding.
     */
    private boolean isGuest;
    private boolean loggedIn;
    /**
     * Written by setRegistered and returned by isRegistered.
     */
    private boolean isJoined;
    private boolean activated;
    private boolean invitationAccepted;
    /**
     * From the isJumpToEvent argument; returned by isOnboarded.
     */
    private boolean isJumpToEvent;
    /**
     * From the isShowExitEvent argument; returned by hasOnboardingRedirect.
     */
    private boolean isShowExitEvent;
    /**
     * Written by setJoinable and returned by isPreview; when true, updateButtonState recolours the
     * join button.
     */
    private boolean isJoinRequired;
    private int userTimestamp;
    private int timestamp;
    /**
     * Join button label, written by showMessage(String); an empty label hides the button.
     */
    private String buttonText;
    /**
     * Either the textLoading argument or the capitalized loading string.
     */
    private String loadingText;
    private PermissionDialog permissionDialog;
    private OpenNotificationDialog joinDialog;
    private Dialog languageDialog;
    /**
     * Set once the permission dialog has been shown, so dismissPermissionDialog only dismisses a
     * dialog that was opened.
     */
    private boolean permissionDialogShown = false;
    /**
     * Raised by openRegistration so that the next onResume, after the registration page closes,
     * shows the after-register note once.
     */
    private boolean showRegistrationSuccess = false;
    /**
     * Limits openEventPage to a single retry after an exception.
     */
    private boolean retryEnabled = true;

    /**
     * Horizontal list of other events; its layout manager is set in showProgress and its adapter
     * in showDescription.
     */
    @BindView(R.id.rv_events)
    RecyclerView rvEvents;
    @BindView(R.id.img_event_image)
    ImageView imgEventImage;
    @BindView(R.id.ll_placeholder)
    LinearLayout llPlaceHolder;
    @BindView(R.id.img_placeholder)
    ImageView imgPlaceHolder;
    @BindView(R.id.tv_event_name)
    MpTextView tvEventName;
    @BindView(R.id.tv_event_organiser)
    MpTextView tvEventOrganiser;
    @BindView(R.id.tv_start_date)
    MpTextView tvStartDate;
    @BindView(R.id.tv_end_date)
    MpTextView tvEndDate;
    @BindView(R.id.tv_time_date)
    MpTextView tvTimeDate;
    @BindView(R.id.label_venue)
    MpTextView labelVenue;
    @BindView(R.id.tv_venue)
    MpTextView tvVenue;
    @BindView(R.id.tv_label_description)
    MpTextView tvLabelDescription;
    @BindView(R.id.tv_description)
    MpTextView tvDescription;
    @BindView(R.id.tv_others_event)
    MpTextView tvOthersEvent;
    @BindView(R.id.btn_join)
    CButtonPlain btnJoin;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_venue)
    RelativeLayout rlVenue;
    @BindView(R.id.iv_desc)
    ImageView ivDesc;

    /**
     * Keeps the context for later; the views and the presenter are only created afterwards, in
     * onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs this screen's class name as a transaction each time the fragment is created.
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_event_details, container, false);
        // EventBus rejects a second registration of the same subscriber, and onCreateView can run
        // again on this instance before onDestroy unregisters it, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Views are bound before the presenter is created and called, so any view method it
        // invokes can reach the widgets.
        ButterKnife.bind(this, rootView);
        presenter = new EventDetailsPresenter(context, this);
        presenter.showNetworkError();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 carries the guest flag; openLogin registers this fragment as
        // LoginFragment's target with 1001. data is read without a null check, so that result must
        // come with an intent.
        if (resultCode == 1001) {
            isGuest = data.getBooleanExtra("isGuest", false);
        }
    }

    @Override
    public void showLoading() {
        // Returns when detached; loadingDialog itself must already exist from showProgress.
        if (!isAdded()) return;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only when showing, so repeated calls do nothing; it still needs the dialog
        // created in showProgress.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int message) {
        AppUtils.showToast(message);
    }

    /**
     * Back arrow: reports the network state through AppUtils first, then uses the landing
     * activity's own back handling, or finishes any other host activity.
     */
    @OnClick(R.id.img_back)
    public void onBackPressed()
    {
        showNetworkError();
        if(getActivity() instanceof LandingActivity){
            ((LandingActivity) getActivity()).onBackPressed();
        }else{
            getActivity().finish();
        }
    }

    @Override
    public void showProgress() {
        // Builds the shared helpers: theme colours, the loading dialog, the horizontal layout for
        // the list and the permission dialog. Because it reads loadingText, showJoinButton should
        // run before it.
        viewHelper = ServiceLocator.getThemeColors();
        loadingDialog = new CustomTextLoadingDialog(context, loadingText);
        rvEvents.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        permissionDialog = new PermissionDialog(context);
        viewHelper.applyBorderColor(imgPlaceHolder);
        viewHelper.applyFgSecondary(llPlaceHolder);
    }

    @Override
    public void refreshEventInfo() {
        // Wires the permission dialog created in showProgress. Not now closes it and explains in a
        // toast why storage is needed; Continue starts the system request and then closes the
        // dialog.
        permissionDialog.setSecondaryButton(R.string.not_now, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPermissionDialog();
                AppUtils.showToast(R.string.permission_storage_rationale);
            }
        });
        permissionDialog.setPrimaryButton(R.string.continue_, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
                dismissPermissionDialog();
            }
        });
    }

    @Override
    public void showJoinButton() {
        // Reads the navigation arguments and publishes the event as AppState.currentEvent. Without
        // arguments, only the loading text is set and event keeps its old value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            event = bundle.getParcelable("selectedEvent");
            isJumpToEvent = bundle.getBoolean("isJumpToEvent", false);
            isShowExitEvent = bundle.getBoolean("isShowExitEvent", false);
            loadingText = bundle.getString("textLoading", AppUtils.capitalize(getString(R.string.loading)));
            AppState.currentEvent = event;
        } else {
            loadingText = AppUtils.capitalize(getString(R.string.loading));
        }
    }

    @Override
    public void showDescription() {
        // When detached the metrics stay zeroed, which gives a zero-width image.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if(getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        int width = displayMetrics.widthPixels;
        // Image height is the width divided by 2.2, truncated: a 1080-pixel-wide screen gives 1080
        // / 2.2 = 490.9, so 490.
        LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(width, (int) (width / 2.2));
        imgEventImage.setLayoutParams(parames);
        boolean loadedBanner = false;
        List<Banner> banners = getEvent().getBanners();
        // Only the first banner counts; an empty path or one ending in a slash falls through to
        // the main logo.
        if (banners.size() > 0) {
            String url = banners.get(0).getFilePath();
            if (!url.equals("") && !url.endsWith("/")) {
                // Glide delivers the loaded image to this target, and the overrides below draw it
                // themselves instead of letting the target set it.
                ImageLoader.loadImage(context, url, ServiceLocator.getImageLoader().getRequestOptions(), new ImageViewTarget(imgEventImage) {
                    @Override
                    public void setResource(Object resource) {
                        setDrawable((Drawable) resource);
                    }

                    // Replaces the target's own drawable setter with a no-op, so Glide never sets
                    // the ImageView through it; the view changes only in the callbacks below.
                    public void setDrawable(Drawable drawable) {
                        
                    }

                    @Override
                    public void onResourceReady(Object resource, Transition glideAnimation) {
                        // Passes Glide's untyped callback on to the typed overload below without
                        // calling super.
                        onResourceReady((Drawable) resource, glideAnimation);
                    }

                    @Override
                    public void onLoadFailed(Drawable placeholder) {
                        // On failure the image view is removed and the placeholder layout shown
                        // instead; loadedBanner is already true, so the logo is not tried.
                        super.onLoadFailed(placeholder);
                        llPlaceHolder.setVisibility(View.VISIBLE);
                        imgEventImage.setVisibility(View.GONE);
                    }


                    // Shows the image, hides the placeholder and tints the status bar from the top
                    // of the picture.
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imgEventImage.setVisibility(View.VISIBLE);
                        llPlaceHolder.setVisibility(View.GONE);
                        try {
                            int h = resource.getIntrinsicHeight();
                            int w = resource.getIntrinsicWidth();
                            // Strip height is the intrinsic height over 90: a 900-pixel-tall image
                            // gives a 10-pixel strip, and drawing the full image into it keeps
                            // only its top rows. An image under 90 pixels tall gives height 0,
                            // which createBitmap rejects; the catch then skips the tint.
                            Bitmap bitmap = Bitmap.createBitmap(w, h / 90, Bitmap.Config.ARGB_8888); // Create an empty bitmap
                            Canvas canvas = new Canvas(bitmap); // Create a canvas to draw onto the new bitmap
                            resource.setBounds(0, 0, w, h);
                            resource.draw(canvas);
                            // Status-bar colour and flags exist only from API 21; the colour is
                            // what viewHelper derives from the strip, and the UI flags also come
                            // from viewHelper.
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                getActivity().getWindow().setStatusBarColor(viewHelper.getDominantColor(bitmap));
                                getActivity().getWindow().getDecorView().setSystemUiVisibility(viewHelper.getSystemUiFlags());
                            }
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        // Outside the try so the scaled image is set even when the tinting step
                        // throws.
                        imgEventImage.setImageBitmap(ImageLoader.scaleBitmapToScreenWidth(context, resource));
                    }

                }, null);
                // Set as soon as the request is issued, not when it succeeds.
                loadedBanner = true;
            }
        }

        // Logo fallback: the same placeholder handling applies, but the status bar is set to light
        // grey right away instead of from the image.
        if (!loadedBanner) {
            ImageLoader.loadImage(context, (getEvent().getMainLogo()), ServiceLocator.getImageLoader().getRequestOptions(), new ImageViewTarget(imgEventImage) {
                @Override
                public void setResource(Object resource) {
                    setDrawable((Drawable) resource);
                }

                public void setDrawable(Drawable drawable) {
                    
                }

                @Override
                public void onResourceReady(Object resource, Transition glideAnimation) {
                    onResourceReady((Drawable) resource, (Transition<? super Drawable>) glideAnimation);
                }

                @Override
                public void onLoadFailed(Drawable placeholder) {
                    super.onLoadFailed(placeholder);
                    llPlaceHolder.setVisibility(View.VISIBLE);
                    imgEventImage.setVisibility(View.GONE);
                }


                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    imgEventImage.setVisibility(View.VISIBLE);
                    llPlaceHolder.setVisibility(View.GONE);
                    try {
                        int h = resource.getIntrinsicHeight();
                        int w = resource.getIntrinsicWidth();
                        Bitmap bitmap = Bitmap.createBitmap(w, h / 90, Bitmap.Config.ARGB_8888); // Create an empty bitmap
                        Canvas canvas = new Canvas(bitmap); // Create a canvas to draw onto the new bitmap
                        resource.setBounds(0, 0, w, h);
                        resource.draw(canvas);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    imgEventImage.setImageBitmap(ImageLoader.scaleBitmapToScreenWidth(context, resource));
                }
            }, null);
            // Status-bar colour needs API 21, while the light-status-bar flag that gives dark
            // icons exists only from API 23.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(getResources().getColor(R.color.light_grey));
            }

            if (android.os.Build.VERSION.SDK_INT >= 23) {
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }


        tvEventName.setText((getEvent().getName()));
        tvEventOrganiser.setText(context.getString(R.string.organised_by) + " " + getEvent().getAccount().getName());
        // For Chinese locales the date words are reversed and the time is passed through
        // TimeUtil.reorderWords; other locales show date and time as given, joined by a space.
        tvStartDate.setText(isChineseLocale() ? reverseWords(getEvent().getStartDateText()) + " " + TimeUtil.reorderWords(getEvent().getStartTime()) : getEvent().getStartDateText() + " " + getEvent().getStartTime());
        tvEndDate.setText(isChineseLocale() ? reverseWords(getEvent().getEndDateText()) + " " + TimeUtil.reorderWords(getEvent().getEndTime()) : getEvent().getEndDateText() + " " + getEvent().getEndTime());
        // The newline goes in only when both venue and address are non-empty: venue "Hall A" and
        // address "Main St" give two lines, while an empty venue gives just the address.
        tvVenue.setText(getEvent().getVenue() + ((!getEvent().getAddress().isEmpty() && !getEvent().getVenue().isEmpty()) ? "\n" : "") + getEvent().getAddress());

        // Hides the venue row only when both fields are blank after trimming; matches("") is true
        // only for an empty string.
        rlVenue.setVisibility((getEvent().getAddress().trim().matches("") && getEvent().getVenue().trim().matches("")) ? View.GONE : View.VISIBLE);
        // Label, icon and text of the description are hidden together when the description is
        // empty.
        tvLabelDescription.setVisibility(getEvent().getDescription().matches("") ? View.GONE : View.VISIBLE);
        ivDesc.setVisibility(getEvent().getDescription().matches("") ? View.GONE : View.VISIBLE);
        tvDescription.setVisibility(getEvent().getDescription().matches("") ? View.GONE : View.VISIBLE);
        tvDescription.setText(""+getEvent().getDescription());
        // Needs showOtherEvents to have set the list; an empty list hides both the heading and the
        // list.
        tvOthersEvent.setVisibility(getEvents().size() == 0 ? View.GONE : View.VISIBLE);
        rvEvents.setVisibility(getEvents().size() == 0 ? View.GONE : View.VISIBLE);
        // The adapter and snap helper are attached only while added, because getString needs an
        // attached fragment.
        if (getEvents().size() > 0 && isAdded()) {
            tvOthersEvent.setText(getString(R.string.others_event_from) + " " + getEvent().getAccount().getName());
            // Makes the horizontal list settle with an item aligned to its start edge.
            new GravitySnapHelper(Gravity.START).attachToRecyclerView(rvEvents);
            adapter = new EventAdapter(context, getEvents(), this, true);
            rvEvents.setAdapter(adapter);
        }
    }

    /**
     * True when the configured locale's country code equals that of any of the four Chinese locale
     * constants.
     */
    boolean isChineseLocale() {
        String country = context.getResources().getConfiguration().locale.getCountry();
        return country.equals(Locale.SIMPLIFIED_CHINESE.getCountry())
                || country.equals(Locale.TRADITIONAL_CHINESE.getCountry())
                || country.equals(Locale.CHINESE.getCountry())
                || country.equals(Locale.CHINA.getCountry());
    }

    /**
     * Reverses space-separated words and always leaves a trailing space: "a b c" becomes "c b a ".
     * The loop stops before index 0, which is appended after it, so a single word "a" gives "a ".
     * A string of only spaces splits into no words and is returned unchanged.
     */
    String reverseWords(String toReverse) {
        String[] words = toReverse.split(" ");
        StringBuilder builder = new StringBuilder();
        if (words.length > 0) {
            for (int i = words.length - 1; i != 0; i--) {
                builder.append(words[i] + " ");
            }
            builder.append(words[0] + " ");
        } else {
            return toReverse;
        }
        return builder.toString();
    }

    @Override
    public void updateButtonState() {
        // Needs the label from showMessage(String) and viewHelper from showProgress. When
        // isJoinRequired is true, two theme colours are applied before the label is set.
        btnJoin.setVisibility(getButtonText().matches("") ? View.GONE : View.VISIBLE);
        if (!getButtonText().matches("")) {
            if (isJoinRequired) {
                viewHelper.applyWarningColor(btnJoin);
                viewHelper.applyNeutral400(btnJoin);
            }
            btnJoin.setText(getButtonText());
        }
    }

    @Override
    public void showLanguagePicker() {
        // Builds the language chooser; showLanguageDialog reuses it afterwards. If the fragment is
        // not added, the dialog gets no content.
        languageDialog = new Dialog(context, R.style.CustomDialogTheme);
        languageDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        final LinearLayout ll;
        final MpTextView tvTitle;
        final MpTextView tvSubTitle;
        if (isAdded()) {
            View view = getLayoutInflater().inflate(R.layout.segment_dialog_selectlanguage, null);
            ll = view.findViewById(R.id.llLanguageWrapper);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            tvTitle.setText(getEvent().getName());
            viewHelper.applyBgColor(tvTitle);
            viewHelper.applyNeutral300(tvSubTitle);
            List<V7Language> languages = getEvent().getLanguages();
            // Sorts the list returned by getLanguages in place, by display order, before building
            // the rows.
            Collections.sort(languages, (l1, l2) -> compareLanguages(l1,l2));

            for (final V7Language language : languages) {
                final LinearLayout llItem = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.segment_button_language, null);
                MpTextView tvLanguage = llItem.findViewById(R.id.language_text);
                tvLanguage.setTextColor(Color.WHITE);
                if (language.getLangName() != null) {
                    tvLanguage.setText(language.getLangName());
                }
                // Each row's text view takes the language id as its view id.
                tvLanguage.setId(language.getId());
                // Tapping a row saves that language and opens the event.
                llItem.setOnClickListener((v)->onLanguageSelected(language,v));
                ll.addView(llItem);
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            languageDialog.addContentView(view, params);
        }
    }

    /**
     * Ascending displayOrder; Integer.compare gives the sign without the overflow that subtraction
     * could cause.
     */
    private static int compareLanguages(V7Language lhs, V7Language rhs) {
        return Integer.compare(lhs.getDisplayOrder(), rhs.getDisplayOrder());
    }

    private void onLanguageSelected(V7Language language,View target) {
        // The language id goes into AppState.eventId and the name into AppState.searchQuery; both
        // are also persisted under languageid and languageLabel.
        AppState.eventId = language.getId();
        AppState.searchQuery = language.getLangName();
        UserPrefs.saveInt("languageid", language.getId());
        UserPrefs.saveString("languageLabel", language.getLangName());
        // Closed before the event screen is pushed on top.
        if (languageDialog.isShowing()) {
            languageDialog.dismiss();
        }
        openEventPage();
    }

    @Override
    public void openEvent() {
        // Builds a new confirmation dialog on each call: yes joins through the presenter, no opens
        // the event navigation screen.
        this.joinDialog = new OpenNotificationDialog(context);
        this.joinDialog.setYesListener(this::onPopupConfirm);
        this.joinDialog.setNoListener(this::onPopupLogin);
        this.joinDialog.show();
    }

    private void onPopupConfirm(View v) {
        // The presenter is null only before onCreateView; the dialog is dismissed in either case.
        if (presenter != null) {
            presenter.onJoinClicked();
        }
        this.joinDialog.dismiss();
    }

    private void onPopupLogin(View v) {
        this.joinDialog.dismiss();
        // Adds EventNavigationFragment on the back stack rather than replacing, so back returns
        // here; state loss is allowed.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing, new EventNavigationFragment(), "TAG_LOGIN")
                .addToBackStack("")
                .commitAllowingStateLoss();
    }

    @Override
    public void showMissingDates() {
        // Hides the date row for events without dates.
        rlDate.setVisibility(View.GONE);
    }

    @Override
    public void showMissingVenue() {
        // showDescription resets rlVenue's visibility from the venue fields, so calling this
        // before it has no lasting effect.
        rlVenue.setVisibility(View.GONE);
    }

    public void dismissPermissionDialog() {
        if(permissionDialogShown){
            permissionDialog.dismiss();
        }
    }

    @Override
    public void requestStoragePermissions() {
        // Does nothing before showProgress has created the dialog.
        if(permissionDialog != null){
            permissionDialogShown = true;
            permissionDialog.show();
        }
    }

    public void requestStoragePermission(){
        // Dexter requests storage read and write together; the join goes ahead only if both are
        // granted, otherwise the rationale toast is shown.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            presenter.onJoinClicked();
                        } else {
                            AppUtils.showToast(R.string.permission_storage_rationale);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,   PermissionToken token) {
                        // Goes straight on to the system prompt without an extra explanation.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void openRegistration() {
        // The flag is set before launching so that onResume, on return, shows the after-register
        // note.
        showRegistrationSuccess = true;
        // Opens the event's registration URL in the in-app FullWebView activity with a fixed
        // title.
        Intent intent = new Intent(context, FullWebView.class);
        intent.putExtra("url", getEvent().getRegistrationUrl());
        intent.putExtra("title", getString(R.string.event_registration));
        context.startActivity(intent);
    }

    @Override
    public void openEventPage() {
        try {
            if(!isAdded()) return;
            // Stores the event id as a string in AppState and UserPrefs before showing
            // EventNavigationFragment.
            AppState.instanceId = "" + getEvent().getId();
            UserPrefs.saveString("instanceid", AppState.instanceId);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_landing, new EventNavigationFragment(), "TAG_LOGIN")
                    .addToBackStack("")
                    .commitAllowingStateLoss();
        }catch (Exception e){
            // One retry on any exception; retryEnabled is cleared first so a second failure ends
            // the recursion, and it is never set again, so later calls get no retry.
            if(retryEnabled){
                retryEnabled = false;
                openEventPage();
            }
        }

    }

    @Override
    public void openLogin() {
        // Pass the data to the LoginFragment using a Bundle
        Bundle bundle = new Bundle();
        // Tells LoginFragment it was opened from here; freeForAll and isPublic turn 1 into true
        // and any other value into false.
        bundle.putBoolean("isRedirect", true);
        bundle.putBoolean("isFromEventDetails", true);
        bundle.putBoolean("isFreeForAll", getEvent().getFreeForAll() == 1);
        bundle.putBoolean("isPublic", getEvent().getIsPublic() == 1);
        bundle.putString("eventName",getEvent().getName());
        bundle.putInt("eventId", getEvent().getId());
        bundle.putString("registrationUrl", getEvent().getRegistrationUrl());

        // Create a new instance of LoginFragment
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        // Add the LoginFragment to the FragmentManager
        loginFragment.setTargetFragment(this, 1001);
        // Uses commit() rather than commitAllowingStateLoss, unlike the other transactions here.
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing, loginFragment, "TAG_LOGIN")
                .addToBackStack("")
                .commit();
    }

    @Override
    public void showLanguageDialog() {
        // Reuses the dialog built earlier; otherwise builds it first and then shows it.
        if(languageDialog != null){
            languageDialog.show();
        }else{
            showLanguagePicker();
            languageDialog.show();
        }
    }

    @Override
    public V7Event getEvent() {
        return event;
    }

    @Override
    public boolean isRegistered() {
        return isJoined;
    }

    @Override
    public boolean isActivated() {
        return activated;
    }

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Reports the guest flag taken from the login result.
     */
    @Override
    public boolean needsOnboarding() {
        return isGuest;
    }

    @Override
    public boolean isOnboarded() {
        return isJumpToEvent;
    }

    public List<V7Event> getEvents() {
        return events;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public boolean hasOnboardingRedirect() {
        return isShowExitEvent;
    }

    @Override
    public boolean isPreview() {
        return isJoinRequired;
    }

    /**
     * Only stores the event; nothing is redrawn until showDescription runs.
     */
    @Override
    public void showEvent(V7Event event) {
        this.event = event;
    }

    @Override
    public void setRegistered(boolean isRegistered) {
        this.isJoined = isRegistered;
    }

    @Override
    public void setActivated(boolean isActivated) {
        this.activated = isActivated;
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Stores the list without drawing it; showDescription reads it later.
     */
    @Override
    public void showOtherEvents(List<V7Event> events) {
        this.events = events;
    }

    @Override
    public void setInvitationAccepted(boolean isAccepted) {
        this.invitationAccepted = isAccepted;
    }

    @Override
    public void setUserTimestamp(int userTimestamp) {
        this.userTimestamp = userTimestamp;
    }

    @Override
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * This overload stores the text as the join-button label instead of displaying it, while the
     * int overload shows a toast.
     */
    @Override
    public void showMessage(String label) {
        this.buttonText = label;
    }

    @Override
    public void setJoinable(boolean enableJoin) {
        this.isJoinRequired = enableJoin;
    }

    /**
     * Replaces the container with a new details fragment whose only argument is the tapped event.
     * Its navigation flags therefore default to false, and its loading text to the capitalized
     * loading string.
     */
    @Override
    public void onItemClick(V7Event event, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedEvent", event);
        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        eventDetailsFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS")
                .addToBackStack("")
                .commit();
    }

    @OnClick(R.id.btn_join)
    public void onBtnJoinClicked() {
        // The join button leaves the whole decision to the presenter.
        presenter.onJoinClicked();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, restores the light grey status bar with dark icons that a
        // banner may have replaced, and cancels any open join dialog.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.light_grey));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if(joinDialog != null){
            joinDialog.cancel();
        }
    }

    /**
     * Main-thread subscriber: any posted ExpandedHolder reloads the details through the presenter;
     * the payload itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(ExpandedHolder event) {
        presenter.loadEventDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the after-register note once after returning from registration; clearing the flag
        // makes later resumes skip it.
        if (showRegistrationSuccess) {
            new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                    .setMessage(R.string.after_register)
                    .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            showRegistrationSuccess = false;
        }
    }
}
