/*
 * Declares the two halves of the comment screen for one feed item. The presenter loads, posts and
 * deletes comments. The view runs the UI steps the presenter calls and hands back the state it
 * reads: the comment list, the feed id and the typed text.
 */
package com.wellatia.main.v7_mvp.home.comment;

import com.wellatia.main.greendao.Contact;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

class HomeCommentContract {
    interface HomeCommentPresenter extends MvpPresenter<HomeCommentView> {
        void start();

        void stop();



        void loadComments();

        void postComment();

        /**
         * The shown implementation looks up the comment in getComments() by the second argument
         * only.
         */
        void deleteComment(int deletePosition,int position);
    }

    interface HomeCommentView extends ScreenController<HomeCommentPresenter> {
        // Views
        void setupViews();

        void showProfile(ProfileRecord profile);

        void setComments(List<Contact> comments);

        void applyTheme();

        void refreshAdapter();

        void readArguments();

        void setupTextWatcher();

        void showEmptyState();

        void hideEmptyState();

        // States
        List<Contact> getComments();

        int getFeedId();

        String getCommentText();
    }
}
