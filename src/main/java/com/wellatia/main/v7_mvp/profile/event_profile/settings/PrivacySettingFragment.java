/*
 * Shows the user's privacy switches for email, phone, chat and business matching, plus links to
 * interest editing and language choice. onCreateView binds the layout, builds the presenter,
 * styles the views, asks the presenter to load data and then attaches the switch listeners. The
 * presenter fills this fragment's fields through the View2 setters and calls updateViews once the
 * profile arrives. Each switch change stores its new value in a field and asks the presenter to
 * save, and the presenter reads all four values back through the getters, so these fields are the
 * state the two sides share.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.business_matching.edit_interest.BMProfileFragment;
import com.wellatia.main.v7_mvp.language.LanguageListFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

public class PrivacySettingFragment extends Fragment implements PrivacySettingContract.View2 {

    @BindView(R.id.root)
    ScrollView root;

    @BindView(R.id.clPrivacyWrapper)
    ConstraintLayout clPrivacyWrapper;

    @BindView(R.id.rlEmailStatus)
    RelativeLayout rlEmailStatus;
    @BindView(R.id.rlPhoneStatus)
    RelativeLayout rlPhoneStatus;
    @BindView(R.id.rlChatStatus)
    RelativeLayout rlChatStatus;
    @BindView(R.id.rlBmStatus)
    RelativeLayout rlBmStatus;
    @BindView(R.id.rlBmInterest)
    RelativeLayout rlBmInterest;
    @BindView(R.id.rlSwitchLanguage)
    RelativeLayout rlSwitchLanguage;

    @BindView(R.id.tvEmailStatus)
    MpTextView tvEmailStatus;
    @BindView(R.id.tvPhoneStatus)
    MpTextView tvPhoneStatus;
    @BindView(R.id.tvChatStatus)
    MpTextView tvChatStatus;
    @BindView(R.id.tvBmStatus)
    MpTextView tvBmStatus;
    @BindView(R.id.tvBMInterest)
    MpTextView tvBMInterest;
    @BindView(R.id.tvLanguage)
    MpTextView tvLanguage;
    @BindView(R.id.tvSelectedLanguage)
    MpTextView tvSelectedLanguage;
    @BindView(R.id.tvPrivacyLabel)
    MpTextView tvPrivacyLabel;
    @BindView(R.id.tvPrivacyInfo)
    MpTextView tvPrivacyInfo;

    @BindView(R.id.csEmail)
    CSwitchButton csEmail;
    @BindView(R.id.csPhone)
    CSwitchButton csPhone;
    @BindView(R.id.csChat)
    CSwitchButton csChat;
    @BindView(R.id.csBm)
    CSwitchButton csBm;

    @BindView(R.id.imgBmInterest)
    ImageView imgBmInterest;
    @BindView(R.id.imgArrowLanguage)
    ImageView imgArrowLanguage;

    @BindView(R.id.vDividerEmail)
    View vDividerEmail;
    @BindView(R.id.vDividerPhone)
    View vDividerPhone;
    @BindView(R.id.vDividerBm)
    View vDividerBm;

    /**
     * Kept from onAttach and handed to the presenter and to the network error dialog.
     */
    private Context context;
    private PrivacySettingContract.Presenter presenter;
    private ThemeColors styler;

    /**
     * Module flags start false and are set only when the presenter finds a matching module row, so
     * a missing row keeps that section hidden.
     */
    private boolean bmEnabled;
    private boolean chatEnabled;
    private boolean bmSwitchOn;
    private boolean chatSwitchOn;
    /**
     * Email and phone states change only through the switch listeners; nothing in this class sets
     * them from the loaded profile.
     */
    private boolean emailSwitchOn;
    private boolean phoneSwitchOn;
    private ArrayList<CDLanguage> languages;
    private V7InstanceUser user;

    public static PrivacySettingFragment newInstance() {
        PrivacySettingFragment fragment = new PrivacySettingFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_privacy, container, false);
        ButterKnife.bind(this, view);
        presenter = new PrivacySettingPresenter(context, this);
        initViews();
        presenter.loadData();
        // Listeners go on after loadData; the profile reply is delivered later through the main
        // thread, so by the time updateViews sets the switches these listeners are already
        // attached.
        bindSwitchListeners();
        return view;
    }

    /**
     * Applies the stored state to the screen. It reads user and languages, so setUser and
     * setLanguages must have run first, which the profile handler and loadData do. For example,
     * with bmEnabled true and bmSwitchOn false, the BM status row shows but the interest row and
     * its divider stay hidden; with chat and BM both disabled, the privacy info text is hidden
     * too.
     */
    @Override
    public void updateViews() {
        vDividerPhone.setVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        vDividerBm.setVisibility(bmEnabled && bmSwitchOn ? View.VISIBLE : View.GONE);
        rlChatStatus.setVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        rlBmStatus.setVisibility(bmEnabled ? View.VISIBLE : View.GONE);
        rlBmInterest.setVisibility(bmEnabled && bmSwitchOn ? View.VISIBLE : View.GONE);
        tvPrivacyInfo.setVisibility(chatEnabled || bmEnabled ? View.VISIBLE : View.GONE);
        rlSwitchLanguage.setVisibility(languages.size() > 0 ? View.VISIBLE : View.GONE);

        // Each status is an int in the profile; only 1 counts as on, so 0 or any other value
        // leaves the switch off.
        csEmail.setChecked(user.getEmailStatus() == 1);
        csPhone.setChecked(user.getPhoneStatus() == 1);
        csChat.setChecked(user.getChatStatus() == 1);
        csBm.setChecked(user.getBmStatus() == 1);

        // The selected-language label shows AppState.searchQuery as it stands when this runs.
        tvSelectedLanguage.setText(AppState.searchQuery);
    }

    /**
     * Styles background, rows, switches, dividers, icons and text with the theme colors; it uses
     * no loaded data, so it can run before loadData.
     */
    public void initViews() {
        styler = ServiceLocator.getThemeColors();

        styler.applyBgColor(root);
        styler.applyFgColor(rlBmStatus, rlChatStatus, rlEmailStatus, rlPhoneStatus,
                rlBmInterest, rlSwitchLanguage);

        styler.applyBrandColor(csBm, csChat, csEmail, csPhone);
        styler.applyBorderColor(vDividerBm, vDividerEmail, vDividerPhone);

        styler.applyNeutral100(imgBmInterest, imgArrowLanguage);
        styler.applyNeutral300(tvPrivacyInfo, tvPrivacyLabel, tvSelectedLanguage);
        styler.applyNeutral500(tvBmStatus, tvChatStatus, tvEmailStatus, tvPhoneStatus, tvBMInterest, tvLanguage);
    }

    /**
     * Each listener records its switch in the matching field and then triggers a save, which sends
     * all four current values, not only the one that changed.
     */
    public void bindSwitchListeners() {
        csEmail.setOnCheckedChangeListener(new CSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CSwitchButton buttonView, boolean isChecked) {
                emailSwitchOn = isChecked;
                presenter.savePrivacySettings();
            }
        });

        csPhone.setOnCheckedChangeListener(new CSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CSwitchButton buttonView, boolean isChecked) {
                phoneSwitchOn = isChecked;
                presenter.savePrivacySettings();
            }
        });

        csBm.setOnCheckedChangeListener(new CSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CSwitchButton buttonView, boolean isChecked) {
                bmSwitchOn = isChecked;
                // Shows or hides the interest row and its divider straight away, using the same
                // rule as updateViews, so the row follows the switch without waiting for the save.
                rlBmInterest.setVisibility(bmSwitchOn && bmEnabled ? View.VISIBLE : View.GONE);
                vDividerBm.setVisibility(bmSwitchOn && bmEnabled ? View.VISIBLE : View.GONE);
                presenter.savePrivacySettings();
            }
        });

        csChat.setOnCheckedChangeListener(new CSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CSwitchButton buttonView, boolean isChecked) {
                chatSwitchOn = isChecked;
                presenter.savePrivacySettings();
            }
        });
    }

    @Override
    public void setUser(V7InstanceUser user) {
        this.user = user;
    }

    @Override
    public void setBmEnabled(boolean bmEnabled) {
        this.bmEnabled = bmEnabled;
    }

    @Override
    public void setBmSwitchOn(boolean bmSwitchOn) {
        this.bmSwitchOn = bmSwitchOn;
    }

    @Override
    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    @Override
    public void setChatSwitchOn(boolean chatSwitchOn) {
        this.chatSwitchOn = chatSwitchOn;
    }

    @Override
    public void setLanguages(ArrayList<CDLanguage> languages) {
        this.languages = languages;
    }

    @Override
    public boolean isBmSwitchOn() {
        return bmSwitchOn;
    }

    @Override
    public boolean isChatSwitchOn() {
        return chatSwitchOn;
    }

    @Override
    public boolean isEmailSwitchOn() {
        return emailSwitchOn;
    }

    @Override
    public boolean isPhoneSwitchOn() {
        return phoneSwitchOn;
    }

    /**
     * Left empty, so the presenter's loading calls have no visible effect on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int stringId) {
        AppUtils.showMessage(stringId);
    }

    /**
     * Opens interest editing over this screen with isRedirectPrivacy set. add keeps this fragment
     * underneath, and the back stack entry lets Back return here; container_profile must exist in
     * the host activity.
     */
    @OnClick(R.id.rlBmInterest)
    public void onInterestClicked() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRedirectPrivacy", true);
        BMProfileFragment bmFragment = new BMProfileFragment();
        bmFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_profile, bmFragment, "TAG_BM_PROFILE_INTEREST")
                .addToBackStack("")
                .commit();
    }

    /**
     * Opens the language list the same way: flagged with isRedirectPrivacy and added over this
     * screen in container_profile with a back stack entry.
     */
    @OnClick(R.id.rlSwitchLanguage)
    public void onSwitchLanguageClicked() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRedirectPrivacy", true);
        LanguageListFragment fragment = new LanguageListFragment();
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_profile, fragment, "TAG_PROFILE_SWITCH_LANGUAGE")
                .addToBackStack("")
                .commit();
    }
}
