/*
 * Renders the home screen for a presenter that drives it through the HomeView callbacks. Calls
 * such as showBanners, showFeedItems, showUser and openIntent only store data, and the matching
 * show or refresh calls later render what was stored. showProgress must run before the banner
 * timer, the refresh delay and the feed list can work, because it creates the handler, the
 * runnables and the feed adapter. A handler-driven tick advances the banner pager every
 * bannerDelay milliseconds. Feed adapter callbacks turn likes, comments, shares and opens into
 * presenter calls, REST requests or new screens, and EventBus events trigger a refresh or a
 * profile reload.
 */
package com.wellatia.main.v7_mvp.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.Contact;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordThirteen;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.ActiveHolder;
import com.wellatia.main.shared.event.IntPair;
import com.wellatia.main.shared.event.PinnedHolder;
import com.wellatia.main.shared.event.Placeholder;
import com.wellatia.main.shared.model.SessionRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.ScrollPageTransformer;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.home.comment.HomeCommentFragment;
import com.wellatia.main.v7_mvp.home.feed.FeedAdapter;
import com.wellatia.main.v7_mvp.home.feed.PostFeedActivity;
import com.wellatia.main.v7_mvp.likes.LikesActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Fragment that displays the banner carousel and the social feed.
 */
public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BannerAdapter.BannerClickListener, HomeContract.HomeView,
                                                      FeedAdapter.OnFeedItemListener {

  /*========================================
    variables
   ========================================*/
  private Context context;

  private ThemeColors theme;
  private CustomTextLoadingDialog loadingDialog;

  private BannerAdapter bannerAdapter;
  private FeedAdapter feedAdapter;

  private HomeContract.HomePresenter presenter;

  private List<RecordThirteen> banners;
  private List<SessionRecord> feeds;

  private SessionRecord selectedFeed;
  private ProfileRecord userProfile;

  private Intent actionIntent;

  private Handler handler;
  private Runnable bannerTick, refreshRunnable;

  private String avatarUrl;
  private String avatarPath;

  /**
   * Index the next timer tick moves to. It starts at 1 so that the first tick leaves the initial
   * page.
   */
  private int bannerPosition = 1;
  /**
   * Delay in milliseconds between automatic banner moves, set by the presenter. While it is 0,
   * each tick is posted to run at once.
   */
  private int bannerDelay;

  @BindView(R.id.layout_social_feed_empty)
  LinearLayout llEmptyState;

  @BindView(R.id.rootfrag)
  CoordinatorLayout root;

  @BindView(R.id.img_social_feed_empty)
  ImageView ivEmptyState;

  @BindView(R.id.appbar)
  AppBarLayout appBarLayout;

  @BindView(R.id.mpheaderView)
  View headerView;

  @BindView(R.id.imgProfile)
  ImageView imgProfile;

  @BindView(R.id.txt_social_feed_empty)
  MpTextView tvEmptyStateTitle;

  @BindView(R.id.btn_social_feed_empty)
  MpTextView tvPost;

  @BindView(R.id.tv_social_feedempty)
  MpTextView tvEmptyStateSubTitle;

  @BindView(R.id.viewpager_main)
  CustomViewPager vpBanner;

  @BindView(R.id.rvfeed)
  RecyclerView rvFeed;

  @BindView(R.id.mainswipe)
  SwipeRefreshLayout mSwipeRefreshLayout;

  public static HomeFragment newInstance() {
    Bundle args = new Bundle();
    HomeFragment fragment = new HomeFragment();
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
    AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.bind(this, rootView);

    // A new presenter is built each time the view is created, and showNetworkError is the first
    // call made on it.
    this.presenter = new HomePresenterImpl(context, this);
    this.presenter.showNetworkError();
    return rootView;
  }

  @Override
  public void showProgress() {
    handler = new Handler();
    mSwipeRefreshLayout.setEnabled(true);
    loadingDialog = new CustomTextLoadingDialog(context);
    vpBanner.setPageTransformer(false, new ScrollPageTransformer());
    RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
    manager.setMeasurementCacheEnabled(false);
    rvFeed.setLayoutManager(manager);
    feedAdapter = new FeedAdapter(context, getFeeds(), this);
    rvFeed.setAdapter(feedAdapter);
    rvFeed.setHasFixedSize(true);

    // The runnables are created only here; until then updateBannerTimer posts nothing.
    refreshRunnable = () -> stopRefreshing();
    bannerTick = () -> advanceBanner();

    DisplayMetrics displaymetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    // The banner spans the screen width at a fixed 2.2 to 1 ratio: a width of 1080 pixels gives a
    // height of 490 after truncation.
    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(displaymetrics.widthPixels, (int) (displaymetrics.widthPixels / 2.2));
    vpBanner.setLayoutParams(llp);
  }

  private void stopRefreshing() {
    if (mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  private void advanceBanner() {
    try {
      // Automatic moves happen only when there are at least two banners.
      if (vpBanner != null && banners.size() > 1) {
        vpBanner.setCurrentItem(bannerPosition, true);
        // The next target is computed from the page actually shown, and it wraps to 0 once it
        // reaches the last index.
        bannerPosition = (vpBanner.getCurrentItem() + 1);
        if (bannerPosition >= (banners.size() - 1)) {
          bannerPosition = 0;
        }
      }
    } catch (Exception exp) {
      exp.printStackTrace();
    }
    // The timer is re-armed whether or not a move happened, even after an exception, so ticks keep
    // recurring while the fragment is added.
    updateBannerTimer(true);
  }

  @Override
  public void showFeedContainer() {
    theme = ServiceLocator.getThemeColors();
    headerView.setBackgroundColor(theme.getFg());

    theme.applyFgColor(llEmptyState);
    theme.applyBgColor(root, appBarLayout);
    theme.applyNeutral50(ivEmptyState);
    theme.applyNeutral200(tvEmptyStateSubTitle);
    theme.applyNeutral300(tvEmptyStateTitle, tvPost);
  }

  @Override
  public void showBannerContainer() {
    mSwipeRefreshLayout.setOnRefreshListener(this);

    vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any scroll, manual or automatic, sets the next target to the page after the current one,
        // wrapping past the end to 0. It also restarts the countdown, so the delay runs from the
        // latest scroll.
        bannerPosition = (position + 1);
        if (bannerPosition >= banners.size()) {
          bannerPosition = 0;
        }
        updateBannerTimer(true);
      }

      @Override
      public void onPageSelected(int position) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  @Override
  public void showFeedList() {
    if (isAdded()) {
      // An existing adapter is refilled; otherwise one is created here, which covers the case
      // where showProgress has not yet run.
      if (feedAdapter != null) {
        feedAdapter.setItems(getFeeds());
      } else {
        feedAdapter = new FeedAdapter(context, getFeeds(), this);
        rvFeed.setAdapter(feedAdapter);
      }
    }
  }

  @Override
  public void showUserInfo() {
    if (isResumed()) {
      // Nothing loads until showUser has stored a profile. The image arguments come from
      // showUserName and setAvatarUrl, in that order.
      if (getUserProfile() == null) return;
      ServiceLocator.getImageLoader().loadImage(getAvatarUrl(), getAvatarPath(), imgProfile, 2);
    }
  }

  @Override
  public void refreshFeed() {
    if (isAdded()) {
      try {
        // Starts whatever intent openIntent last stored. A null intent is ignored, and a failure
        // to start is only logged.
        if (getActionIntent() == null) {
          return;
        }
        Objects.requireNonNull(getActivity()).startActivity(getActionIntent());
      } catch (Exception exp) {
        AppUtils.logError("Invalid action");
      }
    }
  }

  @Override
  public void showEmptyFeed() {
    llEmptyState.setVisibility(View.VISIBLE);
    rvFeed.setVisibility(View.GONE);
  }

  @Override
  public void hideEmptyFeed() {
    llEmptyState.setVisibility(View.GONE);
    rvFeed.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    // Keeps the refresh indicator up for two more seconds before stopRefreshing hides it.
    handler.postDelayed(refreshRunnable, 2000);
  }

  @Override
  public void showBannerView() {
    vpBanner.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideBannerView() {
    vpBanner.setVisibility(View.GONE);
  }

  @Override
  public void showSocialFeed() {
    headerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideSocialFeed() {
    headerView.setVisibility(View.GONE);
  }

  @Override
  public void showBannerList() {
    if (bannerAdapter != null) {
      bannerAdapter.replaceBanners(getBanners());
    } else {
      // The adapter receives the list from getBanners; on later calls its contents are replaced
      // with the list stored by showBanners.
      bannerAdapter = new BannerAdapter(getActivity(), getBanners(), this);
    }
    // Setting the adapter again makes the pager rebuild its pages from the current list.
    vpBanner.setAdapter(bannerAdapter);
  }

  public List<RecordThirteen> getBanners() {
    // A null list yields a fresh empty list that is not kept, so later changes to it are never
    // seen here.
    return (banners == null) ? new ArrayList<>() : banners;
  }

  public List<SessionRecord> getFeeds() {
    return (this.feeds == null) ? new ArrayList<>() : this.feeds;
  }

  public Intent getActionIntent() {
    return actionIntent;
  }

  public ProfileRecord getUserProfile() {
    return userProfile;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public String getAvatarPath() {
    return avatarPath;
  }

  @Override
  public SessionRecord getSelectedItem() {
    return this.selectedFeed;
  }

  @Override
  public void showBanners(List<RecordThirteen> banners) {
    this.banners = banners;
  }

  @Override
  public void showFeedItems(List<SessionRecord> feeds) {
    this.feeds = feeds;
  }

  @Override
  public void openIntent(Intent intent) {
    this.actionIntent = intent;
  }

  @Override
  public void showUser(ProfileRecord user) {
    this.userProfile = user;
  }

  @Override
  public void setBannerInterval(int interval) {
    this.bannerDelay = interval;
  }

  @Override
  public void showUserName(String userName) {
    // The user name argument is stored in avatarUrl and becomes the first image loader argument in
    // showUserInfo.
    this.avatarUrl = userName;
  }

  @Override
  public void setAvatarUrl(String avatarUrl) {
    // Stored in avatarPath, which becomes the second image loader argument in showUserInfo.
    this.avatarPath = avatarUrl;
  }

  public void setSelectedFeed(SessionRecord record) {
    this.selectedFeed = record;
  }

  /**
   * Shows the loading dialog while the fragment is attached.
   */
  @Override
  public void showLoading() {
    if (isAdded()) {
      // loadingDialog is created in showProgress, which must have run first.
      loadingDialog.show();
    }
  }

  /**
   * Hides the loading dialog if it is showing.
   */
  @Override
  public void hideLoading() {
    if (isAdded() && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showNetworkError() {
    AppUtils.showNetworkError(context, getActivity());
  }

  @Override
  public void showMessage(int messageId) {
    AppUtils.showToast(messageId);
  }

  private void updateBannerTimer(boolean allow) {
    if (isAdded()) {
      try {
        if (bannerTick != null && handler != null) {
          // Removing any pending tick first keeps at most one tick queued, so repeated calls
          // restart the countdown instead of stacking moves.
          handler.removeCallbacks(bannerTick);
        }
        if (allow && bannerTick != null) {
          handler.postDelayed(bannerTick, bannerDelay);
        }
      } catch (Exception exp) {
        exp.printStackTrace();
      }
    }
  }

  @Override
  public void onBannerClick() {
    if (isAdded()) {
      try {
        // The pager's current item indexes banners directly. An out-of-range index or a missing
        // list is caught and only printed.
        RecordThirteen banner = banners.get(vpBanner.getCurrentItem());

        // When ModuleUtils returns a null intent, nothing opens.
        Intent intent = ModuleUtils.createIntent(banner.getText4(), banner.getInteger3(), banner.getText5(), AppState.instanceId);
        if (intent != null) {
          context.startActivity(intent);
        }
      } catch (Exception exp) {
        exp.printStackTrace();
      }
    }
  }

  @Override
  public void onRefresh() {
    if (isAdded()) {
      try {
        if (presenter != null) {
          // Fetching is left to the presenter; progress is hidden here only when the call throws.
          presenter.fetchFeed();
        }
      } catch (Exception exp) {
        exp.printStackTrace();
        hideProgress();
      }
    }
  }

  @Override
  public void onShowLikes(SessionRecord item) {
    Intent intent = new Intent(context, LikesActivity.class);
    intent.putExtra("type", "feed");
    // Likes are looked up by the owner's id, passed as an int.
    intent.putExtra("objectId", item.getOwner().getId().intValue());
    startActivity(intent);
  }

  @Override
  public void onLike(SessionRecord item, int position) {
    if (isAdded()) {
      try {
        // A null subtitle makes the switch throw, which the outer catch prints and otherwise
        // ignores.
        switch (item.getSubtitle()) {
          case "slides":
          case "bm-meetingdeclined":
          case "bm-meetingcancelled":
          case "bm-meetingcancelled-requestor":
          case "bm-meetingcancelled-requestee":
          case "bm-meetingconfirmed":
          case "bm-meetingrequested":
          case "bm-meetingcompleted":
          case "bm-meetingreminder":
          case "slide": {
            // These content kinds open the item through the presenter, which can read it back
            // through getSelectedItem.
            setSelectedFeed(item);
            if (presenter != null) {
              presenter.onItemClick();
            }
            break;
          }
          case "refresh": {
            // Saves the owner contact, then restarts the app from the hosting activity; context
            // must be an Activity at this point.
            DatabaseHelper.daoSession.saveContact(item.getOwner());
            SessionUtil.restartApp((Activity) context);
            break;
          }
          default: {
            Contact record = item.getOwner();
            try {
              // The toggle request runs asynchronously and its error callback is empty, so the
              // feed is never told whether the server accepted it.
              RestRequestBuilder.create()
                  .setUrl(ApiEndpoints.toggleLike)
                  .expectObject()
                  .addParam("objectid", record.getId())
                  .addParam("type", "feed")
                  .addParam("apikey", AppState.apiKey)
                  .addParam("instanceid", AppState.instanceId)
                  .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                    @Override
                    public void onErrorResponse(Exception error, String message) {
                    }
                  })
                  .executeAsync();
            } catch (JSONException e) {
              e.printStackTrace();
            } finally {
              // the like state is toggled locally whatever the request outcome
              item.setAllDay(!item.isAllDay());
              // The count follows the flag: false with 5 becomes true with 6, and a second tap
              // returns to false with 5.
              item.setRepeatCount(item.isAllDay() ? item.getRepeatCount() + 1 : (item.getRepeatCount() - 1));
              // The item is written back into feeds at the adapter position before that row is
              // redrawn.
              feeds.set(position, item);
              feedAdapter.notifyItemChanged(position);
            }
            break;
          }
        }
      } catch (Exception exp) {
        exp.printStackTrace();
      }
    }
  }

  @Override
  public void onComment(SessionRecord item, int position) {
    if (isAdded()) {
      try {
        HomeCommentFragment homeCommentFragment = new HomeCommentFragment();
        Bundle args = new Bundle();
        args.putInt("feedId", item.getOwner().getId().intValue());
        homeCommentFragment.setArguments(args);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_mainframe, homeCommentFragment);
        // Added to the back stack so that Back returns to this feed.
        transaction.addToBackStack("");
        transaction.commit();
      } catch (Exception exp) {
        exp.printStackTrace();
      }
    }
  }

  @Override
  public void onShare(SessionRecord item, int position) {
    if (isAdded()) {
      try {
        Contact record = item.getOwner();
        // A record with no owner shares nothing.
        if (record != null) {
          Intent intent = new Intent();
          intent.setAction(Intent.ACTION_SEND);
          String text = record.getShareMessage();

          String tag = record.getShareLink();

          // The shared text is the share message followed by the share link, with a newline
          // between them only when both are present: "Hi" and a link give "Hi", a newline, then
          // the link.
          if (text == null || text.equalsIgnoreCase("")) {
            text = "";
          } else {
            text = text + "";
          }

          if (tag == null || tag.equalsIgnoreCase("")) {
          } else {
            if (text.equalsIgnoreCase("")) {
              text = text + tag;
            } else {
              text = text + "\n" + tag;
            }
          }
          String message = text;

          // With neither a message nor a link, the record's plain message is used if it has one;
          // otherwise empty text is sent.
          if (message.equalsIgnoreCase("")) {
            if (record.getMessage() != null) {
              message = record.getMessage();
            }
          }
          intent.putExtra(Intent.EXTRA_TEXT, message);
          intent.setType("text/plain");
          context.startActivity(intent);
        }
      } catch (Exception exp) {
        exp.printStackTrace();
      }
    }
  }

  @Override
  public void onOpenContent(SessionRecord item, int position) {
    if (isAdded()) {
      try {
        // Opening content follows the same presenter path as the slide kinds in onLike.
        setSelectedFeed(item);
        if (presenter != null) {
          presenter.onItemClick();
        }
      } catch (Exception exp) {
        exp.printStackTrace();
      }
    }
  }

  @OnClick(R.id.mpheaderView)
  public void onHeaderClicked() {
    Intent intent = new Intent(getActivity(),PostFeedActivity.class);
    Objects.requireNonNull(getActivity()).startActivity(intent);
  }
  /*========================================
			Events
	========================================*/
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void OnFeedRefresh(Placeholder fragment) {
    // Events are delivered on the main thread, and the isAdded check drops any that arrive after
    // detach.
    if (isAdded()) {
      onRefresh();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void OnFeedPostedEvent(ActiveHolder event) {
    if (isAdded()) {
      onRefresh();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void OnFeedCommentPostedEvent(IntPair event) {
    if (isAdded()) {
      if (feedAdapter != null) {
        // The event pair is passed second value first, then first value.
        feedAdapter.setItemLikeCount(event.getSecond(), event.getFirst());
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void OnUpdateProfileEvent(PinnedHolder event) {
    // Profile update events reload the user profile through the presenter.
    this.reloadData();
  }

  public void reloadData() {
    if (isAdded()) {
      // repopulate the user details
      if (presenter != null) {
        presenter.loadUserProfile();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      // Resuming restarts the banner countdown.
      updateBannerTimer(true);
      reloadData();
      // Registration is repeated on every resume but guarded. Unregistering waits until onDestroy,
      // so events still arrive while the fragment is paused.
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
    } catch (Exception exp) {
      exp.printStackTrace();
    }
  }

  @Override
  public void onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

}
