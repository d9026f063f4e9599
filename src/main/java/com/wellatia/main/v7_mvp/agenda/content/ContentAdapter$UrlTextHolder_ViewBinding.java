/*
 * Fills ContentAdapter.UrlTextHolder with a web link row's title, link text, link icon and two
 * containers, much like the email row but with URL ids. Each lookup is required, and unbind nulls
 * the five fields once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$UrlTextHolder_ViewBinding implements Unbinder {
  private ContentAdapter.UrlTextHolder target;

  public ContentAdapter$UrlTextHolder_ViewBinding(ContentAdapter.UrlTextHolder target,
      View source) {
    this.target = target;

    // tvTitle and tvWebLink must both be MpTextView; root must be a RelativeLayout in this layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvWebLink = Utils.findRequiredViewAsType(source, R.id.tvWebLink, "field 'tvWebLink'", MpTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.llContentUrl = Utils.findRequiredViewAsType(source, R.id.llContentUrl, "field 'llContentUrl'", LinearLayout.class);
    target.ivWebLink = Utils.findRequiredViewAsType(source, R.id.ivWebLink, "field 'ivWebLink'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.UrlTextHolder target = this.target;
    // Throws when unbind is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvWebLink = null;
    target.root = null;
    target.llContentUrl = null;
    target.ivWebLink = null;
  }
}
