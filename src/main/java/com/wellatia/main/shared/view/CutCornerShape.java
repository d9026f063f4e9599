/*
 * Fills a rectangle whose top-right corner is cut off diagonally. It draws with its own fill paint
 * rather than the one passed to draw. onResize rebuilds the outline each time the shape's size
 * changes, and setColor updates the paint used for later draws.
 */
package com.wellatia.main.shared.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

import com.wellatia.yum.pizzahut_apac.R;

public class CutCornerShape extends Shape {
    private final Paint paint;
    private final Path path;
    public int color = R.color.fancyGrey;

    public CutCornerShape() {
        paint = new Paint();
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        path = new Path();
    }

    @Override
    protected void onResize(float width, float height) {
        super.onResize(width, height);

        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, 0);
        // The cut is a fixed 45 units along each edge. For a width of 200, the top edge stops at
        // x=155 and the right edge starts at y=45.
        path.lineTo(width- 45, 0);
        path.lineTo(width, 45);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The paint argument is ignored, so only setColor changes the fill.
        canvas.drawPath(path, this.paint);
    }

    public void setColor(int color) {
        this.color = color;
        this.paint.setColor(color);
    }
}
