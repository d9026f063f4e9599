/*
 * Fills ContentAdapter.ImageHolder's root layout and image view from an image row's view tree.
 * unbind nulls both fields and can run only once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$ImageHolder_ViewBinding implements Unbinder {
  private ContentAdapter.ImageHolder target;

  public ContentAdapter$ImageHolder_ViewBinding(ContentAdapter.ImageHolder target, View source) {
    this.target = target;

    // root must be a RelativeLayout here, while some other holders bind a LinearLayout under the
    // same root id.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // The field iv is read from the id nImageView_content, so renaming either side must keep this
    // pairing.
    target.iv = Utils.findRequiredViewAsType(source, R.id.nImageView_content, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.ImageHolder target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.iv = null;
  }
}
