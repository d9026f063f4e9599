package com.wellatia.main.v7_mvp.attendee.list;

import android.content.Context;
import android.view.View;

import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.shared.model.ItemListing;
import com.wellatia.main.shared.model.UserInterest;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileCallback;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileModel;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Every entry point returns early when view is null, so callbacks that arrive after the view is
 * gone do nothing.
 */
public class AttendeeListPresenter implements AttendeeListContract.Presenter, LoadCallback, AttendeeProfileCallback {
	private final Context context;
	private AttendeeListContract.View view;
	private InterestGroupLoader loader;
	private AttendeeProfileModel profilePresenter;

	public AttendeeListPresenter(Context context, AttendeeListContract.View view) {
		this.context = context;
		this.view = view;

		// Passes itself as the LoadCallback, so results come back through onInterestsLoaded and
		// onProfilesLoaded.
		this.loader = new InterestGroupLoader(context, this);

		this.profilePresenter = new AttendeeProfileModel(context, this);
	}

	@Override
	public void attachView(AttendeeListContract.View view) {
		this.view = view;
	}

	@Override
	public void hideLoading() {
		// Until attachView is called again, every method guarded by a view check becomes a no-op.
		view = null;
	}

	@Override
	public void showNetworkError() {
		if(view == null) {
			return;
		}

		try {
			view.showLoading();

			logModuleView();
			refresh();

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Load interests and profiles
	 */
	@Override
	public void refresh() {
		if(view == null) {
			return;
		}

		// Interests load synchronously from the database, so they reach the view before the
		// profile request is sent.
		loadInterests();
		fetchProfiles();
	}

	/**
	 * Load profiles from server
	 */
	@Override
	public void fetchProfiles() {
		if(view == null) {
			return;
		}

		if(loader != null) {
			loader.fetchProfiles(new ResultCallback<JSONObject>() {
				@Override
				public void onError(Throwable e, String message) {
					if(view == null) {
						return;
					}

					view.hideLoading();
					view.showMessage(R.string.error_message_rest);
				}

				@Override
				public void onComplete() {
					if(view == null) {
						return;
					}

					view.hideLoading();
					view.showMessage(R.string.error_message_internet);
				}

				@Override
				public void onValue(JSONObject json) {
					try {
						// Parsing runs in a background task and results arrive later through
						// onProfilesLoaded. The hideLoading below runs before the list is shown.
						loader.parseProfiles(json);
					} catch(Exception e) {
						e.printStackTrace();
					}

					if(view != null) {
						view.hideLoading();
					}
				}
			});
		}
	}

	/**
	 * Load interests and initialise to UI
	 */
	public void loadInterests() {
		if(view == null) {
			return;
		}

		if(loader != null) {
			loader.loadInterests();
		}
	}

	/**
	 * Filter profiles by interest selections in view
	 */
	@Override
	public void filterByInterests() {
		if(view == null) {
			return;
		}

		// only run this if there are pre-existing interest selections to filter
		List<Integer> selectedInterestIds = view.getSelectedInterestIds();
		// With no interests selected, the search filter alone decides the list. filterBySearch
		// only calls back here when selections exist, so the two methods never loop.
		if(selectedInterestIds.size() > 0) {
			view.showFilterLoading();

			List<V7Profile> profiles;

			// if user has entered search query, filter members of each group within that subset of profiles
			String query = view.getSearchQuery().toLowerCase();

			// matches("") is true only for an empty query; a query of spaces still counts as a
			// search.
			if (query.matches("")) {
				profiles = view.getProfiles();
			} else {
				profiles = new ArrayList<>();

				for(V7Profile profile : view.getProfiles()) {
					if(matchesSearch(profile, query)) {
						profiles.add(profile);
					}
				}
			}

			// The contains check stops a profile that matches several selected interests from
			// being added more than once.
			List<V7Profile> temp = new ArrayList<>();

			// for each profile
			for(V7Profile profile : profiles) {
				// check for interests
				for(UserInterest interest : profile.getInterests()) {
					// if profile contains interest and interest is not already added
					// then add
					if(selectedInterestIds.contains(interest.getInterestId()) && !temp.contains(profile)) {
						temp.add(profile);
					}
				}
			}

			// let view know
			view.showFilteredProfiles(temp);

			if(temp.size() == 0) {
				view.hideResultList();
				view.showNoResults();

			} else {
				showResults();
			}

		} else {
			view.hideFilterBar();

			filterBySearch();
		}
	}

	/**
	 * Filter profiles by search query
	 */
	@Override
	public void filterBySearch() {
		// There is nothing to filter before profiles load, and the view is not updated in that
		// case.
		if(view == null || view.getProfiles() == null || view.getProfiles().size() == 0) {
			return;
		}

		List<V7Profile> profiles = view.getProfiles();
		List<V7Profile> temp = new ArrayList<>();

		String query = view.getSearchQuery().toLowerCase();

		// user has not entered search query
		if(query.matches("")) {
			// and no interests are selected
			if(view.getSelectedInterestIds().size() == 0) {
				view.showFilteredProfiles(view.getProfiles());

				if(view.getFilteredProfiles().size() == 0) {
					view.hideResultList();
					view.showNoResults();

				} else {
					showResults();
				}

			} else {
				// run interest filtering to update all data
				filterByInterests();
			}

		} else {
			for(V7Profile profile : profiles) {
				if(matchesSearch(profile, query)) {
					temp.add(profile);
				}
			}

			view.showFilteredProfiles(temp);

			// With interests selected, the interest filter reruns the search itself and replaces
			// the list just shown.
			if(view.getSelectedInterestIds().size() == 0) {
				view.showFilteredProfiles(temp);

				if(view.getFilteredProfiles().size() == 0) {
					view.hideResultList();
					view.showNoResults();

				} else {
					showResults();
				}

			} else {
				// run interest filtering to update all data
				filterByInterests();
			}
		}
	}

	// a profile matches when its name, company or job title contains the query
	private static boolean matchesSearch(V7Profile profile, String query) {
		// Every field is lowercased without a null check, so a null name, company or job title
		// throws.
		return profile.getFirstName().toLowerCase().contains(query) ||
				profile.getLastName().toLowerCase().contains(query) ||
				profile.getName().toLowerCase().contains(query) ||
				profile.getCompany().toLowerCase().contains(query) ||
				profile.getJobTitle().toLowerCase().contains(query);
	}

	/**
	 * Clear filters and show all results
	 */
	@Override
	public void clearFilters() {
		if(view == null) {
			return;
		}

		view.hideFilterBar();

		// filters cleared; results reset
		view.showFilteredProfiles(view.getProfiles());

		// clear selected interests
		view.setSelectedInterests(new ArrayList<Integer>());

		// reset groups
		List<List<RecordEleven>> groupMembers = view.getGroupMembers();

		// create empty arrays for each item in groupMembers
		for(int i = 0; i < groupMembers.size(); i++) {
			// Entries are replaced in the view's own list, so its length still matches the
			// interest names.
			groupMembers.set(i, new ArrayList<RecordEleven>());
		}

		view.showGroupMembers(groupMembers);

		view.refreshContent();

		// Reapplies any search text to the full list now that interests are cleared.
		filterBySearch();
	}

	/**
	 * Loaded profiles from server; pass data to view for presentation
	 *
	 * @param profiles All profiles received from server
	 */
	@Override
	public void onProfilesLoaded(List<V7Profile> profiles) {
		if(view == null) {
			return;
		}

		view.showProfiles(profiles);

		// The filtered list starts as the full list, so sorting and later filters begin from every
		// profile.
		view.showFilteredProfiles(profiles);

		if(profiles.size() == 0) {
			showEmptyState();

		} else {
			sortProfiles();
		}
	}

	/**
	 * Loaded interests from the local database; pass data to view for presentation
	 *
	 * @param groups        Interest groups
	 * @param groupNames    Names of interest groups
	 * @param groupMembers  Members of each group
	 */
	@Override
	public void onInterestsLoaded(List<ItemListing> groups, List<String> groupNames, List<List<RecordEleven>> groupMembers) {
		if(view == null) {
			return;
		}

		view.showInterestGroups(groups);

		view.showInterestNames(groupNames);
		view.showGroupMembers(groupMembers);

		// Interest content appears only when groups exist and search is enabled; otherwise the
		// no-interests state is shown.
		if(groups.size() != 0 && view.isSearchEnabled()) {
			view.showContent();
			view.refreshContent();

		} else {
			view.showNoInterests();
		}
	}

	/**
	 * Sort list based on value of sort mode set in view
	 */
	@Override
	public void sortProfiles() {
		if(view == null || view.getFilteredProfiles() == null || view.getFilteredProfiles().size() == 0) {
			return;
		}

		// sorting based on mode
		List<V7Profile> results = view.getFilteredProfiles();

		// Sorts the view's filtered list in place, then hands it back to the view.
		Collections.sort(results, new Comparator<V7Profile>() {
			@Override
			public int compare(V7Profile p1, V7Profile p2) {
				return compareProfiles(p1, p2);
			}

			public int compareProfiles(V7Profile p1, V7Profile p2) {
				switch(view.getSortMode()) {
					default:
					case 0:
						return p1.getName().trim().toLowerCase().compareTo(p2.getName().trim().toLowerCase());

					case 1:
						// Only the sign of the result matters. MAX_VALUE and MIN_VALUE put an
						// empty company after a non-empty one. Equal companies (ignoring case), or
						// both empty, fall back to name order.
						if(p1.getCompany().isEmpty() && !p2.getCompany().isEmpty())
							return Integer.MAX_VALUE;
						else if(!p1.getCompany().isEmpty() && p2.getCompany().isEmpty())
							return Integer.MIN_VALUE;
						else if(p1.getCompany().isEmpty() && p2.getCompany().isEmpty() || p1.getCompany().toLowerCase().compareTo(p2.getCompany().toLowerCase()) == 0)
							return p1.getName().trim().toLowerCase().compareTo(p2.getName().trim().toLowerCase());
						else
							return p1.getCompany().trim().toLowerCase().compareTo(p2.getCompany().trim().toLowerCase());

					case 2:
						// Same rule as company: empty job titles go last, and ties are ordered by
						// name.
						if(p1.getJobTitle().isEmpty() && !p2.getJobTitle().isEmpty())
							return Integer.MAX_VALUE;
						else if(!p1.getJobTitle().isEmpty() && p2.getJobTitle().isEmpty())
							return Integer.MIN_VALUE;
						else if(p1.getJobTitle().isEmpty() && p2.getJobTitle().isEmpty() || p1.getJobTitle().toLowerCase().compareTo(p2.getJobTitle().toLowerCase()) == 0)
							return p1.getName().trim().toLowerCase().compareTo(p2.getName().trim().toLowerCase());
						else
							return p1.getJobTitle().trim().toLowerCase().compareTo(p2.getJobTitle().trim().toLowerCase());

					case 3:
						// Ascending by sequence. Integer.compare avoids the overflow that
						// subtraction could cause.
						return Integer.compare(p1.getSequence(), p2.getSequence());
				}
			}
		});

		view.showFilteredProfiles(results);
		view.notifyListChanged();
	}

	/**
	 * Presenter references profile model to check watched modules and update view accordingly
	 */
	public void logModuleView() {
		if(view == null) {
			return;
		}

		// The answer comes back through setFieldValue with this same module name.
		if(profilePresenter != null) {
			// enabled/disabled module ref will set to view accordingly
			profilePresenter.checkModuleEnabled("ipad_module_businessmatching");
		}
	}

	/**
	 * Update UI as all results shows
	 */
	public void showResults() {
		if(view == null) {
			return;
		}

		view.showContent();
		view.showFilterPanel();
		view.showFilterBar();

		view.showInterestSection();

		view.notifyListChanged();
	}

	/**
	 * Setup interest sections and show empty state
	 */
	public void showEmptyState() {
		// In this class it is called only from onProfilesLoaded, after that method's view check.
		view.showEmptyState();
		view.showNoInterests();
		view.hideResultList();
	}

	/**
	 * Enables/disables section in view according to if above module is active/inactive
	 *
	 * @param module    Name of module
	 * @param enabled   Enabled state of the module
	 */
	@Override
	public void setFieldValue(String module, boolean enabled) {
		// Reply from checkModuleEnabled; any other module name is ignored.
		if(module.equalsIgnoreCase("ipad_module_businessmatching")) {
			view.setFilterEnabled(enabled);

			// If interest groups have not loaded yet, only the filter flag is updated.
			if(view.getInterestGroups() != null) {
				if(view.getInterestGroups().size() != 0 && view.isSearchEnabled()) {
					view.showContent();
					view.refreshContent();

				} else {
					view.showNoInterests();
				}
			}
		}
	}

	@Override
	public void showToast(int resId) {

	}

	@Override
	public void setLoading(boolean isLoading) {

	}

	@Override
	public void showInterests(List<View> interestViews) {

	}
}
