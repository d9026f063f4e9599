/*
 * Binds the single web text view of ContentAdapter.HtmlTextHolder from its row layout and nulls it
 * on unbind.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$HtmlTextHolder_ViewBinding implements Unbinder {
  private ContentAdapter.HtmlTextHolder target;

  public ContentAdapter$HtmlTextHolder_ViewBinding(ContentAdapter.HtmlTextHolder target,
      View source) {
    this.target = target;

    // The id webtv_content must hold a WebTextView, or this throws IllegalStateException.
    target.tv = Utils.findRequiredViewAsType(source, R.id.webtv_content, "field 'tv'", WebTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.HtmlTextHolder target = this.target;
    // unbind may run once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
