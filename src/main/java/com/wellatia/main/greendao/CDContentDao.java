/*
 * Maps ProfileRecord3 objects to rows of the CDCONTENT SQLite table for greenDAO's AbstractDao,
 * which calls the overrides here when it inserts, updates, loads or deletes. One ordinal per
 * Property ties everything together: it is the column's place in the CREATE TABLE statement, the
 * statement parameter index minus one in bindValues, and the value added to the cursor offset in
 * readEntity, so all four must change together. Writes go from the entity through bindValues into
 * SQLite, and after an insert updateKeyAfterInsert copies the generated row id back into the
 * entity. Reads go from a cursor through readEntity, either into a new object or into an existing
 * one. createTable must have run on the database before any of this works.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key is the _id column; a record whose id is null is treated as having no key, which is
 * how an entity that has not yet been inserted looks.
 */
public class CDContentDao extends AbstractDao<ProfileRecord3, Long> {

    /**
     * Unquoted table name; createTable and dropTable spell the same name in quotes, so a rename
     * must touch all three.
     */
    public static final String TABLENAME = "CDCONTENT";

    /**
     * Properties of entity ProfileRecord3.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The first constructor argument is the ordinal, which must equal the column's position in
         * createTable; this is the only property whose primary-key flag is true, and it maps to
         * the _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Fields use wrapper types such as Integer and String, so a Java null maps to SQL NULL in
         * both directions instead of to 0 or an empty value.
         */
        public final static Property instanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property extension = new Property(3, String.class, "extension", false, "EXTENSION");
        public final static Property contentOrder = new Property(4, Integer.class, "contentorder", false, "CONTENTORDER");
        public final static Property parentScheduleId = new Property(5, Integer.class, "parentscheduleid", false, "PARENTSCHEDULEID");
        public final static Property parentType = new Property(6, Integer.class, "parenttype", false, "PARENTTYPE");
        public final static Property privateId = new Property(7, Integer.class, "privateid", false, "PRIVATEID");
        public final static Property groupId = new Property(8, Integer.class, "groupid", false, "GROUPID");
        public final static Property size = new Property(9, Integer.class, "size", false, "SIZE");
        public final static Property title = new Property(10, String.class, "title", false, "TITLE");
        public final static Property details = new Property(11, String.class, "details", false, "DETAILS");
        public final static Property file = new Property(12, String.class, "file", false, "FILE");
        public final static Property width = new Property(13, Integer.class, "width", false, "WIDTH");
        public final static Property height = new Property(14, Integer.class, "height", false, "HEIGHT");
        public final static Property hidden = new Property(15, Integer.class, "hidden", false, "HIDDEN");
        public final static Property canEmail = new Property(16, Integer.class, "canemail", false, "CANEMAIL");
        public final static Property canShare = new Property(17, Integer.class, "canshare", false, "CANSHARE");
        public final static Property canRate = new Property(18, Integer.class, "canrate", false, "CANRATE");
        public final static Property canShareNote = new Property(19, Integer.class, "cansharenote", false, "CANSHARENOTE");
        public final static Property canReplyNote = new Property(20, Integer.class, "canreplynote", false, "CANREPLYNOTE");
        public final static Property canAnnotateNote = new Property(21, Integer.class, "canannotatenote", false, "CANANNOTATENOTE");
        public final static Property url = new Property(22, String.class, "url", false, "URL");
        public final static Property extra = new Property(23, String.class, "extra", false, "EXTRA");
        public final static Property userLastPage = new Property(24, Integer.class, "userlastpage", false, "USERLASTPAGE");
        public final static Property timestampUpdated = new Property(25, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property timestampRead = new Property(26, Integer.class, "timestamp_read", false, "TIMESTAMP_READ");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Each alias is the very same Property object as the field it names, so a query built with
         * an alias filters the same column; DELETED, Deleted, IS_DELETED and IS_HIDDEN all resolve
         * to the HIDDEN column.
         */
        Property DELETED = Properties.hidden;
        Property Deleted = Properties.hidden;
        /**
         * DisplayOrder, SORT_ORDER and SortOrder all resolve to CONTENTORDER.
         */
        Property DisplayOrder = Properties.contentOrder;
        Property INSTANCE_ID = Properties.instanceId;
        Property IS_DELETED = Properties.hidden;
        Property IS_HIDDEN = Properties.hidden;
        Property Id = Properties.id;
        /**
         * InfoPageId, ProjectId, SCHEDULE_ID and ScheduleId all resolve to PARENTSCHEDULEID.
         */
        Property InfoPageId = Properties.parentScheduleId;
        Property InstanceId = Properties.instanceId;
        Property MimeType = Properties.type;
        /**
         * PARENT_ID resolves to GROUPID, not to PARENTSCHEDULEID.
         */
        Property PARENT_ID = Properties.groupId;
        Property ProjectId = Properties.parentScheduleId;
        Property SCHEDULE_ID = Properties.parentScheduleId;
        Property SORT_ORDER = Properties.contentOrder;
        Property ScheduleId = Properties.parentScheduleId;
        Property SortOrder = Properties.contentOrder;
        /**
         * Status and Type both resolve to the integer PARENTTYPE column, not to the text TYPE
         * column; that column is reached through MimeType.
         */
        Property Status = Properties.parentType;
        Property Type = Properties.parentType;
    }


