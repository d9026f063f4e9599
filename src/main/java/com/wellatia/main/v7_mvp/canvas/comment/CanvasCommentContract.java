/*
 * Declares the presenter and view interfaces of the canvas comment screen, both package-private so
 * only this package can implement them. The presenter covers loading the room, showing, posting
 * and deleting comments, and marking one as read. The view holds the room, the profile and the
 * comment list, and exposes paging, input state and the selected comment's holder and position.
 */
package com.wellatia.main.v7_mvp.canvas.comment;

import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.model.ProfileBundle;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class CanvasCommentContract {

    interface Presenter extends MvpPresenter<View2> {
        void detachView();

        void initView();

        void loadRoom();

        void showComments();

        void postComment(String comment);

        void deleteComment();

        /**
         * Takes a single RecordTwenty record, while the view's comment list holds ProfileBundle
         * items.
         */
        void markAsRead(RecordTwenty comment);
    }

    interface View2 extends ScreenController<Presenter> {
        void resetView();

        void showHeader();

        void setProfile(ProfileRecord profile);

        void setRoom(CDRoom room);

        void showRoom();

        void setComments(List<ProfileBundle> comments);

        List<ProfileBundle> getComments();

        void notifyDataChanged();

        void updateCommentCount();

        boolean hasMoreComments();

        void loadMoreComments();

        void clearInput();

        void setInputEnabled(boolean enabled);

        void onPostStarted();

        CanvasCommentAdapter.CommentHolder getSelectedItemHolder();

        int getSelectedPosition();

        int getRoomId();

        int getParentId();
    }
}
