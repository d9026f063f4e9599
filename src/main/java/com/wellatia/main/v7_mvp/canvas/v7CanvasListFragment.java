/*
 * Shows a room's canvas posts either as a vertical list or as a three-column grid, each inside its
 * own swipe-to-refresh container, and routes every load, sync and item action through a
 * CanvasContract.Presenter created in onCreateView. It implements CanvasContract.View2 so the
 * presenter can hand it the room, the canvas list and the page and flag values, and the two
 * adapter listener interfaces so taps on items land here. The canvasList field is one list object
 * shared by both adapters and changed in place by diffCanvasLists. Between onResume and onPause,
 * autoRefreshRunnable reposts itself on the handler every 7000 ms. Item callbacks record the
 * selected canvas, position and photo before opening the dialogs or fragments that read them back.
 * setupTitle must run before the loading and delete dialogs are used, setupListView before
 * anything that reads themeHelper, and setupClickListeners before onMoreClicked2.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.DeleteNoteDialog;
import com.wellatia.main.shared.dialog.PermissionDialog;
import com.wellatia.main.shared.event.HiddenHolder;
import com.wellatia.main.shared.model.AttendeeView;
import com.wellatia.main.shared.model.V7Photo;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.executor.BackgroundExecutor;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.ImageUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThankYouDialogs;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.canvas.comment.CanvasCommentFragment;
import com.wellatia.main.v7_mvp.canvas.post_canvas.PostCanvasFragment;
import com.wellatia.main.v7_mvp.canvas.single_canvas.SingleCanvasFragment;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.likes.LikesFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class v7CanvasListFragment extends TitledFragment implements
        CanvasGridAdapter.OnGridItemListener,
        CanvasListAdapter.OnCanvasActionListener,
        CanvasContract.View2 {

    /**
     * Indicates whether the comment button is enabled or not
     */
    private boolean commentEnabled;
    /**
     * View for displaying progress
     */
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Created in onCreateView; carries the auto-refresh loop and the delayed stop-refresh
     * runnables, whose pending posts are removed in onPause and onDestroy.
     */
    private Handler handler;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.rvCanvasList)
    RecyclerView rvCanvasList;
    @BindView(R.id.fabUpload)
    FloatingActionButton fabUpload;
    @BindView(R.id.vListMode)
    View vListMode;
    @BindView(R.id.imgListMode)
    ImageView imgListMode;
    @BindView(R.id.rlListMode)
    RelativeLayout rlListMode;
    @BindView(R.id.vGridMode)
    View vGridMode;
    @BindView(R.id.rlGridMode)
    RelativeLayout rlGridMode;
    @BindView(R.id.imgGridMode)
    ImageView imgGridMode;
    @BindView(R.id.swipeRefreshCanvasList)
    SwipeRefreshLayout swipeRefreshCanvasList;
    @BindView(R.id.rvCanvasGrid)
    RecyclerView rvCanvasGrid;
    @BindView(R.id.swipeRefreshCanvasGrid)
    SwipeRefreshLayout swipeRefreshCanvasGrid;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.llNewPosts)
    LinearLayout llNewPosts;
    @BindView(R.id.tvNewPosts)
    MpTextView tvNewPosts;
    @BindView(R.id.ivArrowUp)
    ImageView ivArrowUp;
    /**
     * Read from the fragment arguments in setupToolbar; getTitle and openRoomChat fall back to it
     * while room is still null.
     */
    private String roomName;
    /**
     * Stays 0 when there are no arguments or the "roomid" key is absent; it is sent to the
     * presenter and to child fragments as it stands.
     */
    private int roomId = 0;
    private boolean newPostsAvailable = false;
    /**
     * Written only by setTimestamp, and passed as the second argument to presenter.syncCanvases on
     * every auto-refresh tick.
     */
    private int pageNumber;
    /**
     * Null until showRoom is called; updateRoomUi treats a null room as invalid and navigates
     * back.
     */
    private CDRoom room;
    /**
     * Starts in list mode; flipped only by the two header clicks, and read by setupGridView to
     * choose which header is tinted as active.
     */
    private boolean isListMode = true;
    private CanvasListAdapter listAdapter;
    private CanvasGridAdapter gridAdapter;
    private PermissionDialog permissionDialog;
    private ThemeColors themeHelper;
    private DeleteNoteDialog actionDialog;
    private Context context;
    /**
     * Stays 0 until the first onPause, so the 60 second check in onResume is skipped on the first
     * resume.
     */
    private long pausedAt;
    /**
     * scrollToTop hands this same object to both adapters, so removals made in diffCanvasLists
     * show up in both.
     */
    private List<AttendeeView> canvasList;
    private CanvasContract.Presenter presenter;
    private boolean canUpload;
    private Dialog moreDialog;
    private MpTextView copyLinkText;
    private MpTextView emailText;
    private MpTextView downloadText;
    private MpTextView deleteText;
    private V7Photo photo;
    /**
     * Kept as fields so the exact instances posted in hideProgress can later be removed from the
     * handler in onDestroy.
     */
    private Runnable listStopRunnable;
    private Runnable gridStopRunnable;
    /**
     * Set by the item callbacks and returned by getSelectedCanvas; openEmailDialog,
     * openSingleCanvas, openCommentFragment and openLikesFragment dereference it without a null
     * check.
     */
    private RecordTwenty selectedCanvas;
    private int selectedPosition;
    @BindView(R.id.actionBar)
    LinearLayout actionBar;


    /**
     * The stored context is used later for the presenter, dialogs, adapters and intents, so it
     * must be set before onCreateView runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setActivityTitle(getActivity(), getTitle());
        // Inflated with a null parent, so layout parameters declared on the layout's root element
        // are not applied against the container.
        View rootView = inflater.inflate(R.layout.activity_canvas_listview, null);
        ButterKnife.bind(this, rootView);
        // A no-argument Handler binds to the looper of the calling thread, which is the main
        // thread during onCreateView, so everything posted to it runs on the UI thread.
        handler = new Handler();
        // The presenter gets this fragment as its view; autoRefreshRunnable checks it for null
        // because that runnable can exist before this line runs.
        presenter = new CanvasPresenter(context, this);
        // Called only after ButterKnife.bind, so any callback into this view that it reaches
        // already finds the bound views.
        presenter.showNetworkError();
        return rootView;
    }

    @Override
    public void showLoading() {
        // loadingDialog is created in setupTitle, so that method must have run first; the isAdded
        // check avoids showing a dialog for a detached fragment.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int message) {
        // The argument is a string resource id, not literal text.
        AppUtils.showToast(AppUtils.safeText(getString(message)));
    }

    /**
     * Builds the loading, permission and delete dialogs and configures both recycler views and
     * their refresh listeners, so it has to run before showLoading, showPermissionDialog or
     * onDeleteClick.
     */
    @Override
    public void setupTitle() {
        ModuleUtils.setModuleIcon("canvas", context, ivEmptyState);
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.safeText(getString(R.string.loading)));
        permissionDialog = new PermissionDialog(context);

        //Initialize recyclerView
        rvCanvasList.setLayoutManager(new ScrollingLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false, 200));
        // A zero change duration together with disabled change animations makes the
        // notifyItemChanged calls from diffCanvasLists redraw a row in place instead of
        // cross-fading it.
        rvCanvasList.getItemAnimator().setChangeDuration(0);
        rvCanvasList.setHasFixedSize(true);
        rvCanvasList.setItemViewCacheSize(3);
        rvCanvasList.setDrawingCacheEnabled(true);

        if (rvCanvasList.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) rvCanvasList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The grid lays items out in 3 columns.
        rvCanvasGrid.setLayoutManager(new GridLayoutManager(context, 3));
        rvCanvasGrid.getItemAnimator().setChangeDuration(0);
        rvCanvasGrid.setHasFixedSize(true);
        rvCanvasGrid.setItemViewCacheSize(3);
        rvCanvasGrid.setDrawingCacheEnabled(true);
        if (rvCanvasGrid.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) rvCanvasGrid.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Both pull-to-refresh gestures go to refreshCanvas; the matching stop runnables are kept
        // so hideProgress can post them with a delay.
        swipeRefreshCanvasList.setOnRefreshListener(this::onRefreshList);
        listStopRunnable = this::stopListRefresh;
        swipeRefreshCanvasGrid.setOnRefreshListener(this::onRefreshGrid);
        gridStopRunnable = this::stopGridRefresh;
        //Initialize Action Dialog
        actionDialog = new DeleteNoteDialog(context);
        actionDialog.setCancelListener(this::onCancelAction);
        actionDialog.setConfirmListener(this::onConfirmDelete);
    }

    private void onRefreshList() {
        refreshCanvas();
    }

    private void stopListRefresh() {
        swipeRefreshCanvasList.setRefreshing(false);
    }

    private void onRefreshGrid() {
        refreshCanvas();
    }

    private void stopGridRefresh() {
        swipeRefreshCanvasGrid.setRefreshing(false);
    }

    private void onCancelAction(View view) {
        actionDialog.dismiss();
    }

    private void onConfirmDelete(View view) {
        presenter.setupClickListeners();
        actionDialog.dismiss();
    }

    /**
     * Rebuilds a fresh list through the presenter and diffs it against the one on screen; nothing
     * happens while either list is null, for example before showCanvases has been called.
     */
    @Override
    public void notifyItemChanged() {
        ArrayList<AttendeeView> newList = presenter.buildCanvasList();
        if (canvasList != null && newList != null) {
            diffCanvasLists(canvasList, newList);
        }
    }

    /**
     * themeHelper is assigned here, and setupClickListeners and setupGridView dereference it, so
     * this method must run before either of them.
     */
    @Override
    public void setupListView() {
        //Change color of icons and titles
        themeHelper = ServiceLocator.getThemeColors();
        themeHelper.applyHeaderStyle(rlListMode, imgListMode, vListMode);
        themeHelper.applyHeaderStyle(rlGridMode, imgGridMode, vGridMode);
        themeHelper.applyBgColor(llEmptyState, rvCanvasList, rvCanvasGrid, root);
        themeHelper.applyNeutral50(ivEmptyState);
        themeHelper.applyNeutral300(tvEmptyStateTitle);
        themeHelper.applyNeutral200(tvEmptyStateSubTitle);
        fabUpload.setBackgroundTintList(ColorStateList.valueOf(themeHelper.getButtonBg()));
        fabUpload.setColorFilter(themeHelper.getButtonFg());
        swipeRefreshCanvasList.setColorSchemeColors(themeHelper.getBrandBg());
        swipeRefreshCanvasGrid.setColorSchemeColors(themeHelper.getBrandBg());
        tvNewPosts.setTextColor(themeHelper.getButtonFg());
        themeHelper.applyButtonFg(ivArrowUp);
        llNewPosts.getBackground().setColorFilter(themeHelper.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Builds the more-options sheet once and keeps references to its four options; onMoreClicked2
     * later toggles the delete option and shows the sheet.
     */
    @Override
    public void setupClickListeners() {
        moreDialog = new Dialog(context);
        moreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        moreDialog.setContentView(R.layout.dialog_canvas_more);
        // The dialog's current window attributes are copied first so that only the width and
        // height change, giving a full-width sheet whose height wraps its content.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(moreDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        moreDialog.getWindow().setAttributes(layoutParams);
        LinearLayout root = moreDialog.findViewById(R.id.root);
        copyLinkText = moreDialog.findViewById(R.id.tvCopyLink);
        emailText = moreDialog.findViewById(R.id.tvEmailCanvas);
        downloadText = moreDialog.findViewById(R.id.tvDownloadCanvas);
        deleteText = moreDialog.findViewById(R.id.tvDelete);
        themeHelper.applyBgColor(root);
        themeHelper.applyNeutral500(copyLinkText, emailText, downloadText, deleteText);
        themeHelper.applyErrorColor(deleteText);
        copyLinkText.setOnClickListener(this::onCopyLinkClick);
        emailText.setOnClickListener(this::onEmailClick);
        downloadText.setOnClickListener(this::onDownloadClick);
        deleteText.setOnClickListener(this::onDeleteClick);
    }

    /**
     * Each option handler runs its action and then dismisses the sheet; copyLink and
     * openEmailDialog rely on photo and selectedCanvas set by onMoreClicked2.
     */
    private void onCopyLinkClick(View optionView) {
        copyLink();
        moreDialog.dismiss();
    }

    private void onEmailClick(View optionView) {
        openEmailDialog();
        moreDialog.dismiss();
    }

    private void onDownloadClick(View optionView) {
        showPermissionDialog();
        moreDialog.dismiss();
    }

    /**
     * Closes the sheet and opens the delete confirmation; actionDialog is still null if setupTitle
     * has not run, in which case nothing opens.
     */
    private void onDeleteClick(View optionView) {
        moreDialog.dismiss();
        moreDialog.dismiss();
        if (actionDialog != null) {
            actionDialog.show();
        }
    }

    /**
     * Reads the room name and id from the arguments; with no arguments, roomName stays null and
     * roomId stays 0.
     */
    @Override
    public void setupToolbar() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            roomName = arguments.getString("name");
            roomId = arguments.getInt("roomid", 0);
        }
    }

    /**
     * Records the pause time for the staleness check in onResume and removes the pending
     * auto-refresh post, so no sync runs while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        getActivity().findViewById(android.R.id.content).getRootView().setBackground(null);
        pausedAt = System.currentTimeMillis();
        if (handler != null) {
            handler.removeCallbacks(autoRefreshRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber is registered twice, so the guard keeps repeated
        // resumes from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs one sync immediately and schedules the next tick 7000 ms later; onPause removes the
        // pending post, so each resume starts exactly one chain.
        autoRefreshRunnable.run();
        // A full reload is done only after a pause of over 60 s: paused at T and resumed at T+90 s
        // gives 90000 > 60000, so refreshCanvas runs; resumed at T+30 s, only the sync above runs.
        if (pausedAt > 0 && System.currentTimeMillis() - pausedAt > 60000) {
            refreshCanvas();
        }
    }

    @Override
    public String getTitle() {
        return AppUtils.safeText(room == null ? roomName : room.getRoomname());
    }

    /**
     * Removes every runnable this fragment may have posted and unregisters from EventBus; an
     * exception there is only printed, so actionDialog is still cancelled afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getActivity().findViewById(android.R.id.content).getRootView().setBackground(null);

            if (handler != null) {

                if (gridStopRunnable != null)
                    handler.removeCallbacks(gridStopRunnable);

                if (listStopRunnable != null)
                    handler.removeCallbacks(listStopRunnable);

                if (autoRefreshRunnable != null)
                    handler.removeCallbacks(autoRefreshRunnable);
            }

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (actionDialog != null) {
            actionDialog.cancel();
        }

    }

    /**
     * A null room shows an error toast and goes back; otherwise the comment flag comes from
     * getNocomment() == 0 and the upload flag from getClosed() == 0.
     */
    private void updateRoomUi() {
        if (room == null) {
            showErrorAndBack(R.string.discussion_toast_invalidroom);
        } else {
            //comment only enabled if spacing is 0
            setCommentEnabled(room.getNocomment() == 0);
            //upload only enabled if width is 0
            setCanUpload(room.getClosed() == 0);
            updateUploadButton();
            if (getFragmentManager() != null) {
                // The title is reset only when this fragment is visible and neither the comment
                // screen nor the post screen is found by tag, so the title is not overwritten
                // while those screens are on top.
                CanvasCommentFragment commentFragment = (CanvasCommentFragment) getFragmentManager().findFragmentByTag("commentFragment");

                PostCanvasFragment postCanvasFragment = (PostCanvasFragment) getFragmentManager().findFragmentByTag("PostCanvasFragment");

                if (isVisible()) {
                    if (commentFragment == null && postCanvasFragment == null) {
                        openRoomChat();
                    }
                }
            }
            // This check runs after updateUploadButton, so it decides the final button state: a
            // closed value of 1 hides the button and any other value shows it.
            if (getRoom().getClosed() == 1) {
                hideUploadButton();
            } else {
                showUploadButton();
            }

        }
    }

    /**
     * Builds new list and grid adapters over the current canvasList and attaches them; comments
     * are allowed whenever the room has not been loaded yet, and nothing happens while canvasList
     * is null.
     */
    @Override
    public void scrollToTop() {
        if (canvasList != null) {
            boolean commentEnabled = room == null || room.getNocomment() == 0;
            listAdapter = new CanvasListAdapter(context, canvasList, this, commentEnabled);
            gridAdapter = new CanvasGridAdapter(context, canvasList, this);
            rvCanvasList.setAdapter(listAdapter);
            rvCanvasGrid.setAdapter(gridAdapter);
            updateEmptyState();
        }
    }

    /**
     * Show permission rationale dialog
     */
    public void showPermissionDialog() {
        permissionDialog.setMessage(R.string.permission_storage_rationale);
        permissionDialog.setPrimaryButton(R.string.allow, this::onAllowPermission);
        permissionDialog.setSecondaryButton(R.string.deny, this::onDenyPermission);
        permissionDialog.show();
    }

    private void onAllowPermission(View view) {
        requestStoragePermission();
        permissionDialog.dismiss();
    }

    private void onDenyPermission(View view) {
        AppUtils.showToast(R.string.permission_storage_rationale);
        permissionDialog.dismiss();
    }

    /**
     * Request external storage permission
     */
    public void requestStoragePermission() {
        // On grant it calls presenter.setupListView; when a rationale is due, the token continues
        // the request so the system prompt is still shown.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        presenter.setupListView();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        AppUtils.showToast(R.string.permission_storage_rationale);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void showRoom(CDRoom room) {
        this.room = room;
        updateRoomUi();
    }

    /**
     * Stores only the reference; the adapters pick the list up in scrollToTop or
     * notifyListChanged.
     */
    @Override
    public void showCanvases(List<AttendeeView> canvases) {
        this.canvasList = canvases;
    }

    public void setSelectedCanvas(RecordTwenty selectedCanvas) {
        this.selectedCanvas = selectedCanvas;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Before scrollToTop both adapters are null, and only the scroll and the empty-state update
     * take effect.
     */
    @Override
    public void notifyListChanged() {
        if (listAdapter != null) {
            listAdapter.setItems(canvasList);
        }
        if (gridAdapter != null) {
            gridAdapter.setItems(canvasList);
        }
        rvCanvasList.smoothScrollToPosition(0);
        updateEmptyState();
    }

    /**
     * Update empty state
     */
    public void updateEmptyState() {
        if (canvasList != null && canvasList.size() == 0) {
            showEmptyState2();
        } else {
            hideEmptyState();
        }
    }

    @Override
    public void setEmailAllowed(boolean emailAllowed) {
        // The flag is stored in newPostsAvailable.
        newPostsAvailable = emailAllowed;
    }

    public void setPhoto(V7Photo photo) {
        this.photo = photo;
    }

    /**
     * Sets the value indicating if upload is enabled or not
     *
     * @param canUpload - boolean
     */
    public void setCanUpload(boolean canUpload) {
        this.canUpload = canUpload;
    }

    /**
     * Sets the value indicating if comment is enabled or not
     *
     * @param commentEnabled - boolean
     */
    public void setCommentEnabled(boolean commentEnabled) {
        this.commentEnabled = commentEnabled;
    }

    @Override
    public void setTimestamp(int timestamp) {
        // The value is stored as pageNumber, which every auto-refresh tick passes to the
        // presenter.
        this.pageNumber = timestamp;
    }

    @Override
    public List<AttendeeView> getCanvases() {
        return canvasList;
    }

    public CDRoom getRoom() {
        return room;
    }

    @Override
    public int getRoomId() {
        return roomId;
    }

    @Override
    public RecordTwenty getSelectedCanvas() {
        return selectedCanvas;
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public V7Photo getSelectedPhoto() {
        return photo;
    }


    /**
     * Gets the value indicating if upload is enabled or not
     */
    public boolean canUpload() {
        return canUpload;
    }

    /**
     * Gets the value indicating is comment is enabled or not
     */
    public boolean isCommentEnabled() {
        return commentEnabled;
    }


    /**
     * Hides the upload button
     */
    public void hideUploadButton() {
        // Also clears the padding of both recycler views.
        fabUpload.hide();
        rvCanvasList.setPadding(0, 0, 0, 0);
        rvCanvasGrid.setPadding(0, 0, 0, 0);
    }

    /**
     * Shows the upload button
     */
    public void showUploadButton() {
        fabUpload.show();
    }

    /**
     * Show empty state layout
     */
    public void showEmptyState2() {
        llEmptyState.setVisibility(View.VISIBLE);
        actionBar.setVisibility(View.GONE);
    }

    /**
     * Hide empty state layout
     */
    public void hideEmptyState() {
        llEmptyState.setVisibility(View.GONE);
        actionBar.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the image picker for a new canvas
     */
    @OnClick(R.id.fabUpload)
    public void uploadCanvas() {
        Bundle bundle = new Bundle();
        bundle.putInt("roomid", getRoomId());
        // The picker is opened on this fragment so its result comes back to onActivityResult; the
        // bundle built just above is not passed on.
        ImageUtils.openDefaultImagePicker(this);
    }

    @OnClick(R.id.llNewPosts)
    public void onClickNewPosts() {
        // Fades out the new-posts banner and reloads from the presenter.
        setNewPostsVisible(false);
        refreshCanvas();
    }

    /**
     * @return A new instance of fragment v7CanvasListFragment.
     */
    public static v7CanvasListFragment newInstance() {
        // No arguments are set here, so setupToolbar finds none unless the caller sets them before
        // the fragment is attached.
        v7CanvasListFragment fragment = new v7CanvasListFragment();
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result skips both branches, so data is only read when the result was not
        // cancelled.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        switch (requestCode) {
            // Request code 1515 only shows the thank-you dialog.
            case 1515:
                ThankYouDialogs.showWithImageName(getActivity(), AppUtils.safeText(getString(R.string.canvas_post_title)), AppUtils.safeText(getString(R.string.canvas_post_message)), "PopIcon_Share");
                break;
            // Request code 6001 forwards the "croppedImageUri" extra to a new PostCanvasFragment;
            // data must be non-null for this branch.
            case 6001:
                //Launch upload canvas fragment
                PostCanvasFragment postCanvasFragment = PostCanvasFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putParcelable("croppedImageUri", data.getParcelableExtra("croppedImageUri"));
                // Here the room id is passed as a String under "roomid", whereas openSingleCanvas
                // and openCommentFragment pass an int under "roomId".
                bundle.putString("roomid", "" + roomId);
                postCanvasFragment.setArguments(bundle);
                final FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.addToBackStack("");
                // On tablets the host activity, cast to BottomNavigationActivity, adds the
                // fragment; on phones it is added over activity_mainframe with the tag that
                // updateRoomUi looks up.
                if (AppUtils.isTablet()) {
                    ((BottomNavigationActivity) getActivity()).addFragment(postCanvasFragment, "V7CanvasListFragment");
                } else {
                    ft.add(R.id.activity_mainframe, postCanvasFragment, "PostCanvasFragment").commit();
                }
                break;
        }
    }

    /**
     * Refreshes the canvas list
     */
    public void refreshCanvas() {
        // Shared by both swipe gestures, the new-posts banner and the stale-resume path in
        // onResume.
        presenter.load();
    }

    /**
     * Shows error toast and navigates back
     */
    public void showErrorAndBack(int message) {
        AppUtils.showErrorToast(AppUtils.safeText(getString(message)));
        getActivity().onBackPressed();
    }

    @Override
    public void showCanvasList() {
        rvCanvasList.setVisibility(View.VISIBLE);
        rvCanvasGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        rvCanvasList.setVisibility(View.GONE);
        rvCanvasGrid.setVisibility(View.GONE);
    }

    /**
     * Sets the activity title to the room title
     */
    public void openRoomChat() {
        AppUtils.setActivityTitle(getActivity(), room == null ? roomName : room.getRoomname());
    }


    /**
     * Auto Refresh Runnable to be called after set time intervals to check for new posts and update
     * existing posts
     */
    private Runnable autoRefreshRunnable = new Runnable() {
        public void run() {
            if (presenter != null) {
                presenter.syncCanvases(roomId, pageNumber);
            }
            // Repeat the refresh function after 7000 ms
            handler.postDelayed(this, 7000);
        }
    };

    /**
     * Does nothing when list mode is already on; otherwise it retints the headers through
     * setupGridView and swaps the visible container and recycler.
     */
    @OnClick(R.id.rlListMode)
    public void onListModeClick() {
        if (!isListMode) {
            isListMode = true;
            setupGridView();
            swipeRefreshCanvasGrid.setVisibility(View.GONE);
            swipeRefreshCanvasList.setVisibility(View.VISIBLE);
            rvCanvasGrid.setVisibility(View.GONE);
            rvCanvasList.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rlGridMode)
    public void onGridModeClick() {
        if (isListMode) {
            isListMode = false;
            setupGridView();
            swipeRefreshCanvasGrid.setVisibility(View.VISIBLE);
            swipeRefreshCanvasList.setVisibility(View.GONE);
            rvCanvasGrid.setVisibility(View.VISIBLE);
            rvCanvasList.setVisibility(View.GONE);
        }
    }

    /**
     * The active mode's icon gets the full header colour and the inactive one the faded colour,
     * and only the active mode's underline is visible.
     */
    @Override
    public void setupGridView() {
        imgListMode.setColorFilter(isListMode ? themeHelper.getHeaderFg() : themeHelper.getHeaderOpacityFg(), PorterDuff.Mode.SRC_ATOP);
        vListMode.setVisibility(isListMode ? View.VISIBLE : View.GONE);
        imgGridMode.setColorFilter(!isListMode ? themeHelper.getHeaderFg() : themeHelper.getHeaderOpacityFg(), PorterDuff.Mode.SRC_ATOP);
        vGridMode.setVisibility(isListMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Stopping the spinners is delayed by 1000 ms through the stored runnables, but the new-posts
     * banner is hidden at once.
     */
    @Override
    public void hideProgress() {
        if (swipeRefreshCanvasList.isRefreshing())
            handler.postDelayed(listStopRunnable, 1000);
        if (swipeRefreshCanvasGrid.isRefreshing())
            handler.postDelayed(gridStopRunnable, 1000);
        llNewPosts.setVisibility(View.GONE);
    }

    /**
     * Show/Hide upload button
     */
    public void updateUploadButton() {
        if (canUpload()) {
            showUploadButton();
        } else {
            hideUploadButton();
        }
    }

    @Override
    public void onItemShown(AttendeeView item) {
        // Each item reported as shown passes its RecordTwenty to presenter.uploadCanvas.
        presenter.uploadCanvas(item.getAttendee());
    }

    @Override
    public void onImageClicked2(AttendeeView item, int position) {
        // Opens the full-screen viewer with the photo's file name under the "link" extra.
        Intent fullscreenImageActivity = new Intent(context, FullScreenImageActivity.class);
        fullscreenImageActivity.putExtra("link", item.getPhoto().getFileName());
        context.startActivity(fullscreenImageActivity);
    }

    @Override
    public void onLikeClicked2(RecordTwenty item, int position) {
        // The position and canvas are stored before presenter.showLoading is called, so
        // getSelectedPosition and getSelectedCanvas already return this item.
        setSelectedPosition(position);
        setSelectedCanvas(item);
        presenter.showLoading();
    }

    @Override
    public void onLikeCountClicked(RecordTwenty item) {
        setSelectedCanvas(item);
        openLikesFragment();
    }

    @Override
    public void onCommentClicked2(RecordTwenty item, int position) {
        setSelectedCanvas(item);
        openCommentFragment();
    }

    @Override
    public void onShareClicked2(AttendeeView item, int position, Bitmap bitmap) {
        // The canvas and position are recorded, then the bitmap supplied by the adapter is shared.
        setSelectedCanvas(item.getAttendee());
        setSelectedPosition(position);
        shareBitmap(bitmap);
    }

    @Override
    public void onMoreClicked2(AttendeeView item, int position) {
        setSelectedCanvas(item.getAttendee());
        setPhoto(item.getPhoto());
        setSelectedPosition(position);
        // The delete option is shown only when the canvas's getInteger9 value equals
        // AppState.userId; moreDialog must already have been built by setupClickListeners.
        deleteText.setVisibility(item.getAttendee().getInteger9() == AppState.userId ? View.VISIBLE : View.GONE);
        moreDialog.show();
    }

    @Override
    public void onItemSelected(RecordTwenty item, int position) {
        // A null item is still stored as the selection, but only a non-null item opens the single
        // canvas view.
        setSelectedCanvas(item);
        if (item != null) {
            openSingleCanvas();
        }
    }

    /**
     * Copy canvas link to clipboard
     */
    public void copyLink() {
        // Copies the file name of the photo stored by onMoreClicked2.
        ServiceLocator.getConfigUtil().copyToClipboard(context, photo.getFileName());
        AppUtils.showToast(AppUtils.safeText(getString(R.string.copied_to_clipboard)));
    }

    /**
     * Open email dialog
     */
    public void openEmailDialog() {
        Bundle bundle = new Bundle();
        // The email screen receives type 2 and the canvas id from getInteger3, converted to a
        // String.
        bundle.putInt("type", 2);
        bundle.putString("canvasId", getSelectedCanvas().getInteger3() + "");
        Intent emailIntent = new Intent(context, EmailDialogActivity.class);
        emailIntent.putExtras(bundle);
        startActivity(emailIntent);
    }

    /**
     * Opens the SingleCanvasFragment
     */
    public void openSingleCanvas() {
        // The canvas id, room id and comment flag are passed so the single view applies the same
        // comment rule as this list.
        SingleCanvasFragment singleCanvasFragment = SingleCanvasFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("canvasId", getSelectedCanvas().getInteger3());
        bundle.putInt("roomId", getRoomId());
        bundle.putBoolean("commentEnabled", isCommentEnabled());
        singleCanvasFragment.setArguments(bundle);
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack("");
        if (AppUtils.isTablet()) {
            ((BottomNavigationActivity) getActivity()).addFragment(singleCanvasFragment, "singleCanvasFragment");
        } else {
            ft.add(R.id.activity_mainframe, singleCanvasFragment).commit();
        }
    }

    /**
     * Has no tablet branch and always adds the likes screen over activity_mainframe, and only when
     * the fragment is still attached to an activity.
     */
    public void openLikesFragment() {
        LikesFragment likesFragment = LikesFragment.newInstance("canvas", selectedCanvas.getInteger3(), true);
        if (getActivity() != null) {
            final FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.addToBackStack("");
            ft.add(R.id.activity_mainframe, likesFragment).commit();
        }
    }

    /**
     * Opens the CommentFragment
     */
    public void openCommentFragment() {
        CanvasCommentFragment commentFragment = CanvasCommentFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("canvasId", getSelectedCanvas().getInteger3());
        bundle.putInt("roomId", getRoomId());
        bundle.putBoolean("commentEnabled", isCommentEnabled());
        commentFragment.setArguments(bundle);
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack("");
        if (AppUtils.isTablet()) {
            ((BottomNavigationActivity) getActivity()).addFragment(commentFragment, "commentFragment");
        } else {
            ft.add(R.id.activity_mainframe, commentFragment, "commentFragment").commit();
        }
    }

    /**
     * When the bitmap could not be saved the URI is null and no chooser is shown; the read grant
     * flag lets the receiving app open the content URI.
     */
    public void shareBitmap(Bitmap bitmap) {
        Uri bmpUri = saveBitmapToUri(bitmap);
        if (bmpUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/png");
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share image using"));
        }
    }

    /**
     * Returns null when no temp file can be created or writing it throws an IOException.
     */
    private Uri saveBitmapToUri(Bitmap bitmap) {
        Uri bmpUri = null;
        try {
            File file = FileUtils.createTempFileInTemp("picture", ".jpg");
            if (file == null) return null;
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bmpUri = FileProvider.getUriForFile(context, "com.wellatia.yum.pizzahut_apac.provider", file);
            } else {
                bmpUri = Uri.fromFile(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Showing is immediate; hiding fades over 500 ms and sets GONE only when the fade ends, and a
     * banner that is already hidden is left as it is.
     */
    public void setNewPostsVisible(boolean visible) {
        if (visible) {
            llNewPosts.setVisibility(View.VISIBLE);
        } else if (llNewPosts.getVisibility() == View.VISIBLE) {
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setInterpolator(new AccelerateInterpolator());
            anim.setDuration(500);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llNewPosts.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            llNewPosts.startAnimation(anim);
        }
    }

    /**
     * Compares the shown list with the latest one: drops deleted canvases, updates changed ones
     * and shows the new posts banner when the latest list has unseen ids
     */
    public void diffCanvasLists(List<AttendeeView> old, List<AttendeeView> news) {
        AppUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                boolean removed = false;
                final ArrayList<Integer> ids = new ArrayList<>();
                final ArrayList<Integer> updated = new ArrayList<>();
                final ArrayList<AttendeeView> removedItems = new ArrayList<>();
                // ids starts with every id in the latest list; each id that is also on screen is
                // removed, so what is left counts as new posts.
                for (int i = 0; i < news.size(); i++) {
                    ids.add(news.get(i).getAttendee().getInteger3());
                }
                // Walks backwards so updated collects positions in descending order; the removal
                // itself happens later in one removeAll call, not inside this loop.
                for (int i = old.size() - 1; i >= 0; i--) {
                    AttendeeView item = old.get(i);
                    int itemId = item.getAttendee().getInteger3();
                    // An item counts as deleted when presenter.showMessage returns null for its
                    // id, not when the id is missing from the latest list. Example: on screen
                    // [5,4,3] and latest [6,5,3]; if the lookup finds all three, ids ends as [6]
                    // and the banner is shown.
                    RecordTwenty canvas = presenter.showMessage(itemId);
                    if (canvas == null) {
                        removed = true;
                        removedItems.add(item);
                    } else if (item.getVisits() != canvas.getInteger16() || item.getCount() != canvas.getInteger5() || item.getLikes() != canvas.getInteger13()) {
                        item.setAttendee(canvas);
                        item.setVisits(canvas.getInteger16());
                        item.setCount(canvas.getInteger5());
                        item.setLikes(canvas.getInteger13());
                        updated.add(i);
                    }
                    if (ids.contains(itemId)) {
                        // Integer.valueOf makes this remove(Object), which removes by value; a
                        // plain int would call remove(int) and remove by index instead.
                        ids.remove(Integer.valueOf(itemId));
                    }
                }
                BackgroundExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        setNewPostsVisible(ids.size() > 0);
                    }
                });
                if (ids.size() > 0) {
                    Log.v("v7CanvasListFragment", "New Ids: " + ids.toString());
                }
                // Removals take precedence: when anything was removed, both adapters redraw fully
                // and the collected updates are not sent separately; otherwise only the list
                // adapter is notified per position.
                if (removed) {
                    BackgroundExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            old.removeAll(removedItems);
                            listAdapter.notifyDataSetChanged();
                            gridAdapter.notifyDataSetChanged();
                        }
                    });
                } else if (updated.size() > 0) {
                    BackgroundExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < updated.size(); i++) {
                                listAdapter.notifyItemChanged(updated.get(i));
                            }
                        }
                    });
                }
            }
        });

    }


    /**
     * Delivered on the main thread; only an event whose getHidden() is true triggers the rebuild
     * and diff.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMessages(HiddenHolder holder) {
        if (holder.getHidden()) {
            notifyItemChanged();
        }
    }
}
