/*
 * Binds each liked-by profile into a row of the shared room adapter. The row shows the first and
 * last name joined by a space, and a description line with the company that is hidden when there
 * is no company.
 */
package com.wellatia.main.v7_mvp.likes;

import android.content.Context;
import android.view.View;

import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.model.V7Profile;

import java.util.List;

public class LikesAdapter extends AbstractRoomAdapter<V7Profile> {

    /**
     * The list, context and click listener are handed unchanged to the base adapter, which owns
     * them.
     */
    LikesAdapter(List<V7Profile> profiles, Context context, OnItemClickListener<V7Profile> listener) {
        super(profiles, context, listener);
    }

    @Override
    protected void bindCustomContent(ViewHolder holder, int position) {
        V7Profile profile = items.get(position);
        holder.tvName.setText(profile.getFirstName() + " " + profile.getLastName());

        // A null company is treated as empty, so the check below can hide the line.
        String company = profile.getCompany() == null ? "" : profile.getCompany();
        holder.tvDescription.setText(company);
        // GONE, not INVISIBLE, lets the row collapse when there is no company, for example when it
        // is null or "".
        holder.tvDescription.setVisibility(company.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
