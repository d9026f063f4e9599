/*
 * Makes smooth-scroll time proportional to the estimated pixel distance to the target, capped at
 * maxDuration for long jumps. The distance is estimated from the first visible child's height,
 * assuming every row has that height, and handed to SpeedScroller. SpeedScroller then spreads its
 * total duration over the pixels the base scroller asks about.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollingLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds used when the estimated distance is 10000 px or more.
     */
    private final int maxDuration;

    public ScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout,
                                        int maxDuration) {
        super(context, orientation, reverseLayout);
        this.maxDuration = maxDuration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // With no child laid out there is nothing to measure, so no scroll happens.
        View firstVisibleChild = recyclerView.getChildAt(0);

        if (firstVisibleChild != null) {
            final int itemHeight = firstVisibleChild.getHeight();
            // Example: with 200 px rows, first visible item 3 and target 10, the positions are 600
            // and 2000, giving a distance of 1400 px.
            final int currentPosition = findFirstVisibleItemPosition() * itemHeight;
            final int newPosition = position * itemHeight;
            final int distanceToScroll = Math.abs(currentPosition - newPosition);

            // A zero distance means the target is the first visible item. Position 0 jumps without
            // animation; otherwise the offset of the partly scrolled-off first child, from getY,
            // becomes the distance.
            if (distanceToScroll == 0) {
                if (position == 0) {
                    scrollToPosition(0);
                    return;
                } else {
                    // Same row as the target: use the first child's offset as the distance
                    final int distanceFromTop = (int) Math.abs(firstVisibleChild.getY());
                    SpeedScroller scroller = new SpeedScroller(recyclerView.getContext(),
                            distanceFromTop, maxDuration);
                    scroller.setTargetPosition(position);
                    startSmoothScroll(scroller);
                }
            } else {
                SpeedScroller scroller = new SpeedScroller(recyclerView.getContext(),
                        distanceToScroll, maxDuration);
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    private class SpeedScroller extends LinearSmoothScroller {

        private final float distance;
        private final float duration;

        SpeedScroller(final Context context, int distance, int maxDuration) {
            super(context);

            this.distance = distance;
            final float mMillisPerPixel = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());

            // Below 10000 px, the duration is the distance times the per-pixel speed from
            // calculateSpeedPerPixel; at 0.1 ms per px, 1400 px gives 140 ms.
            if (distance < 10000) {
                this.duration = (int) (Math.abs(distance) * mMillisPerPixel);
            } else {
                this.duration = maxDuration;
            }
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates the direction to the outer manager so the scroller follows its orientation
            // and reverse setting.
            return ScrollingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            // Scales the total by the share of the distance in dx. With a distance of 1400 and a
            // duration of 140, a 700 px request gets 70 ms.
            float proportion = (float) dx / distance;
            return (int) (duration * proportion);
        }
    }
}
