/*
 * RecyclerView subclass whose only change is that stopScroll swallows a NullPointerException
 * thrown by the base call, while any other exception still propagates to the caller.
 */
package com.wellatia.main.shared.view.recyclerview.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class HotFixRecyclerView extends RecyclerView{

    public HotFixRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotFixRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void stopScroll() {
        try {
            super.stopScroll();
        } catch (NullPointerException e) {
            // a NullPointerException from stopping the scroll is ignored
        }
    }
}
