package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class CDBookmarkDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "CDBOOKMARK";

    /**
     * Column properties of entity RecordTwelve.
     */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g bookmarkId = new org.greenrobot.a.g(1, Integer.class, "bookmarkid", false, "BOOKMARKID");
        public final static org.greenrobot.a.g instanceId = new org.greenrobot.a.g(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g checkinId = new org.greenrobot.a.g(3, Integer.class, "checkinid", false, "CHECKINID");
        public final static org.greenrobot.a.g userId = new org.greenrobot.a.g(4, Integer.class, "userid", false, "USERID");
        public final static org.greenrobot.a.g type = new org.greenrobot.a.g(5, String.class, "type", false, "TYPE");
        public final static org.greenrobot.a.g objectId = new org.greenrobot.a.g(6, Integer.class, "objectid", false, "OBJECTID");
        public final static org.greenrobot.a.g page = new org.greenrobot.a.g(7, Integer.class, "page", false, "PAGE");
        public final static org.greenrobot.a.g comment = new org.greenrobot.a.g(8, String.class, "comment", false, "COMMENT");
        public final static org.greenrobot.a.g toNotify = new org.greenrobot.a.g(9, Integer.class, "tonotify", false, "TONOTIFY");
        public final static org.greenrobot.a.g timestampUpdated = new org.greenrobot.a.g(10, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static org.greenrobot.a.g timestampScanned = new org.greenrobot.a.g(11, Integer.class, "timestamp_scanned", false, "TIMESTAMP_SCANNED");
    }

    // Untyped overrides of the base DAO; each delegates to the typed method below.
    @Override
    public Object a(Object entity) {
        return getKey((RecordTwelve) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((RecordTwelve) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (RecordTwelve) entity);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (RecordTwelve) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public CDBookmarkDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.a("CREATE TABLE " + constraint + "\"CDBOOKMARK\" (" +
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
        db.a("CREATE INDEX " + constraint + "IDX_CDBOOKMARK_TYPE ON CDBOOKMARK"
                + " (\"TYPE\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDBOOKMARK_OBJECTID ON CDBOOKMARK"
                + " (\"OBJECTID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBOOKMARK\"";
        db.a(sql);
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, RecordTwelve entity) {
        stmt.c();

        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }

        Integer bookmarkId = entity.getInteger1();

        if (bookmarkId != null) {
            stmt.a(2, bookmarkId);
        }

        Integer instanceId = entity.getInteger2();

        if (instanceId != null) {
            stmt.a(3, instanceId);
        }

        Integer checkinId = entity.getInteger3();

        if (checkinId != null) {
            stmt.a(4, checkinId);
        }

        Integer userId = entity.getInteger4();

        if (userId != null) {
            stmt.a(5, userId);
        }

        String type = entity.getText1();

        if (type != null) {
            stmt.a(6, type);
        }

        Integer objectId = entity.getInteger5();

        if (objectId != null) {
            stmt.a(7, objectId);
        }

        Integer page = entity.getInteger6();

        if (page != null) {
            stmt.a(8, page);
        }

        String comment = entity.getText2();

        if (comment != null) {
            stmt.a(9, comment);
        }

        Integer toNotify = entity.getInteger7();

        if (toNotify != null) {
            stmt.a(10, toNotify);
        }

        Integer timestampUpdated = entity.getInteger8();

        if (timestampUpdated != null) {
            stmt.a(11, timestampUpdated);
        }

        Integer timestampScanned = entity.getInteger9();

        if (timestampScanned != null) {
            stmt.a(12, timestampScanned);
        }
    }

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

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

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

    protected final Long updateKeyAfterInsert(RecordTwelve entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(RecordTwelve entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean a() {
        return true;
    }
}
