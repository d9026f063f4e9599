/*
 * Maps RecordTwelve objects to rows of the CDBOOKMARK SQLite table through greenDAO's AbstractDao,
 * keyed by a Long _id. The layout matches the rating DAO: static createTable and dropTable for the
 * schema, twin bindValues overloads that write an entity into a statement, and readKey plus two
 * readEntity forms that read a cursor row back. It adds PropertyAliases, a second set of names for
 * some columns. There are twelve columns, and their ordinals, CREATE TABLE positions, bind indexes
 * (ordinal plus one) and cursor offsets must stay in step.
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
 * Here TYPE and COMMENT are held by getText1 and getText2. The nine getInteger accessors fill the
 * integer columns in order, skipping over the two text columns, so getInteger5 is OBJECTID
 * (ordinal 6) and getInteger7 is TONOTIFY (ordinal 9).
 */
public class CDBookmarkDao extends AbstractDao<RecordTwelve, Long> {

    public static final String TABLENAME = "CDBOOKMARK";

    /**
     * Column properties of entity RecordTwelve.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Because Properties implements PropertyAliases, the alias constants can also be reached
         * as Properties.ItemId and so on, next to the lower-case fields below.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property bookmarkId = new Property(1, Integer.class, "bookmarkid", false, "BOOKMARKID");
        public final static Property instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property checkinId = new Property(3, Integer.class, "checkinid", false, "CHECKINID");
        public final static Property userId = new Property(4, Integer.class, "userid", false, "USERID");
        public final static Property type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property objectId = new Property(6, Integer.class, "objectid", false, "OBJECTID");
        public final static Property page = new Property(7, Integer.class, "page", false, "PAGE");
        public final static Property comment = new Property(8, String.class, "comment", false, "COMMENT");
        public final static Property toNotify = new Property(9, Integer.class, "tonotify", false, "TONOTIFY");
        public final static Property timestampUpdated = new Property(10, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property timestampScanned = new Property(11, Integer.class, "timestamp_scanned", false, "TIMESTAMP_SCANNED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Interface fields are implicitly public static final. Each alias is the same Property
         * object as the field it names, not a new column, so a query built from an alias targets
         * that same SQL column.
         */
        Property InstanceId = Properties.instanceId;
        /**
         * ItemId and ObjectId both stand for OBJECTID, and ObjectType and Type both stand for
         * TYPE, so either spelling gives the same condition.
         */
        Property ItemId = Properties.objectId;
        Property ObjectId = Properties.objectId;
        Property ObjectType = Properties.type;
        /**
         * SortOrder points at TIMESTAMP_UPDATED, so ordering by SortOrder sorts rows by that
         * timestamp column.
         */
        Property SortOrder = Properties.timestampUpdated;
        Property Type = Properties.type;
    }

    public CDBookmarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is shared by the table and both indexes, so with ifNotExists true a repeated
        // call on an existing schema succeeds, while with false a repeat fails at CREATE TABLE.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // As an INTEGER PRIMARY KEY, _id is SQLite's rowid, so a row inserted with a null id gets
        // a key chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBOOKMARK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOKMARKID\" INTEGER," + // 1: bookmarkId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"CHECKINID\" INTEGER," + // 3: checkinId
                "\"USERID\" INTEGER," + // 4: userId
                "\"TYPE\" TEXT," + // 5: type
                "\"OBJECTID\" INTEGER," + // 6: objectId
                "\"PAGE\" INTEGER," + // 7: page
                "\"COMMENT\" TEXT," + // 8: comment
                "\"TONOTIFY\" INTEGER," + // 9: toNotify
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 10: timestampUpdated
                "\"TIMESTAMP_SCANNED\" INTEGER);"); // 11: timestampScanned
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBOOKMARK_TYPE ON CDBOOKMARK"
                + " (\"TYPE\" ASC);");
        // Only TYPE and OBJECTID are indexed, the columns behind the Type, ObjectType, ItemId and
        // ObjectId aliases; filters on other columns, INSTANCEID among them, get no index here.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBOOKMARK_OBJECTID ON CDBOOKMARK"
                + " (\"OBJECTID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The table's two indexes disappear with it in SQLite, so only the table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBOOKMARK\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a prepared insert or update statement. The SQLiteStatement overload
     * below must stay identical in indexes and getters.
     */
    protected final void bindValues(DatabaseStatement stmt, RecordTwelve entity) {
        // The statement is reused, so bindings are cleared first. Each null field is then skipped
        // and ends up NULL instead of carrying over the previous entity's value.
        stmt.clearBindings();

        // With no id, parameter 1 stays NULL and SQLite assigns the rowid on insert, which
        // updateKeyAfterInsert then stores on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Bind index is ordinal plus one: bookmarkId, ordinal 1, goes to index 2, with its Integer
        // widened to long, so a value of 7 becomes 7L.
        Integer bookmarkId = entity.getInteger1();

        if (bookmarkId != null) {
            stmt.bindLong(2, bookmarkId);
        }

        Integer instanceId = entity.getInteger2();

        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }

        Integer checkinId = entity.getInteger3();

        if (checkinId != null) {
            stmt.bindLong(4, checkinId);
        }

        Integer userId = entity.getInteger4();

        if (userId != null) {
            stmt.bindLong(5, userId);
        }

        // TYPE is text and comes from getText1, which makes it bind position 6.
        String type = entity.getText1();

        if (type != null) {
            stmt.bindString(6, type);
        }

        // After the first text column the getter number falls one behind the ordinal: objectId is
        // getInteger5, ordinal 6, bind index 7.
        Integer objectId = entity.getInteger5();

        if (objectId != null) {
            stmt.bindLong(7, objectId);
        }

        Integer page = entity.getInteger6();

        if (page != null) {
            stmt.bindLong(8, page);
        }

        // The second text column, COMMENT, comes from getText2 and goes to index 9.
        String comment = entity.getText2();

        if (comment != null) {
            stmt.bindString(9, comment);
        }

        // Past COMMENT the gap grows to two: toNotify is getInteger7, ordinal 9, bind index 10;
        // the last, timestampScanned, is getInteger9 at index 12.
        Integer toNotify = entity.getInteger7();

        if (toNotify != null) {
            stmt.bindLong(10, toNotify);
        }

        Integer timestampUpdated = entity.getInteger8();

        if (timestampUpdated != null) {
            stmt.bindLong(11, timestampUpdated);
        }

        Integer timestampScanned = entity.getInteger9();

        if (timestampScanned != null) {
            stmt.bindLong(12, timestampScanned);
        }
    }

    /**
     * Repeats the same twelve bindings for a raw Android SQLiteStatement, so every edit to one
     * overload belongs in both.
     */
    protected final void bindValues(SQLiteStatement stmt, RecordTwelve entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bookmarkId = entity.getInteger1();

        if (bookmarkId != null) {
            stmt.bindLong(2, bookmarkId);
        }

        Integer instanceId = entity.getInteger2();

        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }

        Integer checkinId = entity.getInteger3();

        if (checkinId != null) {
            stmt.bindLong(4, checkinId);
        }

        Integer userId = entity.getInteger4();

        if (userId != null) {
            stmt.bindLong(5, userId);
        }

        String type = entity.getText1();

        if (type != null) {
            stmt.bindString(6, type);
        }

        Integer objectId = entity.getInteger5();

        if (objectId != null) {
            stmt.bindLong(7, objectId);
        }

        Integer page = entity.getInteger6();

        if (page != null) {
            stmt.bindLong(8, page);
        }

        String comment = entity.getText2();

        if (comment != null) {
            stmt.bindString(9, comment);
        }

        Integer toNotify = entity.getInteger7();

        if (toNotify != null) {
            stmt.bindLong(10, toNotify);
        }

        Integer timestampUpdated = entity.getInteger8();

        if (timestampUpdated != null) {
            stmt.bindLong(11, timestampUpdated);
        }

        Integer timestampScanned = entity.getInteger9();

        if (timestampScanned != null) {
            stmt.bindLong(12, timestampScanned);
        }
    }

    /**
     * Reads just the key at offset+0, the first of this entity's columns in the row, and turns
     * NULL into null instead of calling getLong on it.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Reads twelve consecutive columns from offset into a new entity, with NULL columns becoming
     * null fields. For example, with offset 5, TYPE is column 10 and TIMESTAMP_SCANNED column 16,
     * and the constructor arguments must stay in ordinal order.
     */
    public RecordTwelve readEntity(Cursor cursor, int offset) {
        RecordTwelve entity = new RecordTwelve(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bookmarkId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // checkinId
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // userId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // objectId
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // page
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // comment
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // toNotify
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestampUpdated
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // timestampScanned
        );
        return entity;
    }

    /**
     * Refills an existing object from the same twelve columns, such as when an entity is
     * refreshed. Every field is written, so a NULL column clears the field.
     */
    @Override
    public void readEntity(Cursor cursor, RecordTwelve entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInteger3(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInteger4(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setText1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInteger5(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInteger6(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setText2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInteger7(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInteger8(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setInteger9(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    /**
     * Receives the rowid SQLite gave the inserted row; since _id is that rowid, storing it on the
     * entity lets later updates and deletes address the row.
     */
    protected final Long updateKeyAfterInsert(RecordTwelve entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Tolerates a null entity by returning a null key.
     */
    public Long getKey(RecordTwelve entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on entity directly, so a null entity is not accepted here the way getKey accepts
     * it. The result is true whenever an id has been set before insert or copied back after it.
     */
    @Override
    public boolean hasKey(RecordTwelve entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true is what lets greenDAO run updates and refreshes on this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
