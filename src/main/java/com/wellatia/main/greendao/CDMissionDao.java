package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "CDMISSION".
*/
public class CDMissionDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "CDMISSION";

    /**
     * Column properties of {@link Session}.
     */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g instanceId = new org.greenrobot.a.g(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g title = new org.greenrobot.a.g(2, String.class, "title", false, "TITLE");
        public final static org.greenrobot.a.g description = new org.greenrobot.a.g(3, String.class, "description", false, "DESCRIPTION");
        public final static org.greenrobot.a.g displayOrder = new org.greenrobot.a.g(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.a.g hidden = new org.greenrobot.a.g(5, Integer.class, "hidden", false, "HIDDEN");
        public final static org.greenrobot.a.g timestampCreated = new org.greenrobot.a.g(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static org.greenrobot.a.g timestampUpdated = new org.greenrobot.a.g(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    // Untyped entry points of the base class, delegating to the typed methods below.
    @Override
    public Object a(Object o) {
        return getKey((Session) o);
    }

    @Override
    protected Object a(Object o, long l) {
        return updateKeyAfterInsert((Session) o, l);
    }

    @Override
    protected void a(SQLiteStatement statement, Object o) {
        bindValues(statement, (Session) o);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object o) {
        bindValues(stmt, (Session) o);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public CDMissionDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDMISSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"DISPLAYORDER\" INTEGER," + // 4: displayOrder
                "\"HIDDEN\" INTEGER," + // 5: hidden
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 7: timestampUpdated
        // Add Indexes
        db.a("CREATE INDEX " + constraint + "IDX_CDMISSION_INSTANCEID ON CDMISSION" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMISSION\"";
        db.a(sql);
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, Session entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.a(2, instanceId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.a(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.a(4, description);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.a(5, displayOrder);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.a(6, hidden);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.a(7, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.a(8, timestampUpdated);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, Session entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(5, displayOrder);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(6, hidden);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(8, timestampUpdated);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Session readEntity(Cursor cursor, int offset) {
        Session entity = new Session( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayOrder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // hidden
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestampCreated
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // timestampUpdated
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(Session entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(Session entity) {
        if(entity != null) {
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
