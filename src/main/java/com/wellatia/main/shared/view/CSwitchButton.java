/*
 * A toggle drawn entirely in onDraw from the checked flag and two colours. A state change redraws
 * in one step, with no animation. A tap goes through performClick into setChecked, which is the
 * only place the listener is called, so changes from a tap and from code both notify it. The
 * colours come from the theme at construction; setActiveColor can replace the on colour later.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.wellatia.main.di.ServiceLocator;

/**
 * An on/off switch drawn as a rounded track with a round thumb; the track takes the active colour
 * when on. Tapping it toggles it and tells the listener.
 */
public class CSwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CSwitchButton button, boolean isChecked);
    }

    /**
     * The Paint and RectF are reused on every draw, so onDraw creates no objects.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked = false;
    private int activeColor;
    private int inactiveColor;
    private OnCheckedChangeListener listener;

    public CSwitchButton(Context context) {
        super(context);
        init();
    }

    public CSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        activeColor = ServiceLocator.getThemeColors().getBrandBg();
        inactiveColor = ServiceLocator.getThemeColors().getNeutral200();
        // Being clickable lets View's touch handling call performClick on a tap, and performClick
        // is what toggles the switch.
        setClickable(true);
    }

    public void setActiveColor(int color) {
        activeColor = color;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the value it already has returns at once, with no redraw and no listener call.
        // So a listener that sets the same value again does not loop.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        // The listener runs after the new state is stored, so isChecked inside the callback
        // already returns the new value.
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so a click listener already sees the new
        // state.
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The wanted size is 48 by 28dp plus padding; at density 2 the width is 96px plus the left
        // and right padding. resolveSize uses this size when the parent sets no limit, caps it
        // under AT_MOST and replaces it under EXACTLY.
        int width = resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // A radius of half the track height gives fully round ends. A 56px-high track has radius
        // 28.
        float radius = track.height() / 2;

        paint.setColor(checked ? activeColor : inactiveColor);
        canvas.drawRoundRect(track, radius, radius, paint);

        // The thumb is inset by 15% of the radius. With radius 28 the inset is 4.2 and the thumb
        // radius is 23.8. The thumb centre sits one radius in from the track's end, so the thumb
        // is centred in the rounded end cap.
        float inset = radius * 0.15f;
        float thumbRadius = radius - inset;
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint);
    }
}
