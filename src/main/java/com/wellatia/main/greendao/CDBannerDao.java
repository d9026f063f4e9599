/*
 * Maps RecordThirteen objects to the 13-column CDBANNER table through greenDAO's AbstractDao. One
 * column order, with id first and TIMESTAMP_UPDATED last, is shared by the Properties ordinals,
 * the createTable column list, the 1-based bind indexes and the readEntity cursor offsets. Any
 * column change has to be made in all of them. Writes go through bindValues and loaded rows come
 * back through readEntity. After an insert, updateKeyAfterInsert stores the SQLite row id into the
 * entity. Besides the primary key, only INSTANCEID is indexed.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "CDBANNER".
*/
public class CDBannerDao extends org.greenrobot.greendao.AbstractDao<RecordThirteen, Long> {

    /**
     * Kept equal to the quoted name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "CDBANNER";

    /**
     * Properties of entity RecordThirteen.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id. Every other ordinal is the column's position in
         * createTable and its cursor offset in readEntity, and one below its bind index, so Params
         * at ordinal 8 binds at index 9.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property BannerId = new org.greenrobot.greendao.Property(1, Integer.class, "bannerid", false, "BANNERID");
        public final static org.greenrobot.greendao.Property InstanceId = new org.greenrobot.greendao.Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.greendao.Property Title = new org.greenrobot.greendao.Property(3, String.class, "title", false, "TITLE");
        public final static org.greenrobot.greendao.Property BDescription = new org.greenrobot.greendao.Property(4, String.class, "bdescription", false, "BDESCRIPTION");
        public final static org.greenrobot.greendao.Property FileName = new org.greenrobot.greendao.Property(5, String.class, "filename", false, "FILENAME");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(6, String.class, "type", false, "TYPE");
        public final static org.greenrobot.greendao.Property ObjectId = new org.greenrobot.greendao.Property(7, Integer.class, "objectid", false, "OBJECTID");
        public final static org.greenrobot.greendao.Property Params = new org.greenrobot.greendao.Property(8, String.class, "params", false, "PARAMS");
        public final static org.greenrobot.greendao.Property DisplayOrder = new org.greenrobot.greendao.Property(9, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.greendao.Property Active = new org.greenrobot.greendao.Property(10, Integer.class, "active", false, "ACTIVE");
        /**
         * This column is TEMPSTAMP_CREATED while the next is TIMESTAMP_UPDATED. Queries and raw
         * SQL must use each spelling exactly as it stands.
         */
        public final static org.greenrobot.greendao.Property TempstampCreated = new org.greenrobot.greendao.Property(11, Integer.class, "tempstamp_created", false, "TEMPSTAMP_CREATED");
        public final static org.greenrobot.greendao.Property TimestampUpdated = new org.greenrobot.greendao.Property(12, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    /**
     * The base class keeps the config and session and calls the bind and read methods below.
     */
    public CDBannerDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Shared by the CREATE TABLE and CREATE INDEX statements. With ifNotExists true, both can
        // be rerun on an existing schema without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY turns _id into SQLite's row id, which is assigned on insert when no
        // id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBANNER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BANNERID\" INTEGER," + // 1: bannerid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"TITLE\" TEXT," + // 3: title
                "\"BDESCRIPTION\" TEXT," + // 4: bdescription
                "\"FILENAME\" TEXT," + // 5: filename
                "\"TYPE\" TEXT," + // 6: type
                "\"OBJECTID\" INTEGER," + // 7: objectid
                "\"PARAMS\" TEXT," + // 8: params
                "\"DISPLAYORDER\" INTEGER," + // 9: displayorder
                "\"ACTIVE\" INTEGER," + // 10: active
                "\"TEMPSTAMP_CREATED\" INTEGER," + // 11: tempstamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 12: timestamp_updated
        // Serves lookups and filters on INSTANCEID. It is created after the table it refers to.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBANNER_INSTANCEID ON CDBANNER" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is missing. SQLite drops the
        // INSTANCEID index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBANNER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, RecordThirteen entity) {
        // Null fields are skipped, not bound. This reset is what leaves them NULL when the
        // statement is reused for another entity.
        stmt.clearBindings();
 
        // When id is null, index 1 is left unbound, so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bannerid = entity.getBannerid();
        if (bannerid != null) {
            stmt.bindLong(2, bannerid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String bdescription = entity.getBdescription();
        if (bdescription != null) {
            stmt.bindString(5, bdescription);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(6, filename);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(8, objectid);
        }
 
        // params is bound as text at index 9, between objectid (8) and displayorder (10). If one
        // index shifted, values would land in the wrong columns without any error when the types
        // are compatible.
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(9, params);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(10, displayorder);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(11, active);
        }
 
        // Integer values, timestamps included, widen to long for bindLong, so what is stored stays
        // within the range of a Java int.
        Integer tempstamp_created = entity.getTempstamp_created();
        if (tempstamp_created != null) {
            stmt.bindLong(12, tempstamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(13, timestamp_updated);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordThirteen entity) {
        // Mirrors the DatabaseStatement overload for a plain Android SQLiteStatement. The two must
        // stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bannerid = entity.getBannerid();
        if (bannerid != null) {
            stmt.bindLong(2, bannerid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String bdescription = entity.getBdescription();
        if (bdescription != null) {
            stmt.bindString(5, bdescription);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(6, filename);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(8, objectid);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(9, params);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(10, displayorder);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(11, active);
        }
 
        Integer tempstamp_created = entity.getTempstamp_created();
        if (tempstamp_created != null) {
            stmt.bindLong(12, tempstamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(13, timestamp_updated);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the first of this entity's columns, at offset. offset is nonzero when the
        // entity's columns follow others in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecordThirteen readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull before the primitive getters, which cannot return
        // null. With offset 4, bannerid is read from column 5 and timestamp_updated from column
        // 16.
        RecordThirteen entity = new RecordThirteen(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bannerid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bdescription
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filename
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // objectid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // params
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // displayorder
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // active
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // tempstamp_created
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // timestamp_updated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordThirteen entity, int offset) {
        // Refills an existing entity in place with the same offsets as the constructor path.
        // setInteger1 to setInteger7 take columns 1, 2, 7, 9, 10, 11 and 12. setText1 to setText5
        // take columns 3, 4, 5, 6 and 8. Each column number is added to offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setText1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setText4(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInteger3(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setText5(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInteger4(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInteger5(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setInteger6(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setInteger7(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RecordThirteen entity, long rowId) {
        // The row id returned by the SQLite insert equals _id. Storing it lets later update and
        // delete calls match the row, and the return value serves as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RecordThirteen entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordThirteen entity) {
        // There is no null check here, so callers must pass a non-null entity. A null id marks an
        // entity not yet inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true declares RecordThirteen changeable after creation. The setter calls in
        // updateKeyAfterInsert and the in-place readEntity require this.
        return true;
    }
    

}
