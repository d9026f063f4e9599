/*
 * Maps OrderRecord objects to rows of the SQLite table CDPROJECT through greenDAO's AbstractDao,
 * keyed by a Long held in the _id column. The ordinal of each Properties constant is the contract
 * the other members share: createTable declares the columns in ordinal order, both bindValues
 * overloads write field ordinal N to statement parameter N+1, and both readEntity overloads read
 * field ordinal N from cursor column offset+N. When an entity is inserted with a null id, SQLite
 * picks the key and updateKeyAfterInsert copies it back into the entity. Adding, removing or
 * reordering a column means changing all of these places together.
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
 * The generic arguments fix the entity type to OrderRecord and the key type to Long, so getKey,
 * readKey and updateKeyAfterInsert all deal in the entity's Long id.
 */
public class CDProjectDao extends AbstractDao<OrderRecord, Long> {

    /**
     * Must match the quoted table name spelled out in createTable and dropTable.
     */
    public static final String TABLENAME = "CDPROJECT";

    /**
     * Column descriptors for building queries; each Property takes its ordinal, Java type,
     * property name, primary-key flag and SQL column name, and only id is flagged as primary key.
     * Because the class implements PropertyAliases, names such as Properties.Id also resolve here
     * and refer to the same Property objects.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Ordinal 0 is bound to the _id column, which createTable declares INTEGER PRIMARY KEY so
         * that it is the rowid of the row.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property disableEmail = new Property(1, Integer.class, "disableemail", false, "DISABLEEMAIL");
        public final static Property displayOrder = new Property(2, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property fileName = new Property(3, String.class, "filename", false, "FILENAME");
        public final static Property instanceId = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property name = new Property(5, String.class, "name", false, "NAME");
        public final static Property password = new Property(6, String.class, "password", false, "PASSWORD");
        public final static Property description = new Property(7, String.class, "description", false, "DESCRIPTION");
        public final static Property projectId = new Property(8, Integer.class, "projectid", false, "PROJECTID");
        public final static Property shareStatus = new Property(9, Integer.class, "sharestatus", false, "SHARESTATUS");
        /**
         * Like the other Integer columns, the timestamps are bound with bindLong but read back
         * with getInt, so the Java value is limited to the int range.
         */
        public final static Property timestampCreated = new Property(10, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(11, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property type = new Property(12, String.class, "type", false, "TYPE");
        public final static Property privateId = new Property(13, Integer.class, "privateid", false, "PRIVATEID");
        public final static Property groupId = new Property(14, Integer.class, "groupid", false, "GROUPID");
        public final static Property parentId = new Property(15, Integer.class, "parentid", false, "PARENTID");
        public final static Property hidden = new Property(16, Integer.class, "hidden", false, "HIDDEN");
        /**
         * Ordinal 17 is the last, so one full row occupies cursor columns offset through offset+17
         * in readEntity.
         */
        public final static Property userUnlocked = new Property(17, String.class, "userunlocked", false, "USERUNLOCKED");
    };

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Each alias is the same Property instance as its lowercase counterpart, so a condition
         * built from Id or from id targets the same _id column.
         */
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceId;
        Property ProjectId = Properties.projectId;
    }


