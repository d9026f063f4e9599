/*
 * Drives the app's side navigation drawer: it binds the drawer's views, themes them, fills a list
 * of module rows, keeps per-module badge counts current and swaps the main content fragment when a
 * row is chosen. A SideMenuPresenter is built with this fragment as its view, and the view methods
 * it calls mostly store values (module ids, fragment tag, QR and bookmark records, user, highlight
 * map) or apply them to views. A row click records the module id and the clicked view or item,
 * then calls presenter.stop(). navigateHome posts a delayed runnable that either starts a pending
 * activity or runs SwitchContentTask to replace the content fragment. Badges are updated from
 * local broadcasts, registered in onResume and unregistered in onPause, and from EventBus events,
 * registered in onResume and unregistered only in onDestroy.
 */
package com.wellatia.main.v7_mvp.side_menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.shared.event.HiddenHolder;
import com.wellatia.main.shared.event.LimitHolder;
import com.wellatia.main.shared.event.NotificationEvent;
import com.wellatia.main.shared.model.ItemDetail;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.main.view.support_wellatia.SupportActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SideMenuFragment extends Fragment
    implements SideMenuAdapter.OnItemClickListener, SideMenuContract.SideMenuView {

  @BindView(R.id.root) LinearLayout root;
  @BindView(R.id.profile_header_layout) RelativeLayout headerView;
  @BindView(R.id.img_profile) ImageView imgProfile;
  @BindView(R.id.iv_home) ImageView ivHome;
  @BindView(R.id.iv_qr_code) ImageView ivQrCode;
  @BindView(R.id.iv_bookmark) ImageView ivBookmark;
  @BindView(R.id.iv_poweredBy) ImageView ivPoweredBy;
  @BindView(R.id.img_my_profile) ImageView imgMyProfile;
  @BindView(R.id.img_refresh) ImageView imgRefresh;
  @BindView(R.id.img_exit) ImageView imgExit;
  @BindView(R.id.tv_profile_name) TextView tvProfileName;
  @BindView(R.id.tv_profile_title) TextView tvProfileTitle;
  @BindView(R.id.rvNavigation) RecyclerView rvNavigation;
  @BindView(R.id.tv_home) MpTextView tvHome;
  @BindView(R.id.tv_qr_code) MpTextView tvQrCode;
  @BindView(R.id.tv_bookmark) MpTextView tvBookmark;
  @BindView(R.id.tv_featuresHeader) MpTextView tvFeaturesHeader;
  @BindView(R.id.tv_myProfile) MpTextView tvMyProfile;
  @BindView(R.id.tv_refresh) MpTextView tvRefresh;
  @BindView(R.id.tv_exit) MpTextView tvExit;
  @BindView(R.id.ll_poweredByWellatia) LinearLayout llPoweredByWellatia;
  @BindView(R.id.tv_poweredBy) MpTextView tvPoweredBy;
  @BindView(R.id.ll_qr_code) LinearLayout llQrCode;
  @BindView(R.id.ll_bookmark) LinearLayout llBookmark;
  @BindView(R.id.ll_editProfile) LinearLayout llEditProfile;
  @BindView(R.id.ll_refresh) LinearLayout llRefresh;
  @BindView(R.id.ll_exit) LinearLayout llExit;
  @BindView(R.id.v_divider_home) CBorder vDividerHome;
  @BindView(R.id.ll_home) LinearLayout llHome;
  @BindView(R.id.svMenuWrapper) NestedScrollView svMenuWrapper;

  private View rootView;
  /**
   * Captured in onAttach; it is used to build the presenter, the module icons and the list's
   * layout manager.
   */
  private Context context;
  private SmNavigationActivity activity;
  private Fragment contentFragment;
  /**
   * Maps each fixed parent row's view id to the ids of its child text and icon views;
   * showMessageRes walks it to highlight one row and reset the others.
   */
  private SparseArray<Integer[]> highlightViewIds;
  private SideMenuAdapter menuAdapter;
  private List<ItemDetail> menuItems;
  private V7InstanceUser user;
  /**
   * When set, the next delayed navigation starts this activity instead of swapping fragments; it
   * is cleared once it has been started.
   */
  private Intent pendingIntent;

  private ItemDetail selectedItem;
  private View anchorView;
  private Handler handler;
  private DetailRecord qrCodeInfo;
  private DetailRecord bookmarkInfo;
  private String currentModuleId;
  private String pendingModuleId;
  /**
   * Only one switch runs at a time: navigateHome cancels the previous task before posting a new
   * run.
   */
  private SwitchContentTask switchTask;
  private SideMenuContract.SideMenuPresenter presenter;
  private Runnable switchRunnable;
  private ThemeColors viewStyler;
  private String nextFragmentTag = "";
  /**
   * Tag of the fragment last committed to the content frame, so the next switch can find and hide
   * it.
   */
  private String currentFragmentTag = "";

  @Override
  public void onAttach(Context ctx) {
    super.onAttach(ctx);
    context = ctx;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils.log(getClass().getSimpleName(), EventKind.TRANSACTION);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_sm_menu, container, false);
    ButterKnife.bind(this, rootView);
    presenter = new SideMenuPresenter(context, this);
    presenter.showNetworkError();
    return rootView;
  }

  @Override
  public void showEmptyState() {
    // The handler and runnable are created here and nowhere else; onPause, onDestroy, navigateHome
    // and showMessageRes all use them.
    handler = new Handler();
    switchRunnable = this::launchPendingNavigation;
  }

  /**
   * Run on the main thread by the handler. A pending intent takes priority and is started with
   * request code 1; otherwise the content fragment is swapped through SwitchContentTask.
   */
  private void launchPendingNavigation() {
    try {
      if (pendingIntent != null) {
        getNavigationActivity().startActivityForResult(pendingIntent, 1);
        pendingIntent = null;
      } else {
        switchTask = new SwitchContentTask();
        switchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void hideProgress() {
    // Resolve the shared color/shape utility once and apply all themed colors.
    viewStyler = ServiceLocator.getThemeColors();
    // Every item icon and label starts in the neutral color; showMessageRes later recolors the
    // selected row with the brand foreground.
    viewStyler.applyNeutral500(
        imgMyProfile, imgRefresh,
        ivHome, tvHome,
        ivQrCode, tvQrCode,
        ivBookmark, tvBookmark,
        tvPoweredBy, tvMyProfile, tvFeaturesHeader, tvRefresh);
    viewStyler.applyBgColor(root, llHome, llQrCode, llBookmark);
    viewStyler.applyBrandColor(headerView);
    viewStyler.applyBrandFg(tvProfileName, tvProfileTitle);
    viewStyler.applyErrorColor(imgExit, tvExit);
    viewStyler.applyBorderColor(vDividerHome);
  }

  @Override
  public void closeMenu() {
    // EventBus throws if the same subscriber registers twice, and onResume calls this method each
    // time, so the check keeps repeat resumes harmless.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // Each receiver maps one broadcast to one module setting name and pulls the new count from the
    // presenter, e.g. MESSAGE_UPDATE sets the badge of the "ipad_module_discussion" row.
    BroadcastHelper.register(this, BroadcastHelper.BroadcastAction.MESSAGE_UPDATE, new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        updateMenuBadge("ipad_module_discussion", presenter.getNavigationCount());
      }
    });
    BroadcastHelper.register(this, BroadcastHelper.BroadcastAction.CANVAS_UPDATE, new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        updateMenuBadge("ipad_module_canvas", presenter.getFeatureCount());
      }
    });
    BroadcastHelper.register(this, BroadcastHelper.BroadcastAction.BM_MEETING, new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        updateMenuBadge("ipad_module_businessmatching", presenter.getMenuItemCount());
      }
    });
    BroadcastHelper.register(this, BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        updateMenuBadge("ipad_module_chat", presenter.getLayoutResId());
      }
    });
  }

  /**
   * Linear search by setting name: the first matching row gets the count and the whole list is
   * redrawn. If no row matches, nothing changes. menuItems must already be set.
   */
  private void updateMenuBadge(String moduleCode, int count) {
    for (int i = 0; i < menuItems.size(); i++) {
      if (menuItems.get(i).getSettingname().equals(moduleCode)) {
        menuItems.get(i).setBadgeCount(count);
        refreshMenuAdapter();
        break;
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (presenter != null) {
      presenter.start();
    }
    // Registers EventBus and the broadcast receivers again on every resume, matching the broadcast
    // unregistration in onPause.
    closeMenu();
    if (getActivity() instanceof SmNavigationActivity) {
      setSmActivity((SmNavigationActivity) getActivity());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    try {
      // Any exception from these calls, for instance when the handler has not been created yet, is
      // caught and printed, so the pause itself still completes.
      BroadcastHelper.unregister(this);
      // Drops a pending delayed switch, so a fragment transaction is not attempted while the
      // fragment is paused.
      handler.removeCallbacks(switchRunnable);
      if (switchTask != null) {
        switchTask.cancel(true);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this);
      }
      handler.removeCallbacks(switchRunnable);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void updateProfile() {
    try {
      // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE clears the whole back stack;
      // the loop repeats that request once per entry counted at the start.
      FragmentManager fm = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
      for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setCustomerId(long id) {
    // Reads qrCodeInfo, so setOrder must be called first. The module id stored as the row's tag
    // ties the view back to its record.
    llQrCode.setVisibility(View.VISIBLE);
    ModuleUtils.setModuleIcon("qrcode", context, ivQrCode);
    tvQrCode.setText(qrCodeInfo.getModulename());
    llQrCode.setTag(qrCodeInfo.getModuleid());
  }

  @Override
  public void setOutletId(long id) {
    // Same pattern as the QR row, but it relies on showOrder having stored bookmarkInfo.
    llBookmark.setVisibility(View.VISIBLE);
    ModuleUtils.setModuleIcon("bookmark", context, ivBookmark);
    tvBookmark.setText(bookmarkInfo.getModulename());
    llBookmark.setTag(bookmarkInfo.getModuleid());
  }

  @Override
  public void refreshMenu() {
    llPoweredByWellatia.setVisibility(View.VISIBLE);
    // Picks the black logo on a dark theme and the white one otherwise.
    ivPoweredBy.setImageResource(viewStyler.isDarkTheme() ? R.drawable.ic_wellatia_black_v7
        : R.drawable.ic_wellatia_white_v7);
    tvPoweredBy.setText(getText(R.string.menu_module_appbymicepad));
  }

  public void refreshMenuAdapter() {
    if (menuAdapter != null) {
      menuAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showMessageRes(int selectedId) {
    // Passes the current module id and the selected list item's id to the adapter, then posts a
    // full redraw 500 ms later through the shared handler.
    if (menuAdapter != null && getSelectedMenuItem() != null) {
      menuAdapter.setSelection(getProfileName(), getSelectedMenuItem().getId().intValue());
      Runnable r = new Runnable() {
        @Override
        public void run() {
          menuAdapter.notifyDataSetChanged();
        }
      };
      handler.postDelayed(r, 500);
    }

    // Highlight selected item, reset other parent menu-items
    for (int i = 0; i < highlightViewIds.size(); i++) {
      // selectedId is a parent row's view id. Only the row whose key equals it gets the brand
      // colors; every other row in the map is reset, so at most one fixed row stays highlighted.
      if (highlightViewIds.keyAt(i) == selectedId) {
        // Highlight the Parent View
        rootView.findViewById(selectedId).setBackgroundColor(viewStyler.getBrandBg());

        // Highlight the parent menu child views (text, icon)
        for (Integer childId : highlightViewIds.get(selectedId)) {
          final View view = rootView.findViewById(childId);
          // Children are recolored by type: MpTextView gets a text color and ImageView gets a
          // color filter; any other view is left unchanged.
          if (view instanceof MpTextView) {
            ((MpTextView) view).setTextColor(viewStyler.getBrandFg());
          } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(viewStyler.getBrandFg());
          }
        }
      } else {
        //Reset the other (non-selection) Parent View item backgrounds
        rootView.findViewById(highlightViewIds.keyAt(i)).setBackgroundColor(viewStyler.getBg());

        // Reset the other (non-selection) parent menu child views (text, icon)
        for (Integer childId : highlightViewIds.get(highlightViewIds.keyAt(i))) {
          final View view = rootView.findViewById(childId);
          if (view instanceof MpTextView) {
            ((MpTextView) view).setTextColor(viewStyler.getNeutral500());
          } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(viewStyler.getNeutral500());
          }
        }
      }
    }
  }

  /**
   * Re-reads every badged module's count: discussion, chat and canvas come from fields on the
   * hosting SmNavigationActivity, business matching from the presenter. Each changed row is
   * redrawn alone with notifyItemChanged.
   */
  public void updateBadges() {
    List<ItemDetail> items = getMenuItems();
    for (int j = 0; j < items.size(); j++) {
      ItemDetail menuItem = items.get(j);
      switch (menuItem.getSettingname()) {
        case "ipad_module_discussion":
          // Casts getActivity() directly, so this path assumes the host is an
          // SmNavigationActivity.
          menuItem.setBadgeCount(((SmNavigationActivity) getActivity()).discussionBadgeCount);
          menuAdapter.notifyItemChanged(j);
          break;
        case "ipad_module_businessmatching":
          menuItem.setBadgeCount(presenter.getMenuItemCount());
          menuAdapter.notifyItemChanged(j);
          break;
        case "ipad_module_chat":
          menuItem.setBadgeCount(((SmNavigationActivity) getActivity()).chatBadgeCount);
          menuAdapter.notifyItemChanged(j);
          break;
        case "ipad_module_canvas":
          menuItem.setBadgeCount(((SmNavigationActivity) getActivity()).canvasBadgeCount);
          menuAdapter.notifyItemChanged(j);
          break;
      }
    }
  }

  @Override
  public void navigateHome() {
    try {
      if (switchTask != null) {
        // Cancelling the earlier task first keeps its stale onPostExecute from running over the
        // new switch.
        switchTask.cancel(true);
      }
      // The 300 ms delay applies to both fragment swaps and pending activity launches.
      handler.postDelayed(switchRunnable, 300);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showLogoutDialog() {
    // Header views are only touched while the fragment is attached; failures while loading the
    // name or photo are caught and printed.
    if (isAdded()) {
      try {
        tvProfileName.setText(user.getFullName());
        tvProfileTitle.setText(user.getTitle());
        ServiceLocator.getImageLoader().loadProfileImage(user.getFullName(), user.getPhotoPath(), imgProfile, 3);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void finishActivity() {
    // Needs setMenuItems to have run first. Badge updates change these same ItemDetail objects and
    // then notify the adapter.
    menuAdapter = new SideMenuAdapter(getContext(), getMenuItems(), this);
    rvNavigation.setLayoutManager(new LinearLayoutManager(context));
    rvNavigation.setAdapter(menuAdapter);
    // Turning off change animations keeps notifyItemChanged badge updates from cross-fading the
    // row.
    if (rvNavigation.getItemAnimator() instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) rvNavigation.getItemAnimator()).setSupportsChangeAnimations(false);
    }
  }

  public List<ItemDetail> getMenuItems() {
    return menuItems;
  }

  @Override
  public void setMenuItems(List<ItemDetail> menuItems) {
    this.menuItems = menuItems;
  }

  @Override
  public Fragment getCurrentFragment() {
    return contentFragment;
  }

  @Override
  public void showFragment(Fragment getFragment) {
    this.contentFragment = getFragment;
  }

  @Override
  public SmNavigationActivity getNavigationActivity() {
    return activity;
  }

  @Override
  public DetailRecord getOrder() {
    return qrCodeInfo;
  }

  @Override
  public DetailRecord getCart() {
    return bookmarkInfo;
  }

  @Override
  public View getHeaderView() {
    return anchorView;
  }

  @Override
  public SparseArray<Integer[]> getSectionItems() {
    return highlightViewIds;
  }

  @Override
  public ItemDetail getSelectedMenuItem() {
    return selectedItem;
  }

  public void setSmActivity(SmNavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void setOrder(DetailRecord qrCode) {
    this.qrCodeInfo = qrCode;
  }

  @Override public void showOrder(DetailRecord bookmark) {
    this.bookmarkInfo = bookmark;
  }

  public void setAnchorView(View anchorView) {
    this.anchorView = anchorView;
  }

  @Override
  public void setSectionItems(SparseArray<Integer[]> items) {
    this.highlightViewIds = items;
  }

  public void setSelectedItem(ItemDetail selectedItem) {
    this.selectedItem = selectedItem;
  }

  @Override
  public void setUser(V7InstanceUser user) {
    this.user = user;
  }

  @Override
  public String getProfileName() {
    // The current module id is stored by showError and returned here.
    return currentModuleId;
  }

  @Override
  public String getProfileTitle() {
    // The pending module id is stored by setTitle and returned here.
    return pendingModuleId;
  }

  public String getNextFragmentTag() {
    return nextFragmentTag;
  }

  @Override
  public void showError(String profileName) {
    // Stores the chosen module's setting name; getProfileName returns it and showMessageRes passes
    // it to the adapter.
    this.currentModuleId = profileName;
  }

  @Override
  public void setTitle(String profileTitle) {
    this.pendingModuleId = profileTitle;
  }

  @Override
  public void openUrl(String value) {
    // Stores the tag under which the next content fragment is committed.
    this.nextFragmentTag = value;
  }

  /**
   * doInBackground does nothing, so the task only hops through the thread pool and then performs
   * the real work in onPostExecute on the main thread.
   */
  private class SwitchContentTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      if (pendingIntent != null) {
        // If an intent was set before the task finished, the host activity is finished and the
        // intent is started in its place.
        getNavigationActivity().finish();
        getNavigationActivity().startActivity(pendingIntent);
        pendingIntent = null;
      } else {
        FragmentManager fm = getNavigationActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fr = fm.findFragmentByTag(currentFragmentTag);
        if (fr != null) {
          // Hides the fragment committed by the previous switch, found by its stored tag; on the
          // first switch the tag is empty and nothing is found.
          ft.hide(fr);    //hide
        }
        Fragment f = getCurrentFragment();
        // getCurrentFragment must already hold the fragment set by showFragment, otherwise this
        // call fails.
        f.setRetainInstance(true);

        ft.replace(R.id.activity_mainframe, f, getNextFragmentTag());
        ft.commit();
        // Remembers the committed tag so the following switch can hide this fragment.
        currentFragmentTag = getNextFragmentTag();
      }
    }

    @Override
    protected Void doInBackground(Void... voids) {
      return null;
    }
  }

  @Override public void onItemClick(ItemDetail item, int pos) {
    // The live-slide module skips the presenter: it forces the global dark-theme flag and opens
    // LiveSlideActivity directly.
    if (item.getSettingname().equalsIgnoreCase("ipad_module_liveslide")) {
      AppState.isDarkTheme = true;
      Intent liveSlideActivityIntent = new Intent(getActivity(), LiveSlideActivity.class);
      startActivity(liveSlideActivityIntent);
    } else {
      showError(item.getSettingname());
      // Clearing the anchor marks the selection as a list item rather than one of the fixed rows,
      // which set the anchor to their own view.
      setAnchorView(null);
      setSelectedItem(item);
      if (presenter != null) {
        presenter.stop();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onNotificationReceived(NotificationEvent event) {
    // Badges are refreshed only when the event reports unread items with a count above zero.
    if (event.hasUnread() && event.getUnreadCount() > 0) {
      updateBadges();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onUpdateBMCountEvent(LimitHolder event) {
    // Unlike the other badge paths, the business-matching count comes straight from the event, and
    // only that row is redrawn.
    int limit = event.getLimit();
    for (int i = 0; i < menuItems.size(); i++) {
      if (menuItems.get(i).getSettingname().equals("ipad_module_businessmatching")) {
        menuItems.get(i).setBadgeCount(limit);
        menuAdapter.notifyItemChanged(i);
        break;
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onUpdateSideMenuBadgeEvent(HiddenHolder event) {
    // Badges are refreshed only when the event's hidden flag is true and a presenter exists, since
    // updateBadges reads a count from the presenter.
    if (event.getHidden() && presenter != null) {
      updateBadges();
    }
  }

  @OnClick(R.id.ll_home) public void onHomeClicked(View view) {
    try {
      // Home uses a fixed setting name, while the QR and bookmark rows take theirs from their
      // stored records.
      showError("ipad_module_homepage");
      setAnchorView(view);
      if (presenter != null) {
        presenter.stop();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.ll_qr_code) public void onQrCodeClicked(View view) {
    try {
      // Depends on setOrder having stored the QR record; any exception here is caught and printed.
      showError(qrCodeInfo.getSettingname());
      setAnchorView(view);
      if (presenter != null) {
        presenter.stop();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.ll_bookmark) public void onBookmarkClicked(View view) {
    // Unlike the QR handler this has no try block, so it relies on showOrder having stored the
    // bookmark record.
    showError(bookmarkInfo.getSettingname());
    setAnchorView(view);
    if (presenter != null) {
      presenter.stop();
    }
  }

  @OnClick(R.id.ll_poweredByWellatia) public void onPoweredByWellatiaClicked() {
    getNavigationActivity().toggleDrawer();
    // The intent is set before navigateHome, so the delayed runnable starts SupportActivity
    // instead of swapping fragments.
    pendingIntent = new Intent(getContext(), SupportActivity.class);
    navigateHome();
  }

  @OnClick(R.id.ll_editProfile) public void onEditProfile() {
    getNavigationActivity().toggleDrawer();
    // Same flow as the support row: the drawer closes and AdvEditProfileActivity starts after the
    // 300 ms delay.
    pendingIntent = new Intent(getContext(), AdvEditProfileActivity.class);
    navigateHome();
  }

  @OnClick(R.id.ll_refresh) public void onRefreshPressed() {
    SessionUtil.restartApp(getNavigationActivity());
  }

  @OnClick(R.id.ll_exit) public void onExitPressed() {
    getNavigationActivity().toggleDrawer();
    // The drawer closes first, then SessionUtil shows its reset dialog on the hosting activity.
    SessionUtil.showResetDialog(getNavigationActivity());
  }
}
