package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class CDAnnotationDao extends org.greenrobot.a.a_2<WordcloudRecord, Long> {

    public static final String TABLENAME = "CDANNOTATION";

    /**
     * Column properties of the CDANNOTATION table.
     */
    public static class Properties {
        public final static org.greenrobot.a.g keyId = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g annotationId = new org.greenrobot.a.g(1, Integer.class, "annotationid", false, "ANNOTATIONID");
        public final static org.greenrobot.a.g contentId = new org.greenrobot.a.g(2, Integer.class, "contentid", false, "CONTENTID");
        public final static org.greenrobot.a.g message = new org.greenrobot.a.g(3, String.class, "message", false, "MESSAGE");
        public final static org.greenrobot.a.g page = new org.greenrobot.a.g(4, Integer.class, "page", false, "PAGE");
        public final static org.greenrobot.a.g userId = new org.greenrobot.a.g(5, Integer.class, "userid", false, "USERID");
        public final static org.greenrobot.a.g timestampCreated = new org.greenrobot.a.g(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static org.greenrobot.a.g posX = new org.greenrobot.a.g(7, Integer.class, "x", false, "X");
        public final static org.greenrobot.a.g posY = new org.greenrobot.a.g(8, Integer.class, "y", false, "Y");
        public final static org.greenrobot.a.g shareStatus = new org.greenrobot.a.g(9, Integer.class, "sharestatus", false, "SHARESTATUS");
        public final static org.greenrobot.a.g parentId = new org.greenrobot.a.g(10, Integer.class, "parentid", false, "PARENTID");
        public final static org.greenrobot.a.g type = new org.greenrobot.a.g(11, Integer.class, "type", false, "TYPE");
        public final static org.greenrobot.a.g timestampShared = new org.greenrobot.a.g(12, Integer.class, "timestamp_shared", false, "TIMESTAMP_SHARED");
        public final static org.greenrobot.a.g instanceId = new org.greenrobot.a.g(13, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g isSynced = new org.greenrobot.a.g(14, Integer.class, "issynced", false, "ISSYNCED");
        public final static org.greenrobot.a.g isChosen = new org.greenrobot.a.g(15, Integer.class, "ischosen", false, "ISCHOSEN");
        public final static org.greenrobot.a.g timestampUpdated = new org.greenrobot.a.g(16, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");

    }


    public CDAnnotationDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.a("CREATE TABLE " + constraint + "\"CDANNOTATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ANNOTATIONID\" INTEGER," + // 1: annotationid
                "\"CONTENTID\" INTEGER," + // 2: contentid
                "\"MESSAGE\" TEXT," + // 3: message
                "\"PAGE\" INTEGER," + // 4: page
                "\"USERID\" INTEGER," + // 5: userid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestamp_created
                "\"X\" INTEGER," + // 7: x
                "\"Y\" INTEGER," + // 8: y
                "\"SHARESTATUS\" INTEGER," + // 9: sharestatus
                "\"PARENTID\" INTEGER," + // 10: parentid
                "\"TYPE\" INTEGER," + // 11: type
                "\"TIMESTAMP_SHARED\" INTEGER," + // 12: timestamp_shared
                "\"INSTANCEID\" INTEGER," + // 13: instanceid
                "\"ISSYNCED\" INTEGER," + // 14: issynced
                "\"ISCHOSEN\" INTEGER," + // 15: ischosen
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 16: timestamp_updated

        // Additional Indexes
        db.a("CREATE INDEX " + constraint + "IDX_CDANNOTATION_ANNOTATIONID ON CDANNOTATION (\"ANNOTATIONID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDANNOTATION_CONTENTID ON CDANNOTATION (\"CONTENTID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDANNOTATION_USERID ON CDANNOTATION (\"USERID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDANNOTATION_PARENTID ON CDANNOTATION (\"PARENTID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDANNOTATION\"";
        db.a(sql);
    }

    @Override
    protected final void a(org.greenrobot.a.a.c_2 stmt, WordcloudRecord entity) {
        stmt.c();

        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }

        Integer annotationid = entity.getInstanceId();
        if (annotationid != null) {
            stmt.a(2, annotationid);
        }

        Integer contentid = entity.getGroupId();
        if (contentid != null) {
            stmt.a(3, contentid);
        }

        String message = entity.getTitle();
        if (message != null) {
            stmt.a(4, message);
        }

        Integer page = entity.getNumWords();
        if (page != null) {
            stmt.a(5, page);
        }


        Integer userid = entity.getNumChars();
        if (userid != null) {
            stmt.a(6, userid);
        }

        Integer timestampCreated = entity.getDisplayOrder();
        if (timestampCreated != null) {
            stmt.a(7, timestampCreated);
        }


        Integer x = entity.getActive();
        if (x != null) {
            stmt.a(8, x);
        }

        Integer y = entity.getProjected();
        if (y != null) {
            stmt.a(9, y);
        }

        Integer shareStatus = entity.getTimestampActivated();
        if (shareStatus != null) {
            stmt.a(10, shareStatus);
        }

        Integer parentId = entity.getTimestampFrozen();
        if (parentId != null) {
            stmt.a(11, parentId);
        }

        Integer type = entity.getTimestampGenerated();
        if (type != null) {
            stmt.a(12, type);
        }

        Integer timestampShared = entity.getTimestampCreated();
        if (timestampShared != null) {
            stmt.a(13, timestampShared);
        }

        Integer instanceId = entity.getTimestampUpdated();
        if (instanceId != null) {
            stmt.a(14, instanceId);
        }

        Integer isSynced = entity.getExtraOne();
        if (isSynced != null) {
            stmt.a(15, isSynced);
        }

        Integer isChosen = entity.getExtraTwo();
        if (isChosen != null) {
            stmt.a(16, isChosen);
        }

        Integer timestampUpdated = entity.getExtraThree();
        if (timestampUpdated != null) {
            stmt.a(17, timestampUpdated);
        }

    }

    @Override
    protected final void a(SQLiteStatement stmt, WordcloudRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer annotationid = entity.getInstanceId();
        if (annotationid != null) {
            stmt.bindLong(2, annotationid);
        }

        Integer contentid = entity.getGroupId();
        if (contentid != null) {
            stmt.bindLong(3, contentid);
        }

        String message = entity.getTitle();
        if (message != null) {
            stmt.bindString(4, message);
        }

        Integer page = entity.getNumWords();
        if (page != null) {
            stmt.bindLong(5, page);
        }


        Integer userid = entity.getNumChars();
        if (userid != null) {
            stmt.bindLong(6, userid);
        }

        Integer timestampCreated = entity.getDisplayOrder();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }


        Integer x = entity.getActive();
        if (x != null) {
            stmt.bindLong(8, x);
        }

        Integer y = entity.getProjected();
        if (y != null) {
            stmt.bindLong(9, y);
        }

        Integer shareStatus = entity.getTimestampActivated();
        if (shareStatus != null) {
            stmt.bindLong(10, shareStatus);
        }

        Integer parentId = entity.getTimestampFrozen();
        if (parentId != null) {
            stmt.bindLong(11, parentId);
        }

        Integer type = entity.getTimestampGenerated();
        if (type != null) {
            stmt.bindLong(12, type);
        }

        Integer timestampShared = entity.getTimestampCreated();
        if (timestampShared != null) {
            stmt.bindLong(13, timestampShared);
        }

        Integer instanceId = entity.getTimestampUpdated();
        if (instanceId != null) {
            stmt.bindLong(14, instanceId);
        }

        Integer isSynced = entity.getExtraOne();
        if (isSynced != null) {
            stmt.bindLong(15, isSynced);
        }

        Integer isChosen = entity.getExtraTwo();
        if (isChosen != null) {
            stmt.bindLong(16, isChosen);
        }

        Integer timestampUpdated = entity.getExtraThree();
        if (timestampUpdated != null) {
            stmt.bindLong(17, timestampUpdated);
        }
    }

    @Override
    public Long c(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WordcloudRecord d(Cursor cursor, int offset) {
        WordcloudRecord entity = new WordcloudRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // groupId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // numWords
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // numChars
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayOrder
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // active
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // projected
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timestampActivated
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestampFrozen
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestampGenerated
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestampCreated
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // timestampUpdated
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // extraOne
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // extraTwo
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // extraThree
        );
        return entity;
    }

    @Override
    protected final Long a(WordcloudRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long a(WordcloudRecord entity) {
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
