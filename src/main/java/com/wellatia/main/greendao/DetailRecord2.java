package com.wellatia.main.greendao;

import com.wellatia.main.state.DatabaseHelper;

/**
 * Entity mapped to table "CDSCHEDULE".
 */
public class DetailRecord2 {

    private Long id;
    private Integer kind;
    private String code;
    private Integer x;
    private Integer y;
    private Integer z;
    private Integer min;
    private Integer max;
    private Integer step;
    private String unit;
    private Integer mode;
    private String format;
    private Integer precision;
    private String prefix;
    private Integer gap;
    private String suffix;
    private Integer start;
    private Integer stop;
    private Integer repeat;
    private Integer delay;
    private Integer timeout;

    public DetailRecord2() {
    }

    public DetailRecord2(Long id, Integer kind, String code, Integer x, Integer y, Integer z, Integer min, Integer max, Integer step, String unit, Integer mode, String format, Integer precision, String prefix, Integer gap, String suffix, Integer start, Integer stop, Integer repeat, Integer delay, Integer timeout) {
        this.id = id;
        this.kind = kind;
        this.code = code;
        this.x = x;
        this.y = y;
        this.z = z;
        this.min = min;
        this.max = max;
        this.step = step;
        this.unit = unit;
        this.mode = mode;
        this.format = format;
        this.precision = precision;
        this.prefix = prefix;
        this.gap = gap;
        this.suffix = suffix;
        this.start = start;
        this.stop = stop;
        this.repeat = repeat;
        this.delay = delay;
        this.timeout = timeout;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getKind() {
        return kind;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getZ() {
        return z;
    }

    public void setZ(Integer z) {
        this.z = z;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(Integer precision) {
        this.precision = precision;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Integer getGap() {
        return gap;
    }

    public void setGap(Integer gap) {
        this.gap = gap;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getStop() {
        return stop;
    }

    public void setStop(Integer stop) {
        this.stop = stop;
    }

    public Integer getRepeat() {
        return repeat;
    }

    public void setRepeat(Integer repeat) {
        this.repeat = repeat;
    }

    public Integer getDelay() {
        return delay;
    }

    public void setDelay(Integer delay) {
        this.delay = delay;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public Integer getRoomId() {
        return kind;
    }

    public Integer getScheduleId() {
        return x;
    }

    public Integer getSurveyId() {
        return precision;
    }

    public Integer getGroupId() {
        return delay;
    }

    public int getItemCount() {
        return (int) DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                .where(CDScheduleDao.Properties.PARENT_ID.eq(x), CDScheduleDao.Properties.INSTANCE_ID.eq(max))
                .count();
    }

    public int getSubItemCount() {
        return (int) DatabaseHelper.daoSession.getCDSchedulePersonnelDao().queryBuilder()
                .where(CDSchedulePersonnelDao.Properties.SCHEDULE_ID.eq(x), CDSchedulePersonnelDao.Properties.INSTANCE_ID.eq(max),
                        CDSchedulePersonnelDao.Properties.DELETED.eq(0))
                .count();
    }

}
