/*
 * Maps TaskRecord objects to rows of the SQLite table CDPROJECT_FOLDER through greenDAO, keyed by
 * a Long id stored in _id. The ordinals in Properties tie the members together: createTable
 * declares the twelve columns in ordinal order, both bindValues overloads send field ordinal N to
 * statement parameter N+1, and both readEntity overloads take field ordinal N from cursor column
 * offset+N. When a record is inserted without an id, SQLite assigns the rowid and
 * updateKeyAfterInsert stores it in the entity. Any column change has to be made in every one of
 * these places at once.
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
 * The layout resembles CDProjectDao but has its own column set and ordinals, so ordinals and
 * parameter numbers cannot be copied between the two classes.
 */
public class CDProjectFolderDao extends AbstractDao<TaskRecord, Long> {

    /**
     * Must match the quoted name spelled out in createTable and dropTable.
     */
    public static final String TABLENAME = "CDPROJECT_FOLDER";

    /**
     * Twelve descriptors, ordinals 0 through 11, with id the only primary key; moduleId is last,
     * so one full row spans cursor columns offset through offset+11.
     */
    public static class Properties implements PropertyAliases {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * PROJECTFOLDERID is an ordinary INTEGER column apart from the _id key; createTable gives
         * it no uniqueness constraint and no index.
         */
        public final static Property projectFolderId = new Property(1, Integer.class, "projectfolderid", false, "PROJECTFOLDERID");
        public final static Property instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property password = new Property(5, String.class, "password", false, "PASSWORD");
        public final static Property displayOrder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property groupId = new Property(7, Integer.class, "groupid", false, "GROUPID");
        public final static Property privateId = new Property(8, Integer.class, "privateid", false, "PRIVATEID");
        public final static Property hidden = new Property(9, Integer.class, "hidden", false, "HIDDEN");
        public final static Property userUnlocked = new Property(10, String.class, "userunlocked", false, "USERUNLOCKED");
        public final static Property moduleId = new Property(11, Integer.class, "moduleid", false, "MODULEID");
    };

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * FolderId aliases projectFolderId rather than id, so a condition built from FolderId
         * filters on PROJECTFOLDERID, not on the row key.
         */
        Property FolderId = Properties.projectFolderId;
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceId;
    }


    /**
     * All state lives in the superclass, which keeps the config and session given here.
     */
    public CDProjectFolderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is shared by the table and all four indexes; with ifNotExists false, a
        // repeated call fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDPROJECT_FOLDER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PROJECTFOLDERID\" INTEGER," + // 1: projectFolderId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"NAME\" TEXT," + // 3: name
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"PASSWORD\" TEXT," + // 5: password
                "\"DISPLAYORDER\" INTEGER," + // 6: displayOrder
                "\"GROUPID\" INTEGER," + // 7: groupId
                "\"PRIVATEID\" INTEGER," + // 8: privateId
                "\"HIDDEN\" INTEGER," + // 9: hidden
                "\"USERUNLOCKED\" TEXT," + // 10: userUnlocked
                "\"MODULEID\" INTEGER);"); // 11: moduleId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_FOLDER_GROUPID ON CDPROJECT_FOLDER" +
                " (\"GROUPID\" ASC);");
        // Four indexes are built, on GROUPID, PRIVATEID, HIDDEN and MODULEID; unlike CDPROJECT,
        // this table gets no index on INSTANCEID.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_FOLDER_PRIVATEID ON CDPROJECT_FOLDER" +
                " (\"PRIVATEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_FOLDER_HIDDEN ON CDPROJECT_FOLDER" +
                " (\"HIDDEN\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_FOLDER_MODULEID ON CDPROJECT_FOLDER" +
                " (\"MODULEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS an absent table raises an SQL error; the indexes above are removed
        // along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPROJECT_FOLDER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskRecord entity) {
        // Resets every parameter to NULL so that fields skipped below for being null do not carry
        // over values bound for a previous entity.
        stmt.clearBindings();
 
        // A null id stays unbound, so the insert takes a rowid chosen by SQLite, later copied back
        // by updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer values are widened to long for bindLong and read back later with getInt.
        Integer projectFolderId = entity.getProjectFolderId();
        if (projectFolderId != null) {
            stmt.bindLong(2, projectFolderId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(7, displayOrder);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(8, groupId);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(9, privateId);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }
 
        String userUnlocked = entity.getUserUnlocked();
        if (userUnlocked != null) {
            stmt.bindString(11, userUnlocked);
        }
 
        Integer moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindLong(12, moduleId);
        }
    }

    /**
     * Same parameter numbers as the DatabaseStatement overload, for Android's SQLiteStatement;
     * both must change together when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer projectFolderId = entity.getProjectFolderId();
        if (projectFolderId != null) {
            stmt.bindLong(2, projectFolderId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(7, displayOrder);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(8, groupId);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(9, privateId);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }
 
        String userUnlocked = entity.getUserUnlocked();
        if (userUnlocked != null) {
            stmt.bindString(11, userUnlocked);
        }
 
        Integer moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindLong(12, moduleId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the start of this entity's block, returning null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TaskRecord readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset plus its ordinal, with NULL becoming null; with offset
        // 3, for example, id comes from column 3 and moduleId from column 14.
        TaskRecord entity = new TaskRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // projectFolderId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // password
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayOrder
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // groupId
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // privateId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // hidden
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userUnlocked
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // moduleId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TaskRecord entity, int offset) {
        // Refreshes an existing entity in place, setting fields back to null where their columns
        // are NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectFolderId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setGroupId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPrivateId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHidden(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUserUnlocked(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setModuleId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TaskRecord entity, long rowId) {
        // The rowid SQLite produced is the new key because _id aliases it; the same value is
        // returned for AbstractDao to use after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TaskRecord entity) {
        // Gives null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TaskRecord entity) {
        // Calls getId directly, so unlike getKey it throws NullPointerException on a null entity;
        // a null id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Marks TaskRecord as changeable in place through setters, which updateKeyAfterInsert and
        // the three-argument readEntity rely on.
        return true;
    }
    
}
