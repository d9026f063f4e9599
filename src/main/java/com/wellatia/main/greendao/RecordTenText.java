/*
 * Holds an id, five integers and four strings with a getter and setter for each field, plus named
 * getters for title, description, looking-for text, providing text and type. Those named getters
 * read text1 to text4 and integer2, so writing through setText1 changes what getTitle returns. The
 * strings come right after integer1 in both the fields and the constructor.
 */
package com.wellatia.main.greendao;

//=========================================================================================================
//SQL table for records that have ten values, with four string values.

public class RecordTenText {

    private Long id;

    private Integer integer1;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private Integer integer2;
    private Integer integer3;
    private Integer integer4;
    private Integer integer5;

public RecordTenText() {
}

/**
 * The four strings are the third to sixth arguments, and integer2, which getType returns, is the
 * seventh.
 */
public RecordTenText(Long id, Integer integer1, String text1, String text2,
        String text3, String text4, Integer integer2, Integer integer3,
        Integer integer4, Integer integer5) {
    this.id = id;
    this.integer1 = integer1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.integer2 = integer2;
    this.integer3 = integer3;
    this.integer4 = integer4;
    this.integer5 = integer5;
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

public void setInteger1(Integer integer1) {
    this.integer1 = integer1;
}

public String getText1() {
    return this.text1;
}

/**
 * The parameter is named string1 but writes text1, the field getTitle reads.
 */
public void setText1(String string1) {
    this.text1 = string1;
}

public Integer getInteger2() {
    return this.integer2;
}

public void setInteger2(Integer integer2) {
    this.integer2 = integer2;
}

/**
 * This setter is declared before its getter, but the pair still reads and writes text2.
 */
public void setText2(String text2) {
    this.text2 = text2;
}

public String getText2() {
    return this.text2;
}

public String getText3() {
    return this.text3;
}

public void setText3(String text3) {
    this.text3 = text3;
}

public String getText4() {
    return this.text4;
}

public void setText4(String text4) {
    this.text4 = text4;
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

public void setInteger3(Integer integer3) {
    this.integer3 = integer3;
}

public void setInteger4(Integer integer4) {
    this.integer4 = integer4;
}

public void setInteger5(Integer integer5) {
    this.integer5 = integer5;
}

public String getTitle() {
    return text1;
}

public String getDescription() {
    return text2;
}

public String getLookingForText() {
    return text3;
}

public String getProvidingText() {
    return text4;
}

/**
 * Returns integer2 as an Integer, not a String, and it may be null.
 */
public Integer getType() {
    return integer2;
}
}
