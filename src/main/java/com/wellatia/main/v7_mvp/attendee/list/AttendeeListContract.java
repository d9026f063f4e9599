/*
 * Defines the contract for the attendee list screen. The View holds the state: all profiles, the
 * filtered profiles, the interest groups, the selected interest ids, the search query and the sort
 * mode. The Presenter pulls these through the View's getters, filters and sorts them, and pushes
 * the results back through the show, set and hide methods.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.shared.model.ItemListing;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface AttendeeListContract {
	interface View extends ScreenController<Presenter> {
		boolean isSearchEnabled();

		List<ItemListing> getInterestGroups();

		void showInterestGroups(List<ItemListing> groups);

		List<V7Profile> getProfiles();

		void showProfiles(List<V7Profile> profiles);

		List<V7Profile> getFilteredProfiles();

		void showFilteredProfiles(List<V7Profile> filteredProfiles);

		void setFilterEnabled(boolean enabled);

		/**
		 * One inner list per interest group, in the same order as the interest names; clearing
		 * filters replaces each inner list with an empty one.
		 */
		List<List<RecordEleven>> getGroupMembers();

		void showInterestNames(List<String> names);

		void showGroupMembers(List<List<RecordEleven>> groupMembers);

		void showEmptyState();

		void showContent();

		void showFilterLoading();

		void showNoInterests();

		void showNoResults();

		void hideResultList();

		void notifyListChanged();

		void hideFilterBar();

		void showFilterPanel();

		void showFilterBar();

		void showInterestSection();

		void setSelectedInterests(List<Integer> selectedIds);

		void refreshContent();

		List<Integer> getSelectedInterestIds();

		String getSearchQuery();

		/**
		 * The presenter's comparator sorts by company for 1, by job title for 2, by sequence for
		 * 3, and by name for 0 or any other value.
		 */
		int getSortMode();
	}

	interface Presenter extends MvpPresenter<View> {
		void clearFilters();

		void filterByInterests();

		void filterBySearch();

		void fetchProfiles();

		void sortProfiles();

		void refresh();
	}

}
