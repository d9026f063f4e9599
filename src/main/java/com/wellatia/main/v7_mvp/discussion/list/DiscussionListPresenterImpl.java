/*
 * Loads a screen's discussion rooms from the API service and decides how the view presents them.
 * start() has the view read its arguments and build its views, pushes the module title and two app
 * options into it, then calls loadRooms. The request runs on an io thread and its result is
 * handled on the main thread. The JSON "rooms" array goes to RoomSync and is parsed into RoomItem
 * objects, and hidden rooms are dropped. The view is then told to show the empty state, open a
 * lone room or list all rooms. start, loadRooms and the option setters do nothing once detachView
 * has cleared the view.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.sync.RoomSync;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.RoomItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.UserPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class DiscussionListPresenterImpl
    implements DiscussionListContract.DiscussionListPresenter
{
  private DiscussionListContract.DiscussionListView view;
  private Context context;

  public DiscussionListPresenterImpl(Context context,
                                     DiscussionListContract.DiscussionListView view)
  {
    this.context = context;
    this.view = view;
  }

  @Override
  public void attachView(DiscussionListContract.DiscussionListView view)
  {
    this.view = view;
  }

  @Override
  public void detachView()
  {
    view = null;
  }

  @Override
  public void hideLoading()
  {
    detachView();
  }

  @Override
  public void showNetworkError()
  {
    start();
  }

  @Override
  public void start()
  {
    if (view == null) { return; }

    view.readArguments();
    view.setupViews();

    applyModuleName();
    applyOptions();

    loadRooms(view.getScreenId());
  }

  public void applyModuleName()
  {
    if (view == null) { return; }
    view.setModuleName(ModuleUtils.getModuleTitle("ipad_module_discussion"));
  }

  public void applyOptions()
  {
    if (view == null) { return; }
    view.setQuietMode(AppUtils.isOptionEnabled("option_ipad_quietdiscussion"));
    view.setTabbarDirect(AppUtils.isOptionEnabled("option_iphone_tabbardirect"));
  }

  /**
   * Load Rooms and based on Rooms size and option option_iphone_tabbardirect,
   * redirect or show RoomList
   *
   * @param screenId_ the screen id
   */
  @Override
  @SuppressLint("CheckResult")
  public void loadRooms(int screenId_)
  {
    // Without a view no request is made.
    if (view == null) { return; }
    ServiceLocator.getApiService()
        .getRooms(
            UserPrefs.getString2("apikey"),
            UserPrefs.getString2("instanceid"),
            screenId_, "message", 0)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            (Response<ResponseBody> response) -> handleRoomsResponse(response),
            (Throwable error) -> {
              error.printStackTrace();
              // The view may have been detached while the request was in flight.
              if (view != null)
              {
                view.hideRefreshing();
                view.showNetworkError();
              }
            }
        );
  }

  private void handleRoomsResponse(Response<ResponseBody> response) throws Exception
  {
    // A null body leaves the view unchanged, including any refresh spinner.
    if (response.body() != null)
    {
      JSONObject jsonObject =
          new JSONObject(((ResponseBody)response.body()).string());
      JSONArray roomArray = jsonObject.getJSONArray("rooms");

      new RoomSync().parseArray(roomArray);

      List<RoomItem> roomArrayList = LoganSquare.parseList(roomArray.toString(),
          RoomItem.class);

      List<RoomItem> rooms = new ArrayList<>();
      // Keeps only rooms whose hidden flag is 0; for example, three rooms with one hidden leaves
      // two to show.
      for (RoomItem room : roomArrayList)
      { if (room.hidden == 0) { rooms.add(room); }}

      view.hideRefreshing();

      // The empty state depends on the unfiltered count: it shows only when the response itself
      // has no rooms.
      if (roomArrayList.size() == 0)
      {
        // Showing No data Yet screen
        view.showEmptyState();
      }
      else
      {
        // Show Room list.
        view.setRooms(rooms);

        // A single visible room opens directly only when the tab bar direct option is on. For
        // example, two rooms with one hidden, and the option on, reach this branch.
        if (rooms.size() == 1 && view.isTabbarDirect())
        {
          // An empty password, or a stored "RoomUnlock_<id>" flag for this room, skips the
          // password prompt.
          if (rooms.get(0).getPassword().matches("") ||
              UserPrefs.getBoolean2("RoomUnlock_" + rooms.get(0).getRoomId()))
          {
            // No password or already unlocked: open the room directly
            view.openSingleRoom();
          }
          else
          {
            view.openRoomWithPassword();
          }
        }
        else
        {
          view.showRooms();
        }
      }
    }
  }
}
