/*
 * Holds an id and six integers. Apart from the id, the values can only be supplied through the
 * seven-argument constructor, since the class has getters for all values but a setter only for the
 * id.
 */
package com.wellatia.main.greendao;

//=========================================================================================================
//SQL table for records that have seven values.
//Each is simply labelled with a number from 1 to 6.

public class RecordSeven {

    private Long id;

    private Integer integer1;
    private Integer integer2;
    private Integer integer3;
    private Integer integer4;
    private Integer integer5;
    private Integer integer6;

/**
 * Leaves all six integers null, and nothing in this class can change them afterwards.
 */
public RecordSeven() {
}

/**
 * Arguments are stored in order, id first, then integer1 through integer6.
 */
public RecordSeven(Long id, Integer integer1, Integer integer2, Integer integer3,
        Integer integer4, Integer integer5, Integer integer6) {
    this.id = id;
    this.integer1 = integer1;
    this.integer2 = integer2;
    this.integer3 = integer3;
    this.integer4 = integer4;
    this.integer5 = integer5;
    this.integer6 = integer6;
}

public Long getId() {
    return this.id;
}

public void setId(Long id) {
    this.id = id;
}

public Integer getInteger1() {
    return this.integer1;
}

public Integer getInteger2() {
    return this.integer2;
}

public Integer getInteger3() {
    return this.integer3;
}

public Integer getInteger4() {
    return this.integer4;
}

public Integer getInteger5() {
    return this.integer5;
}

public Integer getInteger6() {
    return this.integer6;
}
}
