/*
 * Holds one table row as a mutable bean of eight fields, with an empty constructor, a constructor
 * that fills every field, and one getter and setter per field. Nothing is validated, copied or
 * derived, and any field may be null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDATTACHMENT".
 */
public class CompactRecord {

    private Long id;
    private Integer attachmentid;
    private Integer displayorder;
    /**
     * A String value stored as given; the class never opens, resolves or checks it.
     */
    private String file;
    private String name;
    private Integer parentscheduleid;
    /**
     * Stored and returned exactly as passed; no accessor changes the String.
     */
    private String password;
    private String type;

    public CompactRecord() {
    }

    /**
     * The arguments follow the field declaration order. file and name are adjacent Strings, so
     * swapping them compiles and stores each in the other field.
     */
    public CompactRecord(Long id, Integer attachmentid, Integer displayorder, String file, String name, Integer parentscheduleid, String password, String type) {
        this.id = id;
        this.attachmentid = attachmentid;
        this.displayorder = displayorder;
        this.file = file;
        this.name = name;
        this.parentscheduleid = parentscheduleid;
        this.password = password;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAttachmentid() {
        return attachmentid;
    }

    public void setAttachmentid(Integer attachmentid) {
        this.attachmentid = attachmentid;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getParentscheduleid() {
        return parentscheduleid;
    }

    public void setParentscheduleid(Integer parentscheduleid) {
        this.parentscheduleid = parentscheduleid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
