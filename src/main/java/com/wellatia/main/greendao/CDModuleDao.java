/*
 * Maps DetailRecord objects to rows of the CDMODULE SQLite table for the greenDAO AbstractDao base
 * class, which calls the bind, read and key methods here when it inserts, updates, loads and
 * caches rows. The twelve columns keep one fixed order, ordinal 0 to 11. Properties, the CREATE
 * TABLE statement, both bindValues methods and both readEntity methods all repeat that order, so
 * adding, removing or moving a column means changing every one of them together. PropertyAliases
 * gives extra names to some of those Property objects, and the _id column serves as both the
 * SQLite row id and the entity key.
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
 * DAO for table "CDMODULE".
*/
public class CDModuleDao extends AbstractDao<DetailRecord, Long> {

    /**
     * Same name as the one quoted in the SQL of createTable and dropTable; changing one without
     * the others sends queries to a different table.
     */
    public static final String TABLENAME = "CDMODULE";

    /**
     * Properties of entity DetailRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and SQL column.
         * Ordinal n is read from cursor column offset + n and bound at statement index n + 1, so
         * modulename, ordinal 3, binds at index 4. id is the only primary key and maps to the _id
         * column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property moduleid = new Property(2, Integer.class, "moduleid", false, "MODULEID");
        public final static Property modulename = new Property(3, String.class, "modulename", false, "MODULENAME");
        public final static Property displayorder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property activated = new Property(5, Integer.class, "activated", false, "ACTIVATED");
        /**
         * The property names here use underscores while the SQL columns are their upper-case
         * forms; the Java fields go through getTimestampCreated and getTimestampUpdated.
         */
        public final static Property timestampCreated = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property settingname = new Property(8, String.class, "settingname", false, "SETTINGNAME");
        public final static Property mid = new Property(9, Integer.class, "mid", false, "MID");
        public final static Property options = new Property(10, String.class, "options", false, "OPTIONS");
        public final static Property iconid = new Property(11, Integer.class, "iconid", false, "ICONID");
    };

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Each alias is the very Property object of the Properties field it names, so a query
         * built with an alias hits the same column. Enabled and Status both mean ACTIVATED, and
         * Key, ModuleKey, ModuleType, SettingName and Type all mean SETTINGNAME.
         */
        Property Enabled = Properties.activated;
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceid;
        /**
         * InstanceId and Instanceid are two spellings of one column, and both stay usable.
         */
        Property Instanceid = Properties.instanceid;
        Property Key = Properties.settingname;
        Property ModuleId = Properties.moduleid;
        Property ModuleKey = Properties.settingname;
        Property ModuleType = Properties.settingname;
        Property SettingName = Properties.settingname;
        Property Status = Properties.activated;
        Property Type = Properties.settingname;
    }


    /**
     * The config carries the table metadata for this DAO and the session links it to the other
     * DAOs; both go to AbstractDao unchanged.
     */
    public CDModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index. With ifNotExists true, a call on an
        // existing schema changes nothing; with false, the SQL fails if either object already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDMODULE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"MODULEID\" INTEGER," + // 2: moduleid
                "\"MODULENAME\" TEXT," + // 3: modulename
                "\"DISPLAYORDER\" INTEGER," + // 4: displayorder
                "\"ACTIVATED\" INTEGER," + // 5: activated
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 7: timestampUpdated
                "\"SETTINGNAME\" TEXT," + // 8: settingname
                "\"MID\" INTEGER," + // 9: mid
                "\"OPTIONS\" TEXT," + // 10: options
                "\"ICONID\" INTEGER);"); // 11: iconid
        // An ascending index on INSTANCEID serves queries that filter or sort rows by instance.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMODULE_INSTANCEID ON CDMODULE" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes IDX_CDMODULE_INSTANCEID together with the table, so no separate DROP
        // INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMODULE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DetailRecord entity) {
        // Statements are reused across entities, so old bindings are cleared first. A null field
        // is then simply skipped, and its parameter stays NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Binding id writes an explicit key. When id is null, the _id parameter stays NULL,
            // SQLite assigns the row id on insert, and updateKeyAfterInsert copies that id back.
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(3, moduleid);
        }
 
        String modulename = entity.getModulename();
        if (modulename != null) {
            // Parameter indexes are 1-based: modulename has ordinal 3 in Properties, so it binds
            // at index 4.
            stmt.bindString(4, modulename);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        Integer activated = entity.getActivated();
        if (activated != null) {
            stmt.bindLong(6, activated);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(8, timestampUpdated);
        }
 
        String settingname = entity.getSettingname();
        if (settingname != null) {
            stmt.bindString(9, settingname);
        }
 
        Integer mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(10, mid);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(11, options);
        }
 
        Integer iconid = entity.getIconid();
        if (iconid != null) {
            stmt.bindLong(12, iconid);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetailRecord entity) {
        // These are the same bindings as the DatabaseStatement overload, for a raw Android
        // SQLiteStatement; the two must stay identical in index order and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(3, moduleid);
        }
 
        String modulename = entity.getModulename();
        if (modulename != null) {
            stmt.bindString(4, modulename);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        Integer activated = entity.getActivated();
        if (activated != null) {
            stmt.bindLong(6, activated);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(8, timestampUpdated);
        }
 
        String settingname = entity.getSettingname();
        if (settingname != null) {
            stmt.bindString(9, settingname);
        }
 
        Integer mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(10, mid);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(11, options);
        }
 
        Integer iconid = entity.getIconid();
        if (iconid != null) {
            stmt.bindLong(12, iconid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is the first of
        // them; a NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DetailRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, with column offset + n feeding the nth constructor
        // argument: with offset 0, instanceid comes from column 1 and iconid from column 11. Each
        // isNull check turns SQL NULL into a null wrapper instead of the 0 that getInt or getLong
        // would return.
        DetailRecord entity = new DetailRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // moduleid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // modulename
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayorder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // activated
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestampCreated
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestampUpdated
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // settingname
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // mid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // options
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // iconid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DetailRecord entity, int offset) {
        // Overwrites every field of an existing entity from the row, nulls included, using the
        // same column positions as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setModuleid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setModulename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayorder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setActivated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampCreated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestampUpdated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSettingname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMid(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setOptions(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIconid(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DetailRecord entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY it is the SQLite row id, so the rowId of the
        // insert is the key. Storing it keeps the entity and its cache key equal.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DetailRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DetailRecord entity) {
        // True only once an id is set, either by the caller or after an insert through
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this DAO as changeable, matching the setters that
        // readEntity(cursor, entity, offset) and updateKeyAfterInsert call.
        return true;
    }
    
}
