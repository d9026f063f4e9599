/*
 * Snaps a RecyclerView so the first visible item lines up with the list's start edge, rather than
 * centering the target as LinearSnapHelper does. findSnapView picks the target view, and
 * calculateDistanceToFinalSnap gives the scroll offset to that view's start edge on the scrolling
 * axis. Both build one OrientationHelper per axis on first use and keep it in the two fields, tied
 * to the layout manager it was first built for. Near the end of the list no view is chosen, so the
 * last item can stay fully visible.
 */
package com.wellatia.main.shared.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

// Snap helper for paginated lists
public class PageSnapHelper extends androidx.recyclerview.widget.LinearSnapHelper {

  /**
   * getVerticalHelper fills this field with a horizontal helper, which is used when the list
   * scrolls horizontally.
   */
  private OrientationHelper verticalHelper;
  /**
   * getHorizontalHelper fills this field with a vertical helper, which is used when the list
   * scrolls vertically.
   */
  private OrientationHelper horizontalHelper;

  @Override
  public void attachToRecyclerView(RecyclerView recyclerView) {
    super.attachToRecyclerView(recyclerView);
  }

  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
    // out[0] holds the horizontal offset and out[1] the vertical one; an axis that cannot scroll
    // gets 0.
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      out[0] = this.distanceToCenter(targetView, this.getVerticalHelper(layoutManager));
    } else {
      out[0] = 0;
    }

    if (layoutManager.canScrollVertically()) {
      out[1] = this.distanceToCenter(targetView, this.getHorizontalHelper(layoutManager));
    } else {
      out[1] = 0;
    }

    return out;
  }

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    View out = null;

    if (layoutManager instanceof LinearLayoutManager) {
      if (layoutManager.canScrollHorizontally()) {
        out = this.findCenterView(layoutManager, this.getVerticalHelper(layoutManager));
      } else {
        out = this.findCenterView(layoutManager, this.getHorizontalHelper(layoutManager));
      }
    } else {
      out = super.findSnapView(layoutManager);
    }

    return out;
  }

  /**
   * Returns how far the child's decorated start sits from the padded start edge. For example, a
   * start at 40 with 16 padding gives 24, and scrolling by 24 moves that start onto the edge.
   */
  private int distanceToCenter(View targetView, OrientationHelper helper) {
    int childCenter = helper.getDecoratedStart(targetView);
    int containerCenter = helper.getStartAfterPadding();
    return childCenter - containerCenter;
  }

  private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    View closestChild = null;
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      int firstChild = linearLayoutManager.findFirstVisibleItemPosition();
      // When the last item is fully visible, no snap view is returned, so the list is not pulled
      // back from its end.
      boolean isLastItemVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
      if (firstChild == RecyclerView.NO_POSITION || isLastItemVisible) {
        return null;
      }
      View child = layoutManager.findViewByPosition(firstChild);
      // If less than half of the first item still shows, the next item becomes the target;
      // otherwise the first item does. For example, an end at 30 on a 100-tall item targets the
      // next item.
      if (helper.getDecoratedEnd(child) < (helper.getDecoratedMeasurement(child)/2) || helper.getDecoratedEnd(child) <= 0) {
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
          return null;
        }
        else {
          closestChild = layoutManager.findViewByPosition(firstChild + 1);
        }
      }
      else {
        closestChild = child;
      }
    } else {
      closestChild = super.findSnapView(layoutManager);
    }

    return closestChild;
  }

  private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
    if (this.horizontalHelper == null) {
      this.horizontalHelper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    return this.horizontalHelper;
  }

  private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
    if (this.verticalHelper == null) {
      this.verticalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return this.verticalHelper;
  }
}
