package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDCHAT_PARTICIPANT".
 */
public class CountRecord3 {

    private Long id;
    private Integer value2;
    private Integer value3;
    private Integer value4;
    private Integer value5;
    private Integer value6;
    private Integer value7;
    private Integer value8;
    private Integer value9;
    private Integer value10;

    public CountRecord3() {
    }

    public CountRecord3(Long id, Integer value2, Integer value3, Integer value4, Integer value5, Integer value6, Integer value7, Integer value8, Integer value9, Integer value10) {
        this.id = id;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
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

    public Integer getValue5() {
        return value5;
    }

    public void setValue5(Integer value5) {
        this.value5 = value5;
    }

    public Integer getValue6() {
        return value6;
    }

    public void setValue6(Integer value6) {
        this.value6 = value6;
    }

    public Integer getValue7() {
        return value7;
    }

    public void setValue7(Integer value7) {
        this.value7 = value7;
    }

    public Integer getValue8() {
        return value8;
    }

    public void setValue8(Integer value8) {
        this.value8 = value8;
    }

    public Integer getValue9() {
        return value9;
    }

    public void setValue9(Integer value9) {
        this.value9 = value9;
    }

    public Integer getValue10() {
        return value10;
    }

    public void setValue10(Integer value10) {
        this.value10 = value10;
    }

    public Integer getDelegateId() {
        return value4;
    }

    public Integer getChatStatus() {
        return value5;
    }

    public Integer getTimestampBlocked() {
        return value6;
    }

    public Integer getTimestampJoined() {
        return value7;
    }

}
