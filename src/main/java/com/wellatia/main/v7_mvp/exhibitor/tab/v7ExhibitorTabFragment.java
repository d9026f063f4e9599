/*
 * Hosts the exhibitor screen as a two-page pager, exhibitor list and meetings, under a styled tab
 * strip, and also loads the exhibitor list fragment into a content container. On view creation it
 * hands itself to a new presenter, whose showNetworkError call runs showExhibitorList,
 * setupViewPager and setupTabStrip in that order. While resumed, it listens for a switch-tab
 * broadcast whose type extra selects the page. Its title comes from a module setting row in the
 * local database.
 */
package com.wellatia.main.v7_mvp.exhibitor.tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.shared.adapter.FragmentArrayPagerAdapter;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.CutCornerShape;
import com.wellatia.main.shared.view.SlidingTabLayout;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsFragment;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class v7ExhibitorTabFragment extends TitledFragment implements ExhibitorTabContract.ExhibitorTabView {

    private Context context;
    /**
     * Created in showExhibitorList; showLoading and hideLoading use it without a null check, so
     * they must only run after that.
     */
    CustomTextLoadingDialog loadingDialog;

    @BindView(R.id.activity_agendacontent)
    LinearLayout llActivityAgendaContent;
    ExhibitorTabContract.ExhibitorTabPresenter presenter;

    @BindView(R.id.pager)
    CustomViewPager mPager;
    FragmentArrayPagerAdapter pagerAdapter;
    private View rootView;
    /**
     * Last page name received by broadcast; it persists across broadcasts.
     */
    private String tabType;

    @BindView(R.id.tabs)
    SlidingTabLayout tabStrip;


    public static v7ExhibitorTabFragment newInstance() {

        // The arguments bundle is empty; the fragment takes no parameters.
        Bundle args = new Bundle();
        v7ExhibitorTabFragment fragment = new v7ExhibitorTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.logScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_exhibitor_list, container, false);
        ButterKnife.bind(this, rootView);
        // A fresh presenter is made for each view creation; its showNetworkError call here
        // performs the screen setup, not error display.
        presenter=new ExhibitorTabPresenterImpl(this);
        presenter.showNetworkError();
        return rootView;

    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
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
        AppUtils.showMessage(resId);
    }

    @Override
    public void showExhibitorList() {
        loadingDialog = new CustomTextLoadingDialog(getActivity(), AppUtils.formatText(getString(R.string.loading)));
        loadingDialog.setCancelable(false);
        // The container is cleared first, so repeated calls leave only the newly added list
        // fragment in it.
        llActivityAgendaContent.removeAllViews();
        com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListFragment mainFragment =
                com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListFragment.newInstance();
        // Uses the child fragment manager so the list fragment's lifecycle follows this
        // fragment's.
        getChildFragmentManager().beginTransaction().replace(R.id.activity_agendacontent, mainFragment).commit();

    }

    public void handleSwitchTab(Intent intent) {

        try {
            // A broadcast without a type extra reuses the previously stored tab type.
            if (intent.hasExtra("type")) {
                setTabType(intent.getStringExtra("type"));
            }

            // Example: type "meetings" selects page 1; "finding" and "exhibitor" select page 0;
            // any other value leaves the page unchanged. If no type has ever arrived, switching on
            // the null string throws NullPointerException, which the catch below logs.
            switch (getTabType()) {
                case "finding":
                case "exhibitor":

                    mPager.setCurrentItem(0); // as its the 1st fragment
                    break;
                case "meetings":
                    mPager.setCurrentItem(1); // as its the 2nd fragment
                    pagerAdapter.getItem(1);

                    break;
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupTabStrip() {

        final CutCornerShape cutCornerShapeUnselected = new CutCornerShape();
        // The tab strip's first child is cast to the row of tab views. It must already hold the
        // tabs, which is why the presenter calls this after setupViewPager.
        final LinearLayout tabContainer = (LinearLayout) tabStrip.getChildAt(0);

        cutCornerShapeUnselected.setColor(getResources().getColor(R.color.textonGrey));
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            // Each tab gets its own ShapeDrawable, but all of them share one shape object and so
            // one color.
            tabContainer.getChildAt(i).setBackground(new ShapeDrawable(cutCornerShapeUnselected));
        }

        final CutCornerShape cutCornerShapeSelected = new CutCornerShape();
        cutCornerShapeSelected.setColor(getResources().getColor(R.color.white));

        // The first tab starts highlighted to match page 0, the pager's starting page.
        tabContainer.getChildAt(0).setBackground(new ShapeDrawable(cutCornerShapeSelected));

        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //empty
            }

            @Override
            public void onPageSelected(int position) {
                // Repaints every tab on each selection: the selected index gets the white shape
                // and all others the grey one. For position 1 of two tabs, tab 0 turns grey and
                // tab 1 white.
                for (int i = 0; i < tabContainer.getChildCount(); i++) {

                    if (i == position) {

                        tabContainer.getChildAt(i).setBackground(new ShapeDrawable(cutCornerShapeSelected));
                    } else {

                        tabContainer.getChildAt(i).setBackground(new ShapeDrawable(cutCornerShapeUnselected));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //empty
            }
        });

        tabStrip.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // A color of 0 is fully transparent in ARGB, so the indicator and dividers draw
                // nothing visible.
                return 0;
            }

            @Override
            public SlidingTabLayout.TabColorizer.IndicatorShape getIndicatorShape() {
                return null;
            }

            @Override
            public int getDividerColor(int position) {
                return 0;
            }
        });
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getTabType() {
        return tabType;
    }

    @Override
    public void setupViewPager() {
        // The title array supplies the tab labels, and indexes 0 and 1 here match the pages
        // handleSwitchTab selects for exhibitor and meetings.
        pagerAdapter = new FragmentArrayPagerAdapter(
                getChildFragmentManager(),
                new Fragment[]{
                        ExhibitorListFragment.newInstance(),
                        BMMeetingsFragment.newUnspecifiedExhibitionInstance()

                },
                new String[]{
                        "EXHIBITOR",
                        "MEETINGS"
                }

        );

        mPager.setPagingEnabled(false);
        mPager.setVisibility(View.VISIBLE);

        mPager.setAdapter(pagerAdapter);


        // The custom tab layout and even distribution are set before the pager is attached, so the
        // tabs built for it use them.
        tabStrip.setCustomTabView(R.layout.segment_tab_agenda, android.R.id.title, android.R.id.icon);
        tabStrip.setDistributeEvenly(true);
        tabStrip.setViewPager(mPager);

    }

    @Override
    public String getTitle() {
        // Looks up the first module row for the current instance whose setting name is the
        // exhibitor module key; limit(1) keeps unique() from failing when several rows match.
        DetailRecord moduleSettingValue = DatabaseHelper.daoSession.getCDModuleDao()
                .queryBuilder()
                .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                        CDModuleDao.Properties.settingname.eq("ipad_module_exhibitor"))
                .limit(1)
                .unique();
        // With no matching row, the title is an empty string rather than null.
        if (moduleSettingValue == null) {
            return "";
        }

        return moduleSettingValue.getModulename();
    }

    @Override
    public void onResume() {
        // The receiver is registered on resume and unregistered on pause, so switch-tab broadcasts
        // are handled only while the fragment is resumed.
        super.onResume();

        // Register broadcast receiver
        BroadcastHelper.register(this,
                BroadcastHelper.BroadcastAction.BM_SWITCH_TAB, new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        handleSwitchTab(intent);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        BroadcastHelper.unregister(this);
    }
}
