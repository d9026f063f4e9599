// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView), which no registry serves here:
// the listener told where on the picture a tap landed.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /**
     * @param x where the tap landed across the picture, from 0 (left edge) to 1 (right edge)
     * @param y where the tap landed down the picture, from 0 (top edge) to 1 (bottom edge)
     */
    void onPhotoTap(ImageView view, float x, float y);
}
