/*
 * Holds one row of eleven values, an id plus nine integers and one string, as plain mutable fields
 * with a getter and setter per field. The full constructor takes its arguments in field order, and
 * text1 comes fourth, between integer2 and integer3, so the integer numbers do not match argument
 * positions. getFirstCount and getSecondCount are read-only aliases for integer3 and integer4.
 */
package com.wellatia.main.greendao;

//=========================================================================================================
//SQL table for records that have 11 variables
public class RecordEleven {

    /**
     * id is a boxed Long, so a record built with the no-argument constructor has a null id until
     * setId is called.
     */
    private Long id;

    private Integer integer1;
    private Integer integer2;
    private String text1;
    private Integer integer3;
    private Integer integer4;
    private Integer integer5;
    private Integer integer6;
    private Integer integer7;
    private Integer integer8;
    private Integer integer9;

/**
 * Leaves every field null; callers fill values through the setters afterwards.
 */
public RecordEleven() {
}

/**
 * Argument order mirrors the field declarations: for example new RecordEleven(1L, 5, 6, "a", 7,
 * ...) puts 7 in integer3, not in the third value slot.
 */
public RecordEleven(Long id, Integer integer1, Integer integer2, String text1,
        Integer integer3, Integer integer4, Integer integer5, Integer integer6,
        Integer integer7, Integer integer8, Integer integer9) {
    this.id = id;
    this.integer1 = integer1;
    this.integer2 = integer2;
    this.text1 = text1;
    this.integer3 = integer3;
    this.integer4 = integer4;
    this.integer5 = integer5;
    this.integer6 = integer6;
    this.integer7 = integer7;
    this.integer8 = integer8;
    this.integer9 = integer9;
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

public String getText1() {
    return this.text1;
}

public void setText1(String text1) {
    this.text1 = text1;
}

public Integer getInteger3() {
    return this.integer3;
}

public void setInteger3(Integer integer3) {
    this.integer3 = integer3;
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

/**
 * Returns the same Integer as getInteger3, so setInteger3 changes it too; it may be null, and
 * unboxing it into an int would throw NullPointerException.
 */
public Integer getFirstCount() {
    return integer3;
}

/**
 * Alias of getInteger4 with the same null caveat; there is no matching setter, so write through
 * setInteger4.
 */
public Integer getSecondCount() {
    return integer4;
}
}
