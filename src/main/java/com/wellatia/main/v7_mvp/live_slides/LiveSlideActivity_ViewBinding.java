/*
 * Butterknife binding for the live slide screen. The constructor finds every view through required
 * lookups, writes each into the activity's fields, and wires nine click handlers plus one
 * checked-change handler on the follow checkbox. Each view that gets a listener is also kept in a
 * private field so unbind can detach it. unbind nulls the activity's fields and removes every
 * listener, and it may run only once.
 */
package com.wellatia.main.v7_mvp.live_slides;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CCheckBox;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class LiveSlideActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which makes a second unbind throw.
   */
  private LiveSlideActivity target;

  /**
   * This and the following nine fields hold each view that got a listener, one per handler, only
   * so unbind can clear it.
   */
  private View viewImg_annotate;

  private View viewImgPrevPage;

  private View viewImgNextPage;

  private View viewImg_fullscreen;

  private View viewImgEmail;

  private View viewImgShare;

  private View viewTvPost;

  private View viewLlFollowWrapper;

  private View viewImg_back;

  private View viewChkFollow;

  /**
   * Searches the window's decor view, which holds the whole activity hierarchy; it must run after
   * setContentView, or the required lookups find nothing and fail.
   */
  @UiThread
  public LiveSlideActivity_ViewBinding(LiveSlideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required view that is missing, or of the wrong type, fails the bind with a message naming
   * the field or method.
   */
  public LiveSlideActivity_ViewBinding(final LiveSlideActivity target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.vpRoot = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'vpRoot'", RelativeLayout.class);
    target.pdfGalleryViewPager = Utils.findRequiredViewAsType(source, R.id.pdf_gallery_viewpager, "field 'pdfGalleryViewPager'", CustomViewPager.class);
    // The view is found untyped first because the same object is both cast into the activity field
    // and kept untyped in viewImg_fullscreen for the listener.
    view = Utils.findRequiredView(source, R.id.img_fullscreen, "field 'imgFullScreen' and method 'onFullscreenClicked'");
    target.imgFullScreen = Utils.castView(view, R.id.img_fullscreen, "field 'imgFullScreen'", ImageView.class);
    viewImg_fullscreen = view;
    // The debouncing listener drops a click that follows another debounced click too closely, so a
    // quick double tap on one of these buttons runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullscreenClicked();
      }
    });
    target.llLiveSlidesButtonContainer = Utils.findRequiredViewAsType(source, R.id.llLiveSlidesButtonContainer, "field 'llLiveSlidesButtonContainer'", LinearLayout.class);
    target.llControllerContainer = Utils.findRequiredViewAsType(source, R.id.llControllerContainer, "field 'llControllerContainer'", LinearLayout.class);
    target.clNavigationBar = Utils.findRequiredViewAsType(source, R.id.clNavigationBar, "field 'clNavigationBar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onBackClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImg_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    // The checkbox gets a checked-change listener instead of a click listener, so it is not
    // debounced.
    view = Utils.findRequiredView(source, R.id.chkFollow, "field 'chkFollow' and method 'onFollowClicked'");
    target.chkFollow = Utils.castView(view, R.id.chkFollow, "field 'chkFollow'", CCheckBox.class);
    viewChkFollow = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam casts the CompoundButton back to CCheckBox for onFollowClicked, and fails with
        // a message naming the method and parameter if the type does not match.
        target.onFollowClicked(Utils.castParam(p0, "onCheckedChanged", 0, "onFollowClicked", 0, CCheckBox.class));
      }
    });
    // The wrapper around the follow control has its own click handler, separate from the
    // checkbox's change handler.
    view = Utils.findRequiredView(source, R.id.llFollowWrapper, "field 'llFollowWrapper' and method 'onFollowWrapperClicked'");
    target.llFollowWrapper = Utils.castView(view, R.id.llFollowWrapper, "field 'llFollowWrapper'", LinearLayout.class);
    viewLlFollowWrapper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowWrapperClicked();
      }
    });
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tvPageNum, "field 'tvPageNum'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.tvPost, "field 'tvPost' and method 'onPostClicked'");
    target.tvPost = Utils.castView(view, R.id.tvPost, "field 'tvPost'", CButton.class);
    viewTvPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostClicked();
      }
    });
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.iv_empty_state, "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_state_title, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_state_sub_title, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    target.imgNoteTaking = Utils.findRequiredViewAsType(source, R.id.imgNoteTaking, "field 'imgNoteTaking'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgEmail, "field 'imgEmail' and method 'onEmailClicked'");
    target.imgEmail = Utils.castView(view, R.id.imgEmail, "field 'imgEmail'", ImageView.class);
    viewImgEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onShareClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    // Next and previous page are two separate handlers; which page they move to is decided in the
    // activity.
    view = Utils.findRequiredView(source, R.id.imgNextPage, "field 'imgNextPage' and method 'onNextClicked'");
    target.imgNextPage = Utils.castView(view, R.id.imgNextPage, "field 'imgNextPage'", ImageView.class);
    viewImgNextPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPrevPage, "field 'imgPrevPage' and method 'onPreviousClicked'");
    target.imgPrevPage = Utils.castView(view, R.id.imgPrevPage, "field 'imgPrevPage'", ImageView.class);
    viewImgPrevPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClicked();
      }
    });
    // The annotate button is bound only for its click; the activity gets no field for it, so
    // viewImg_annotate is the only reference to it.
    view = Utils.findRequiredView(source, R.id.img_annotate, "method 'onAnnotateClicked'");
    viewImg_annotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnnotateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiveSlideActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code must not use these fields.
    target.root = null;
    target.vpRoot = null;
    target.pdfGalleryViewPager = null;
    target.imgFullScreen = null;
    target.llLiveSlidesButtonContainer = null;
    target.llControllerContainer = null;
    target.clNavigationBar = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.chkFollow = null;
    target.llFollowWrapper = null;
    target.ivFollow = null;
    target.tvPageNum = null;
    target.tvPost = null;
    target.ivEmptyState = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;
    target.imgNoteTaking = null;
    target.imgEmail = null;
    target.imgShare = null;
    target.imgNextPage = null;
    target.imgPrevPage = null;

    // None of these needs a null check: every view here came from a required lookup, which would
    // have failed the constructor if the view were missing.
    viewImg_annotate.setOnClickListener(null);
    viewImg_annotate = null;
    viewImgPrevPage.setOnClickListener(null);
    viewImgPrevPage = null;
    viewImgNextPage.setOnClickListener(null);
    viewImgNextPage = null;
    viewImg_fullscreen.setOnClickListener(null);
    viewImg_fullscreen = null;
    viewImgEmail.setOnClickListener(null);
    viewImgEmail = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvPost.setOnClickListener(null);
    viewTvPost = null;
    viewLlFollowWrapper.setOnClickListener(null);
    viewLlFollowWrapper = null;
    viewImg_back.setOnClickListener(null);
    viewImg_back = null;
    ((CompoundButton) viewChkFollow).setOnCheckedChangeListener(null);
    viewChkFollow = null;
  }
}
