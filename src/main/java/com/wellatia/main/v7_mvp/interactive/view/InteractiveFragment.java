/*
 * Shows polls and wordclouds in a list. In single-item mode (the "isLive" or "isInteractive"
 * argument) it shows the one item for liveId; otherwise it shows every item from the list call,
 * optionally filtered by screenId. onCreateView binds views, reads arguments, themes, builds the
 * refresh runnable and thank-you dialog, then loads once. Outside live mode, onResume starts a
 * reload loop every refreshDelayMs, and onPause and onDestroyView cancel it. Each load parses the
 * raw JSON body with LoganSquare and hands the items to InteractiveAdapter, which reports votes,
 * answers, removals, result requests and input focus back through the Listener callbacks.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.event.CountHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItem;
import com.wellatia.main.v7_mvp.poll.result.PollResultActivity;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment displays poll and wordcloud
 */
public class InteractiveFragment extends Fragment implements InteractiveAdapter.Listener {

    /**
     * Set in onAttach and used to build the layout manager, divider, dialog and intents.
     * onCreateView therefore relies on attach having happened first.
     */
    private Context context;

    /**
     * isLive means the fragment is hosted by InteractiveLiveActivity: no polling, no list padding,
     * and closing the thank-you dialog also closes the activity. isInteractive loads the single
     * item the same way but still polls.
     */
    private boolean isLive = false;
    private boolean isInteractive = false;

    /**
     * liveId selects the item for the single-item call; when non-zero, it is also posted in a
     * CountHolder after each shown list. A screenId of 0 means the list call is not filtered.
     */
    public int liveId = 0;
    public int screenId = 0;

    private InteractiveAdapter adapter;
    private CBaseCustomDialog mpts;
    private InteractiveApiClient apiClient;

    /**
     * Passed unchanged to PollResultActivity. It stays null when there are no arguments or no
     * "pollColor" entry.
     */
    private int[] pollColors;