    /**
     * Hands the configuration and owning session to AbstractDao, which does the generic work and
     * calls back into the overrides below.
     */
    public CDContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so calling this on a database that already has the
        // table makes execSQL throw; the same prefix is reused for every index, so with true the
        // whole method can be run repeatedly.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the ordinals; _id is INTEGER PRIMARY KEY, which in SQLite
        // makes it an alias of the row id, so a row inserted with a NULL id receives a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCONTENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"TYPE\" TEXT," + // 2: type
                "\"EXTENSION\" TEXT," + // 3: extension
                "\"CONTENTORDER\" INTEGER," + // 4: contentOrder
                "\"PARENTSCHEDULEID\" INTEGER," + // 5: parentScheduleId
                "\"PARENTTYPE\" INTEGER," + // 6: parentType
                "\"PRIVATEID\" INTEGER," + // 7: privateId
                "\"GROUPID\" INTEGER," + // 8: groupId
                "\"SIZE\" INTEGER," + // 9: size
                "\"TITLE\" TEXT," + // 10: title
                "\"DETAILS\" TEXT," + // 11: details
                "\"FILE\" TEXT," + // 12: file
                "\"WIDTH\" INTEGER," + // 13: width
                "\"HEIGHT\" INTEGER," + // 14: height
                "\"HIDDEN\" INTEGER," + // 15: hidden
                "\"CANEMAIL\" INTEGER," + // 16: canEmail
                "\"CANSHARE\" INTEGER," + // 17: canShare
                "\"CANRATE\" INTEGER," + // 18: canRate
                "\"CANSHARENOTE\" INTEGER," + // 19: canShareNote
                "\"CANREPLYNOTE\" INTEGER," + // 20: canReplyNote
                "\"CANANNOTATENOTE\" INTEGER," + // 21: canAnnotateNote
                "\"URL\" TEXT," + // 22: url
                "\"EXTRA\" TEXT," + // 23: extra
                "\"USERLASTPAGE\" INTEGER," + // 24: userLastPage
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 25: timestampUpdated
                "\"TIMESTAMP_READ\" INTEGER);"); // 26: timestampRead
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCONTENT_INSTANCEID ON CDCONTENT" +
                " (\"INSTANCEID\" ASC);");
        // Each secondary index covers one column and is named IDX_CDCONTENT_ plus that column;
        // they speed lookups filtered on INSTANCEID, PRIVATEID or GROUPID.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCONTENT_PRIVATEID ON CDCONTENT" +
                " (\"PRIVATEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCONTENT_GROUPID ON CDCONTENT" +
                " (\"GROUPID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; SQLite
        // removes the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCONTENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileRecord3 entity) {
        // Clearing first sets every parameter to NULL, because SQLite keeps bindings between
        // executions and a field skipped below must reach the database as NULL rather than keep
        // the value bound for a previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound and so stays NULL, which lets SQLite choose the row id on
        // insert; updateKeyAfterInsert then writes that id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        // Integer values are widened to long for bindLong. Parameters are 1-based, so each index
        // is the property's ordinal plus one: instanceId has ordinal 1 and binds at 2.
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(4, extension);
        }
 
        Integer contentOrder = entity.getContentOrder();
        if (contentOrder != null) {
            stmt.bindLong(5, contentOrder);
        }
 
        Integer parentScheduleId = entity.getParentScheduleId();
        if (parentScheduleId != null) {
            stmt.bindLong(6, parentScheduleId);
        }
 
        Integer parentType = entity.getParentType();
        if (parentType != null) {
            stmt.bindLong(7, parentType);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(8, privateId);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(9, groupId);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(10, size);
        }
 
        String title = entity.getTitle();
        // Worked case: an entity with title null and width 640 leaves parameter 11 NULL and binds
        // parameter 14 to 640.
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(12, details);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(13, file);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(14, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(15, height);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(16, hidden);
        }
 
        Integer canEmail = entity.getCanEmail();
        if (canEmail != null) {
            stmt.bindLong(17, canEmail);
        }
 
        Integer canShare = entity.getCanShare();
        if (canShare != null) {
            stmt.bindLong(18, canShare);
        }
 
        Integer canRate = entity.getCanRate();
        if (canRate != null) {
            stmt.bindLong(19, canRate);
        }
 
        Integer canShareNote = entity.getCanShareNote();
        if (canShareNote != null) {
            stmt.bindLong(20, canShareNote);
        }
 
        Integer canReplyNote = entity.getCanReplyNote();
        if (canReplyNote != null) {
            stmt.bindLong(21, canReplyNote);
        }
 
        Integer canAnnotateNote = entity.getCanAnnotateNote();
        if (canAnnotateNote != null) {
            stmt.bindLong(22, canAnnotateNote);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(23, url);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(24, extra);
        }
 
        Integer userLastPage = entity.getUserLastPage();
        if (userLastPage != null) {
            stmt.bindLong(25, userLastPage);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(26, timestampUpdated);
        }
 
        Integer timestampRead = entity.getTimestampRead();
        if (timestampRead != null) {
            // Parameter 27 is the last, one per Property, so the statement being bound must have
            // exactly 27 placeholders in ordinal order.
            stmt.bindLong(27, timestampRead);
        }
    }

    /**
     * Same bindings as the SQLiteStatement overload, written against greenDAO's Database
     * abstraction; when a column changes, both overloads must change identically.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProfileRecord3 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(4, extension);
        }
 
        Integer contentOrder = entity.getContentOrder();
        if (contentOrder != null) {
            stmt.bindLong(5, contentOrder);
        }
 
        Integer parentScheduleId = entity.getParentScheduleId();
        if (parentScheduleId != null) {
            stmt.bindLong(6, parentScheduleId);
        }
 
        Integer parentType = entity.getParentType();
        if (parentType != null) {
            stmt.bindLong(7, parentType);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(8, privateId);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(9, groupId);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(10, size);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(12, details);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(13, file);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(14, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(15, height);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(16, hidden);
        }
 
        Integer canEmail = entity.getCanEmail();
        if (canEmail != null) {
            stmt.bindLong(17, canEmail);
        }
 
        Integer canShare = entity.getCanShare();
        if (canShare != null) {
            stmt.bindLong(18, canShare);
        }
 
        Integer canRate = entity.getCanRate();
        if (canRate != null) {
            stmt.bindLong(19, canRate);
        }
 
        Integer canShareNote = entity.getCanShareNote();
        if (canShareNote != null) {
            stmt.bindLong(20, canShareNote);
        }
 
        Integer canReplyNote = entity.getCanReplyNote();
        if (canReplyNote != null) {
            stmt.bindLong(21, canReplyNote);
        }
 
        Integer canAnnotateNote = entity.getCanAnnotateNote();
        if (canAnnotateNote != null) {
            stmt.bindLong(22, canAnnotateNote);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(23, url);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(24, extra);
        }
 
        Integer userLastPage = entity.getUserLastPage();
        if (userLastPage != null) {
            stmt.bindLong(25, userLastPage);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(26, timestampUpdated);
        }
 
        Integer timestampRead = entity.getTimestampRead();
        if (timestampRead != null) {
            stmt.bindLong(27, timestampRead);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there yields null rather than whatever
        // getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProfileRecord3 readEntity(Cursor cursor, int offset) {
        // offset is the position of this entity's _id column within the cursor row, so its columns
        // can follow others in a joined query; with offset 3, title comes from column 13.
        // Constructor arguments must stay in ordinal order.
        ProfileRecord3 entity = new ProfileRecord3( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // extension
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // contentOrder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // parentScheduleId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // parentType
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // privateId
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // groupId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // size
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // title
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // details
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // file
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // width
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // height
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // hidden
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // canEmail
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // canShare
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // canRate
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // canShareNote
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // canReplyNote
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // canAnnotateNote
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // url
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // extra
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // userLastPage
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // timestampUpdated
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26) // timestampRead
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProfileRecord3 entity, int offset) {
        // Overwrites every field of an existing object, setting a field to null when its column is
        // NULL, so no value from before the reload survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExtension(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContentOrder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setParentScheduleId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setParentType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPrivateId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGroupId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSize(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDetails(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFile(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWidth(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setHeight(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setHidden(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCanEmail(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setCanShare(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setCanRate(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setCanShareNote(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setCanReplyNote(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setCanAnnotateNote(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setUrl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setExtra(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUserLastPage(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setTimestampUpdated(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setTimestampRead(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(ProfileRecord3 entity, long rowId) {
        // rowId is the row id SQLite returned for the insert; because _id aliases it, this is the
        // stored key, and placing it in the entity lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProfileRecord3 entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProfileRecord3 entity) {
        // The entity must not be null, since getId is called on it directly; false means the
        // record carries no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates against rows of this table.
        return true;
    }
    
}
