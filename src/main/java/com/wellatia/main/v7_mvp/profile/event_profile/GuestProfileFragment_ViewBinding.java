/*
 * Binds the fragment's views and click handlers by looking each required view up in the inflated
 * root and assigning it to the matching field. The back and save views also get debouncing click
 * listeners that call onBackPressed and onSavedPressed. unbind reverses all of this and clears the
 * fragment's view fields and both listeners. Calling it a second time throws.
 */
package com.wellatia.main.v7_mvp.profile.event_profile;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Binds the views and click handlers of {@link GuestProfileFragment}
 * from {@code fragment_guest_profile.xml}.
 */
public class GuestProfileFragment_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private GuestProfileFragment target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View imgBackView;
    private View tvSaveView;

    public GuestProfileFragment_ViewBinding(GuestProfileFragment target, View source)
    {
        this.target = target;

        // Required lookups throw when the id is missing or the view has another type, and the
        // description string names the field in the error.
        target.root = Utils.findRequiredViewAsType(source, R.id.root,
                "field 'root'", ConstraintLayout.class);
        target.rlHeaderWrapper = Utils.findRequiredViewAsType(source, R.id
                .rlHeaderWrapper, "field 'rlHeaderWrapper'", ConstraintLayout.class);
        // A single lookup serves both the field and the click binding, and the message names both
        // uses.
        View view = Utils.findRequiredView(source, R.id.imgBack,
                "field 'imgBack' and method 'onBackPressed'");
        target.imgBack = Utils.castView(view, R.id.imgBack,
                "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap cannot start
        // back handling twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onBackPressed();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle,
                "field 'tvTitle'", MpTextView.class);
        view = Utils.findRequiredView(source, R.id.tvSave,
                "field 'tvSave' and method 'onSavedPressed'");
        target.tvSave = Utils.castView(view, R.id.tvSave,
                "field 'tvSave'", MpTextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onSavedPressed();
            }
        });
        target.vpProfile = Utils.findRequiredViewAsType(source, R.id.vpProfile,
                "field 'vpProfile'", ViewPager.class);
        target.tlProfile = Utils.findRequiredViewAsType(source, R.id.tlProfile,
                "field 'tlProfile'", TabLayout.class);
    }

    @Override
    public void unbind()
    {
        final GuestProfileFragment target = this.target;
        // Guards against a second unbind after the fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.rlHeaderWrapper = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.vpProfile = null;
        target.tlProfile = null;

        // Removing the listeners releases the views' references to the fragment.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
