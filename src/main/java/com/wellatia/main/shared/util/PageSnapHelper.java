package com.wellatia.main.shared.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

// Snap helper for paginated lists
public class PageSnapHelper extends androidx.recyclerview.widget.l {

  private OrientationHelper verticalHelper;
  private OrientationHelper horizontalHelper;

  @Override
  public void attachToRecyclerView(RecyclerView recyclerView) {
    super.attachToRecyclerView(recyclerView);
  }

  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];
    if (layoutManager.f()) {
      out[0] = this.distanceToCenter(targetView, this.getVerticalHelper(layoutManager));
    } else {
      out[0] = 0;
    }

    if (layoutManager.g()) {
      out[1] = this.distanceToCenter(targetView, this.getHorizontalHelper(layoutManager));
    } else {
      out[1] = 0;
    }

    return out;
  }

  @Override
  public View a(RecyclerView.LayoutManager layoutManager) {
    View out = null;

    if (layoutManager instanceof LinearLayoutManager) {
      if (layoutManager.f()) {
        out = this.findCenterView(layoutManager, this.getVerticalHelper(layoutManager));
      } else {
        out = this.findCenterView(layoutManager, this.getHorizontalHelper(layoutManager));
      }
    } else {
      out = super.a(layoutManager);
    }

    return out;
  }

  private int distanceToCenter(View targetView, OrientationHelper helper) {
    int childCenter = helper.a(targetView);
    int containerCenter = helper.c();
    return childCenter - containerCenter;
  }

  private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    View closestChild = null;
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      int firstChild = linearLayoutManager.n();
      boolean isLastItemVisible = linearLayoutManager.q() == layoutManager.I() - 1;
      if (firstChild == RecyclerView.NO_POSITION || isLastItemVisible) {
        return null;
      }
      View child = layoutManager.c(firstChild);
      if (helper.b(child) < (helper.e(child)/2) || helper.b(child) <= 0) {
        if (linearLayoutManager.q() == layoutManager.I() - 1) {
          return null;
        }
        else {
          closestChild = layoutManager.c(firstChild + 1);
        }
      }
      else {
        closestChild = child;
      }
    } else {
      closestChild = super.a(layoutManager);
    }

    return closestChild;
  }

  private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
    if (this.horizontalHelper == null) {
      this.horizontalHelper = OrientationHelper.b(layoutManager);
    }
    return this.horizontalHelper;
  }

  private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
    if (this.verticalHelper == null) {
      this.verticalHelper = OrientationHelper.a(layoutManager);
    }
    return this.verticalHelper;
  }
}
