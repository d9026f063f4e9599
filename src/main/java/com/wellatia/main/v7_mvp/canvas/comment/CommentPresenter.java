/*
 * Drives a comment thread screen from the local greenDAO session. It loads the current user's
 * profile and the room, then lists the comments under one parent post. It also posts, deletes and
 * marks comments as read. A new comment is sent through CanvasCommentModel; on a reply, CanvasSync
 * stores it locally, the list is reloaded and the parent post's integer13 is raised by one. A
 * delete first goes through CanvasHelper, and the local row and list entry are removed only when
 * that call delivers a value. Most entry points return early when no view is attached, so work
 * started before detachView does not touch a missing view.
 */
package com.wellatia.main.v7_mvp.canvas.comment;

import android.annotation.SuppressLint;
import android.content.Context;

import com.wellatia.main.BuildFlags;
import com.wellatia.main.greendao.CDCanvasDao;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.FlaggedRecord;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.model.ProfileBundle;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.CanvasSync;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.canvas.CanvasHelper;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

public class CommentPresenter implements CanvasCommentContract.Presenter {

    private CanvasCommentContract.View2 view;

    private Context context;
    /**
     * Sends new comments to the server; it is built with this presenter.
     */
    private CanvasCommentModel sender;
    /**
     * Used only by deleteComment, for the server request that must succeed before the local row is
     * removed.
     */
    private CanvasHelper canvasRepository;

    /**
     * Each presenter builds its own model and helper here; attachView can later replace the view,
     * but these stay the same.
     */
    CommentPresenter(Context context, CanvasCommentContract.View2 view){
        this.context = context;
        this.view = view;
        sender = new CanvasCommentModel(context, this);
        canvasRepository = new CanvasHelper(context);
    }

