/*
 * This is the view half of the canvas detail screen. It builds a SingleCanvasPresenter in
 * onCreateView, and the presenter calls back through the view contract to store the room, canvas
 * model and share/comment flags, then calls refreshCanvasDetails to render them. Some state is
 * created only inside these callbacks: hidePlaceholder creates the loading and permission dialogs
 * and the image loader, and showCanvasView builds the "more" menu. So showLoading, hideLoading,
 * requestStoragePermission and onMoreClicked rely on those callbacks having run first. User
 * actions go back to the presenter (like, delete, download) or open other screens (likes,
 * comments, email, full-screen image). While the fragment is resumed, a room-update broadcast
 * makes the presenter reload.
 */
package com.wellatia.main.v7_mvp.canvas.single_canvas;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.PermissionDialog;
import com.wellatia.main.shared.model.AttendeeView;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;
import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.CustomTypefaceSpan;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.canvas.FullScreenImageActivity;
import com.wellatia.main.v7_mvp.canvas.comment.CanvasCommentFragment;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.likes.LikesFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * <h1>Canvas Details page</h1>
 * used to show Canvas Details page.
 */
public class SingleCanvasFragment extends TitledFragment implements SingleCanvasContract.SingleCanvasViewContract {


    /**
     * The annotated views below are bound by ButterKnife in onCreateView from the inflated layout.
     */
    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.svRoot)
    ScrollView svRoot;

    @BindView(R.id.llActionPanel)
    LinearLayout llActionPanel;

    @BindView(R.id.imgPlaceHolder)
    ImageView imgPlaceHolder;

    @BindView(R.id.llPlaceHolder)
    LinearLayout llPlaceHolder;

    @BindView(R.id.llSingleCanvas)
    LinearLayout llSingleCanvas;

    @BindView(R.id.imgLike)
    ImageView imgLike;

    @BindView(R.id.imgShare)
    ImageView imgShare;

    @BindView(R.id.imgMore)
    ImageView imgMore;

    @BindView(R.id.imgCanvas)
    ImageView imgCanvas;

    @BindView(R.id.tvLike)
    MpTextView tvLike;

    @BindView(R.id.tvCaption)
    ExpandableTextView tvCaption;

    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;

    @BindView(R.id.tvComment)
    MpTextView tvComment;

    @BindView(R.id.imgComment)
    ImageView imgComment;

    @BindView(R.id.ptvProfile)
    CProfileTimeView ptvProfile;

    /**
     * Theme colours from the service locator, set in onCreateView and used for styling and for the
     * like icon tint.
     */
    ThemeColors styler;
    private ImageLoader imageLoader;

    /**
     * Captured in onAttach, which runs before onCreateView, so it is available when the presenter
     * is built.
     */
    private Context context;

    /**
     * These three dialogs are created lazily: the loading and permission ones in hidePlaceholder,
     * the error one in showCanvasNotFound.
     */
    private CustomTextLoadingDialog loadingDialog;
    private PermissionDialog permissionDialog;
    private CBaseCustomDialog errorDialog;

    /**
     * Filled from the fragment arguments in showRoomHeader.
     */
    private int roomId;
    private int canvasId;
    /**
     * Both the room and the canvas model are pushed in by the presenter through showRoom and
     * showCanvas, and refreshCanvasDetails reads them.
     */
    private CDRoom canvasEntity;
    private AttendeeView canvasModel;
    private boolean redirectToComment;

    private SingleCanvasContract.SingleCanvasPresenterContract singleCanvasPresenter;

    /**
     * Set through setEmailEnabled and used to decide whether the share icon is shown.
     */
    private boolean shareEnabled;
    /**
     * Passed to the comment screen as its commentEnabled argument.
     */
    private boolean commentEnabled;

    /**
     * The dialog and its four rows are built in showCanvasView; tvDelete's visibility is reset on
     * each open.
     */
    private Dialog moreDialog;
    private MpTextView tvCopyLink;
    private MpTextView tvEmailCanvas;
    private MpTextView tvDownloadCanvas;
    private MpTextView tvDelete;

    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setActionBarTitle(getActivity(), getTitle());
        View view = inflater.inflate(R.layout.fragment_single_canvas, null);
        ButterKnife.bind(this, view);
        styler = ServiceLocator.getThemeColors();
        // The presenter gets the context stored in onAttach together with this fragment as its
        // view.
        this.singleCanvasPresenter = new SingleCanvasPresenter(context, this);
        this.singleCanvasPresenter.showNetworkError();
        return view;
    }

    @Override
    public void showLoading() {
        // Shows nothing once the fragment is detached; loadingDialog must already exist from
        // hidePlaceholder.
        if (isAdded()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int resourceId) {
        AppUtils.showToast(AppUtils.localize(getString(resourceId)));
    }

    @Override
    public void hidePlaceholder() {
        root.setVisibility(View.VISIBLE);
        // Dialogs and the image loader are created here rather than in onCreateView, so loading
        // and permission calls before this callback would find them unset.
        loadingDialog = new CustomTextLoadingDialog(context,AppUtils.localize(getString(R.string.loading)));
        permissionDialog = new PermissionDialog(context);
        imageLoader = ServiceLocator.getImageLoader();
        applyStyles();
    }

    private void applyStyles() {
        styler.styleScrollView(svRoot);
        styler.styleActionIcons(imgLike, imgShare, tvLike, tvComment);
        styler.styleBackground(root, llSingleCanvas);
        styler.styleCommentIcon(imgComment);
        styler.stylePlaceholderIcon(imgPlaceHolder);
        styler.stylePlaceholder(llPlaceHolder);
    }

    @Override
    public void showCanvasView() {
        // A new dialog is built on each call, replacing the earlier one and its row references.
        moreDialog = new Dialog(context);
        moreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        moreDialog.setContentView(R.layout.dialog_canvas_more);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes and overrides only the size, so the menu
        // spans the full width.
        wmlp.copyFrom(moreDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        moreDialog.getWindow().setAttributes(wmlp);

        tvCopyLink = moreDialog.findViewById(R.id.tvCopyLink);
        tvEmailCanvas = moreDialog.findViewById(R.id.tvEmailCanvas);
        tvDownloadCanvas = moreDialog.findViewById(R.id.tvDownloadCanvas);
        tvDelete = moreDialog.findViewById(R.id.tvDelete);

        tvCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLink();
                moreDialog.dismiss();
            }
        });

        tvEmailCanvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEmailDialog();
                moreDialog.dismiss();
            }
        });

        tvDownloadCanvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
                moreDialog.dismiss();
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes first; deletion is asked of the presenter only on the positive
                // button, and it reports back through onCanvasDeleted.
                moreDialog.dismiss();
                new AlertDialog.Builder(context)
                        .setMessage(AppUtils.localize(getString(R.string.delete_confirmation)))
                        .setPositiveButton(AppUtils.localize(getString(R.string.delete)), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                singleCanvasPresenter.deleteCanvas();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(AppUtils.localize(getString(R.string.cancel)), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void showRoomHeader() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Missing keys fall back to 1 for both ids and to false for the redirect flag; without
            // arguments, the fields keep their 0 defaults.
            roomId = bundle.getInt("roomId", 1);
            canvasId = bundle.getInt("canvasId", 1);
            redirectToComment = bundle.getBoolean("redirectCommentView");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onDestroy; each ROOM_UPDATE broadcast
        // makes the presenter reload the data.
        BroadcastHelper.register(SingleCanvasFragment.this,
                BroadcastHelper.BroadcastAction.ROOM_UPDATE,
                new BroadcastReceiver() {

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        singleCanvasPresenter.loadData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Clears the background of the window's root view; any exception is printed and
            // ignored so that destruction still completes.
            getActivity().findViewById(android.R.id.content).getRootView().setBackground(null);
            BroadcastHelper.unregister(SingleCanvasFragment.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshCanvasDetails() {
        // Needs showRoom to have run; the toolbar title becomes the localized room name.
        AppUtils.setActionBarTitle(getActivity(), AppUtils.localize(getCanvasEntity().getRoomname()));
        rlHeader.setVisibility(View.VISIBLE);
        llActionPanel.setVisibility(View.VISIBLE);
        RecordTwenty canvasRecord = getCanvasModel().getAttendee();
        // integer9 is the value that onMoreClicked compares with AppState.userId, and here it keys
        // the profile lookup; integer7 is formatted as the shown time.
        ProfileRecord profileData = ChatQueries.getProfile(canvasRecord.getInteger9());
        ptvProfile.setProfile(profileData, AppUtils.formatTime((canvasRecord.getInteger7())));

        String attendeeName = "";
        if (profileData != null) {
            attendeeName = profileData.getFirstName() + " " + profileData.getLastName();
        }
        // A missing profile, or blank first and last names, falls back to "Guest".
        if (attendeeName.trim().matches(""))
            attendeeName = "Guest";

        // integer10 equal to 1 shows the filled icon in the brand colour; any other value shows
        // the outline icon in neutral.
        imgLike.setImageResource(canvasRecord.getInteger10() == 1 ? R.drawable.ic_feed_liked_20dp : R.drawable.ic_feed_like_20dp);
        imgLike.setColorFilter(canvasRecord.getInteger10() == 1 ? styler.getBrandBg() : styler.getNeutral500());
        // Counts appear only when positive: 3 shows "3", while 0 shows a single space.
        tvLike.setText(canvasRecord.getInteger5() > 0 ? canvasRecord.getInteger5().toString() : " ");
        tvComment.setText(canvasRecord.getInteger13() > 0 ? canvasRecord.getInteger13().toString() : " ");

        imgShare.setVisibility(shareEnabled ? View.VISIBLE : View.GONE);

        // An empty text2, or the marker NOMESSAGE in any letter case, leaves the comment part
        // empty.
        String comment = !canvasRecord.getText2().isEmpty() && !canvasRecord.getText2().equalsIgnoreCase("NOMESSAGE") ? canvasRecord.getText2() : "";
        String caption = attendeeName + " " + comment;

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(caption);
        // The caption shows only when there is text beyond the name. For example, "Guest " trims
        // to length 5, which equals the name's 5, so it stays hidden. "Guest hi" trims to 8, so
        // "Guest" goes bold over 0..5 and the rest is regular.
        if (stringBuilder.toString().trim().length() > attendeeName.trim().length()) {
            stringBuilder.setSpan(new CustomTypefaceSpan(TypefaceUtils.getTypeface("bold")), 0, attendeeName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            stringBuilder.setSpan(new CustomTypefaceSpan(TypefaceUtils.getTypeface("regular")), attendeeName.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvCaption.setVisibility(View.VISIBLE);
            tvCaption.setText(stringBuilder);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        RequestOptions options = ServiceLocator.getImageLoader().getBannerOptions();
        // The request is sized to the screen width at an aspect ratio of 1.8; a width of 1080
        // gives 1080×600.
        options.override(width, (int) ((double) width / 1.80d));

        // Without a photo, the placeholder is shown and no image request is made.
        if (canvasModel.getPhoto() == null) {
            imgCanvas.setVisibility(View.GONE);
            llPlaceHolder.setVisibility(View.VISIBLE);
            return;
        }
        ImageLoader.loadImage(context, canvasModel.getPhoto().getUrl(), options, new ImageViewTarget(imgCanvas) {
            @Override
            public void setResource(Object resource) {
                setDrawable((Drawable) resource);
            }

            @Override
            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                // Forwards to the Drawable overload below, which shows the image and hides the
                // placeholder; the base class handler is not called.
                onResourceReady((Drawable) resource, transition);
            }

            // On failure, the image view is hidden and the placeholder is shown instead.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                imgCanvas.setVisibility(View.GONE);
                llPlaceHolder.setVisibility(View.VISIBLE);
            }

            public void onResourceReady(@Nullable Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                imgCanvas.setVisibility(View.VISIBLE);
                llPlaceHolder.setVisibility(View.GONE);
                imgCanvas.setImageDrawable(resource);
            }

            // Overrides the base target's setDrawable with an empty body, so calls that the base
            // class routes here leave the view unchanged.
            public void setDrawable(@Nullable Drawable placeholder) {

            }
        }, null);
    }

    @Override
    public void onCanvasDeleted() {
        // After a successful delete, this leaves the screen as a back press would.
        getActivity().onBackPressed();
    }

    public void requestStoragePermission() {
        // The app's own rationale dialog comes first: Allow starts the system check, and Deny only
        // shows the rationale as a toast.
        permissionDialog.setMessage(R.string.permission_storage_rationale);
        permissionDialog.setPositiveButton(R.string.allow, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStoragePermission();
                permissionDialog.dismiss();
            }
        });
        permissionDialog.setNegativeButton(R.string.deny, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showToast(R.string.permission_storage_rationale);
                permissionDialog.dismiss();
            }
        });
        permissionDialog.show();
    }


    /**
     * Granted starts the presenter's download; on a rationale prompt the request simply continues,
     * since the explanation was already shown.
     */
    public void checkStoragePermission() {
        // check for permission
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        singleCanvasPresenter.downloadImage();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        AppUtils.showToast(R.string.permission_storage_rationale);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    @Override
    public void showRoom(CDRoom room) {
        canvasEntity = room;
    }

    @Override
    public void showCanvas(AttendeeView model) {
        canvasModel = model;
    }

    @Override
    public void setEmailEnabled(boolean enabled) {
        this.shareEnabled = enabled;
    }

    @Override
    public void setCommentsEnabled(boolean enabled) {
        commentEnabled = enabled;
    }

    @Override
    public AttendeeView getCanvasModel() {
        return canvasModel;
    }

    public CDRoom getCanvasEntity() {
        return this.canvasEntity;
    }

    @Override
    public int getRoomId() {
        return this.roomId;
    }

    @Override
    public int getCanvasId() {
        return this.canvasId;
    }

    public boolean isCommentEnabled() {
        return commentEnabled;
    }

    public static SingleCanvasFragment newInstance() {
        return new SingleCanvasFragment();
    }

    /**
     * The keys match those read in showRoomHeader and the extras that the host activity reads.
     */
    public static SingleCanvasFragment newInstanceWithArgs(int roomId,
                                                           int canvasId,
                                                           int msgId,
                                                           boolean redirectToComment) {
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        bundle.putInt("canvasId", canvasId);
        bundle.putInt("msgId", msgId);
        bundle.putBoolean("redirectCommentView", redirectToComment);
        SingleCanvasFragment singleCanvasFragment = new SingleCanvasFragment();
        singleCanvasFragment.setArguments(bundle);
        return singleCanvasFragment;
    }

    /*----------------------------
     * More dialog actions
     ----------------------------*/
    public void copyLink() {
        // The copied link is the photo URL.
        ServiceLocator.getConfigUtil().copyToClipboard(context, canvasModel.getPhoto().getUrl());
        AppUtils.showToast(AppUtils.localize(getString(R.string.copied_to_clipboard)));
    }

    public void openEmailDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        // The canvas id is taken from the attendee's integer3, the same value openComments passes
        // as canvasId, and is sent as text with type 2.
        bundle.putString("canvasId", "" + canvasModel.getAttendee().getInteger3());
        Intent intent = new Intent(context, EmailDialogActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showCanvasNotFound() {
        // OK pops this fragment's back stack entry and then finishes the host activity.
        errorDialog = new CBaseCustomDialog(context, R.string.error, R.string.no_content_available);
        errorDialog.show();
        errorDialog.setPositiveButton(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().finish();
            }
        });
    }

    public void openLikes() {
        // Replaces this screen and adds a back stack entry, so pressing back returns to the canvas
        // details.
        LikesFragment likesFragment = LikesFragment.newInstance("canvas", canvasId, true);

        if (getActivity() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.replace(R.id.activity_mainframe, likesFragment).commit();
        }
    }

    public void openComments() {
        CanvasCommentFragment fragment = CanvasCommentFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("canvasId", canvasModel.getAttendee().getInteger3());
        bundle.putInt("roomId", getRoomId());
        bundle.putBoolean("commentEnabled", isCommentEnabled());
        fragment.setArguments(bundle);
        // In tab mode the host's addFragment is used, and this transaction is left uncommitted;
        // tab mode needs the host to be a BottomNavigationActivity.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack("");
        if (AppUtils.isTabMode()) {
            ((BottomNavigationActivity) getActivity()).addFragment(fragment, "commentFragment");
        } else {
            fragmentTransaction.add(R.id.activity_mainframe, fragment).commit();
        }
    }

    /*--------------------------------
     * OnClick handlers
     ---------------------------------*/
    @OnClick({R.id.imgLike, R.id.tvLike})
    public void onLikeClicked(View view) {
        try {
            // The like icon toggles the like through the presenter; the count text opens the likes
            // list only when the count is positive. Exceptions are printed and swallowed.
            switch (view.getId()) {
                case R.id.imgLike:
                    singleCanvasPresenter.toggleLike();
                    break;
                case R.id.tvLike:
                    if (canvasModel.getCount() > 0)
                        openLikes();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imgComment)
    public void onCommentClicked() {
        openComments();
    }

    @OnClick(R.id.imgShare)
    public void onShareClicked() {
        AppUtils.shareText(context, AppUtils.buildShareText(canvasModel));
    }

    @OnClick(R.id.imgMore)
    public void onMoreClicked() {
        if (canvasModel != null && canvasModel.getAttendee() != null) {
            // The delete row is shown only when the attendee's integer9 matches the current user;
            // moreDialog must already have been built in showCanvasView.
            tvDelete.setVisibility(canvasModel.getAttendee().getInteger9() == AppState.userId ? View.VISIBLE : View.GONE);
            moreDialog.show();
        }
    }

    @OnClick(R.id.tvCaption)
    public void onCaptionClicked() {
        // Expands or collapses the caption.
        tvCaption.toggle();
    }

    @OnClick(R.id.imgCanvas)
    public void onPreviewImage() {
        // Opens the photo URL full screen under the "link" extra.
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putExtra("link",canvasModel.getPhoto().getUrl());
        context.startActivity(intent);
    }

    @Override
    public String getTitle() {
        // onCreateView sets this empty string as the initial toolbar title, which
        // refreshCanvasDetails later replaces with the room name.
        return "";
    }
}
