/*
 * Shows speaker thumbnails in a RecyclerView and opens a speaker's personnel detail when one is
 * tapped. Binding loads each image by display name and thumbnail URL through the shared image
 * loader, and recycling clears the image. On tablets a tap adds the detail fragment to the
 * BottomNavigationActivity. On phones it starts V7PersonnelDetailActivity when hosted by
 * WorkshopActivity and otherwise replaces the main frame with the fragment. The stored context is
 * cast to these activity types, so it must be the hosting activity.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class SpeakerPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ExtendedRecord> speakers;

    public SpeakerPictureAdapter(Context context, List<ExtendedRecord> speakers) {
        this.context = context;
        this.speakers = speakers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_speaker_picture, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(final ViewHolder holder, final int position) {
        try {
            ExtendedRecord record = speakers.get(position);
            String imageUrl = "";
            String title = "";
            // A null record leaves both strings empty, so the row falls through to the guest label
            // with an empty image URL.
            if (record != null) {
                imageUrl = record.getThumbnail();
                title = record.getName()
                        + " "
                        + record.getLastName();
            }

            // matches("") is true only for an empty string, so a name of "" and last name "" gives
            // " ", trimmed to "", and shows the guest string.
            if (title.trim().matches("")) {
                title = context.getString(R.string.guest);
            }

            ServiceLocator.getImageLoader().loadProfileImage(title, imageUrl, holder.profileImage, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return speakers.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((ViewHolder) holder);
    }

    public void recycleHolder(final ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder != null) {
            // Clearing the drawable stops a reused row from showing the previous speaker's image
            // while the next one loads.
            holder.profileImage.setImageDrawable(null);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_agendaspeaker)
        ImageView profileImage;

        @OnClick
        public void onClick() {
            try {
                Fragment detail = V7PersonnelDetailFragment.newInstance();

                Bundle b = new Bundle();
                // getAdapterPosition gives the holder's current position, so the id matches the
                // tapped speaker even after list changes.
                b.putInt("personnelid", speakers.get(getAdapterPosition()).getPersonnelId());
                String tag = "PersonnelDetail";

                if (AppUtils.isTablet()) {
                    // If the host is not a BottomNavigationActivity the cast throws and the outer
                    // catch prints it.
                    detail.setArguments(b);
                    ((BottomNavigationActivity) context).addFragment(detail, tag);
                } else {
                    AppCompatActivity activity = (AppCompatActivity) context;

                    try {
                        // The tag check skips the tap while a PersonnelDetail fragment already
                        // exists, so repeated taps do not stack copies.
                        if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
                            FragmentTransaction lt = activity.getSupportFragmentManager()
                                    .beginTransaction();
                            detail.setArguments(b);
                            lt.addToBackStack((String) null);

                            // Inside WorkshopActivity the detail opens as its own activity with
                            // the personnel id as an extra instead of the fragment.
                            if (activity instanceof WorkshopActivity) {
                                Intent intent = new Intent(context, V7PersonnelDetailActivity.class);
                                intent.putExtra("personnelid", speakers.get(getAdapterPosition()).getPersonnelId());
                                activity.startActivity(intent);
                            } else {
                                lt
                                        .replace(R.id.activity_mainframe, detail, "PersonnelDetail")
                                        .commit();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Errors on the phone path also go to Crashlytics when crash reporting is
                        // enabled in the build flags.
                        if (BuildFlags.ENABLE_CRASH_REPORTING) {
                            Crashlytics.logException(e);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
