/*
 * Displays a paginated list of events in one of two modes: grid mode, with cards at 85% of screen
 * width, or list mode, with cards at full width less margins. It builds on PaginateAdapter's
 * header, item and footer hooks and its item-click and reload listeners. The constructor sizes
 * every card once from the screen. Each item bind then applies those sizes, the event's name, date
 * and venue, a bordered background, and an image loaded with Glide over a placeholder.
 * addLoadingItem appends a blank event and sets loadingAdded, which getItemViewType checks at the
 * footer position.
 */
package com.wellatia.main.v7_mvp.featured;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.base.PaginateAdapter;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class PaginateEventAdapter extends PaginateAdapter<V7Event> {
    /**
     * Holds the footer holder bound most recently.
     */
    private FooterViewHolder footerHolder;
    private Context context;
    /**
     * Fixed at construction; selects between the two sizing schemes and changes how items are
     * bound.
     */
    private boolean isGrid = false;
    private int spacing;
    private int itemHeight;
    private int itemWidth;

    /**
     * Built once in the constructor and shared by every bound item. imageParams is created only in
     * grid mode and stays null in list mode.
     */
    private LinearLayout.LayoutParams cardParams;
    private LinearLayout.LayoutParams imageParams;

    public PaginateEventAdapter(Context context, boolean isGrid, Fragment fragment) {
        this.context = context;
        this.isGrid = isGrid;

        // Both casts throw ClassCastException at construction if the fragment lacks either
        // listener interface.
        setOnItemClickListener((OnItemClickListener) fragment);
        setOnReloadListener((OnReloadListener) fragment);

        DisplayMetrics dm = new DisplayMetrics();
        // Reads the window's display metrics, so the fragment must already be attached to an
        // activity when the adapter is built.
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 10dp in pixels, e.g. 30 at a density of 3.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm);

        if(isGrid) {
            // Grid example on a 1080px-wide screen: itemWidth = 918 and itemHeight = 918 / 1.8 =
            // 510. The image is then 918x510 with a spacing gap below it, and the card gets
            // spacing on both sides.
            itemWidth = (int) (dm.widthPixels*0.85);
            itemHeight = (int) (itemWidth / 1.8);

            cardParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);

            cardParams.setMargins(spacing, 0, spacing, 0);
            imageParams.setMargins(0,0,0,spacing);
        }else{
            // List example on a 1080px screen at density 3: itemWidth = 1080 - 60 = 1020 and
            // itemHeight = (int) 463.6 = 463. Here cardParams fixes both width and height and is
            // later applied to the image and placeholder.
            itemWidth = dm.widthPixels - spacing*2;
            itemHeight = (int) (itemWidth / 2.2);

            cardParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);

            cardParams.setMargins(0,0,0,0);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_search_event_item_header, parent, false);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
        return new HeaderViewHolder(headerView);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_search_event_item, parent, false);
        final ContentViewHolder holder = new ContentViewHolder(listItem);
        // The position is read when the click happens rather than at creation, because the holder
        // is reused for other items. NO_POSITION is skipped, so a click on a holder being removed
        // or awaiting layout does nothing.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if(position != RecyclerView.NO_POSITION && itemClickListener != null) {
                    itemClickListener.onItemClick(getItem(position), position, holder.itemView);
                }
            }
        });
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paginate_footer, parent, false);
        FooterViewHolder footerViewHolder = new FooterViewHolder(footerView);
        // Tapping the footer's reload label calls the fragment's OnReloadListener, when one is
        // set.
        footerViewHolder.reloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    reloadListener.onReload();
                }
            }
        });
        return footerViewHolder;
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // The header shows the item's label; when getItem returns null, the holder keeps its
        // previous text.
        V7Event event = getItem(position);

        if(event != null)
            headerViewHolder.tvHeader.setText(event.getLabel());
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContentViewHolder itemHolder = (ContentViewHolder) holder;
        final V7Event event = getItem(position);

        if(event != null) {
            // Grid cards get the shared image size, a single-line name ellipsised at the end and a
            // single-line venue, so text length does not change card height.
            if(isGrid){
                itemHolder.imgEvent.setLayoutParams(imageParams);
                itemHolder.llPlaceHolder.setLayoutParams(imageParams);
                itemHolder.root.setLayoutParams(cardParams);

                itemHolder.tvEventName.setMaxLines(1);
                itemHolder.tvEventName.setLines(1);
                itemHolder.tvEventName.setEllipsize(TextUtils.TruncateAt.END);
                itemHolder.tvVenue.setMaxLines(1);
                itemHolder.tvVenue.setLines(1);

            }else{
                // In list mode the image and placeholder take the full card size, and the root
                // keeps its inflated layout params.
                itemHolder.imgEvent.setLayoutParams(cardParams);
                itemHolder.llPlaceHolder.setLayoutParams(cardParams);
            }

            itemHolder.tvEventName.setText(event.getName());

            // When both timestamps are zero the date block is hidden, so no stale day or month
            // from a recycled holder shows.
            if(event.getStartTimestamp() == 0 && event.getEndTimestamp() == 0){
                itemHolder.llDate.setVisibility(View.GONE);
            }else {
                // Recycled holders may have the date hidden by an earlier event
                itemHolder.llDate.setVisibility(View.VISIBLE);
                itemHolder.tvDay.setText(event.getStartDay());
                itemHolder.tvMonth.setText(event.getStartMonth());
                itemHolder.tvDay.setTextColor(Color.WHITE);
                itemHolder.tvMonth.setTextColor(Color.WHITE);
            }

            if(event.getVenue() != null){
                // matches("") is true only for an empty string. An empty or null venue is
                // therefore INVISIBLE, keeping its space in the layout, while any other venue is
                // shown.
                itemHolder.tvVenue.setVisibility(event.getVenue().matches("") ? View.INVISIBLE : View.VISIBLE);
                itemHolder.tvVenue.setText(event.getVenue());
            }else{
                itemHolder.tvVenue.setVisibility(View.INVISIBLE);
                itemHolder.tvVenue.setText("");
            }
            // Elevation and its maximum are zeroed on each bind, leaving the border below as the
            // card's outline.
            itemHolder.cardView.setCardElevation(0);
            itemHolder.cardView.setMaxCardElevation(0);

            // The root background must be a GradientDrawable. Its stroke of 1 and corner radius of
            // 6 are raw pixel values, not dp.
            GradientDrawable shape = (GradientDrawable) itemHolder.root.getBackground();
            shape.setStroke(1, context.getResources().getColor(R.color.colorBorder));
            shape.setColor(context.getResources().getColor(R.color.colorFg));
            shape.setCornerRadius(6);

            itemHolder.imgPlaceHolder.setColorFilter(context.getResources().getColor(R.color.colorBorder));

            // Load images
            ImageLoader.loadIntoTarget(context, getImageUrl(event), ServiceLocator.getImageLoader().getRequestOptions(), new ImageViewTarget<Drawable>(itemHolder.imgEvent) {
                @Override
                protected void setResource(Drawable resource) {
                    // Not using
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Set place holder to invisible to see the image later
                    itemHolder.imgEvent.setVisibility(View.VISIBLE);
                    itemHolder.llPlaceHolder.setVisibility(View.GONE);
                    // The drawable is passed through ImageLoader.scaleBitmapToScreenWidth and
                    // shown as the returned bitmap rather than set directly.
                    itemHolder.imgEvent.setImageBitmap(ImageLoader.scaleBitmapToScreenWidth(context, resource));
                }

                // Each load first shows the placeholder and hides the image, clearing any picture
                // left on a recycled holder. With no onLoadFailed override, a failed load leaves
                // the placeholder showing.
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    itemHolder.llPlaceHolder.setVisibility(View.VISIBLE);
                    itemHolder.imgEvent.setVisibility(View.GONE);
                }
            }, null);
        }
    }


    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        this.footerHolder = (FooterViewHolder) holder;
    }

    /**
     * Sets loadingAdded before the blank event is added through addItem, so getItemViewType
     * returns 2 at the footer position from then on.
     */
    public void addLoadingItem() {
        loadingAdded = true;
        V7Event event = new V7Event();
        addItem(event);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 2 at the footer position once loadingAdded is set. Otherwise it returns 0 for an
        // enabled event and 1 for a disabled one. Example: with loadingAdded false, the last
        // position still gets 0 or 1 from its event's isEnabled.
        return isFooterPosition(position) && loadingAdded ? 2 : getItem(position).isEnabled() ? 0 : 1;
    }

    /**
     * Prefers the first banner's file path. It falls back to the main logo when there are no
     * banners or that path is empty or ends with "/". Example: "img/a.jpg" is used, while "img/"
     * gives the main logo. Any exception, such as from a null banner list or path, is printed and
     * yields an empty URL.
     */
    public String getImageUrl(V7Event event){
        try{
            if(event.getBanners().size()>0) {
                if(!event.getBanners().get(0).getFilePath().equals("") && !event.getBanners().get(0).getFilePath().endsWith("/"))
                    return event.getBanners().get(0).getFilePath();
                else
                    return event.getMainLogo();
            }else{
                return event.getMainLogo();
            }

        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
    /**************************************************************************
     * Item View Holders
     **************************************************************************/
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader)
        MpTextView tvHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so the binding class in this package can assign them when the
         * constructor calls ButterKnife.bind.
         */
        @BindView(R.id.top_card_view) CardView cardView;
        @BindView(R.id.root) RelativeLayout root;
        @BindView(R.id.tvName) MpTextView tvEventName;
        @BindView(R.id.tvMonth) MpTextView tvMonth;
        @BindView(R.id.tvDay) MpTextView tvDay;
        @BindView(R.id.tvVenue) MpTextView tvVenue;
        @BindView(R.id.imgEvent) ImageView imgEvent;
        @BindView(R.id.llDate) LinearLayout llDate;
        @BindView(R.id.llPlaceHolder) LinearLayout llPlaceHolder;
        @BindView(R.id.imgPlaceHolder) ImageView imgPlaceHolder;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor; reloadTv's click is wired by the adapter
         * after creation.
         */
        @BindView(R.id.loading_fl) FrameLayout loadingFrameLayout;
        @BindView(R.id.error_rl) RelativeLayout errorRelativeLayout;
        @BindView(R.id.smoothProgressBar) CircularProgressBar smoothProgressBar;
        @BindView(R.id.reload_tv) MpTextView reloadTv;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
