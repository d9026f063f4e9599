/*
 * Shows a list of AttendeeView items as a RecyclerView grid of thumbnail images. The hosting
 * fragment must implement OnGridItemListener. It is told when an item whose getInteger11() is 0 is
 * bound and when a cell is tapped. setItems replaces the whole list and redraws every cell.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.shared.model.AttendeeView;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class CanvasGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<AttendeeView> items;
  private OnGridItemListener listener;
  /**
   * Theme helper from ServiceLocator, used to tint the image of each new cell.
   */
  private ThemeColors viewUtils;
  private int cellWidth;
  private int cellHeight;
  private DisplayMetrics metrics;

  public CanvasGridAdapter(Context context, List<AttendeeView> items,
      Fragment fragment) {
    this.context = context;
    this.items = items;
    // Casts the fragment, so a fragment that does not implement OnGridItemListener throws
    // ClassCastException here.
    this.listener = (OnGridItemListener) fragment;
    this.viewUtils = ServiceLocator.getThemeColors();
    metrics = new DisplayMetrics();
    // getActivity() is dereferenced directly, so the fragment must be attached when the adapter is
    // built.
    fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // A third of the screen width in pixels, e.g. 1080 gives 360. cellHeight copies it so cells
    // are square.
    cellWidth = metrics.widthPixels / 3;
    cellHeight = cellWidth;
  }

  /**
   * Swaps the list reference and refreshes all cells. Click handling reads positions from this new
   * list.
   */
  public void setItems(List<AttendeeView> items) {

    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View v = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.segment_canvas_grid_mode, viewGroup, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder vh = (ViewHolder) holder;

    // Any exception while binding is printed and swallowed, so one bad item does not stop the rest
    // of the grid.
    try {
      AttendeeView item = items.get(position);
      ImageLoader.loadImageSimple(context, item.getPhoto().getThumbnailUrl(), vh.imgCanvas);
      // onItemShown fires only for records whose getInteger11() is 0. It fires again each time
      // such a cell is rebound.
      if (item.getAttendee().getInteger11() == 0
          && listener != null) {
        listener.onItemShown(item);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override public long getItemId(int position) {
    return super.getItemId(position);
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
    if (holder instanceof ViewHolder) {
      final ViewHolder vh = (ViewHolder) holder;
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgCanvas) ImageView imgCanvas;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      viewUtils.applyFgSecondary(imgCanvas);
    }

    @OnClick(R.id.imgCanvas) public void onRootClicked() {
      // The position can be NO_POSITION during layout changes, and setItems may have shortened the
      // list, so both cases are checked before indexing.
      int position = getAdapterPosition();
      if (listener != null && position != RecyclerView.NO_POSITION && position < items.size()) {
        listener.onItemSelected(items.get(position).getAttendee(), position);
      }
    }
  }

  /**
   * Implemented by the fragment passed to the constructor.
   */
  public interface OnGridItemListener {
    void onItemSelected(RecordTwenty record, int position);
    void onItemShown(AttendeeView attendeeView);
  }
}
