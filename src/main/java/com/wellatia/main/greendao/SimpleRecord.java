/*
 * Holds a row of four nullable fields with a getter and setter for each. choicePoints and order
 * are Integer wrappers, so either can be null and must be checked before unboxing to int.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDQUIZ_QUESTION_CHOICE".
 */
public class SimpleRecord {

    private Long id;
    private Integer choicePoints;
    private String choiceText;
    /**
     * The field is named order, and its accessors are getOrder and setOrder.
     */
    private Integer order;

    public SimpleRecord() {
    }

    public SimpleRecord(Long id, Integer choicePoints, String choiceText, Integer order) {
        this.id = id;
        this.choicePoints = choicePoints;
        this.choiceText = choiceText;
        this.order = order;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getChoicePoints() {
        return choicePoints;
    }

    public void setChoicePoints(Integer choicePoints) {
        this.choicePoints = choicePoints;
    }

    public String getChoiceText() {
        return choiceText;
    }

    public void setChoiceText(String choiceText) {
        this.choiceText = choiceText;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

}
