/*
 * Maps SummaryRecord objects to rows of the CDMODULE_ICON table for greenDAO's AbstractDao, which
 * calls these bind, read and key methods during inserts, updates and loads. Nine columns, ordinal
 * 0 to 8, appear in the same order in Properties, createTable, both bindValues methods and both
 * readEntity methods, and that order must stay in step across all of them. The entity's name field
 * is stored in the ICON_NAME column, and _id serves as both the row id and the entity key.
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
 * DAO for table "CDMODULE_ICON".
*/
public class CDModuleIconDao extends AbstractDao<SummaryRecord, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CDMODULE_ICON";

    /**
     * Properties of entity SummaryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n maps to cursor column offset + n and statement index n + 1; for example, svg,
         * ordinal 3, binds at index 4. Only id is a primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * Named iconName here, but the entity reads and writes this value through getName and
         * setName.
         */
        public final static Property iconName = new Property(2, String.class, "icon_name", false, "ICON_NAME");
        public final static Property svg = new Property(3, String.class, "svg", false, "SVG");
        public final static Property deleted = new Property(4, Integer.class, "deleted", false, "DELETED");
        public final static Property timestampCreated = new Property(5, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property timestampDeleted = new Property(7, Integer.class, "timestamp_deleted", false, "TIMESTAMP_DELETED");
        public final static Property pngLink = new Property(8, String.class, "pngLink", false, "PNG_LINK");
    };


    /**
     * Hands the table configuration and session to AbstractDao unchanged.
     */
    public CDModuleIconDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix guards both the table and its index, so repeated calls
        // on an existing schema change nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDMODULE_ICON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"ICON_NAME\" TEXT," + // 2: iconName
                "\"SVG\" TEXT," + // 3: svg
                "\"DELETED\" INTEGER," + // 4: deleted
                "\"TIMESTAMP_CREATED\" INTEGER," + // 5: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 6: timestampUpdated
                "\"TIMESTAMP_DELETED\" INTEGER," + // 7: timestampDeleted
                "\"PNG_LINK\" TEXT);"); // 8: pngLink
        // An ascending index on INSTANCEID serves lookups of icons by instance.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMODULE_ICON_INSTANCEID ON CDMODULE_ICON" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops IDX_CDMODULE_ICON_INSTANCEID together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMODULE_ICON\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SummaryRecord entity) {
        // Bindings are cleared first because the statement is reused. A null field is skipped, so
        // its parameter stays NULL and nothing carries over from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, letting SQLite choose the row id on insert.
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        String iconName = entity.getName();
        if (iconName != null) {
            // getName supplies the ICON_NAME column, ordinal 2, at index 3.
            stmt.bindString(3, iconName);
        }
 
        String svg = entity.getSvg();
        if (svg != null) {
            stmt.bindString(4, svg);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(5, deleted);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(6, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(7, timestampUpdated);
        }
 
        Integer timestampDeleted = entity.getTimestampDeleted();
        if (timestampDeleted != null) {
            stmt.bindLong(8, timestampDeleted);
        }
 
        String pngLink = entity.getPngLink();
        if (pngLink != null) {
            stmt.bindString(9, pngLink);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SummaryRecord entity) {
        // Mirrors the DatabaseStatement overload for a plain SQLiteStatement; both must bind the
        // same indexes in the same way.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        String iconName = entity.getName();
        if (iconName != null) {
            stmt.bindString(3, iconName);
        }
 
        String svg = entity.getSvg();
        if (svg != null) {
            stmt.bindString(4, svg);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(5, deleted);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(6, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(7, timestampUpdated);
        }
 
        Integer timestampDeleted = entity.getTimestampDeleted();
        if (timestampDeleted != null) {
            stmt.bindLong(8, timestampDeleted);
        }
 
        String pngLink = entity.getPngLink();
        if (pngLink != null) {
            stmt.bindString(9, pngLink);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the first column of this entity's block in the cursor and returns null
        // for SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SummaryRecord readEntity(Cursor cursor, int offset) {
        // Each isNull check maps SQL NULL to a null wrapper rather than 0. With offset 0, iconName
        // comes from column 2 and pngLink from column 8.
        SummaryRecord entity = new SummaryRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // iconName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // svg
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // deleted
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestampCreated
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestampUpdated
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestampDeleted
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // pngLink
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SummaryRecord entity, int offset) {
        // Refreshes every field of an existing entity in place, nulls included, from the same
        // column positions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSvg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleted(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampCreated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampUpdated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestampDeleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPngLink(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SummaryRecord entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so the row id, which means the rowId of the insert is
        // written back as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SummaryRecord entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SummaryRecord entity) {
        // False until an id is assigned by the caller or by an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, matching the setters that readEntity and updateKeyAfterInsert call on
        // SummaryRecord.
        return true;
    }
    
}
