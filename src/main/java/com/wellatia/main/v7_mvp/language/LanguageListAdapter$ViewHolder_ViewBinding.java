/*
 * Connects a language row's views to its holder: the constructor looks up the root, tick and label
 * views by id and sends root clicks to the holder's onClick through a debouncing listener, and
 * unbind clears those references and the listener so the row can be released.
 */
package com.wellatia.main.v7_mvp.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class LanguageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageListAdapter.ViewHolder target;

  private View view;

  public LanguageListAdapter$ViewHolder_ViewBinding(final LanguageListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    // Kept so unbind can remove the click listener from the root view after the target's fields
    // are cleared.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.imgTick, "field 'imgTick'", ImageView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", MpTextView.class);
  }

  @Override
  public void unbind() {
    LanguageListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imgTick = null;
    target.tvLanguage = null;

    view.setOnClickListener(null);
    view = null;
  }
}
