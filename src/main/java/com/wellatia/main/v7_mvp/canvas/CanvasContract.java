/*
 * Declares the two sides of the canvas list screen, each typed against the other: Presenter
 * extends MvpPresenter over View2, and View2 extends ScreenController over Presenter. The view
 * exposes display calls that the presenter drives. It also exposes read-back accessors for the
 * current list, selection, photo and room, which the presenter queries instead of keeping that
 * state itself.
 */
package com.wellatia.main.v7_mvp.canvas;

import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.model.AttendeeView;
import com.wellatia.main.shared.model.V7Photo;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.ArrayList;
import java.util.List;

public class CanvasContract {
    /**
     * CanvasPresenter implements this; the method names do not always describe what its
     * implementations do, so check the implementation before calling one.
     */
    interface Presenter extends MvpPresenter<View2> {
        RecordTwenty showMessage(int canvasId);
        ArrayList<AttendeeView> buildCanvasList();
        void setupListView();
        void showLoading();
        void setupClickListeners();
        void uploadCanvas(RecordTwenty canvas);
        void load();
        void syncCanvases(final int roomId, final int page);
    }

    interface View2 extends ScreenController<Presenter> {
        void setupListView();
        void setupToolbar();
        void setupTitle();
        void setupClickListeners();
        void showCanvases(List<AttendeeView> canvases);
        void showCanvasList();
        void showEmptyState();
        void hideProgress();
        void notifyListChanged();
        void notifyItemChanged();
        void scrollToTop();
        void showRoom(CDRoom room);
        void setTimestamp(int timestamp);
        void setEmailAllowed(boolean emailAllowed);

        /**
         * The presenter calls these at the moment it acts, so their values must reflect the
         * current selection and room.
         */
        List<AttendeeView> getCanvases();
        V7Photo getSelectedPhoto();
        RecordTwenty getSelectedCanvas();
        int getSelectedPosition();
        int getRoomId();

        void setupGridView();
    }
}
