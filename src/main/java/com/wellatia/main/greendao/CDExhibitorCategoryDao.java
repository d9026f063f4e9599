package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.a.g;

/**
 * DAO for table "CDEXHIBITOR_CATEGORY".
*/
public class CDExhibitorCategoryDao extends org.greenrobot.a.a_2<CDExhibitorCategory, Long> {

    public static final String TABLENAME = "CDEXHIBITOR_CATEGORY";

    /**
     * Properties of entity CDExhibitorCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static g Id = new g(0, Long.class, "id", true, "_id");
        public final static g InstanceId = new g(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static g Name = new g(2, String.class, "name", false, "NAME");
        public final static g DisplayOrder = new g(3, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static g TimestampCreated = new g(4, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static g TimestampUpdated = new g(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDExhibitorCategoryDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDEXHIBITOR_CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"NAME\" TEXT," + // 2: name
                "\"DISPLAYORDER\" INTEGER," + // 3: displayOrder
                "\"TIMESTAMP_CREATED\" INTEGER," + // 4: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 5: timestampUpdated
        // Add Indexes
        db.a("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_CATEGORY_INSTANCEID ON CDEXHIBITOR_CATEGORY" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDEXHIBITOR_CATEGORY\"";
        db.a(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void a(org.greenrobot.a.a.c_2 stmt, CDExhibitorCategory entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.a(2, instanceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(3, name);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.a(4, displayOrder);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.a(5, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.a(6, timestampUpdated);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, CDExhibitorCategory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(4, displayOrder);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(5, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(6, timestampUpdated);
        }
    }

    /** @inheritdoc */
    @Override
    public Long c(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDExhibitorCategory d(Cursor cursor, int offset) {
        CDExhibitorCategory entity = new CDExhibitorCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // displayOrder
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestampCreated
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // timestampUpdated
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long a(CDExhibitorCategory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long a(CDExhibitorCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean a() {
        return true;
    }
}
