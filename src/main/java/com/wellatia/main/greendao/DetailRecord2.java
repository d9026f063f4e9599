/*
 * Holds one schedule row as mutable boxed fields and adds two counting queries that run against
 * the shared greenDAO session in DatabaseHelper. getItemCount counts rows of the same schedule
 * table that point to this entry through their parent id. getSubItemCount counts non-deleted rows
 * of the schedule-personnel table linked by schedule id. Both queries also require a match on this
 * entry's instanceId. Both read scheduleId and instanceId at call time, so setters called earlier
 * change the counts, and DatabaseHelper.daoSession must be set up before either count is
 * requested.
 */
package com.wellatia.main.greendao;

import com.wellatia.main.state.DatabaseHelper;

/**
 * Entity mapped to table "CDSCHEDULE".
 */
public class DetailRecord2 {

    /**
     * All fields are boxed, so each may be null. startTime, endTime, day and the id fields throw
     * NullPointerException if they are unboxed into int while null.
     */
    private Long id;
    private Integer roomId;
    private String category;
    private Integer scheduleId;
    private Integer day;
    private Integer displayOrder;
    private Integer endTime;
    private Integer instanceId;
    private Integer boothId;
    private String speaker;
    private Integer startTime;
    private String subtitle;
    private Integer surveyId;
    private String title;
    private Integer type;
    private String venue;
    private Integer bookmark;
    private Integer privateId;
    private Integer parentId;
    private Integer groupId;
    private Integer timestampUpdated;

    public DetailRecord2() {
    }

    /**
     * Stores every argument in the field of the same name. Many Integer parameters sit in a row,
     * so a swapped argument still compiles and lands in the wrong field.
     */
    public DetailRecord2(Long id, Integer roomId, String category, Integer scheduleId, Integer day, Integer displayOrder, Integer endTime, Integer instanceId, Integer boothId, String speaker, Integer startTime, String subtitle, Integer surveyId, String title, Integer type, String venue, Integer bookmark, Integer privateId, Integer parentId, Integer groupId, Integer timestampUpdated) {
        this.id = id;
        this.roomId = roomId;
        this.category = category;
        this.scheduleId = scheduleId;
        this.day = day;
        this.displayOrder = displayOrder;
        this.endTime = endTime;
        this.instanceId = instanceId;
        this.boothId = boothId;
        this.speaker = speaker;
        this.startTime = startTime;
        this.subtitle = subtitle;
        this.surveyId = surveyId;
        this.title = title;
        this.type = type;
        this.venue = venue;
        this.bookmark = bookmark;
        this.privateId = privateId;
        this.parentId = parentId;
        this.groupId = groupId;
        this.timestampUpdated = timestampUpdated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * getY and setY read and write the day field; there is no accessor named after day.
     */
    public Integer getY() {
        return day;
    }

    public void setY(Integer day) {
        this.day = day;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getBoothId() {
        return boothId;
    }

    public void setBoothId(Integer boothId) {
        this.boothId = boothId;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public Integer getBookmark() {
        return bookmark;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    public Integer getPrivateId() {
        return privateId;
    }

    public void setPrivateId(Integer privateId) {
        this.privateId = privateId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    /**
     * QueryBuilder.where combines its conditions with AND, so a row is counted only if its
     * PARENT_ID equals this scheduleId and its INSTANCE_ID equals this instanceId. count returns a
     * long, and the cast keeps the exact value for counts up to Integer.MAX_VALUE. For example,
     * with scheduleId 7 and instanceId 3, rows with parent id 7 under instance 3 are counted,
     * while a row with parent id 7 under instance 4 is not.
     */
    public int getItemCount() {
        return (int) DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                .where(CDScheduleDao.Properties.PARENT_ID.eq(scheduleId), CDScheduleDao.Properties.INSTANCE_ID.eq(instanceId))
                .count();
    }

    /**
     * Matches personnel links by SCHEDULE_ID rather than PARENT_ID and adds the condition DELETED
     * equal to 0, so a row whose DELETED holds any other value is left out. The long result is
     * cast to int as in getItemCount.
     */
    public int getSubItemCount() {
        return (int) DatabaseHelper.daoSession.getCDSchedulePersonnelDao().queryBuilder()
                .where(CDSchedulePersonnelDao.Properties.SCHEDULE_ID.eq(scheduleId), CDSchedulePersonnelDao.Properties.INSTANCE_ID.eq(instanceId),
                        CDSchedulePersonnelDao.Properties.DELETED.eq(0))
                .count();
    }

}
