/*
 * Shows the current instance's delegates in a fast-scroll list with a debounced text search and a
 * sort menu. Each resume starts LoadTask, which reads the delegates, their custom fields and each
 * delegate's field text from the database. LoadTask then rebuilds the sort options from two fixed
 * name keys plus every field with a non-blank name, and starts SortTask. SortTask orders the
 * shared delegates list in the background, then either hands it to the adapter or, when the search
 * box holds text, reruns SearchTask on the sorted list. SearchTask filters that list and passes
 * matches to showDelegates, while the sort dialog reports picks back through onItemSelected.
 */
package com.wellatia.main.view.delegate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDDelegateDao;
import com.wellatia.main.greendao.CDDelegateFieldDao;
import com.wellatia.main.greendao.CDDelegateFieldTextDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.TextRecord;
import com.wellatia.main.greendao.LabelRecord;
import com.wellatia.main.greendao.StatusRecord;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.ConfigEntry;
import com.wellatia.main.shared.sort.NaturalOrderComparator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements SortListener so the sort dialog built in onResume can call onItemSelected with the
 * chosen index into sortFields.
 */
public class DelegateFragment extends TitledFragment implements SortListener {

    @BindView(R.id.llDelegates)
    LinearLayout llDelegates;
    @BindView(R.id.delegate_empty)
    LinearLayout emptyDelegates;
    @BindView(R.id.search_empty)
    LinearLayout emptySearch;
    @BindView(R.id.llSearchWrapper)
    LinearLayout llSearchWrapper;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.tvDelegate_empty)
    MpTextView tvDelegate_empty;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.tvEmptyDesc)
    MpTextView tvEmptyDesc;

    @BindView(R.id.image_delegate_sort)
    ImageView imgSort;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.ivEmptySearch)
    ImageView ivEmptySearch;
    @BindView(R.id.edit_delegate_search)
    CEditText etSearch;
    @BindView(R.id.rv_delegate)
    IndexFastScrollRecyclerView mContentList;
    private DelegateAdapter adapter;
    /**
     * Full, unfiltered list of loaded entries, replaced on the UI thread by LoadTask and SortTask
     * results and read by SearchTask and by the clear-search path.
     */
    private List<ConfigEntry> delegates;
    /**
     * sortLabels feeds the sort dialog and sortFields holds the matching keys; LoadTask fills both
     * in the same order, so an index from the dialog selects the same entry in each.
     */
    private List<CharSequence> sortLabels;
    private List<String> sortFields;
    /**
     * Index into sortFields of the active sort; kept across reloads so a resume re-sorts by the
     * last choice, with 0 meaning First Name.
     */
    private int sortIndex = 0;
    private List<String> defaultSortFields;
    /**
     * Built-in keys placed first in the sort options; SortTask recognises these exact strings and
     * sorts by the name columns instead of by field text.
     */
    private final static String[] SORT_KEYS = new String[] {"First Name", "Last Name"};
    private CustomTextLoadingDialog loadingDialog;
    private Context context;
    /**
     * Pending debounced search, replaced on each keystroke so only the last one fires.
     */
    private TimerTask searchDelayTask;
    /**
     * Daemon timer, so its thread does not keep the process alive; its tasks run off the UI thread
     * and hop back via runOnUiThread.
     */
    private final Timer timer = new Timer(true);
    private SearchTask searchTask;
    private SortTask sortTask;
    private SortListDialog sortDialog;
    private LoadTask loadTask;
    private ThemeColors theme;
    /**
     * Custom field definitions from the last load, ordered by their sort order and passed to the
     * adapter alongside the entries.
     */
    private List<LabelRecord> delegateFields;
    private View rootView;

    /**
     * Creates the fragment with an empty arguments bundle; no parameters are needed because all
     * data is read from the database for the current instance.
     */
    public static DelegateFragment newInstance() {
        Bundle args = new Bundle();
        DelegateFragment fragment = new DelegateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the loading dialog, sort dialog and adapter, which are created in
        // later callbacks.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a transaction event named after this class each time the fragment is created.
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_delegate, container, false);
        theme = ServiceLocator.getThemeColors();
        ButterKnife.bind(this, rootView);

        // Keeps the keyboard hidden when the screen opens even though the search box is present.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Created before initViews and before onResume hands sortLabels to the dialog; LoadTask
        // later fills these same list objects, so the dialog sees new entries without being
        // rebuilt.
        sortLabels = new ArrayList<>();
        sortFields = new ArrayList<>();
        initViews();
        applyTheme();
        return rootView;
    }

    @OnClick(R.id.image_delegate_sort)
    public void onSortClick() {
        // sortDialog is created in onResume, so the icon works only once the fragment has resumed.
        sortDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume and consumed by LoadTask, which places these keys ahead of the
        // custom fields.
        defaultSortFields = new ArrayList<>();
        defaultSortFields.addAll(Arrays.asList(SORT_KEYS));
        loadTask = new LoadTask();
        // Runs on the thread pool so loading does not queue behind other AsyncTasks on the default
        // serial executor.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Created after the load starts; it shares the sortLabels list that LoadTask clears and
        // refills.
        sortDialog = new SortListDialog(context, this, sortLabels);
    }

    /**
     * Sets up the loading dialog, empty-state texts, list and search box; called from onCreateView
     * before applyTheme.
     */
    public void initViews() {
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.translate(getString(R.string.loading)));
        ModuleUtils.setModuleIcon("delegate", context, ivEmptyState);
        // Empty-state text uses the screen title, so a title of Speakers gives the translated form
        // of "No Speakers Yet".
        tvDelegate_empty.setText(AppUtils.translate("No " + getSafeTitle() + " Yet"));
        setupRecyclerView();
        etSearch.setHint(AppUtils.translate("Search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence text, int start, int before, int count) {
                // Non-empty text schedules a search; emptying the box skips searching and shows
                // the full list right away.
                if (text.length() > 0) {
                    imgClear.setVisibility(View.VISIBLE);

                    // Debounce: run the search only after typing pauses for 500 ms
                    if (searchDelayTask != null) {
                        searchDelayTask.cancel();
                    }
                    searchDelayTask = new TimerTask() {
                        @Override
                        public void run() {
                            // The timer fires on its own thread, so the search is started on the
                            // UI thread, where AsyncTask must be executed and where its results
                            // touch views.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startSearch(text.toString());
                                }
                            });
                        }
                    };
                    // Typing a, b and c with gaps under 500 ms cancels the first two tasks, so
                    // only one search runs, for "abc".
                    timer.schedule(searchDelayTask, 500);
                } else {
                    imgClear.setVisibility(View.GONE);
                    // Shows the whole cached list, which keeps the last sort order because
                    // delegates is the sorted list.
                    showDelegates(delegates);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Cancelling the running search stops its onPostExecute, so a slower earlier query cannot
     * overwrite the results of the latest one.
     */
    private void startSearch(String query) {
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        searchTask = new SearchTask(query);
        searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @OnClick(R.id.imgClear)
    public void resetSearch() {
        // Clearing the text goes through the TextWatcher, which hides the clear icon and restores
        // the full list.
        etSearch.setText("");
    }

    private void setupRecyclerView() {

        mContentList.setLayoutManager(new LinearLayoutManager(AppState.appContext, LinearLayoutManager.VERTICAL, false));
        mContentList.addItemDecoration(new DividerDecoration(context, false));
        mContentList.setTypeface(TypefaceUtils.getTypeface("regular"));
        // Index letters use the theme's info colour converted to a hex string, because the index
        // bar takes colours as strings.
        mContentList.setIndexBarTextColor(theme.toHexString(theme.getInfo()));

        // Starts empty so the adapter can be attached before LoadTask finishes; later results
        // reach the adapter through setData.
        delegates = new ArrayList<>();
        adapter = new DelegateAdapter(context, delegates);

        mContentList.setAdapter(adapter);
    }

    @Override
    public String getTitle() {

        // Looks up the delegate module row for the current instance; if there is none the title is
        // an empty string.
        DetailRecord detail = DatabaseHelper.daoSession.getCDModuleDao()
                .queryBuilder()
                .where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId), CDModuleDao.Properties.ModuleKey.eq("ipad_module_delegate"))
                .limit(1).unique();
        return detail == null ? "" : detail.getName();
    }

    @Override
    public void onItemSelected(int position) {
        // Stores the index before sorting so later reloads and showDelegates use the same key.
        sortIndex = position;
        if (sortDialog != null) {
            sortDialog.setSelectedPosition(position);
            sortDialog.dismiss();
        }
        if (sortTask != null) {
            sortTask.cancel(true);
        }
        // Any running sort is cancelled first so only the latest choice delivers results.
        sortTask = new SortTask(sortFields.get(sortIndex));
        sortTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Empty input shows the no-results panel and leaves the adapter holding its previous data;
     * otherwise the list goes to the adapter with the current sort key and scrolls to the top.
     */
    public void showDelegates(List<ConfigEntry> list) {
        if (list.size() == 0) {
            showEmptySearch();
            return;
        } else {
            hideEmptySearch();
        }

        showDelegateList();
        if (adapter != null) {
            adapter.setData(list, delegateFields, sortFields.get(sortIndex));
        }
        mContentList.scrollToPosition(0);
    }

    /**
     * Called by LoadTask when no delegates load at all; the search bar is hidden because there is
     * nothing to search.
     */
    public void showEmptyDelegates() {
        emptyDelegates.setVisibility(View.VISIBLE);
        llSearchWrapper.setVisibility(View.GONE);
    }

    public void showDelegateList() {
        emptyDelegates.setVisibility(View.GONE);
        llSearchWrapper.setVisibility(View.VISIBLE);
    }

    public void showEmptySearch() {
        emptySearch.setVisibility(View.VISIBLE);
    }

    public void hideEmptySearch() {
        emptySearch.setVisibility(View.GONE);
    }

    /**
     * Case-insensitive name comparison that puts empty names after all non-empty ones, so "",
     * "bob" and "Al" sort as Al, bob, then the empty entry.
     */
    private int compareValues(String val1, String val2) {
        if(val1.isEmpty() && val2.isEmpty()){
            return 0;
        }
        if (val1.isEmpty()) {
            return 1;
        }
        if (val2.isEmpty()) {
            return -1;
        }
        // Upper-casing makes "adam" and "Adam" equal; the rest is ordered by character code, not
        // by locale rules.
        return val1.toUpperCase().compareTo(val2.toUpperCase());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending debounce and the load, sort and search tasks so they stop delivering
        // results; the isAdded checks in the callbacks cover tasks that finish anyway.
        try {
            if (searchDelayTask != null) {
                searchDelayTask.cancel();
            }
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            if (sortTask != null) {
                sortTask.cancel(true);
            }
            if (searchTask != null) {
                searchTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyTheme() {
        // Transparent resource colour formatted as an eight-digit ARGB hex string for the index
        // bar.
        mContentList.setIndexBarColor(String.format("#%08X", getResources().getColor(R.color.transparent)));
        mContentList.setBackgroundColor(theme.getBg());

        // The search container's background is cast to a shape drawable so its border and fill can
        // be recoloured.
        GradientDrawable background = (GradientDrawable)rlSearch.getBackground();
        background.setStroke(1, theme.getBorder());
        background.setColor(theme.getFg());

        theme.applyBgColor(llDelegates, emptyDelegates, emptySearch);
        llSearchWrapper.setBackgroundColor(theme.getHeaderBg());

        theme.applyNeutral500(etSearch);
        theme.applyNeutral300(imgSearch, tvDelegate_empty, tvEmptyStateTitle);
        theme.applyNeutral200(tvEmptyDesc, tvEmptyStateSubTitle);
        theme.applyNeutral100(imgClear);
        theme.applyNeutral50(ivEmptyState, ivEmptySearch);

        etSearch.setHintTextColor(theme.getNeutral200());

        // SRC_ATOP tints the sort icon's existing pixels with the header foreground colour while
        // keeping its shape.
        imgSort.getDrawable().setColorFilter(theme.getHeaderFg(), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Loads everything the screen shows for the current instance in one background pass, with the
     * loading dialog shown until the results are applied.
     */
    private class LoadTask extends AsyncTask<Void, Void, List<ConfigEntry>> {
        @Override
        protected List<ConfigEntry> doInBackground(Void... params) {
            List<ConfigEntry> result = new ArrayList<>();
            List<TextRecord> list = new ArrayList<>();

            try {
                // Delegates arrive ordered by sort order, then sub sort order; this order stands
                // until SortTask reorders them.
                list = (ArrayList<TextRecord>) DatabaseHelper.daoSession.getCDDelegateDao()
                        .queryBuilder()
                        .where(CDDelegateDao.Properties.InstanceId.eq(AppState.instanceId))
                        .orderAsc(CDDelegateDao.Properties.SortOrder)
                        .orderAsc(CDDelegateDao.Properties.SubSortOrder)
                        .list();

                delegateFields = (List<LabelRecord>) DatabaseHelper.daoSession.getCDDelegateFieldDao()
                        .queryBuilder()
                        .where(CDDelegateFieldDao.Properties.InstanceId.eq(AppState.instanceId))
                        .orderAsc(CDDelegateFieldDao.Properties.SortOrder)
                        .list();

                // Both lists are cleared and refilled together so index i in the labels still maps
                // to key i; fields Company and a blank one give First Name, Last Name, Company.
                sortLabels.clear();
                sortFields.clear();
                sortLabels.addAll(defaultSortFields);
                sortFields.addAll(defaultSortFields);
                for (LabelRecord field : delegateFields) {
                    if (!field.getName().trim().matches("")) {
                        sortLabels.add(field.getName());
                        sortFields.add(field.getName());
                    }
                }

                // One query per delegate per field, so 50 delegates with 4 fields make 200
                // lookups; missing text is stored as an empty string so each field name has a
                // value in every entry's map.
                for (TextRecord delegate : list) {
                    HashMap<String, String> values = new HashMap<>();
                    for (LabelRecord cdDelegateField : delegateFields) {
                        StatusRecord record = DatabaseHelper.daoSession.getCDDelegateFieldTextDao()
                                .queryBuilder()
                                .where(CDDelegateFieldTextDao.Properties.FieldId.eq(cdDelegateField.getId()),
                                        CDDelegateFieldTextDao.Properties.InstanceId.eq(AppState.instanceId),
                                        CDDelegateFieldTextDao.Properties.DelegateId.eq(delegate.getId()))
                                .limit(1).unique();
                        values.put(cdDelegateField.getName(), record == null ? "" : record.getText5());
                    }
                    result.add(new ConfigEntry(delegate, values));
                }
            } catch (Exception e) {
                // On failure the entries built so far are still returned, so a partial or empty
                // list is shown instead of an error.
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(List<ConfigEntry> configEntries) {
            super.onPostExecute(configEntries);
            try {
                // isAdded skips the update if the fragment was detached while the queries ran.
                if (isAdded()) {
                    delegates = configEntries;
                    if (delegates.size() == 0) {
                        showEmptyDelegates();
                    } else {
                        showDelegateList();
                        // The sort icon appears only when there are at least two entries to
                        // reorder.
                        if (delegates.size() > 1) {
                            imgSort.setVisibility(View.VISIBLE);
                        } else {
                            imgSort.setVisibility(View.GONE);
                        }
                        if (sortTask != null) {
                            sortTask.cancel(true);
                        }
                        // Every non-empty load is re-sorted by the remembered index, including the
                        // default First Name key.
                        sortTask = new SortTask(sortFields.get(sortIndex));
                        sortTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sorts the shared delegates list in place on a worker thread by one key, then refreshes the
     * adapter or reruns the active search.
     */
    private class SortTask extends AsyncTask<Void, Void, List<ConfigEntry>> {

        String sortKey;
        Comparator<String> comparator;

        public SortTask(String sortKey) {
            this.sortKey = sortKey;
            // Comparator for custom-field values, built with an English-locale Collator; name keys
            // use compareValues instead.
            comparator = new NaturalOrderComparator(Collator.getInstance(Locale.ENGLISH));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected List<ConfigEntry> doInBackground(Void... params) {
            try {
                if (delegates.size() > 0) {
                    // An empty key and the two built-in keys sort by the entry's own name columns;
                    // any other key is looked up as a custom field label.
                    if (sortKey.equals("") || sortKey.equals("First Name") || sortKey.equals("Last Name")) {
                        Collections.sort(delegates, new Comparator<ConfigEntry>() {
                            @Override
                            public int compare(ConfigEntry configEntry, ConfigEntry t1) {
                                int result = 0;
                                switch (sortKey) {
                                    case "": case "First Name":
                                        result = compareValues(configEntry.getEntry().getFirstName(), t1.getEntry().getFirstName());
                                        break;
                                    case "Last Name":
                                        result = compareValues(configEntry.getEntry().getLastName(), t1.getEntry().getLastName());
                                        break;
                                }
                                return result;
                            }
                        });
                    } else {
                        // Custom field: sort by each delegate's stored text for that field
                        final LabelRecord field = DatabaseHelper.daoSession.getCDDelegateFieldDao()
                                .queryBuilder()
                                .where(CDDelegateFieldDao.Properties.Label.eq(sortKey), CDDelegateFieldDao.Properties.InstanceId.eq(AppState.instanceId))
                                .limit(1).unique();
                        // Each comparison runs two database lookups for field text, so the query
                        // count grows with the number of comparisons the sort makes, not with the
                        // number of entries.
                        Collections.sort(delegates, new Comparator<ConfigEntry>() {
                            @Override
                            public int compare(ConfigEntry configEntry, ConfigEntry t1) {
                                StatusRecord value = DatabaseHelper.daoSession.getCDDelegateFieldTextDao()
                                        .queryBuilder()
                                        .where(CDDelegateFieldTextDao.Properties.FieldId.eq(field.getId()),
                                                CDDelegateFieldTextDao.Properties.InstanceId.eq(AppState.instanceId),
                                                CDDelegateFieldTextDao.Properties.DelegateId.eq(configEntry.getEntry().getId()))
                                        .limit(1).unique();
                                StatusRecord value1 = DatabaseHelper.daoSession.getCDDelegateFieldTextDao()
                                        .queryBuilder()
                                        .where(CDDelegateFieldTextDao.Properties.FieldId.eq(field.getId()),
                                                CDDelegateFieldTextDao.Properties.InstanceId.eq(AppState.instanceId),
                                                CDDelegateFieldTextDao.Properties.DelegateId.eq(t1.getEntry().getId()))
                                        .limit(1).unique();
                                // Missing text compares as an empty string.
                                String val1 = value == null ? "" : value.getText5();
                                String val2 = value1 == null ? "" : value1.getText5();
                                return comparator.compare(val1, val2);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the same list object that was sorted in place.
            return delegates;
        }

        @Override
        protected void onPostExecute(List<ConfigEntry> configEntries) {
            super.onPostExecute(configEntries);
            try {
                if (isAdded()) {
                    delegates = configEntries;
                    // Active search text is reapplied to the freshly sorted list so the filtered
                    // view keeps the new order.
                    if (etSearch.getText().length() > 0) {
                        startSearch(etSearch.getText().toString());
                    } else if (adapter != null) {
                        adapter.setData(delegates, delegateFields, sortKey);
                    }
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    // The scroll is posted so it runs after the adapter update has been laid out.
                    mContentList.post(new Runnable() {
                        @Override
                        public void run() {
                            mContentList.scrollToPosition(0);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Filters the cached delegates by case-insensitive substring match on a worker thread.
     */
    private class SearchTask extends AsyncTask<Void, Void, List<ConfigEntry>> {

        String query;

        @Override
        protected List<ConfigEntry> doInBackground(Void... params) {
            List<ConfigEntry> result = new ArrayList<>();
            try {
                for (ConfigEntry configEntry : delegates) {
                    TextRecord entry = configEntry.getEntry();
                    // The joined full name catches queries spanning both names, so "ann lee"
                    // matches first name Ann and last name Lee although neither name alone
                    // contains it.
                    String fullName = (entry.getFirstName() + " " + entry.getLastName()).toLowerCase();
                    if (entry.getLastName().toLowerCase().contains(query.toLowerCase()) ||
                            entry.getFirstName().toLowerCase().contains(query.toLowerCase()) ||
                            entry.getEmail().toLowerCase().contains(query.toLowerCase()) ||
                            entry.getCompany().toLowerCase().contains(query.toLowerCase()) ||
                            fullName.contains(query.toLowerCase())) {
                        result.add(configEntry);
                    }
                    // Custom field text is searched too; the contains check stops an entry being
                    // added twice when several of its values match.
                    for (Map.Entry<String, String> field : configEntry.getValues().entrySet()) {
                        if (field.getValue().toLowerCase().contains(query.toLowerCase()) && !result.contains(configEntry)) {
                            result.add(configEntry);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        public SearchTask(String query) {
            this.query = query;
        }

        @Override
        protected void onPostExecute(List<ConfigEntry> dataSet) {
            super.onPostExecute(dataSet);
            try {
                if (isAdded()) {
                    // An empty result shows the no-results panel through showDelegates.
                    showDelegates(dataSet);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
