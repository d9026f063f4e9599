/*
 * Receives InterestGroupLoader results: interest groups with index-aligned names and member lists,
 * and the parsed profiles sorted by name.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.shared.model.ItemListing;
import com.wellatia.main.shared.model.V7Profile;

import java.util.List;

public interface LoadCallback {
	void onInterestsLoaded(List<ItemListing> groups, List<String> names, List<List<RecordEleven>> members);
	void onProfilesLoaded(List<V7Profile> profiles);
}
