/*
 * Connects AgendaDetailsActivity's view fields to views found by id. Clicks on the back button,
 * the two tab containers and the note tab label are routed to the activity's handlers. Each lookup
 * throws if the view is missing or of another type. Clickable views are kept in fields so unbind
 * can detach their listeners; unbind clears every field and throws if called twice.
 */
package com.wellatia.main.v7_mvp.agenda.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaDetailsActivity_ViewBinding implements Unbinder {
    private AgendaDetailsActivity target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View backButtonView;
    private View mainTabView;
    private View noteTabView;
    private View noteTabTextView;

    public AgendaDetailsActivity_ViewBinding(AgendaDetailsActivity target, View source) {
        this.target = target;

        target.cvActionBar = Utils.findRequiredViewAsType(source, R.id.cvActionBar, "field 'cvActionBar'", CardView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);

        // The lookup and cast are split so one view can both fill the field and receive a
        // listener; the description names both for the error message.
        View backButtonView = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClicked'");
        target.imgBack = Utils.castView(backButtonView, R.id.imgBack, "field 'imgBack'", ImageView.class);
        this.backButtonView = backButtonView;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap calls onBackClicked once.
        this.backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onBackClicked();
            }
        });

        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.tvScheduleTitle = Utils.findRequiredViewAsType(source, R.id.tvScheduleTitle, "field 'tvScheduleTitle'", MpTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", MpTextView.class);

        target.llTabHeader = Utils.findRequiredViewAsType(source, R.id.llTabHeader, "field 'llTabHeader'", LinearLayout.class);

        View mainTabView = Utils.findRequiredView(source, R.id.rlTabMain, "field 'rlTabMain' and method 'onTabMainClicked'");
        target.rlTabMain = Utils.castView(mainTabView, R.id.rlTabMain, "field 'rlTabMain'", RelativeLayout.class);
        this.mainTabView = mainTabView;
        // A click on the main tab container selects tab 0 through onTabMainClicked.
        this.mainTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onTabMainClicked();
            }
        });

        View noteTabView = Utils.findRequiredView(source, R.id.rlTabNote, "field 'rlTabNote' and method 'onTabNoteClicked'");
        target.rlTabNote = Utils.castView(noteTabView, R.id.rlTabNote, "field 'rlTabNote'", RelativeLayout.class);
        this.noteTabView = noteTabView;
        // A click on the note tab container selects tab 1 through onTabNoteClicked.
        this.noteTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onTabNoteClicked();
            }
        });

        // Plain View lookups need no cast, because these fields are typed View.
        target.vTabMain = Utils.findRequiredView(source, R.id.vTabMain, "field 'vTabMain'");
        target.vTabNote = Utils.findRequiredView(source, R.id.vTabNote, "field 'vTabNote'");
        target.tvTabMain = Utils.findRequiredViewAsType(source, R.id.tvTabMain, "field 'tvTabMain'", MpTextView.class);

        View noteTabTextView = Utils.findRequiredView(source, R.id.tvTabNote, "field 'tvTabNote', method 'onTabMainClicked', and method 'onTabNoteClicked'");
        target.tvTabNote = Utils.castView(noteTabTextView, R.id.tvTabNote, "field 'tvTabNote'", MpTextView.class);
        this.noteTabTextView = noteTabTextView;
        this.noteTabTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onTabMainClicked();
                target.onTabNoteClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AgendaDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of clearing again.
        this.target = null;

        target.cvActionBar = null;
        target.tvTitle = null;
        target.imgBack = null;
        target.llHeader = null;
        target.tvScheduleTitle = null;
        target.tvTime = null;
        target.llTabHeader = null;
        target.rlTabMain = null;
        target.rlTabNote = null;
        target.vTabMain = null;
        target.vTabNote = null;
        target.tvTabMain = null;
        target.tvTabNote = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        mainTabView.setOnClickListener(null);
        mainTabView = null;
        noteTabView.setOnClickListener(null);
        noteTabView = null;
        noteTabTextView.setOnClickListener(null);
        noteTabTextView = null;
    }
}
