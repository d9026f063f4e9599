package com.wellatia.main.v7_mvp.discussion.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class IdentityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IdentityListAdapter.ViewHolder target;

  private View viewRoot;

  public IdentityListAdapter$ViewHolder_ViewBinding(final IdentityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProfile = Utils.b(source, R.id.imgProfilePic, "field 'ivProfile'", ImageView.class);
    target.imgSelected = Utils.b(source, R.id.imgSelected, "field 'imgSelected'", ImageView.class);
    target.tvUser = Utils.b(source, R.id.tvUser, "field 'tvUser'", MpTextView.class);
    target.tvName = Utils.b(source, R.id.tvName, "field 'tvName'", MpTextView.class);
    View view;
    view = Utils.a(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.c(view, R.id.root, "field 'root'", RelativeLayout.class);
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onClick();
      }
    });
  }
}
