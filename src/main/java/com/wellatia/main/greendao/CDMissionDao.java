/*
 * Maps rows of the SQLite table CDMISSION to Session objects through greenDAO's AbstractDao.
 * createTable defines eight columns and an index on INSTANCEID. bindValues writes an entity's
 * fields as statement parameters, and readEntity rebuilds or refreshes an entity from a cursor
 * row. The Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor
 * offsets all follow the same order, from id through timestampUpdated.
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
 * DAO for table "CDMISSION".
*/
public class CDMissionDao extends AbstractDao<Session, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "CDMISSION";

    /**
     * Column properties of {@link Session}.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key _id. Each later ordinal is its cursor offset and one less
         * than its bind index; for example, title is offset 2 and bind 3.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property instanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property displayOrder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property hidden = new Property(5, Integer.class, "hidden", false, "HIDDEN");
        public final static Property timestampCreated = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDMissionDao(DaoConfig config, DaoSession daoSession) {
        // Passes the config and session only to the base class. This class stores no session of
        // its own.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The constraint prefix also applies to the INSTANCEID index, so with true neither
        // statement fails when the schema already exists. _id as INTEGER PRIMARY KEY lets SQLite
        // assign the id when it is unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDMISSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"DISPLAYORDER\" INTEGER," + // 4: displayOrder
                "\"HIDDEN\" INTEGER," + // 5: hidden
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 7: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMISSION_INSTANCEID ON CDMISSION" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMISSION\"";
        db.execSQL(sql);
    }

    protected final void bindValues(DatabaseStatement stmt, Session entity) {
        // Clears the previous bindings so that a null field binds as NULL, not as the last
        // entity's value. Indexes are 1-based, from 1 for id up to 8 for timestampUpdated.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(5, displayOrder);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(6, hidden);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(8, timestampUpdated);
        }
    }

    /**
     * Same binding for the Android SQLiteStatement type. Keep it in step with the
     * DatabaseStatement overload above.
     */
    protected final void bindValues(SQLiteStatement stmt, Session entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(5, displayOrder);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(6, hidden);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(8, timestampUpdated);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // Gives null for a NULL _id rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Session readEntity(Cursor cursor, int offset) {
        // Arguments are in column order 0 to 7, read at offset plus ordinal, with null for each
        // NULL column. Both text columns use getString and the rest use getInt, except id, which
        // uses getLong.
        Session entity = new Session( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayOrder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // hidden
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestampCreated
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // timestampUpdated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Session entity, int offset) {
        // Refreshes an existing Session in place, using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayOrder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHidden(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampCreated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestampUpdated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }
    
    protected final Long updateKeyAfterInsert(Session entity, long rowId) {
        // Writes the SQLite-assigned row id, which is the _id value, into the entity and returns
        // it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(Session entity) {
        // Gives null for a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Session entity) {
        // Reads the entity directly, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that Session entities may be updated.
        return true;
    }
}
