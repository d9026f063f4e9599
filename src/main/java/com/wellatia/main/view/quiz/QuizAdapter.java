/*
 * Adapter for a list of quiz records that fills each row's name and description views from the
 * record's title and description; all other row handling comes from the shared room adapter base.
 */
package com.wellatia.main.view.quiz;

import android.content.Context;

import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.List;

public class QuizAdapter extends AbstractRoomAdapter<LargeRecord> {

    public QuizAdapter(List<LargeRecord> items, Context context,
                       final OnItemClickListener<LargeRecord> onItemClickListener) {
        super(items, context, onItemClickListener);
    }

    @Override
    protected void bindCustomContent(ViewHolder holder, int position) {
        // The position indexes the list that was passed to the constructor.
        LargeRecord quiz = items.get(position);
        holder.tvDescription.setText(quiz.getDescription());
        holder.tvName.setText(quiz.getTitle());
    }
}
