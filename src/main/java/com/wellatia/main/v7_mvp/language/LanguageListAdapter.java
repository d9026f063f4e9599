/*
 * Shows each language as a row in a RecyclerView, paints it with theme colors and shows a tick on
 * the row whose id equals AppState.eventId. Rows are inflated from a segment layout and bound
 * through the inner ViewHolder, and a tap is reported to the listener with the language and its
 * adapter position. setLanguages replaces the whole list and redraws every row.
 */
package com.wellatia.main.v7_mvp.language;

import android.content.Context;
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
import com.wellatia.main.state.AppState;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnLanguageClickListener {
        void onItemClick(CDLanguage language, int position);
    }

    private Context context;
    private List<CDLanguage> languages;
    private OnLanguageClickListener listener;
    private ThemeColors colors;

    public LanguageListAdapter(Context context, List<CDLanguage> languages, OnLanguageClickListener listener) {
        this.context = context;
        this.languages = languages;
        // Theme colors are read once here and reused on every bind.
        colors = ServiceLocator.getThemeColors();
        try {
            this.listener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the backing list reference rather than merging, then notifies so all rows rebind; the
     * fragment calls this after a new list arrives or the selection changes.
     */
    public void setLanguages(List<CDLanguage> languages) {
        this.languages = languages;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.segment_language, parent, false);
        ButterKnife.bind(this, parent);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CDLanguage language = languages.get(position);
        try {
            viewHolder.root.setBackgroundColor(colors.getFg());
            viewHolder.tvLanguage.setTextColor(colors.getNeutral500());
            viewHolder.tvLanguage.setText(language.getLangName());
            // The tick compares against the id the presenter stores in AppState.eventId when a
            // language is applied, so after refreshList only that row shows it.
            viewHolder.imgTick.setVisibility(language.getId() == AppState.eventId ? View.VISIBLE : View.GONE);
            viewHolder.imgTick.setColorFilter(colors.getBrandBg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Before any list is loaded this is the fragment's initial empty list, so the view starts
        // with zero rows.
        return languages.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            // Reset on recycle so a reused row never briefly shows the previous language's label
            // or tick.
            viewHolder.tvLanguage.setText("");
            viewHolder.imgTick.setVisibility(View.GONE);
        }
    }

    /**
     * Inner (non-static) so the click handler can reach the adapter's listener and its current
     * list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.tvLanguage)
        MpTextView tvLanguage;
        @BindView(R.id.imgTick)
        ImageView imgTick;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onClick() {
            if (listener != null) {
                listener.onItemClick(languages.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
