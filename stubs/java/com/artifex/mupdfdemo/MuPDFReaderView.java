// Stand-in for MuPDFReaderView of the MuPDF Android demo sources (com.artifex.mupdfdemo), which were
// never published to a registry: shows one page of its adapter at a time, filling the view, and tells
// onMoveToChild when the shown page changes. Paging is driven from outside (setDisplayedViewIndex).
package com.artifex.mupdfdemo;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

public class MuPDFReaderView extends AdapterView<Adapter> {
    private final SparseArray<View> childViews = new SparseArray<>();
    private Adapter adapter;
    private int current = 0;

    public MuPDFReaderView(Context context) {
        super(context);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        clearChildViews();
        current = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return childViews.get(current);
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    public void setDisplayedViewIndex(int i) {
        if (adapter == null || adapter.getCount() == 0) return;
        int index = Math.max(0, Math.min(adapter.getCount() - 1, i));
        if (index == current && childViews.get(index) != null) return;
        current = index;
        onMoveToChild(index);
        requestLayout();
    }

    /**
     * Called when page {@code i} becomes the shown page.
     */
    protected void onMoveToChild(int i) {
    }

    /**
     * @return the view of page {@code i} while it is shown, otherwise null
     */
    public View getView(int i) {
        return childViews.get(i);
    }

    /**
     * Draws the shown page again from the adapter.
     */
    public void refresh(boolean reflow) {
        clearChildViews();
        requestLayout();
    }

    private void clearChildViews() {
        for (int i = 0; i < childViews.size(); i++) {
            View v = childViews.valueAt(i);
            if (v instanceof MuPDFPageView) ((MuPDFPageView) v).releaseBitmaps();
        }
        childViews.clear();
        removeAllViewsInLayout();
    }

    private View obtainCurrentView() {
        View v = childViews.get(current);
        if (v == null && adapter != null && current < adapter.getCount()) {
            clearChildViews();
            v = adapter.getView(current, null, this);
            addViewInLayout(v, 0, generateDefaultLayoutParams(), true);
            childViews.put(current, v);
        }
        return v;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View v = obtainCurrentView();
        if (v != null) {
            v.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View v = obtainCurrentView();
        if (v != null) {
            v.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
