/*
 * Binds the six views of an in-app link row into ContentAdapter.InAppHolder: a container, an item
 * layout, two icons and two text lines. The source view must contain every id with the stated
 * class, or construction fails with IllegalStateException. unbind nulls the same six fields and
 * may be called once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$InAppHolder_ViewBinding implements Unbinder {
  private ContentAdapter.InAppHolder target;

  public ContentAdapter$InAppHolder_ViewBinding(ContentAdapter.InAppHolder target, View source) {
    this.target = target;

    // Here root is a LinearLayout, unlike the RelativeLayout expected under the same id in the
    // email, image and URL rows; each row layout must match its own holder.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.clInAppItem = Utils.findRequiredViewAsType(source, R.id.clInAppItem, "field 'clInAppItem'", ConstraintLayout.class);
    target.ivInAppIcon = Utils.findRequiredViewAsType(source, R.id.ivInAppIcon, "field 'ivInAppIcon'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    // Title and subtitle must both be MpTextView instances.
    target.tvInAppTitle = Utils.findRequiredViewAsType(source, R.id.tvInAppTitle, "field 'tvInAppTitle'", MpTextView.class);
    target.tvInAppSubtitle = Utils.findRequiredViewAsType(source, R.id.tvInAppSubtitle, "field 'tvInAppSubtitle'", MpTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.InAppHolder target = this.target;
    // Throws on a second unbind, since target is nulled just below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.clInAppItem = null;
    target.ivInAppIcon = null;
    target.ivMore = null;
    target.tvInAppTitle = null;
    target.tvInAppSubtitle = null;
  }
}
