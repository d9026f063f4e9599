/*
 * Binds each folder record's name and description into a row of the shared room-list adapter,
 * which holds the items, context and click listener and calls bindCustomContent for every row it
 * shows.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import android.content.Context;

import com.wellatia.main.greendao.TaskRecord;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

public class FolderListAdapter extends AbstractRoomAdapter<TaskRecord> {

    FolderListAdapter(List<TaskRecord> items, Context ctx, OnItemClickListener<TaskRecord> listener) {
        super(items, ctx, listener);
    }

    @Override
    protected void bindCustomContent(ViewHolder holder, int position) {
        TaskRecord item = items.get(position);
        holder.tvDescription.setText(item.getDescription());
        holder.tvName.setText(item.getName());
    }

}
