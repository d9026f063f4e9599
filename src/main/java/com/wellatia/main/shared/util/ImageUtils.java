package com.wellatia.main.shared.util;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.wellatia.main.view.ImagePickerActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picking and cropping images with ImagePickerActivity, and decoding them at a size that fits the screen.
 */
public class ImageUtils {
    public static final int REQUEST_PICK_IMAGE = 6001;
    private static final int MAX_DECODE_SIZE = 1280;

    /**
     * Opens the picker with a free crop; the result comes back to the fragment with REQUEST_PICK_IMAGE.
     */
    public static void openDefaultImagePicker(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ImagePickerActivity.class), REQUEST_PICK_IMAGE);
    }

    /**
     * Opens the picker with the crop frame's aspect ratio (0, 0 for a free frame).
     */
    public static void openImagePickerNoCrop(Fragment fragment, int width, int height) {
        Intent intent = new Intent(fragment.getContext(), ImagePickerActivity.class);
        intent.putExtra("imageViewWidth", width);
        intent.putExtra("imageViewHeight", height);
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public static Uri getCroppedImageUri(Intent data) {
        return data == null ? null : (Uri) data.getParcelableExtra("croppedImageUri");
    }

    public static Bitmap decodeSampledBitmap(Uri uri, ContentResolver resolver) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sampleSize = 1;
            while (bounds.outWidth / (sampleSize * 2) >= MAX_DECODE_SIZE || bounds.outHeight / (sampleSize * 2) >= MAX_DECODE_SIZE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows the drawable resource of the given name (e.g. "PopIcon_Announcement" as popicon_announcement).
     */
    public static void setAssetDrawable2(ImageView view, String name) {
        int resId = view.getResources().getIdentifier(name.toLowerCase(), "drawable", view.getContext().getPackageName());
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }
}
