/*
 * Resolves image paths to a full address, a local file or a cached copy and hands them to Glide,
 * with many entry points that all end in the private request builder. resolve picks the source:
 * null becomes an empty string, anything with a scheme is kept, an existing absolute file is used
 * directly, a file of the same name under AppState.cachePath comes next, and otherwise the path is
 * joined to ApiEndpoints.baseUrl. The person methods fall back to an initials bitmap drawn in the
 * theme's brand colors when there is no path or the load fails.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;

import java.io.File;

/**
 * Loads event images (server files, downloaded copies or local files) into views through Glide,
 * and draws initials for people without a photo.
 */
public class ImageLoader {
    /**
     * Created lazily by getInstance; the static load helpers also go through it to read the base
     * address.
     */
    private static ImageLoader instance;

    private ImageLoader() {
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    // region addresses

    /**
     * The address files named by the server are relative to.
     */
    public String getBaseUrl() {
        // ApiEndpoints.baseUrl is read on every call, so a changed server address applies to the
        // next load.
        return ApiEndpoints.baseUrl + "/";
    }

    /**
     * Where an image is read from: a full address, a local file, the downloaded copy in the cache,
     * or the server file relative to the base address.
     */
    public String getFileUrl(String path) {
        return resolve(path, getBaseUrl());
    }

    /**
     * The scheme check runs before the file checks so full addresses are never treated as files,
     * and the cache lookup runs before the server fallback so a downloaded copy is preferred even
     * when online. Example: "/media/a.jpg" with no such device file and no cached "a.jpg"
     * resolves, with base "B/", to "B/media/a.jpg".
     */
    private static String resolve(String path, String baseUrl) {
        if (path == null) {
            return "";
        }
        String trimmed = path.trim();
        if (trimmed.isEmpty() || trimmed.contains("://")) {
            return trimmed;
        }
        // A leading slash is first taken as an absolute device path; only when no such file exists
        // is the path treated as relative to the server.
        if (trimmed.startsWith("/") && new File(trimmed).exists()) {
            return trimmed;
        }
        // The cache is keyed by the last path segment alone, so server files of the same name in
        // different folders map to the same cached file.
        String name = trimmed.substring(trimmed.lastIndexOf('/') + 1);
        File cached = new File(AppState.cachePath, name);
        // A path ending in "/" gives an empty name, which would point at the cache directory
        // itself, so it is excluded.
        if (!name.isEmpty() && cached.exists()) {
            return cached.getPath();
        }
        if (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        // Exactly one slash separates base and path: the path's leading slash was dropped above
        // and one is added to the base only when it lacks it.
        return (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/") + trimmed;
    }

    public boolean isConnected() {
        return RestRequestBuilder.isNetworkAvailable();
    }

    // endregion

    // region request options

    public RequestOptions getRequestOptions() {
        // Each option getter returns a new RequestOptions that caches both source and transformed
        // images on disk, so callers may chain more options onto it without affecting other loads.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public RequestOptions getImageOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
    }

    public RequestOptions getImageLoadConfig() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter();
    }

    public RequestOptions getLogoLoadConfig() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter();
    }

    public RequestOptions getBannerOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
    }

    // endregion

    // region loading into views and targets

    private static RequestBuilder<Drawable> request(Context context, String path, String baseUrl,
                                                    RequestOptions options, RequestListener<Drawable> listener) {
        // Resolving here means every public load overload follows the same order of sources; null
        // options or a null listener leave Glide's defaults in place.
        RequestBuilder<Drawable> builder = Glide.with(context).load(resolve(path, baseUrl));
        if (options != null) {
            builder = builder.apply(options);
        }
        if (listener != null) {
            builder = builder.listener(listener);
        }
        return builder;
    }

    private static String baseUrl() {
        return getInstance().getBaseUrl();
    }

    public static void load(Context context, String path, ImageView view) {
        request(context, path, baseUrl(), null, null).into(view);
    }

    public static void load(Context context, String path, ImageView view, RequestListener<Drawable> listener) {
        request(context, path, baseUrl(), null, listener).into(view);
    }

    public static void load(Context context, String path, String baseUrl, ImageView view, RequestListener<Drawable> listener) {
        request(context, path, baseUrl, null, listener).into(view);
    }

    public static void load(Context context, String path, RequestOptions options, Target<Drawable> target,
                            RequestListener<Drawable> listener) {
        request(context, path, baseUrl(), options, listener).into(target);
    }

    public static void loadImage(Context context, String path, ImageView view) {
        load(context, path, view);
    }

    public static void loadImage(Context context, String path, RequestOptions options, ImageView view,
                                 RequestListener<Drawable> listener) {
        request(context, path, baseUrl(), options, listener).into(view);
    }

    public static void loadImage(Context context, String path, RequestOptions options, Target<Drawable> target,
                                 RequestListener<Drawable> listener) {
        load(context, path, options, target, listener);
    }

    public static void loadImageSimple(Context context, String path, ImageView view) {
        load(context, path, view);
    }

    public static void loadIcon(Context context, String path, ImageView view) {
        // Icons are fitted rather than cropped and use Glide's default disk caching instead of the
        // ALL strategy of the option getters.
        request(context, path, baseUrl(), new RequestOptions().fitCenter(), null).into(view);
    }

    public static void loadImageWithListener(Context context, String path, ImageView view, RequestListener<Drawable> listener) {
        load(context, path, view, listener);
    }

    public static void loadImageWithOptions(Context context, String path, RequestOptions options, ImageView view,
                                            RequestListener<Drawable> listener) {
        loadImage(context, path, options, view, listener);
    }

