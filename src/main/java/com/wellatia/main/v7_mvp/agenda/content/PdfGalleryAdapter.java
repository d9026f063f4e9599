/*
 * Pager adapter that shows one remote image per page. Each image loads through ImageLoader with
 * one shared set of Glide options. The first image that loads and every image that fails are
 * reported to an optional listener. Each new page is inflated and bound into the adapter's own
 * view fields, so those fields refer to the page created most recently; the per-page callbacks
 * therefore capture local copies. When annotation is enabled, a press held still on a page for
 * over two seconds starts AddAnnotationActivity with the touch point, page index and content id.
 * The touch state behind this lives in adapter fields shared by all pages.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

public class PdfGalleryAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> imageUrls = null;
    private ContentAdapter.PdfGalleryHolder holder;
    private PdfGalleryAdapter.PdfGalleryListener listener;
    @BindView(R.id.bannerView) PhotoView imgBanner;
    @BindView(R.id.imgError) ImageView imgError;
    @BindView(R.id.tvError) MpTextView tvError;
    @BindView(R.id.llPlaceHolder) LinearLayout llPlaceHolder;
    private ThemeColors styler;
    RequestOptions requestOptions;
    /**
     * Set after the first successful load, so onImageReady fires at most once per adapter rather
     * than once per page.
     */
    private boolean bannerLoaded = false;

    private int contentId = 0;
    private Handler handler;
    private long touchDownTime = 0;
    /**
     * Hold time in milliseconds that a press must last to open an annotation; it is also the delay
     * before the scheduled check runs.
     */
    private final long longPressDelay = 2000;
    /**
     * True from ACTION_DOWN until the finger moves more than 15 pixels, lifts, or an annotation
     * opens; both the delayed check and ACTION_UP require it.
     */
    private boolean longPressPending = false;
    private int pressedPosition = 0;
    private float touchDownX = 0;
    private float touchDownY = 0;
    /**
     * Time from the gesture's down event to the latest touch event seen, rewritten on every event;
     * the delayed runnable reads it.
     */
    private long touchDuration;
    private boolean annotationEnabled = false;

    public PdfGalleryAdapter(Context context, ArrayList<String> imageUrls, ContentAdapter.PdfGalleryHolder holder,
                             PdfGalleryAdapter.PdfGalleryListener listener, int contentId, boolean annotationEnabled) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.holder = holder;
        this.listener = listener;
        this.contentId = contentId;
        this.annotationEnabled = annotationEnabled;

        requestOptions = new RequestOptions()
                .placeholder(R.drawable.image_eventbanner)
                .error(R.drawable.image_eventbanner)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565);

        // With no listener the image is drawn untransformed; with a listener Glide fits it
        // centered where the resource type allows.
        if (listener == null) {
            requestOptions = requestOptions.dontTransform();
        } else {
            requestOptions = requestOptions.optionalFitCenter();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestOptions.disallowHardwareConfig();
        }
    }

    @Override
    public int getCount() {
        // Page count equals the URL count, so imageUrls must be non-null.
        return imageUrls.size();
    }

    private void openAnnotation(int pos) {
        longPressPending = false;
        Intent i = new Intent(context, AddAnnotationActivity.class);
        // Coordinates come from the last ACTION_DOWN, relative to the page view, and are rounded:
        // a press at 100.4, 200.6 sends x 100 and y 201.
        i.putExtra("x", Math.round(touchDownX));
        i.putExtra("y", Math.round(touchDownY));
        i.putExtra("page", pos);
        i.putExtra("contentid", contentId);
        i.putExtra("action", "create");
        context.startActivity(i);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.segment_header_image_item, container, false);
        // Rebinding overwrites the adapter's view fields with this page's views, so applyStyle and
        // everything below must run after it.
        ButterKnife.bind(this, view);
        applyStyle();
        longPressPending = false;

        imgBanner.setVisibility(View.VISIBLE);

        // Pinch zoom is enabled only when the adapter lives in LiveSlideActivity.
        if (context instanceof LiveSlideActivity)
            imgBanner.setZoomable(true);
        else
            imgBanner.setZoomable(false);

        if (annotationEnabled) {
            // A new Handler is created per page and replaces the field, so every page's touch
            // listener posts through the latest one.
            handler = new Handler();
            // Opens an annotation at the touch point once the press has been held long enough
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Runs two seconds after ACTION_DOWN. It opens only if the press is still
                    // pending, belongs to this page, and the last recorded event came at least
                    // 2000 ms after the down.
                    if (longPressPending && position == pressedPosition && touchDuration >= 2000) {
                        openAnnotation(pressedPosition);
                    }
                }
            };

            imgBanner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        touchDownTime = System.currentTimeMillis();
                        handler.postDelayed(runnable, longPressDelay);
                        longPressPending = true;
                        pressedPosition = position;
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Moving more than 15 pixels on either axis cancels the pending press; a
                        // drift from x 100 to x 116 cancels it.
                        if (Math.abs(event.getX() - touchDownX) > 15.0F || Math.abs(event.getY() - touchDownY) > 15.0F)
                            longPressPending = false;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Lifting more than longPressDelay after the down, for example at 2100 ms
                        // with no large move, opens the annotation here.
                        if (longPressPending && System.currentTimeMillis() - touchDownTime > longPressDelay) {
                            openAnnotation(position);
                        }
                        longPressPending = false;
                    }
                    // Updated after every event type, including the one just handled, so the
                    // delayed check sees the duration at the latest event.
                    touchDuration = event.getEventTime() - event.getDownTime();
                    // Returning true claims the whole gesture, so the later MOVE and UP events
                    // reach this listener.
                    return true;
                }
            });
        }
        // Captured as locals because the next instantiateItem call rebinds the fields, which may
        // happen before this page's image finishes loading.
        final PhotoView pageBanner = imgBanner;
        final ImageView pageError = imgError;
        final MpTextView pageTvError = tvError;
        final LinearLayout pagePlaceHolder = llPlaceHolder;
        ImageLoader.loadImage(
                context,
                imageUrls.get(position),
                requestOptions,
                imgBanner,
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pageBanner.setVisibility(View.GONE);
                        pagePlaceHolder.setVisibility(View.VISIBLE);

                        pageError.setVisibility(View.VISIBLE);
                        pageTvError.setVisibility(View.VISIBLE);

                        // The listener hears about every failed page; returning false lets Glide
                        // still put the error drawable on the target.
                        if (listener != null)
                            listener.onImageError(holder);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pageBanner.setVisibility(View.VISIBLE);
                        pagePlaceHolder.setVisibility(View.GONE);

                        if (!bannerLoaded && listener != null) {
                            // Assumes the decoded drawable is a BitmapDrawable; any other Drawable
                            // type throws ClassCastException here.
                            listener.onImageReady(holder, (BitmapDrawable) resource);
                            bannerLoaded = true;
                        }

                        return false;
                    }
                });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Expects the object returned by instantiateItem, whose inflated root must be a
        // RelativeLayout for this cast.
        container.removeView((RelativeLayout) object);
    }

    private void applyStyle() {
        // Fetched again on each call and applied to the error views of the page just bound.
        styler = ServiceLocator.getThemeColors();

        styler.applyNeutral50(imgError);
        styler.applyNeutral300(tvError);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    public interface PdfGalleryListener {
        void onImageReady(ContentAdapter.PdfGalleryHolder holder, BitmapDrawable image);
        void onImageError(ContentAdapter.PdfGalleryHolder holder);
    }
}
