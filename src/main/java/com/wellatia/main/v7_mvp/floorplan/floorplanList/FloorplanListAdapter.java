/*
 * Binds each Room's name and description into the row views of the shared room adapter, which
 * holds the item list, context and click listener.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanList;

import android.content.Context;

import com.wellatia.main.greendao.Room;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

public class FloorplanListAdapter extends AbstractRoomAdapter<Room> {

    FloorplanListAdapter(List<Room> items, Context context, OnItemClickListener<Room> listener) {
        super(items, context, listener);
    }

    @Override
    protected void bindCustomContent(ViewHolder holder, int position) {
        Room floorplan = items.get(position);
        holder.tvName.setText(floorplan.getName());
        holder.tvDescription.setText(floorplan.getDescription());
    }
}
