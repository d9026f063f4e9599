/*
 * Builds a base dialog with the given title and an empty message. It then places a RecyclerView
 * showing the adapter's rows inside the llContent container.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.yum.pizzahut_apac.R;

/**
 * The app's dialog box with a title over a list of choices (the given adapter's rows).
 */
public class CBaseListDialog extends CBaseCustomDialog {

    public CBaseListDialog(Context context, int titleRes, RecyclerView.Adapter adapter) {
        super(context);
        setTitle(titleRes);
        setMessageText("");

        // The list is created in code on each construction; LinearLayoutManager defaults to a
        // single vertical column.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        ViewGroup content = findViewById(R.id.llContent);
        // Full width with wrap-content height, so the dialog grows with the number of rows.
        content.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
