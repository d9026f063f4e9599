/*
 * Maps booth item rows of the CDBOOTH_ITEM table to RecordTenStrings objects and back for
 * greenDAO. Column ordinals 0 to 9 in Properties fix the layout used by CREATE TABLE, by both
 * bindValues overloads (position equals ordinal plus one) and by both readEntity methods (offset
 * plus ordinal), so all must change in step. A null field leaves its parameter unbound and is
 * stored as NULL, NULL reads back as null, and the _id key is taken from the SQLite row id after
 * an insert.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CDBOOTH_ITEM".
 */
public class CDBoothItemDao extends AbstractDao<RecordTenStrings, Long> {

    /**
     * Table name; the SQL strings below spell it out literally, so all of them must agree.
     */
    public static final String TABLENAME = "CDBOOTH_ITEM";

    /**
     * Properties of entity RecordTenStrings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Ordinals map to the entity by position: BOOTHITEMID and INSTANCEID to integer1 and
         * integer2, PARAMS and TYPE to text1 and text2, then OBJECTID, BOOTHID, DISPLAYORDER,
         * DELETED and TIMESTAMP_UPDATED to integer3 through integer7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BoothItemId = new Property(1, Integer.class, "boothitemid", false, "BOOTHITEMID");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Params = new Property(3, String.class, "params", false, "PARAMS");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        /**
         * Example: OBJECTID is ordinal 5, so it is bound at position 6 and read from offset plus 5
         * into integer3.
         */
        public final static Property ObjectId = new Property(5, Integer.class, "objectid", false, "OBJECTID");
        public final static Property BoothId = new Property(6, Integer.class, "boothid", false, "BOOTHID");
        public final static Property DisplayOrder = new Property(7, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Deleted = new Property(8, Integer.class, "deleted", false, "DELETED");
        public final static Property TimestampUpdated = new Property(9, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Because Properties implements this interface, Properties.ItemId and Properties.ItemType
         * are the same Property objects as ObjectId and Type, so queries using those names hit the
         * OBJECTID and TYPE columns.
         */
        Property ItemId = Properties.ObjectId;
        Property ItemType = Properties.Type;
    }


    public CDBoothItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is reused on both index statements, so a repeat call with true skips whatever
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDBOOTH_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOTHITEMID\" INTEGER," + // 1: boothItemId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"PARAMS\" TEXT," + // 3: params
                "\"TYPE\" TEXT," + // 4: type
                "\"OBJECTID\" INTEGER," + // 5: objectId
                "\"BOOTHID\" INTEGER," + // 6: boothId
                "\"DISPLAYORDER\" INTEGER," + // 7: displayOrder
                "\"DELETED\" INTEGER," + // 8: deleted
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 9: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBOOTH_ITEM_INSTANCEID ON CDBOOTH_ITEM" +
                " (\"INSTANCEID\" ASC);");
        // The BOOTHID and INSTANCEID indexes speed queries that filter items by either column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBOOTH_ITEM_BOOTHID ON CDBOOTH_ITEM" +
                " (\"BOOTHID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, indexes are removed with their table, so only the table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBOOTH_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings resets all ten parameters to NULL before the entity's values are bound, so a
     * column whose getter returns null is written as NULL rather than keeping a previous row's
     * value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordTenStrings entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id makes SQLite assign a new row id on insert.
            stmt.bindLong(1, id);
        }

        Integer integer1 = entity.getInteger1();
        if (integer1 != null) {
            stmt.bindLong(2, integer1);
        }

        Integer integer2 = entity.getInteger2();
        if (integer2 != null) {
            stmt.bindLong(3, integer2);
        }

        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(4, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(5, text2);
        }

        Integer integer3 = entity.getInteger3();
        if (integer3 != null) {
            stmt.bindLong(6, integer3);
        }

        Integer integer4 = entity.getInteger4();
        if (integer4 != null) {
            stmt.bindLong(7, integer4);
        }

        Integer integer5 = entity.getInteger5();
        if (integer5 != null) {
            stmt.bindLong(8, integer5);
        }

        Integer integer6 = entity.getInteger6();
        if (integer6 != null) {
            stmt.bindLong(9, integer6);
        }

        Integer integer7 = entity.getInteger7();
        if (integer7 != null) {
            stmt.bindLong(10, integer7);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; the two must bind
     * identical positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordTenStrings entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer integer1 = entity.getInteger1();
        if (integer1 != null) {
            stmt.bindLong(2, integer1);
        }

        Integer integer2 = entity.getInteger2();
        if (integer2 != null) {
            stmt.bindLong(3, integer2);
        }

        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(4, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(5, text2);
        }

        Integer integer3 = entity.getInteger3();
        if (integer3 != null) {
            stmt.bindLong(6, integer3);
        }

        Integer integer4 = entity.getInteger4();
        if (integer4 != null) {
            stmt.bindLong(7, integer4);
        }

        Integer integer5 = entity.getInteger5();
        if (integer5 != null) {
            stmt.bindLong(8, integer5);
        }

        Integer integer6 = entity.getInteger6();
        if (integer6 != null) {
            stmt.bindLong(9, integer6);
        }

        Integer integer7 = entity.getInteger7();
        if (integer7 != null) {
            stmt.bindLong(10, integer7);
        }
    }

    /**
     * Reads the key at offset, which is nonzero when this table's columns start partway along a
     * wider cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordTenStrings readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; isNull guards are needed because getInt
        // and getLong cannot return null.
        RecordTenStrings entity = new RecordTenStrings( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // integer1
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // integer2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text2
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // integer3
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // integer4
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // integer5
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // integer6
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // integer7
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place, setting null for NULL cells instead of keeping old
     * values.
     */
    @Override
    public void readEntity(Cursor cursor, RecordTenStrings entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setText1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInteger3(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInteger4(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInteger5(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setInteger6(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setInteger7(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    /**
     * The insert's row id is the _id value, because _id is INTEGER PRIMARY KEY; it is stored on
     * the entity and returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(RecordTenStrings entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Gives null for a null entity rather than throwing.
     */
    @Override
    public Long getKey(RecordTenStrings entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * False until an id is set by the caller or by an insert.
     */
    @Override
    public boolean hasKey(RecordTenStrings entity) {
        return entity.getId() != null;
    }

    /**
     * Allows greenDAO to issue UPDATE statements for these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
