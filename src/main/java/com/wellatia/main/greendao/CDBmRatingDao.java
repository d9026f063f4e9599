package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class CDBmRatingDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "CDBM_RATING";

    /**
     * Column properties of entity RecordTenMixed.
     */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g bmRatingId = new org.greenrobot.a.g(1, Integer.class, "bmratingid", false, "BMRATINGID");
        public final static org.greenrobot.a.g instanceId = new org.greenrobot.a.g(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g bmMeetingId = new org.greenrobot.a.g(3, Integer.class, "bmmeetingid", false, "BMMEETINGID");
        public final static org.greenrobot.a.g ratingValue = new org.greenrobot.a.g(4, Integer.class, "ratingvalue", false, "RATINGVALUE");
        public final static org.greenrobot.a.g comment = new org.greenrobot.a.g(5, String.class, "comment", false, "COMMENT");
        public final static org.greenrobot.a.g userId = new org.greenrobot.a.g(6, Integer.class, "userid", false, "USERID");
        public final static org.greenrobot.a.g attended = new org.greenrobot.a.g(7, Integer.class, "attended", false, "ATTENDED");
        public final static org.greenrobot.a.g timestampCreated = new org.greenrobot.a.g(8, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static org.greenrobot.a.g timestampUpdated = new org.greenrobot.a.g(9, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    // Untyped overrides of the base DAO; each delegates to the typed method below.
    @Override
    public Object a(Object entity) {
        return getKey((RecordTenMixed) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((RecordTenMixed) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (RecordTenMixed) entity);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (RecordTenMixed) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public CDBmRatingDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.a("CREATE TABLE " + constraint + "\"CDBM_RATING\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMRATINGID\" INTEGER," + // 1: bmRatingId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"BMMEETINGID\" INTEGER," + // 3: bmMeetingId
                "\"RATINGVALUE\" INTEGER," + // 4: ratingValue
                "\"COMMENT\" TEXT," + // 5: comment
                "\"USERID\" INTEGER," + // 6: userId
                "\"ATTENDED\" INTEGER," + // 7: attended
                "\"TIMESTAMP_CREATED\" INTEGER," + // 8: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 9: timestampUpdated
        // Add Indexes
        db.a("CREATE INDEX " + constraint + "IDX_CDBM_RATING_INSTANCEID ON CDBM_RATING"
                + " (\"INSTANCEID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDBM_RATING_BMMEETINGID ON CDBM_RATING"
                + " (\"BMMEETINGID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDBM_RATING_USERID ON CDBM_RATING"
                + " (\"USERID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_RATING\"";
        db.a(sql);
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, RecordTenMixed entity) {
        stmt.c();

        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }

        Integer bmRatingId = entity.getInteger1();

        if (bmRatingId != null) {
            stmt.a(2, bmRatingId);
        }

        Integer instanceId = entity.getInteger2();

        if (instanceId != null) {
            stmt.a(3, instanceId);
        }

        Integer bmMeetingId = entity.getInteger3();

        if (bmMeetingId != null) {
            stmt.a(4, bmMeetingId);
        }

        Integer ratingValue = entity.getInteger4();

        if (ratingValue != null) {
            stmt.a(5, ratingValue);
        }

        String comment = entity.getText1();

        if (comment != null) {
            stmt.a(6, comment);
        }

        Integer userId = entity.getInteger5();

        if (userId != null) {
            stmt.a(7, userId);
        }

        Integer attended = entity.getInteger6();

        if (attended != null) {
            stmt.a(8, attended);
        }

        Integer timestampCreated = entity.getInteger7();

        if (timestampCreated != null) {
            stmt.a(9, timestampCreated);
        }

        Integer timestampUpdated = entity.getInteger8();

        if (timestampUpdated != null) {
            stmt.a(10, timestampUpdated);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, RecordTenMixed entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bmRatingId = entity.getInteger1();

        if (bmRatingId != null) {
            stmt.bindLong(2, bmRatingId);
        }

        Integer instanceId = entity.getInteger2();

        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }

        Integer bmMeetingId = entity.getInteger3();

        if (bmMeetingId != null) {
            stmt.bindLong(4, bmMeetingId);
        }

        Integer ratingValue = entity.getInteger4();

        if (ratingValue != null) {
            stmt.bindLong(5, ratingValue);
        }

        String comment = entity.getText1();

        if (comment != null) {
            stmt.bindString(6, comment);
        }

        Integer userId = entity.getInteger5();

        if (userId != null) {
            stmt.bindLong(7, userId);
        }

        Integer attended = entity.getInteger6();

        if (attended != null) {
            stmt.bindLong(8, attended);
        }

        Integer timestampCreated = entity.getInteger7();

        if (timestampCreated != null) {
            stmt.bindLong(9, timestampCreated);
        }

        Integer timestampUpdated = entity.getInteger8();

        if (timestampUpdated != null) {
            stmt.bindLong(10, timestampUpdated);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public RecordTenMixed readEntity(Cursor cursor, int offset) {
        RecordTenMixed entity = new RecordTenMixed(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bmRatingId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // bmMeetingId
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ratingValue
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comment
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // userId
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // attended
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestampCreated
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // timestampUpdated
        );
        return entity;
    }

    protected final Long updateKeyAfterInsert(RecordTenMixed entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(RecordTenMixed entity) {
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
