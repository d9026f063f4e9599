/*
 * Declares the two roles of the discussion room list screen. The presenter drives setup and
 * loading through the view's callbacks, and the view reports its screen id and direct-open option
 * back to it.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import com.wellatia.main.shared.model.RoomItem;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class DiscussionListContract
{
  /**
   * Setters receive values the presenter derives from module settings and app options.
   */
  interface DiscussionListView
      extends ScreenController<DiscussionListPresenter>
  {
    void readArguments();

    void setupViews();

    void setQuietMode(boolean quietMode_);

    void setTabbarDirect(boolean tabbarDirect_);

    void setRooms(List<RoomItem> items_);

    void hideRefreshing();

    void setModuleName(String moduleName_);

    int getScreenId();

    boolean isTabbarDirect();

    void openSingleRoom();

    void openRoomWithPassword();

    void showRooms();

    void showEmptyState();
  }

  interface DiscussionListPresenter
      extends MvpPresenter<DiscussionListView>
  {
    void start();

    void detachView();

    void loadRooms(int screenId_);
  }
}
