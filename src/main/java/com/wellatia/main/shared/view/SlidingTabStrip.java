/*
 * Draws the tab strip's selection indicator and the vertical separators between tab titles, which
 * are its child views. setScrollPosition supplies the current tab and swipe fraction. onDraw then
 * slides the indicator and blends its color between that tab and the next. Colors come from a
 * custom colorizer when one is set, otherwise from the built-in solid colorizer, which starts with
 * the brand color and transparent dividers.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.view.SlidingTabLayout.TabColorizer;

class SlidingTabStrip extends LinearLayout {

    /**
     * Parsed once at class load from the color string looked up under this key; Color.parseColor
     * throws if that string is not a valid color.
     */
    private static final int brandColor = Color.parseColor(AppUtils.getColorValue("ipad_brandcolor1"));
    private final int indicatorHeight;
    private final SolidColorizer defaultColorizer;
    private final Paint fillPaint;
    private Point topLeft = new Point(0, 0);
    ;
    private Point topRight = new Point(0, 0);
    ;
    private Point bottomLeft = new Point(0, 0);
    ;
    private TabColorizer colorizer;
    private float heightFraction;
    private int selectedPosition;
    private float positionOffset;
    private Paint dividerPaint;

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default; clearing this flag lets the indicator and
        // separators be drawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        defaultColorizer = new SolidColorizer();
        defaultColorizer.setIndicatorColors(brandColor);
        defaultColorizer.setDividerColors(0x00000000);

        // 600 dp in pixels. When the strip is shorter than this, the indicator's top (height minus
        // this value) is negative, so the rectangle starts above the view.
        indicatorHeight = (int) (600 * density);

        fillPaint = new Paint();
        // Separators take this share of the strip's height, centred vertically.
        heightFraction = 0.5f;

        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (1 * density));
    }

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    void setCustomColorizer(TabColorizer customer) {
        colorizer = customer;
        invalidate();
    }

    /**
     * Setting colors drops any custom colorizer, so the default one is used again.
     */
    void setIndicatorColors(int... colors) {
        colorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void setDividerColors(int... colors) {
        colorizer = null;
        defaultColorizer.setDividerColors(colors);
        invalidate();
    }

    void setScrollPosition(int position, float positionOffset) {
        selectedPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // The fraction is clamped to 0..1 before scaling. For example, 0.5 on a 48 px strip gives
        // 24 px separators starting 12 px from the top.
        final int dividerHeightPx =
                (int) (Math.min(Math.max(0f, heightFraction), 1f) * height);
        final TabColorizer tabColorizer = colorizer != null ? colorizer : defaultColorizer;

        // Colored indicator for the current selection
        if (childCount > 0) {
            // selectedPosition must name an existing child here.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // Mid-swipe, the indicator slides toward the next tab. With an offset of 0.5, a tab
            // spanning 0..100 and a next tab spanning 100..200, the indicator spans 50..150.
            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // Blends only when the two tabs' colors differ; at offset 0.25 the next tab's
                    // color gets a quarter of the weight.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                left = (int) (positionOffset * nextTitle.getLeft() +
                        (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() +
                        (1.0f - positionOffset) * right);
            }

            fillPaint.setColor(color);

            TabColorizer.IndicatorShape indicatorShape = tabColorizer.getIndicatorShape();
            // A colorizer that returns no shape gets the plain rectangle.
            if (indicatorShape == null) {
                indicatorShape = TabColorizer.IndicatorShape.RECTANGLE;
            }
            switch (indicatorShape) {
                case TRAPEZOID:
                    // Cuts a 45 px corner off the top right of the indicator. A triangle fills the
                    // lower half of that corner square, the first rectangle covers everything left
                    // of the square, and the second covers the column below it.
                    int indexDiff = 45;
                    topLeft.set(right - indexDiff, 0);
                    topRight.set(right, indexDiff);
                    bottomLeft.set(right - indexDiff, indexDiff);
                    Path path = new Path();
                    path.moveTo(topLeft.x, topLeft.y); // Top
                    path.lineTo(topLeft.x, topLeft.y); // Top Left
                    path.lineTo(topRight.x, topRight.y); // Top Right
                    path.lineTo(bottomLeft.x, bottomLeft.y); // Bottom Left
                    path.close(); // Close the path (back to the top)

                    canvas.drawPath(path, fillPaint);
                    canvas.drawRect(left, height - indicatorHeight, right - indexDiff, height, fillPaint);
                    canvas.drawRect(right - indexDiff, indexDiff, right, height, fillPaint);
                    break;

                case RECTANGLE:
                default:
                    canvas.drawRect(left, height - indicatorHeight, right, height, fillPaint);
                    break;
            }
        }

        // Vertical separators between the titles
        int separatorTop = (height - dividerHeightPx) / 2;
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            // A divider color of 0 is skipped, so the default transparent dividers draw nothing.
            if (0 != tabColorizer.getDividerColor(i)) {
                dividerPaint.setColor(tabColorizer.getDividerColor(i));
                canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                        separatorTop + dividerHeightPx, dividerPaint);
            }
        }
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        // The result is fully opaque because alpha is not carried over.
        return Color.rgb((int) r, (int) g, (int) b);
    }

    private static class SolidColorizer implements TabColorizer {

        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Colors repeat cyclically: with two colors, position 3 uses the second. An empty
            // array makes the modulo throw.
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        @Override
        public IndicatorShape getIndicatorShape() {
            return IndicatorShape.RECTANGLE;
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }

    }
}
