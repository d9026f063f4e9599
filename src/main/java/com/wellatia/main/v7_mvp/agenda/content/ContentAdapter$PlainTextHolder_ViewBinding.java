/*
 * Binds the single linked text view of ContentAdapter.PlainTextHolder and nulls it on unbind.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.LinkedTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$PlainTextHolder_ViewBinding implements Unbinder {
  private ContentAdapter.PlainTextHolder target;

  public ContentAdapter$PlainTextHolder_ViewBinding(ContentAdapter.PlainTextHolder target,
      View source) {
    this.target = target;

    // linkedtv_content must be a LinkedTextView; the field name tv is shared with HtmlTextHolder
    // but holds a different class.
    target.tv = Utils.findRequiredViewAsType(source, R.id.linkedtv_content, "field 'tv'", LinkedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.PlainTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
