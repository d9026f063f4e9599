/*
 * Shows the user's chat rooms in a pull-to-refresh list, with an empty state and a search box that
 * opens the attendee list. onCreateView binds and themes the views, builds a presenter and starts
 * it 200 ms later. The presenter then calls setupListeners and setupAdapter and loads histories,
 * which it delivers through setChatHistories. After that it calls either showEmptyState, or
 * hideEmptyState followed by refreshList. The swipe gesture, a channel-update broadcast and each
 * onResume all reload through onRefresh. AppState.isUpdateRequired is true while the fragment is
 * resumed and false after pause or destroy.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.attendee.list.AttendeeListFragment;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ChatRoomListAdapter.OnItemClickListener, ChatRoomListContract.View2
{
    @BindView (R.id.mSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.lEmptyState) LinearLayout lEmptyState;
    @BindView(R.id.llRoot) LinearLayout llRoot;
    @BindView(R.id.ivEmptyState) ImageView ivEmptyState;
    @BindView(R.id.tvEmptyStateTitle) MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateDesc) MpTextView tvEmptyStateDesc;
    @BindView(R.id.llSearchWrapper) LinearLayout llSearchWrapper;
    @BindView(R.id.rlSearch) RelativeLayout rlSearch;
    @BindView(R.id.imgSearch) ImageView imgSearch;
    @BindView(R.id.tvSearch) MpTextView tvSearch;
    @BindView(R.id.vDividerTop) View vDividerTop;

    private CustomTextLoadingDialog loadingDialog;
    /**
     * Starts as the empty list built in onCreateView; setChatHistories later replaces it
     * wholesale, and refreshList pushes the new list to the adapter.
     */
    private List<V7ChatHistory> chatHistories;
    private ChatRoomListAdapter adapter;
    private Context context;
    /**
     * Clears the swipe spinner; refreshList posts it with a delay, and onDestroy removes it while
     * the spinner is still showing.
     */
    private Runnable hideRefreshRunnable;
    private ThemeColors theme;
    private ChatRoomListContract.Presenter presenter;

    public static ChatRoomListFragment newInstance()
    {
        return new ChatRoomListFragment();
    }

    @Override
    public void onAttach(Context c)
    {
        super.onAttach(c);
        // This context is reused for the dialog, layout manager, adapter, presenter and broadcast
        // registration.
        context = c;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent( getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView =  inflater.inflate(R.layout.fragment_chat_v7_room_list, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind( this, rootView);
        theme = ServiceLocator.getThemeColors();
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list exists before the presenter calls setupAdapter, so the adapter is first built
        // over this empty list.
        chatHistories = new ArrayList<>();
        ModuleUtils.setModuleIcon("chat", context, ivEmptyState);
        applyTheme();

        mSwipeRefreshLayout.setColorSchemeColors( theme.getBrandBg() );

        hideRefreshRunnable = new Runnable() {
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        };
        // Building the presenter also builds the model, with the presenter as the model's
        // callback.
        presenter = new ChatRoomListPresenter(context,this);

        // The Handler uses the main looper here, so start and every view call it triggers run on
        // the UI thread, 200 ms after the view is created.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                presenter.start();
            }
        }, 200);
        return rootView;
    }

    @Override
    public void showLoading()
    {
        // isAdded stops the dialog from showing once the fragment has left its activity, and the
        // isShowing check avoids showing it twice.
        if ( isAdded() && !loadingDialog.isShowing() ) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading()
    {
        if ( loadingDialog.isShowing() ) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError()
    {
        AppUtils.showNoConnectionDialog(context, getActivity());
    }

    @Override
    public void showMessage(int resId)
    {
        AppUtils.showToast(resId);
    }

    public void applyTheme(){
        llSearchWrapper.setBackgroundColor(theme.getHeaderBg());
        // The cast requires the search box background to be a GradientDrawable. setStroke takes
        // its width in pixels, so the border is 1 px.
        GradientDrawable backgroundGradient = (GradientDrawable)rlSearch.getBackground();
        backgroundGradient.setStroke(1, theme.getBorder());
        backgroundGradient.setColor(theme.getFg());
        vDividerTop.setBackgroundColor(theme.getBorder());
        tvSearch.setHintTextColor(theme.getNeutral200());
        theme.applyBgColor(llRoot);
        theme.applyBgColor(mSwipeRefreshLayout);
        theme.applyNeutral200(tvEmptyStateDesc);
        theme.applyNeutral300(imgSearch,tvEmptyStateTitle);
        theme.applyNeutral500(tvSearch);
        theme.applyNeutral50(ivEmptyState);
    }

    @Override
    public void setupAdapter(){
        // Item clicks come back to this fragment through onItemClick.
        adapter = new ChatRoomListAdapter(context, chatHistories, this);
        mRecyclerView.setAdapter( adapter );
        mRecyclerView.addItemDecoration(new DividerDecoration(context, false) );
    }

    @Override
    public void refreshList(){
        if(adapter != null){
            adapter.updateData(getChatHistories());
        }

        if(mSwipeRefreshLayout != null) {
            // Leaves the spinner visible for 2000 ms after the list updates, then
            // hideRefreshRunnable turns it off.
            mSwipeRefreshLayout.postDelayed(hideRefreshRunnable, 2000);
        }
    }

    @Override
    public void setupListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Each channel-update broadcast reloads the list through onRefresh.
        BroadcastHelper.register(context, BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onRefresh();
            }
        });
    }

    @Override
    public void showEmptyState(){
        lEmptyState.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState(){
        lEmptyState.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void setChatHistories(List<V7ChatHistory> histories) {
        chatHistories = histories;
    }

    public List<V7ChatHistory> getChatHistories() {
        return chatHistories;
    }

    @Override
    public void onRefresh() {
        // Does nothing while presenter is unset, which is the case before onCreateView has run.
        if ( presenter != null ) {
            presenter.loadData();
        }
    }

    @OnClick (R.id.rlSearch) public void onSearchViewClicked(){
        AttendeeListFragment fragment = AttendeeListFragment.newInstanceFromChat(true);

        // In tab mode the activity is cast to BottomNavigationActivity, which adds the fragment
        // itself. Otherwise the fragment replaces the main frame and goes on the back stack, so
        // Back returns to this list.
        if(AppUtils.isTabMode()) {
            ((BottomNavigationActivity)getActivity()).addFragment(fragment, "attendeeListFragment");
        } else {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_mainframe, fragment)
                    .addToBackStack("attendeeListFragment")
                    .commit();
        }
    }

    @Override
    public void onItemClick(V7ChatHistory chatHistory, int pos) {
        Intent intent = new Intent(getActivity(), ChatRoomActivity.class);
        // The chat room screen receives both the channel id and the whole history item. Passing
        // the item through putExtra requires V7ChatHistory to be Serializable or Parcelable.
        intent.putExtra("channelId", chatHistory.getChannelId());
        intent.putExtra("chatHistory", chatHistory);
        startActivity(intent);
    }

    @Override
    public void onDestroy()

    {
        super.onDestroy();
        // Any exception during this cleanup is printed and swallowed.
        try
        {
            BroadcastHelper.unregister(this);
            // Matches onPause, so the flag stays false after the screen goes away.
            AppState.isUpdateRequired = false;

            // A pending hideRefreshRunnable is removed only while the spinner is still refreshing.
            if (mSwipeRefreshLayout.isRefreshing())
            {
                if (hideRefreshRunnable != null)
                {
                    mSwipeRefreshLayout.removeCallbacks(hideRefreshRunnable);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            // Set while this screen is in front; onPause and onDestroy clear it.
            AppState.isUpdateRequired = true;
            AppUtils.setActionBarTitle(getActivity(), AppUtils.localize(getString(R.string.exhibitor_button_chat)));
            // Runs after every resume, including the first. On first display this load and the one
            // from presenter.start in onCreateView are both posted 200 ms out.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    onRefresh();
                }
            }, 200);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        AppState.isUpdateRequired = false;
    }
}
