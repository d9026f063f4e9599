/*
 * RecyclerView adapter for a list of people records shown as speaker rows with avatar, full name
 * and department. Each bind fills a row from its record and styles it through the shared theme
 * helper; the compact flag switches the row background. A tap on a row opens that person's detail,
 * as a fragment or as a separate activity depending on the screen. The context must be an activity
 * for the click path to work.
 */
package com.wellatia.main.v7_mvp.agenda;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.search.AgendaSearchActivity;
import com.wellatia.main.v7_mvp.agenda.workshop.WorkshopActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

/**
 * Adapter used in the speakers list.
 */
public class AgendaProfileAdapter extends RecyclerView.Adapter<AgendaProfileAdapter.ViewHolder> {
    private List<ExtendedRecord> profiles;
    private Context context;
    private ThemeColors uiHelper;
    /**
     * When true, rows use the secondary foreground colour instead of the normal one.
     */
    private boolean compact;

    public AgendaProfileAdapter(Context context, List<ExtendedRecord> profiles, boolean compact) {
        this.context = context;
        this.profiles = profiles;
        this.compact = compact;
        this.uiHelper = ServiceLocator.getThemeColors();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.segment_agenda_speakerprofile, viewGroup, false);
        // Fetched again for each new holder, so later binds use whatever theme helper the locator
        // returns at that moment.
        uiHelper = ServiceLocator.getThemeColors();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        try {
            String name = "", url = "";
            // A null entry is allowed: its row then shows the guest name, and the description
            // keeps whatever text it had.
            ExtendedRecord profile = profiles.get(i);
            if (profile != null) {
                url = profile.getThumbnail();
                name = profile.getName() + " " + profile.getLastName();
                holder.tvDescription.setText(profile.getDepartment());
            }
            // A blank name falls back to the guest string. For example, a null profile leaves name
            // as "", and empty first and last names give " ", which trims to nothing.
            if (name.trim().matches(""))
                name = context.getString(R.string.guest);
            // The avatar loader gets the name as well as the URL, so it still has the name when
            // the thumbnail is missing.
            ServiceLocator.getImageLoader().loadAvatar(name, url, holder.profileImage, 3);
            holder.tvName.setText(name);
            if (compact)
                uiHelper.applyFgSecondary(holder.rlRoot);
            else
                uiHelper.applyFgColor(holder.rlRoot);
            uiHelper.applyBorderColor(holder.vDivider);
            uiHelper.applyNeutral500(holder.tvName);
            uiHelper.applyNeutral300(holder.tvDescription);
            // SRC_ATOP tints only the arrow's opaque pixels with the neutral colour, keeping its
            // shape.
            holder.imgArrow.setColorFilter(uiHelper.getNeutral100(), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            // Any failure while binding is only printed, so a row can be left partly filled or
            // styled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the old content so a reused row does not briefly show the previous person before
        // its next bind.
        holder.tvName.setText("");
        holder.tvDescription.setText("");
        holder.profileImage.setImageDrawable(null);
    }

    /**
     * Inner (non-static) class, so onClick can read the adapter's profiles and context directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_agendaspeaker)
        ImageView profileImage;

        @BindView(R.id.text_speakername)
        MpTextView tvName;

        @BindView(R.id.text_speakerdescription)
        MpTextView tvDescription;

        @BindView(R.id.root)
        LinearLayout rlRoot;

        @BindView(R.id.vDivider)
        View vDivider;

        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onClick() {
            try {
                Fragment PersonnelDetailFragment = V7PersonnelDetailFragment.newInstance();
                Bundle bundle = new Bundle();
                // getAdapterPosition returns -1 while the row is detached or being laid out;
                // get(-1) then throws, and the outer catch swallows it.
                bundle.putInt("personnelid", profiles.get(getAdapterPosition()).getPersonnelId());
                // In tab mode the context is cast to BottomNavigationActivity, and that activity
                // adds the fragment itself.
                if (AppUtils.isTabMode()) {
                    PersonnelDetailFragment.setArguments(bundle);
                    ((BottomNavigationActivity) context).addFragment(PersonnelDetailFragment, "PersonnelDetail");
                } else {
                    AppCompatActivity cActivity = (AppCompatActivity) context;
                    try {
                        Fragment preProfileContainer = cActivity.getSupportFragmentManager().findFragmentByTag("PersonnelDetail");
                        // An existing fragment tagged PersonnelDetail means a detail view is
                        // already open, so the tap does nothing, and a second copy is never
                        // stacked.
                        if (preProfileContainer == null) {
                            FragmentTransaction mFragmentTransaction = cActivity.getSupportFragmentManager().beginTransaction();
                            PersonnelDetailFragment.setArguments(bundle);
                            // The back stack entry lets Back pop the detail fragment and restore
                            // the previous content of activity_mainframe.
                            mFragmentTransaction.addToBackStack(null);
                            // On these three screens the detail opens as a separate activity with
                            // the personnel id as an extra. The transaction prepared above is then
                            // never committed.
                            if (cActivity instanceof WorkshopActivity || cActivity instanceof AgendaSearchActivity || cActivity instanceof SmNavigationActivity) {
                                Intent intent = new Intent(context, V7PersonnelDetailActivity.class);
                                intent.putExtra("personnelid", profiles.get(getAdapterPosition()).getPersonnelId());
                                cActivity.startActivity(intent);
                            } else
                                mFragmentTransaction.replace(R.id.activity_mainframe, PersonnelDetailFragment,
                                        "PersonnelDetail").commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures in the non-tab path are also sent to Crashlytics when crash
                        // reporting is on at build time.
                        if (BuildFlags.ENABLE_CRASH_REPORTING)
                            com.crashlytics.android.Crashlytics.logException(e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
