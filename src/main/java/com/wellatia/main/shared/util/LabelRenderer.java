/*
 * Draws three kinds of labelled markers onto a caller-supplied Canvas: a ten-point arrow, a
 * six-vertex shape and a circle. Each is filled with the given color, or only outlined when the
 * color is 0, and carries a shortened text label. The arrow and six-vertex drawings run later on
 * the calling thread's Handler, and their async methods return that Handler and Runnable so the
 * caller can cancel them. The path builders store label anchor coordinates in instance fields that
 * the draw methods read right after building, and getInstance hands every caller the same
 * instance, so these fields are shared.
 */
package com.wellatia.main.shared.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.wellatia.main.state.AppState;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.HashMap;

public class LabelRenderer {

    /**
     * Created on the first getInstance call; getInstance is synchronized, so concurrent first
     * calls still create only one instance.
     */
    private static LabelRenderer labelRenderer = null;

    public static synchronized LabelRenderer getInstance(){
        if(labelRenderer == null){
            labelRenderer = new LabelRenderer();
        }
        return labelRenderer;
    }

    /**
     * Posts drawArrow to a Handler bound to the calling thread's Looper, so the drawing happens on
     * a later turn of that message loop rather than inside this call. The no-argument Handler
     * constructor needs the calling thread to have a Looper. The returned single-entry map pairs
     * that Handler with the posted Runnable, which lets the caller remove the callback before it
     * runs.
     */
    public HashMap<Handler, Runnable> drawArrowAsync(final float cx, final float cy,
                                                     final int barheight,
                                                     final Canvas mCanvas, final int strokeColor,
                                                     final String leftLabel, final float textSize){

        HashMap<Handler, Runnable> map = new HashMap<>();
        Handler handler = new Handler();
        final LabelRenderer renderer = this;

        final Runnable getHeightRunnable = new Runnable() {
            @Override
            public void run() {
                renderer.drawArrow(cx, barheight, cy, textSize, strokeColor, mCanvas, leftLabel);
            }
        };

        handler.post(getHeightRunnable);

        map.put(handler, getHeightRunnable);

        return map;
    }


    private void drawArrow(float cx, int barheight, float cy, float textSize, int strokeColor, Canvas mCanvas, String leftLabel){
        // Centers a square of side barheight on (cx, cy), using integer division. For barheight 90
        // and center (100, 100): left = top = 55, barwidth = 10, centerwidth = 22.
        int left = (int) cx - (barheight / 2);
        int top = (int) cy - (barheight / 2);
        int barwidth = barheight / 9;
        int centerwidth = barheight / 4;

        Paint mPaint = new Paint();
        Paint mTextPaint = new Paint();

        // A nonzero color fills the shape and makes the text white. Color 0 leaves both paints at
        // their default color and draws only a 5 px outline.
        if (strokeColor != 0) {
            mTextPaint.setColor(ContextCompat.getColor(AppState.appContext, R.color.white));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(strokeColor);
        } else {
            mPaint.setStrokeWidth(5);
            mPaint.setStyle(Paint.Style.STROKE);
        }

        applyTextSize(mTextPaint, textSize);

        // Building the path also stores the label anchor (leftLabelX, leftLabelY) read below, so
        // this call must come before those getters.
        Path path = buildArrowPath(left, top, barheight, barwidth, centerwidth);
        mCanvas.drawPath(path, mPaint);

        // Arrow labels keep one character, so any longer label becomes, for example, "H...".
        String arrowLabel = truncateLabel(leftLabel, 1);
        // Moves the text left by a fifth of the text size per character. With anchor x = 100,
        // textSize 20 and "H..." (4 chars): 100 - 4 * 4 = 84, then +15 gives x = 99. An
        // untruncated one-character label gives 96 and is moved 10 px left, to 86.
        float nextLabelIndex = getLeftLabelX() - (textSize / 5.0f) * arrowLabel.length();
        if(arrowLabel.contains("...")){
            mCanvas.drawText(arrowLabel, nextLabelIndex + 15, getLeftLabelY(), mTextPaint);
        }
        else{
            mCanvas.drawText(arrowLabel, nextLabelIndex - 10, getLeftLabelY(), mTextPaint);
        }

    }


    /**
     * Same scheduling scheme as drawArrowAsync, posting drawTriangle instead.
     */
    public HashMap<Handler, Runnable> drawTriangleAsync(final float cx, final float cy, final float innerDiameter, final Canvas mCanvas, final int strokeColor, final String rightLabel, final float textSize){

        HashMap<Handler, Runnable> map = new HashMap<>();
        Handler handler = new Handler();
        final LabelRenderer renderer = this;

        final Runnable getHeightRunnable = new Runnable() {
            @Override
            public void run() {
                renderer.drawTriangle(innerDiameter, cx, cy, textSize, strokeColor, mCanvas, rightLabel);
            }
        };

        handler.post(getHeightRunnable);

        map.put(handler, getHeightRunnable);

        return map;

    }



