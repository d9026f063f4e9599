/*
 * Shows a themed header with back and save controls over a three-page pager: profile fields, a QR
 * code and privacy settings. Save hands submission to the field page, and that page reports back
 * through onResult whether there are edits. That sets editable, which recolours and enables save
 * and decides whether back closes the activity at once or first shows an unsaved-changes dialog.
 * onCreateView runs setupTabs, applyTheme and setupTabListener in that order, so the theme colours
 * exist before tabs are tinted. Only later tab changes go through the listener.
 */
package com.wellatia.main.v7_mvp.profile.event_profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.SummaryRecord;
import com.wellatia.main.greendao.CDModuleIconDao;
import com.wellatia.main.shared.adapter.FragmentArrayPagerAdapter;
import com.wellatia.main.shared.dialog.UnsavedChangesDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.profile.ProfileEditCallback;
import com.wellatia.main.v7_mvp.profile.event_profile.custom_fields.GuestFieldFragment;
import com.wellatia.main.v7_mvp.profile.event_profile.qrcode.QrCodeFragment;
import com.wellatia.main.v7_mvp.profile.event_profile.settings.PrivacySettingFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Objects;

public class GuestProfileFragment extends Fragment implements ProfileEditCallback
{
    /**
     * Kept from onAttach for the dialog, the drawable lookup and hiding the keyboard.
     */
    private Context context;
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.rlHeaderWrapper)
    ConstraintLayout rlHeaderWrapper;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.tvSave)
    MpTextView tvSave;
    @BindView(R.id.vpProfile)
    ViewPager vpProfile;
    @BindView(R.id.tlProfile)
    TabLayout tlProfile;

    private ThemeColors themeManager;
    /**
     * Stays false until the field page reports edits through onResult; while false, back finishes
     * the activity without a prompt.
     */
    private boolean editable = false;

    /**
     * Held so the save button can call into it; it is created with this fragment as its callback.
     */
    private GuestFieldFragment fieldFragment;
    private UnsavedChangesDialog exitDialog;
    private FragmentArrayPagerAdapter pagerAdapter;


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_guest_profile, container, false);
        ButterKnife.bind(this, root);

        // Resize mode lets the window shrink for the keyboard, so the form fields stay reachable
        // while typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE);
        setupTabs();
        applyTheme();
        setupTabListener();

        return root;
    }

    private void setupTabs()
    {
        themeManager = ServiceLocator.getThemeColors();
        fieldFragment = GuestFieldFragment.newInstance(false, this);
        pagerAdapter = new FragmentArrayPagerAdapter(getChildFragmentManager(),
                new Fragment[]{fieldFragment, QrCodeFragment.newInstance(), PrivacySettingFragment.newInstance()});

        vpProfile.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive, so the field page keeps its edits
        // when the user switches tabs.
        vpProfile.setOffscreenPageLimit(3);

        // Creates one tab per adapter page, so the loop below runs over the tabs built here.
        tlProfile.setupWithViewPager(vpProfile);

        // The QR code tab shows the check-in module's icon when one is configured
        DetailRecord checkin = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.settingname.eq("ipad_module_checkin"),
                        CDModuleDao.Properties.instanceid.eq(AppState.instanceId))
                .limit(1)
                .unique();

        // Zero means no module icon was found, either because the check-in or icon row is missing
        // or because no drawable matched the name. For example, a check-in row whose icon id has
        // no icon row leaves 0, and tab 1 falls back to the default QR drawable.
        int iconId = 0;
        if (null != checkin)
        {
            SummaryRecord cdModuleIcon = DatabaseHelper.daoSession.getCDModuleIconDao().queryBuilder()
                    .where(CDModuleIconDao.Properties.id.eq(checkin.getIconid())).unique();
            if (null != cdModuleIcon)
            {
                iconId = ModuleUtils.getDrawableResId(context, cdModuleIcon.getName());
            }
        }

        for (int i = 0; i < tlProfile.getTabCount(); i++)
        {
            int resId;
            if (i == 0)
            {
                resId = R.drawable.ic_tab_profile_24dp;
            }
            else if (i == 1)
            {
                resId = iconId != 0 ? iconId : R.drawable.wellatia_icon_qrcode;
            }
            else
            {
                resId = R.drawable.ic_settings;
            }

            tlProfile.getTabAt(i).setIcon(resId);


            // Tab 0 is the one selected at start, so it gets the full header colour and the others
            // get the dimmed one. Later changes are handled by the tab listener.
            tlProfile.getTabAt(i).getIcon().setColorFilter(
                    i == 0 ? themeManager.getHeaderFg() : themeManager.getHeaderOpacityFg(),
                    PorterDuff.Mode.SRC_IN);

            tlProfile.getTabAt(i).getIcon().setBounds(20, 20, 20, 20);
        }

    }

    private void applyTheme()
    {
        themeManager = ServiceLocator.getThemeColors();

        // Status bar colouring needs API 21 or later; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setStatusBarColor(themeManager.getHeaderBg());
            getActivity().getWindow().getDecorView().setSystemUiVisibility(themeManager
                    .getSystemUiFlags());
        }

        themeManager.applyBgColor(root);
        themeManager.applyHeaderStyle(rlHeaderWrapper, imgBack, tvTitle);
        themeManager.applyHeaderStyle(tlProfile, tlProfile);
        // Save starts dimmed; onResult switches it to the full header colour once there are edits.
        themeManager.applyHeaderOpacityFg(tvSave);
    }

    private void setupTabListener()
    {
        tlProfile.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Tabs without an icon are skipped, so tinting never calls into a null drawable.
                if (null != tab.getIcon())
                {
                    tab.getIcon().setColorFilter(themeManager.getHeaderFg(),
                            PorterDuff.Mode.SRC_IN);
                }

                // Save is only shown and clickable on the profile fields tab; on the other tabs it
                // stays hidden but keeps its layout space.
                tvSave.setVisibility(tlProfile.getSelectedTabPosition()
                        == 0 ? View.VISIBLE : View.INVISIBLE);
                tvSave.setClickable(tlProfile.getSelectedTabPosition() == 0);

                // The keyboard is hidden on every tab change so it does not stay open over
                // non-input pages.
                AppUtils.hideKeyboard(context, getActivity());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                if (null != tab.getIcon())
                {
                    tab.getIcon().setColorFilter(themeManager.getHeaderOpacityFg(),
                            PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
                //Do Nothing
            }
        });
    }

    /**
     * A new dialog is built on each call. Cancel only closes it and keeps the user editing; yes
     * closes it and finishes the activity, so unsaved edits are dropped.
     */
    private void showExitDialog()
    {
        exitDialog = new UnsavedChangesDialog(context);

        exitDialog.setCancelListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                exitDialog.dismiss();
            }
        });

        exitDialog.setYesListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                exitDialog.dismiss();
                getActivity().finish();
            }
        });

        exitDialog.show();
    }

    @OnClick(R.id.tvSave)
    public void onSavedPressed()
    {
        // Submission is left to the field page, which gathers its own inputs.
        fieldFragment.collectAndSubmit();
    }

    /**
     * Reached from both the header back button and the hosting activity's back key.
     */
    @OnClick(R.id.imgBack)
    public void onBackPressed()
    {
        if (!editable)
        {
            Objects.requireNonNull(getActivity()).finish();
        }
        else
        {
            showExitDialog();
        }
    }

    /**
     * The field page calls this with its current edit state. The flag then sets the save text
     * colour, whether save can be clicked and how back behaves.
     */
    @Override
    public void onResult(boolean editable)
    {
        this.editable = editable;
        tvSave.setTextColor(editable ? themeManager.getHeaderFg() : themeManager
                .getHeaderOpacityFg());
        tvSave.setClickable(editable);

    }
}
