/*
 * Renders notification rows and a paging footer on top of PaginateAdapter. A content row shows the
 * title, the organisation or event name and image, the message, the formatted time and an unread
 * marker. The footer is a blank V7Notification appended to the items, and getItemViewType reports
 * the last position as the footer while showFooter is set. Row colours come from fixed resource
 * colours when the host fragment's arguments set isOutsideEvent, and from theme colours otherwise.
 * Row taps and footer reloads go to the fragment given to the constructor.
 */
package com.wellatia.main.v7_mvp.notification.inside_event;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.PaginateAdapter;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.Banner;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class PaginateNotificationAdapter extends PaginateAdapter<V7Notification> {
    private ThemeColors themeColors;
    private Context context;

    private FooterViewHolder footerViewHolder;
    private boolean isOutsideEvent = false;

    /**
     * When the fragment has no arguments, getArguments returns null, the call throws, the
     * exception is swallowed and isOutsideEvent stays false. NotificationActivity creates its
     * fragment without arguments, so it gets theme styling. The two casts throw ClassCastException
     * if the fragment does not implement both listener interfaces.
     */
    public PaginateNotificationAdapter(Context context, Fragment fragment) {
        this.context = context;
        try {
            this.isOutsideEvent = fragment.getArguments().getBoolean("isOutsideEvent", false);
        } catch(Exception ex) {

        }
        setOnItemClickListener((OnItemClickListener) fragment);
        setOnReloadListener((OnReloadListener) fragment);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.segment_notification_items, parent, false);
        // themeColors must be set before applyItemStyle, which uses it in the theme branch.
        themeColors = ServiceLocator.getThemeColors();

        final ContentViewHolder holder = new ContentViewHolder(v);

        // Styling is applied once, when the holder is created, because the colours do not depend
        // on the bound item.
        applyItemStyle(holder);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // A holder that is being removed or not yet laid out reports NO_POSITION;
                // returning here avoids calling getItem with an invalid index.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getItem(position), position, holder.itemView);
                }
            }
        });

        return holder;
    }

    private void applyItemStyle(ContentViewHolder holder) {
        if (isOutsideEvent) {
            // The background drawable is tinted with SRC_ATOP, which keeps its shape and replaces
            // its colour. The vNew marker is not restyled in this branch.
            holder.root.getBackground().setColorFilter(context.getResources().getColor(R.color.colorFg), PorterDuff.Mode.SRC_ATOP);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorNeutral500));
            holder.tvEventName.setTextColor(context.getResources().getColor(R.color.colorNeutral400));
            holder.tvNotificationMessage.setTextColor(context.getResources().getColor(R.color.colorNeutral300));
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.colorNeutral200));
        } else {
            themeColors.applyFgColor(holder.root);
            themeColors.applyBrandShade(holder.vNew);
            themeColors.applyNeutral500(holder.tvTitle);
            themeColors.applyNeutral400(holder.tvEventName);
            themeColors.applyNeutral300(holder.tvNotificationMessage);
            themeColors.applyNeutral200(holder.tvDate);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.adapter_paginate_footer, parent, false);

        FooterViewHolder holder = new FooterViewHolder(v);

        holder.reloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    reloadListener.onReload();
                }
            }
        });

        return holder;
    }

    /**
     * Returns null because getItemViewType only ever reports content (1) or footer (2), so no
     * header holder is requested.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected void onBindContentViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        V7Notification item = getItem(position);
        contentViewHolder.setNotificationId(item.getNotificationId());
        contentViewHolder.setRead(item.isRead());

        contentViewHolder.tvTitle.setText(item.getTitle());
        // Visibility is reset on every bind because a recycled holder may have been hidden by an
        // earlier item that had no event.
        contentViewHolder.tvEventName.setVisibility(View.VISIBLE);

        // Account-linked rows show the organisation's name and logo. Other rows use the event's
        // image from getImageUrl and the event's name, and hide the name line when there is no
        // event.
        if (item.isAccountLinked()) {
            contentViewHolder.tvEventName.setText(item.getOrganisation().getName());
            ImageLoader.loadContextImage(context, item.getOrganisation().getLogoUrl(), ServiceLocator.getImageLoader().isConnected(), contentViewHolder.imgEvent, null);
        } else {
            String imageUrl = getImageUrl(item.getEvent());
            ImageLoader.loadContextImage(context, imageUrl, ServiceLocator.getImageLoader().isConnected(), contentViewHolder.imgEvent, null);

            if (item.getEvent() != null) {
                contentViewHolder.tvEventName.setText(item.getEvent().getName());
            } else {
                contentViewHolder.tvEventName.setVisibility(View.GONE);
            }
        }

        contentViewHolder.tvNotificationMessage.setText(item.getMessage());
        contentViewHolder.tvDate.setText(AppUtils.formatTimestamp(item.getTimestampNotified()));

        // The unread marker shows only for items not yet read.
        contentViewHolder.vNew.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void setFooterViewHolder(RecyclerView.ViewHolder holder) {
        footerViewHolder = (FooterViewHolder) holder;
    }

    /**
     * Sets the flag and appends an empty notification so the footer has a slot at the end of the
     * list.
     */
    public void showFooter() {
        showFooter = true;
        add(new V7Notification());
    }

    @Override
    public int getItemViewType(int position) {
        // When showFooter is set, the last position is the footer (type 2) and all others are
        // content (type 1). For example, five items plus the footer give positions 0 to 4 as type
        // 1 and position 5 as type 2. Without the flag, every row is content.
        return isLastPosition(position) && showFooter ? 2 : 1;
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        RelativeLayout root;

        @BindView(R.id.imgEvent)
        ImageView imgEvent;

        @BindView(R.id.tvDate)
        MpTextView tvDate;

        @BindView(R.id.vNew)
        View vNew;

        @BindView(R.id.tvTitle)
        MpTextView tvTitle;

        @BindView(R.id.tvEventName)
        MpTextView tvEventName;

        @BindView(R.id.tvNotificationMessage)
        MpTextView tvNotificationMessage;

        /**
         * Both values are copied from the item on every bind.
         */
        int notificationId;
        boolean read;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public void setNotificationId(int notificationId) {
            this.notificationId = notificationId;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loading_fl)
        FrameLayout loadingFrameLayout;

        @BindView(R.id.error_rl)
        RelativeLayout errorRelativeLayout;

        @BindView(R.id.smoothProgressBar)
        CircularProgressBar smoothProgressBar;

        @BindView(R.id.reload_tv)
        MpTextView reloadTv;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the first banner's file path when it is non-empty and does not end in "/". Otherwise it
     * falls back to the event's main logo. A path ending in "/" therefore also falls back to the
     * main logo. A null event throws inside the try, the exception is printed, and the empty
     * string is returned.
     */
    public String getImageUrl(V7Event event) {
        String eventImg = "";
        try {
            if(event.getBanners() != null && event.getBanners().size() > 0
                    && !((Banner) event.getBanners().get(0)).getFilePath().equals("")
                    && !((Banner) event.getBanners().get(0)).getFilePath().endsWith("/")) {
                eventImg = ((Banner) event.getBanners().get(0)).getFilePath();
            } else {
                eventImg = event.getMainLogo();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return eventImg;
    }
}
