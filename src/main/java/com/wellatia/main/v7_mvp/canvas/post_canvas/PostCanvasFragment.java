/*
 * Shows an image cropped earlier, takes a caption, and sends both as a new canvas post.
 * onCreateView binds the views with ButterKnife and creates a PostCanvasPresenter. Its initView
 * calls back here to set up the toolbar and dialog and read the arguments, then either leaves the
 * screen or loads the preview. With an SmNavigationActivity host, this fragment is the right-hand
 * text action, and a tap calls submitPost; a successful upload shows PostDialog, whose close
 * button pops the back stack. Tapping the image opens the picker, and its result replaces the file
 * and reloads the preview.
 */
package com.wellatia.main.v7_mvp.canvas.post_canvas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ImageUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;

public class PostCanvasFragment extends Fragment implements PostCanvasContract.View2, SmNavigationActivity.RightActionListener {

    /**
     * Set in onAttach and used by the presenter, dialogs and Glide, so it is valid only while
     * attached.
     */
    private Context context;
    private PostCanvasContract.Presenter presenter;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.svPhoto)
    ScrollView svPhoto;
    @BindView(R.id.imgCanvas)
    ImageView imgCanvas;
    @BindView(R.id.etCaption)
    CEditText etCaption;


    /**
     * Filled by readArguments; croppedImageUri is also replaced by a picker result.
     */
    private String roomId;
    private ProfileRecord room;
    private PostDialog dialog;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * The file that both the preview and the upload read, built from croppedImageUri's path.
     */
    private File imageFile;
    private Uri croppedImageUri;

    public PostCanvasFragment() {
    }

    public static PostCanvasFragment newInstance() {
        PostCanvasFragment fragment = new PostCanvasFragment();

        return fragment;
    }

    @Override
    public void setupToolbar() {

        // The host type picks the toolbar calls; with SmNavigationActivity this fragment is
        // registered as the right-action listener, so onRightAction runs on tap.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideNotificationBar();
            // Initialize post button for launching post dialog
            ((SmNavigationActivity) getActivity()).showRightText();
            ((SmNavigationActivity) getActivity()).setRightTextAction(this,
                    AppUtils.localize("Post"));

        }else if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).showRightItem();
            ((ToolbarActivity) getActivity()).setRightTextButton(AppUtils.localize("Post"));
        }
        ThemeColors colorUtil = ServiceLocator.getThemeColors();
        colorUtil.applyBgColor(llRoot);
        colorUtil.applyFgColor(svPhoto);
        colorUtil.applyNeutral500(etCaption);
        etCaption.setHintTextColor(colorUtil.getNeutral200());

        // The loading dialog is created here, so showLoading and hideLoading need setupToolbar to
        // have run, which initView does first. It cannot be cancelled, so it stays up until
        // hideLoading.
        loadingDialog = new CustomTextLoadingDialog(context,
                AppUtils.localize(getString(R.string.loading)));
        loadingDialog.setCancelable(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Log this screen
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_post_canvas, container, false);

        ButterKnife.bind(this, view);

        if (getActivity() != null) {
            // Pan mode shifts the window so the caption field stays visible above the keyboard
            // instead of resizing the layout.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // initView runs right away and touches the bound views, so ButterKnife.bind must come
        // before it.
        presenter = new PostCanvasPresenter(context, this);
        presenter.initView();

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Set the title
        AppUtils.setTitle(getActivity(), R.string.canvas_share_title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Hide the post button
        if(getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity)getActivity()).hideRightText();
        }
    }

    @Override
    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives null; a null croppedImageUri makes initView leave the screen.
            roomId = arguments.getString("roomid");
            croppedImageUri = arguments.getParcelable("croppedImageUri");
        }

    }

    @Override
    public void showLoading() {
        // Skips showing when the fragment is not attached, or when the dialog is already up.
        if(isAdded() && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(int resId) {
        AppUtils.showToast(resId);
    }

    @Override
    public void clearInput() {
        // Only hides the keyboard; the caption text is kept.
        AppUtils.hideKeyboard(context, getActivity());
    }

    @Override
    public void popBackStack() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void createDialog() {
        dialog = new PostDialog(context);
        // Closing the confirmation both dismisses it and leaves the screen.
        dialog.setCloseListener(v -> onDialogCloseClicked(v));
    }

    private void onDialogCloseClicked(View view) {
        dialog.dismiss();
        popBackStack();
    }

    @Override
    public void loadImage() {
        try {
            // Glide loads the file, with a thumbnail request for the same file. setResource is
            // empty so the target never sets the drawable itself; onResourceReady instead sets a
            // bitmap scaled to screen width.
            com.bumptech.glide.Glide.with(context).load(getImageFile()).thumbnail(com.bumptech.glide.Glide.with(context)
                    .load(getImageFile())).into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(imgCanvas){
                @Override
                protected void setResource(Drawable resource) {
                }

                @Override
                public void onLoadCleared(Drawable errorDrawable) {
                    super.onLoadCleared(errorDrawable);
                }

                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    imgCanvas.setImageBitmap(ImageLoader
                            .scaleBitmapToScreenWidth(context, resource));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    @Override
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void clearState() {
        AppUtils.resetState();
    }

    @Override
    public File getImageFile() {
        return imageFile;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void setRoom(ProfileRecord room) {
        this.room = room;
    }

    @Override
    public String getCaption() {
        // Returns the trimmed text, or an empty string when the field has no text, so it never
        // returns null.
        String caption = "";
        if (etCaption.getText() != null) {
            caption = etCaption.getText().toString().trim();
        }
        return caption;
    }

    @Override
    public Uri getCroppedImageUri() {
        return croppedImageUri;
    }

    @OnClick(R.id.imgCanvas)
    public void onCanvasClicked() {
        Bundle args = new Bundle();
        args.putInt("roomid", Integer.parseInt(roomId));
        // The picked image comes back through onActivityResult.
        ImageUtils.openDefaultImagePicker(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current image and file as they were.
        if (resultCode == Activity.RESULT_CANCELED) return;
        switch (requestCode) {
            // Only this request code is handled: the new URI replaces the old one, the file is
            // rebuilt from its path and the preview reloads.
            case 6001:
                croppedImageUri = data.getParcelableExtra("croppedImageUri");
                // Re-initialize file
                setImageFile(new File(croppedImageUri.getPath()));
                loadImage();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is cancelled so it does not outlive the fragment, and the ToolbarActivity
        // right item is hidden.
        if (dialog != null) {
            dialog.cancel();
        }
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).hideRightItem();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    public void onPostClicked() {
        onRightAction();
    }

    @Override
    public void onRightAction() {
        // The Post text is hidden on SmNavigationActivity right after the call, even when
        // submitPost returned early without sending.
        presenter.submitPost();
        if(getActivity() instanceof SmNavigationActivity){
            ((SmNavigationActivity) getActivity()).hideRightText();
        }

    }
}
