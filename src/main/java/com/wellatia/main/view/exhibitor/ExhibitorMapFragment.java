/*
 * Shows one floorplan image with the selected booth marked on it, inside a zoomable PhotoView.
 * onCreateView reads the floorplan and booth ids from the arguments and queries both records.
 * onResume starts the image load once, and when the image is ready an overlay is drawn half a
 * second later. The overlay copies the loaded drawable into a new bitmap, draws a shape chosen by
 * the booth's shape text over the booth's area, and puts that bitmap in the view. Handler
 * callbacks returned by the renderer's async draws are kept so that onDestroyView can cancel them.
 */
package com.wellatia.main.view.exhibitor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.LabelRenderer;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.HashMap;

public class ExhibitorMapFragment extends TitledFragment {
    private int boothId;
    private RecordSeventeen booth;
    private Room floorplan;
    private Context context;
    private LabelRenderer shapeDrawer;
    private PhotoViewAttacher photoAttacher;
    @BindView(R.id.floorplan)
    ImageView mFloorplanImage;
    /**
     * Maps handlers to the runnables given to them by the renderer's async draws; only the star
     * and hexagon branches set it.
     */
    private HashMap<Handler, Runnable> pendingCallbacks;

    public static ExhibitorMapFragment newInstance(Bundle data) {
        ExhibitorMapFragment fragment = new ExhibitorMapFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public String getTitle() {
        // Empty until onCreateView has loaded the floorplan, and also when no floorplan matched.
        return floorplan == null ? "" : floorplan.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logScreenEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_floorplan, null);
        shapeDrawer = ServiceLocator.getLabelRenderer();

        ButterKnife.bind(this, view);

        // Keys come from the hosting activity's bundle; a missing key reads as 0.
        int floorplanId = getArguments().getInt("floorplanid");
        boothId = getArguments().getInt("boothid");

        floorplan = DatabaseHelper.daoSession.getCDFloorplanDao().queryBuilder().
                where(CDFloorplanDao.Properties.FloorplanId.eq(floorplanId),
                        CDFloorplanDao.Properties.InstanceId.eq(AppState.instanceId)).
                limit(1).unique();

        booth = DatabaseHelper.daoSession.getCDBoothDao().queryBuilder().
                where(CDBoothDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDBoothDao.Properties.BoothId.eq(boothId)).
                limit(1).unique();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupFloorplan();
    }

