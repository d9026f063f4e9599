/*
 * Runs the post-a-canvas flow for PostCanvasFragment. initView sets up the view and reads its
 * arguments. With no cropped image URI it calls clearState and leaves; otherwise it sets the image
 * file and loads the preview. submitPost uploads the caption, room id and image file with the API
 * key and instance id, showing a loading dialog until the server replies. Success shows the
 * confirmation dialog, and failure calls clearState on the view. Listeners check the view before
 * use, so replies after detachView change nothing.
 */
package com.wellatia.main.v7_mvp.canvas.post_canvas;

import android.content.Context;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.RestRequestBuilder;

import java.io.File;

import org.json.JSONObject;

public class PostCanvasPresenter extends ThemedActivity implements PostCanvasContract.Presenter {
    private PostCanvasContract.View2 view;
    private Context context;

    public PostCanvasPresenter(Context context, PostCanvasContract.View2 view){
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(PostCanvasContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void initView() {
        if (view == null) { return; }
        view.setupToolbar();
        // Order matters: setupToolbar creates the loading dialog used by submitPost, and
        // readArguments must run before the URI is checked.
        view.createDialog();
        view.readArguments();

        // If no image was passed in, go back
        if (view.getCroppedImageUri() == null) {
            view.clearState();
            view.popBackStack();
        } else {
            view.setImageFile(new File(view.getCroppedImageUri().getPath()));
            loadRoom();
        }
    }

    @Override
    public void submitPost(){
        // The fragment's getCaption never returns null, so an empty caption still passes; a
        // missing file or room id stops the post.
        if(view == null || view.getImageFile() == null
                || view.getCaption() == null || view.getRoomId() == null) return;

        try {
            view.showLoading();

            // Describe the uploaded media
            JSONObject mediaObj = new JSONObject();
            // Describes the file part; its field name matches the "media" used in addFileUpload
            // below.
            mediaObj.put("fieldname", "media");
            mediaObj.put("mimetype", "image/jpeg");
            mediaObj.put("filename", "media.jpg");

            // executeAsync starts the request and this method returns first; the loading dialog
            // stays until one of the listeners runs.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.POST_CANVAS)
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("message", view.getCaption())
                    .addParam("roomid", view.getRoomId())
                    .addParam("media", mediaObj)
                    .addFileUpload("media", view.getImageFile())
                    .expectString()
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            if (view == null) { return; }
                            view.hideLoading();
                            view.showDialog();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception e, String data) {
                            e.printStackTrace();
                            if (view == null) { return; }
                            view.hideLoading();
                            view.clearState();
                        }
                    })
                    .executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNetworkError() {
        initView();
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    public void loadRoom() {
        if (view == null) { return; }
        // The current user's profile is what setRoom receives; afterwards the preview is loaded
        // from the file set in initView.
        ProfileRecord room = ChatQueries.getProfile(AppState.userId);
        view.setRoom(room);
        // Load image
        view.loadImage();
    }

}
