/*
 * Binds each stored order record to a row of the shared adapter: the superclass keeps the list,
 * context and click listener, and this subclass writes the record's name and description into the
 * row's two text views.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import android.content.Context;

import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

public class DocumentListAdapter extends AbstractRoomAdapter<OrderRecord> {


    DocumentListAdapter(List<OrderRecord> list, Context context, OnItemClickListener<OrderRecord> listener) {
        super(list, context, listener);
    }

    @Override
    protected void bindCustomContent(ViewHolder holder, int position) {
        OrderRecord project = items.get(position);
        holder.tvName.setText(project.getName());
        holder.tvDescription.setText(project.getDescription());
    }
}
