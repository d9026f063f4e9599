/*
 * Hosts the search screen. It binds its widgets, then creates and starts a SearchResultPresenter
 * in onCreateView. Text edits, the search key and sort choices go to that presenter, which pushes
 * results, progress, the clear icon and the empty state back through the View2 methods. The query,
 * the result lists, a keyboard flag and the sort order are kept as fields that the presenter
 * reads. Tapping an event, an organisation or the sort icon adds another fragment over
 * container_landing on the back stack. SortOptionFragment reports its choice through
 * onSortByDateChanged, which re-sorts the results through the presenter.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.organisation_profile.OrgProfileFragment;
import com.wellatia.yum.pizzahut_apac.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends Fragment
        implements EventSearchAdapter.OnEventClickListener,
        OrganisationSearchAdapter.OnOrganisationClickListener,
        SortOptionFragment.SortListener,
        SearchResultContract.View2 {
    @BindView(R.id.root)
    LinearLayout llRoot;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.tvEvents)
    MpTextView tvEvents;
    @BindView(R.id.tvOrganisations)
    MpTextView tvOrganisations;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.etSearch)
    CEditText etSearch;

    @BindView(R.id.rvEvents)
    RecyclerView rvEvents;
    @BindView(R.id.rvOrganisations)
    RecyclerView rvOrganisations;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.progressBar)
    CircularProgressBar progressBar;

    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.layoutResult)
    NestedScrollView layoutResult;

    /**
     * Captured in onAttach and used for the loading dialog, layout managers, presenter and
     * adapters; onBackPressed also casts it to LandingActivity.
     */
    private Context context;
    private CustomTextLoadingDialog loadingDialog;

    private ThemeColors theme;

    private SearchResultContract.Presenter presenter;

    /**
     * Both lists stay null until the presenter first sets them; the getters substitute a fresh
     * empty list, so callers such as showSearchResults never receive null.
     */
    private List<V7Organisation> organisations;
    private List<V7Event> events;

    private OrganisationSearchAdapter organisationAdapter;
    private EventSearchAdapter eventAdapter;

    /**
     * Holds the trimmed text of the search box, updated on each edit by onTextChanged and read by
     * the presenter through getQuery.
     */
    private String query = "";
    /**
     * Set to true only when the search key is pressed and reset to false by the presenter on each
     * edit; the presenter hides the keyboard only while it is true.
     */
    private boolean keyboardShown;
    /**
     * The order starts as by date. It is passed to SortOptionFragment as "isSortByDate" and
     * changed only through onSortByDateChanged.
     */
    private boolean sortByDate = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_result, container, false);
        // Binding must happen before any bound field is touched, including by the theme code that
        // presenter.start triggers below.
        ButterKnife.bind(this, rootView);
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatText(getString(R.string.loading)));

        rvEvents.setLayoutManager(new LinearLayoutManager(context));
        rvOrganisations.setLayoutManager(new LinearLayoutManager(context));

        // The presenter is created after binding and after the layout managers are set, because
        // start calls setupTheme, which styles bound views straight away.
        presenter = new SearchResultPresenter(context, this);
        presenter.start();

        return rootView;
    }

    @Override
    public void showLoading() {
        // isAdded keeps the dialog from showing once the fragment has left its activity, and the
        // isShowing check keeps it from being shown twice.
        if (isAdded() && !loadingDialog.isShowing()) {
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
    public void hideKeyboard() {
        AppUtils.hideKeyboard(context, getActivity());
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int id) {
        AppUtils.showToast(id);
    }

    @Override
    public void setupTheme() {
        // 300 ms after theme setup this calls onSearchClicked(), which focuses the search box and
        // opens the keyboard. The Handler is tied to the looper of the thread that runs
        // setupTheme, which is the main thread when reached from onCreateView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onSearchClicked();
            }
        }, 300);

        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(llRoot);
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral300(tvEmptyStateTitle);
        theme.applyNeutral200(tvEmptyStateSubTitle);

        theme.applyFgColor(rlSearch);
        // The background resource is set first so that getBackground returns the rounded drawable
        // that receives the 1 dp border stroke; the cast requires that resource to be a
        // GradientDrawable.
        rlSearch.setBackgroundResource(R.drawable.background_rounded_white);
        ((GradientDrawable) rlSearch.getBackground()).setStroke(AppUtils.dpToPx(1.0F), theme.getBorder());

        etSearch.setHintTextColor(theme.getNeutral300());
        etSearch.setTextColor(theme.getNeutral500());
    }

    @Override
    public void showSearchResults() {
        // New adapters are built on every call rather than updating the old ones, so the same
        // method serves a fresh search, a cleared query and an in-place sort; each section header
        // shows only when its list is non-empty.
        tvEvents.setVisibility(getEvents().size() > 0 ? View.VISIBLE : View.GONE);
        eventAdapter = new EventSearchAdapter(context, getEvents(), this);
        rvEvents.setAdapter(eventAdapter);

        tvOrganisations.setVisibility(getOrganisations().size() > 0 ? View.VISIBLE : View.GONE);
        organisationAdapter = new OrganisationSearchAdapter(context, getOrganisations(), this);
        rvOrganisations.setAdapter(organisationAdapter);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        llEmptyState.setVisibility(View.VISIBLE);
        layoutResult.setVisibility(View.GONE);
    }

    @Override
    public void showResultState() {
        llEmptyState.setVisibility(View.GONE);
        layoutResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClearIcon() {
        imgClear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideClearIcon() {
        imgClear.setVisibility(View.GONE);
    }

    @Override
    public void setOrganisations(List<V7Organisation> organisations) {
        this.organisations = organisations;
    }

    @Override
    public void setEvents(List<V7Event> events) {
        this.events = events;
    }

    @Override
    public void setKeyboardShown(boolean isShown) {
        this.keyboardShown = isShown;
    }

    public List<V7Organisation> getOrganisations() {
        return organisations == null ? new ArrayList<>() : organisations;
    }

    @Override
    public List<V7Event> getEvents() {
        // With no events stored yet this returns a new empty list; applySort sorts whatever it
        // gets and passes it back through setEvents, so the sorted list is stored either way.
        return events == null ? new ArrayList<>() : events;
    }

    @Override
    public String getQuery() {
        // The field is already trimmed on each edit, so for example typing "  yoga " yields "yoga"
        // with length 4, and an all-space entry yields "" with length 0.
        return query == null ? "" : query.trim();
    }

    @Override
    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    @Override
    public boolean isSortByDate() {
        return sortByDate;
    }

    @Override
    public void onItemClick(V7Organisation organisation, int position) {
        Bundle bundle = new Bundle();
        // The organisation is passed as a Parcelable under "selectedOrg". Using add rather than
        // replace keeps this fragment underneath, so going back shows the same results.
        bundle.putParcelable("selectedOrg", organisation);

        OrgProfileFragment fragment = new OrgProfileFragment();
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing, fragment, "TAG_ORG_PROFILE")
                .addToBackStack("")
                .commit();
    }

    @Override
    public void onItemClick(V7Event event, int position) {
        Bundle bundle = new Bundle();
        // The event is passed as a Parcelable under "selectedEvent"; as with organisations, the
        // details screen is added on top and a back press returns here.
        bundle.putParcelable("selectedEvent", event);

        EventDetailsFragment fragment = new EventDetailsFragment();
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing, fragment, "TAG_EVENT_DETAILS")
                .addToBackStack("")
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnEditorAction
    public boolean onSearchClicked(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Marking the keyboard as shown before searching makes the presenter hide it as the
            // request starts.
            setKeyboardShown(true);
            presenter.search();
            return true;
        }

        return false;
    }

    @OnTextChanged
    protected void onTextChanged(CharSequence text) {
        // Each edit stores the trimmed text, then lets the presenter toggle the clear icon and
        // debounce the search.
        query = text.toString().trim();
        presenter.onQueryChanged();
    }

    @OnClick
    public void onClear() {
        // Setting empty text fires onTextChanged, so the presenter cancels any pending search,
        // empties both lists and hides the clear icon.
        etSearch.setText("");
    }

    @OnClick
    public void onSearchClicked() {
        // Posting runs the focus request and keyboard call after the work already queued on
        // etSearch, so the field is ready when the keyboard is asked for.
        etSearch.post(new Runnable() {
            @Override
            public void run() {
                etSearch.requestFocus();
                AppUtils.showKeyboard(context, etSearch);
            }
        });
    }

    @OnClick
    public void onBackPressed() {
        // Clearing the text first cancels any pending debounced search through onQueryChanged,
        // before the keyboard is hidden and the activity handles the back press.
        etSearch.setText("");
        hideKeyboard();
        ((LandingActivity) context).onBackPressed();
    }

    @OnClick
    public void onSort() {
        hideKeyboard();

        SortOptionFragment fragment = new SortOptionFragment();

        // Set sortByDate state using Bundle
        Bundle bundle = new Bundle();
        // The current order is passed in so the sort sheet can highlight the active option.
        bundle.putBoolean("isSortByDate", sortByDate);
        fragment.setArguments(bundle);

        // SortOptionFragment casts this reference to SortListener in its onCreate, so it has to be
        // set before the transaction below runs.
        fragment.setListenerFragment(SearchResultFragment.this);

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing, fragment, "TAG_SEARCH_RESULT_SORT")
                .addToBackStack("")
                .commit();
    }

    @Override
    public void onSortByDateChanged(boolean sortByDate) {
        // The choice is stored first because applySort reads it back through isSortByDate.
        this.sortByDate = sortByDate;
        presenter.applySort();
    }
}
