/*
 * Hosts the personnel list screen: a horizontal category strip, a searchable vertical personnel
 * list, an empty state and pull-to-refresh. onCreateView binds the views and creates the
 * presenter. The contract methods readArguments, setupViews, setupSwipeRefresh, applyTheme and the
 * setters and show methods are not called from inside this class. Categories and personnel are
 * first stored through setCategories and setPersonnel, and then shown by showCategories and
 * showPersonnel, which build fresh adapters. Category taps store the category id and ask the
 * presenter to load again. Personnel taps open the detail screen, and the search bar opens the
 * search screen.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CounterRecord;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.PageSnapHelper;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.personnel.search.SearchPersonnelFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class V7PersonnelListFragment extends TitledFragment implements
        PersonnelAdapter.OnPersonnelClickListener,
        PersonnelCategoryAdapter.OnCategoryClickListener,
        PersonnelListContract.PersonnelListView{

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.llSearchWrapper)
    LinearLayout llSearchWrapper;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.llEmptySearch)
    LinearLayout llEmptySearch;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearch)
    MpTextView tvSearch;

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvPersonnel)
    RecyclerView rvPersonnel;

    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.tvEmptySearchTitle)
    MpTextView tvEmptySearchTitle;
    @BindView(R.id.ivEmptySearch)
    ImageView ivEmptySearch;
    @BindView(R.id.tvEmptySearchSubTitle)
    MpTextView tvEmptySearchSubTitle;
    /**
     * The context is captured in onAttach and used for adapters, dialogs and fragment
     * transactions, so those steps need the fragment to be attached.
     */
    private Context context;
    private View rootView;
    private LinearLayoutManager categoryLayoutManager;
    private LinearLayoutManager personnelLayoutManager;
    private PersonnelCategoryAdapter categoryAdapter;
    private PersonnelAdapter personnelAdapter;
    private List<CounterRecord> categories;
    private List<ExtendedRecord> personnel;
    /**
     * Stays -1 unless readArguments finds a "moduleId" argument.
     */
    private int moduleId = -1;
    private int selectedCategoryId;
    private PersonnelListContract.PersonnelListPresenter presenter;
    private ThemeColors theme;
    private CustomTextLoadingDialog loadingDialog;

    public static V7PersonnelListFragment newInstance() {
        return new V7PersonnelListFragment();
    }

    /**
     * Puts the module id in the arguments bundle under "moduleId", the key that readArguments
     * reads back.
     */
    public static V7PersonnelListFragment newInstanceForModule(int moduleId) {
        Bundle args = new Bundle();
        args.putInt("moduleId", moduleId);
        V7PersonnelListFragment fragment = new V7PersonnelListFragment();
        fragment.setArguments(args);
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
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personnel_list, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter is created on every onCreateView and receives this fragment as its view.
        presenter = new PersonnelListPresenter(context, this);
        presenter.showNetworkError();
        return rootView;
    }

    @Override
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key falls back to -1, the same value the field starts with.
            moduleId = args.getInt("moduleId", -1);
        }
    }

    @Override
    public void setupViews() {
        // The loading dialog exists only after this runs, so showLoading and hideLoading depend on
        // setupViews having been called first.
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.translate(getString(R.string.loading)));
        // Orientation 0 is horizontal, giving the category strip its left-to-right scrolling.
        categoryLayoutManager = new LinearLayoutManager(context, 0, false);
        rvCategory.setLayoutManager(categoryLayoutManager);

        personnelLayoutManager = new LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false);
        rvPersonnel.setLayoutManager(personnelLayoutManager);
        rvPersonnel.setItemViewCacheSize(-1);
        rvPersonnel.addItemDecoration(new DividerDecoration(context, false));

        // Set module icon
        ModuleUtils.setModuleIconById("personnel", moduleId, context, ivEmptyState);

        // The snap helper makes the category strip settle on a page after a fling.
        new PageSnapHelper().attachToRecyclerView(rvCategory);

        // moduleId should already be read before this call, or the presenter is asked about module
        // -1. With 0 personnel the search wrapper is GONE, and with 1 or more it is VISIBLE.
        int personnelCount = presenter.getPersonnelForModule(moduleId).size();
        llSearchWrapper.setVisibility((personnelCount > 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Both the search wrapper and the inner search bar open the search screen.
     */
    @OnClick({R.id.llSearchWrapper, R.id.llSearch})
    public void onSearchClicked() {
        Fragment fragment = SearchPersonnelFragment.newInstance();
        Bundle bundle = new Bundle();
        // The module id is passed on, so the search screen can work on the same module as this
        // list.
        bundle.putInt("moduleId",moduleId);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.addToBackStack(null);
        // The search screen is added over this one in the main frame rather than replacing it, and
        // the back-stack entry lets Back remove it again.
        transaction.add(R.id.activity_mainframe, fragment).commit();
    }

    @Override
    public void setupSwipeRefresh() {
        // A pull on the list only asks the presenter to refresh; hideRefreshing ends the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (presenter != null) {
                    presenter.refreshPersonnel();
                }
            }
        });
    }

    @Override
    public void applyTheme() {
        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root,rvPersonnel);
        theme.applyHeaderStyle(llSearchWrapper);
        theme.applyNeutral300(ivSearch);
        theme.applyNeutral50(ivEmptyState,ivEmptySearch);
        theme.applyNeutral300(tvEmptyStateTitle,tvEmptySearchTitle);
        theme.applyNeutral200(tvEmptyStateSubTitle,tvEmptySearchSubTitle,tvSearch);

        // The cast assumes the search bar's background is a GradientDrawable; its fill and its 1
        // px border then take theme colours.
        GradientDrawable background = (GradientDrawable) llSearch.getBackground();
        background.setColor(theme.getFg());
        background.setStroke(1, theme.getBorder());

        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());
        rvCategory.setBackgroundColor(theme.getHeaderBg());
    }

    @Override
    public void setCategories(List<CounterRecord> categories) {
        this.categories = categories;
    }

    @Override
    public void setPersonnel(List<ExtendedRecord> personnel) {
        this.personnel = personnel;
    }

    public List<ExtendedRecord> getPersonnel(){
        return personnel;
    }

    @Override
    public void showCategories() {
        // With exactly one category the strip is hidden and no adapter is set. With two or more, a
        // new adapter is built around the current list. categories must already be set through
        // setCategories.
        if(categories.size()==1){
            rvCategory.setVisibility(View.GONE);
        }
        else {
            rvCategory.setVisibility(View.VISIBLE);
            categoryAdapter = new PersonnelCategoryAdapter(context, categories, this);
            rvCategory.setAdapter(categoryAdapter);
        }
    }

    @Override
    public void showPersonnel() {
        rvPersonnel.setVisibility(View.VISIBLE);
        // A new adapter is built on each call around the current personnel list, so showPersonnel
        // must follow setPersonnel.
        personnelAdapter = new PersonnelAdapter(context, getPersonnel(), this);
        rvPersonnel.setAdapter(personnelAdapter);
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    @Override
    public void showEmptyState() {
        // Only the GONE and VISIBLE states are switched between, so an INVISIBLE empty state is
        // left as it is.
        if (llEmptyState.getVisibility() == View.GONE) {
            llEmptyState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmptyState() {
        if (llEmptyState.getVisibility() == View.VISIBLE) {
            llEmptyState.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismiss runs only while the dialog is showing, so a repeated call does nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        // The message is formatted into the empty-state title as well as shown as a toast.
        tvEmptyStateTitle.setText(String.format(getString(R.string.no_quiz_available), message));
        AppUtils.showToast(getActivity(), message);
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkAlert(context, getActivity());
    }

    @Override
    public void showMessage(int stringId) {
        AppUtils.showMessage(stringId);
    }

    @Override
    public void setSelectedCategoryId(int categoryId) {
        selectedCategoryId = categoryId;
    }

    @Override
    public int getSelectedCategoryId() {
        return selectedCategoryId;
    }

    @Override
    public void hideRefreshing() {
        // The spinner is turned off only while it is running.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCategoryClick(CounterRecord category, int position) {
        // The whole strip is rebound, so both the old and the new tab update their indicator and
        // text colour.
        categoryAdapter.setSelectedPosition(position);
        categoryAdapter.notifyDataSetChanged();
        // The stored id is the category's speaker category id, which a later load can read back
        // with getSelectedCategoryId.
        setSelectedCategoryId(category.getSpeakercategoryid().intValue());
        // Clear current list and load new category
        rvPersonnel.setAdapter(null);
        // Removing the adapter first means the old category's rows are not shown while the new
        // ones load.
        if (presenter != null) {
            presenter.loadPersonnel();
        }
    }

    @Override
    public void onPersonnelClick(ExtendedRecord personnel, int position) {
        try {
            Fragment fragment = V7PersonnelDetailFragment.newInstance();
            Bundle bundle = new Bundle();
            // The detail screen receives the record's id under "personnelid".
            bundle.putInt("personnelid", personnel.getId().intValue());
            fragment.setArguments(bundle);

            // In tablet mode the activity is cast to BottomNavigationActivity and adds the screen
            // itself. Otherwise the detail screen is added over this one in the main frame, tagged
            // and put on the back stack.
            if (AppUtils.isTabletMode()) {
                ((BottomNavigationActivity) context).addFragment(fragment, "personnelDetail");
            } else {
                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragment.setArguments(bundle);
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.addToBackStack(null);
                transaction.add(R.id.activity_mainframe, fragment, "PersonnelDetailsFragment").commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(BuildFlags.ENABLE_CRASH_REPORTING){
                com.crashlytics.android.Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // The view is attached to the presenter again on each resume.
            presenter.attachView(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // A dialog left open when the fragment pauses or is destroyed is closed through the
            // presenter.
            presenter.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.hideLoading();
        }
    }

    @Override
    public String getTitle() {
        // The title is empty.
        return "";
    }
}
