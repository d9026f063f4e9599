package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDFLOORPLAN".
 */
public class Room {

    private Long id;
    private String label;
    private String code;
    private String owner;
    private Integer capacity;
    private Integer floor;
    private Integer start;
    private Integer end;
    private Integer status;

    public Room() {
    }

    public Room(Long id, String label, String code, String owner, Integer capacity, Integer floor, Integer start, Integer end, Integer status) {
        this.id = id;
        this.label = label;
        this.code = code;
        this.owner = owner;
        this.capacity = capacity;
        this.floor = floor;
        this.start = start;
        this.end = end;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getEnd() {
        return end;
    }

    public void setEnd(Integer end) {
        this.end = end;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
