package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY".
 */
public class ProfileRecord2 {

    private Long id;
    private Integer number;
    private String text;
    private String description;
    private String comment;
    private Integer first;
    private Integer second;
    private Integer third;
    private Integer fourth;
    private Integer fifth;
    private Integer sixth;
    private Integer seventh;
    private Integer eighth;
    private Integer ninth;

    public ProfileRecord2() {
    }

    public ProfileRecord2(Long id, Integer number, String text, String description, String comment, Integer first, Integer second, Integer third, Integer fourth, Integer fifth, Integer sixth, Integer seventh, Integer eighth, Integer ninth) {
        this.id = id;
        this.number = number;
        this.text = text;
        this.description = description;
        this.comment = comment;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getFirst() {
        return first;
    }

    public void setFirst(Integer first) {
        this.first = first;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public Integer getThird() {
        return third;
    }

    public void setThird(Integer third) {
        this.third = third;
    }

    public Integer getFourth() {
        return fourth;
    }

    public void setFourth(Integer fourth) {
        this.fourth = fourth;
    }

    public Integer getFifth() {
        return fifth;
    }

    public void setFifth(Integer fifth) {
        this.fifth = fifth;
    }

    public Integer getSixth() {
        return sixth;
    }

    public void setSixth(Integer sixth) {
        this.sixth = sixth;
    }

    public Integer getSeventh() {
        return seventh;
    }

    public void setSeventh(Integer seventh) {
        this.seventh = seventh;
    }

    public Integer getEighth() {
        return eighth;
    }

    public void setEighth(Integer eighth) {
        this.eighth = eighth;
    }

    public Integer getNinth() {
        return ninth;
    }

    public void setNinth(Integer ninth) {
        this.ninth = ninth;
    }

    public Integer getRecordKey() {
        return number;
    }

    public Integer getSurveyId() {
        return number;
    }

    public String getThankYouMessage() {
        return comment;
    }

}
