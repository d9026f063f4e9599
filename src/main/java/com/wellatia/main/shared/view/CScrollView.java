/*
 * A ScrollView that reports each scroll offset change to one optional ScrollListener, passing
 * itself along with the new and old offsets.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.wellatia.main.shared.callback.ScrollListener;

public class CScrollView extends ScrollView {

    private ScrollListener listener = null;

    public CScrollView(Context _ctx, AttributeSet _ats) {
        super(_ctx, _ats);
    }

    public CScrollView(Context _ctx, AttributeSet _ats, int _i) {
        super(_ctx, _ats, _i);
    }

    public void setScrollViewListener(ScrollListener scrollListener) {
        this.listener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after super has updated the scroll state; setting a new listener replaces the old
        // one, and with none set nothing is reported.
        if (listener != null) listener.onScroll(this, l, t, oldl, oldt);
    }
}
