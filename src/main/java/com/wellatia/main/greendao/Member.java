package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDFILE_TRANSLATION".
 */
public class Member {

    private Long id;
    private Integer age;
    private Integer groupId;
    private String phone;
    private Integer userId;
    private Integer level;
    private Integer gender;
    private String name;
    private String email;

    public Member() {
    }

    public Member(Long id, Integer age, Integer groupId, String phone, Integer userId, Integer level, Integer gender, String name, String email) {
        this.id = id;
        this.age = age;
        this.groupId = groupId;
        this.phone = phone;
        this.userId = userId;
        this.level = level;
        this.gender = gender;
        this.name = name;
        this.email = email;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getValue() {
        return email;
    }

}
