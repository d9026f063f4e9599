package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "CDSURVEY_STATUS".
*/
public class CDSurveyStatusDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "CDSURVEY_STATUS";

    /**
     * Properties of entity ShipmentLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g statusid = new org.greenrobot.a.g(1, Integer.class, "statusid", false, "STATUSID");
        public final static org.greenrobot.a.g instanceid = new org.greenrobot.a.g(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g userid = new org.greenrobot.a.g(3, Integer.class, "userid", false, "USERID");
        public final static org.greenrobot.a.g adminid = new org.greenrobot.a.g(4, Integer.class, "adminid", false, "ADMINID");
        public final static org.greenrobot.a.g surveyid = new org.greenrobot.a.g(5, Integer.class, "surveyid", false, "SURVEYID");
        public final static org.greenrobot.a.g uuid = new org.greenrobot.a.g(6, String.class, "uuid", false, "UUID");
        public final static org.greenrobot.a.g timestamp_started = new org.greenrobot.a.g(7, Integer.class, "timestamp_started", false, "TIMESTAMP_STARTED");
        public final static org.greenrobot.a.g timestamp_ended = new org.greenrobot.a.g(8, Integer.class, "timestamp_ended", false, "TIMESTAMP_ENDED");
        public final static org.greenrobot.a.g istimetrustable = new org.greenrobot.a.g(9, Integer.class, "istimetrustable", false, "ISTIMETRUSTABLE");
        public final static org.greenrobot.a.g timestamp_updated = new org.greenrobot.a.g(10, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDSurveyStatusDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDSURVEY_STATUS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STATUSID\" INTEGER," + // 1: statusid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"USERID\" INTEGER," + // 3: userid
                "\"ADMINID\" INTEGER," + // 4: adminid
                "\"SURVEYID\" INTEGER," + // 5: surveyid
                "\"UUID\" TEXT," + // 6: uuid
                "\"TIMESTAMP_STARTED\" INTEGER," + // 7: timestamp_started
                "\"TIMESTAMP_ENDED\" INTEGER," + // 8: timestamp_ended
                "\"ISTIMETRUSTABLE\" INTEGER," + // 9: istimetrustable
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 10: timestamp_updated
        db.a("CREATE INDEX " + constraint + "IDX_CDSURVEY_STATUS_INSTANCEID ON CDSURVEY_STATUS" +
                " (\"INSTANCEID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDSURVEY_STATUS_USERID ON CDSURVEY_STATUS" +
                " (\"USERID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDSURVEY_STATUS_SURVEYID ON CDSURVEY_STATUS" +
                " (\"SURVEYID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_STATUS\"";
        db.a(sql);
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, ShipmentLine entity) {
        stmt.c();
 
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer statusid = entity.getItemCount();
        if (statusid != null) {
            stmt.a(2, statusid);
        }
 
        Integer instanceid = entity.getPageCount();
        if (instanceid != null) {
            stmt.a(3, instanceid);
        }
 
        Integer userid = entity.getCopyCount();
        if (userid != null) {
            stmt.a(4, userid);
        }
 
        Integer adminid = entity.getLineNo();
        if (adminid != null) {
            stmt.a(5, adminid);
        }
 
        Integer surveyid = entity.getBatchNo();
        if (surveyid != null) {
            stmt.a(6, surveyid);
        }
 
        String uuid = entity.getCode();
        if (uuid != null) {
            stmt.a(7, uuid);
        }
 
        Integer timestamp_started = entity.getPieces();
        if (timestamp_started != null) {
            stmt.a(8, timestamp_started);
        }
 
        Integer timestamp_ended = entity.getBoxes();
        if (timestamp_ended != null) {
            stmt.a(9, timestamp_ended);
        }
 
        Integer istimetrustable = entity.getPallets();
        if (istimetrustable != null) {
            stmt.a(10, istimetrustable);
        }
 
        Integer timestamp_updated = entity.getTotalCount();
        if (timestamp_updated != null) {
            stmt.a(11, timestamp_updated);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, ShipmentLine entity) {
        stmt.clearBindings();
 
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer statusid = entity.getItemCount();
        if (statusid != null) {
            stmt.bindLong(2, statusid);
        }
 
        Integer instanceid = entity.getPageCount();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer userid = entity.getCopyCount();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer adminid = entity.getLineNo();
        if (adminid != null) {
            stmt.bindLong(5, adminid);
        }
 
        Integer surveyid = entity.getBatchNo();
        if (surveyid != null) {
            stmt.bindLong(6, surveyid);
        }
 
        String uuid = entity.getCode();
        if (uuid != null) {
            stmt.bindString(7, uuid);
        }
 
        Integer timestamp_started = entity.getPieces();
        if (timestamp_started != null) {
            stmt.bindLong(8, timestamp_started);
        }
 
        Integer timestamp_ended = entity.getBoxes();
        if (timestamp_ended != null) {
            stmt.bindLong(9, timestamp_ended);
        }
 
        Integer istimetrustable = entity.getPallets();
        if (istimetrustable != null) {
            stmt.bindLong(10, istimetrustable);
        }
 
        Integer timestamp_updated = entity.getTotalCount();
        if (timestamp_updated != null) {
            stmt.bindLong(11, timestamp_updated);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public ShipmentLine readEntity(Cursor cursor, int offset) {
        ShipmentLine entity = new ShipmentLine(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // statusid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // adminid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // surveyid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uuid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_started
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_ended
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // istimetrustable
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // timestamp_updated
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(ShipmentLine entity, long rowId) {
        entity.setRowKey(rowId);
        return rowId;
    }
    
    public Long getKey(ShipmentLine entity) {
        if(entity != null) {
            return entity.getRowKey();
        } else {
            return null;
        }
    }

    // Untyped entry points of the base DAO, forwarding to the typed methods above.
    @Override
    public Object a(Object entity) {
        return getKey((ShipmentLine) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((ShipmentLine) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (ShipmentLine) entity);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (ShipmentLine) entity);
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
