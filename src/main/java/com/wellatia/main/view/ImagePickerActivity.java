/*
 * Lets the user take a photo or pick one from the gallery, crop it, and hands the cropped JPEG
 * back to the calling activity as a file uri. Layout binding and styling wait until the camera and
 * storage permissions are granted, and a denial finishes the activity. The picker and editor
 * panels share one screen and are swapped by visibility. A picker result goes through handleResult
 * into the crop view. Save crops the selected uri, writes the bitmap to a temp file on a
 * background task, and returns it under the croppedImageUri extra. Cancelling an external picker
 * returns to the picker panel instead of finishing.
 */
package com.wellatia.main.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.wellatia.main.base.BaseActivity;
import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.ImageUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;
import java.io.FileOutputStream;

public class ImagePickerActivity extends ThemedActivity {

    /**
     * Request codes that onActivityResult and handleResult use to tell a camera result from a
     * gallery result.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 4002;
    private static final int PICK_IMAGE = 4001;
    private static final String TAG = "ImagePickerActivity";
    Bundle extras;
    /**
     * Output uri given to the camera intent. It is static, so it is shared by every instance, and
     * handleResult reads it back after the camera returns.
     */
    public static Uri cameraUri;
    private CropSaveTask saveTask;
    /**
     * Sizes come from the caller's extras. Both stay 0 when no extras are passed, and in
     * configureCropper that pair selects the circle crop.
     */
    private int viewHeight;
    private int viewWidth;
    /**
     * Uri of the image being edited. Save crops from it, so handleResult must set it before the
     * editor is shown.
     */
    private Uri selectedUri = null;
    private ThemeColors styler;
    ProgressDialog progressDialog;

