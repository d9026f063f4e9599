/*
 * Holds one record's properties as nullable fields, filled from JSON by its mapper and written
 * back by it. Once parsing completes, formatDates turns the start and end timestamps, given in
 * Unix seconds, into display strings. Those two strings are not JSON fields and change only
 * through formatDates and their setters.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every numeric property is an Integer rather than an int, so a JSON null or a missing key stays
 * distinct from zero.
 */
@JsonObject
public class V7Instance {

    @JsonField
    private Integer id;

    @JsonField
    private Integer accountId;

    @JsonField
    private String name;

    @JsonField
    private String idescription;

    @JsonField
    private Integer displayOrder;

    @JsonField
    private Integer status;

    @JsonField
    private Integer visibility;

    @JsonField
    private String remark;

    @JsonField
    private String password;

    @JsonField
    private String url;

    @JsonField
    private String venue;

    @JsonField
    private String address;

    @JsonField
    private Integer eventCategoryId;

    @JsonField
    private String eventCategoryName;

    @JsonField
    private Integer usernameLogin;

    @JsonField
    private Integer freeForAll;

    /**
     * Counted in seconds, not milliseconds; formatDates multiplies by 1000 before building a Date.
     */
    @JsonField
    private Integer timestampStart;

    @JsonField
    private Integer timestampEnd;

    @JsonField
    private Integer timestampOnboarding;

    @JsonField
    private Integer timestampCreated;

    @JsonField
    private Integer timestampUpdated;

    @JsonField
    private Integer deleted;

    @JsonField
    private String logoPath;

    @JsonField
    private Integer allowGuests;

    /**
     * The explicit name matches the field name, so it maps to the same key "organizerName" that
     * the mapper reads and writes.
     */
    @JsonField(name = "organizerName")
    private String organizerName;

    private String startDate;

    private String endDate;

    /**
     * The mapper calls this directly at the end of parse. A new SimpleDateFormat is made on each
     * call, so no non-thread-safe formatter is shared. It uses the default locale and time zone,
     * so the same timestamp can give another day or month name under different defaults. A
     * timestamp of 0 counts as missing and leaves the matching string as it was.
     */
    @OnJsonParseComplete
    void formatDates() {
        // Format timestamps into readable dates d MMM yyyy
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");

        // get start date if a timestamp value is received
        if (getTimestampStart() != null && getTimestampStart() != 0) {
            // The cast to long comes before the multiply; in int arithmetic, 3,000,000 seconds
            // times 1000 is 3,000,000,000, past the int limit of 2,147,483,647, and would wrap to
            // a negative millisecond count. For example, 1000 seconds becomes 1,000,000 ms.
            setStartDate(sdf.format(new Date(((long) getTimestampStart()) * 1000)));
        }

        // get end date if a timestamp value is received
        if (getTimestampEnd() != null && getTimestampEnd() != 0) {
            // Handled separately from the start, so an end without a start sets only endDate.
            setEndDate(sdf.format(new Date(((long) getTimestampEnd()) * 1000)));
        }
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdescription() {
        return idescription;
    }

    public void setIdescription(String idescription) {
        this.idescription = idescription;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getVisibility() {
        return visibility;
    }

    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getEventCategoryId() {
        return eventCategoryId;
    }

    public void setEventCategoryId(Integer eventCategoryId) {
        this.eventCategoryId = eventCategoryId;
    }

    public String getEventCategoryName() {
        return eventCategoryName;
    }

    public void setEventCategoryName(String eventCategoryName) {
        this.eventCategoryName = eventCategoryName;
    }

    public Integer getUsernameLogin() {
        return usernameLogin;
    }

    public void setUsernameLogin(Integer usernameLogin) {
        this.usernameLogin = usernameLogin;
    }

    public Integer getFreeForAll() {
        return freeForAll;
    }

    public void setFreeForAll(Integer freeForAll) {
        this.freeForAll = freeForAll;
    }

    public Integer getTimestampOnboarding() {
        return timestampOnboarding;
    }

    public void setTimestampOnboarding(Integer timestampOnboarding) {
        this.timestampOnboarding = timestampOnboarding;
    }

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public Integer getAllowGuests() {
        return allowGuests;
    }

    public void setAllowGuests(Integer allowGuests) {
        this.allowGuests = allowGuests;
    }

    public Integer getTimestampStart() {
        return timestampStart;
    }

    public void setTimestampStart(Integer timestampStart) {
        this.timestampStart = timestampStart;
    }

    public Integer getTimestampEnd() {
        return timestampEnd;
    }

    public void setTimestampEnd(Integer timestampEnd) {
        this.timestampEnd = timestampEnd;
    }

    /**
     * A value set here lasts until formatDates runs again with a non-zero timestampStart.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrganizerName() {
        return organizerName;
    }

    public void setOrganizerName(String organizerName) {
        this.organizerName = organizerName;
    }
}
