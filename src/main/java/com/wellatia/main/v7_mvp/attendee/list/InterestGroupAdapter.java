/*
 * Drives the interest group rows of a RecyclerView, each showing an optional member count followed
 * by the group name. interestNames sets the row count, and groupMembers is read by the same
 * position to build the count, so the two lists must line up index for index. setData replaces
 * both lists and redraws every row. Row clicks report the adapter position to the
 * OnInterestClickListener.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class InterestGroupAdapter extends RecyclerView.Adapter<InterestGroupAdapter.ViewHolder> {
	private Context context;
	private OnInterestClickListener listener;
	private List<String> interestNames;
	private List<List<RecordEleven>> groupMembers;

	/**
	 * Shared theme colors, taken again from ServiceLocator each time a row holder is created.
	 */
	private ThemeColors styler;

	/**
	 * Data and event passers
	 *
	 * @param context       Activity context
	 * @param interestNames Names of the interest groups
	 * @param groupMembers  Selected interests of each group
	 * @param listener      Click listener
	 */
	public InterestGroupAdapter(Context context, List<String> interestNames,
	                            List<List<RecordEleven>> groupMembers, OnInterestClickListener listener) {
		this.context = context;
		this.interestNames = interestNames;
		this.groupMembers = groupMembers;
		this.listener = listener;
	}

	public void setData(List<String> interestNames, List<List<RecordEleven>> groupMembers) {
		this.interestNames = interestNames;
		this.groupMembers = groupMembers;
		this.notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
		View view = layoutInflater.inflate(R.layout.segment_group_interest_dropdown, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int i) {
		// Example: a group named Sports with 3 entries in its member list shows "3 Sports", and a
		// group with an empty member list shows just "Sports".
		holder.tvInterest.setText(getCountLabel(i) + interestNames.get(i));
	}

	@Override
	public int getItemCount() {
		// When groupMembers is non-empty, it needs an entry for every position counted here,
		// because getCountLabel reads it by row index.
		return interestNames.size();
	}

	/**
	 * View holder for each row
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvInterest)
		MpTextView tvInterest;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			styler = ServiceLocator.getThemeColors();
			styler.applyNeutral500(tvInterest);
			styler.setDrawableTint(tvInterest, styler.getNeutral300());
			styler.applyFgSecondary(tvInterest);
		}

		@OnClick(R.id.tvInterest)
		public void onClick() {
			if(listener != null) {
				// The position can be RecyclerView.NO_POSITION while a data change is still
				// waiting for layout.
				listener.onInterestClick(this.getAdapterPosition());
			}
		}
	}

	/**
	 * Click listeners for each row
	 */
	public interface OnInterestClickListener {
		void onInterestClick(int position);
	}

	/**
	 * Returns the member count of group i followed by a space. It returns an empty string when the
	 * member lists are null or empty, or when this group's list is null or empty.
	 */
	public String getCountLabel(int i) {
		if(groupMembers == null || groupMembers.size() == 0) {
			return "";
		}
		if(groupMembers.get(i) == null) {
			return "";
		}
		if(groupMembers.get(i).size() == 0) {
			return "";
		}
		return groupMembers.get(i).size() + " ";
	}
}
