/*
 * Turns a list of WordcloudRecord notes into RecyclerView rows that show a title and a lowercased,
 * formatted timestamp. Each ViewHolder binds its views with ButterKnife and applies theme colours
 * once, when it is created. A row click is forwarded to the OnNoteClickListener with the row's
 * adapter position. The adapter keeps the caller's list by reference.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> {

    private final String TAG = NoteAdapter.class.getSimpleName();
    private List<WordcloudRecord> notes;
    private Context context;
    private ThemeColors themeHelper;
    private OnNoteClickListener listener;

    public NoteAdapter(Context context, List<WordcloudRecord> notes, OnNoteClickListener listener) {
        this.context = context;
        this.notes = notes;
        // The theme helper is fetched once here and is then used by every ViewHolder this adapter
        // creates.
        this.themeHelper = ServiceLocator.getThemeColors();
        try {
            this.listener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public NoteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_note, parent, false);

        NoteAdapter.ViewHolder viewHolder = new NoteAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so notes is non-null whenever
        // this runs.
        final WordcloudRecord item = notes.get(position);

        // Uses getExtraThree as the timestamp source and falls back to getDisplayOrder when it is
        // null. Either value is formatted by AppUtils.formatTimestamp and then lowercased.
        holder.tvTimestamp.setText(item.getExtraThree() == null ? AppUtils.formatTimestamp(item.getDisplayOrder()).toLowerCase() : AppUtils.formatTimestamp(item.getExtraThree()).toLowerCase());
        holder.tvTitle.setText(item.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        if (notes == null) return 0;
        return notes.size();
    }

    public interface OnNoteClickListener {
        void onNoteClick(int position);
    }

    /**
     * This is an inner, non-static class, so each holder reads themeHelper and listener from its
     * enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;
        @BindView(R.id.tvTimestamp)
        MpTextView tvTimestamp;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            // Binding must run before the theme calls, which read the bound views.
            ButterKnife.bind(this, view);

            // apply the theme colors
            themeHelper.applyFgColor(root);
            themeHelper.applyNeutral500(tvTitle);
            themeHelper.applyNeutral300(tvTimestamp);
        }

        @OnClick(R.id.root)
        public void onNoteClicked() {
            try {
                if (listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no
                    // longer in the adapter, and the listener receives that value unchanged.
                    listener.onNoteClick(getAdapterPosition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
