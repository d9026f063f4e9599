/*
 * Maps ShipmentLine objects to the SQLite table CDSURVEY_STATUS for greenDAO's AbstractDao, which
 * calls these methods to create, write, read and refresh rows. createTable builds the table with
 * three indexes, and dropTable removes the table and, with it, those indexes. Writes go through
 * bindValues, which binds each field at a position fixed by its column, and reads go back through
 * readKey and readEntity using the same order plus a cursor offset. That order, declared once in
 * Properties and repeated in the SQL, the bind calls and the cursor reads, must be kept identical
 * in all of them.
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
 * DAO for table "CDSURVEY_STATUS".
*/
public class CDSurveyStatusDao extends AbstractDao<ShipmentLine, Long> {

    /**
     * The table name is repeated as a literal in createTable and dropTable, so all three must
     * match.
     */
    public static final String TABLENAME = "CDSURVEY_STATUS";

    /**
     * Properties of entity ShipmentLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the column's place in createTable, its cursor offset in
         * readEntity, and one less than its bind index in bindValues.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property statusid = new Property(1, Integer.class, "statusid", false, "STATUSID");
        public final static Property instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property userid = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property adminid = new Property(4, Integer.class, "adminid", false, "ADMINID");
        public final static Property surveyid = new Property(5, Integer.class, "surveyid", false, "SURVEYID");
        public final static Property uuid = new Property(6, String.class, "uuid", false, "UUID");
        public final static Property timestamp_started = new Property(7, Integer.class, "timestamp_started", false, "TIMESTAMP_STARTED");
        public final static Property timestamp_ended = new Property(8, Integer.class, "timestamp_ended", false, "TIMESTAMP_ENDED");
        public final static Property istimetrustable = new Property(9, Integer.class, "istimetrustable", false, "ISTIMETRUSTABLE");
        public final static Property timestamp_updated = new Property(10, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * SurveyId and SurveyNumber are the same Property, so both filter the SURVEYID column, and
         * Id is the primary key property itself. Properties implements this interface, so
         * Properties.SurveyNumber works in query conditions.
         */
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceid;
        Property SurveyId = Properties.surveyid;
        Property SurveyNumber = Properties.surveyid;
    }


    public CDSurveyStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Shared by the table and all three index statements, so a repeated call with ifNotExists
        // true is harmless. With false, SQLite raises an error on any object that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as "INTEGER PRIMARY KEY" is the rowid alias, so an insert that binds no id gets a
        // new row number from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_STATUS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STATUSID\" INTEGER," + // 1: statusid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"USERID\" INTEGER," + // 3: userid
                "\"ADMINID\" INTEGER," + // 4: adminid
                "\"SURVEYID\" INTEGER," + // 5: surveyid
                "\"UUID\" TEXT," + // 6: uuid
                "\"TIMESTAMP_STARTED\" INTEGER," + // 7: timestamp_started
                "\"TIMESTAMP_ENDED\" INTEGER," + // 8: timestamp_ended
                "\"ISTIMETRUSTABLE\" INTEGER," + // 9: istimetrustable
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 10: timestamp_updated
        // Indexes are built on INSTANCEID, USERID and SURVEYID only; filters on any other column
        // are not index-backed.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_STATUS_INSTANCEID ON CDSURVEY_STATUS" +
                " (\"INSTANCEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_STATUS_USERID ON CDSURVEY_STATUS" +
                " (\"USERID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_STATUS_SURVEYID ON CDSURVEY_STATUS" +
                " (\"SURVEYID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes together with the table, so none is dropped by name.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_STATUS\"";
        db.execSQL(sql);
    }

    /**
     * Binds each non-null field at ordinal + 1; for example, uuid (ordinal 6) goes to position 7
     * and istimetrustable (ordinal 9) to 10. Null fields stay NULL.
     */
    protected final void bindValues(DatabaseStatement stmt, ShipmentLine entity) {
        // Resetting every parameter to NULL keeps a reused statement from carrying a previous
        // entity's value into a field that is null now.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer statusid = entity.getStatusid();
        if (statusid != null) {
            stmt.bindLong(2, statusid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer adminid = entity.getAdminid();
        if (adminid != null) {
            stmt.bindLong(5, adminid);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(6, surveyid);
        }
 
        // uuid is the only text column and the only one bound with bindString; every Integer field
        // is bound with bindLong.
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(7, uuid);
        }
 
        Integer timestamp_started = entity.getTimestamp_started();
        if (timestamp_started != null) {
            stmt.bindLong(8, timestamp_started);
        }
 
        Integer timestamp_ended = entity.getTimestamp_ended();
        if (timestamp_ended != null) {
            stmt.bindLong(9, timestamp_ended);
        }
 
        Integer istimetrustable = entity.getIstimetrustable();
        if (istimetrustable != null) {
            stmt.bindLong(10, istimetrustable);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(11, timestamp_updated);
        }
    }

    /**
     * Binds the same values at the same positions for Android's SQLiteStatement. Both overloads
     * must change together.
     */
    protected final void bindValues(SQLiteStatement stmt, ShipmentLine entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer statusid = entity.getStatusid();
        if (statusid != null) {
            stmt.bindLong(2, statusid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer adminid = entity.getAdminid();
        if (adminid != null) {
            stmt.bindLong(5, adminid);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(6, surveyid);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(7, uuid);
        }
 
        Integer timestamp_started = entity.getTimestamp_started();
        if (timestamp_started != null) {
            stmt.bindLong(8, timestamp_started);
        }
 
        Integer timestamp_ended = entity.getTimestamp_ended();
        if (timestamp_ended != null) {
            stmt.bindLong(9, timestamp_ended);
        }
 
        Integer istimetrustable = entity.getIstimetrustable();
        if (istimetrustable != null) {
            stmt.bindLong(10, istimetrustable);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(11, timestamp_updated);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor row; the key is the first of them,
     * and a NULL gives null.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads every field at offset + ordinal, and maps SQL NULL to null instead of getInt's 0. With
     * offset 2, for example, uuid is read at 8 and timestamp_updated at 12.
     */
    public ShipmentLine readEntity(Cursor cursor, int offset) {
        ShipmentLine entity = new ShipmentLine(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // statusid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // adminid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // surveyid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uuid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_started
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_ended
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // istimetrustable
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // timestamp_updated
        );
        return entity;
    }

    /**
     * Sets all eleven fields of an existing instance in place, reading the same offsets as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, ShipmentLine entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatusid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAdminid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSurveyid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimestamp_started(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_ended(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIstimetrustable(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_updated(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }
    
    /**
     * Writes the SQLite-assigned rowid into the entity; for example, an insert that lands in row
     * 15 sets id to 15 and returns 15 as the key.
     */
    protected final Long updateKeyAfterInsert(ShipmentLine entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(ShipmentLine entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, because getId() is called with no null check; getKey, by
     * contrast, returns null for a null argument.
     */
    @Override
    public boolean hasKey(ShipmentLine entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update and refresh operations be used with this entity
        // type.
        return true;
    }
    
}
