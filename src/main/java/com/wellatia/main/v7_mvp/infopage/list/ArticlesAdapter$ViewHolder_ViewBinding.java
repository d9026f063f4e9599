/*
 * Binds an article row's views to the fields of ArticlesAdapter.ViewHolder and sends taps on the
 * row root to the holder's onClick. unbind clears those fields and removes the click listener.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ArticlesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticlesAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the listener after the target's fields are nulled.
   */
  private View rootView;

  @UiThread
  public ArticlesAdapter$ViewHolder_ViewBinding(final ArticlesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The root view is both a field and the click target, so it is looked up once and then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    rootView = view;
    // DebouncingOnClickListener drops a click that follows too closely after the previous one, so
    // a quick double tap opens one article, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.imgTopic, "field 'imgTopic'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", MpTextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlesAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvTitle = null;
    target.imgTopic = null;
    target.tvContent = null;
    target.imgArrow = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
