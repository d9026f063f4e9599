package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "CDLANGUAGE".
*/
public class CDLanguageDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "CDLANGUAGE";

    /**
     * Properties of entity CDLanguage, one per column.
     */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g langid = new org.greenrobot.a.g(1, Integer.class, "langid", false, "LANGID");
        public final static org.greenrobot.a.g instanceid = new org.greenrobot.a.g(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g langname = new org.greenrobot.a.g(3, String.class, "langname", false, "LANGNAME");
        public final static org.greenrobot.a.g langcode = new org.greenrobot.a.g(4, String.class, "langcode", false, "LANGCODE");
        public final static org.greenrobot.a.g langfile = new org.greenrobot.a.g(5, String.class, "langfile", false, "LANGFILE");
        public final static org.greenrobot.a.g displayorder = new org.greenrobot.a.g(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.a.g timestamp_updated = new org.greenrobot.a.g(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static org.greenrobot.a.g linkedinstanceid = new org.greenrobot.a.g(8, Integer.class, "linkedinstanceid", false, "LINKEDINSTANCEID");
    }


    public CDLanguageDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // Untyped overrides of the base DAO; each delegates to the typed method below.
    @Override
    public Object a(Object entity) {
        return getKey((CDLanguage) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((CDLanguage) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (CDLanguage) entity);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (CDLanguage) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDLANGUAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LANGID\" INTEGER," + // 1: langid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"LANGNAME\" TEXT," + // 3: langname
                "\"LANGCODE\" TEXT," + // 4: langcode
                "\"LANGFILE\" TEXT," + // 5: langfile
                "\"DISPLAYORDER\" INTEGER," + // 6: displayorder
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 7: timestamp_updated
                "\"LINKEDINSTANCEID\" INTEGER);"); // 8: linkedinstanceid
        // Add Indexes
        db.a("CREATE INDEX " + constraint + "IDX_CDLANGUAGE_INSTANCEID ON CDLANGUAGE" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDLANGUAGE\"";
        db.a(sql);
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, CDLanguage entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer langid = entity.getLangid();
        if (langid != null) {
            stmt.a(2, langid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.a(3, instanceid);
        }
 
        String langname = entity.getLangname();
        if (langname != null) {
            stmt.a(4, langname);
        }
 
        String langcode = entity.getLangcode();
        if (langcode != null) {
            stmt.a(5, langcode);
        }
 
        String langfile = entity.getLangfile();
        if (langfile != null) {
            stmt.a(6, langfile);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.a(7, displayorder);
        }
 
        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            stmt.a(8, timestamp_updated);
        }
 
        Integer linkedinstanceid = entity.getLinkedinstanceid();
        if (linkedinstanceid != null) {
            stmt.a(9, linkedinstanceid);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, CDLanguage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer langid = entity.getLangid();
        if (langid != null) {
            stmt.bindLong(2, langid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        String langname = entity.getLangname();
        if (langname != null) {
            stmt.bindString(4, langname);
        }
 
        String langcode = entity.getLangcode();
        if (langcode != null) {
            stmt.bindString(5, langcode);
        }
 
        String langfile = entity.getLangfile();
        if (langfile != null) {
            stmt.bindString(6, langfile);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }
 
        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
 
        Integer linkedinstanceid = entity.getLinkedinstanceid();
        if (linkedinstanceid != null) {
            stmt.bindLong(9, linkedinstanceid);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public CDLanguage readEntity(Cursor cursor, int offset) {
        CDLanguage entity = new CDLanguage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // langid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // langname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // langcode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // langfile
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayorder
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_updated
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // linkedinstanceid
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(CDLanguage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(CDLanguage entity) {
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
