// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), which no registry serves here:
// told when CropImageView has loaded an image.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
