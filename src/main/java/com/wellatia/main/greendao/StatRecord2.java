package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY_CHOICE".
 */
public class StatRecord2 {

    private Long id;
    private Integer first;
    private Integer second;
    private Integer third;
    private String name;
    private String label;
    private Integer fourth;
    private String tag;
    private Integer fifth;
    private Integer sixth;
    private Integer seventh;
    private Integer eighth;
    private Integer ninth;
    private Integer tenth;

    public StatRecord2() {
    }

    public StatRecord2(Long id, Integer first, Integer second, Integer third, String name, String label, Integer fourth, String tag, Integer fifth, Integer sixth, Integer seventh, Integer eighth, Integer ninth, Integer tenth) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.name = name;
        this.label = label;
        this.fourth = fourth;
        this.tag = tag;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getFourth() {
        return fourth;
    }

    public void setFourth(Integer fourth) {
        this.fourth = fourth;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public Integer getTenth() {
        return tenth;
    }

    public void setTenth(Integer tenth) {
        this.tenth = tenth;
    }

    public Integer getChoiceId() {
        return first;
    }

    public String getText() {
        return name;
    }

    public String getImageUrl() {
        return tag;
    }

    public Integer getPreselected() {
        return seventh;
    }

    public Integer getAllowText() {
        return eighth;
    }

    public Integer getNextSurveyItemId() {
        return ninth;
    }

}
