/*
 * Holds one quiz row: title, description, message, display and visibility flags, timing values, a
 * parent schedule link and per-user completion and unlock state. It is a mutable holder with an
 * empty constructor and a 16-argument positional constructor. Every accessor passes values
 * straight through, so null means an unset column and any meaning of the String flags is left to
 * callers.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDQUIZ".
 */
public class LargeRecord {

    /**
     * Long key; the remaining numeric fields are Integer and may be null.
     */
    private Long id;
    private Integer displayOrder;
    private String message;
    private Integer parentScheduleId;
    private String password;
    private String description;
    private Integer quizId;
    /**
     * secured, showAnswer and userUnlocked are Strings, while hidden and userCompleted are
     * Integers; none is parsed or normalised here, so comparisons must use the same representation
     * the stored data uses.
     */
    private String secured;
    private String showAnswer;
    private Integer hidden;
    /**
     * timeAllowed and timeStart are stored as raw Integers with no unit conversion or range check.
     */
    private Integer timeAllowed;
    private Integer timeStart;
    private String title;
    private Integer userCompleted;
    private Integer instanceId;
    private String userUnlocked;

    /**
     * Every field starts null, including flags, so a null hidden is not the same as 0.
     */
    public LargeRecord() {
    }

    /**
     * Assigns 16 arguments in field order; mixed runs of Strings and Integers mean a misplaced
     * String or Integer still compiles, and is only caught if a neighbour's type differs.
     */
    public LargeRecord(Long id, Integer displayOrder, String message, Integer parentScheduleId, String password, String description, Integer quizId, String secured, String showAnswer, Integer hidden, Integer timeAllowed, Integer timeStart, String title, Integer userCompleted, Integer instanceId, String userUnlocked) {
        this.id = id;
        this.displayOrder = displayOrder;
        this.message = message;
        this.parentScheduleId = parentScheduleId;
        this.password = password;
        this.description = description;
        this.quizId = quizId;
        this.secured = secured;
        this.showAnswer = showAnswer;
        this.hidden = hidden;
        this.timeAllowed = timeAllowed;
        this.timeStart = timeStart;
        this.title = title;
        this.userCompleted = userCompleted;
        this.instanceId = instanceId;
        this.userUnlocked = userUnlocked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getParentScheduleId() {
        return parentScheduleId;
    }

    public void setParentScheduleId(Integer parentScheduleId) {
        this.parentScheduleId = parentScheduleId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getQuizId() {
        return quizId;
    }

    public void setQuizId(Integer quizId) {
        this.quizId = quizId;
    }

    public String getSecured() {
        return secured;
    }

    public void setSecured(String secured) {
        this.secured = secured;
    }

    public String getShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(String showAnswer) {
        this.showAnswer = showAnswer;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getTimeAllowed() {
        return timeAllowed;
    }

    public void setTimeAllowed(Integer timeAllowed) {
        this.timeAllowed = timeAllowed;
    }

    public Integer getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(Integer timeStart) {
        this.timeStart = timeStart;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getUserCompleted() {
        return userCompleted;
    }

    public void setUserCompleted(Integer userCompleted) {
        this.userCompleted = userCompleted;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getUserUnlocked() {
        return userUnlocked;
    }

    public void setUserUnlocked(String userUnlocked) {
        // Stores the reference as given; nothing here ties it to userCompleted.
        this.userUnlocked = userUnlocked;
    }

}
