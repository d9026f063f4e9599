/*
 * Maps CountRecord objects to rows of the CDEXHIBITOR_PRODUCT table through greenDAO, with a Long
 * key in the _id column and five nullable integer columns. The static createTable and dropTable
 * methods manage the schema, while greenDAO calls the instance methods to write entity fields into
 * statements and to rebuild entities from cursor rows. The column order is shared by the Property
 * ordinals, the CREATE TABLE statement, the 1-based bind indices and the cursor offsets, so all
 * four must change together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;

/** 
 * DAO for table "CDEXHIBITOR_PRODUCT".
*/
public class CDExhibitorProductDao extends org.greenrobot.greendao.AbstractDao<CountRecord, Long> {

    public static final String TABLENAME = "CDEXHIBITOR_PRODUCT";

    /**
     * Properties of entity CountRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * Ordinal 0 is the primary key; the fourth constructor argument marks it as the key, and
         * the last argument is the SQL column name.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property exhibitorProductId = new Property(1, Integer.class, "exhibitorproductid", false, "EXHIBITORPRODUCTID");
        public final static Property instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property exhibitorId = new Property(3, Integer.class, "exhibitorid", false, "EXHIBITORID");
        public final static Property productCategoryId = new Property(4, Integer.class, "productcategoryid", false, "PRODUCTCATEGORYID");
        public final static Property timestampUpdated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Because Properties implements this interface, these aliases are also reachable as
         * Properties.ExhibitorId and Properties.InstanceId, and they point to the same Property
         * objects.
         */
        Property ExhibitorId = Properties.exhibitorId;
        Property InstanceId = Properties.instanceId;
    }


    public CDExhibitorProductDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to all three indexes, so a repeated call
        // with ifNotExists true does not fail on an index that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias for the SQLite rowid, so a row inserted with no
        // id gets one assigned by the database.
        db.execSQL("CREATE TABLE " + constraint + "\"CDEXHIBITOR_PRODUCT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EXHIBITORPRODUCTID\" INTEGER," + // 1: exhibitorProductId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"EXHIBITORID\" INTEGER," + // 3: exhibitorId
                "\"PRODUCTCATEGORYID\" INTEGER," + // 4: productCategoryId
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 5: timestampUpdated
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_PRODUCT_INSTANCEID ON CDEXHIBITOR_PRODUCT" +
                " (\"INSTANCEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_PRODUCT_EXHIBITORID ON CDEXHIBITOR_PRODUCT" +
                " (\"EXHIBITORID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_PRODUCT_PRODUCTCATEGORYID ON CDEXHIBITOR_PRODUCT" +
                " (\"PRODUCTCATEGORYID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDEXHIBITOR_PRODUCT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CountRecord entity) {
        // Clearing first matters because the statement may be reused: a null field is simply not
        // bound, so its parameter stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind index is the Property ordinal plus one, because statement parameters are
            // 1-based.
            stmt.bindLong(1, id);
        }
 
        Integer exhibitorProductId = entity.getExhibitorProductId();
        if (exhibitorProductId != null) {
            stmt.bindLong(2, exhibitorProductId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer exhibitorId = entity.getExhibitorId();
        if (exhibitorId != null) {
            stmt.bindLong(4, exhibitorId);
        }
 
        Integer productCategoryId = entity.getProductCategoryId();
        if (productCategoryId != null) {
            stmt.bindLong(5, productCategoryId);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(6, timestampUpdated);
        }
    }

    /**
     * This overload targets greenDAO's Database abstraction rather than the Android statement
     * directly; its indices must stay identical to the overload above.
     */
    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, CountRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer exhibitorProductId = entity.getExhibitorProductId();
        if (exhibitorProductId != null) {
            stmt.bindLong(2, exhibitorProductId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer exhibitorId = entity.getExhibitorId();
        if (exhibitorId != null) {
            stmt.bindLong(4, exhibitorId);
        }
 
        Integer productCategoryId = entity.getProductCategoryId();
        if (productCategoryId != null) {
            stmt.bindLong(5, productCategoryId);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(6, timestampUpdated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets one cursor carry several entities side by side, for example offset 6
        // reads the key from the seventh column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CountRecord readEntity(Cursor cursor, int offset) {
        // A null database value becomes a null field, not zero. With offset 0 this reads columns 0
        // to 5, and with offset 6 it reads columns 6 to 11.
        CountRecord entity = new CountRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // exhibitorProductId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // exhibitorId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // productCategoryId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // timestampUpdated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CountRecord entity, int offset) {
        // The columns at offset+1 through offset+5 are passed in order to setNumberOne through
        // setNumberFive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumberOne(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNumberTwo(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNumberThree(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setNumberFour(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNumberFive(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CountRecord entity, long rowId) {
        // After an insert that had a null id, the generated row id is written back into the
        // entity. For example, rowId 42 sets the id to 42 and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CountRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountRecord entity) {
        // Unlike getKey, this dereferences entity without a check, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be refreshed and updated in
        // place.
        return true;
    }
    
}
