/*
 * Holds a ProfileRecord2 survey, a list of CDSurveyItem answers and a completed flag, all filled
 * through setters after the empty constructor.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.ProfileRecord2;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

public class SurveyBundle {

    @Getter
    @Setter
    boolean completed;

    @Getter
    @Setter
    ProfileRecord2 survey;

    @Getter
    @Setter
    ArrayList<CDSurveyItem> answers;

    public SurveyBundle() { }
}