    @BindView(R.id.llPickerContainer)
    LinearLayout llPickerContainer;
    @BindView(R.id.tvCamera)
    MpTextView tvCamera;
    @BindView(R.id.ivCamera)
    ImageView ivCamera;
    @BindView(R.id.tvGallery)
    MpTextView tvGallery;
    @BindView(R.id.ivGallery)
    ImageView ivGallery;
    @BindView(R.id.tvCancel)
    MpTextView tvCancel;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.rlPicker)
    RelativeLayout rlPicker;
    @BindView(R.id.rlEditor)
    RelativeLayout rlEditor;
    @BindView(R.id.tvSave)
    MpTextView tvSave;
    @BindView(R.id.tvCancelEdit)
    MpTextView tvCancelEdit;
    @BindView(R.id.imgRotate)
    ImageView imgRotate;
    @BindView(R.id.imgGallery)
    ImageView imgGallery;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    boolean editorShown = false;
    private Context context;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        AppUtils.trackScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);
        super.onCreate(savedInstanceState);
        context = this;
        extras = getIntent().getExtras();
        if (extras != null){
            viewHeight = extras.getInt("imageViewHeight", 0);
            viewWidth = extras.getInt("imageViewWidth", 0);
        }
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // The layout is set and the views are bound only in the grant callback. Until all three
        // permissions are granted, every view field stays null.
        requestPermission(new BaseActivity.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                setUpLayout();
            }

            @Override
            public void onPermissionDenied() {
                AppUtils.showError(getString(R.string.permission_imageedit_denied));
                finish();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void applyStyles() {
        styler = ServiceLocator.getThemeColors();
        styler.applyBgColor(llPickerContainer);
        styler.applyNeutral400(tvCamera, tvGallery, tvCancel, ivCamera, ivGallery, ivCancel);
        styler.applyNeutral500(tvTitle);
        tvSave.setTextColor(Color.WHITE);
        tvCancelEdit.setTextColor(Color.WHITE);
        // Each drawable is tinted in place with SRC_ATOP, so the icon shapes are drawn in solid
        // white.
        imgGallery.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        imgRotate.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }

    public void setUpLayout() {
        setContentView(R.layout.activity_image_picker);
        ButterKnife.bind(this);
        applyStyles();
        // Shows a loading placeholder with the crop shape chosen from the caller's sizes.
        // handleResult applies this setup again for gallery images.
        configureCropper(viewWidth, viewHeight);
    }

    @OnClick
    public void onCamera() {
        launchPicker(REQUEST_IMAGE_CAPTURE);
    }

    @OnClick
    public void onGallery() {
        launchPicker(PICK_IMAGE);
    }

    @OnClick
    public void onCancel() {
        finish();
    }

    @OnClick
    public void onSave() {
        // Crops from selectedUri asynchronously. saveCallback receives the resulting bitmap and
        // starts the save task.
        cropImageView.crop(selectedUri).execute(saveCallback);
    }

    @OnClick
    public void onRotate() {
        // Each tap turns the image a further 90 degrees.
        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }

    @OnClick
    public void onSelectImage() {
        // Returns to the picker panel without clearing selectedUri. A new pick overwrites it.
        editorShown = false;
        showPicker();
    }

    private void launchPicker(int requestCode) {
        File file;
        Intent intent;
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                // The camera writes its output to this temp file. If the file cannot be created,
                // the activity finishes without setting a result.
                file = FileUtils.createTempFileInTemp("picture", ".jpg");
                if (file != null) {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cameraUri = FileProvider.getUriForFile(this, "com.wellatia.yum.pizzahut_apac.provider", file);
                    } else {
                        cameraUri = Uri.fromFile(file);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
                } else {
                    finish();
                }
                break;
            case PICK_IMAGE:
                // The gallery returns the chosen image as a content uri in the result intent's
                // data.
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_IMAGE);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled external picker brings the user back to the picker panel rather than
        // ending the activity.
        if (resultCode == RESULT_CANCELED) {
            showPicker();
        } else {

            switch (requestCode) {
                case PICK_IMAGE:
                case REQUEST_IMAGE_CAPTURE:
                    handleResult(requestCode, resultCode, data);
                    break;
                default:
                    cancelWithMessage(getString(R.string.image_cancel_error));
                    break;
            }
        }

    }

    /**
     * Logs the message, shows it to the user and finishes with RESULT_CANCELED, so the caller
     * receives no image.
     */
    private void cancelWithMessage(String message) {

        Log.w(TAG, "Image selection cancelled: " + message);
        AppUtils.showMessage(message);
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showPicker() {
        rlPicker.setVisibility(View.VISIBLE);
        rlEditor.setVisibility(View.GONE);
    }

    private void showEditor() {
        rlPicker.setVisibility(View.GONE);
        rlEditor.setVisibility(View.VISIBLE);
    }


    /**
     * The crop shape follows the passed sizes. 0 and 0 gives a circle, 2 and 2 gives a fixed 16:10
     * frame, and any other pair, such as 300 and 200, gives a free frame. The frame starts at half
     * scale.
     */
    private void configureCropper(int vw, int vh) {
        cropImageView.setImageResource(R.drawable.image_loading);
        cropImageView.setInitialFrameScale(0.5f);
        if (vw == 0 && vh == 0)
            cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
        else if (vw == 2 && vh == 2)
            cropImageView.setCustomRatio(16, 10);
        else cropImageView.setCropMode(CropImageView.CropMode.FREE);

    }

    private void handleResult(int requestCode, int resultCode, Intent data) {

        if (requestCode != PICK_IMAGE && requestCode != REQUEST_IMAGE_CAPTURE) {
            cancelWithMessage(getString(R.string.image_cancel_error));
            return;
        }
        // Cancelled results never reach this method. Any result code other than OK therefore ends
        // here with a message.
        if (resultCode != RESULT_OK) {
            cancelWithMessage("Image not selected, please try again.");
            return;
        }
        if (requestCode == PICK_IMAGE) {
            selectedUri = data.getData();
        } else {
            // Camera result: show the captured image from its output uri
            try {
                selectedUri = cameraUri;
                // The camera image is decoded from cameraUri and shown directly rather than
                // through the library loader. A decode failure is only logged, and the flow
                // continues with selectedUri already set.
                Bitmap bitmap = ImageUtils.decodeSampledBitmap(cameraUri, getContentResolver());
                cropImageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Covers a gallery result that carried no uri.
        if (selectedUri == null) {
            cancelWithMessage("Image cannot be found");
            return;
        }
        if (requestCode == PICK_IMAGE) {
            try {
                configureCropper(viewWidth, viewHeight);
                // Gallery images get a fresh cropper setup and are loaded by the library as a
                // thumbnail. Load outcomes go to cropCallback.
                cropImageView.load(selectedUri).useThumbnail(true).execute(cropCallback);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showError("File not found");
                finish();
                return;
            }
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The editor is shown before an asynchronous gallery load finishes. The loading
        // placeholder stays visible until the load completes.
        showEditor();
        editorShown = true;

    }

    private final LoadCallback cropCallback = new LoadCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Hands the cropped bitmap to a background task so the JPEG encoding and file write stay off
     * the main thread. The task is kept in saveTask so onDestroy can cancel it.
     */
    private final CropCallback saveCallback = new CropCallback() {
        @Override
        public void onSuccess(Bitmap bitmap) {

            try {
                saveTask = new CropSaveTask(bitmap);
                saveTask.execute();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    @SuppressLint("StaticFieldLeak")
    public class CropSaveTask extends AsyncTask<Void, Void, Void> {
        Bitmap bitmap;
        ProgressDialog progressDialog;
        Uri savedUri;

        CropSaveTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable dialog blocks further taps while the file is written.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Cropping image...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Writes the crop as a JPEG at quality 80 to a new temp file, then recycles the
            // bitmap, so the bitmap cannot be reused afterwards. If the stream cannot be opened,
            // savedUri stays null and the caller gets a null extra.
            File file = FileUtils.createTempFileInTemp("picture", ".jpg");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                savedUri = Uri.fromFile(file);
                fileOutputStream.close();
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread only when the task was not cancelled. A cancelled task goes
            // to onCancelled instead, and no result is set.
            finishSave(aVoid);

        }


        protected void finishSave(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            returnResult(savedUri);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }
    }

    private void returnResult(Uri savedUri) {
        Log.w("ImageEdit", "return to caller");

        Intent data = new Intent();
        data.putExtra("croppedImageUri", savedUri);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        findViewById(android.R.id.content).getRootView().setBackground(null);
        // Cancelling here means onPostExecute is skipped, so a destroyed activity neither sets a
        // result nor finishes again.
        if (saveTask != null)
            saveTask.cancel(true);

    }
}
