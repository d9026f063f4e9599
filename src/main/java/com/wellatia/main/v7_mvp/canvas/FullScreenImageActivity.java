/*
 * Shows one canvas image full screen in a zoomable PhotoView. The link comes either from the
 * newest stored canvas row matching an "id" extra or directly from a "link" extra. It must fully
 * match Android's WEB_URL pattern, or the activity closes at once. Tapping the close button or
 * outside the photo also finishes the activity.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.greendao.CDCanvasDao;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FullScreenImageActivity extends ThemedActivity {

    @BindView(R.id.parent_layout)
    RelativeLayout root;

    @BindView(R.id.canvas_image)
    PhotoView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canvas_view);

        ButterKnife.bind(this);

        // loadImage may call finish(), but onCreate continues, so the event below is still logged.
        loadImage(getImageUrl());

        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @OnClick(R.id.imgClose)
    public void onDismiss() {
        finish();
    }

    /**
     * The "id" extra takes precedence over "link". With neither extra, or no matching row, the
     * link stays empty and loadImage finishes the activity.
     */
    private String getImageUrl() {
        String link = "";

        if (getIntent().hasExtra("id")) {
            // If several rows share this canvasId in the current instance, the one with the latest
            // timestampCreated wins, and its getText1() is the link.
            List<RecordTwenty> canvases = DatabaseHelper.daoSession.getCDCanvasDao()
                    .queryBuilder()
                    .where(CDCanvasDao.Properties.canvasId.eq(getIntent().getIntExtra("id", 0)),
                            CDCanvasDao.Properties.instanceId.eq(
                                    AppState.instanceId))
                    .orderDesc(CDCanvasDao.Properties.timestampCreated)
                    .list();

            if (!canvases.isEmpty()) {
                link = canvases.get(0).getText1();
            }
        } else if (getIntent().hasExtra("link")) {
            link = getIntent().getStringExtra("link");
        }

        return link;
    }

    private void loadImage(String link) {
        if (!isValidUrl(link)) {
            AppUtils.log("Invalid URL");
            finish();
            return;
        }

        final RequestOptions options = new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_eventbanner)
                .error(R.drawable.image_eventbanner)
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            options.disallowHardwareConfig();
        }

        ImageLoader.loadImageSimple(this, link, image);

        // A tap outside the image bounds closes the screen as well as the close button.
        image.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                FullScreenImageActivity.this.finish();
            }
        });
    }

    /**
     * Requires the whole string to match, not just a URL inside it. Null and empty return false
     * before any matching.
     */
    private boolean isValidUrl(String link) {
        if (link == null || link.isEmpty()) {
            return false;
        }

        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(link);
        return m.matches();
    }
}
