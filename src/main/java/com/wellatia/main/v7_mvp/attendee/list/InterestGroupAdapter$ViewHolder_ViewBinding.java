/*
 * Binds the interest text view of an InterestGroupAdapter row holder and routes its clicks,
 * debounced, to the holder's onClick; unbind reverses both steps.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class InterestGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
	private InterestGroupAdapter.ViewHolder target;

	private View tvInterestView;

	public InterestGroupAdapter$ViewHolder_ViewBinding(final InterestGroupAdapter.ViewHolder target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tvInterest, "field 'tvInterest' and method 'onClick'");
		target.tvInterest = Utils.castView(view, R.id.tvInterest, "field 'tvInterest'", MpTextView.class);
		tvInterestView = view;
		// DebouncingOnClickListener collapses rapid repeated taps, so onClick is not fired several
		// times by one quick burst of clicks.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind() {
		InterestGroupAdapter.ViewHolder target = this.target;
		// Because target is set to null on the first unbind, a second call fails here instead of
		// acting on cleared fields.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvInterest = null;

		// Removing the listener drops the anonymous listener's reference to the holder.
		tvInterestView.setOnClickListener(null);
		tvInterestView = null;
	}
}
