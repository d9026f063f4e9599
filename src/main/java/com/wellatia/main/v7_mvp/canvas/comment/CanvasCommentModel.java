package com.wellatia.main.v7_mvp.canvas.comment;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

/**
 * Sends the comments of a canvas post to the server.
 */
public class CanvasCommentModel {
    private Context context;
    private CommentPresenter presenter;
    private ApiRepository api;

    public CanvasCommentModel(Context context, CommentPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.api = ServiceLocator.getApiRepository();
    }

    /**
     * Posts a comment to the canvas post {@code parentId} of room {@code roomId}.
     */
    public void loadComments(String message, int roomId, int parentId, boolean anonymous, ResultCallback<JSONObject> callback) {
        // When there is no repository, nothing is sent and the callback never fires.
        if (api != null) {
            api.postMessage(context, message, roomId, parentId, anonymous, callback);
        }
    }
}
