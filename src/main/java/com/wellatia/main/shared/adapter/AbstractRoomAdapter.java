package com.wellatia.main.shared.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

/**
 * Custom adapter to show rooms.
 */
public abstract class AbstractRoomAdapter<T> extends RecyclerView.Adapter {


    protected List<T> items;

    protected Context context;

    protected OnItemClickListener<T> itemClickListener;
    public ThemeColors viewStyler;

    public AbstractRoomAdapter(List<T> items, Context context, OnItemClickListener<T> listener) {
        this.items = items;
        this.context = context;
        itemClickListener = listener;
        viewStyler = ServiceLocator.getThemeColors();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        public ConstraintLayout root;

        @BindView(R.id.name)
        public MpTextView tvName;

        @BindView(R.id.desc)
        public MpTextView tvDescription;

        @BindView(R.id.surveyCompletion)
        public MpTextView tvSurveyCompletion;

        @BindView(R.id.tvUnreadBadge)
        public CBadgeView tvUnreadBadge;

        @BindView(R.id.imgInfo)
        public ImageView imgInfo;

        @BindView(R.id.ivPhotoMsgNo)
        public ImageView ivPhotoMsgNo;

        @BindView(R.id.tvPhotoMsgNo)
        public MpTextView tvPhotoMsgNo;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }


        @OnClick
        public void onClick() {
            if(itemClickListener != null) {
                itemClickListener.onItemClick(items.get(getAdapterPosition()), getAdapterPosition());
            }
        }




    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRoomViewHolder(parent, viewType);
    }

    public ViewHolder createRoomViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_list_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRoomData((ViewHolder) holder, position);
    }

    public void bindRoomData(ViewHolder holder, int position) {

        viewStyler.applyFgColor(holder.root);
        viewStyler.applyNeutral100(holder.imgInfo);
        viewStyler.applyNeutral200(holder.tvSurveyCompletion);
        viewStyler.applyNeutral300(holder.tvDescription);
        viewStyler.applyNeutral500(holder.tvName, holder.tvPhotoMsgNo);
        viewStyler.applyBrandColor(holder.ivPhotoMsgNo);

        holder.tvName.setBackgroundColor(viewStyler.getFg());
        holder.tvDescription.setBackgroundColor((viewStyler.getFg()));

        bindCustomContent(holder, position);

        holder.tvDescription.setVisibility(holder.tvDescription.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called while a row is bound, so that implementations of the adapter can fill in
     * their own item content.
     */
    protected abstract void bindCustomContent(ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener<T> {

        void onItemClick(T item, int position);
    }
}
