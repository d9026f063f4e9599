/*
 * Maps BriefRecord objects to rows of the CDPRODUCT_CATEGORY SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long _id. It follows the same layout rules as the poll table:
 * all five columns are nullable, and one column order is shared by Properties, createTable, both
 * bindValues overloads and both readEntity overloads.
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
 * DAO for table "CDPRODUCT_CATEGORY".
*/
public class CDProductCategoryDao extends AbstractDao<BriefRecord, Long> {

    /**
     * Quoted as the table name in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "CDPRODUCT_CATEGORY";

    /**
     * Properties of entity BriefRecord.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 fix the column order. The statement index is ordinal + 1 and the cursor
         * column is offset + ordinal, so Name, ordinal 3, binds at 4 and is read from offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProductCategoryId = new Property(1, Integer.class, "productcategoryid", false, "PRODUCTCATEGORYID");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property TimestampUpdated = new Property(4, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    };


    public CDProductCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Prefix shared with the index statement, so ifNotExists governs both the table and
        // IDX_CDPRODUCT_CATEGORY_INSTANCEID.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid and is assigned on insert when left NULL;
        // INSTANCEID gets its own ascending index right after the table exists.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPRODUCT_CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PRODUCTCATEGORYID\" INTEGER," + // 1: productCategoryId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"NAME\" TEXT," + // 3: name
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 4: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPRODUCT_CATEGORY_INSTANCEID ON CDPRODUCT_CATEGORY" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its INSTANCEID index; without ifExists, a missing table
        // raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPRODUCT_CATEGORY\"";
        db.execSQL(sql);
    }

    /**
     * Clears bindings first so that null fields skipped below bind as NULL instead of keeping the
     * previous entity's values. The SQLiteStatement overload below must bind the same five indexes
     * in the same order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BriefRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer productCategoryId = entity.getProductCategoryId();
        if (productCategoryId != null) {
            stmt.bindLong(2, productCategoryId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(5, timestampUpdated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BriefRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer productCategoryId = entity.getProductCategoryId();
        if (productCategoryId != null) {
            stmt.bindLong(2, productCategoryId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(5, timestampUpdated);
        }
    }

    /**
     * offset is where this table's columns start in the cursor; a NULL _id yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a BriefRecord from cursor columns offset to offset + 4 in constructor order, turning
     * each NULL into null.
     */
    @Override
    public BriefRecord readEntity(Cursor cursor, int offset) {
        BriefRecord entity = new BriefRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // productCategoryId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // timestampUpdated
        );
        return entity;
    }

    /**
     * Overwrites all five fields of an existing record, id included, from the row at the given
     * offset.
     */
    @Override
    public void readEntity(Cursor cursor, BriefRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductCategoryId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimestampUpdated(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }
    
    /**
     * Stores the rowid from the insert as the entity's id, so a record inserted with a null id
     * holds its new key afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(BriefRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BriefRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity directly, so unlike getKey it needs a non-null record.
     */
    @Override
    public boolean hasKey(BriefRecord entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
