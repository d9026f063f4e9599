/*
 * Shows personnel records as a vertical list of rows, each with a photo, a full name and a
 * department, and reports row taps to a listener. onCreateViewHolder inflates a row and colours it
 * from the shared theme. onBindViewHolder fills the row from the record at that position. The
 * backing list is held by reference, so the adapter always reads whatever that list holds when it
 * binds or counts.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.ThrottledClickListener;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

/**
 * The theme field is set on each onCreateViewHolder call and read in onBindViewHolder, which is
 * safe to rely on because a holder is always created before it is first bound.
 */
public class PersonnelAdapter extends RecyclerView.Adapter<PersonnelAdapter.ViewHolder> {
    private Context context;
    private List<ExtendedRecord> personnelList;
    private OnPersonnelClickListener listener;
    private ThemeColors theme;

    public PersonnelAdapter(Context context, List<ExtendedRecord> personnelList, OnPersonnelClickListener listener) {
        this.context=context;
        this.personnelList = personnelList;
        this.listener = listener;
    }

    /**
     * Receives the tapped record together with its adapter position.
     */
    public interface OnPersonnelClickListener {
        void onPersonnelClick(ExtendedRecord personnel, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, so that the list can attach it
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.segment_personnel2, parent, false);
        ViewHolder holder=new ViewHolder(view);
        theme = ServiceLocator.getThemeColors();
        theme.applyFgColor(holder.root);
        theme.applyNeutral100(holder.imgInfo);
        theme.applyNeutral300(holder.tvDepartment);
        theme.applyNeutral500(holder.tvName);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExtendedRecord personnel = personnelList.get(position);
        // A null entry returns early, so a reused holder keeps whatever it showed for its previous
        // record.
        if (personnel == null) return;

        // The full name joins first and last name with one space, so "Ana" and "Lee" give "Ana
        // Lee". The same string is passed as the first argument to the image loader below.
        holder.tvName.setText(personnel.getName() + " " + personnel.getLastName());
        holder.tvDepartment.setText(personnel.getDepartment());
        theme.applyNeutral500(holder.tvName);
        // Any failure while loading the photo is printed and swallowed, so one bad thumbnail does
        // not stop the row from binding.
        try {
            ServiceLocator.getImageLoader().loadImage(personnel.getName() + " " + personnel.getLastName(),
                    personnel.getThumbnail(),
                    holder.ivProfile, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Taps are throttled to one per 1000 ms. The record is looked up again by the position
        // captured at bind time, at the moment the row is tapped.
        holder.root.setOnClickListener(new ThrottledClickListener(1000L) {
            @Override
            public void onThrottledClick(View v) {
                if (listener != null) {
                    listener.onPersonnelClick(personnelList.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return personnelList.size();
    }

    /**
     * Holds the row's views, which ButterKnife fills by id when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.imgProfilePic)
        ImageView ivProfile;
        @BindView(R.id.imgInfo)
        ImageView imgInfo;
        @BindView(R.id.tvName)
        MpTextView tvName;
        @BindView(R.id.tvDepartment)
        MpTextView tvDepartment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
