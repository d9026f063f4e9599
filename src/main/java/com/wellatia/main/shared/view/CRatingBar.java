/*
 * A rating bar that draws its own star bitmaps, tinted from the theme and sized from the page
 * width. init builds the two tinted paints and loads the bitmaps at the default size. Each measure
 * pass recomputes starSize and rescales both bitmaps. onDraw lays the stars out left to right, and
 * onTouchEvent turns a release point into a whole-star rating.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.state.AppState;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Custom Rating Bar with dynamic resizing and coloring
 */

public class CRatingBar extends RatingBar {

    private Bitmap emptyStar;
    private Bitmap filledStar;

    /**
     * Edge length in pixels of each star bitmap, also used as the spacing for drawing and for
     * touch mapping.
     */
    private int starSize;
    private Paint emptyPaint;
    private Paint filledPaint;

    private ThemeColors theme;

    public CRatingBar(Context _ctx, AttributeSet _ats, int _defStyleAttr) {
        super(_ctx, _ats, _defStyleAttr);
        init();
    }

    public CRatingBar(Context _ctx, AttributeSet _ats) {
        super(_ctx, _ats);
        init();
    }

    public CRatingBar(Context _ctx) {
        super(_ctx);
        init();
    }

    private void init() {
        starSize = AppUtils.getDimensionPixelSize(R.dimen.feedback_rating_star_default);
        theme = ServiceLocator.getThemeColors();

        filledPaint = new Paint();
        // SRC_IN paints the brand color only inside the star's opaque pixels; empty stars use
        // SRC_ATOP with neutral50.
        filledPaint.setColorFilter(new PorterDuffColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_IN));
        emptyPaint = new Paint();
        emptyPaint.setColorFilter(new PorterDuffColorFilter(theme.getNeutral50(), PorterDuff.Mode.SRC_ATOP));

        loadStars(starSize);
    }

    private void loadStars(int starSize) {
        Resources res = getResources();
        // decodeResource returns null when the drawable cannot be decoded as a bitmap, and onDraw
        // then falls back to RatingBar's own drawing.
        emptyStar = BitmapFactory.decodeResource(res, R.drawable.icon_surveystar);
        if (emptyStar != null) {
            emptyStar = Bitmap.createScaledBitmap(emptyStar, starSize, starSize, true);
        }

        filledStar = BitmapFactory.decodeResource(res, R.drawable.survey_star_selected);
        if (filledStar != null) {
            filledStar = Bitmap.createScaledBitmap(filledStar, starSize, starSize, true);
        }

        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int stars = getNumStars();
        float rating = getRating();

        if (emptyStar != null && filledStar != null) {
            float height = 0f;
            float width = 0f;
            for (int i = 0; i < stars; i++) {
                // Only whole stars fill: a rating of 3.5 on 5 stars fills indices 0 to 2 and
                // leaves 3 and 4 empty.
                if (i < (int) rating) {
                    canvas.drawBitmap(filledStar, width, height, filledPaint);
                } else {
                    canvas.drawBitmap(emptyStar, width, height, emptyPaint);
                }
                width = (float) (width + (starSize * 1.0));
            }
            canvas.save();
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected synchronized void onMeasure(int _w, int _h) {
        super.onMeasure(_w, _h);

        if (AppState.PageSize.width > 0) {
            // For example, a page width of 1080 with 5 stars gives round(1080 / 5.5) = 196, which
            // is then capped at the max dimension. While the width is still 0, the previous size
            // stays.
            starSize = (int) Math.round(AppState.PageSize.width / (getNumStars() * 1.1));
            if (starSize > AppUtils.getDimensionPixelSize(R.dimen.feedback_rating_star_max)) {
                starSize = AppUtils.getDimensionPixelSize(R.dimen.feedback_rating_star_max);
            }
        }
        // Rescales from the resources on every measure pass; the view's measured size still comes
        // from RatingBar.
        loadStars(starSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isIndicator()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Works out to int(x / starSize) + 1: with starSize 100 and 5 stars, a release at
                // x = 250 gives int(2.5) + 1 = 3.
                int rating = (int) (event.getX()/Math.round(starSize * getNumStars() * 1.0) * getNumStars()) + 1;
                setRating(rating);
                setPressed(false);

            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setPressed(true);
            }
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                setPressed(false);
            }
        }
        // Consumes every touch event, even in indicator mode.
        return true;
    }
}
