/*
 * Lets the owner switch paging off or limit it to one finger direction by filtering touch events
 * before the pager sees them. Both onTouchEvent and onInterceptTouchEvent go through
 * isSwipeAllowed. When it answers false, the && skips the super call, so the ViewPager never
 * receives that event. setPagingEnabled and setAllowedSwipeDirection can be called at any time and
 * apply from the next event.
 */
package com.wellatia.main.shared.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, or limited to one direction.
 */
public class CustomViewPager extends ViewPager {

    public enum SwipeDirection {
        ALL, LEFT, RIGHT, NONE
    }

    private boolean pagingEnabled = true;
    private SwipeDirection direction = SwipeDirection.ALL;
    /**
     * X position of the last ACTION_DOWN. It is only recorded and read in LEFT or RIGHT mode.
     */
    private float initialX;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (!pagingEnabled || direction == SwipeDirection.NONE) return false;
        if (direction == SwipeDirection.ALL) return true;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: a finger going down at x=300 and moving to x=250 gives diffX=-50, which
            // LEFT refuses and RIGHT allows.
            float diffX = event.getX() - initialX;
            // LEFT allows paging back to earlier pages only, RIGHT paging forward only
            if (diffX > 0 && direction == SwipeDirection.RIGHT) return false;
            if (diffX < 0 && direction == SwipeDirection.LEFT) return false;
        }
        return true;
    }
}