    private void drawTriangle(float innerDiameter, float cx, float cy, float textSize, int strokeColor, Canvas mCanvas, String rightLabel){

        float mHexagonBgRadius = innerDiameter;
        // The drawn radius is half the given diameter minus 5 px. For example, innerDiameter 100
        // gives radius 45, halfSide 22.5 and triangleHeight ≈ 38.97 (halfSide × √3). These place
        // six vertices as a hexagon with points at top and bottom.
        float mHexagonImgRadius = mHexagonBgRadius / 2 - 5 ;

        float halfSide = mHexagonImgRadius / 2;
        float triangleHeight = (float) (halfSide * Math.sqrt(3));

        Paint mPaint = new Paint();
        Paint mTextPaint = new Paint();

        mPaint.setStrokeCap(Paint.Cap.ROUND);

        if (strokeColor != 0) {
            mTextPaint.setColor(ContextCompat.getColor(AppState.appContext, R.color.white));
            mPaint.setStrokeWidth(50);
            mPaint.setColor(strokeColor);
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStrokeWidth(5);
            mPaint.setStyle(Paint.Style.STROKE);
        }

        applyTextSize(mTextPaint, textSize);

        // Also records rightLabelX and rightLabelY, which the text placement below depends on.
        Path triangleShape = buildTrianglePath(cx, cy, mHexagonImgRadius, halfSide, triangleHeight);
        mCanvas.drawPath(triangleShape, mPaint);

        // Keeps up to four characters, so "Hello" becomes "Hell..." (7 chars).
        String triangle = truncateLabel(rightLabel, 2);
        // With textSize 18 and "Hell...": x = anchor - 3 × 7 - 14 = anchor - 35. A one-character
        // label uses the smaller 7 px shift instead.
        float nextLabelIndex = getRightLabelX() - (textSize / 6) * triangle.length();
        if(triangle.length() >= 2){
            mCanvas.drawText(triangle, nextLabelIndex - 14, getRightLabelY(), mTextPaint);
        }
        else{
            mCanvas.drawText(triangle, nextLabelIndex - 7, getRightLabelY(), mTextPaint);
        }

    }

    /**
     * Draws at once, with no Handler, using the same fill-or-outline color rule as the other
     * shapes. height is the circle's diameter.
     */
    public void drawCircleLabel(float cx, float cy, float height, Canvas mCanvas, int strokeColor, String bottomLabel, float textSize){
        float circleRadius = height / 2;

        Paint mPaint = new Paint();
        Paint mTextPaint = new Paint();

        if (strokeColor != 0) {
            mTextPaint.setColor(ContextCompat.getColor(AppState.appContext, R.color.white));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(strokeColor);
        } else {
            mPaint.setStrokeWidth(5);
            mPaint.setStyle(Paint.Style.STROKE);
        }

        mCanvas.drawCircle(cx, cy, circleRadius, mPaint);

        applyTextSize(mTextPaint, textSize);

        String circleLabel = truncateLabel(bottomLabel, 3);
        // Roughly centers the text on cx, with the baseline 2% below cy, so cy 200 gives y = 204.
        // Labels of two or more characters move 18 px further left, single characters 7 px.
        float nextLabelIndex = cx - (textSize / 6.45f) * circleLabel.length();
        if(circleLabel.length() >= 2){
            mCanvas.drawText(circleLabel, nextLabelIndex - 18, cy * 102 / 100, mTextPaint);
        }
        else{
            mCanvas.drawText(circleLabel, nextLabelIndex - 7, cy * 102 / 100, mTextPaint);
        }
    }



    /**
     * Builds the arrow outline and stores where its label is drawn.
     */
    public Path buildArrowPath(int left,int top, int height, int barwidth, int centerwidth){
        // Ten vertices traced clockwise on screen: from the top point p1, out to the right
        // shoulder p3, down through the right leg p5, up to the notch p6, and back via the left
        // leg p7 and shoulder p9. With the drawArrow example (left = top = 55, height 90, barwidth
        // 10, centerwidth 22) this gives p1 = (100, 33), p3 = (145, 77), p6 = (100, 123) and p4.y
        // = 105.
        Point p1 = new Point(left + height / 2, top - centerwidth);
        Point p2 = new Point(left + height / 2 + barwidth + 5, top + centerwidth);
        Point p3 = new Point(left + height, top + centerwidth);
        Point p4 = new Point(left + height / 2 + barwidth * 2, top + height / 2 + (centerwidth / 4));
        Point p5 = new Point(left + height / 2 + barwidth * 3, top + height);
        Point p6 = new Point(left + height / 2, top + height - centerwidth);
        Point p7 = new Point(left + height / 2 - barwidth * 3, top + height);
        Point p8 = new Point(left + height / 2 - barwidth * 2, top + height / 2 + (centerwidth / 4));
        Point p9 = new Point(left, top + centerwidth);
        Point p10 = new Point(left + height / 2 - barwidth - 5, top + centerwidth);
        Path path = new Path();
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p4.x, p4.y);
        path.lineTo(p5.x, p5.y);
        path.lineTo(p6.x, p6.y);
        path.lineTo(p7.x, p7.y);
        path.lineTo(p8.x, p8.y);
        path.lineTo(p9.x, p9.y);
        path.lineTo(p10.x, p10.y);
        path.lineTo(p1.x, p1.y);
        path.close();