    private Handler handler;
    private Runnable refreshRunnable;
    /**
     * Delay after each refresh before the next one is posted. The load itself finishes
     * asynchronously and is not waited for.
     */
    private int refreshDelayMs = 7000;

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.rvInteractive)
    RecyclerView rvInteractive;
    @BindView(R.id.imgEmptyState)
    ImageView imgEmptyState;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;


    public static InteractiveFragment newInstance() {
        InteractiveFragment fragment = new InteractiveFragment();
        return fragment;
    }

    public static InteractiveFragment newInstance(Bundle bundle) {
        InteractiveFragment fragment = new InteractiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Start polling for updates unless live
        if(refreshRunnable != null && !isLive) {
            // Running the runnable directly loads at once and schedules the next refresh, so the
            // loop starts without an initial delay.
            refreshRunnable.run();
        }
        // Other code can reach the fragment through AppState while it is resumed; onPause clears
        // it again.
        AppState.interactiveFragment = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        if(handler != null && refreshRunnable != null) {
            // Each refresh reposts itself, so removing the pending callback is what ends the loop.
            handler.removeCallbacks(refreshRunnable);
        }
        AppState.interactiveFragment = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interactive, container, false);
        ButterKnife.bind(this, view);

        apiClient = new InteractiveApiClient();
        AppState.interactiveFragment = this;

        // Order matters here. readArguments sets isLive before setupViews uses it for the divider
        // and padding, and setupViews creates handler and refreshRunnable before loadInteractives
        // runs.
        readArguments();
        applyTheme();
        setupViews();
        loadInteractives();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Reads Bundle mapped to arguments
     */
    private void readArguments() {
        Bundle b = getArguments();

        if(b != null) {
            isLive = b.getBoolean("isLive", false);
            isInteractive = b.getBoolean("isInteractive", false);
            liveId = b.getInt("liveID", 0);
            screenId = b.getInt("screenId", 0);
            pollColors = b.getIntArray("pollColor");
        }
    }

    /**
     * Applies theme colors
     */
    private void applyTheme() {
        ThemeColors colorUtil = ServiceLocator.getThemeColors();

        colorUtil.applyBgColor(root);
        colorUtil.applyNeutral50(imgEmptyState);
        colorUtil.applyNeutral300(tvEmptyStateTitle);
        colorUtil.applyNeutral200(tvEmptyStateSubTitle);
    }

    /**
     * Sets up views, the refresh runnable and the thank you dialog
     */
    private void setupViews() {
        AppUtils.setActionBarTitle(getActivity(), ModuleUtils.getModuleTitle("ipad_module_interactive"));
        tvEmptyStateTitle.setText(String.format(getString(R.string.poll_empty_title), ModuleUtils.getModuleTitle("ipad_module_interactive")));
        ModuleUtils.setModuleIcon("interactive", context, imgEmptyState);

        rvInteractive.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvInteractive.addItemDecoration(new DividerDecoration(context, !isLive));

        // Live view has no padding
        if(isLive) {
            rvInteractive.setPadding(0, 0, 0, 0);
        }

        handler = new Handler();
        refreshRunnable = () -> {
            refresh();
        };

        // The dialog is built once and reused for every successful vote. Its image is given a 7dp
        // top margin and a 4dp bottom margin, centred horizontally.
        mpts = new CBaseCustomDialog(context, R.drawable.ic_thankyou, R.string.poll_submit_title, R.string.poll_thank_you_message);
        ImageView ivDialogImage = mpts.findViewById(R.id.ivDialogImage);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, AppUtils.dpToPx(7.0F), 0, AppUtils.dpToPx(4.0F));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        ivDialogImage.setLayoutParams(lp);

        mpts.setButton(R.string.close, view -> onThankYouClose(view));
    }

    /**
     * Refreshes interactive and reschedules refresh
     */
    public void refresh() {
        loadInteractives();
        // Posting the same refreshRunnable keeps the cycle going every refreshDelayMs until
        // callbacks are removed.
        handler.postDelayed(refreshRunnable, refreshDelayMs);
    }

    /**
     * Close button listener
     * @param v
     */
    private void onThankYouClose(View v) {
        mpts.dismiss();
        // Only in the live dialog activity does closing the thank-you dialog also finish the host;
        // elsewhere just the dialog closes.
        if(isLive && getActivity() instanceof InteractiveLiveActivity) {
            getActivity().finish();
        }
    }

    /**
     * API call to load interactives
     */
    @SuppressLint("CheckResult")
    public void loadInteractives() {
        // The handlers fill this new list and showList passes it on, so results from earlier loads
        // are not carried into it.
        List<InteractiveItem> items = new ArrayList<>();

        // Load Polls/Wordclouds in live mode, otherwise load all
        if(isLive || isInteractive) {
            // Errors only print a stack trace; the list or empty state shown before stays as it
            // was.
            apiClient.getLive(liveId).subscribe(result -> {
                handleLiveResponse(items, result);
            }, Throwable::printStackTrace);
        } else {
            apiClient.getInteractives().subscribe(result -> {
                handleListResponse(items, result);
            }, Throwable::printStackTrace);
        }
    }

    /**
     * Handles live response and shows api list
     * @param items
     * @param result
     * @throws Exception
     */
    private void handleLiveResponse(List<InteractiveItem> items, Response<ResponseBody> result) throws Exception {
        // Retrofit gives an unsuccessful response a null body, so such a response changes nothing
        // on screen.
        if(result.body() != null) {
            JSONObject response = new JSONObject(result.body().string());
            // The single-item call returns an object whose "live" field is one item. That field is
            // re-serialised and parsed into the list's only entry. A missing field throws inside
            // this handler, which RxJava routes to the error callback.
            items.add(LoganSquare.parse(response.getJSONObject("live").toString(), InteractiveItem.class));

            showList(items);
        }
    }

    /**
     * Handles list response and shows api list
     * @param items
     * @param result
     * @throws Exception
     */
    private void handleListResponse(List<InteractiveItem> items, Response<ResponseBody> result) throws Exception {
        if(result.body() != null) {
            JSONObject response = new JSONObject(result.body().string());
            JSONArray array = response.getJSONArray("lives");
            // The "lives" array is turned back into a JSON string so LoganSquare can parse all
            // items in one pass.
            List<InteractiveItem> itemss = LoganSquare.parseList(new JSONArray(array.toString()).toString(), InteractiveItem.class);

            // With a screenId, only items on that screen are kept, and an item already equal to
            // one in the list is skipped. For example, screenId 3 with items on screens 1, 3 and 3
            // keeps the two screen-3 items unless they are equal.
            if(screenId != 0) {

                for (InteractiveItem item : itemss) {
                    if(item.screenId == screenId && !items.contains(item)) {
                        items.add(item);
                    }
                }
            } else {
                items.addAll(itemss);
            }

            showList(items);
        }
    }

    /**
     * Shows list
     * @param items
     */
    private void showList(List<InteractiveItem> items) {
        // Only the first item's id is checked. An empty list, or a first item parsed with id 0,
        // shows the empty state instead.
        if(items.size() > 0 && items.get(0).id != 0){
            hideEmptyState();

            // The adapter is created once, with this fragment as its Listener; later loads pass it
            // the new list through setItems.
            if(adapter == null) {
                adapter = new InteractiveAdapter(context, items, this, isLive);
                rvInteractive.setAdapter(adapter);
            } else {
                adapter.setItems(items);
            }

            if(liveId != 0) {
                // InteractiveLiveActivity's prepareCountdown receives this event and restarts its
                // timer. Every successful reload with a liveId, including the one after a
                // wordcloud answer, therefore restarts the countdown.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder(liveId));
            }
        } else {
            showEmptyState();
        }
    }

        /**
         * Shows empty state and hides recycler view
         */
    private void showEmptyState() {
        llEmptyState.setVisibility(View.VISIBLE);
        rvInteractive.setVisibility(View.GONE);
    }

    /**
     * Hides empty state and shows recycler view
     */
    private void hideEmptyState() {
        llEmptyState.setVisibility(View.GONE);
        rvInteractive.setVisibility(View.VISIBLE);
    }

    /**
     * Callback for votes submitted
     * @param item
     * @param answerIds
     */
    @Override
    @SuppressLint("CheckResult")
    public void onVotesSubmitted(InteractiveItem item, List<Long> answerIds) {
        if(apiClient != null) {
            // A successful response opens the thank-you dialog; the list is not reloaded after a
            // vote.
            apiClient.submitVotes(item.poll.id, answerIds).subscribe(result -> {
                showThankYouDialog(result);
            }, Throwable::printStackTrace);
        }
    }

    /**
     * Shows thank you dialog for votes submitted
     * @param result
     */
    private void showThankYouDialog(Response<ResponseBody> result) {
        // Skipping when the dialog is already showing means two quick successful votes open it
        // only once.
        if (result.isSuccessful() && mpts != null && !mpts.isShowing()) {
            mpts.show();
        }
    }


    /**
     * Callback for wordcloud submitted
     * @param item
     * @param answer
     */
    @Override
    @SuppressLint("CheckResult")
    public void onAnswerSubmitted(InteractiveItem item, String answer) {
        if(apiClient != null) {
            apiClient.submitAnswer(item.wordCloud.id, answer).subscribe(result -> {
                onWordcloudSubmitted(result);
            }, Throwable::printStackTrace);
            // The keyboard is hidden as soon as the request is started, not when it completes.
            AppUtils.hideKeyboard(context, getActivity());
        }
    }

    private void onWordcloudSubmitted(Response<ResponseBody> result) {
        // The list reloads whatever the response status, so a failed answer simply reappears as
        // the server's current state.
        loadInteractives();
    }

    /**
     * Callback for submitted answer removed
     * @param answerId
     */
    @Override
    @SuppressLint("CheckResult")
    public void onAnswerRemoved(long answerId) {
        if(apiClient != null) {
            apiClient.removeAnswer(answerId).subscribe(result -> {
                onResultReloaded(result);
            }, Throwable::printStackTrace);
        }
    }

    private void onResultReloaded(Response<ResponseBody> result) {
        // As with a submitted answer, the list reloads whether or not the removal succeeded.
        loadInteractives();
    }

    /**
     * Callback for result requested from interactive card
     * @param item
     */
    @Override
    public void onResultRequested(InteractiveItem item) {
        Intent intent = new Intent(context, PollResultActivity.class);
        // The poll id is narrowed from long to an int extra under "id". The colours from the
        // arguments, possibly null, go with it.
        intent.putExtra("id", (int)item.poll.id);
        intent.putExtra("pollColor", pollColors);
        startActivity(intent);
    }

    /**
     * Callback for text input focus changed from adapter
     * @param hasFocus
     */
    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Prevent refreshes from happening
        if(hasFocus) {
            // While the text input has focus, the pending refresh is removed so no reload arrives
            // during typing. On focus loss the loop resumes after one delay, except in live mode,
            // which never polls.
            handler.removeCallbacks(refreshRunnable);
        } else if(!isLive){
            handler.postDelayed(refreshRunnable, refreshDelayMs);
        }
    }
}
