/*
 * Renders a stored code string as a QR image and shows it on a themed screen. When the view is
 * created, the layout is bound and the string in AppState.qrCode is encoded with ZXing into a bit
 * matrix. The matrix is copied pixel by pixel into a bitmap, which is set on the image view before
 * the theme colors are applied. The string is read only at that moment, so it must already be in
 * AppState when the view is built.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeFragment extends Fragment {

    private ThemeColors styler;

    @BindView(R.id.tvLabel)
    MpTextView tvLabel;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;
    @BindView(R.id.llRoot)
    ScrollView llRoot;

    public QrCodeFragment() {
    }

    public static QrCodeFragment newInstance() {
        QrCodeFragment fragment = new QrCodeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the screen opening as a transaction event each time the fragment is created.
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_guest_qrcode, container, false);
        // Binding must come first, because showQrCode and setupViews both use the bound view
        // fields.
        ButterKnife.bind(this, convertView);

        showQrCode();
        setupViews();

        return convertView;
    }

    private Bitmap createQrBitmap() {
        try {
            // Asks for 512 by 512 pixels; ZXing scales the modules up to fill at least that size,
            // so the bitmap is sized from the matrix width and height rather than from 512.
            BitMatrix m = new QRCodeWriter().encode(
                    AppState.qrCode,
                    BarcodeFormat.QR_CODE, 512, 512,
                    createEncodeHints());
            int w = m.getWidth();
            int h = m.getHeight();
            // RGB_565 takes two bytes a pixel, so a 512 by 512 image needs 524,288 bytes, half of
            // what ARGB_8888 would.
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    // RGB_565 has no alpha channel, so 0 is drawn as black
                    bm.setPixel(i, j, m.get(i, j) ? 0 : Color.WHITE);
                }
            }
            return bm;
        } catch (Exception e) {
            // An empty or missing code string makes encode throw; the error is only logged and
            // null is returned, so setImageBitmap leaves the image view blank.
            e.printStackTrace();
        }
        return null;
    }

    private Map<EncodeHintType, Object> createEncodeHints() {
        Map<EncodeHintType, Object> encodeHints = new EnumMap<>(EncodeHintType.class);
        // Keeps a quiet zone two modules wide around the symbol, narrower than ZXing's default of
        // four.
        encodeHints.put(EncodeHintType.MARGIN, 2);
        return encodeHints;
    }

    private void showQrCode() {
        imgQrCode.setImageBitmap(createQrBitmap());
    }

    private void setupViews() {
        styler = ServiceLocator.getThemeColors();
        styler.applyBgColor(llRoot);
        styler.applyFgColor(imgQrCode);
        styler.applyNeutral300(tvLabel);
    }
}
