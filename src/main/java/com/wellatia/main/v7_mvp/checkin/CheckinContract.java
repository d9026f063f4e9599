/*
 * Declares the check-in screen's contract. The view side supplies the stored check-in records,
 * loads a user by id and reports the result through a callback, and renders a QR code bitmap. The
 * presenter side is a ScreenController over an MvpPresenter of itself.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.graphics.Bitmap;

import com.wellatia.main.greendao.CheckinRecord;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface CheckinContract {

    interface CheckinPresenter extends ScreenController<MvpPresenter<CheckinPresenter>> {
    }

    interface CheckinView {
        List<CheckinRecord> getCheckins();

        /**
         * The user is delivered through the callback rather than returned, so the caller must
         * handle both the value and the error path there.
         */
        void loadUser(int userId, ResultCallback<V7InstanceUser> callback);

        Bitmap generateQrCode();
    }
}
