package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CustomerAddress;
import com.wellatia.main.greendao.OrderDetail;

import java.util.List;

import lombok.Getter;

public class QuestionGroup {

    @Getter
    private CustomerAddress group;

    @Getter
    private List<OrderDetail> questions;

    public QuestionGroup() { }

    public QuestionGroup(CustomerAddress group, List<OrderDetail> questions) {
        this.group = group;
        this.questions = questions;
    }

}
