/*
 * Shows the discussion rooms of one screen as a swipe-to-refresh list and opens a chosen room,
 * either inside the current activity or through a password prompt. The fragment builds its
 * presenter in onCreateView and starts it, which reads the arguments, prepares the views and
 * requests rooms. The presenter then pushes the room list and options back through the setters
 * before calling showRooms, openSingleRoom or openRoomWithPassword. All three read the rooms
 * field, so setRooms must come first. In tab mode a room is added through the bottom navigation
 * activity; otherwise it goes into the activity_mainframe container.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.RoomItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.PageSnapHelper;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class DiscussionListFragment
    extends TitledFragment
    implements DiscussionListAdapter.OnRoomClickListener,
    DiscussionListContract.DiscussionListView
{
  @BindView(R.id.ivEmptyState)
  ImageView ivEmptyState;
  @BindView(R.id.root)
  LinearLayout root;

  @BindView(R.id.rvRooms)
  RecyclerView rvRooms;

  @BindView(R.id.mSwipeRefreshLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.tvEmptyStateTitle)
  MpTextView tvEmptyStateTitle;

  @BindView(R.id.tvEmptyStateSubTitle)
  MpTextView tvEmptyStateSubTitle;


  private View rootView;

  /**
   * Starts at -1 and becomes the "type" argument (1 when missing) once readArguments runs.
   */
  private int type = -1;
  /**
   * Taken from the "screenId" argument and sent on every room load; it stays 0 when the argument
   * is absent, as with newInstance.
   */
  private int screenId;
  /**
   * Visible rooms supplied by the presenter; null until setRooms is called.
   */
  private List<RoomItem> rooms;
  private ThemeColors emptyStateHelper;
  private CustomTextLoadingDialog loadingDialog;
  private LinearLayoutManager layoutManager;
  private DiscussionListAdapter adapter;

  private boolean quietMode = false;
  /**
   * Read back by the presenter to decide whether a lone room opens directly.
   */
  private boolean tabbarDirect = false;

  private DiscussionListContract.DiscussionListPresenter presenter;
  /**
   * Passed as the "moduleName" extra when a single room needs its password.
   */
  private String moduleName = "";

  /**
   * Captured in onAttach, before onCreateView builds the presenter with it.
   */
  private Context context;

  /**
   * Builds the fragment with type 1 and no screenId, so it loads rooms for screen id 0.
   */
  public static DiscussionListFragment newInstance()
  {
    DiscussionListFragment dlf = new DiscussionListFragment();
    Bundle args = new Bundle();
    args.putInt("type", 1); dlf.setArguments(args);
    return dlf;
  }

  @Override public void onAttach(Context ctx)
  {
    // Stores the context first, so setupViews and the presenter can use it later.
    super.onAttach((context = ctx));
  }

  @Override public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
  {

    rootView = inflater.inflate(R.layout.activity_discussion_room, parent, false);
    // The annotated fields must be bound here, before presenter.start() calls setupViews, which
    // uses them.
    ButterKnife.bind(this, rootView);
    presenter = new DiscussionListPresenterImpl(context, this);
    // start() runs readArguments, setupViews and the first loadRooms synchronously within this
    // call.
    presenter.start();
    return rootView;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Title handling depends on the host: the navigation activity gets its title, right icon and
    // title restore handled, while DiscussionListActivity only sets its window title.
    if (getActivity() instanceof SmNavigationActivity)
    {
      ((SmNavigationActivity)getActivity()).hideRightIcon();
      ((SmNavigationActivity)getActivity()).setFragmentTitle(ModuleUtils.getModuleTitle("ipad_module_discussion"));
      ((SmNavigationActivity)getActivity()).restoreTitle();
    }
    else if (getActivity() instanceof DiscussionListActivity)
    {
      getActivity().setTitle(ModuleUtils.getModuleTitle("ipad_module_discussion"));
    }

    // Reloads rooms on every resume, in addition to the load issued by start().
    if (presenter != null)
      presenter.loadRooms(screenId);
  }

  @Override
  public void readArguments()
  {
    Bundle args = getArguments();
    // Without arguments, type and screenId keep their field defaults of -1 and 0.
    if (args == null) return;

    setType(args.getInt("type", 1));
    this.screenId = args.getInt("screenId", 0);
  }

  @Override public void setupViews()
  {
    layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    rvRooms.setLayoutManager(layoutManager);
    rvRooms.addItemDecoration(new DividerDecoration(context, false));

    loadingDialog = new CustomTextLoadingDialog(context);

    new PageSnapHelper().attachToRecyclerView(rvRooms);

    ModuleUtils.setModuleIcon("discussion", context, ivEmptyState);
    emptyStateHelper = ServiceLocator.getThemeColors();
    emptyStateHelper.applyBgColor(root, mSwipeRefreshLayout);
    emptyStateHelper.applyNeutral50(ivEmptyState);
    emptyStateHelper.applyNeutral200(tvEmptyStateSubTitle);
    emptyStateHelper.applyNeutral300(tvEmptyStateTitle);


    // A pull to refresh requests the same screen again; hideRefreshing clears the spinner when the
    // request finishes or fails.
    mSwipeRefreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener()
        {
          @Override public void onRefresh()
          {
            if (presenter != null)
              presenter.loadRooms(screenId);
          }
        }
    );

  }

  /**
   * Creates a fresh adapter over the current rooms list each time, so setRooms must have run
   * first.
   */
  @Override public void showRooms()
  {
    rvRooms.setVisibility(View.VISIBLE);
    adapter = new DiscussionListAdapter(context, rooms, this);
    rvRooms.setAdapter(adapter);
  }

  @Override
  public void hideRefreshing()
  {
    // Only stops the spinner if a pull to refresh started it.
    if (mSwipeRefreshLayout.isRefreshing())
    {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void showEmptyState()
  {
    tvEmptyStateTitle.setVisibility(View.VISIBLE);
    tvEmptyStateSubTitle.setVisibility(View.VISIBLE);
    ivEmptyState.setVisibility(View.VISIBLE);
  }

  public String getModuleName()
  {
    return moduleName;
  }

  /**
   * Opens the first room by id and name; the presenter calls this only when exactly one visible
   * room remains. In tab mode the host must be a BottomNavigationActivity.
   */
  @Override public void openSingleRoom()
  {
    DiscussionRoomFragment roomFragment = DiscussionRoomFragment.newNamedInstance(
        rooms.get(0).getRoomId(), rooms.get(0).getRoomName());

    if (AppUtils.isTabMode())
    {
      if (getActivity() != null)
        ((BottomNavigationActivity)getActivity()).addFragment(roomFragment,
            "singleRoomFragment");
    }
    else
    {
      if (getActivity() != null)
      {
        // Replaces the list without adding a back stack entry.
        getActivity().getSupportFragmentManager().beginTransaction()
            .replace(R.id.activity_mainframe, roomFragment)
            .commit();
      }
    }
  }

  /**
   * Builds the password prompt for the first room. The intent is created for RoomActivity, but
   * setClass retargets it to PasswordActivity before launch with request code 31630.
   */
  @Override public void openRoomWithPassword()
  {
    Intent pwd = new Intent(context, RoomActivity.class);
    pwd.putExtra("roomid", rooms.get(0).getRoomId());
    pwd.putExtra("name", rooms.get(0).getRoomName());
    pwd.putExtra("password", rooms.get(0).getPassword());
    pwd.putExtra("settingName", "ipad_module_discussion");
    pwd.putExtra("moduleName", getModuleName());
    pwd.putExtra("id", rooms.get(0).getRoomId());

    pwd.setClass(context, PasswordActivity.class);
    startActivityForResult(pwd, 31630);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Acts only on result code 31631, opening the room whose id comes from the "id" extra (-1 when
    // missing).
    if (resultCode == 31631)
    {
      DiscussionRoomFragment roomFragment = DiscussionRoomFragment.newInstance(
          data.getIntExtra("id", -1));

      FragmentTransaction transaction =
          getActivity().getSupportFragmentManager().beginTransaction();
      transaction.addToBackStack(null);
      // In tab mode the room is handed to the host's addFragment; otherwise it is added over
      // activity_mainframe with a back stack entry, so Back returns to the list.
      if (AppUtils.isTabMode())
      {
        ((BottomNavigationActivity)getActivity())
            .addFragment(roomFragment, "DiscussionRoomFragment");
      }
      else
      {
        transaction.add(R.id.activity_mainframe, roomFragment)
            .commit();
      }
    }
  }

  @Override
  public int getScreenId()
  {
    return screenId;
  }

  @Override
  public boolean isTabbarDirect()
  {
    return tabbarDirect;
  }

  @Override
  public void setModuleName(String moduleName)
  {
    this.moduleName = moduleName;
  }

  public void setType(int type)
  {
    this.type = type;
  }

  @Override public void setQuietMode(boolean quietMode)
  {
    this.quietMode = quietMode;
  }

  @Override public void setTabbarDirect(boolean tabbarDirect)
  {
    this.tabbarDirect = tabbarDirect;
  }

  @Override public void setRooms(List<RoomItem> items)
  {
    this.rooms = items;
  }

  @Override
  public void showLoading()
  {
    // Guards against showing the same dialog twice.
    if (!loadingDialog.isShowing())
      loadingDialog.show();
  }

  @Override
  public void hideLoading()
  {
    // Clears both the refresh spinner and the loading dialog, whichever is active.
    if (mSwipeRefreshLayout.isRefreshing())
    {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    if (loadingDialog.isShowing())
      loadingDialog.dismiss();
  }

  @Override
  public void showNetworkError()
  {
    AppUtils.showNetworkErrorDialog(context, getActivity());
  }

  @Override
  public void showMessage(int aid_)
  {
    AppUtils.showToast(aid_);
  }

  /**
   * Opens a tapped room. A room with a non-empty password and no stored "RoomUnlock_<id>" flag
   * goes to PasswordActivity. For example, room 7 with password "abc" and no RoomUnlock_7 flag
   * prompts, while the same room with the flag set opens directly. An unlocked room opens in tab
   * mode through the host, which must be a BottomNavigationActivity; otherwise it replaces
   * activity_mainframe. Any exception is printed and the tap is ignored.
   */
  @Override public void onRoomClick(RoomItem item, int index)
  {
    try
    {
      int room_id = item.getRoomId();
      String password = item.getPassword();
      String room_name = item.getRoomName();

      Intent intent = new Intent(context, RoomActivity.class);
      intent.putExtra("roomid", room_id);

      if (!"".equals(password) &&
        !UserPrefs.getBoolean2("RoomUnlock_" + room_id)
      )
      {
        // Ask for the room password.
        intent.putExtra("password", password);
        intent.putExtra("settingName", "ipad_module_discussion");
        intent.putExtra("roomName", room_name);
        intent.putExtra("id", room_id);

        intent.setClass(context, PasswordActivity.class);
        startActivityForResult(intent, 31630);
      }
      else if (AppUtils.isTabMode())
      {
        DiscussionRoomFragment roomFragment = DiscussionRoomFragment.newInstance(room_id);
        ((BottomNavigationActivity)context).addFragment(roomFragment,
            "DiscussionRoomFragment");
      }
      else
      {
        DiscussionRoomFragment roomFragment = DiscussionRoomFragment.newNamedInstance(room_id,
            room_name);
        if (getActivity() != null)
        {
          FragmentTransaction transaction =
              getActivity().getSupportFragmentManager().beginTransaction();

          // Enter and exit animations slide from right to left; the pop animations reverse them
          // when Back returns to the list.
          transaction.setCustomAnimations(
              R.anim.slide_in_right, R.anim.slide_out_left,
              R.anim.slide_in_left, R.anim.slide_out_right);

          transaction.addToBackStack(null);
          transaction.replace(R.id.activity_mainframe, roomFragment)
              .commit();
        }
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  @Override public String getTitle()
  {
    return null;
  }
}