    /**
     * All state lives in the superclass, which keeps the config and session passed in here; this
     * class adds no fields of its own.
     */
    public CDProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on every index, so with ifNotExists true the
        // method can run again on a database that already has them all; with false, a second run
        // fails at the CREATE TABLE statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY it aliases the SQLite rowid, so an insert that leaves
        // _id unbound lets SQLite choose the key.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPROJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DISABLEEMAIL\" INTEGER," + // 1: disableEmail
                "\"DISPLAYORDER\" INTEGER," + // 2: displayOrder
                "\"FILENAME\" TEXT," + // 3: fileName
                "\"INSTANCEID\" INTEGER," + // 4: instanceId
                "\"NAME\" TEXT," + // 5: name
                "\"PASSWORD\" TEXT," + // 6: password
                "\"DESCRIPTION\" TEXT," + // 7: description
                "\"PROJECTID\" INTEGER," + // 8: projectId
                "\"SHARESTATUS\" INTEGER," + // 9: shareStatus
                "\"TIMESTAMP_CREATED\" INTEGER," + // 10: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 11: timestampUpdated
                "\"TYPE\" TEXT," + // 12: type
                "\"PRIVATEID\" INTEGER," + // 13: privateId
                "\"GROUPID\" INTEGER," + // 14: groupId
                "\"PARENTID\" INTEGER," + // 15: parentId
                "\"HIDDEN\" INTEGER," + // 16: hidden
                "\"USERUNLOCKED\" TEXT);"); // 17: userUnlocked
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_INSTANCEID ON CDPROJECT" +
                " (\"INSTANCEID\" ASC);");
        // Six single-column ascending indexes are built in total, on INSTANCEID, PROJECTID,
        // PRIVATEID, GROUPID, PARENTID and HIDDEN; filters on any other column get no index
        // support.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_PROJECTID ON CDPROJECT" +
                " (\"PROJECTID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_PRIVATEID ON CDPROJECT" +
                " (\"PRIVATEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_GROUPID ON CDPROJECT" +
                " (\"GROUPID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_PARENTID ON CDPROJECT" +
                " (\"PARENTID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROJECT_HIDDEN ON CDPROJECT" +
                " (\"HIDDEN\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error; SQLite drops
        // the table's indexes together with it, so no DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPROJECT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderRecord entity) {
        // Clearing first turns every parameter back to NULL; a field skipped below for being null
        // would otherwise keep whatever value the reused statement held from the previous entity.
        stmt.clearBindings();
 
        // Parameter indexes start at 1, so field ordinal N goes to parameter N+1; a null id stays
        // unbound, which makes the insert take a rowid chosen by SQLite.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields are unboxed and widened to long for bindLong; a null field stays unbound
        // and is stored as NULL.
        Integer disableEmail = entity.getDisableEmail();
        if (disableEmail != null) {
            stmt.bindLong(2, disableEmail);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(3, displayOrder);
        }
 
        // An empty string is bound as text and stored as an empty value, distinct from the NULL
        // stored for a null field.
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(5, instanceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(9, projectId);
        }
 
        Integer shareStatus = entity.getShareStatus();
        if (shareStatus != null) {
            stmt.bindLong(10, shareStatus);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(11, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(12, timestampUpdated);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(14, privateId);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(15, groupId);
        }
 
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(16, parentId);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(17, hidden);
        }
 
        String userUnlocked = entity.getUserUnlocked();
        if (userUnlocked != null) {
            stmt.bindString(18, userUnlocked);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, for Android's own SQLiteStatement; the
     * two must keep the same parameter numbers, or one entity would be stored differently
     * depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer disableEmail = entity.getDisableEmail();
        if (disableEmail != null) {
            stmt.bindLong(2, disableEmail);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(3, displayOrder);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(5, instanceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        Integer projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(9, projectId);
        }
 
        Integer shareStatus = entity.getShareStatus();
        if (shareStatus != null) {
            stmt.bindLong(10, shareStatus);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(11, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(12, timestampUpdated);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(14, privateId);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(15, groupId);
        }
 
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(16, parentId);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(17, hidden);
        }
 
        String userUnlocked = entity.getUserUnlocked();
        if (userUnlocked != null) {
            // Parameter 18 is the last, one parameter per column declared in createTable.
            stmt.bindString(18, userUnlocked);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key from the first column of this entity's block, giving null when _id is
        // NULL without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderRecord readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset plus its ordinal, turning NULL into a Java null; with
        // offset 5, for example, id comes from column 5 and userUnlocked from column 22, which
        // lets this entity be read from a wider cursor whose earlier columns belong to another
        // table.
        OrderRecord entity = new OrderRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // disableEmail
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // displayOrder
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // instanceId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // password
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // projectId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // shareStatus
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestampCreated
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestampUpdated
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // privateId
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // groupId
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // parentId
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // hidden
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // userUnlocked
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrderRecord entity, int offset) {
        // Every field is overwritten, including being set back to null when its column is NULL, so
        // nothing from the entity's earlier state survives; only each column number has to match
        // its ordinal.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisableEmail(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDisplayOrder(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProjectId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setShareStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestampCreated(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestampUpdated(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPrivateId(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setGroupId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setParentId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setHidden(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setUserUnlocked(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OrderRecord entity, long rowId) {
        // Receives the rowid produced by the insert; since _id aliases the rowid, it is the new
        // key, and storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        // The returned key is what AbstractDao uses for the entity after the insert, so it must
        // equal the id just set.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrderRecord entity) {
        // Gives null both for a null entity and for an entity not yet inserted, whose id is still
        // null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderRecord entity) {
        // Unlike getKey, this calls getId directly, so a null entity throws NullPointerException;
        // an entity with a null id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be changed in place
        // through their setters, as updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
