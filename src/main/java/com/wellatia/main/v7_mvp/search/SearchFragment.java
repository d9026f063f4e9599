/*
 * Shows the landing search screen. onCreateView inflates the layout, registers this fragment with
 * the default EventBus, binds the views through ButterKnife and tints them from the shared
 * ThemeColors. Tapping the search bar or either login label adds SearchResultFragment or
 * LoginFragment into container_landing on top of this fragment and records it on the back stack.
 * ExpandedHolder events posted on the bus hide or show both login labels on the main thread until
 * onDestroy unregisters. A long press on the switch button makes the version text clickable and
 * shows the current environment next to it.
 */
package com.wellatia.main.v7_mvp.search;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.event.ExpandedHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.login.LoginFragment;
import com.wellatia.main.v7_mvp.search_result.SearchResultFragment;
import com.wellatia.main.v7_mvp.server_switcher.ServerSwitcherDialog;
import com.wellatia.yum.pizzahut_apac.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends Fragment {
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.labelLogin)
    MpTextView labelLogin;
    @BindView(R.id.labelExistingUser)
    MpTextView labelExistingUser;
    @BindView(R.id.tvVersion)
    MpTextView tvVersion;
    @BindView(R.id.tvSearch)
    MpTextView tvSearch;
    @BindView(R.id.imgMainLogo)
    ImageView imgMainLogo;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.btnSwitch)
    Button btnSwitch;

    private ThemeColors themeHelper;

    ServerSwitcherDialog switcherDialog;
    private Context context;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the host context from onAttach; it is replaced whenever the fragment is attached
        // again.
        this.context = context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.log(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // EventBus throws if the same subscriber registers twice, so the guard matters when the
        // view is rebuilt while this fragment instance stays alive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The @BindView fields stay null until this call, so it must come before applyStyles and
        // the other field uses below.
        ButterKnife.bind(this, view);


        imgMainLogo.setImageResource(R.drawable.web_hi_res_512);
        // The version text starts out non-clickable; only the long press on btnSwitch turns
        // clicking on.
        tvVersion.setClickable(false);
        applyStyles();

        return view;
    }

    /**
     * Needs the bound views. The search bar background is cast to GradientDrawable, so the
     * rlSearch background in the layout must be a shape drawable or the cast throws
     * ClassCastException.
     */
    private void applyStyles() {
        themeHelper = ServiceLocator.getThemeColors();

        GradientDrawable shape = (GradientDrawable) rlSearch.getBackground();
        // SRC_ATOP paints the foreground colour only over the shape's opaque pixels, so rounded
        // corners keep their outline.
        shape.setColorFilter(themeHelper.getFg(), PorterDuff.Mode.SRC_ATOP);

        themeHelper.applyBgColor(root);

        themeHelper.applyNeutral200(tvSearch);
        themeHelper.applyNeutral300(imgSearch, tvVersion);
        themeHelper.applyNeutral400(labelExistingUser);
        themeHelper.applyInfoColor(labelLogin);
    }

    @OnClick(R.id.rlSearch)
    public void onSearch() {
        // add rather than replace keeps this fragment and its view underneath; addToBackStack lets
        // Back remove the results screen and return here.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, new SearchResultFragment(), "TAG_SEARCH_RESULT").addToBackStack("").commit();

    }

    /**
     * Both labels open the same login screen.
     */
    @OnClick({R.id.labelLogin, R.id.labelExistingUser})
    public void onLogin() {
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container_landing, new LoginFragment(), "TAG_LOGIN").addToBackStack("").commit();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoggedIn(ExpandedHolder expandedHolder) {
        // Visibility changes must run on the main thread, hence ThreadMode.MAIN. An expanded
        // holder hides both labels (GONE); otherwise both are shown.
        labelExistingUser.setVisibility(expandedHolder.getExpanded() ? View.GONE : View.VISIBLE);
        labelLogin.setVisibility(expandedHolder.getExpanded() ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView; the guard avoids the exception EventBus raises
        // when unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void dismissSwitcher() {
        switcherDialog.dismiss();
    }

    @OnClick(R.id.tvVersion)
    public void onVersionClicked() {
    }

    @OnLongClick(R.id.btnSwitch)
    public boolean onSwitcherClicked() {
        // Returning true consumes the long press, so no click follows it. The text is the fixed
        // label followed by ApiEndpoints.environment.
        tvVersion.setClickable(true);
        tvVersion.setText("8.9.3(3163) " + ApiEndpoints.environment);
        return true;
    }
}
