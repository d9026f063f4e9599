/*
 * Shows a list of sort labels with one marked as chosen. The caller supplies the labels, the index
 * of the chosen one and a click listener. Each row holder is bound through ButterKnife and styled
 * from the shared ThemeColors in its constructor, and on tap it reports its label and position to
 * the listener. The chosen index is fixed at construction, so the mark moves only when a new
 * adapter is made.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.LabelToggle;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class DiscussionSortAdapter extends RecyclerView.Adapter<DiscussionSortAdapter.ViewHolder> {
  private Context context;
  private List<LabelToggle> items;
  private OnItemClickListener listener;
  /**
   * Row index that gets the visible check mark and info-colored title; a value outside 0..size-1
   * marks no row.
   */
  private int selectedPosition;
  private ThemeColors viewUtils;

  public DiscussionSortAdapter(Context con, List<LabelToggle> items, int selectedPosition, OnItemClickListener listener) {
    this.context = con;
    this.items = items;
    this.listener = listener;
    this.selectedPosition = selectedPosition;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_list_dialog, parent, false);
    // Must be set before new ViewHolder(v) below, because the holder's constructor styles its
    // views through viewUtils; swapping the two lines would throw a NullPointerException on the
    // first row.
    viewUtils = ServiceLocator.getThemeColors();
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    LabelToggle labelToggle = items.get(position);
    holder.tvTitle.setText(labelToggle.getLabel());
    // Example: with selectedPosition 2, row 2 shows imgSelected and an info-colored title while
    // rows 0 and 1 hide the image.
    if (selectedPosition == position) {
      holder.imgSelected.setVisibility(View.VISIBLE);
      viewUtils.applyInfoColor(holder.tvTitle);
    } else {
      holder.imgSelected.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.imgSelected)
    ImageView imgSelected;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields and hooks the @OnClick method through the matching ViewHolder
      // binding class.
      ButterKnife.bind(this, itemView);
      viewUtils.applyFgColor(root);
      viewUtils.applyNeutral500(tvTitle);
      viewUtils.applyInfoColor(imgSelected);
    }

    @OnClick(R.id.root)
    public void onClick() {
      if (listener != null) {
        // getAdapterPosition gives the row's current index, so the label sent is the one the row
        // shows at the moment of the tap.
        listener.onItemClick(items.get(getAdapterPosition()), getAdapterPosition());
      }
    }
  }

  public interface OnItemClickListener {
    void onItemClick(LabelToggle labelToggle, int position);
  }
}
