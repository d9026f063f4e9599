/*
 * Holds an id and five nullable Integer values, with no behaviour beyond get and set. Each value
 * answers to two names: numberOne is also read by getExhibitorProductId, numberTwo by
 * getInstanceId, numberThree by getExhibitorId, numberFour by getProductCategoryId and numberFive
 * by getTimestampUpdated. All but numberOne have matching setters under the second name, and
 * writing through either name changes the one shared field.
 */
package com.wellatia.main.greendao;

public class CountRecord {

    private Long id;
    private Integer numberOne;
    private Integer numberTwo;
    private Integer numberThree;
    private Integer numberFour;
    private Integer numberFive;

    public CountRecord() {
    }

    /**
     * Arguments are taken in field order, so the second through sixth fill numberOne through
     * numberFive unchecked, nulls included.
     */
    public CountRecord(Long id, Integer numberOne, Integer numberTwo, Integer numberThree, Integer numberFour, Integer numberFive) {
        this.id = id;
        this.numberOne = numberOne;
        this.numberTwo = numberTwo;
        this.numberThree = numberThree;
        this.numberFour = numberFour;
        this.numberFive = numberFive;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getNumberOne() {
        return numberOne;
    }

    public Integer getNumberTwo() {
        return numberTwo;
    }

    public void setNumberTwo(Integer numberTwo) {
        this.numberTwo = numberTwo;
    }

    public Integer getNumberThree() {
        return numberThree;
    }

    public void setNumberThree(Integer numberThree) {
        this.numberThree = numberThree;
    }

    public Integer getNumberFour() {
        return numberFour;
    }

    public void setNumberFour(Integer numberFour) {
        this.numberFour = numberFour;
    }

    public Integer getNumberFive() {
        return numberFive;
    }

    public void setNumberFive(Integer numberFive) {
        this.numberFive = numberFive;
    }

    /**
     * Returns numberOne; no setter exists under this name, so the value is written with
     * setNumberOne or the constructor.
     */
    public Integer getExhibitorProductId() {
        return numberOne;
    }

    public Integer getInstanceId() {
        return numberTwo;
    }

    public void setInstanceId(Integer numberTwo) {
        this.numberTwo = numberTwo;
    }

    public Integer getExhibitorId() {
        return numberThree;
    }

    public void setExhibitorId(Integer numberThree) {
        this.numberThree = numberThree;
    }

    public Integer getProductCategoryId() {
        return numberFour;
    }

    public void setProductCategoryId(Integer numberFour) {
        this.numberFour = numberFour;
    }

    /**
     * Same field as getNumberFive, so a value set through setNumberFive shows up here and the
     * other way round.
     */
    public Integer getTimestampUpdated() {
        return numberFive;
    }

    public void setTimestampUpdated(Integer numberFive) {
        this.numberFive = numberFive;
    }

    public void setNumberOne(Integer numberOne) {
        this.numberOne = numberOne;
    }
}
