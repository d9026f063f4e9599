/*
 * Binds a web frame row into ContentAdapter.WebframeHolder: the outer frame, a touch-aware web
 * view, left and right buttons, full-screen and share icons, and the navigation wrapper. Every id
 * must be present with its stated class, or construction throws IllegalStateException. unbind
 * nulls the seven fields and works only once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CWebViewTouch;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$WebframeHolder_ViewBinding implements Unbinder {
  private ContentAdapter.WebframeHolder target;

  public ContentAdapter$WebframeHolder_ViewBinding(ContentAdapter.WebframeHolder target,
      View source) {
    this.target = target;

    // The outer frame and the navigation wrapper are both LinearLayout.
    target.webframe = Utils.findRequiredViewAsType(source, R.id.webframe, "field 'webframe'", LinearLayout.class);
    // The id webview must hold a CWebViewTouch; the buttons below come from button_-prefixed ids
    // and must be ImageView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", CWebViewTouch.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.button_left, "field 'btnLeft'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.button_right, "field 'btnRight'", ImageView.class);
    target.fullScreen = Utils.findRequiredViewAsType(source, R.id.button_fullscreen, "field 'fullScreen'", ImageView.class);
    target.sharefeed = Utils.findRequiredViewAsType(source, R.id.button_sharefeed, "field 'sharefeed'", ImageView.class);
    target.llNavigationWrapper = Utils.findRequiredViewAsType(source, R.id.llNavigationWrapper, "field 'llNavigationWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.WebframeHolder target = this.target;
    // Throws if bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webframe = null;
    target.webView = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.fullScreen = null;
    target.sharefeed = null;
    target.llNavigationWrapper = null;
  }
}
