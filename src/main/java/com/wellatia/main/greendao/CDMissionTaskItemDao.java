/*
 * greenDAO data-access object that stores Role entities in the CDMISSION_TASK_ITEM table's nine
 * columns. The Properties ordinals, the column order in createTable, the bind indexes (ordinal +
 * 1) and the cursor offsets in both readEntity methods must all agree, because each maps fields to
 * columns purely by position. Inserts leave _id to SQLite when the entity has no id, and
 * updateKeyAfterInsert writes the assigned value back.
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
 * DAO for table "CDMISSION_TASK_ITEM".
 */
public class CDMissionTaskItemDao extends AbstractDao<Role, Long> {

    public static final String TABLENAME = "CDMISSION_TASK_ITEM";

    /**
     * Properties of entity Role.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only key property and maps to the _id column; ordinals 1 to 8 follow
         * createTable's column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InstanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property MissionTaskId = new Property(2, Integer.class, "missiontaskid", false, "MISSIONTASKID");
        public final static Property MissionId = new Property(3, Integer.class, "missionid", false, "MISSIONID");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property ObjectId = new Property(5, Integer.class, "objectid", false, "OBJECTID");
        public final static Property Params = new Property(6, String.class, "params", false, "PARAMS");
        public final static Property TimestampCreated = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDMissionTaskItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix covers the table and both indexes, so passing true makes repeated calls
        // harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDMISSION_TASK_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"MISSIONTASKID\" INTEGER," + // 2: missionTaskId
                "\"MISSIONID\" INTEGER," + // 3: missionId
                "\"TYPE\" TEXT," + // 4: type
                "\"OBJECTID\" INTEGER," + // 5: objectId
                "\"PARAMS\" TEXT," + // 6: params
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 8: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMISSION_TASK_ITEM_INSTANCEID ON CDMISSION_TASK_ITEM" +
                " (\"INSTANCEID\" ASC);");
        // Indexes cover only INSTANCEID and MISSIONTASKID; MISSIONID is not indexed here, so
        // filtering on it alone scans the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMISSION_TASK_ITEM_MISSIONTASKID ON CDMISSION_TASK_ITEM" +
                " (\"MISSIONTASKID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's two indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMISSION_TASK_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Role entity) {
        // Clearing first keeps a reused statement from carrying a previous entity's value into a
        // parameter that is skipped below for null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Parameters follow the getters, not the local variable names: 2 is instanceId, 3
        // missionTaskId, 4 missionId, 5 type, 6 objectId, 7 params, and 8 and 9 the two
        // timestamps.
        Integer userId = entity.getInstanceId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        Integer tenantId = entity.getMissionTaskId();
        if (tenantId != null) {
            stmt.bindLong(3, tenantId);
        }

        Integer roleId = entity.getMissionId();
        if (roleId != null) {
            stmt.bindLong(4, roleId);
        }

        String roleName = entity.getType();
        if (roleName != null) {
            stmt.bindString(5, roleName);
        }

        Integer permissions = entity.getObjectId();
        if (permissions != null) {
            stmt.bindLong(6, permissions);
        }

        // params is stored as text exactly as given; this DAO neither parses nor checks it.
        String token = entity.getParams();
        if (token != null) {
            stmt.bindString(7, token);
        }

        Integer expiresAt = entity.getTimestampCreated();
        if (expiresAt != null) {
            stmt.bindLong(8, expiresAt);
        }

        Integer createdAt = entity.getTimestampUpdated();
        if (createdAt != null) {
            stmt.bindLong(9, createdAt);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Role entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; any change to
        // indexes must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer userId = entity.getInstanceId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        Integer tenantId = entity.getMissionTaskId();
        if (tenantId != null) {
            stmt.bindLong(3, tenantId);
        }

        Integer roleId = entity.getMissionId();
        if (roleId != null) {
            stmt.bindLong(4, roleId);
        }

        String roleName = entity.getType();
        if (roleName != null) {
            stmt.bindString(5, roleName);
        }

        Integer permissions = entity.getObjectId();
        if (permissions != null) {
            stmt.bindLong(6, permissions);
        }

        String token = entity.getParams();
        if (token != null) {
            stmt.bindString(7, token);
        }

        Integer expiresAt = entity.getTimestampCreated();
        if (expiresAt != null) {
            stmt.bindLong(8, expiresAt);
        }

        Integer createdAt = entity.getTimestampUpdated();
        if (createdAt != null) {
            stmt.bindLong(9, createdAt);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column reads as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Role readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 8 and passes them by position, so this order must
        // match the Role constructor; a NULL column becomes a null field.
        Role entity = new Role( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // tenantId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // roleId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // roleName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // permissions
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // token
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // expiresAt
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // createdAt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Role entity, int offset) {
        // Uses the same positions as the constructor form, applied through setters to refresh an
        // entity in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMissionTaskId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMissionId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setObjectId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setParams(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimestampCreated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestampUpdated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Role entity, long rowId) {
        // Stores the SQLite rowid on the entity so it can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Role entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Role entity) {
        // Requires a non-null entity, and returns true only once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates through AbstractDao for Role rows.
        return true;
    }

}
