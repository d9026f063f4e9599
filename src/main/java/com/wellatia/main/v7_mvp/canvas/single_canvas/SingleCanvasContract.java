/*
 * Declares the two sides of the single-canvas screen: the view side takes display calls and hands
 * back the room id, canvas id and current canvas model that the presenter reads before each query;
 * the presenter side offers loading, image download, deletion and like toggling.
 */
package com.wellatia.main.v7_mvp.canvas.single_canvas;

import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.model.AttendeeView;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public class SingleCanvasContract {

    interface SingleCanvasViewContract extends ScreenController<SingleCanvasPresenterContract> {

        void showRoom(CDRoom room);

        void showCanvas(AttendeeView canvas);

        void setEmailEnabled(boolean enabled);

        void setCommentsEnabled(boolean enabled);

        void showCanvasView();

        void showRoomHeader();

        void refreshCanvasDetails();

        void onCanvasDeleted();

        void hidePlaceholder();

        AttendeeView getCanvasModel();

        int getRoomId();

        int getCanvasId();

        /**
         * Called by the presenter when a sync still finds no matching canvas for the id.
         */
        void showCanvasNotFound();
    }

    interface SingleCanvasPresenterContract extends MvpPresenter<SingleCanvasViewContract> {
        void loadData();

        void downloadImage();

        void deleteCanvas();

        void toggleLike();
    }
}
