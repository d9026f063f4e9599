package com.wellatia.main.shared.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.yum.pizzahut_apac.R;

public class PDFGridView_ViewBinding implements Unbinder {
  private PDFGridView target;

  public PDFGridView_ViewBinding(PDFGridView target, View view) {
    this.target = target;

    target.recyclerView = Utils.b(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
