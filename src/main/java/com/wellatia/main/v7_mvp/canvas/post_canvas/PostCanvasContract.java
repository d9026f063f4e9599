/*
 * Declares both sides of the canvas post screen. The presenter starts the screen and submits a
 * post. The view it drives handles the toolbar, the image file and preview, the caption, the
 * dialogs and leaving the screen.
 */
package com.wellatia.main.v7_mvp.canvas.post_canvas;

import android.net.Uri;

import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.io.File;

public class PostCanvasContract {

    interface Presenter extends MvpPresenter<View2> {
        void submitPost();

        void initView();

        void detachView();
    }

    interface View2 extends ScreenController<Presenter> {
        void setupToolbar();
        void createDialog();
        void setImageFile(File mImageFile);
        void showDialog();
        void loadImage();
        void clearState();
        void popBackStack();
        void setRoom(ProfileRecord profileRecord);
        /** Reads the fragment arguments into fields. */
        void readArguments();
        void clearInput();

        Uri getCroppedImageUri();
        File getImageFile();
        /**
         * Kept as a string and sent unchanged as the roomid request parameter.
         */
        String getRoomId();
        String getCaption();
    }
}
