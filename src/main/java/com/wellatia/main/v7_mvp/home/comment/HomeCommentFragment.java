/*
 * Hosts the comment screen for one feed item and acts as the passive view of the presenter.
 * onCreateView binds the layout, creates the presenter and calls start(). start() then calls back
 * into readArguments, showProfile, setComments, the empty-state methods and the setup methods. The
 * bound post button sends posting to the presenter; the adapter's delete callback goes through a
 * confirm dialog and then to the presenter. Comments are reloaded whenever a Placeholder event
 * arrives on EventBus. The subscription is registered in setupViews and removed in onDestroyView.
 */
package com.wellatia.main.v7_mvp.home.comment;

import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.Contact;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.event.Placeholder;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCommentFragment extends Fragment
        implements HomeCommentContract.HomeCommentView,
        HomeCommentAdapter.OnCommentDeleteListener {

    @BindView(R.id.root)
    ConstraintLayout rlRoot;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.imgProfile)
    ProfileImageView imgProfile;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvPost)
    CButton tvPost;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.etComment)
    CEditText etComment;
    @BindView(R.id.rlComment)
    RelativeLayout rlComment;

    //Data
    private Context context;
    /**
     * Created in setupViews and replaced by refreshAdapter. It stays null until setupViews runs.
     */
    private HomeCommentAdapter adapter;
    private HomeCommentContract.HomeCommentPresenter presenter;
    /**
     * The list last passed in by setComments, shared by reference with the adapter built from it.
     * It is null until the presenter's first loadComments.
     */
    private List<Contact> comments;
    /**
     * Read from the fragment arguments by readArguments. It is 0 when the argument is missing.
     */
    private int feedId;
    /**
     * Created in setupViews, so showLoading and hideLoading must not run before it.
     */
    private CustomTextLoadingDialog loadingDialog;

    /**
     * The "feedId" key must match the key that readArguments reads.
     */
    public static HomeCommentFragment newInstance(int feedId) {
        HomeCommentFragment fragment = new HomeCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("feedId", feedId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the presenter, the adapter and the dialogs. onAttach runs before onCreateView,
        // so it is set by the time the presenter is created.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.activity_feed_usercomment, container, false);
        ButterKnife.bind(this, view);

        // Presenter create
        presenter = new HomeCommentPresenterImpl(context, this);
        // Runs only after ButterKnife.bind, because start() reaches the bound views through
        // setupViews, applyTheme and the other view methods.
        presenter.start();

        return view;
    }

    @Override
    public void setupViews() {
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(AppState.appContext, RecyclerView.VERTICAL, false);
        rvComment.setLayoutManager(layoutManager);
        // The adapter receives the current comments reference. A later setComments does not reach
        // it until refreshAdapter builds a new adapter.
        adapter = new HomeCommentAdapter(context, comments, this);
        rvComment.setAdapter(adapter);
        rvComment.addItemDecoration(new DividerDecoration(context, false));



        etComment.setHint("   " + getString(R.string.write_a_comment));

        // EventBus throws when the same subscriber registers twice, so a repeated setupViews must
        // skip registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Inside SmNavigationActivity the toolbar switches to sub-screen mode, which onDestroyView
        // undoes with exitSubScreen. Other ToolbarActivity hosts only get the title.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).resetToolbar();
            ((SmNavigationActivity) getActivity()).setToolbarTitle(getString(R.string.comments));
            ((SmNavigationActivity) getActivity()).enterSubScreen();
        } else if (getActivity() instanceof ToolbarActivity) {
            AppUtils.setActivityTitle(getActivity(), getString(R.string.comments));
        }
    }

    @Override
    public void applyTheme() {
        ThemeColors colorUtil = ServiceLocator.getThemeColors();
        colorUtil.applyBgColor(rlRoot, rlComment);
        colorUtil.applyNeutral50(ivEmptyState);
        colorUtil.applyNeutral200(tvEmptyStateSubTitle);
        colorUtil.applyNeutral300(tvEmptyStateTitle);
        colorUtil.applyButtonStyle(tvPost);
        colorUtil.applyButtonFg(tvPost);
        colorUtil.applyNeutral500(etComment);
        etComment.setHintTextColor(colorUtil.getNeutral200());

        // Button
        tvPost.getBackground().setColorFilter(colorUtil.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        tvPost.setTextColor(colorUtil.getButtonFg());
    }

    @Override
    public void setupTextWatcher() {
        etComment.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The button shows for any non-empty text, whitespace included. For example, "   "
                // shows it, but getCommentText trims that to "" and postComment returns without
                // sending.
                if (etComment.getText() != null)
                    tvPost.setVisibility(etComment.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showEmptyState() {
        rvComment.setVisibility(View.GONE);
        llEmptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        rvComment.setVisibility(View.VISIBLE);
        llEmptyState.setVisibility(View.GONE);
    }

    @Override
    public void refreshAdapter() {
        // The presenter's first loadComments runs before setupViews, so this is skipped then and
        // setupViews builds the first adapter. Later reloads swap in a new adapter over the new
        // list.
        if (adapter != null) {
            adapter = new HomeCommentAdapter(context, comments, this);
            rvComment.setAdapter(adapter);
        }
    }

    @Override
    public void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            feedId = bundle.getInt("feedId", 0);
        }
    }

    @Override
    public void showProfile(ProfileRecord profile) {
        if (profile != null) {
            String name = "";
            // Both parts empty gives exactly " "; a null part is concatenated as the text "null".
            name += profile.getFirstName() + " " + profile.getLastName();

            imgProfile.setVisibility(View.VISIBLE);
            imgProfile.setProfile(profile.getUserId());

            // Only that exact single space, where both names are empty, becomes the guest label.
            if (name.matches(" "))
                name = getString(R.string.guest);

            String subTitle = profile.getPhotoPath();
            // The display name and the profile's photo path go to the shared image loader, which
            // fills imgProfile.
            ServiceLocator.getImageLoader().loadProfileImage(name, subTitle, imgProfile, 1);
        }
    }

    @Override
    public void setComments(List<Contact> comments) {
        this.comments = comments;
    }

    @Override
    public List<Contact> getComments() {
        return comments;
    }

    @Override
    public int getFeedId() {
        return feedId;
    }

    @Override
    public String getCommentText() {
        // Trimmed, so surrounding spaces are never posted. requireNonNull throws if the edit text
        // has no Editable.
        return Objects.requireNonNull(etComment.getText()).toString().trim();
    }

    @Override
    public void showLoading() {
        // isAdded keeps the dialog from being shown while the fragment is detached from its
        // activity.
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
        // The presenter calls this right before sending a comment. It hides the keyboard and
        // clears the input after the text has already been read.
        AppUtils.hideKeyboard(context, getActivity());
        etComment.setText("");
    }

    @Override
    public void showMessage(int message) {
        // message is a string resource id, localized before it is shown as a toast.
        AppUtils.showToast(AppUtils.localize(getString(message)));
    }

    /**
     * Wired to tvPost by the view binding class through a debouncing click listener.
     */
    @OnClick
    public void onPostClicked() {
        presenter.postComment();
    }

    @Override
    public void onCommentDelete(int position, int adapterIndex) {
        // Only the Yes button reaches the presenter; No just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(AppUtils.localize(getString(R.string.delete_comment_confirmation)))
                .setPositiveButton(AppUtils.localize(getString(R.string.yes)), (dialog, which) -> deleteComment(position, adapterIndex, dialog, which))
                .setNegativeButton(AppUtils.localize(getString(R.string.no)), (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    private void deleteComment(int position, int adapterIndex, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Both indexes are passed on unchanged; the presenter picks the comment from getComments()
        // by adapterIndex.
        presenter.deleteComment(position, adapterIndex);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with enterSubScreen in setupViews so the host toolbar leaves sub-screen mode when
        // this view goes away.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).exitSubScreen();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. It re-queries the local database and rebuilds the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFeedRefresh(Placeholder placeholder) {
        if (presenter != null)
            presenter.loadComments();
    }
}
