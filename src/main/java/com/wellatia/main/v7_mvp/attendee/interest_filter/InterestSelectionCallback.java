/*
 * Receives a group's selection from the dialog, which fills interestGroupIndex with the number of
 * selected records.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.shared.model.ItemListing;

import java.util.List;

public interface InterestSelectionCallback {
    void onInterestsSelected(int interestGroupId, ItemListing interestModel, int interestGroupIndex, List<RecordEleven> selectedInterests, List<Integer> selectedInterestIds);
}
