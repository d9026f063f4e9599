/*
 * Supplies the pages of a banner carousel. Each page inflates an image layout, binds its views
 * into this adapter's fields, and asks the image loader to fetch the banner's image, switching to
 * a placeholder when loading fails. The banner list is held by reference and refilled in place by
 * replaceBanners, which also tells the pager to rebuild. A tap on a page's image goes to the
 * fragment given at construction, but only if that fragment implements BannerClickListener.
 */
package com.wellatia.main.v7_mvp.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordThirteen;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
  private ThemeColors theme;

  /**
   * The bound view fields are overwritten on every instantiateItem call, so they point at the most
   * recently created page, not at any particular page.
   */
  @BindView(R.id.root)
  RelativeLayout root;

  @BindView(R.id.llPlaceHolder)
  LinearLayout llPlaceHolder;

  @BindView(R.id.imageView)
  ImageView imgBanner;

  @BindView(R.id.imgError)
  ImageView imgError;

  @BindView(R.id.imgPlaceHolder)
  ImageView imgPlaceHolder;

  @BindView(R.id.tvError)
  MpTextView tvError;

  private List<RecordThirteen> banners;
  private Context context;
  private BannerClickListener listener;
  /**
   * Banner of the page most recently created; it is overwritten for each page, like the bound
   * views.
   */
  private RecordThirteen currentBanner;

  public BannerAdapter(Context context, List<RecordThirteen> banners, Fragment fragment) {
    this.context = context;
    this.banners = banners;

    try {
      // If the fragment does not implement BannerClickListener, the cast fails and the exception
      // is only printed. listener then stays null, so taps are ignored.
      listener = (BannerClickListener) fragment;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void replaceBanners(List<RecordThirteen> list) {
    // The list is cleared and refilled rather than replaced, so the adapter keeps the same list
    // object it was built with.
    this.banners.clear();
    this.banners.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return banners.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Pages are identified by their own root view, which instantiateItem returns as the page key.
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = LayoutInflater.from(container.getContext()).inflate(R.layout.segment_header_image_item, container, false);
    ButterKnife.bind(this,view);

    theme = ServiceLocator.getThemeColors();
    theme.applyBorderColor(imgPlaceHolder);
    theme.applyFgSecondary(root);

    // The modulo keeps the index in range: with three banners, position 4 maps to banner 1.
    // getCount returns the list size, so the pager never asks for a page while the list is empty.
    currentBanner = banners.get(position % banners.size());

    // Final locals pin this page's views for the asynchronous callbacks, because by the time a
    // load finishes the fields may already point at another page.
    final ImageView bannerView = imgBanner;
    final LinearLayout placeHolderLayout = llPlaceHolder;
    final ImageView placeHolderView = imgPlaceHolder;

    imgBanner.setScaleType(ImageView.ScaleType.FIT_XY);
    ImageLoader.loadImageWithListener(context, currentBanner.getText3(), imgBanner, new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        bannerView.setVisibility(View.GONE);

        placeHolderLayout.setVisibility(View.VISIBLE);
        placeHolderView.setVisibility(View.VISIBLE);

        // Returning false lets Glide go on with its own failure handling for the target.
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        bannerView.setVisibility(View.VISIBLE);

        placeHolderLayout.setVisibility(View.GONE);
        placeHolderView.setVisibility(View.GONE);
        // Returning false after setting the drawable here also lets Glide deliver the resource to
        // the target as usual.
        bannerView.setImageDrawable(resource);
        return false;
      }
    });

    // The page must be added to the container before it is returned; destroyItem later removes
    // this same view.
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @OnClick(R.id.imageView)
  public void onClick() {
    if (listener != null) {
      listener.onBannerClick();
    }
  }

  /**
   * Interface for handling notification of a banner item being pressed.
   */
  public interface BannerClickListener {
    void onBannerClick();
  }
}
