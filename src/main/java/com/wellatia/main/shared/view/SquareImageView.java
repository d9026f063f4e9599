package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * <p>ImageView in 1:1 content aspect ratio.</p>
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Makes the view square. If the parent fixes exactly one side, that side is used for both.
        // Otherwise the smaller size wins: exact 300 wide with at most 500 high gives 300 x 300.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean widthIsExact = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean heightIsExact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;

        if (widthIsExact ^ heightIsExact) {
            // Only one dimension has been specified as exact by the parent
            width = (widthIsExact) ? width : height;
        } else {
            // Either both dimensions are exact or neither are: take the minimum of the two.
            width = Math.min(width, height);
        }
        // Both measured dimensions are always equal.
        setMeasuredDimension(width, width);
    }

}
