/*
 * Holds the views of one schedule row in a RecyclerView as public fields, so code that binds the
 * row sets text, tags, icons and a nested list on them directly.
 */
package com.wellatia.main.shared.view.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class ScheduleMainViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.root)
    public LinearLayout root;

    @BindView(R.id.cardRoot)
    @Nullable
    public CardView cardView;

    @BindView(R.id.llTimeWrapper)
    public View llTimeWrapper;

    @BindView(R.id.tvStartTime)
    public MpTextView tvStartTime;

    @BindView(R.id.tvTitle)
    public MpTextView tvTitle;

    @BindView(R.id.llTags)
    public FlowLayout llTags;

    @BindView(R.id.tvSubtitle)
    public MpTextView tvSubtitle;

    @BindView(R.id.tvLocation)
    public MpTextView tvLocation;

    /**
     * A nested list inside the row; it shows nothing until it is given its own layout manager and
     * adapter.
     */
    @BindView(R.id.rvSpeakers)
    public RecyclerView rvSpeakers;

    @BindView(R.id.imgArrow)
    public ImageView imgArrow;

    @BindView(R.id.vDividerTitle)
    public View vDividerTitle;

    @BindView(R.id.imgBookmark)
    public ImageView imgBookmark;

    @BindView(R.id.tvRegister)
    @Nullable
    public MpTextView tvRegister;

    /**
     * Protected, so only subclasses or same-package code create it; the bound fields stay unset
     * until a ButterKnife bind call targets this holder.
     */
    protected ScheduleMainViewHolder(View itemView) {
        super(itemView);
    }
}
