/*
 * Shows a RecyclerView list of V7Event items as cards inflated from one item layout, with wide or
 * narrow sizing fixed in the constructor. The constructor reads the display metrics through the
 * fragment's activity and works out the image size and layout params. bindEvent applies these to
 * each holder, fills the texts, picks an image URL and loads it through ImageLoader, showing
 * either the image or a placeholder depending on the result. A tap on a row goes through the
 * holder's onClick to the fragment. The events list is used by reference for the count, binding
 * and clicks.
 */
package com.wellatia.main.v7_mvp.event_details;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    private Context context;
    private List<V7Event> events;
    private OnItemClickListener listener;
    /**
     * Image size in pixels, computed once in the constructor and shared by every row.
     */
    private int itemWidth;
    private int itemHeight;
    private boolean isWide;
    /**
     * Only wideParams or narrowParams is built, depending on isWide; cardParams is rebuilt on each
     * wide bind.
     */
    private LinearLayout.LayoutParams wideParams, narrowParams, cardParams;
    /**
     * Overwritten on every bind; the load callback never reads it, so one row's value does not
     * leak into another.
     */
    private String imageUrl;

    /**
     * The fragment must implement OnItemClickListener, or the cast throws ClassCastException. It
     * must also be attached, because its activity is read for the display metrics.
     */
    public EventAdapter(Context context, List<V7Event> events, Fragment listener, boolean isWide) {
        this.context = context;
        this.events = events;
        this.listener = (OnItemClickListener) listener;
        this.isWide = isWide;

        DisplayMetrics metrics = new DisplayMetrics();
        listener.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Wide items take 80% of the usable width, the others all of it
        if (isWide) {
            // Example: 1080 px wide at density 3 gives 20 dp = 60 px, so (1080 - 60) * 0.8 = 816
            // px.
            itemWidth = (int) ((metrics.widthPixels - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics))) * 0.8);
            // Continuing the example: 816 / 1.8 = 453.3, truncated to 453 px.
            itemHeight = (int) (itemWidth / 1.8);
            wideParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            wideParams.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics)), 0, ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics)), 0);
            wideParams.setMargins(0, 0, 0, 0);
        } else {
            // Narrow example: 1080 - 60 = 1020 px wide, and 1020 / 2.2 = 463.6, truncated to 463
            // px high.
            itemWidth = metrics.widthPixels - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics));
            itemHeight = (int) (itemWidth / 2.2);
            narrowParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            narrowParams.setMargins(0, 0, 0, 0);
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_search_event_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindEvent(holder, position);
    }

    public void bindEvent(ViewHolder holder, int position) {
        V7Event event = events.get(position);
        if (isWide) {
            // Card margins and padding here are raw pixels, not dp.
            cardParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            cardParams.setMargins(16, 10, 16, 10);
            holder.cvEventView.setLayoutParams(cardParams);
            holder.cvEventView.setPadding(0, 0, 0, 15);
            holder.imgEvent.setLayoutParams(wideParams);
            holder.llPlaceHolder.setLayoutParams(wideParams);
            // isWide is fixed for the adapter, so every holder takes the same branch and these
            // single-line ellipsized settings never need undoing for a narrow card.
            holder.tvEventName.setMaxLines(1);
            holder.tvEventName.setLines(1);
            holder.tvVenue.setMaxLines(1);
            holder.tvVenue.setLines(1);
            holder.tvEventName.setEllipsize(TextUtils.TruncateAt.END);
            holder.tvVenue.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.imgEvent.setLayoutParams(narrowParams);
            holder.llPlaceHolder.setLayoutParams(narrowParams);
        }

        // View.setElevation exists only from API 21.
        if (Build.VERSION.SDK_INT>=21)
            holder.cvEventView.setElevation(0.0f);

        holder.tvEventName.setText(event.getName());
        holder.tvEventName.setPadding(7, 0, 0, 0);
        holder.tvDay.setText(event.getStartDay());
        holder.tvMonth.setText(event.getStartMonth());

        holder.tvDay.setTextColor(Color.WHITE);
        holder.tvMonth.setTextColor(Color.WHITE);

        // Tints the placeholder icon shown when the image fails to load.
        int color = context.getResources().getColor(R.color.colorBorder);
        holder.imgPlaceHolder.setColorFilter(color);

        // getVenue() must be non-null because matches is called on it directly. INVISIBLE keeps
        // the venue's space in the layout.
        holder.tvVenue.setVisibility(event.getVenue().matches("") ? View.INVISIBLE : View.VISIBLE);
        holder.tvVenue.setText(" " + event.getVenue());



        // Prefer the first banner image; fall back to the event logo
        if (event.getBanners().size() > 0 && !event.getBanners().get(0).getFilePath().equals("") && !event.getBanners().get(0).getFilePath().endsWith("/")) {

            imageUrl = event.getBanners().get(0).getFilePath();

        } else {
            imageUrl = event.getMainLogo();
        }


        // setDrawable is a no-op, so the target's own drawable updates do nothing. The image is
        // shown only through setImageBitmap in onResourceReady, after scaling.
        ImageLoader.loadImageWithOptions(this.context, imageUrl, ServiceLocator.getImageLoader().getImageOptions(), new ImageViewTarget(holder.imgEvent) {
            public void setDrawable(Drawable placeholder) { }

            @Override
            public void setResource(Object o) {
                this.setDrawable((Drawable) o);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                holder.llPlaceHolder.setVisibility(View.VISIBLE);
                holder.imgEvent.setVisibility(View.GONE);
            }

            // Shows the image and hides the placeholder, undoing an earlier failure on a reused
            // holder.
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                holder.imgEvent.setVisibility(View.VISIBLE);
                holder.llPlaceHolder.setVisibility(View.GONE);
                holder.imgEvent.setImageBitmap(ImageLoader.scaleBitmapToScreenWidth(context, resource));

            }

            @Override
            public void onResourceReady(Object o, Transition transition) {
                this.onResourceReady((Drawable) o, transition);
            }
        }, null);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }


    /**
     * Non-static so onClick can reach the adapter's listener and events list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_card_view)
        androidx.cardview.widget.CardView cvEventView;
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tvName)
        MpTextView tvEventName;
        @BindView(R.id.tvMonth)
        MpTextView tvMonth;
        @BindView(R.id.tvDay)
        MpTextView tvDay;
        @BindView(R.id.tvVenue)
        MpTextView tvVenue;
        @BindView(R.id.imgEvent)
        ImageView imgEvent;
        @BindView(R.id.dividerLine)
        View dividerLine;
        @BindView(R.id.llPlaceHolder)
        LinearLayout llPlaceHolder;
        @BindView(R.id.imgPlaceHolder)
        ImageView imgPlaceHolder;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        @OnClick(R.id.root)
        public void onClick() {
            if (listener != null) {
                listener.onItemClick(events.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    /**
     * Implemented by the fragment given to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(V7Event item, int position);
    }


}