        // The label anchor is the notch's x and the y of the leg joints, which is (100, 105) in
        // the example.
        setLeftLabelX(p6.x);
        setLeftLabelY(p4.y);

        return path;
    }

    public Path buildTrianglePath(float cx, float cy, float mHexagonImgRadius, float halfSide, float triangleHeight){
        // Each coordinate is truncated to int separately. For cy 100 and halfSide 22.5, the side
        // vertices sit at y 122 and 78.
        Point p1 = new Point((int) cx, (int) cy + (int) mHexagonImgRadius);
        Point p2 = new Point((int) cx - (int) triangleHeight, (int) cy + (int) halfSide);
        Point p3 = new Point((int) cx - (int) triangleHeight, (int) cy - (int) halfSide);
        Point p4 = new Point((int) cx, (int) cy - (int) mHexagonImgRadius);
        Point p5 = new Point((int) cx + (int) triangleHeight, (int) cy - (int) halfSide);
        Point p6 = new Point((int) cx + (int) triangleHeight, (int) cy + (int) halfSide);
        Path path = new Path();
        path.reset();
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p4.x, p4.y);
        path.lineTo(p5.x, p5.y);
        path.lineTo(p6.x, p6.y);
        path.close();

        // The anchor x is the center, and layoutRightLabel derives the y from the two left-side
        // vertices.
        setRightLabelX(p4.x);
        layoutRightLabel(p2.y, p3.y);

        return path;
    }

    public int getLeftLabelX() {
        return leftLabelX;
    }

    public void setLeftLabelX(int leftLabelX) {
        this.leftLabelX = leftLabelX;
    }

    public int getLeftLabelY() {
        return leftLabelY;
    }

    public void setLeftLabelY(int leftLabelY) {
        this.leftLabelY = leftLabelY;
    }

    /**
     * Label anchors written by buildArrowPath and buildTrianglePath. They hold the values of the
     * last shape built and stay 0 until a path is built.
     */
    int leftLabelX;
    int leftLabelY;
    int rightLabelX;
    int rightLabelY;

    public int getRightLabelX() {
        return rightLabelX;
    }

    public void setRightLabelX(int rightLabelX) {
        this.rightLabelX = rightLabelX;
    }

    public int getRightLabelY() {
        return rightLabelY;
    }

    public void layoutRightLabel(int rightLabelTop, int rightLabelBottom) {
        // Midpoint of the two y values plus 20 px. With p2.y = 122 and p3.y = 78 this gives 78 +
        // 22 + 20 = 120, which is 20 px below a center at y 100.
        this.rightLabelY = rightLabelBottom + (rightLabelTop - rightLabelBottom) / 2 + 20;
    }

    private void applyTextSize(Paint mTextPaint, float textSize){
        DisplayMetrics displayMetrics = AppState.appContext.getResources().getDisplayMetrics();
        float mTextSize = AppUtils.adjustTextSize(textSize) ;
        // The value returned by AppUtils.adjustTextSize is treated as dp and rounded to whole
        // pixels, so 12 dp at density 2.0 gives 24 px.
        mTextPaint.setTextSize((float) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mTextSize, displayMetrics)));
    }

    /**
     * Position 1 (arrow) keeps one character, while positions 2 (six-vertex shape) and 3 (circle)
     * keep four. "..." is added only when something is cut, and any other position returns the
     * label unchanged. The label must not be null, because its length is read.
     */
    private String truncateLabel(String label, int position){

        String truncatedLabel = label;

        if(position == 1){
            if(label.length() > 1) {
                truncatedLabel = (label.substring(0, 1)) + "...";
            }
            else{
                truncatedLabel = label;
            }
        }

        else if(position == 2 || position == 3){
            if(label.length() > 4) {
                truncatedLabel = (label.substring(0, 4)) + "...";
            }
            else{
                truncatedLabel = label;
            }
        }

        return truncatedLabel;
    }


}
