/*
 * Shows a list of annotation items in a RecyclerView, one themed row per entry. Each row shows a
 * title, page number, description and message, plus edit, share and delete icons that each entry's
 * flags show or hide. Taps on the row or an icon go through the holder to an optional listener,
 * along with the entry and its current position.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.EventDetails;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class AgendaAnnotationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * This is the caller's own list reference, so the caller's later changes show up here once the
     * adapter is notified.
     */
    private List<EventDetails> annotations;
    private ThemeColors themeHelper;

    /**
     * May be null, in which case taps are ignored.
     */
    private OnAnnotationActionListener listener;

    public AgendaAnnotationAdapter(Context context, List<EventDetails> annotations, OnAnnotationActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.annotations = annotations;

        themeHelper = ServiceLocator.getThemeColors();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_agenda_annotation, parent, false);
        return new VhAnnotation(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Theme and text styles are applied on every bind because recycled holders may carry
        // another row's state.
        EventDetails annotation = annotations.get(position);
        VhAnnotation item = (VhAnnotation) holder;

        themeHelper.applyBackgroundTheme(item.root);
        themeHelper.applySecondaryTextTheme(item.tvFileName, item.tvTimeStamp);
        themeHelper.applyTextTheme(item.tvMessage, item.imgEdit, item.imgShare, item.imgDelete);
        themeHelper.applyAccentTheme(item.tvPageNum);

        themeHelper.applyTextStyle(item.tvFileName, themeHelper.getTitleTextStyle());
        themeHelper.applyTextStyle(item.tvPageNum, themeHelper.getTitleTextStyle());

        item.tvFileName.setText(annotation.getTitle());
        // The stored value is shown plus one; for example, 0 is displayed as "Page 1".
        item.tvPageNum.setText(context.getString(R.string.page) + " " + String.valueOf(annotation.getTicketCount() + 1));
        item.tvTimeStamp.setText(annotation.getDescription());
        item.tvMessage.setText(annotation.getLocation());

        // GONE rather than INVISIBLE, so hidden icons take no space in the row.
        item.imgEdit.setVisibility(annotation.isPublished() ? View.VISIBLE : View.GONE);
        item.imgShare.setVisibility(annotation.isPinned() ? View.VISIBLE : View.GONE);
        item.imgDelete.setVisibility(annotation.isArchived() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return annotations.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    /**
     * An inner class, so its click methods can read the adapter's list and listener directly.
     */
    public class VhAnnotation extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.llContent)
        LinearLayout llContent;

        @BindView(R.id.tvFileName)
        MpTextView tvFileName;
        @BindView(R.id.tvPageNum)
        MpTextView tvPageNum;
        @BindView(R.id.tvTimeStamp)
        MpTextView tvTimeStamp;
        @BindView(R.id.tvMessage)
        MpTextView tvMessage;

        @BindView(R.id.imgEdit)
        ImageView imgEdit;
        @BindView(R.id.imgShare)
        ImageView imgShare;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;

        public VhAnnotation(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onContentClick() {
            // getAdapterPosition returns -1 when the holder is no longer tied to a position, for
            // example while its row is being removed, so the tap is dropped.
            int position = getAdapterPosition();
            if (position == -1) {
                return;
            }

            if (listener != null) {
                listener.onItemClick(annotations.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        @OnClick
        public void onEditClicked() {
            int position = getAdapterPosition();
            if (position == -1) {
                return;
            }

            if (listener != null) {
                listener.onEditClick(annotations.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        @OnClick
        public void onShareClicked() {
            int position = getAdapterPosition();
            if (position == -1) {
                return;
            }

            if (listener != null) {
                listener.onShareClick(annotations.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        @OnClick
        public void onDeleteClicked() {
            int position = getAdapterPosition();
            if (position == -1) {
                return;
            }

            if (listener != null) {
                listener.onDeleteClick(annotations.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    /**
     * Each callback receives the tapped entry and its adapter position at the time of the tap.
     */
    public interface OnAnnotationActionListener {
        void onItemClick(EventDetails annotation, int position);

        void onEditClick(EventDetails annotation, int position);

        void onShareClick(EventDetails annotation, int position);

        void onDeleteClick(EventDetails annotation, int position);
    }
}
