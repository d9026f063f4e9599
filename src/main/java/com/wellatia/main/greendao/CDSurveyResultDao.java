package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "CDSURVEY_RESULT".
*/
public class CDSurveyResultDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "CDSURVEY_RESULT";

    /**
     * Properties of entity OrderItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g instanceid = new org.greenrobot.a.g(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g surveystatusid = new org.greenrobot.a.g(2, Integer.class, "surveystatusid", false, "SURVEYSTATUSID");
        public final static org.greenrobot.a.g userid = new org.greenrobot.a.g(3, Integer.class, "userid", false, "USERID");
        public final static org.greenrobot.a.g surveyid = new org.greenrobot.a.g(4, Integer.class, "surveyid", false, "SURVEYID");
        public final static org.greenrobot.a.g surveyitemid = new org.greenrobot.a.g(5, Integer.class, "surveyitemid", false, "SURVEYITEMID");
        public final static org.greenrobot.a.g type = new org.greenrobot.a.g(6, String.class, "type", false, "TYPE");
        public final static org.greenrobot.a.g choice = new org.greenrobot.a.g(7, Integer.class, "choice", false, "CHOICE");
        public final static org.greenrobot.a.g choice2 = new org.greenrobot.a.g(8, Integer.class, "choice2", false, "CHOICE2");
        public final static org.greenrobot.a.g answer = new org.greenrobot.a.g(9, String.class, "answer", false, "ANSWER");
        public final static org.greenrobot.a.g timestamp = new org.greenrobot.a.g(10, Integer.class, "timestamp", false, "TIMESTAMP");
    }


    public CDSurveyResultDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDSURVEY_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"SURVEYSTATUSID\" INTEGER," + // 2: surveystatusid
                "\"USERID\" INTEGER," + // 3: userid
                "\"SURVEYID\" INTEGER," + // 4: surveyid
                "\"SURVEYITEMID\" INTEGER," + // 5: surveyitemid
                "\"TYPE\" TEXT," + // 6: type
                "\"CHOICE\" INTEGER," + // 7: choice
                "\"CHOICE2\" INTEGER," + // 8: choice2
                "\"ANSWER\" TEXT," + // 9: answer
                "\"TIMESTAMP\" INTEGER);"); // 10: timestamp
        db.a("CREATE INDEX " + constraint + "IDX_CDSURVEY_RESULT_SURVEYSTATUSID ON CDSURVEY_RESULT" +
                " (\"SURVEYSTATUSID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDSURVEY_RESULT_SURVEYID ON CDSURVEY_RESULT" +
                " (\"SURVEYID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDSURVEY_RESULT_SURVEYITEMID ON CDSURVEY_RESULT" +
                " (\"SURVEYITEMID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_RESULT\"";
        db.a(sql);
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, OrderItem entity) {
        stmt.c();
 
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer instanceid = entity.getStartDay();
        if (instanceid != null) {
            stmt.a(2, instanceid);
        }
 
        Integer surveystatusid = entity.getStartMonth();
        if (surveystatusid != null) {
            stmt.a(3, surveystatusid);
        }
 
        Integer userid = entity.getStartYear();
        if (userid != null) {
            stmt.a(4, userid);
        }
 
        Integer surveyid = entity.getEndDay();
        if (surveyid != null) {
            stmt.a(5, surveyid);
        }
 
        Integer surveyitemid = entity.getEndMonth();
        if (surveyitemid != null) {
            stmt.a(6, surveyitemid);
        }
 
        String type = entity.getLabel();
        if (type != null) {
            stmt.a(7, type);
        }
 
        Integer choice = entity.getSlot();
        if (choice != null) {
            stmt.a(8, choice);
        }
 
        Integer choice2 = entity.getUnit();
        if (choice2 != null) {
            stmt.a(9, choice2);
        }
 
        String answer = entity.getNotes();
        if (answer != null) {
            stmt.a(10, answer);
        }
 
        Integer timestamp = entity.getVersion();
        if (timestamp != null) {
            stmt.a(11, timestamp);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, OrderItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getStartDay();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer surveystatusid = entity.getStartMonth();
        if (surveystatusid != null) {
            stmt.bindLong(3, surveystatusid);
        }
 
        Integer userid = entity.getStartYear();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer surveyid = entity.getEndDay();
        if (surveyid != null) {
            stmt.bindLong(5, surveyid);
        }
 
        Integer surveyitemid = entity.getEndMonth();
        if (surveyitemid != null) {
            stmt.bindLong(6, surveyitemid);
        }
 
        String type = entity.getLabel();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Integer choice = entity.getSlot();
        if (choice != null) {
            stmt.bindLong(8, choice);
        }
 
        Integer choice2 = entity.getUnit();
        if (choice2 != null) {
            stmt.bindLong(9, choice2);
        }
 
        String answer = entity.getNotes();
        if (answer != null) {
            stmt.bindString(10, answer);
        }
 
        Integer timestamp = entity.getVersion();
        if (timestamp != null) {
            stmt.bindLong(11, timestamp);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public OrderItem readEntity(Cursor cursor, int offset) {
        OrderItem entity = new OrderItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // surveystatusid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // surveyid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // surveyitemid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // choice
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // choice2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // answer
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // timestamp
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(OrderItem entity, long rowId) {
        entity.setRowKey(rowId);
        return rowId;
    }
    
    public Long getKey(OrderItem entity) {
        if(entity != null) {
            return entity.getRowKey();
        } else {
            return null;
        }
    }

    // Untyped entry points of the base DAO, forwarding to the typed methods above.
    @Override
    public Object a(Object entity) {
        return getKey((OrderItem) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((OrderItem) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (OrderItem) entity);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (OrderItem) entity);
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
