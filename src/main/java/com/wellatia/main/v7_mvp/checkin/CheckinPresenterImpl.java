/*
 * Supplies the check-in page with three things: the signed-in user's scan history from the local
 * database, a scanned person's profile fetched through the API repository, and a bitmap of the
 * user's own QR code. The history and the QR code read AppState values, which must be set before
 * these methods are called.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDCheckinRecordsDao;
import com.wellatia.main.greendao.CheckinRecord;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Data of the check-in page: the user's scan history, the profile of a scanned person
 * and the user's own QR code.
 */
public class CheckinPresenterImpl implements CheckinContract.CheckinView {
    private final Context context;
    private ApiRepository api;

    public CheckinPresenterImpl(Context context) {
        this.context = context;
        this.api = ServiceLocator.getApiRepository();
    }

    @Override
    public List<CheckinRecord> getCheckins() {
        List<CheckinRecord> records = new ArrayList<>();
        try {
            // Keeps only rows of the current instance and user that are not marked deleted, newest
            // check-in first. Any database error leaves the empty list, so callers never get null.
            records = DatabaseHelper.daoSession.getCDCheckinRecordsDao().queryBuilder()
                    .where(CDCheckinRecordsDao.Properties.instanceId.eq(AppState.instanceId),
                            CDCheckinRecordsDao.Properties.userId.eq(AppState.userId),
                            CDCheckinRecordsDao.Properties.deleted.eq(0))
                    .orderDesc(CDCheckinRecordsDao.Properties.timestampCheckin)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return records;
    }

    @Override
    public void loadUser(int userId, ResultCallback<V7InstanceUser> callback) {
        // When no repository is available, the request is skipped and the callback is never
        // called.
        if (api != null) {
            api.getInstanceUser(context, userId, callback);
        }
    }

    @Override
    public Bitmap generateQrCode() {
        try {
            Map<EncodeHintType, Object> encodeHints = new EnumMap<>(EncodeHintType.class);
            // Sets a quiet zone of 2 modules around the code instead of the library default.
            encodeHints.put(EncodeHintType.MARGIN, 2);

            // Encodes AppState.qrCode into a 512 by 512 matrix; the writer scales the code to fill
            // that size.
            BitMatrix m = new QRCodeWriter().encode(AppState.qrCode, BarcodeFormat.QR_CODE, 512, 512, encodeHints);
            int w = m.getWidth();
            int h = m.getHeight();
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    // Each set module becomes a black pixel and each clear one a white pixel.
                    // RGB_565 is enough because only these two colors are drawn.
                    bm.setPixel(i, j, m.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }
            return bm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any encoding failure, such as empty code content, ends here and returns null.
        return null;
    }
}
