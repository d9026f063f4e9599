package com.wellatia.main.shared.view;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * <p>
 * A click listener that fires with a time interval check. Useful to avoid "double tap"
 * or unintentional clicks from animations.
 * </p>
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private final long intervalMillis;
    /**
     * Keyed per view, so one listener can throttle several views independently. Weak keys let
     * detached views be collected.
     */
    private Map<View, Long> lastClickTimes;

    public ThrottledClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        this.lastClickTimes = new WeakHashMap<>();
    }

    public abstract void onThrottledClick(View v);

    @Override
    public void onClick(View v) {
        Long previousClickTimestamp = lastClickTimes.get(v);
        // uptimeMillis is monotonic and unaffected by changes to the wall clock.
        long currentTimestamp = SystemClock.uptimeMillis();

        // The time is stored even when the click is dropped, so a burst of taps stays suppressed
        // until there is a gap. With 500 ms and taps at 0, 300 and 700, only the first fires.
        lastClickTimes.put(v, currentTimestamp);
        // The gap must be strictly greater than the interval. A click exactly intervalMillis later
        // is dropped.
        if (previousClickTimestamp == null || Math.abs(currentTimestamp - previousClickTimestamp) > intervalMillis) {
            onThrottledClick(v);
        }
    }
}
