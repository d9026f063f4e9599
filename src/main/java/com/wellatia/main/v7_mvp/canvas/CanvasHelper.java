/*
 * Thin wrapper that forwards two canvas actions to the ApiRepository from ServiceLocator, passing
 * the stored Context and the caller's callback through unchanged.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

public class CanvasHelper {
    private Context context;
    private ApiRepository api;

    public CanvasHelper(Context context) {
        this.context = context;
        api = ServiceLocator.getApiRepository();
    }

    /**
     * Forwards to toggleLike with the given object type and id. If no repository was found,
     * nothing is called and the callback never fires.
     */
    public void sendCanvas(String objectType, int objectId, ResultCallback<String> callback) {
        if (api != null) {
            api.toggleLike(context, objectType, objectId, callback);
        }
    }
    /**
     * Forwards the id to deleteMessage. CanvasPresenter deletes the local row only when this
     * callback's onValue runs.
     */
    public void requestCanvasUrl(int messageId, ResultCallback<String> callback) {
        if (api != null) {
            api.deleteMessage(context, messageId, callback);
        }
    }
}