    public static void loadImageWithOptions(Context context, String path, RequestOptions options, Target<Drawable> target,
                                            RequestListener<Drawable> listener) {
        load(context, path, options, target, listener);
    }

    public static void loadImageWithTarget(Context context, String path, RequestOptions options, Target<Drawable> target,
                                           RequestListener<Drawable> listener) {
        load(context, path, options, target, listener);
    }

    public static void loadIntoTarget(Context context, String path, RequestOptions options, Target<Drawable> target,
                                      RequestListener<Drawable> listener) {
        load(context, path, options, target, listener);
    }

    public static void loadLogo(Context context, String path, RequestOptions options, ImageView view,
                                RequestListener<Drawable> listener) {
        loadImage(context, path, options, view, listener);
    }

    /**
     * Loads a server image; without a connection only a copy that is already on the device is shown.
     */
    public static void loadContextImage(Context context, String path, boolean connected, ImageView view,
                                        RequestListener<Drawable> listener) {
        // When offline, onlyRetrieveFromCache makes Glide fail the request instead of using the
        // network, so a missing copy reaches the listener's failure callback.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).onlyRetrieveFromCache(!connected);
        loadImage(context, path, options, view, listener);
    }

    /**
     * The bitmap of a drawable scaled to the screen width, keeping its aspect ratio.
     */
    public static Bitmap scaleBitmapToScreenWidth(Context context, Drawable drawable) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // Drawables without an intrinsic size report -1, so both sizes are clamped to at least 1
        // and the division below cannot fail or go negative.
        int intrinsicWidth = Math.max(1, drawable.getIntrinsicWidth());
        int intrinsicHeight = Math.max(1, drawable.getIntrinsicHeight());
        // Height keeps the aspect ratio: a 400x300 drawable on a 1080-pixel-wide screen gives 1080
        // * 300 / 400 = 810.
        int height = Math.max(1, Math.round((float) width * intrinsicHeight / intrinsicWidth));
        // Bitmap drawables are scaled directly with filtering; any other drawable is rendered into
        // a new ARGB bitmap at the target size, which changes its bounds as a side effect.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), width, height, true);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    // endregion

    // region people

    /**
     * Shows the person's photo, or their initials when there is no photo. The size (1 to 4) sets how
     * large the initials are drawn.
     */
    public void loadImage(String name, String path, ImageView view, int size) {
        // A missing or blank path skips Glide entirely, and the initials bitmap is set at once.
        if (path == null || path.trim().isEmpty()) {
            view.setImageBitmap(drawInitials(name, size));
            return;
        }
        // The initials are drawn up front as Glide's error drawable, so a failed load still shows
        // them; loaded photos are cropped to a circle.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                .error(new BitmapDrawable(view.getResources(), drawInitials(name, size)));
        request(view.getContext(), path, getBaseUrl(), options, null).into(view);
    }

    public void loadAvatar(String name, String path, ImageView view, int size) {
        loadImage(name, path, view, size);
    }

    public void loadProfileImage(String name, String path, ImageView view, int size) {
        loadImage(name, path, view, size);
    }

    public void setProfileImage(String name, String path, ImageView view, int size) {
        loadImage(name, path, view, size);
    }

    public void loadPhoto(String name, String path, ImageView view, int size) {
        loadImage(name, path, view, size);
    }

    /**
     * Shows a logo fitted into the view, or the initials of the name when there is none.
     */
    public void loadImageWithOptions(String name, String path, ImageView view, int size, boolean fit) {
        if (path == null || path.trim().isEmpty()) {
            view.setImageBitmap(drawInitials(name, size));
            return;
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(new BitmapDrawable(view.getResources(), drawInitials(name, size)));
        // fit chooses fitCenter so the whole logo shows, otherwise centerCrop fills the view;
        // unlike loadImage there is no circle crop.
        options = fit ? options.fitCenter() : options.centerCrop();
        request(view.getContext(), path, getBaseUrl(), options, null).into(view);
    }

    private Bitmap drawInitials(String name, int size) {
        // The side grows by 16 dp per size step: size 1 gives 40 dp and size 4 gives 88 dp,
        // converted to pixels by AppUtils.dpToPx.
        int px = AppUtils.dpToPx(24 + size * 16);
        Bitmap bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        circle.setColor(ThemeColors.getInstance().getBrandBg());
        canvas.drawCircle(px / 2f, px / 2f, px / 2f, circle);

        String initials = initialsOf(name);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(ThemeColors.getInstance().getBrandFg());
        // Text height is 40% of the side, so size 2 (56 dp) draws initials about 22.4 dp tall.
        text.setTextSize(px * 0.4f);
        text.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        // getTextBounds needs at least one character, so a single space is measured when there are
        // no initials; drawing the empty string then leaves only the circle.
        text.getTextBounds(initials.isEmpty() ? " " : initials, 0, Math.max(1, initials.length()), bounds);
        // The baseline sits half the text height below the center, which places the glyphs roughly
        // in the middle of the circle.
        canvas.drawText(initials, px / 2f, px / 2f + bounds.height() / 2f, text);
        return bitmap;
    }

    private static String initialsOf(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            // Takes the first code point of the first two words after splitting on runs of
            // whitespace: "ana maria lopez" gives "AM", one word gives one letter, and a null or
            // blank name gives an empty string.
            for (String part : name.trim().split("\\s+")) {
                if (!part.isEmpty() && initials.length() < 2) {
                    initials.appendCodePoint(Character.toUpperCase(part.codePointAt(0)));
                }
            }
        }
        return initials.toString();
    }

    // endregion
}
