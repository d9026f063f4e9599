/*
 * Shows an event's agenda as a bar of days above the sessions of the selected day. onCreateView
 * wires the views, creates the presenter and calls loadDays. loadDays reads the days and the
 * starting selection from the presenter's AgendaFilter, then calls loadAgenda to fill the session
 * list for that day. Day taps, pull-to-refresh, bookmark results and workshop returns all lead
 * back to loadDays or loadAgenda. Row callbacks open the details, map or workshop screens, or
 * toggle a bookmark. The fragment also provides the loading dialog, toast and network-error calls
 * for the presenter.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.SimpleRecord2;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BookmarkUtil;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.agenda.AgendaFilter;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.agenda.search.AgendaSearchActivity;
import com.wellatia.main.v7_mvp.agenda.workshop.WorkshopActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The agenda module: a bar of event days and the sessions of the selected day.
 */
public class AgendaListFragment extends TitledFragment implements AgendaListContract.AgendaListPresenter,
        AgendaListAdapter.ItemActionListener, AgendaHeaderAdapter.OnDayClickListener,
        SwipeRefreshLayout.OnRefreshListener, BookmarkUtil.BookmarkCallback, SmNavigationActivity.RightActionListener {

    /**
     * Request code for the workshop screen. onActivityResult reloads the agenda only for results
     * that carry this code.
     */
    private static final int REQUEST_WORKSHOP = 1;

    private Context context;
    /**
     * Despite its type name, this is the object the fragment asks for days, items, item types and
     * launch intents. It is created in onCreateView, with this fragment passed in, before any load
     * runs.
     */
    private AgendaListContract.AgendaListView presenter;
    private CustomTextLoadingDialog loadingDialog;
    private ThemeColors theme;

    private LinearLayout root;
    private RecyclerView rvDays;
    private RecyclerView rvAgenda;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout llEmptyState;
    private ImageView ivEmptyState;
    private MpTextView tvEmptyStateTitle;
    private MpTextView tvEmptyStateDesc;

    private AgendaHeaderAdapter headerAdapter;
    private AgendaListAdapter listAdapter;
    /**
     * Days shown in the header bar. loadDays replaces this list and hands the same list to the
     * header adapter.
     */
    private List<SimpleRecord2> days = new ArrayList<>();
    private List<AgendaItem> agendaItems = new ArrayList<>();
    /**
     * Index into days of the selected day. loadAgenda reads days at this index, so it must stay
     * below days.size() whenever days is not empty.
     */
    private int selectedDayIndex = 0;

    public static AgendaListFragment newInstance() {
        return new AgendaListFragment();
    }

    @Override
    public String getTitle() {
        return ModuleUtils.getModuleTitle("ipad_module_agenda");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // setupViews, the dialogs and every Intent built here use this context, so views can only
        // be set up after attach.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agenda_list, container, false);

        root = view.findViewById(R.id.root);
        rvDays = view.findViewById(R.id.rvDays);
        rvAgenda = view.findViewById(R.id.rvAgenda);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        llEmptyState = view.findViewById(R.id.llEmptyState);
        ivEmptyState = view.findViewById(R.id.ivEmptyState);
        tvEmptyStateTitle = view.findViewById(R.id.tvEmptyStateTitle);
        tvEmptyStateDesc = view.findViewById(R.id.tvEmptyStateDesc);

        // The order matters. setupViews creates listAdapter, which loadAgenda updates, and the
        // presenter must exist before loadDays queries it.
        setupViews();

        presenter = new AgendaListPresenter(this);
        presenter.showNetworkError();

        loadDays();

        return view;
    }

    private void setupViews() {
        theme = ServiceLocator.getThemeColors();
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));

        rvDays.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvAgenda.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new AgendaListAdapter(context, agendaItems, this);
        rvAgenda.setAdapter(listAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());

        ModuleUtils.setModuleIcon("schedule", context, ivEmptyState);
        String moduleName = ModuleUtils.getModuleName("ipad_module_agenda");
        // The localized format string gets the module name in lower case. For example, "Agenda"
        // becomes "agenda".
        tvEmptyStateTitle.setText(String.format(getString(R.string.general_empty_title), moduleName.toLowerCase()));

        theme.applyBgColor(root, rvAgenda);
        theme.applyHeaderStyle(rvDays);
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral300(tvEmptyStateTitle);
        theme.applyNeutral200(tvEmptyStateDesc);

        // The search icon is wired only for these two host types. Under any other host no icon is
        // shown and onRightAction is not reached from a toolbar.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).showRightIcon();
            ((SmNavigationActivity) getActivity()).setRightIconAction(this, R.drawable.ic_search);
        } else if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).showRightIcon();
            ((ToolbarActivity) getActivity()).setRightIcon(this, R.drawable.ic_search);
        }
    }

    private void loadDays() {
        AgendaFilter filter = presenter.getAgendaData();
        // A null day list becomes an empty one, so the size checks below need no null guard. The
        // filter's selected index is used only when there is at least one day; otherwise the index
        // is 0.
        days = filter.getItems() == null ? new ArrayList<>() : filter.getItems();
        selectedDayIndex = days.size() > 0 ? filter.getSelectedIndex() : 0;

        headerAdapter = new AgendaHeaderAdapter(context, days, this);
        headerAdapter.setSelectedPosition(selectedDayIndex);
        rvDays.setAdapter(headerAdapter);
        // The bar is hidden for zero or one day, since there is nothing to pick. For example,
        // three days make it visible.
        rvDays.setVisibility(days.size() > 1 ? View.VISIBLE : View.GONE);
        // Scrolling is needed only for a day past the first, because the first day is visible at
        // the start.
        if (selectedDayIndex > 0) {
            rvDays.scrollToPosition(selectedDayIndex);
        }

        loadAgenda();
    }

    private void loadAgenda() {
        // Starting from an empty list means that with no days the screen shows the empty state,
        // not the previous day's sessions.
        agendaItems = new ArrayList<>();
        if (days.size() > 0) {
            // The selected day record's id, narrowed to int, is the key passed to the presenter,
            // with true and a fresh empty list as the other arguments.
            int day = days.get(selectedDayIndex).getId().intValue();
            agendaItems = presenter.getAgendaItems(day, true, new ArrayList<>());
        }

        listAdapter.updateItems(agendaItems);

        // Toggles between the empty state and the list. It then stops the pull-to-refresh spinner,
        // whichever path started the load.
        boolean empty = agendaItems.size() == 0;
        llEmptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvAgenda.setVisibility(empty ? View.GONE : View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void onSearchClicked() {
        startActivity(new Intent(context, AgendaSearchActivity.class));
    }

    @Override
    public void onRightAction() {
        onSearchClicked();
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the days as well as the items, so a changed day list or selection from
        // the presenter takes effect.
        presenter.showNetworkError();
        loadDays();
    }

    @Override
    public void onDayClick(SimpleRecord2 day, int position) {
        selectedDayIndex = position;
        // notifyDataSetChanged redraws every day, so the old highlight is cleared and the new one
        // drawn. Only the sessions are reloaded; the day list is kept.
        headerAdapter.setSelectedPosition(position);
        headerAdapter.notifyDataSetChanged();
        loadAgenda();
    }

    @Override
    public void onItemClicked(AgendaItem entry, int position) {
        // Only entries whose isFavorite flag is set react to a tap; every other entry returns
        // here.
        if (!entry.isFavorite()) {
            return;
        }

        // Item type 0 launches the presenter's intent, which is skipped when null. Any other type
        // opens the details screen with the entry's order as the schedule id.
        if (presenter.getAgendaItemType(entry.getOrder()) == 0) {
            Intent intent = presenter.getLaunchIntent(entry.getOrder());
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, AgendaDetailsActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("scheduleid", entry.getOrder());
            intent.putExtra("name", "Agenda");
            intent.putExtra("activityFrom", "Agenda");
            startActivity(intent);
        }
    }

    @Override
    public void onLocationClicked2(AgendaItem entry, int position) {
        // The map opens only for pinned entries. The entry's getStartMinute value is sent as the
        // boothid extra.
        if (entry.isPinned()) {
            Intent intent = new Intent(context, ExhibitorMapActivity.class);
            intent.putExtra("boothid", entry.getStartMinute());
            startActivity(intent);
        }
    }

    @Override
    public void onBookmarkClicked2(AgendaItem entry, int position) {
        // isActive decides which way the toggle goes. This fragment is the callback, so onResult
        // reloads the list after either an add or a remove.
        if (entry.isActive()) {
            BookmarkUtil.removeBookmark("agenda", entry.getOrder(), entry.getPriority(), this);
        } else {
            BookmarkUtil.addBookmark("agenda", entry.getOrder(), entry.getPriority(), this);
        }
    }

    @Override
    public void onRegisterClicked2(AgendaItem entry, int position) {
        Intent intent = new Intent(context, WorkshopActivity.class);
        intent.putExtra("scheduleid", entry.getOrder());
        intent.putExtra("pos", position);
        // Started for a result so the return can trigger a reload. The pos extra carries the
        // tapped row's position.
        startActivityForResult(intent, REQUEST_WORKSHOP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The agenda reloads only when all four conditions hold. A cancelled return, or one
        // without isChanged set to true, leaves the list as it is.
        if (requestCode == REQUEST_WORKSHOP && resultCode == Activity.RESULT_OK
                && data != null && data.getBooleanExtra("isChanged", false)) {
            loadAgenda();
        }
    }

    @Override
    public void onResult(boolean result) {
        // The boolean is ignored, so the list reloads after every bookmark result, successful or
        // not.
        loadAgenda();
    }

    @Override
    public boolean isBookmarksEnabled() {
        return AppUtils.isOptionEnabled("option_ipad_bookmarks");
    }

    @Override
    public void showLoading() {
        // isAdded keeps the dialog from showing for a detached fragment, and the isShowing check
        // stops a second show while one is already open.
        if (isAdded() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int resId) {
        AppUtils.showToast(resId);
    }
}
