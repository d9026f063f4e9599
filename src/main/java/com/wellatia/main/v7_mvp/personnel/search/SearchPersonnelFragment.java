/*
 * Fragment for a personnel search screen, acting as the view for PersonnelSearchPresenter.
 * onCreateView inflates and binds the layout, then starts the presenter, which calls back
 * readModuleId, initList, applyTheme and bindSearchText in that order. Each settled edit of the
 * search box triggers presenter.performSearch, which reads the query and module id back through
 * getQuery and getModuleId. It then delivers results through setPersonnelItems followed by
 * showResults. Tapping a result opens a detail fragment, either through the host activity on
 * tablets or through a fragment transaction on phones.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.model.PersonnelItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchPersonnelFragment extends TitledFragment implements
        SearchPersonnelAdapter.OnPersonnelClickListener,
        PersonnelSearchContract.View
{

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.rlSearchBoxFrame)
    RelativeLayout rlSearchBoxFrame;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.etSearch)
    CEditText etSearch;
    @BindView(R.id.rvPersonnels)
    RecyclerView rvPersonnels;

    /**
     * Set by setPersonnelItems and read by showResults, so it must be set before showResults runs,
     * or null reaches the adapter.
     */
    private List<PersonnelItem> personnelItems;

    private PersonnelSearchContract.Presenter presenter;
    private SearchPersonnelAdapter adapter;

    private Context context;
    private LayoutInflater inflater;
    private View rootView;
    private ThemeColors themeHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Stays -1 when the fragment has no arguments or no "moduleId" entry.
     */
    private int moduleId = -1;

    public static SearchPersonnelFragment newInstance()
    {
        SearchPersonnelFragment fragment = new SearchPersonnelFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public String getTitle()
    {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.inflater = inflater;

        // Inflated without a parent, so the root's layout params in the XML are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_personnel_search, null);
        ButterKnife.bind(this, rootView);

        // The presenter is created only after binding, because start immediately calls methods
        // that use the bound views.
        presenter = new PersonnelSearchPresenter(context, this);
        presenter.start();

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void showError(int messageResId) {}

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void readModuleId()
    {
        Bundle args = getArguments();
        if (args != null)
        {
            moduleId = args.getInt("moduleId", -1);
        }
    }

    @Override
    public void initList()
    {
        // Vertical, not reversed.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvPersonnels.setLayoutManager(layoutManager);

        // Focus is requested now, and 300 ms later onSearchClicked posts another focus request and
        // opens the keyboard.
        etSearch.requestFocus();
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                onSearchClicked();
            }
        }, 300);
    }

    @Override
    public void applyTheme()
    {
        themeHelper = ServiceLocator.getThemeColors();
        themeHelper.applyBgColor(root, rvPersonnels);
        themeHelper.applyNeutral50(ivEmptyState);
        themeHelper.applyNeutral100(ivClear);
        themeHelper.applyNeutral200(tvEmptyStateSubTitle);
        themeHelper.applyNeutral300(ivSearch, tvEmptyStateTitle);
        themeHelper.applyNeutral500(etSearch);
        themeHelper.applyHeaderStyle(rlSearchBoxFrame);

        etSearch.setTextColor(themeHelper.getNeutral500());
        etSearch.setHintTextColor(themeHelper.getNeutral200());

        // Assumes the search box background is a GradientDrawable and gives it a 1 px border and
        // the foreground fill.
        GradientDrawable drawable = (GradientDrawable)rlSearch.getBackground();
        drawable.setStroke(1, themeHelper.getBorder());
        drawable.setColor(themeHelper.getFg());
    }

    /**
     * The subscription is not stored, so it is never disposed from here.
     */
    @Override
    @SuppressLint("CheckResult")
    public void bindSearchText()
    {
        // Text changes of the search box, delayed by 500 ms before searching
        com.jakewharton.rxbinding2.widget.RxTextView
                .textChanges(etSearch)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(s -> SearchPersonnelFragment.this.onQueryChanged(s), Throwable::printStackTrace);
    }

    private void onQueryChanged(String query)
    {
        // Checks the untrimmed box text, so "  " shows the clear icon even though the presenter
        // treats it as a blank query.
        if (etSearch.getText().length() > 0)
        {
            ivClear.setVisibility(View.VISIBLE);
        }
        else
        {
            ivClear.setVisibility(View.GONE);
        }

        if (presenter != null)
        {
            presenter.performSearch();
        }
    }

    @Override
    public void showEmptyState()
    {
        // Visibility only changes from GONE; an INVISIBLE layout is left as it is.
        if (llEmptyState.getVisibility() == View.GONE)
        {
            llEmptyState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmptyState()
    {
        if (llEmptyState.getVisibility() == View.VISIBLE)
        {
            llEmptyState.setVisibility(View.GONE);
        }
    }

    /**
     * The first call creates the adapter with the current items, and later calls hand the items to
     * updateItems on the same adapter.
     */
    @Override
    public void showResults()
    {
        rvPersonnels.setVisibility(View.VISIBLE);

        if (adapter != null)
        {
            adapter.updateItems(getPersonnelItems());
        }
        else
        {
            adapter = new SearchPersonnelAdapter(context, getPersonnelItems(), this);
            rvPersonnels.setAdapter(adapter);
        }
    }

    /**
     * Clearing the text also fires the debounced text stream, so the presenter's clearing branch
     * runs again 500 ms later.
     */
    @OnClick(R.id.ivClear)
    public void onClearClicked()
    {
        etSearch.setText("");

        hideEmptyState();
        setPersonnelItems(new ArrayList<>());
        showResults();
    }

    @OnClick(R.id.etSearch)
    public void onSearchClicked()
    {
        // post defers the focus and keyboard request until the edit text's queued messages run, by
        // which point the view is ready to take input.
        etSearch.post(new Runnable() {
            public void run() {
                etSearch.requestFocus();
                AppUtils.showKeyboard(context, etSearch);
            }
        });
    }

    @Override
    public void onPersonnelClick(ExtendedRecord personnel, int position)
    {
        // Any exception while opening the detail screen is printed and, when crash reporting is
        // on, logged instead of propagating. Examples are a null id or a context that is not the
        // expected activity type.
        try
        {
            hideKeyboard();

            Fragment personnelDetail = V7PersonnelDetailFragment.newInstance();
            Bundle extras = new Bundle();
            // The record's Long id is narrowed to an int under the key "personnelid".
            extras.putInt("personnelid", personnel.getId().intValue());
            personnelDetail.setArguments(extras);

            if (AppUtils.isTablet())
            {
                // On tablets the context is cast to BottomNavigationActivity, which adds the
                // detail fragment under the tag "personnelDetail".
                BottomNavigationActivity mainActivity = (BottomNavigationActivity)context;
                mainActivity.addFragment(personnelDetail, "personnelDetail");
            }
            else
            {
                FragmentTransaction transaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
                personnelDetail.setArguments(extras);
                transaction.setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right);
                // Adding to the back stack lets Back remove the detail fragment and play the
                // reverse slide animations.
                transaction.addToBackStack(null);
                transaction.add(R.id.activity_mainframe, personnelDetail).commit();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();

            if(BuildFlags.ENABLE_CRASH_REPORTING) Crashlytics.logException(e);
        }
    }

    @Override
    public int getModuleId()
    {
        return moduleId;
    }

    @Override
    public String getQuery()
    {
        // Trimmed here as well, so the presenter's own trim has nothing more to strip.
        return etSearch.getText().toString().trim();
    }

    @Override
    public void setPersonnelItems(List<PersonnelItem> personnelItems)
    {
        this.personnelItems = personnelItems;
    }

    public List<PersonnelItem> getPersonnelItems()
    {
        return personnelItems;
    }

    @Override
    public void hideKeyboard()
    {
        AppUtils.hideKeyboard(context, getActivity());
    }
}
