/*
 * Maps rows of the CDREAD_STATUS SQLite table to FlaggedRecord objects for greenDAO. It follows
 * the same pattern of createTable and dropTable, offset-based cursor reads and 1-based statement
 * binding. The four columns are an auto-assigned _id, an integer object id, a text type and a flag
 * stored as INTEGER. The flag is the one field converted in both directions: it is written as 1 or
 * 0, and when read, any non-zero value means true.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CDReadStatusDao extends AbstractDao<FlaggedRecord, Long> {

    public static final String TABLENAME = "CDREAD_STATUS";

    public CDReadStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No index is created for this table, so queries that filter on OBJECT_ID or TYPE scan the
        // whole table.
        db.execSQL("CREATE TABLE " + constraint + "\"CDREAD_STATUS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OBJECT_ID\" INTEGER," + // 1: objectId
                "\"TYPE\" TEXT," + // 2: type
                "\"SHALLOW_READ_ONLY\" INTEGER);"); // 3: shallowReadOnly
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDREAD_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    public Long getKey(FlaggedRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as stored once its id is non-null; updateKeyAfterInsert sets the id after
     * an insert.
     */
    @Override
    public boolean hasKey(FlaggedRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final Long updateKeyAfterInsert(FlaggedRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public FlaggedRecord readEntity(Cursor cursor, int offset) {
        // A NULL SHALLOW_READ_ONLY stays null rather than becoming false. Otherwise, getShort(...)
        // != 0 turns 0 into false and any other value, such as 1 or 2, into true.
        FlaggedRecord entity = new FlaggedRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // shallowReadOnly
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place with the same mapping as the constructor path,
     * including setting fields to null where the row holds NULL.
     */
    @Override
    public void readEntity(Cursor cursor, FlaggedRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShallowReadOnly(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FlaggedRecord entity) {
        // Clears old bindings first, so a null field is written as NULL rather than as the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindLong(2, objectId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        // The Boolean is stored as 1L for true and 0L for false, which readEntity maps back
        // through its non-zero test. A null value leaves parameter 4 unbound, which writes NULL.
        Boolean shallowReadOnly = entity.getShallowReadOnly();
        if (shallowReadOnly != null) {
            stmt.bindLong(4, shallowReadOnly ? 1L: 0L);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain SQLiteStatement, so the two must be
     * changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FlaggedRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindLong(2, objectId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        Boolean shallowReadOnly = entity.getShallowReadOnly();
        if (shallowReadOnly != null) {
            stmt.bindLong(4, shallowReadOnly ? 1L: 0L);
        }
    }

    /**
     * Ordinals 0 to 3 match the cursor column indexes, and each bind position is its ordinal plus
     * one.
     */
    public static class Properties {
        public static final Property id = new Property(0, Long.class, "id", true, "_id");
        public static final Property objectId = new Property(1, Integer.class, "objectId", false, "OBJECT_ID");
        public static final Property type = new Property(2, String.class, "type", false, "TYPE");
        public static final Property shallowReadOnly = new Property(3, Boolean.class, "shallowReadOnly", false, "SHALLOW_READ_ONLY");
    }

}
