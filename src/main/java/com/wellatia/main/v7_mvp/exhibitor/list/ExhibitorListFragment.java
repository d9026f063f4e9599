/*
 * Shows a searchable, category-filterable list of exhibitors from the repository and opens a
 * detail screen when a row is tapped. onCreateView sets up the views, the adapter, the filter
 * button and a debounced search stream, then does a first load. Loading, searching and filtering
 * all end in showExhibitors, which swaps the adapter's items and toggles the empty state.
 * selectedCategoryIds is shared state: the filter dialog replaces it through onApply, and both
 * loadExhibitors and search read it. So a filter applies to later searches, and a search keeps the
 * filter.
 */
package com.wellatia.main.v7_mvp.exhibitor.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.data.ExhibitorRepository;
import com.wellatia.main.shared.model.ExhibitorListItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.v7_mvp.exhibitor.filter.ExhibitorFilterListDialog;
import com.wellatia.yum.pizzahut_apac.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExhibitorListFragment extends Fragment implements ExhibitorListAdapter.OnItemClickListener,
        ExhibitorFilterListDialog.OnApplyListener {

    private LinearLayout root;
    private EditText etSearch;
    private ImageView ivFilter;
    private RecyclerView rvExhibitors;
    private LinearLayout llEmptyState;
    private MpTextView tvEmptyStateTitle;

    private Context context;
    private ExhibitorRepository repository;
    private ExhibitorListAdapter adapter;
    /**
     * Replaced wholesale by each result; the adapter is given this list first and then each new
     * one through setItems.
     */
    private List<ExhibitorListItem> items = new ArrayList<>();
    /**
     * Empty means no category filter; onApply stores a copy of the dialog's selection, so the
     * dialog's own list is not shared with this field.
     */
    private List<Long> selectedCategoryIds = new ArrayList<>();

    public static ExhibitorListFragment newInstance() {
        return new ExhibitorListFragment();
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

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exhibitor_listing, container, false);
        root = view.findViewById(R.id.root);
        etSearch = view.findViewById(R.id.etSearch);
        ivFilter = view.findViewById(R.id.ivFilter);
        rvExhibitors = view.findViewById(R.id.rvExhibitors);
        llEmptyState = view.findViewById(R.id.llEmptyState);
        tvEmptyStateTitle = view.findViewById(R.id.tvEmptyStateTitle);

        repository = ServiceLocator.getExhibitorRepository();

        ThemeColors theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root);
        theme.applyNeutral500(etSearch);
        theme.applyNeutral300(ivFilter, tvEmptyStateTitle);

        // Fills the empty-state title format with the module's configured display title, so the
        // message names the module.
        tvEmptyStateTitle.setText(String.format(getString(R.string.general_empty_title), ModuleUtils.getModuleTitle("ipad_module_exhibitor")));

        rvExhibitors.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExhibitorListAdapter(context, items, this);
        rvExhibitors.setAdapter(adapter);

        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilter();
            }
        });

        // skipInitialValue drops the field's current text at subscription, so the first load is
        // not doubled by a search. debounce waits for a 500 ms pause in typing, so quickly typing
        // "abc" yields one search for "abc". debounce emits on a background scheduler, hence the
        // switch back to the main thread before search runs.
        RxTextView.textChanges(etSearch)
                .skipInitialValue()
                .debounce(500L, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::search, Throwable::printStackTrace);

        // Initial load, with no filter selected yet.
        loadExhibitors();
        return view;
    }

    /**
     * Picks the query by filter state: with any selected category ids it passes them to
     * loadExhibitorsByIds, otherwise it loads all exhibitors. The query runs on the io scheduler
     * and results arrive on the main thread.
     */
    @SuppressLint("CheckResult")
    private void loadExhibitors() {
        (selectedCategoryIds.size() > 0
                ? repository.loadExhibitorsByIds(context, selectedCategoryIds)
                : repository.loadExhibitors(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showExhibitors, Throwable::printStackTrace);
    }

    /**
     * A blank or whitespace-only query falls back to the plain load (still filtered), so clearing
     * the box restores the list. Otherwise the trimmed query is searched together with the current
     * category filter.
     */
    @SuppressLint("CheckResult")
    private void search(String query) {
        if (query.trim().isEmpty()) {
            loadExhibitors();
            return;
        }
        repository.searchExhibitors(context, query.trim(), selectedCategoryIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showExhibitors, Throwable::printStackTrace);
    }

    /**
     * Results can arrive after the fragment is detached; isAdded keeps them from touching views
     * then. An empty result shows the empty-state layout and hides the list; any other size does
     * the reverse.
     */
    private void showExhibitors(List<ExhibitorListItem> exhibitors) {
        if (!isAdded()) return;
        items = exhibitors;
        adapter.setItems(items);
        llEmptyState.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        rvExhibitors.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The category list is loaded off the main thread on each tap of the filter icon. The dialog
     * gets the current selection and this fragment as its apply listener.
     */
    @SuppressLint("CheckResult")
    private void openFilter() {
        repository.loadCategoriesWithExhibitors(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories -> {
                    if (isAdded()) {
                        new ExhibitorFilterListDialog(context, categories, selectedCategoryIds, this).show();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Reruns what the screen currently shows under the new filter: a blank search box reloads, and
     * any other text is searched again.
     */
    @Override
    public void onApply(List<Long> selectedIds) {
        selectedCategoryIds = new ArrayList<>(selectedIds);
        String query = etSearch.getText().toString();
        if (query.trim().isEmpty()) {
            loadExhibitors();
        } else {
            search(query);
        }
    }

    @Override
    public void onItemClick(ExhibitorListItem item, int position) {
        // Rows with no exhibitor attached are ignored.
        if (item.getExhibitor() == null) return;

        Intent intent = new Intent(context, ExhibitorDetailsActivity.class);
        // The details screen gets the exhibitor id as an int extra under "id", narrowed from the
        // Long id by intValue.
        intent.putExtra("id", item.getExhibitor().getId().intValue());
        startActivity(intent);
    }
}
