package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.OrderDetail;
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
    ArrayList<OrderDetail> answers;

    public SurveyBundle() { }
}
