package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "CDSURVEY_SECTION".
*/
public class CDSurveySectionDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "CDSURVEY_SECTION";

    /**
     * Properties of entity CustomerAddress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g sectionid = new org.greenrobot.a.g(1, Integer.class, "sectionid", false, "SECTIONID");
        public final static org.greenrobot.a.g instanceid = new org.greenrobot.a.g(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g surveyid = new org.greenrobot.a.g(3, Integer.class, "surveyid", false, "SURVEYID");
        public final static org.greenrobot.a.g title = new org.greenrobot.a.g(4, String.class, "title", false, "TITLE");
        public final static org.greenrobot.a.g description = new org.greenrobot.a.g(5, String.class, "description", false, "DESCRIPTION");
        public final static org.greenrobot.a.g displayorder = new org.greenrobot.a.g(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.a.g timestamp_updated = new org.greenrobot.a.g(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDSurveySectionDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDSURVEY_SECTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SECTIONID\" INTEGER," + // 1: sectionid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"SURVEYID\" INTEGER," + // 3: surveyid
                "\"TITLE\" TEXT," + // 4: title
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"DISPLAYORDER\" INTEGER," + // 6: displayorder
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 7: timestamp_updated
        db.a("CREATE INDEX " + constraint + "IDX_CDSURVEY_SECTION_INSTANCEID ON CDSURVEY_SECTION" +
                " (\"INSTANCEID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDSURVEY_SECTION_SURVEYID ON CDSURVEY_SECTION" +
                " (\"SURVEYID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_SECTION\"";
        db.a(sql);
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, CustomerAddress entity) {
        stmt.c();
 
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer sectionid = entity.getStartHour();
        if (sectionid != null) {
            stmt.a(2, sectionid);
        }
 
        Integer instanceid = entity.getEndHour();
        if (instanceid != null) {
            stmt.a(3, instanceid);
        }
 
        Integer surveyid = entity.getDayIndex();
        if (surveyid != null) {
            stmt.a(4, surveyid);
        }
 
        String title = entity.getName();
        if (title != null) {
            stmt.a(5, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.a(6, description);
        }
 
        Integer displayorder = entity.getCapacity();
        if (displayorder != null) {
            stmt.a(7, displayorder);
        }
 
        Integer timestamp_updated = entity.getRank();
        if (timestamp_updated != null) {
            stmt.a(8, timestamp_updated);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, CustomerAddress entity) {
        stmt.clearBindings();
 
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer sectionid = entity.getStartHour();
        if (sectionid != null) {
            stmt.bindLong(2, sectionid);
        }
 
        Integer instanceid = entity.getEndHour();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer surveyid = entity.getDayIndex();
        if (surveyid != null) {
            stmt.bindLong(4, surveyid);
        }
 
        String title = entity.getName();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Integer displayorder = entity.getCapacity();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }
 
        Integer timestamp_updated = entity.getRank();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public CustomerAddress readEntity(Cursor cursor, int offset) {
        CustomerAddress entity = new CustomerAddress(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sectionid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // surveyid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayorder
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // timestamp_updated
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(CustomerAddress entity, long rowId) {
        entity.setRowKey(rowId);
        return rowId;
    }
    
    public Long getKey(CustomerAddress entity) {
        if(entity != null) {
            return entity.getRowKey();
        } else {
            return null;
        }
    }

    // Untyped entry points of the base DAO, forwarding to the typed methods above.
    @Override
    public Object a(Object entity) {
        return getKey((CustomerAddress) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((CustomerAddress) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (CustomerAddress) entity);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (CustomerAddress) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    /** @inheritdoc */
    @Override
    protected final boolean a() {
        return true;
    }
    
}
