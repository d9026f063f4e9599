/*
 * Maps CounterRecord objects to rows of the CDPERSONNEL_CATEGORY table for greenDAO's AbstractDao,
 * which calls these methods to bind, read and key rows. Seven columns, ordinal 0 to 6, share one
 * order across Properties, createTable, both bindValues methods and both readEntity methods, and
 * any column change must update all of them. INSTANCEID sits at ordinal 2, after
 * SPEAKERCATEGORYID, so its bind index is 3. PropertyAliases gives extra names to three of the
 * columns, and _id doubles as the row id and the entity key.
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
 * DAO for table "CDPERSONNEL_CATEGORY".
*/
public class CDPersonnelCategoryDao extends AbstractDao<CounterRecord, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CDPERSONNEL_CATEGORY";

    /**
     * Properties of entity CounterRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Ordinal n is cursor column offset + n and bind index n + 1, so categoryname, ordinal 4,
         * binds at index 5. Only id is the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property speakercategoryid = new Property(1, Integer.class, "speakercategoryid", false, "SPEAKERCATEGORYID");
        public final static Property instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property categorynum = new Property(3, Integer.class, "categorynum", false, "CATEGORYNUM");
        public final static Property categoryname = new Property(4, String.class, "categoryname", false, "CATEGORYNAME");
        public final static Property timestampUpdated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property moduleid = new Property(6, Integer.class, "moduleid", false, "MODULEID");
    };

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * The aliases are the same Property objects, so InstanceId, ModuleId and SortOrder query
         * INSTANCEID, MODULEID and CATEGORYNUM.
         */
        Property InstanceId = Properties.instanceid;
        Property ModuleId = Properties.moduleid;
        Property SortOrder = Properties.categorynum;
    }


    /**
     * Passes the table configuration and session to AbstractDao unchanged.
     */
    public CDPersonnelCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix guards both the table and the index. With ifNotExists true, a second call
        // leaves an existing schema unchanged; with false, it fails if either object exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDPERSONNEL_CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPEAKERCATEGORYID\" INTEGER," + // 1: speakercategoryid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"CATEGORYNUM\" INTEGER," + // 3: categorynum
                "\"CATEGORYNAME\" TEXT," + // 4: categoryname
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 5: timestampUpdated
                "\"MODULEID\" INTEGER);"); // 6: moduleid
        // An ascending index on INSTANCEID serves queries that select categories by instance.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_CATEGORY_INSTANCEID ON CDPERSONNEL_CATEGORY" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the instance index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPERSONNEL_CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CounterRecord entity) {
        // The statement is reused, so bindings are cleared first. Skipped null fields then stay
        // NULL instead of carrying over old values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL, so SQLite picks the row id on insert.
            stmt.bindLong(1, id);
        }
 
        Integer speakercategoryid = entity.getSpeakercategoryid();
        if (speakercategoryid != null) {
            stmt.bindLong(2, speakercategoryid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            // instanceid is the third column here, so it binds at index 3, not 2.
            stmt.bindLong(3, instanceid);
        }
 
        Integer categorynum = entity.getCategorynum();
        if (categorynum != null) {
            stmt.bindLong(4, categorynum);
        }
 
        String categoryname = entity.getCategoryname();
        if (categoryname != null) {
            stmt.bindString(5, categoryname);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(6, timestampUpdated);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(7, moduleid);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CounterRecord entity) {
        // These are the same bindings as the DatabaseStatement version, for an Android
        // SQLiteStatement; keep both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer speakercategoryid = entity.getSpeakercategoryid();
        if (speakercategoryid != null) {
            stmt.bindLong(2, speakercategoryid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer categorynum = entity.getCategorynum();
        if (categorynum != null) {
            stmt.bindLong(4, categorynum);
        }
 
        String categoryname = entity.getCategoryname();
        if (categoryname != null) {
            stmt.bindString(5, categoryname);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(6, timestampUpdated);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(7, moduleid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The first column of this entity's block holds _id, and SQL NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CounterRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, and a NULL column becomes null rather than 0. With offset
        // 0, categorynum is read from column 3 and moduleid from column 6.
        CounterRecord entity = new CounterRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // speakercategoryid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // categorynum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoryname
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestampUpdated
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // moduleid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CounterRecord entity, int offset) {
        // Overwrites all fields of an existing entity, nulls included, from the same positions as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpeakercategoryid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCategorynum(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCategoryname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestampUpdated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setModuleid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CounterRecord entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the rowId of the insert is the key and is stored back
        // on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CounterRecord entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CounterRecord entity) {
        // False until an id is set by the caller or by an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, in line with the setters CounterRecord exposes for readEntity and
        // updateKeyAfterInsert.
        return true;
    }
    
}
