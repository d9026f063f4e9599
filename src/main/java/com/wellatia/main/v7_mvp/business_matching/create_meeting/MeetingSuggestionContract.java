/*
 * Declares the meeting-suggestion screen pair: a presenter that loads suggestions for a
 * lower-to-higher range, and a view that receives the resulting list of BMSelectionDay entries.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class MeetingSuggestionContract
{
    interface View2 extends ScreenController<Presenter>
    {
        void showSuggestions(List<BMSelectionDay> bmdays);
    }

    interface  Presenter extends MvpPresenter<View2>
    {
        void loadSuggestions(int lower, int higher);
    }
}
