/*
 * Connects the views of an audio content row to the fields of ContentAdapter.AudioHolder and
 * routes taps on the read button to the holder's onReadClicked. The constructor looks up every
 * view in the given source view, so each id must exist there with the stated class. The button
 * view is also kept here so that unbind can take back the click listener it was given. unbind
 * nulls the holder fields and the listener, and it can succeed only once per binding.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$AudioHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null by unbind, which also marks this binding as spent, so a
   * second unbind throws.
   */
  private ContentAdapter.AudioHolder target;

  /**
   * Kept apart from the holder field because unbind needs this exact view to remove the listener
   * after the holder's fields are cleared.
   */
  private View btnReadView;

  public ContentAdapter$AudioHolder_ViewBinding(final ContentAdapter.AudioHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view found has a different class.
    target.exoPlayer = Utils.findRequiredViewAsType(source, R.id.exoplayer, "field 'exoPlayer'", PlayerView.class);
    // These ids come from the ExoPlayer UI resources, the ids the player's own controls use. The
    // layout must declare the position text, duration text and time bar under them, as MpTextView
    // and DefaultTimeBar.
    target.tvDurationStart = Utils.findRequiredViewAsType(source, com.google.android.exoplayer2.ui.R.id.exo_position, "field 'tvDurationStart'", MpTextView.class);
    target.tvDurationEnd = Utils.findRequiredViewAsType(source, com.google.android.exoplayer2.ui.R.id.exo_duration, "field 'tvDurationEnd'", MpTextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.audioSeekBar = Utils.findRequiredViewAsType(source, com.google.android.exoplayer2.ui.R.id.exo_progress, "field 'audioSeekBar'", DefaultTimeBar.class);
    // Fetched first as a plain View because the same view serves as the field and as the click
    // target; the description names both so a lookup error points at either use.
    view = Utils.findRequiredView(source, R.id.btnRead, "field 'btnRead' and method 'onReadClicked'");
    target.btnRead = Utils.castView(view, R.id.btnRead, "field 'btnRead'", ImageView.class);
    btnReadView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. Each accepted click calls onReadClicked on the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReadClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing, so the null check and the clearing below act on the same
    // holder.
    ContentAdapter.AudioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exoPlayer = null;
    target.tvDurationStart = null;
    target.tvDurationEnd = null;
    target.clRoot = null;
    target.audioSeekBar = null;
    target.btnRead = null;
    target.tvTitle = null;

    // Removing the listener releases the anonymous listener, which holds the holder through the
    // captured target.
    btnReadView.setOnClickListener(null);
    btnReadView = null;
  }
}
