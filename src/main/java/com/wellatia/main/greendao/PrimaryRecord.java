package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDCHAT_MESSAGE".
 */
public class PrimaryRecord {

    private Long id;
    private Integer value2;
    private Integer value3;
    private Integer value4;
    private String text5;
    private String text6;
    private String text7;
    private String text8;
    private Integer value9;
    private Integer value10;
    private Integer value11;
    private Boolean flag12;

    public PrimaryRecord() {
    }

    public PrimaryRecord(Long id, Integer value2, Integer value3, Integer value4, String text5, String text6, String text7, String text8, Integer value9, Integer value10, Integer value11, Boolean flag12) {
        this.id = id;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.flag12 = flag12;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getValue2() {
        return value2;
    }

    public void setValue2(Integer value2) {
        this.value2 = value2;
    }

    public Integer getValue3() {
        return value3;
    }

    public void setValue3(Integer value3) {
        this.value3 = value3;
    }

    public Integer getValue4() {
        return value4;
    }

    public void setValue4(Integer value4) {
        this.value4 = value4;
    }

    public String getText5() {
        return text5;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }

    public String getText6() {
        return text6;
    }

    public void setText6(String text6) {
        this.text6 = text6;
    }

    public String getText7() {
        return text7;
    }

    public void setText7(String text7) {
        this.text7 = text7;
    }

    public String getText8() {
        return text8;
    }

    public void setText8(String text8) {
        this.text8 = text8;
    }

    public Integer getValue9() {
        return value9;
    }

    public void setTimestampCreated(Integer value9) {
        this.value9 = value9;
    }

    public Integer getValue10() {
        return value10;
    }

    public void setValue10(Integer value10) {
        this.value10 = value10;
    }

    public Integer getValue11() {
        return value11;
    }

    public void setValue11(Integer value11) {
        this.value11 = value11;
    }

    public Boolean getFlag12() {
        return flag12;
    }

    public void setFlag12(Boolean flag12) {
        this.flag12 = flag12;
    }

    public String getText() {
        return text5;
    }

    public Integer getTimestampCreated() {
        return value9;
    }

    public void setValue9(Integer value9) {
        this.value9 = value9;
    }

    public Integer getSenderId() {
        return value10;
    }

    public Boolean getIsRead() {
        return flag12;
    }

    public void setIsRead(Boolean flag12) {
        this.flag12 = flag12;
    }

}