    private void setupFloorplan() {
        // onResume runs each time the fragment comes back; the null check keeps the image from
        // being loaded and the overlay drawn again.
        if (photoAttacher == null) {
            photoAttacher = new PhotoViewAttacher(mFloorplanImage);
            // Zoom stops at 7x, and PhotoView's double-tap steps through 3.5x on the way there.
            photoAttacher.setMaximumScale(7.0f);
            photoAttacher.setMediumScale(3.5f);

            context = getContext();
            ImageLoader.load(context, floorplan.getFilename(), mFloorplanImage, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide carry on with its default failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide still set the drawable on the view, which the
                    // overlay later reads back.
                    drawOverlayDelayed();
                    return false;
                }
            });
        }
    }

    private void drawOverlayDelayed() {
        if (mFloorplanImage == null) {
            return;
        }
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = createOverlayBitmap();
                if (bitmap != null) {
                    showBitmap(bitmap);
                }
            }
        };

        // The runnable runs 500 ms later on the thread that created the handler, which is the main
        // thread where Glide delivers onResourceReady.
        handler.postDelayed(r, 500);
    }

    private Bitmap createOverlayBitmap() {
        Bitmap bitmap = null;
        Drawable drawable = mFloorplanImage.getDrawable();
        // Without a drawable, no bitmap is made and null is returned, so the caller leaves the
        // image unchanged.
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // RGB_565 has no alpha channel, so any transparent parts of the floorplan end up
            // opaque in the copy.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);

            // Booth position and size are fractions of the image; for example, getInteger4=250 on
            // a 2000 px wide image puts areaLeft at 0.25*2000 = 500 px, and getInteger6=100 makes
            // the area 200 px wide.
            float floorZoomX = booth.getInteger4() / 1000f;
            float floorZoomY = booth.getInteger5() / 1000f;
            float floorWidth = booth.getInteger6() / 1000f;
            float floorHeight = booth.getInteger7() / 1000f;
            float areaLeft = floorZoomX * width;
            float areaTop = floorZoomY * height;
            float areaRight = areaLeft + floorWidth * width;
            float areaBottom = areaTop + floorHeight * height;

            //--- shape rendering ---------//
            if (booth.getText5().equalsIgnoreCase("star")) {
                // matches("") is true only for an empty string, and in that case 0 is passed in
                // place of a parsed color.
                if (booth.getText3().matches("")) {
                    // The arrow is centred on the booth area, with 105 and 25 passed through to
                    // the renderer; its returned callbacks are kept for cancellation.
                    pendingCallbacks = shapeDrawer.drawArrowAsync((areaLeft + areaRight) / 2, (areaTop + areaBottom) / 2, 105, canvas, 0, booth.getText6(), 25);
                } else {
                    // Color.parseColor throws IllegalArgumentException for color text it cannot
                    // parse.
                    pendingCallbacks = shapeDrawer.drawArrowAsync((areaLeft + areaRight) / 2, (areaTop + areaBottom) / 2, 105, canvas, Color.parseColor(booth.getText3()), booth.getText6(), 25);
                }
            } else if (booth.getText5().equalsIgnoreCase("hexagon")) {
                if (booth.getText3().matches("")) {
                    // Same as the star case but uses the triangle renderer, shifted 5 px up and
                    // left from the centre.
                    pendingCallbacks = shapeDrawer.drawTriangleAsync((areaLeft + areaRight) / 2 - 5, (areaTop + areaBottom) / 2 - 5, 105, canvas, 0, booth.getText6(), 25);
                } else {
                    pendingCallbacks = shapeDrawer.drawTriangleAsync((areaLeft + areaRight) / 2 - 5, (areaTop + areaBottom) / 2 - 5, 105, canvas, Color.parseColor(booth.getText3()), booth.getText6(), 25);
                }

            } else if (booth.getText5().equalsIgnoreCase("circle")) {

                if (booth.getText3().matches("")) {
                    // The result of this call is not kept, so pendingCallbacks is left as it was.
                    shapeDrawer.drawCircleLabel((areaLeft + areaRight) / 2 - 10, (areaTop + areaBottom) / 2 - 5, 105, canvas, 0, booth.getText6(), 25);
                } else {
                    shapeDrawer.drawCircleLabel((areaLeft + areaRight) / 2 - 10, (areaTop + areaBottom) / 2 - 5, 105, canvas, Color.parseColor(booth.getText3()), booth.getText6(), 25);
                }
            } else {
                // Any other shape text falls back to a rectangle over the booth area, filled at
                // alpha 130 of 255 and then outlined at full opacity with a 5 px stroke.
                int defaultColor = new ThemeColors().getBrandBg();
                int color = (!booth.getText3().matches("")) ? Color.parseColor(booth.getText3()) : defaultColor;

                Paint paint = new Paint();
                paint.setColor(color);
                // setAlpha must follow setColor, because setColor also replaces the alpha.
                paint.setAlpha(130);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(booth.getInteger4() / 1000f * width, booth.getInteger5() / 1000f * height, booth.getInteger4() / 1000f * width + booth.getInteger6() / 1000f * width, booth.getInteger5() / 1000f * height + booth.getInteger7() / 1000f * height, paint);
                paint.setStrokeWidth(5);
                paint.setAlpha(255);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(booth.getInteger4() / 1000f * width, booth.getInteger5() / 1000f * height, booth.getInteger4() / 1000f * width + booth.getInteger6() / 1000f * width, booth.getInteger5() / 1000f * height + booth.getInteger7() / 1000f * height, paint);
            }
        }
        return bitmap;
    }

    private void showBitmap(Bitmap bitmap) {
        Drawable drawable = mFloorplanImage.getDrawable();
        // Get image natural (original) width and height
        int originalWidth = drawable.getIntrinsicWidth();
        int originalHeight = drawable.getIntrinsicHeight();
        // Get booth area (in thousandths) of the floor plan
        int boothX = booth.getInteger4();
        int boothW = booth.getInteger6();
        int boothY = booth.getInteger5();
        int boothH = booth.getInteger7();
        // For example, boothW 100 and boothH 200 give min(10, 5) - 1 = 4. Float division by a zero
        // size yields Infinity, so when both sizes are 0 the cap below turns the result into 7.
        float scale = (float) Math.min(1000f / boothW, 1000f / boothH) - 1.0f;
        scale = (scale > 7.0f) ? 7.0f : scale;
        // Yields -1, 0 or 1 for a scale below, at or above 1x.
        int zoomDirection = (scale < 1.0f) ? -1 : (scale == 1.0f) ? 0 : 1;
        boothW = booth.getInteger6();
        boothH = booth.getInteger7();
        // The view now shows the marked copy instead of the loaded drawable, and update() makes
        // the attacher recompute its matrix for the new image.
        mFloorplanImage.setImageBitmap(bitmap);
        photoAttacher.update();
    }

    @Override
    public void onDestroyView() {
        // Removes every renderer callback still queued so that none of them draws after the view
        // is gone; entries with a null runnable are skipped.
        if (pendingCallbacks != null) {
            for (Handler handler : pendingCallbacks.keySet()) {
                if (pendingCallbacks.get(handler) != null)
                    handler.removeCallbacks(pendingCallbacks.get(handler));
            }
        }
        super.onDestroyView();
    }
}
