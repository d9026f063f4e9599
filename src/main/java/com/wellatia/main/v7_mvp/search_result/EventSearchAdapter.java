/*
 * Fills a RecyclerView with one horizontal card per V7Event from the list given to the
 * constructor. Each new ViewHolder binds its views and applies theme and placeholder colours once.
 * onBindViewHolder then writes name, date range, venue and organiser, and starts an image load
 * through ImageLoader. A custom ImageViewTarget decides whether the picture or the placeholder
 * block shows. Taps on a card reach the constructor's fragment through OnEventClickListener. The
 * list is held by reference, not copied, so later changes show only after the caller notifies the
 * adapter.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class EventSearchAdapter extends RecyclerView.Adapter {

    private List<V7Event> events;
    private Context context;
    private OnEventClickListener listener;
    private RequestOptions requestOptions;
    private ThemeColors themeHelper;
    private String imageUrl;


    /**
     * The fragment must implement OnEventClickListener or the cast throws ClassCastException. A
     * null fragment casts to a null listener, which onClick checks for.
     */
    public EventSearchAdapter(Context context, List<V7Event> events, Fragment fragment) {
        this.context = context;
        this.events = events;
        listener = (OnEventClickListener) fragment;
        // These base options are shared by every row: Glide caches both source and transformed
        // images on disk and prefers RGB_565, two bytes per pixel instead of four.
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_search_event_horizontal_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates comes from inflateViewHolder.
        bindEvent((ViewHolder) holder, position);
    }


    public void bindEvent(final ViewHolder holder, int position) {
        V7Event event = events.get(position);
        // Tints the card's background drawable white on each bind with SRC_ATOP, so its shape
        // stays intact.
        holder.root.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);
        holder.tvEventName.setText(event.getName());
        // Joins the start and end texts with " - " between them.
        holder.tvDate.setText(event.getStartDateText() + " - " + event.getEndDateText());
        holder.tvVenue.setText(event.getVenue());
        holder.tvOrganisation.setText(event.getOrganizerName());
        // The first banner is used when it has a usable file path, otherwise the event's main logo.
        RequestOptions options = requestOptions;
        // A banner path counts as usable only when it is non-empty and does not end in "/". For
        // example, "events/" falls back to the main logo while "events/a.jpg" is used. equals is
        // called on getFilePath, so that value must not be null when a banner exists.
        if (event.getBanners().size() > 0 && !event.getBanners().get(0).getFilePath().equals("")
                && !event.getBanners().get(0).getFilePath().endsWith("/")) {
            imageUrl = event.getBanners().get(0).getFilePath();
            // clone leaves the shared base options untouched, so centerCrop applies to banner
            // loads only and logos load without it.
            options = requestOptions.clone().centerCrop();
        } else {
            imageUrl = event.getMainLogo();
        }

        // The picture is placed in onResourceReady below, not through setResource. imageUrl is an
        // adapter field, rewritten on every bind just before this call.
        ImageLoader.load(context, imageUrl, options, new ImageViewTarget<Drawable>(holder.imgEvent) {
            @Override
            public void setResource(@Nullable Drawable resource) {

            }


            @Override
            public void onLoadFailed(@Nullable Drawable placeholder) {
                super.onLoadFailed(placeholder);
                // A failed load shows the placeholder block behind the card content.
                holder.llPlaceHolder.setVisibility(View.VISIBLE);
            }


            @Override
            public void onLoadCleared(@Nullable Drawable errorDrawable) {
                // Glide clears a target when a new load starts on the same ImageView, as happens
                // when a row is recycled. The old picture is hidden until the new result arrives.
                holder.imgEvent.setVisibility(View.GONE);
            }


            @Override
            public void onResourceReady(Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                holder.llPlaceHolder.setVisibility(View.GONE);
                holder.imgEvent.setVisibility(View.VISIBLE);
                // ImageLoader scales the drawable to the screen width and the result is set as a
                // bitmap, making the image visible again after a clear.
                holder.imgEvent.setImageBitmap(ImageLoader.scaleBitmapToScreenWidth(context, resource));
            }
        }, null);
    }


    @Override
    public int getItemCount() {
        // The count follows the held list, so it changes only when that list changes.
        return events.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.llPlaceHolder)
        LinearLayout llPlaceHolder;
        @BindView(R.id.tvName)
        MpTextView tvEventName;
        @BindView(R.id.tvDate)
        MpTextView tvDate;
        @BindView(R.id.tvVenue)
        MpTextView tvVenue;
        @BindView(R.id.tvOrganisations)
        MpTextView tvOrganisation;
        @BindView(R.id.imgEvent)
        ImageView imgEvent;
        @BindView(R.id.imgPlaceHolder)
        ImageView imgPlaceHolder;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            // Each new holder writes the adapter's themeHelper field before using it for text
            // colours.
            themeHelper = ServiceLocator.getThemeColors();
            themeHelper.applyNeutral300(tvVenue, tvDate, tvOrganisation);
            themeHelper.applyNeutral500(tvEventName);


            // Placeholder colours depend only on resources, not on the event, so they are set once
            // per holder rather than on every bind.
            imgPlaceHolder.setColorFilter(context.getResources().getColor(R.color.colorBorder));
            llPlaceHolder.setBackgroundColor(context.getResources().getColor(R.color.colorFgSecondary));
        }


        @OnClick(R.id.root)
        public void onClick() {
            if (listener != null) {
                // The position is read at tap time, so the event passed matches the row's current
                // place after inserts or moves.
                listener.onItemClick(events.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }


    public interface OnEventClickListener {
        void onItemClick(V7Event event, int position);
    }
}
