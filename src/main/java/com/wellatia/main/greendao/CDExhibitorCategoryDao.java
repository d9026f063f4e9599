/*
 * Maps CDExhibitorCategory objects to rows of a six-column SQLite table through greenDAO's
 * AbstractDao. The Properties constants, the CREATE TABLE column list, the bind indices in
 * bindValues and the cursor reads in readEntity all follow one column order: ordinal n in
 * Properties is SQL column n, bind index n + 1 and cursor column offset + n. A column can only be
 * added or moved by changing all four places together. The static createTable and dropTable manage
 * the schema, while the instance methods are callbacks the AbstractDao base calls when inserting,
 * updating, loading and keying entities.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

/**
 * DAO for table "CDEXHIBITOR_CATEGORY".
*/
public class CDExhibitorCategoryDao extends AbstractDao<CDExhibitorCategory, Long> {

    /**
     * Same name as the one written out in the createTable, index and dropTable SQL strings, which
     * do not use this constant, so renaming the table means editing each of them.
     */
    public static final String TABLENAME = "CDEXHIBITOR_CATEGORY";

    /**
     * Properties of entity CDExhibitorCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * The first argument of every Property is its ordinal; it must equal the column position
         * read in readEntity and be one less than the bind index used in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InstanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property DisplayOrder = new Property(3, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property TimestampCreated = new Property(4, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Because Properties implements this interface, Properties.SortOrder is the very same
         * Property object as DisplayOrder, so queries built on either name target the DISPLAYORDER
         * column.
         */
        Property SortOrder = Properties.DisplayOrder;
    }


    public CDExhibitorCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index statement, so calling with true
        // against an existing schema skips both instead of failing on the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column SQLite's rowid, so a row inserted with a null
        // id gets a key chosen by SQLite, which updateKeyAfterInsert then writes back.
        db.execSQL("CREATE TABLE " + constraint + "\"CDEXHIBITOR_CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"NAME\" TEXT," + // 2: name
                "\"DISPLAYORDER\" INTEGER," + // 3: displayOrder
                "\"TIMESTAMP_CREATED\" INTEGER," + // 4: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 5: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_CATEGORY_INSTANCEID ON CDEXHIBITOR_CATEGORY" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its INSTANCEID index; with ifExists false, a
        // missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDEXHIBITOR_CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDExhibitorCategory entity) {
        // The statement is reused from row to row, so old bindings are cleared first; any field
        // skipped below because it is null is then bound as SQL NULL rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so ordinal 0 binds at 1; a null id is left unbound so that
            // SQLite assigns the rowid on insert.
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            // Integer values are unboxed and widened to long for bindLong; an instanceId of 7, for
            // example, is bound at index 2.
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

    /**
     * Same binding sequence for a raw Android SQLiteStatement; it must bind the same fields at the
     * same indices as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDExhibitorCategory entity) {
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
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is read at
        // offset + 0; a NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDExhibitorCategory readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading because getInt and getLong would turn
        // NULL into 0; with offset 6, for example, name is read from cursor column 8.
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

    /**
     * Overwrites every field of an existing instance in place, the id included, using the same
     * column layout as the constructing variant.
     */
    @Override
    public void readEntity(Cursor cursor, CDExhibitorCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisplayOrder(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestampCreated(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampUpdated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDExhibitorCategory entity, long rowId) {
        // Receives the rowid SQLite produced for the insert and stores it as the id, so the object
        // and its row share one key; that key is also the return value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDExhibitorCategory entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDExhibitorCategory entity) {
        // Expects a non-null entity; the result stays false until an id has been set by the caller
        // or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True because this DAO writes into entities through setters, both in updateKeyAfterInsert
        // and in the in-place readEntity.
        return true;
    }
}
