/*
 * Shows the comments of one canvas post and acts as the view for a CommentPresenter created in
 * onCreateView. The presenter reads the post and room ids through getParentId and getRoomId. It
 * pushes data in through setProfile, setRoom and setComments, and updates the screen through
 * notifyDataChanged, updateCommentCount, onPostStarted and showMessage. User actions flow back:
 * Post sends the trimmed text to postComment, a confirmed delete calls deleteComment after the
 * selected row is stored, and every bound comment is passed to markAsRead. Whether the input bar
 * shows depends first on the commentEnabled argument and then on the room.
 */
package com.wellatia.main.v7_mvp.canvas.comment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.dialog.ConfirmDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.ProfileBundle;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments of one canvas post: lists them, posts new ones and deletes the user's own.
 * Arguments: canvasId (the post), roomId and commentEnabled.
 */
public class CanvasCommentFragment extends Fragment implements CanvasCommentContract.View2,
        CanvasCommentAdapter.OnCommentActionListener {

    private Context context;
    private CanvasCommentContract.Presenter presenter;
    private CanvasCommentAdapter adapter;
    private CustomTextLoadingDialog loadingDialog;
    private ThemeColors theme;

    private View root;
    private LinearLayout llEmptyState;
    private RecyclerView rvComment;
    private ImageView ivEmptyState;
    private ProfileImageView imgProfile;
    private MpTextView tvEmptyStateTitle;
    private MpTextView tvEmptyStateSubTitle;
    private CButton tvPost;
    private CEditText etComment;
    private RelativeLayout rlComment;

    private int canvasId;
    private int roomId;
    /**
     * Defaults to true, so a missing argument enables input. showRoom can only turn it off.
     */
    private boolean commentEnabled = true;
    private CDRoom room;
    private List<ProfileBundle> comments = new ArrayList<>();
    /**
     * The row chosen for deletion, saved by onCommentDelete before the presenter's deleteComment
     * reads it through the getters. selectedPosition is -1 until the first delete request.
     */
    private CanvasCommentAdapter.CommentHolder selectedItemHolder;
    private int selectedPosition = -1;

    public static CanvasCommentFragment newInstance() {
        return new CanvasCommentFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments or keys leave both ids at 0 and commentEnabled true.
            canvasId = args.getInt("canvasId", 0);
            roomId = args.getInt("roomId", 0);
            commentEnabled = args.getBoolean("commentEnabled", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_feed_usercomment, container, false);

        root = view.findViewById(R.id.root);
        llEmptyState = view.findViewById(R.id.llEmptyState);
        rvComment = view.findViewById(R.id.rvComment);
        ivEmptyState = view.findViewById(R.id.ivEmptyState);
        imgProfile = view.findViewById(R.id.imgProfile);
        tvEmptyStateTitle = view.findViewById(R.id.tvEmptyStateTitle);
        tvEmptyStateSubTitle = view.findViewById(R.id.tvEmptyStateSubTitle);
        tvPost = view.findViewById(R.id.tvPost);
        etComment = view.findViewById(R.id.etComment);
        rlComment = view.findViewById(R.id.rlComment);

        // The presenter gets this fragment as its view only after every view field is bound,
        // because initView runs right away.
        presenter = new CommentPresenter(context, this);
        presenter.initView();

        return view;
    }

    @Override
    public void resetView() {
        theme = ServiceLocator.getThemeColors();
        // theme and loadingDialog are created only here. showLoading, hideLoading, onPostStarted
        // and showMessage all use loadingDialog, so resetView must run before any of them.
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));

        rvComment.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter starts with the current comments list. Later list swaps reach it only
        // through notifyDataChanged.
        adapter = new CanvasCommentAdapter(context, comments, this);
        rvComment.setAdapter(adapter);
        rvComment.addItemDecoration(new DividerDecoration(context, false));

        etComment.setHint("   " + getString(R.string.write_a_comment));
        etComment.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Post button appears only while the field has at least one character.
                // Whitespace counts here, though the text is trimmed when posted.
                tvPost.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        tvPost.setOnClickListener(v -> onPostClicked());
        // The starting visibility comes from the argument; showRoom may hide the bar later.
        rlComment.setVisibility(commentEnabled ? View.VISIBLE : View.GONE);

        theme.applyBgColor(root, rlComment);
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral200(tvEmptyStateSubTitle);
        theme.applyNeutral300(tvEmptyStateTitle);
        theme.applyNeutral500(etComment);
        etComment.setHintTextColor(theme.getNeutral200());
        // SRC_ATOP tints the button's background with the theme's button colour while keeping the
        // drawable's shape.
        tvPost.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        tvPost.setTextColor(theme.getButtonFg());
    }

    @Override
    public void showHeader() {
        // Under SmNavigationActivity the toolbar is reset, titled and switched into sub-screen
        // mode, which onDestroyView ends with exitSubScreen. A ToolbarActivity host only gets the
        // title.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).resetToolbar();
            ((SmNavigationActivity) getActivity()).setToolbarTitle(getString(R.string.comments));
            ((SmNavigationActivity) getActivity()).enterSubScreen();
        } else if (getActivity() instanceof ToolbarActivity) {
            AppUtils.setActivityTitle(getActivity(), getString(R.string.comments));
        }
    }

    @Override
    public void setProfile(ProfileRecord profile) {
        // A null profile leaves the avatar view as it is.
        if (profile != null) {
            String name = profile.getFirstName() + " " + profile.getLastName();
            if (name.trim().isEmpty())
                name = getString(R.string.guest);

            imgProfile.setVisibility(View.VISIBLE);
            imgProfile.setProfile(profile.getUserId());
            ServiceLocator.getImageLoader().loadProfileImage(name, profile.getPhotoPath(), imgProfile, 1);
        }
    }

    @Override
    public void setRoom(CDRoom room) {
        this.room = room;
    }

    @Override
    public void showRoom() {
        // Without a room from setRoom nothing changes, and the bar keeps the visibility set from
        // the argument.
        if (room == null) {
            return;
        }
        // comments are only allowed in rooms whose spacing is 0
        commentEnabled = commentEnabled && room.getNocomment() == 0;
        // Because the flags are combined with AND, the room can only hide the bar. For example,
        // argument true with nocomment 1 gives hidden, and argument false stays hidden for any
        // room.
        rlComment.setVisibility(commentEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setComments(List<ProfileBundle> comments) {
        // This only stores the list. notifyDataChanged passes it to the adapter, and
        // updateCommentCount refreshes the empty state.
        this.comments = comments;
    }

    @Override
    public List<ProfileBundle> getComments() {
        // Returns the same list object, so changes the caller makes to it are seen here too.
        return comments;
    }

    @Override
    public void notifyDataChanged() {
        // The guard covers calls that arrive before resetView has created the adapter.
        if (adapter != null) {
            adapter.setComments(comments);
        }
    }

    @Override
    public void updateCommentCount() {
        // A null list and an empty list both show the empty state.
        boolean empty = comments == null || comments.size() == 0;
        llEmptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvComment.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean hasMoreComments() {
        // true while the user reads older comments, so the list is not moved under them
        return rvComment.canScrollVertically(1);
    }

    @Override
    public void loadMoreComments() {
        // Scrolls to the last row. A null or empty list is skipped, since the index would be -1.
        if (comments != null && comments.size() > 0) {
            rvComment.scrollToPosition(comments.size() - 1);
        }
    }

    @Override
    public void clearInput() {
        etComment.setText("");
        // The keyboard is hidden after the field is cleared.
        AppUtils.hideKeyboard(context, getActivity());
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        etComment.setEnabled(enabled);
        tvPost.setEnabled(enabled);
    }

    @Override
    public void onPostStarted() {
        // first call: the comment is being sent; second call: it was saved
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            setInputEnabled(true);
        } else if (isAdded()) {
            loadingDialog.show();
        }
    }

    @Override
    public CanvasCommentAdapter.CommentHolder getSelectedItemHolder() {
        return selectedItemHolder;
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getRoomId() {
        return roomId;
    }

    @Override
    public int getParentId() {
        return canvasId;
    }

    @Override
    public void onCommentShown(RecordTwenty comment) {
        if (presenter != null) {
            presenter.markAsRead(comment);
        }
    }

    @Override
    public void onCommentDelete(CanvasCommentAdapter.CommentHolder holder, int position) {
        selectedItemHolder = holder;
        selectedPosition = position;

        ConfirmDialog dialog = new ConfirmDialog(context);
        // Confirming closes the dialog, shows loading, then asks the presenter to delete. Cancel
        // only closes the dialog and leaves the selected row fields set.
        dialog.setOnConfirmClickListener(v -> {
            dialog.dismiss();
            showLoading();
            presenter.deleteComment();
        });
        dialog.setOnCancelClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void onPostClicked() {
        // The text is trimmed before it is handed to the presenter.
        if (presenter != null && etComment.getText() != null) {
            presenter.postComment(etComment.getText().toString().trim());
        }
    }

    @Override
    public void showLoading() {
        if (isAdded() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int resId) {
        // The message resource is localized before the toast. Any loading dialog is then closed
        // and input re-enabled, so a failed post or delete leaves the screen usable.
        AppUtils.showToast(AppUtils.localize(getString(resId)));
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        setInputEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the presenter stops it calling into this view once the views are gone.
        if (presenter != null) {
            presenter.detachView();
        }
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).exitSubScreen();
        }
    }
}
