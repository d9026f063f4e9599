/*
 * Holds one row of the CDROOM table as a mutable object with 21 fields. It offers a no-argument
 * constructor, a constructor taking all 21 values, and a getter and setter for each field. Every
 * field uses a boxed type, so null stands for an absent or NULL value rather than 0 or an empty
 * string. Two extra getters, getName and getRoomId, return the same values as getRoomname and
 * getRoomid under other names.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDROOM".
 */
public class CDRoom {

    /**
     * Nullable Long key; null means no id has been set on this object.
     */
    private Long id;
    private String roomname;
    private String roomdescription;
    private Integer deleted;
    private String password;
    private Integer displayorder;
    private String type;
    private Integer timestampUpdated;
    private Integer closed;
    private Integer hidden;
    private Integer instanceid;
    private Integer lastmessage;
    private Integer moderated;
    private Integer nocomment;
    private Integer nummessages;
    private Integer roomid;
    private Integer status;
    private Integer timestart;
    private Integer timeend;
    private String userunlocked;
    private Integer screenid;

    /**
     * Leaves every field null, so an object built this way is filled through the setters one value
     * at a time.
     */
    public CDRoom() {
    }

    /**
     * Assigns each argument to the field of the same name, with no checks or conversion. Callers
     * must follow this exact order: many neighbouring parameters share the type Integer or String,
     * so a swapped pair compiles and is stored silently.
     */
    public CDRoom(Long id, String roomname, String roomdescription, Integer deleted, String password, Integer displayorder, String type, Integer timestampUpdated, Integer closed, Integer hidden, Integer instanceid, Integer lastmessage, Integer moderated, Integer nocomment, Integer nummessages, Integer roomid, Integer status, Integer timestart, Integer timeend, String userunlocked, Integer screenid) {
        this.id = id;
        this.roomname = roomname;
        this.roomdescription = roomdescription;
        this.deleted = deleted;
        this.password = password;
        this.displayorder = displayorder;
        this.type = type;
        this.timestampUpdated = timestampUpdated;
        this.closed = closed;
        this.hidden = hidden;
        this.instanceid = instanceid;
        this.lastmessage = lastmessage;
        this.moderated = moderated;
        this.nocomment = nocomment;
        this.nummessages = nummessages;
        this.roomid = roomid;
        this.status = status;
        this.timestart = timestart;
        this.timeend = timeend;
        this.userunlocked = userunlocked;
        this.screenid = screenid;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts any value including null, which clears the key.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getRoomdescription() {
        return roomdescription;
    }

    public void setRoomdescription(String roomdescription) {
        this.roomdescription = roomdescription;
    }

    /**
     * Getters return the boxed value as stored. A field that was never set returns null, and
     * unboxing it into an int throws NullPointerException.
     */
    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getClosed() {
        return closed;
    }

    public void setClosed(Integer closed) {
        this.closed = closed;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getLastmessage() {
        return lastmessage;
    }

    public void setLastmessage(Integer lastmessage) {
        this.lastmessage = lastmessage;
    }

    public Integer getModerated() {
        return moderated;
    }

    public void setModerated(Integer moderated) {
        this.moderated = moderated;
    }

    public Integer getNocomment() {
        return nocomment;
    }

    public void setNocomment(Integer nocomment) {
        this.nocomment = nocomment;
    }

    public Integer getNummessages() {
        return nummessages;
    }

    public void setNummessages(Integer nummessages) {
        this.nummessages = nummessages;
    }

    public Integer getRoomid() {
        return roomid;
    }

    public void setRoomid(Integer roomid) {
        this.roomid = roomid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTimestart() {
        return timestart;
    }

    public void setTimestart(Integer timestart) {
        this.timestart = timestart;
    }

    public Integer getTimeend() {
        return timeend;
    }

    public void setTimeend(Integer timeend) {
        this.timeend = timeend;
    }

    public String getUserunlocked() {
        return userunlocked;
    }

    public void setUserunlocked(String userunlocked) {
        this.userunlocked = userunlocked;
    }

    public Integer getScreenid() {
        return screenid;
    }

    public void setScreenid(Integer screenid) {
        this.screenid = screenid;
    }

    /**
     * A second getter for roomname with no matching setter; changes still go through setRoomname.
     */
    public String getName() {
        return roomname;
    }

    public Integer getRoomId() {
        return roomid;
    }

}
