/*
 * Lists the user's scan history with one row per CheckinRecord, drawn in two ways. Records of type
 * "checkin" are looked up in the local check-in table for their title and message. All other
 * records are treated as scanned people, whose name, title, company and photo come from the JSON
 * in objectDetails. Taps follow the same split: a check-in row reports its looked-up record and
 * position, and a person row reports the person's user id and the brand background color. Each
 * recycled holder's click handler reads the current adapter position.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDCheckinDao;
import com.wellatia.main.greendao.CheckinRecord;
import com.wellatia.main.greendao.DetailedRecord;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Scan history of the check-in page: the people whose QR code the user scanned
 * (record type "profile", described by the record's objectDetails) and the check-in
 * points they checked in at (record type "checkin").
 */
public class ScannedItemAdapter extends RecyclerView.Adapter<ScannedItemAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is not copied, so outside changes appear only after the adapter is notified.
     */
    private List<CheckinRecord> items;
    private ItemActionListener listener;
    private ImageLoader imageLoader;
    private ThemeColors theme;

    public interface ItemActionListener {
        void onProfileTapped(int profileId, int bgColor);

        void onModuleTapped(DetailedRecord detailedRecord, int position);
    }

    public ScannedItemAdapter(Context context, List<CheckinRecord> items, ItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.imageLoader = ServiceLocator.getImageLoader();
        this.theme = ServiceLocator.getThemeColors();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_scanned_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckinRecord record = items.get(position);
        try {
            // Every row, of either kind, shows its check-in timestamp as formatted by TimeUtil.
            holder.tvTime.setText(TimeUtil.formatDateLine(record.getTimestampCheckin(), false));

            // The type test ignores case, so "Checkin" also counts. Any other type, including
            // null, falls to the person branch.
            if ("checkin".equalsIgnoreCase(record.getType())) {
                DetailedRecord checkin = findCheckin(record);
                // A check-in missing from the local table leaves both texts empty but still shows
                // the QR icon.
                holder.tvName.setText(checkin == null ? "" : checkin.getTitle());
                holder.tvDescription.setText(checkin == null ? "" : checkin.getMessage());
                holder.imgThumbnail.setImageResource(R.drawable.ic_qrcode_v7);
            } else {
                // Null details parse as an empty object, and optString returns an empty string for
                // missing keys, so a record without details shows a blank row instead of failing.
                JSONObject details = new JSONObject(record.getObjectDetails() == null ? "{}" : record.getObjectDetails());
                // Trimming drops the joining space when a part is missing; for example, firstname
                // "Jane" with no lastname gives "Jane".
                String name = (details.optString("firstname") + " " + details.optString("lastname")).trim();
                String company = details.optString("company");
                String title = details.optString("title");

                holder.tvName.setText(name);
                // Title and company are joined with a comma only when both exist: title "Manager"
                // and company "Sales" give "Manager, Sales". If one is empty the other shows
                // alone, and if both are empty the line is empty.
                holder.tvDescription.setText(title.isEmpty() ? company : (company.isEmpty() ? title : title + ", " + company));
                imageLoader.loadImage(name, details.optString("photoPath"), holder.imgThumbnail, 3);
            }

            theme.applyNeutral500(holder.tvName);
            theme.applyNeutral300(holder.tvDescription, holder.tvTime);
        } catch (Exception e) {
            // Any failure, such as malformed JSON, is printed and leaves the row partly bound.
            e.printStackTrace();
        }
    }

    private DetailedRecord findCheckin(CheckinRecord record) {
        // Matches the record's check-in id within the current instance. limit(1) makes unique()
        // return the first match, or null when there is none.
        return DatabaseHelper.daoSession.getCDCheckinDao().queryBuilder()
                .where(CDCheckinDao.Properties.Checkinid.eq(record.getCheckinId()),
                        CDCheckinDao.Properties.Instanceid.eq(AppState.instanceId))
                .limit(1)
                .unique();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgThumbnail;
        MpTextView tvName;
        MpTextView tvDescription;
        MpTextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            tvName = itemView.findViewById(R.id.tvName);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvTime = itemView.findViewById(R.id.tvTime);

            // Applied once per holder, since holders are recycled across rows.
            theme.applyFgColor(itemView);
            itemView.setOnClickListener(v -> onItemClicked());
        }

        private void onItemClicked() {
            int position = getAdapterPosition();
            // NO_POSITION occurs while a row is being removed or the list is laid out again; such
            // taps are dropped.
            if (listener == null || position == RecyclerView.NO_POSITION) {
                return;
            }

            CheckinRecord record = items.get(position);
            try {
                if ("checkin".equalsIgnoreCase(record.getType())) {
                    DetailedRecord checkin = findCheckin(record);
                    if (checkin != null) {
                        // Taps on check-ins with no local detail record are ignored.
                        listener.onModuleTapped(checkin, position);
                    }
                } else {
                    JSONObject details = new JSONObject(record.getObjectDetails() == null ? "{}" : record.getObjectDetails());
                    // optInt yields 0 when the details lack a userid.
                    listener.onProfileTapped(details.optInt("userid"), theme.getBrandBg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
