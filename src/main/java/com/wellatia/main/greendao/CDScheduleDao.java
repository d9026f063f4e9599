/*
 * Maps DetailRecord2 objects to rows of the CDSCHEDULE SQLite table through greenDAO's
 * AbstractDao. The static createTable and dropTable methods manage the schema: a 21-column table
 * plus three indexes. On writes, the base class calls a bindValues overload that copies each
 * entity field into a prepared-statement parameter. On reads, it calls readKey or one of the
 * readEntity overloads, which turn a cursor row back into an object. The column order in the
 * CREATE statement, the bind positions, the cursor offsets and the Properties ordinals all follow
 * one sequence, so adding, removing or reordering a field means changing all four places together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Entities are keyed by the Long id held in the _id column; all other columns are nullable Integer
 * or String values with no defaults or constraints.
 */
public class CDScheduleDao extends org.greenrobot.greendao.AbstractDao<DetailRecord2, Long> {

    /**
     * Must equal the quoted table name used in the create and drop SQL below, because greenDAO
     * builds its generated statements from this constant.
     */
    public static final String TABLENAME = "CDSCHEDULE";

    /**
     * The config carries the table's column metadata and prepared statements; both arguments go
     * straight to the base class, and this class keeps no state of its own.
     */
    public CDScheduleDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the same guard is applied to the table and to each index, so calling
     * this on an existing schema does nothing; with false, a second call fails once the table
     * exists.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite, "_id" INTEGER PRIMARY KEY aliases the rowid. An insert with a null id
        // therefore receives a new row number, which updateKeyAfterInsert later copies back onto
        // the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSCHEDULE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ROOMID\" INTEGER," + // 1: roomid
                "\"CATEGORY\" TEXT," + // 2: category
                "\"SCHEDULEID\" INTEGER," + // 3: scheduleid
                "\"DAY\" INTEGER," + // 4: day
                "\"DISPLAYORDER\" INTEGER," + // 5: displayorder
                "\"ENDTIME\" INTEGER," + // 6: endtime
                "\"INSTANCEID\" INTEGER," + // 7: instanceid
                "\"BOOTHID\" INTEGER," + // 8: boothid
                "\"SPEAKER\" TEXT," + // 9: speaker
                "\"STARTTIME\" INTEGER," + // 10: starttime
                "\"SUBTITLE\" TEXT," + // 11: subtitle
                "\"SURVEYID\" INTEGER," + // 12: surveyid
                "\"TITLE\" TEXT," + // 13: title
                "\"TYPE\" INTEGER," + // 14: type
                "\"VENUE\" TEXT," + // 15: venue
                "\"BOOKMARK\" INTEGER," + // 16: bookmark
                "\"PRIVATEID\" INTEGER," + // 17: privateid
                "\"PARENTID\" INTEGER," + // 18: parentid
                "\"GROUPID\" INTEGER," + // 19: groupid
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 20: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_SCHEDULEID ON CDSCHEDULE" +
                " (\"SCHEDULEID\" ASC);");
        // Ascending indexes on SCHEDULEID, DAY and PARENTID speed up queries that filter or sort
        // on those three columns; all other columns are unindexed.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_DAY ON CDSCHEDULE" +
                " (\"DAY\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_PARENTID ON CDSCHEDULE" +
                " (\"PARENTID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSCHEDULE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, DetailRecord2 entity) {
        // Clearing first is what makes a null field store SQL NULL. A reused statement would
        // otherwise keep the previous entity's value at any position skipped below.
        stmt.clearBindings();

        // Bind positions are 1-based, so each one is the column's index in the CREATE statement
        // plus one; the id at column 0 binds at position 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Integer values are widened to long for bindLong, and the value is unchanged; a null
        // leaves the parameter unbound, which means NULL after the clear above.
        Integer roomid = entity.getRoomId();
        if (roomid != null) {
            stmt.bindLong(2, roomid);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }

        Integer scheduleid = entity.getScheduleId();
        if (scheduleid != null) {
            stmt.bindLong(4, scheduleid);
        }

        // getY feeds the DAY column at position 5, matching setY in the in-place readEntity and
        // the DAY property with ordinal 4.
        Integer day = entity.getY();
        if (day != null) {
            stmt.bindLong(5, day);
        }

        Integer displayorder = entity.getDisplayOrder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }

        Integer endtime = entity.getEndTime();
        if (endtime != null) {
            stmt.bindLong(7, endtime);
        }

        Integer instanceid = entity.getInstanceId();
        if (instanceid != null) {
            stmt.bindLong(8, instanceid);
        }

        Integer boothid = entity.getBoothId();
        if (boothid != null) {
            stmt.bindLong(9, boothid);
        }

        String speaker = entity.getSpeaker();
        if (speaker != null) {
            stmt.bindString(10, speaker);
        }

        Integer starttime = entity.getStartTime();
        if (starttime != null) {
            stmt.bindLong(11, starttime);
        }

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(12, subtitle);
        }

        Integer surveyid = entity.getSurveyId();
        if (surveyid != null) {
            stmt.bindLong(13, surveyid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(15, type);
        }

        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(16, venue);
        }

        Integer bookmark = entity.getBookmark();
        if (bookmark != null) {
            stmt.bindLong(17, bookmark);
        }

        Integer privateid = entity.getPrivateId();
        if (privateid != null) {
            stmt.bindLong(18, privateid);
        }

        Integer parentid = entity.getParentId();
        if (parentid != null) {
            stmt.bindLong(19, parentid);
        }

        Integer groupid = entity.getGroupId();
        if (groupid != null) {
            stmt.bindLong(20, groupid);
        }

        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            // Position 21 is the last parameter, one past the highest column index of 20; a new
            // column would bind at 22.
            stmt.bindLong(21, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DetailRecord2 entity) {
        // This overload takes a plain Android SQLiteStatement instead of greenDAO's wrapper. Each
        // field binds to the same position as in the overload above, so the two must be edited in
        // step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer roomid = entity.getRoomId();
        if (roomid != null) {
            stmt.bindLong(2, roomid);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }

        Integer scheduleid = entity.getScheduleId();
        if (scheduleid != null) {
            stmt.bindLong(4, scheduleid);
        }

        // Same getY-to-DAY mapping as in the other overload; a change here must be matched there.
        Integer day = entity.getY();
        if (day != null) {
            stmt.bindLong(5, day);
        }

        Integer displayorder = entity.getDisplayOrder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }

        Integer endtime = entity.getEndTime();
        if (endtime != null) {
            stmt.bindLong(7, endtime);
        }

        Integer instanceid = entity.getInstanceId();
        if (instanceid != null) {
            stmt.bindLong(8, instanceid);
        }

        Integer boothid = entity.getBoothId();
        if (boothid != null) {
            stmt.bindLong(9, boothid);
        }

        String speaker = entity.getSpeaker();
        if (speaker != null) {
            stmt.bindString(10, speaker);
        }

        Integer starttime = entity.getStartTime();
        if (starttime != null) {
            stmt.bindLong(11, starttime);
        }

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(12, subtitle);
        }

        Integer surveyid = entity.getSurveyId();
        if (surveyid != null) {
            stmt.bindLong(13, surveyid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(15, type);
        }

        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(16, venue);
        }

        Integer bookmark = entity.getBookmark();
        if (bookmark != null) {
            stmt.bindLong(17, bookmark);
        }

        Integer privateid = entity.getPrivateId();
        if (privateid != null) {
            stmt.bindLong(18, privateid);
        }

        Integer parentid = entity.getParentId();
        if (parentid != null) {
            stmt.bindLong(19, parentid);
        }

        Integer groupid = entity.getGroupId();
        if (groupid != null) {
            stmt.bindLong(20, groupid);
        }

        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            stmt.bindLong(21, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this table's columns begin in the cursor, which is 0 for a plain
        // query and later when the row is part of a wider result. The key is the first column,
        // read as a long, and a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DetailRecord2 readEntity(Cursor cursor, int offset) {
        // Each constructor argument reads cursor column offset + i, where i is the property
        // ordinal. For example, with offset 3 the title is read from column 16 (3 + 13) and the
        // timestamp from column 23. A NULL cell becomes a null field rather than 0 or an empty
        // string.
        DetailRecord2 entity = new DetailRecord2(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // roomid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // category
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // scheduleid
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // day
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayorder
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // endtime
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // instanceid
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // boothid
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // speaker
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // starttime
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subtitle
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // surveyid
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // title
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // type
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // venue
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // bookmark
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // privateid
                cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // parentid
                cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // groupid
                cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20) // timestamp_updated
        );
        // A new object is built on every call; the in-place overload below instead refills an
        // object the caller already holds.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DetailRecord2 entity, int offset) {
        // This overload uses the same offsets and null rules as the constructor-based readEntity,
        // but writes through setters, so the caller's existing instance is updated rather than
        // replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCategory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScheduleId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // Column offset + 4 is DAY and is stored through setY, the counterpart of getY used when
        // binding.
        entity.setY(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDisplayOrder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setEndTime(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInstanceId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setBoothId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSpeaker(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStartTime(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSubtitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSurveyId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setVenue(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBookmark(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPrivateId(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setParentId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setGroupId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        // Numeric columns other than _id are read with getInt, matching the Integer fields bound
        // on write; only the key is read as a long.
        entity.setTimestampUpdated(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DetailRecord2 entity, long rowId) {
        // The base class calls this after an insert with the row id SQLite returned. Storing it on
        // the entity lets later updates and deletes find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DetailRecord2 entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DetailRecord2 entity) {
        // The entity counts as having a key only when its id is set. The caller must pass a
        // non-null entity here, unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that instances of this entity may be changed after
        // loading and written back with updates.
        return true;
    }
    

    /**
     * Each Property's first argument is its ordinal, which is both the cursor offset used in
     * readEntity and the bind position minus one. The boolean marks the primary key, and the last
     * string is the column name used in generated SQL. Implementing PropertyAliases makes the
     * alias names reachable through this class as well.
     */
    public static class Properties implements PropertyAliases {
        /**
         * ID is the only property flagged as primary key, and the only one typed Long.
         */
        public final static org.greenrobot.greendao.Property ID = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property ROOM_ID = new org.greenrobot.greendao.Property(1, Integer.class, "roomid", false, "ROOMID");
        public final static org.greenrobot.greendao.Property CATEGORY = new org.greenrobot.greendao.Property(2, String.class, "category", false, "CATEGORY");
        public final static org.greenrobot.greendao.Property SCHEDULE_ID = new org.greenrobot.greendao.Property(3, Integer.class, "scheduleid", false, "SCHEDULEID");
        /**
         * The column is named DAY and the property name is "day", although the entity accessors
         * for it are getY and setY.
         */
        public final static org.greenrobot.greendao.Property DAY = new org.greenrobot.greendao.Property(4, Integer.class, "day", false, "DAY");
        public final static org.greenrobot.greendao.Property DISPLAY_ORDER = new org.greenrobot.greendao.Property(5, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.greendao.Property END_TIME = new org.greenrobot.greendao.Property(6, Integer.class, "endtime", false, "ENDTIME");
        public final static org.greenrobot.greendao.Property INSTANCE_ID = new org.greenrobot.greendao.Property(7, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.greendao.Property BOOTH_ID = new org.greenrobot.greendao.Property(8, Integer.class, "boothid", false, "BOOTHID");
        public final static org.greenrobot.greendao.Property SPEAKER = new org.greenrobot.greendao.Property(9, String.class, "speaker", false, "SPEAKER");
        public final static org.greenrobot.greendao.Property START_TIME = new org.greenrobot.greendao.Property(10, Integer.class, "starttime", false, "STARTTIME");
        public final static org.greenrobot.greendao.Property SUBTITLE = new org.greenrobot.greendao.Property(11, String.class, "subtitle", false, "SUBTITLE");
        public final static org.greenrobot.greendao.Property SURVEY_ID = new org.greenrobot.greendao.Property(12, Integer.class, "surveyid", false, "SURVEYID");
        public final static org.greenrobot.greendao.Property TITLE = new org.greenrobot.greendao.Property(13, String.class, "title", false, "TITLE");
        public final static org.greenrobot.greendao.Property TYPE = new org.greenrobot.greendao.Property(14, Integer.class, "type", false, "TYPE");
        public final static org.greenrobot.greendao.Property VENUE = new org.greenrobot.greendao.Property(15, String.class, "venue", false, "VENUE");
        public final static org.greenrobot.greendao.Property BOOKMARK = new org.greenrobot.greendao.Property(16, Integer.class, "bookmark", false, "BOOKMARK");
        public final static org.greenrobot.greendao.Property PRIVATE_ID = new org.greenrobot.greendao.Property(17, Integer.class, "privateid", false, "PRIVATEID");
        public final static org.greenrobot.greendao.Property PARENT_ID = new org.greenrobot.greendao.Property(18, Integer.class, "parentid", false, "PARENTID");
        public final static org.greenrobot.greendao.Property GROUP_ID = new org.greenrobot.greendao.Property(19, Integer.class, "groupid", false, "GROUPID");
        public final static org.greenrobot.greendao.Property TIMESTAMP_UPDATED = new org.greenrobot.greendao.Property(20, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Each alias refers to the same Property object as its upper-case counterpart, so queries
         * built with either name produce identical SQL.
         */
        org.greenrobot.greendao.Property BoothId = Properties.BOOTH_ID;
        org.greenrobot.greendao.Property Id = Properties.ID;
        org.greenrobot.greendao.Property InstanceId = Properties.INSTANCE_ID;
        org.greenrobot.greendao.Property ScheduleId = Properties.SCHEDULE_ID;
    }

}
