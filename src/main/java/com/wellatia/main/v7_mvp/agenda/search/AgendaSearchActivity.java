/*
 * Screen for searching agenda items. onCreate binds the views, creates an AgendaSearchPresenter
 * that receives this activity as its view, and calls the presenter's showNetworkError. The
 * overriding methods implement AgendaSearchContract.AgendaSearchView: they switch among three
 * layouts (empty, results, no results), store items, a mode and an intent, and build or refresh
 * the adapter. Typing is debounced by 500 ms on a main-looper Handler. Empty text then calls
 * presenter.loadAgenda and any other text calls presenter.onViewResumed. Taps on items, bookmarks
 * and locations open details, toggle bookmarks or open the exhibitor map, and the bookmark result
 * shows or hides the add-to-calendar button.
 */
package com.wellatia.main.v7_mvp.agenda.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BookmarkUtil;
import com.wellatia.main.shared.util.CalendarHelper;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CFloatingActionButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class AgendaSearchActivity extends AppCompatActivity implements BookmarkUtil.BookmarkCallback,
        AgendaSearchAdapter.AgendaItemListener, AgendaSearchContract.AgendaSearchView {

    Context context;
    /**
     * Stays null until showAgendaItems runs; getAgendaItems returns an empty list in that case.
     */
    List<AgendaItem> agendaItems;
    AgendaSearchAdapter adapter;
    /**
     * Started by scrollToTop each time it is called while this field is non-null.
     */
    Intent pendingIntent;
    /**
     * Set through showErrorMessage. Value 0 sends item taps to presenter.onViewDestroyed; any
     * other value opens AgendaDetailsActivity.
     */
    int viewMode;
    /**
     * Holds the most recently scheduled search so the next keystroke can cancel it.
     */
    Runnable pendingSearch;
    /**
     * Last item whose bookmark was tapped; the add-to-calendar button acts on this item.
     */
    AgendaItem calendarItem;
    AgendaSearchContract.AgendaSearchPresenter presenter;
    /**
     * Bound to the main looper, so debounced searches run on the UI thread and may touch views.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    AgendaItem selectedItem;

    //APP THEME STYLER AND UI ELEMENTS
    ThemeColors styler;

    //LOADING
    CustomTextLoadingDialog loadingDialog;

    @BindView(R.id.root) ConstraintLayout root;
    @BindView(R.id.llActionBar) LinearLayout llActionBar;
    @BindView(R.id.llEmptyResult) LinearLayout llEmptyResult;
    @BindView(R.id.llEmptyData) LinearLayout llEmptyData;

    @BindView(R.id.imgBack) ImageView imgBack;
    @BindView(R.id.imgES) ImageView imgES;
    @BindView(R.id.imgEmpty) ImageView imgEmpty;

    @BindView(R.id.rlSearch) RelativeLayout rlSearch;
    @BindView(R.id.ivClear) ImageView ivClear;
    @BindView(R.id.ivSearch) ImageView ivSearch;
    @BindView(R.id.etSearch) CEditText etSearch;

    @BindView(R.id.tvTitleES) MpTextView tvTitleES;
    @BindView(R.id.tvMessageES) MpTextView tvMessageES;
    @BindView(R.id.tvEmptyTitle) MpTextView tvEmptyTitle;
    @BindView(R.id.tvEmptyMessage) MpTextView tvEmptyMessage;

    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.cfabAddToCalendar) CFloatingActionButton cfabAddToCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //lock screen orientation to portrait
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda_search);
        // Fills every @BindView field and wires the click and text listeners; no view field may be
        // used before this call.
        ButterKnife.bind(this);
        this.context = this;
        // The presenter is created after binding because it receives this activity as its view.
        this.presenter = new AgendaSearchPresenter(this.context, this);
        this.presenter.showNetworkError();
        // The soft keyboard is forced visible only when the search field actually takes focus.
        if (etSearch.requestFocus()) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    /**
     * Called at the end of showEmptyState, so theming waits until the presenter has triggered that
     * setup.
     */
    void applyTheme() {
        styler = ServiceLocator.getThemeColors();

        styler.styleBackground(root);
        styler.styleActionBar(llActionBar);
        styler.styleBackIcon(imgBack);
        styler.styleEmptyImages(imgES, imgEmpty);
        styler.styleEmptyTitles(tvTitleES, tvEmptyTitle, ivSearch);
        styler.styleEmptyMessages(tvMessageES, tvEmptyMessage);

        // The status bar color and system UI flags are applied only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(styler.getStatusBarColor());
            this.getWindow().getDecorView().setSystemUiVisibility(styler.getSystemUiFlags());
        }

        // The cast requires the search box background to be a GradientDrawable; the stroke is 1
        // pixel wide.
        GradientDrawable gd = (GradientDrawable) rlSearch.getBackground();
        gd.setStroke(1, styler.getBorderColor());
        gd.setColor(styler.getInputBackgroundColor());
        ivClear.setColorFilter(styler.getIconColor());
        etSearch.setTextColor(styler.getTextColor());
        etSearch.setHintTextColor(styler.getHintColor());
    }

    @SuppressLint("CheckResult")
    @Override
    public void showEmptyState() {
        // The module name is lowercased and inserted into both empty-state strings.
        String module_name = ModuleUtils.getModuleName("ipad_module_agenda");
        tvMessageES.setText(String.format(this.getString(R.string.empty_state_search_general), module_name.toLowerCase()));
        tvEmptyTitle.setText(String.format(this.getString(R.string.general_empty_title), module_name.toLowerCase()));
        // showLoading and hideLoading use this dialog, so this method must run before either of
        // them.
        loadingDialog = new CustomTextLoadingDialog(this.context);
        // The layout manager is set here, before hideProgress attaches the adapter.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.applyTheme();
    }

    /**
     * The first call creates and attaches the adapter, and later calls only refresh its items.
     * Both go through getAgendaItems, so a null list shows as empty.
     */
    @Override
    public void hideProgress() {
        if (this.adapter != null) {
            this.adapter.updateItems(this.getAgendaItems());
        } else {
            this.adapter = new AgendaSearchAdapter(this.context, this.getAgendaItems(), this);
            this.mRecyclerView.setAdapter(this.adapter);
        }

    }

    /**
     * This method and the next two each make exactly one of the empty-data view, the list and the
     * no-results view visible.
     */
    @Override
    public void showProgress() {
        llEmptyData.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        llEmptyResult.setVisibility(View.GONE);
    }

    @Override
    public void showNoResults() {
        llEmptyData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        llEmptyResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearList() {
        llEmptyData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        llEmptyResult.setVisibility(View.GONE);
    }

    @Override
    public void scrollToTop() {
        if (this.pendingIntent != null) {
            this.startActivity(pendingIntent);
        }
    }

    @Override
    public void showAgendaItems(List<AgendaItem> items) {
        this.agendaItems = items;
    }

    @Override
    public void showErrorMessage(int mode) {
        this.viewMode = mode;
    }

    @Override
    public void setPendingIntent(Intent intent) {
        this.pendingIntent = intent;
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps repeated calls from showing the dialog twice.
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
        AppUtils.showNetworkError(this.context, this);
    }

    @Override
    public void showMessage(int resId) {
        AppUtils.showMessage(resId);
    }

    @Override
    public String getSearchQuery() {
        // Returns trimmed text, while search decides on the untrimmed length.
        return etSearch.getText().toString().trim();
    }

    @Override
    public List<AgendaItem> getAgendaItems() {
        return this.agendaItems == null ? new ArrayList<>() : this.agendaItems;
    }

    @Override
    public AgendaItem getSelectedItem() {
        return this.selectedItem;
    }

    @OnClick(R.id.imgBack)
    public void onBackClicked() {
        this.finish();
    }

    @OnTextChanged(R.id.etSearch)
    protected void onTextChanged(final CharSequence text) {
        // The clear icon is hidden only when the field is completely empty.
        ivClear.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
        // Each change cancels the pending search and schedules a new one, so only text left
        // unchanged for 500 ms is searched. Typing "abc" with 100 ms gaps runs one search for
        // "abc", 500 ms after the "c". On the first change pendingSearch is null, so nothing is
        // removed.
        handler.removeCallbacks(pendingSearch);
        pendingSearch = () -> searchQuery(text);
        handler.postDelayed(pendingSearch, 500);
    }

    private void searchQuery(CharSequence text) {
        search(text.toString());
    }

    /**
     * Uses the raw length, so text made only of spaces calls onViewResumed instead of loadAgenda.
     */
    private void search(String searchText) {
        if (searchText.length() == 0) {
            if (this.presenter != null) {
                presenter.loadAgenda();
            }
        } else {
            if (this.presenter != null) {
                presenter.onViewResumed();
            }
        }
    }

    @OnClick(R.id.ivClear)
    public void onClearClicked() {
        // Setting empty text also fires onTextChanged, which schedules a debounced loadAgenda in
        // addition to the immediate call below.
        etSearch.setText("");
        if (this.presenter != null) {
            presenter.loadAgenda();
        }
    }

    @OnClick(R.id.cfabAddToCalendar)
    public void onAddToCalendarClicked() {
        // Does nothing until a bookmark tap has set calendarItem.
        if (this.calendarItem != null) {
            CalendarHelper.addToCalendar(this, this.calendarItem);
        }
    }

    @Override
    public void onItemClicked(AgendaItem item, int position) {
        // Only items whose isFavorite() is true respond to a tap; the item is remembered for
        // getSelectedItem before the presenter is called.
        if (item.isFavorite()) {
            selectedItem = item;
            presenter.onViewPaused();
            if (viewMode == 0) {
                presenter.onViewDestroyed();
            } else {
                Intent intent = new Intent(context, AgendaDetailsActivity.class);
                intent.putExtra("type", 0);
                // The item's getOrder() value is sent as the "scheduleid" extra.
                intent.putExtra("scheduleid", item.getOrder());
                intent.putExtra("name", "Agenda");
                intent.putExtra("activityFrom", "Agenda");
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onBookmarkClicked3(AgendaItem item, int position) {
        calendarItem = item;
        // isActive() decides whether the bookmark is removed or added. This activity receives the
        // outcome in onResult.
        if (item.isActive()) {
            BookmarkUtil.removeBookmark("agenda", item.getOrder(), item.getPriority(), this);
        } else {
            BookmarkUtil.addBookmark("agenda", item.getOrder(), item.getPriority(), this);
        }
    }

    @Override
    public void onLocationClicked3(AgendaItem item, int position) {
        // Only items whose isPinned() is true open the map, with getStartMinute() passed as the
        // "boothid" extra.
        if (item.isPinned()) {
            Intent intent = new Intent(this, ExhibitorMapActivity.class);
            intent.putExtra("boothid", item.getStartMinute());
            startActivity(intent);
        }
    }

    @Override
    public void onResult(boolean result) {
        cfabAddToCalendar.setVisibility(result ? View.VISIBLE : View.GONE);
    }
}
