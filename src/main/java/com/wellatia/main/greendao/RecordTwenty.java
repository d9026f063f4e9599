/*
 * Holds an id, sixteen integers and three strings with generic getters and setters, plus
 * getPhotosJson, which returns text3 unchanged. text1's setter is declared at the end of the class
 * rather than beside its getter, but it still writes text1. Strings appear at the fifth, eighth
 * and seventeenth constructor positions, so integer numbers drift further from argument positions
 * as the list goes on.
 */
package com.wellatia.main.greendao;

//=========================================================================================================
//SQL table for records that have 20 variables

public class RecordTwenty {

    private Long id;

    private Integer integer1;
    private Integer integer2;
    private Integer integer3;
    /**
     * The first string, placed after integer3.
     */
    private String text1;
    private Integer integer4;
    private Integer integer5;
    /**
     * The second string, between integer5 and integer6.
     */
    private String text2;
    private Integer integer6;
    private Integer integer7;
    private Integer integer8;
    private Integer integer9;
    private Integer integer10;
    private Integer integer11;
    private Integer integer12;
    private Integer integer13;
    /**
     * The third string, read both by getText3 and by getPhotosJson.
     */
    private String text3;
    private Integer integer14;
    private Integer integer15;
    private Integer integer16;

/**
 * Leaves all twenty fields null.
 */
public RecordTwenty() {
}

/**
 * Twenty arguments including id; for example, the seventeenth argument lands in text3, the string
 * getPhotosJson later returns, and the last three go to integer14 to integer16.
 */
public RecordTwenty(Long id, Integer integer1, Integer integer2,
        Integer integer3, String text1, Integer integer4, Integer integer5,
        String text2, Integer integer6, Integer integer7, Integer integer8,
        Integer integer9, Integer integer10, Integer integer11,
        Integer integer12, Integer integer13, String text3, Integer integer14,
        Integer integer15, Integer integer16) {
    this.id = id;
    this.integer1 = integer1;
    this.integer2 = integer2;
    this.integer3 = integer3;
    this.text1 = text1;
    this.integer4 = integer4;
    this.integer5 = integer5;
    this.text2 = text2;
    this.integer6 = integer6;
    this.integer7 = integer7;
    this.integer8 = integer8;
    this.integer9 = integer9;
    this.integer10 = integer10;
    this.integer11 = integer11;
    this.integer12 = integer12;
    this.integer13 = integer13;
    this.text3 = text3;
    this.integer14 = integer14;
    this.integer15 = integer15;
    this.integer16 = integer16;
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

public Integer getInteger2() {
    return this.integer2;
}

public void setInteger2(Integer integer2) {
    this.integer2 = integer2;
}

public Integer getInteger3() {
    return this.integer3;
}

public void setInteger3(Integer integer3) {
    this.integer3 = integer3;
}

/**
 * Reads text1; the matching setter is further down.
 */
public String getText1() {
    return this.text1;
}

public Integer getInteger4() {
    return this.integer4;
}

public void setInteger4(Integer integer4) {
    this.integer4 = integer4;
}

public Integer getInteger5() {
    return this.integer5;
}

public void setInteger5(Integer integer5) {
    this.integer5 = integer5;
}

public String getText2() {
    return this.text2;
}

public void setText2(String text2) {
    this.text2 = text2;
}

public Integer getInteger6() {
    return this.integer6;
}

public void setInteger6(Integer integer6) {
    this.integer6 = integer6;
}

public Integer getInteger7() {
    return this.integer7;
}

public void setInteger7(Integer integer7) {
    this.integer7 = integer7;
}

public Integer getInteger8() {
    return this.integer8;
}

public void setInteger8(Integer integer8) {
    this.integer8 = integer8;
}

public Integer getInteger9() {
    return this.integer9;
}

public void setInteger9(Integer integer9) {
    this.integer9 = integer9;
}

public Integer getInteger10() {
    return this.integer10;
}

public void setInteger10(Integer integer10) {
    this.integer10 = integer10;
}

public Integer getInteger11() {
    return this.integer11;
}

public void setInteger11(Integer integer11) {
    this.integer11 = integer11;
}

public Integer getInteger12() {
    return this.integer12;
}

public void setInteger12(Integer integer12) {
    this.integer12 = integer12;
}

public Integer getInteger13() {
    return this.integer13;
}

public void setInteger13(Integer integer13) {
    this.integer13 = integer13;
}

public String getText3() {
    return this.text3;
}

public void setText3(String text3) {
    this.text3 = text3;
}

public Integer getInteger14() {
    return this.integer14;
}

public void setInteger14(Integer integer14) {
    this.integer14 = integer14;
}

public Integer getInteger15() {
    return this.integer15;
}

public void setInteger15(Integer integer15) {
    this.integer15 = integer15;
}

public Integer getInteger16() {
    return this.integer16;
}

public void setInteger16(Integer integer16) {
    this.integer16 = integer16;
}

/**
 * Returns the raw string in text3 without parsing it, so malformed or null content reaches the
 * caller as is.
 */
public String getPhotosJson() {
    return text3;
}

/**
 * Writes the field getText1 reads; its position in the class does not affect behaviour.
 */
public void setText1(String text1) {
    this.text1 = text1;
}
}
