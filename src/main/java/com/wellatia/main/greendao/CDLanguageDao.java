/*
 * Maps CDLanguage objects to the CDLANGUAGE table for greenDAO, in the same shape as
 * CDInstanceDao: static schema setup, bindValues for writes, readEntity and readKey for reads, and
 * updateKeyAfterInsert to store the new row id. It also creates an index on INSTANCEID and gives
 * three columns second names through PropertyAliases. Nine columns keep one order across
 * Properties, the CREATE TABLE text, bind indexes 1 to 9 and cursor offsets 0 to 8.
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
 * DAO for table "CDLANGUAGE".
*/
public class CDLanguageDao extends AbstractDao<CDLanguage, Long> {

    public static final String TABLENAME = "CDLANGUAGE";

    /**
     * Properties of entity CDLanguage, one per column.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Because Properties implements PropertyAliases, callers can write Properties.EventId,
         * Properties.InstanceId or Properties.SortOrder next to the column fields.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property langid = new Property(1, Integer.class, "langid", false, "LANGID");
        public final static Property instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property langname = new Property(3, String.class, "langname", false, "LANGNAME");
        public final static Property langcode = new Property(4, String.class, "langcode", false, "LANGCODE");
        public final static Property langfile = new Property(5, String.class, "langfile", false, "LANGFILE");
        public final static Property displayorder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property timestamp_updated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property linkedinstanceid = new Property(8, Integer.class, "linkedinstanceid", false, "LINKEDINSTANCEID");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Interface fields are implicitly public static final. Each alias is the very same
         * Property object, so a query on EventId filters LINKEDINSTANCEID exactly as
         * linkedinstanceid would.
         */
        Property EventId = Properties.linkedinstanceid;
        Property InstanceId = Properties.instanceid;
        /**
         * SortOrder targets the DISPLAYORDER column, ordinal 6, so ordering by it sorts on the
         * same data as displayorder.
         */
        Property SortOrder = Properties.displayorder;
    }


    public CDLanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The index statement below reuses this prefix, so with true both the table and
        // IDX_CDLANGUAGE_INSTANCEID are created only if missing, and a second call succeeds.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The ascending index on INSTANCEID lets SQLite find rows by that column without scanning
        // the whole table.
        db.execSQL("CREATE TABLE " + constraint + "\"CDLANGUAGE\" (" +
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
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDLANGUAGE_INSTANCEID ON CDLANGUAGE" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes when it drops the table, so IDX_CDLANGUAGE_INSTANCEID
        // needs no drop of its own.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDLANGUAGE\"";
        db.execSQL(sql);
    }

    /**
     * Binds the nine fields at indexes 1 to 9; e.g. langcode, ordinal 4, goes to index 5. The
     * bindings are cleared first, so any field that is null here becomes SQL NULL.
     */
    protected final void bindValues(DatabaseStatement stmt, CDLanguage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound lets SQLite choose the row id on insert.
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

    /**
     * Mirror of the DatabaseStatement overload for a raw SQLiteStatement; both must bind the same
     * indexes.
     */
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

    /**
     * Returns the _id cell at offset, or null when that cell is NULL.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads columns offset to offset+8; e.g. at offset 9 the id comes from column 9 and
     * linkedinstanceid from column 17. A NULL cell yields a null field.
     */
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

    /**
     * Refreshes an existing CDLanguage in place from the same nine columns. A NULL cell sets the
     * field to null rather than leaving its old value.
     */
    @Override
    public void readEntity(Cursor cursor, CDLanguage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLangid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLangname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLangcode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLangfile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayorder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestampUpdated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLinkedinstanceid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }
    
    /**
     * Stores SQLite's row id, which is the _id value, on the entity, so a later update or delete
     * finds the same row.
     */
    protected final Long updateKeyAfterInsert(CDLanguage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity and an entity that has not been inserted both give null.
     */
    public Long getKey(CDLanguage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on entity without a null check, so a null argument raises NullPointerException.
     */
    @Override
    public boolean hasKey(CDLanguage entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that CDLanguage objects can be changed in place, as the setter-based
     * readEntity does.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
