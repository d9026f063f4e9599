/*
 * Connects a VhWorkshop holder to its row views. The constructor finds each view by id and stores
 * it on the holder; the card is looked up under cardRoot but stored as cardView. Debounced clicks
 * on the location text and the bookmark image are wired to the holder's onLocationClicked and
 * onBookmarkClicked. Those two views are kept in fields so unbind can remove their listeners, and
 * unbind nulls the holder fields and throws if it runs twice.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaListAdapter$VhWorkshop_ViewBinding implements Unbinder {
  private AgendaListAdapter.VhWorkshop target;

  private View viewTvLocation;

  private View viewImgBookmark;

  public AgendaListAdapter$VhWorkshop_ViewBinding(final AgendaListAdapter.VhWorkshop target,
      View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // The layout id cardRoot maps to the field cardView, so renaming either side must keep this
    // pairing.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardRoot, "field 'cardView'", CardView.class);
    target.llTimeWrapper = Utils.findRequiredView(source, R.id.llTimeWrapper, "field 'llTimeWrapper'");
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", MpTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", MpTextView.class);
    // Looked up once as a plain view because it serves both as a field and as a click source; the
    // cast to MpTextView follows.
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onLocationClicked'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", MpTextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.onLocationClicked();
      }
    });
    target.rvSpeakers = Utils.findRequiredViewAsType(source, R.id.rvSpeakers, "field 'rvSpeakers'", RecyclerView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgBookmark, "field 'imgBookmark' and method 'onBookmarkClicked'");
    target.imgBookmark = Utils.castView(view, R.id.imgBookmark, "field 'imgBookmark'", ImageView.class);
    viewImgBookmark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.onBookmarkClicked();
      }
    });
    target.vDividerTitle = Utils.findRequiredView(source, R.id.vDividerTitle, "field 'vDividerTitle'");
  }

  @Override
  public void unbind() {
    AgendaListAdapter.VhWorkshop target = this.target;
    // A nulled target means the bindings were already cleared, so a repeated call throws instead
    // of writing to stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.cardView = null;
    target.llTimeWrapper = null;
    target.tvStartTime = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvLocation = null;
    target.rvSpeakers = null;
    target.imgArrow = null;
    target.imgBookmark = null;
    target.vDividerTitle = null;

    // Detaching the listeners breaks the link from these views back to the holder's click methods.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewImgBookmark.setOnClickListener(null);
    viewImgBookmark = null;
  }
}
