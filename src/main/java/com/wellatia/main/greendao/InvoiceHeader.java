package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDTAG".
 */
public class InvoiceHeader {

    private Long rowKey;
    private Integer kind;
    private String firstName;
    private String lastName;
    private String middleName;
    private String nickname;
    private Integer age;
    private Integer height;
    private Integer weight;
    private String bio;

    public InvoiceHeader() {
    }

    public InvoiceHeader(Long rowKey, Integer kind, String firstName, String lastName, String middleName, String nickname, Integer age, Integer height, Integer weight, String bio) {
        this.rowKey = rowKey;
        this.kind = kind;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.nickname = nickname;
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.bio = bio;
    }

    public Long getRowKey() {
        return rowKey;
    }

    public void setRowKey(Long rowKey) {
        this.rowKey = rowKey;
    }

    public Integer getKind() {
        return kind;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

}
