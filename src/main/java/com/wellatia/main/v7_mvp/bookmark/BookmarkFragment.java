/*
 * Shows the user's bookmarks as a row of tab headers above a list, where each tab holds one kind
 * of item: schedule entries, attendees, profiles or documents. onCreate builds a BookmarkPresenter
 * and starts it, and the view's setters supply the tab keys, titles, ids and item lists. Choosing
 * a header, or a VisibilityHolder event from EventBus, runs loadSelectedTab, which asks the
 * presenter to load the current tab. bindAdapter then rebuilds the list adapter and switches
 * between the list and the empty state. The current tab is tracked twice: selectedTab is the
 * header position used to index tabKeys, and selectedTabId is the matching entry of tabIds.
 */
package com.wellatia.main.v7_mvp.bookmark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.bookmark.BookmarkAttendee.AttendeeBookmarkAdapter;
import com.wellatia.main.v7_mvp.bookmark.BookmarkDocument.DocumentBookmarkAdapter;
import com.wellatia.main.v7_mvp.bookmark.BookmarkProfiles.ProfilesBookmarkAdapter;
import com.wellatia.main.v7_mvp.bookmark.BookmarkSchedule.ScheduleBookmarkAdapter;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BookmarkFragment extends TitledFragment implements BriefcaseHeaderAdapter.HeaderSelectionListener, BookmarkContract.BookmarkView {

    @BindView(R.id.rv_bookmark_header) RecyclerView rvBookmarkHeader;
    @BindView(R.id.root) LinearLayout root;
    @BindView(R.id.briefcase_list_holder) RecyclerView listHolder;
    @BindView(R.id.segment_personnel) LinearLayout llEmptyState;
    @BindView(R.id.tvEmptyStateTitle) MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle) MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.ivEmptyState) ImageView ivEmptyState;
    @BindView(R.id.categoriesHeaderLL) LinearLayout categoriesLL;

    private BookmarkContract.BookmarkPresenter presenter;

    /**
     * Saved in onAttach, which runs before onCreate, so the presenter and loading dialog built
     * there receive this context.
     */
    private Context context;
    private ArrayList<Integer> tabIds;
    private ArrayList<String> tabKeys;
    private ThemeColors theme;
    private LinearLayoutManager listLayoutManager;
    private LinearLayoutManager headerLayoutManager;
    private LayoutInflater inflater;

    private BriefcaseHeaderAdapter headerAdapter;
    /**
     * Header position of the current tab; it indexes tabKeys and tabIds, and setupList resets it
     * to 0.
     */
    private int selectedTab = 0;
    /**
     * Stays -1 until a header is chosen or setSelectedTabId is called; setupList does not reset
     * it.
     */
    private int selectedTabId = -1;
    /**
     * The setters below replace these four lists wholesale, and bindAdapter and updateEmptyState
     * read them through the getters, so a tab's list must not be null when that tab is bound.
     */
    private List<JSONObject> attendees;
    private List<OrderRecord> documents;
    private List<ExtendedRecord> profiles;
    private List<AgendaItem> agendaItems;
    private ArrayList<String> headerTitles;
    private CustomTextLoadingDialog loadingDialog;
    private final Map<String, String> tabNames = new HashMap<>();

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static BookmarkFragment newInstance() {
        Bundle args = new Bundle();
        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return AppUtils.translate("Bookmarks");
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
        initTabNames();
        // Guarded because EventBus throws when a subscriber that is already registered registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter = new BookmarkPresenter(this, context);

        loadingDialog = new CustomTextLoadingDialog(context, getString(R.string.loading));
        // Runs after the loading dialog exists, so a showLoading or hideLoading triggered during
        // start finds a dialog, but before onCreateView has bound any view.
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.activity_briefcase, container, false);
        ButterKnife.bind(this, view);
        theme = ServiceLocator.getThemeColors();
        // Starts every list empty, replacing any list stored before the view was created, so the
        // size checks in updateEmptyState see an empty tab.
        initLists();
        root.setBackgroundColor(theme.getBg());
        presenter.showNetworkError();

        ModuleUtils.setModuleIcon("bookmark", context, ivEmptyState);

        return view;
    }

    private void initLists() {
        attendees = new ArrayList<>();
        documents = new ArrayList<>();
        profiles = new ArrayList<>();
        agendaItems = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration in onCreate so a destroyed fragment stops receiving refresh
        // events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because both steps touch views; it reloads the current tab and
     * reapplies the header visibility rule.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceRefreshEvent(VisibilityHolder visibilityHolder) {
        refresh();
        updateCategoriesVisibility();
    }

    @Override
    public void refresh() {
        // listHolder stays null until onCreateView binds the views, while the subscriber is
        // registered earlier in onCreate, so a refresh arriving in that gap does nothing.
        if (listHolder != null){
            loadSelectedTab();
        }
    }

    //result management
    public void showEmptyState() {
        // The theme colours are reapplied every time the empty state is shown, not once at setup.
        llEmptyState.setVisibility(View.VISIBLE);
        listHolder.setVisibility(View.GONE);
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral300(tvEmptyStateTitle);
        theme.applyNeutral200(tvEmptyStateSubTitle);
    }

    public void showList() {
        llEmptyState.setVisibility(View.GONE);
        listHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Guarded so repeated calls neither show the dialog twice nor dismiss one that is not
        // showing.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showMessage(int message) {
    }

    @Override
    public void setupHeader() {
        theme.applyHeaderStyle(categoriesLL);

        // The header starts with position 0 highlighted, matching the selectedTab of 0 that
        // setupList sets.
        headerAdapter = new BriefcaseHeaderAdapter(getActivity(), headerTitles, this);
        headerAdapter.setSelectedPosition(0);
        headerLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvBookmarkHeader.setLayoutManager(headerLayoutManager);
        rvBookmarkHeader.setAdapter(headerAdapter);
        // snaps header items to the start (Gravity.START)
        com.github.rubensousa.gravitysnaphelper.GravitySnapHelper snapHelper = new com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(8388611);
        snapHelper.attachToRecyclerView(rvBookmarkHeader);
    }

    @Override
    public void setupList() {
        // Returning false from canScrollVertically stops this list from scrolling on its own; it
        // uses the application context rather than the fragment's.
        listLayoutManager = new LinearLayoutManager(AppState.appContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listHolder.setLayoutManager(listLayoutManager);
        listHolder.setBackgroundColor(theme.getBg());
        // Each setup shows the first tab and loads it straight away.
        selectedTab = 0;
        loadSelectedTab();
    }

    @Override
    public void onHeaderSelected(String header, int position) {
        // Tapping the header that is already selected does nothing, so no reload happens.
        if (selectedTab != position) {
            if (headerAdapter != null) {
                headerAdapter.setSelectedPosition(position);
            } else {
                headerAdapter = new BriefcaseHeaderAdapter(getActivity(), headerTitles, this);
                headerAdapter.setSelectedPosition(position);
                rvBookmarkHeader.setAdapter(headerAdapter);
            }
            selectedTab = position;
            // tabIds needs an entry at every header position; this id is what getSelectedTabId
            // reports afterwards.
            selectedTabId = tabIds.get(position);

            // Scrolls so the tab before the chosen one sits at the left edge and stays visible;
            // choosing position 3 puts position 2 first.
            headerLayoutManager.scrollToPositionWithOffset(position - 1, 0);
            loadSelectedTab();
        }

    }

    private void loadSelectedTab() {
        // Dispatches on the key at selectedTab, so setTabKeys must already have stored at least
        // selectedTab + 1 keys; an unknown key loads nothing.
        switch (tabKeys.get(selectedTab)) {
            case "Schedule":
                presenter.loadSchedule();
                break;
            case "Attendees":
                presenter.loadAttendees();
                break;
            case "Profiles":
                presenter.loadProfiles();
                break;
            case "Documents":
                presenter.loadDocuments();
                break;
            default:
                break;
        }

    }

    @Override
    public void bindAdapter() {
        // Header visibility and the empty state are settled before the adapter is swapped, using
        // the lists the setters stored last.
        updateCategoriesVisibility();

        updateEmptyState();
        // Each bind creates a fresh adapter instead of updating the old one; an unknown key leaves
        // the current adapter in place.
        switch (tabKeys.get(selectedTab)) {
            case "Schedule":
                listHolder.setAdapter(new ScheduleBookmarkAdapter(context, getAgendaItems()));
                break;
            case "Attendees":
                listHolder.setAdapter(new AttendeeBookmarkAdapter(context, getAttendees()));
                break;
            case "Profiles":
                listHolder.setAdapter(new ProfilesBookmarkAdapter(context, getProfiles()));
                break;
            case "Documents":
                listHolder.setAdapter(new DocumentBookmarkAdapter(context, getDocuments()));
                break;
            default:
                break;

        }

    }

    public void updateEmptyState() {
        // A tab with at least one item shows the list and an empty tab shows the empty-state
        // panel; an unknown key shows the list.
        switch (tabKeys.get(selectedTab)) {
            case "Schedule":
                if(getAgendaItems().size()>0) showList();
                else showEmptyState();
                break;
            case "Attendees":
                if(getAttendees().size()>0) showList();
                else showEmptyState();
                break;
            case "Profiles":
                if(getProfiles().size()>0) showList();
                else showEmptyState();
                break;
            case "Documents":
                if(getDocuments().size()>0) showList();
                else showEmptyState();
                break;
            default:
                showList();
                break;

        }
    }

    public void updateCategoriesVisibility() {
        // The presenter decides whether the category row is shown; a hidden row takes no layout
        // space because it is set to GONE.
        if (presenter.isHeaderHidden()) {
            categoriesLL.setVisibility(View.GONE);
        } else {
            categoriesLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTabKeys(ArrayList<String> tabKeys) {
        this.tabKeys = tabKeys;
    }

    @Override
    public void setHeaderTitles(ArrayList<String> headerTitles) {
        this.headerTitles = headerTitles;
    }

    @Override
    public void setTabIds(ArrayList<Integer> tabIds) {
        this.tabIds = tabIds;
    }

    @Override
    public int getSelectedTabId() {
        return selectedTabId;
    }

    @Override
    public void setSelectedTabId(int selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    public List<JSONObject> getAttendees() {
        return attendees;
    }

    @Override
    public void setAttendees(List<JSONObject> attendees) {
        this.attendees = attendees;
    }

    public List<OrderRecord> getDocuments() {
        return documents;
    }

    @Override
    public void setDocuments(List<OrderRecord> documents) {
        this.documents = documents;
    }

    public List<ExtendedRecord> getProfiles() {
        return profiles;
    }

    @Override
    public void setProfiles(List<ExtendedRecord> profiles) {
        this.profiles = profiles;
    }

    public List<AgendaItem> getAgendaItems() {
        return agendaItems;
    }

    @Override
    public void setAgendaItems(List<AgendaItem> agendaItems) {
        this.agendaItems = agendaItems;
    }

    @Override
    public void showNetworkError() {

    }

    public void initTabNames() {
        tabNames.put("Schedule", "agenda");
        tabNames.put("Profiles", "profile");
        tabNames.put("Documents", "documents");
        tabNames.put("Attendees", "attendee");
    }

}
