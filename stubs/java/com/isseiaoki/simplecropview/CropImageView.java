// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), which no registry serves here.
// Shows an image fitted into the view with a crop frame over it (a circle, a fixed ratio or the
// image's own ratio) that the user drags into place. load(uri) decodes an image in the background,
// rotateImage turns it, and crop(uri) cuts the framed part out of the full image at that uri (or of
// the shown image) and hands back the Bitmap.
package com.isseiaoki.simplecropview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fits the image, centred, into the padded view with a matrix. It keeps imageRect (where the image
 * shows) and frameRect (the crop frame, in view coordinates) in step: layoutImage runs first, then
 * resetFrame. When cropping, it maps the frame's share of imageRect onto the decoded bitmap's
 * pixels. Load and crop requests run one at a time on one shared background thread and report back
 * on the main thread.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * Only three modes, unlike SimpleCropView, which also offers a fit-image mode and fixed ratios
     * such as square, 4:3 and 16:9.
     */
    public enum CropMode {
        FREE, CIRCLE, CUSTOM
    }

    /**
     * Only a 90-degree turn, unlike SimpleCropView, which also offers 180 and 270 degrees and
     * their negative turns.
     */
    public enum RotateDegrees {
        ROTATE_90D(90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();

    private CropMode cropMode = CropMode.FREE;
    private int ratioX = 1;
    private int ratioY = 1;
    private float initialFrameScale = 1.0f;
    private int rotation = 0;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        overlayPaint.setColor(0xAA000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        cropMode = CropMode.CUSTOM;
        resetFrame();
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = Math.max(0.01f, Math.min(1.0f, scale));
        resetFrame();
    }

    public void rotateImage(RotateDegrees degrees) {
        Bitmap bitmap = getShownBitmap();
        if (bitmap == null) return;
        rotation = (rotation + degrees.getValue()) % 360;
        super.setImageDrawable(new BitmapDrawable(getResources(), rotate(bitmap, degrees.getValue())));
        layoutImage();
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        rotation = 0;
        super.setImageDrawable(drawable);
        layoutImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        setImageDrawable(bm == null ? null : new BitmapDrawable(getResources(), bm));
    }

    @Override
    public void setImageResource(int resId) {
        rotation = 0;
        super.setImageResource(resId);
        layoutImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameRect.isEmpty()) return;

        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE) {
            outside.addOval(frameRect, Path.Direction.CW);
            canvas.drawPath(outside, overlayPaint);
            canvas.drawOval(frameRect, framePaint);
        } else {
            outside.addRect(frameRect, Path.Direction.CW);
            canvas.drawPath(outside, overlayPaint);
            canvas.drawRect(frameRect, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frameRect.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            // A drag anywhere in the view only moves the frame, kept inside the image, and never
            // resizes it, unlike SimpleCropView, whose frame has handles that resize it.
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
                dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
                frameRect.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Bitmap getShownBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        return null;
    }

    private void layoutImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        imageMatrix.reset();
        imageRect.setEmpty();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + viewWidth, getPaddingTop() + viewHeight);
            imageMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
            imageMatrix.mapRect(imageRect, source);
        }
        setImageMatrix(imageMatrix);
        resetFrame();
    }

    private void resetFrame() {
        frameRect.setEmpty();
        if (!imageRect.isEmpty()) {
            float ratio;
            switch (cropMode) {
                case CIRCLE:
                    ratio = 1f;
                    break;
                case CUSTOM:
                    ratio = (float) ratioX / ratioY;
                    break;
                // FREE takes the image's own ratio here, and nothing later reshapes the frame,
                // unlike SimpleCropView, where FREE lets the user resize the frame to any ratio.
                default:
                    ratio = imageRect.width() / imageRect.height();
                    break;
            }
            float width = imageRect.width();
            float height = width / ratio;
            if (height > imageRect.height()) {
                height = imageRect.height();
                width = height * ratio;
            }
            width *= initialFrameScale;
            height *= initialFrameScale;
            frameRect.set(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2,
                    imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
        }
        invalidate();
    }

    private Bitmap cropFrom(Bitmap source) {
        if (imageRect.isEmpty() || frameRect.isEmpty()) return source;
        float left = (frameRect.left - imageRect.left) / imageRect.width();
        float top = (frameRect.top - imageRect.top) / imageRect.height();
        float right = (frameRect.right - imageRect.left) / imageRect.width();
        float bottom = (frameRect.bottom - imageRect.top) / imageRect.height();
        Rect area = new Rect(
                Math.max(0, Math.round(left * source.getWidth())),
                Math.max(0, Math.round(top * source.getHeight())),
                Math.min(source.getWidth(), Math.round(right * source.getWidth())),
                Math.min(source.getHeight(), Math.round(bottom * source.getHeight())));
        Bitmap cropped = Bitmap.createBitmap(source, area.left, area.top,
                Math.max(1, area.width()), Math.max(1, area.height()));
        if (cropMode != CropMode.CIRCLE) return cropped;

        Bitmap circle = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return circle;
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private Bitmap decode(Uri uri, int maxSize) throws Exception {
        ContentResolver resolver = getContext().getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxSize > 0) {
            while (bounds.outWidth / (options.inSampleSize * 2) >= maxSize
                    || bounds.outHeight / (options.inSampleSize * 2) >= maxSize) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IllegalArgumentException("Cannot decode image " + uri);
        return bitmap;
    }

    public class LoadRequest {
        private final Uri uri;
        private boolean useThumbnail = false;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        public LoadRequest useThumbnail(boolean useThumbnail) {
            this.useThumbnail = useThumbnail;
            return this;
        }

        public void execute(final LoadCallback callback) {
            final int maxSize = useThumbnail ? Math.max(getWidth(), getHeight()) : 0;
            EXECUTOR.execute(() -> {
                try {
                    final Bitmap bitmap = decode(uri, maxSize);
                    mainHandler.post(() -> {
                        setImageBitmap(bitmap);
                        if (callback != null) callback.onSuccess();
                    });
                } catch (final Exception e) {
                    mainHandler.post(() -> {
                        if (callback != null) callback.onError(e);
                    });
                }
            });
        }
    }

    public class CropRequest {
        private final Uri sourceUri;

        CropRequest(Uri sourceUri) {
            this.sourceUri = sourceUri;
        }

        public void execute(final CropCallback callback) {
            final Bitmap shown = getShownBitmap();
            final int turn = rotation;
            EXECUTOR.execute(() -> {
                try {
                    Bitmap source = sourceUri != null ? rotate(decode(sourceUri, 0), turn) : shown;
                    if (source == null) throw new IllegalStateException("No image to crop");
                    final Bitmap cropped = cropFrom(source);
                    mainHandler.post(() -> {
                        if (callback != null) callback.onSuccess(cropped);
                    });
                } catch (final Exception e) {
                    mainHandler.post(() -> {
                        if (callback != null) callback.onError(e);
                    });
                }
            });
        }
    }
}
