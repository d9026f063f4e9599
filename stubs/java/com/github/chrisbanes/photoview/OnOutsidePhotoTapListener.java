// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView), which no registry serves here:
// the listener told of a tap on the view outside the picture.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
