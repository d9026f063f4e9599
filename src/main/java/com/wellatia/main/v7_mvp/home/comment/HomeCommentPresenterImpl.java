/*
 * Drives the comment screen through the view interface. start reads the feed id, shows the current
 * user's profile, loads comments and then sets up the view. Comments are local feed rows whose
 * parentId is the feed id and whose instanceId is the current instance, newest first. Posting
 * sends the trimmed text to the server, passes the returned feed object to PostParser and reloads.
 * Deleting calls the API repository and, on success, removes the local row and reloads. The view
 * reference is the only state; start, loadCurrentUser, postComment and deleteComment return early
 * when it is null.
 */
package com.wellatia.main.v7_mvp.home.comment;

import android.content.Context;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.greendao.Contact;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.PostParser;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeCommentPresenterImpl implements HomeCommentContract.HomeCommentPresenter {
    /**
     * Set by the constructor. attachView does not change it, and hideLoading sets it to null.
     */
    private HomeCommentContract.HomeCommentView view;
    private Context context;

    /**
     * The fragment passes itself as the view.
     */
    HomeCommentPresenterImpl(Context context, HomeCommentContract.HomeCommentView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(HomeCommentContract.HomeCommentView view) {

    }

    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void showNetworkError() {
        start();
    }

    @Override
    public void start() {
        // Get view
        HomeCommentContract.HomeCommentView view = this.view;
        if (view == null) return;

        // Setup
        view.readArguments();
        // readArguments must run first so loadComments queries the right feed id. loadComments
        // runs before setupViews, so the comment list is set when setupViews builds the adapter.
        loadCurrentUser();
        loadComments();
        view.setupViews();
        view.applyTheme();
        view.setupTextWatcher();
    }

    @Override
    public void stop() {

    }

    public void loadCurrentUser() {
        // Get view
        HomeCommentContract.HomeCommentView view = this.view;
        if (view == null) return;

        // Load current user
        if (AppState.userId == 0)
            AppState.userId = Integer.parseInt(UserPrefs.getPreference("userid"));

        // The profile may be null; showProfile then does nothing.
        ProfileRecord profile = ChatQueries.getProfile(AppState.userId);
        view.showProfile(profile);
    }

    @Override
    public void loadComments() {
        // Both conditions must hold. For feed 42, comments created at 100 and 200 come back as
        // [200, 100]. loadComments expects a non-null view.
        List<Contact> comments = DatabaseHelper.daoSession.getCDFeedDao().queryBuilder()
                .where(CDFeedDao.Properties.parentId.eq(view.getFeedId()), CDFeedDao.Properties.instanceId.eq(AppState.instanceId))
                .orderDesc(CDFeedDao.Properties.timestampCreated).list();

        // Set before refreshAdapter, which builds the adapter from getComments' backing field.
        view.setComments(comments);

        // An empty result only shows the empty state; the adapter keeps its old list.
        if (comments.size() > 0) {
            view.hideEmptyState();
            view.refreshAdapter();
        } else
            view.showEmptyState();
    }

    @Override
    public void postComment() {
        // Get view
        HomeCommentContract.HomeCommentView view = this.view;
        if (view == null) return;

        // Get data
        String comment = view.getCommentText();

        // Empty check
        if (comment.matches("")) return;

        // Post to server
        view.showNetworkError();
        try {
            // Errors reported by the request go to handleError. A JSONException thrown while
            // building the request is caught below.
            RestRequestBuilder.create()
                    .url(ApiEndpoints.POST_FEED)
                    .post()
                    .param("apikey", AppState.apiKey)
                    .param("message", comment)
                    .param("parentid", view.getFeedId())
                    .param("instanceid", AppState.instanceId)
                    .onSuccess(this::handlePostResponse)
                    .onError(HomeCommentPresenterImpl::handleError)
                    .execute();
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showGenericError();
        }
    }

    private void handlePostResponse(Object response) {
        try {
            // The response must be a JSONObject with a "feed" object. A failed cast, a missing key
            // or a parse failure shows the localized comment error instead.
            JSONObject data = ((JSONObject) response).getJSONObject("feed");
            PostParser postParser = new PostParser();
            postParser.parseSingle(data);

            // loadComments reads only the local database, so it runs after the returned feed
            // object has been parsed.
            loadComments();
            view.showMessage(R.string.userpost_comment_successful);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showErrorToast(context.getResources().getString(R.string.userpost_comment_error));
        }
    }

    private static void handleError(Exception e, String message) {
        e.printStackTrace();
        AppUtils.showGenericError();
    }

    @Override
    public void deleteComment(int position, int index) {
        // Get view
        HomeCommentContract.HomeCommentView view = this.view;
        if (view == null) return;

        try {
            if (view.getComments() == null) {
                return;
            }

            // With no repository available nothing happens and no message is shown.
            ApiRepository sessionManager = ServiceLocator.getApiRepository();
            if (sessionManager != null) {
                // The comment id is read at call time. A bad index throws here and is caught by
                // the outer catch.
                sessionManager.deleteFeed(
                        context,
                        this.view.getComments().get(index).getId().intValue(),
                        new ResultCallback<String>() {
                            @Override
                            public void onValue(String value) {
                                // The captured local view is used, so the row is deleted even if
                                // the field was cleared meanwhile. The reload and message then
                                // need the field non-null.
                                DatabaseHelper.daoSession.getCDFeedDao().delete(view.getComments().get(index));
                                if (HomeCommentPresenterImpl.this.view == null) return;
                                loadComments();
                                HomeCommentPresenterImpl.this.view.showMessage(R.string.userpost_comment_delete);
                                HomeCommentPresenterImpl.this.view.hideLoading();
                            }
                            @Override
                            public void onComplete() {
                                onError(null, "");
                            }
                            @Override
                            public void onError(Throwable e, String message) {
                                AppUtils.showGenericError();
                                HomeCommentContract.HomeCommentView currentView = HomeCommentPresenterImpl.this.view;
                                if (currentView != null) currentView.hideLoading();
                            }
                        }
                    );
            }
        } catch (Exception e) {
            // This only covers failures raised while the delete call is being set up, not those
            // reported later to the callback.
            e.printStackTrace();
        }
    }
}
