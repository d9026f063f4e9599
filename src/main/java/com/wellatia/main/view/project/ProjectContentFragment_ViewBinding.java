/*
 * Connects ProjectContentFragment's four @BindView fields to views found by id in its inflated
 * root, and sends taps on imgBookmark to onBookmarkClicked. The required-view helpers fail when an
 * id is missing or the view has the wrong type, and the description strings go into that error.
 * unbind reverses every assignment and may run only once per binding.
 */
package com.wellatia.main.view.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ProjectContentFragment_ViewBinding implements Unbinder {
  private ProjectContentFragment target;

  /**
   * Held so unbind can detach the click listener it set.
   */
  private View bookmarkView;

  public ProjectContentFragment_ViewBinding(ProjectContentFragment target, View view) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_projectcontent_contentbox, "field 'mRecyclerView'", RecyclerView.class);
    target.rlProjectContent = Utils.findRequiredViewAsType(view, R.id.rlProjectContent, "field 'rlProjectContent'", RelativeLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(view, R.id.project_name, "field 'tvProjectName'", MpTextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    View bookmark = Utils.findRequiredView(view, R.id.imgBookmark, "field 'imgBookmark' and method 'onBookmarkClicked'");
    target.imgBookmark = Utils.castView(bookmark, R.id.imgBookmark, "field 'imgBookmark'", ImageView.class);
    bookmarkView = bookmark;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps toggles the bookmark
    // once.
    bookmarkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View p0) {
        target.onBookmarkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectContentFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.mRecyclerView = null;
    target.rlProjectContent = null;
    target.tvProjectName = null;
    target.imgBookmark = null;

    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
  }
}
