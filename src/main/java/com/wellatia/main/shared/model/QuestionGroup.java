/*
 * Groups a CustomerAddress with its CDSurveyItem questions, both set by the constructor.
 * getSegment and getItems return the same fields as the Lombok getGroup and getQuestions, so
 * either pair of names reads the same data.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CustomerAddress;
import com.wellatia.main.greendao.CDSurveyItem;

import java.util.List;

import lombok.Getter;

public class QuestionGroup {

    @Getter
    private CustomerAddress group;

    @Getter
    private List<CDSurveyItem> questions;

    public QuestionGroup() { }

    public QuestionGroup(CustomerAddress group, List<CDSurveyItem> questions) {
        this.group = group;
        this.questions = questions;
    }

    public CustomerAddress getSegment() {
        return group;
    }

    public List<CDSurveyItem> getItems() {
        return questions;
    }
}