    @Override
    public void attachView(CanvasCommentContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        initView();
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void initView() {
        if (view == null) { return; }
        // The header and loading indicator are shown before loadRoom, which ends in showComments
        // and hides the indicator again.
        view.resetView();
        view.showHeader();
        view.showLoading();
        loadRoom();
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadRoom(){
        if (view == null) { return; }
        // Declare variables
        ProfileRecord profile;
        CDRoom room;
        // Set profile
        profile = ChatQueries.getProfile(AppState.userId);
        view.setProfile(profile);
        // Set room
        room = DatabaseHelper.daoSession.getCDRoomDao().queryBuilder()
                .where(CDRoomDao.Properties.Id.eq(view.getRoomId()), CDRoomDao.Properties.InstanceId.eq(AppState.instanceId))
                .limit(1)
                .unique();
        view.setRoom(room);
        // Show room info
        view.showRoom();
        showComments();
    }

    /**
     * Returns the direct replies to parentId in roomId, oldest first, each wrapped with its
     * author's profile. A comment is kept when its status is "1" or the current user wrote it, so
     * users see their own comments whatever the status. Comments whose author has no local profile
     * are dropped, so the result can be shorter than the query.
     */
    private List<ProfileBundle> loadComments(int roomId, int parentId){
        // Declare variables
        List<ProfileBundle> profiles = new ArrayList<>();
        // Query the comments for this post
        QueryBuilder<RecordTwenty> innerQuery;
        // The builder is held in a variable because or() has to be built from the same builder
        // that takes the where clause.
        innerQuery = DatabaseHelper.daoSession.getCDCanvasDao().queryBuilder();
        for (RecordTwenty comment : innerQuery
                .where(CDCanvasDao.Properties.RoomId.eq(roomId),
                        CDCanvasDao.Properties.ParentId.eq(parentId))
                // Also filter on status and author
                .where(innerQuery.or(
                        CDCanvasDao.Properties.Status.eq("1"),
                        CDCanvasDao.Properties.UserId.eq(AppState.userId)
                ))
                .orderAsc(CDCanvasDao.Properties.CreatedAt)
                .list()) {
            ProfileBundle bundle = new ProfileBundle(comment);
            // integer9 holds the author's user id used for the profile lookup.
            bundle.setProfile(ChatQueries.getProfile(comment.getInteger9()));
            if (bundle.getProfile() != null) {
                profiles.add(bundle);
            }
        }
        // Return list of profiles
        return profiles;
    }


    @Override
    public void showComments() {
        // Fail if view not set
        if(view == null) return;

        // The whole list is rebuilt from the database on every call, so rows inserted by
        // CanvasSync after a post appear without any merging.
        view.setComments(loadComments(view.getRoomId(), view.getParentId()));
        view.notifyDataChanged();
        view.updateCommentCount();
        view.hideLoading();

        if(!view.hasMoreComments())
            view.loadMoreComments();
    }

    @Override
    public void postComment(String comment) {
        // Fail if view not set
        if (null == view) return;

        // Check if edittext is empty
        if(comment.matches("")) return;

        // Clear text input and disable it
        view.clearInput();
        view.setInputEnabled(false);

        // Show progress at top
        view.onPostStarted();

        // Send the comment
        if(sender != null){
            // The text goes out with the room and parent ids read from the view at this moment;
            // the outcome arrives in the callback below.
            sender.loadComments(
                comment,
                view.getRoomId(),
                view.getParentId(),
                false,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onError(Throwable throwable, String message) {
                        if (view == null) return;
                        view.showMessage(R.string.generic_error);
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        view.showMessage(R.string.generic_error);
                    }

                    @Override
                    public void onValue(JSONObject parsed) {
                        try {
                            // Update UI
                            view.onPostStarted();
                            // The returned JSON is stored locally before showComments runs, so the
                            // reloaded list includes the new comment.
                            new CanvasSync().parseSingle(parsed);
                            showComments();
                            if (!view.hasMoreComments()) {
                                view.loadMoreComments();
                            }

                            // Increment comment count on parent post
                            RecordTwenty post =
                                    DatabaseHelper.daoSession.getCDCanvasDao().queryBuilder()
                                            .where(CDCanvasDao.Properties.Status.notEq(-1))
                                            .where(CDCanvasDao.Properties.CanvasId.eq(view.getParentId()))
                                            .where(CDCanvasDao.Properties.InstanceId.eq(AppState.instanceId))
                                            .unique();
                            // The parent is matched by canvasId equal to the view's parent id
                            // within the current instance, skipping status -1. If lookup or update
                            // throws, the catch below logs it, and sends it to Crashlytics only
                            // when the crash-reporting flag is on.
                            if (null != post) {
                                // For example, a parent holding 4 in integer13 gets 5, written
                                // back with update.
                                post.setInteger13(post.getInteger13() + 1);
                                DatabaseHelper.daoSession.update(post);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                                com.crashlytics.android.Crashlytics.logException(e);
                            }
                        }
                    }
                }
            );
        }
    }

    @Override
    public void deleteComment(){
        // Fail if view not set
        if(view == null) return;

        try {
            // Reading the selected holder can throw; the catch below then ends the delete without
            // any change.
            RecordTwenty comment = view.getSelectedItemHolder().getComment();

            // fail if selected comment is null
            if (comment == null) return;

            // Only if the canvas helper exists
            if (canvasRepository != null) {
                // The comment's id is sent via CanvasHelper; errors and completion are ignored, so
                // nothing local changes unless onValue runs.
                canvasRepository.requestCanvasUrl(comment.getId().intValue(), new ResultCallback<String>() {
                    @Override
                    public void onError(Throwable throwable, String message) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onValue(String message) {
                        // If successful, remove from database
                        DatabaseHelper.daoSession.getCDCanvasDao().delete(comment);

                        if (view == null) return;

                        // remove deleted comment from the list
                        List<ProfileBundle> profiles = view.getComments();
                        // remove(int) removes by index, so the selected position must still match
                        // the comment's place in the list.
                        profiles.remove(view.getSelectedPosition());
                        view.setComments(profiles);
                        view.notifyDataChanged();
                        view.updateCommentCount();

                        view.hideLoading();
                    }



                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void markAsRead(RecordTwenty comment){
        // Fail if view not set
        if (view == null) return;

        try {
            // Only an integer11 of 0 counts as unread here; any other value is left alone, so
            // repeated calls write once.
            boolean changed = (comment.getInteger11() == 0);

            if (changed) {
                // integer3 is used both as the flag's long key and as its int field.
                int dbId = comment.getInteger3();

                // Mark as read and persist to database
                comment.setInteger11(1);
                DatabaseHelper.daoSession.update(comment);

                FlaggedRecord flag = new FlaggedRecord((long) dbId, dbId,
                        "message", true);
                // insertOrReplace on that key means marking the same id again keeps a single flag
                // row.
                DatabaseHelper.daoSession.insertOrReplace(flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
