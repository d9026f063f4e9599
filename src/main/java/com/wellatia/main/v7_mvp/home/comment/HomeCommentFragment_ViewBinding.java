/*
 * Connects the fragment's annotated view fields to views found in the inflated layout, and wires
 * the post button to onPostClicked. ButterKnife.bind runs the constructor, and each lookup throws
 * if the id is absent or the view has another type. unbind reverses everything: it clears every
 * field it set and removes the click listener. A binding can be unbound only once.
 */
package com.wellatia.main.v7_mvp.home.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class HomeCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the binding as already cleared.
   */
  private HomeCommentFragment target;

  /**
   * Kept only so unbind can remove the click listener it added.
   */
  private View postButtonView;

  public HomeCommentFragment_ViewBinding(HomeCommentFragment target, View source) {
    this.target = target;

    target.rlRoot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root, "field 'rlRoot'", ConstraintLayout.class);
    target.llEmptyState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.rlComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
    target.imgProfile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ProfileImageView.class);
    target.ivEmptyState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.rvComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.tvEmptyStateTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    // The post button is looked up once and used twice: cast into the tvPost field and given the
    // click listener.
    View view = butterknife.internal.Utils.findRequiredView(source, R.id.tvPost, "field 'tvPost' and method 'onPostClicked'");
    target.tvPost = butterknife.internal.Utils.castView(view, R.id.tvPost, "field 'tvPost'", CButton.class);
    postButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onPostClicked once.
    postButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPostClicked();
      }
    });
    target.tvEmptyStateSubTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    target.etComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", CEditText.class);
  }

  @Override
  public void unbind() {
    HomeCommentFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.rlRoot = null;
    target.llEmptyState = null;
    target.rlComment = null;
    target.imgProfile = null;
    target.ivEmptyState = null;
    target.rvComment = null;
    target.tvEmptyStateTitle = null;
    target.tvPost = null;
    target.tvEmptyStateSubTitle = null;
    target.etComment = null;

    // Removing the listener leaves the button holding no reference back to the fragment.
    postButtonView.setOnClickListener(null);
    postButtonView = null;
  }
}
