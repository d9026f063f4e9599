/*
 * Connects ChatRoomFragment's bound fields to the views in its inflated layout by id. Each lookup
 * throws if a view is missing or has the wrong type, and the field description is used in that
 * error. The post, back and more views also get click listeners that call the fragment's
 * onPostClicked, onBackClicked and onMoreClicked. Those three views are kept so unbind can remove
 * their listeners. unbind sets every field to null and may run only once.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ChatRoomFragment_ViewBinding implements Unbinder {
  private ChatRoomFragment target;

  private View tvPostView;
  private View imgBackView;
  private View imgMoreView;

  /**
   * Runs in layout order. Each lookup uses the source view passed in, so that view must be the
   * fragment's inflated root.
   */
  public ChatRoomFragment_ViewBinding(final ChatRoomFragment target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", MpTextView.class);
    // The view is looked up once and then cast, because the same view both fills the field and
    // gets the click handler; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.tvPost, "field 'tvPost' and method 'onPostClicked'");
    target.tvPost = Utils.castView(view, R.id.tvPost, "field 'tvPost'", MpTextView.class);
    tvPostView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap posts once. The
    // handler captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPostClicked();
      }
    });
    target.etChat = Utils.findRequiredViewAsType(source, R.id.etChat, "field 'etChat'", CEditText.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onMoreClicked'");
    target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMoreClicked();
      }
    });
    target.cvNavigationBar = Utils.findRequiredViewAsType(source, R.id.cvNavigationBar, "field 'cvNavigationBar'", CardView.class);
    target.rlNavigationBarWrapper = Utils.findRequiredViewAsType(source, R.id.rlNavigationBarWrapper, "field 'rlNavigationBarWrapper'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatRoomFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.mRecyclerView = null;
    target.rlBottom = null;
    target.imgThumbnail = null;
    target.tvUsername = null;
    target.tvPost = null;
    target.etChat = null;
    target.imgBack = null;
    target.imgMore = null;
    target.cvNavigationBar = null;
    target.rlNavigationBarWrapper = null;

    // The listeners still hold the fragment, so they are removed along with the view references.
    tvPostView.setOnClickListener(null);
    tvPostView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
  }
}
