package com.wellatia.main.v7_mvp.chat.room_list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class ChatRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<V7ChatHistory> chatHistories;
    private OnItemClickListener listener;
    private ImageLoader imageLoader;
    private ThemeColors theme;


    public interface OnItemClickListener {
        void onItemClick(V7ChatHistory chatHistory, int position);
    }

    public ChatRoomListAdapter(Context c, List<V7ChatHistory> chatHistories, OnItemClickListener listener)
    {
        this.context = c;
        this.chatHistories = chatHistories;
        imageLoader = ServiceLocator.getImageLoader();
        theme = ServiceLocator.getThemeColors();
        try
        {
            this.listener =  listener; ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void updateData(List<V7ChatHistory> chatHistories) {
        this.chatHistories = chatHistories;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root) RelativeLayout root;
        @BindView(R.id.imgThumbnail) ImageView imgThumbnail;
        @BindView(R.id.tvTimestamp) MpTextView tvTimestamp;
        @BindView(R.id.tvUnreadBadge) CBadgeView tvUnreadBadge;
        @BindView(R.id.tvUsername)  MpTextView tvUsername;
        @BindView(R.id.tvMessage) MpTextView tvMessage;
        @BindView(R.id.imgBlock) ImageView imgBlock;
        @BindView(R.id.imgMore) ImageView imgMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            root.setBackgroundColor(theme.getFg());
        }

        @OnClick public void onClick(){
            if( listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                listener.onItemClick(chatHistories.get(getAdapterPosition()), getAdapterPosition());

        }


    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_chat_history, parent, false);
        ButterKnife.bind(this,parent);
        return new ChatRoomListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        V7ChatHistory chatHistory = chatHistories.get(position);
        try {
            imageLoader.loadImage(chatHistory.getSenderId(), chatHistory.getSenderName(), vh.imgThumbnail, 3);
            vh.tvUsername.setText(chatHistory.getSenderId());
            vh.tvMessage.setText(chatHistory.getExtra());
            vh.tvTimestamp.setText(chatHistory.getType());
            vh.tvUnreadBadge.setVisibility((chatHistory.count > 0 && !chatHistory.isRead()) ? View.VISIBLE : View.GONE);
            vh.imgBlock.setVisibility((chatHistory.isRead() ? View.VISIBLE : View.GONE));
            vh.tvTimestamp.setVisibility(!chatHistory.isRead() ? View.VISIBLE : View.GONE);
            vh.imgMore.getDrawable().setColorFilter(theme.getIconTint(), PorterDuff.Mode.SRC_ATOP);
            theme.applyNeutral500(vh.tvUsername);
            theme.applyNeutral300(vh.tvMessage,vh.tvTimestamp);
            theme.applyBrandFg(vh.tvUnreadBadge);
            vh.imgMore.setColorFilter(theme.getIconTint(), PorterDuff.Mode.SRC_ATOP);

            if (chatHistory.isRead()) return;

            if(chatHistory.count>0){
                vh.tvUnreadBadge.setBadge(chatHistory.count);
                vh.tvUnreadBadge.getBackground().setColorFilter(theme.getBrandShade(), PorterDuff.Mode.SRC_ATOP);
                TypefaceUtils.applyFont(vh.tvTimestamp, "bold");
                TypefaceUtils.applyFont(vh.tvUsername, "bold");
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return chatHistories.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            vh.tvUnreadBadge.setVisibility(View.GONE);
            TypefaceUtils.applyFont(vh.tvTimestamp, "regular");
            TypefaceUtils.applyFont(vh.tvUsername, "regular");
        }
    }
}
