/*
 * Maps BmProfile entities to rows of the CDBM_PROFILE SQLite table through greenDAO's AbstractDao.
 * createTable builds the table with three indexes and dropTable removes it. The bindValues
 * overloads write an entity's 13 fields into statement parameters 1 to 13, and the readEntity
 * overloads read them back from cursor offsets 0 to 12. The Properties ordinals, the column list,
 * the bind indices and the cursor offsets share one order and must be changed together. The _id
 * key is generated by SQLite when left null and is written back into the entity after an insert.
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
 * DAO for table "CDBM_PROFILE".
*/
public class CDBmProfileDao extends AbstractDao<BmProfile, Long> {

    /**
     * DaoConfig looks this constant up by field name through reflection, so the name must stay
     * TABLENAME and the value must match the table used in createTable and dropTable.
     */
    public static final String TABLENAME = "CDBM_PROFILE";

    /**
     * Properties of entity BmProfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinal n is bound as parameter n + 1 and read at cursor offset + n. Only id is marked
         * as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property bmProfileId = new Property(1, Integer.class, "bmprofileid", false, "BMPROFILEID");
        public final static Property instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property userId = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property userName = new Property(4, String.class, "username", false, "USERNAME");
        public final static Property activityName = new Property(5, String.class, "activityname", false, "ACTIVITYNAME");
        public final static Property userPosition = new Property(6, String.class, "userposition", false, "USERPOSITION");
        public final static Property lookingFor = new Property(7, String.class, "lookingfor", false, "LOOKINGFOR");
        public final static Property numInterest = new Property(8, Integer.class, "numinterest", false, "NUMINTEREST");
        public final static Property image = new Property(9, String.class, "image", false, "IMAGE");
        /**
         * Worked case: isHide has ordinal 10, so it is bound as parameter 11 and read from offset
         * + 10.
         */
        public final static Property isHide = new Property(10, Integer.class, "ishide", false, "ISHIDE");
        public final static Property timestampCreated = new Property(11, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(12, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Properties implements this interface, so Properties.InstanceId and Properties.UserId are
         * the same Property objects as instanceId and userId.
         */
        Property InstanceId = Properties.instanceId;
        Property UserId = Properties.userId;
    }


    /**
     * The DaoConfig supplies the table metadata and statements that AbstractDao works with, and
     * the session is passed through unchanged.
     */
    public CDBmProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix covers the table and all three indexes, so with ifNotExists true a repeated
        // call leaves existing objects in place. With false, it fails once the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so it is the SQLite rowid and gets a generated value when
        // inserted as NULL. The other Integer properties are INTEGER columns and the String
        // properties are TEXT columns.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_PROFILE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMPROFILEID\" INTEGER," + // 1: bmProfileId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"USERID\" INTEGER," + // 3: userId
                "\"USERNAME\" TEXT," + // 4: userName
                "\"ACTIVITYNAME\" TEXT," + // 5: activityName
                "\"USERPOSITION\" TEXT," + // 6: userPosition
                "\"LOOKINGFOR\" TEXT," + // 7: lookingFor
                "\"NUMINTEREST\" INTEGER," + // 8: numInterest
                "\"IMAGE\" TEXT," + // 9: image
                "\"ISHIDE\" INTEGER," + // 10: isHide
                "\"TIMESTAMP_CREATED\" INTEGER," + // 11: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 12: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_PROFILE_BMPROFILEID ON CDBM_PROFILE" +
                " (\"BMPROFILEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_PROFILE_INSTANCEID ON CDBM_PROFILE" +
                " (\"INSTANCEID\" ASC);");
        // None of the three indexes is UNIQUE, so duplicate BMPROFILEID, INSTANCEID or USERID
        // values are accepted.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_PROFILE_USERID ON CDBM_PROFILE" +
                " (\"USERID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_PROFILE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BmProfile entity) {
        // Statements are reused by greenDAO. Clearing the bindings makes each null field below
        // store NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // Leaving parameter 1 unbound for a null id inserts NULL into _id, so SQLite assigns the
        // rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // bindLong widens the Integer to long. The parameter index is the ordinal plus one.
        Integer bmProfileId = entity.getBmProfileId();
        if (bmProfileId != null) {
            stmt.bindLong(2, bmProfileId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String activityName = entity.getActivityName();
        if (activityName != null) {
            stmt.bindString(6, activityName);
        }
 
        String userPosition = entity.getUserPosition();
        if (userPosition != null) {
            stmt.bindString(7, userPosition);
        }
 
        String lookingFor = entity.getLookingFor();
        if (lookingFor != null) {
            stmt.bindString(8, lookingFor);
        }
 
        Integer numInterest = entity.getNumInterest();
        if (numInterest != null) {
            stmt.bindLong(9, numInterest);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, image);
        }
 
        Integer isHide = entity.getIsHide();
        if (isHide != null) {
            stmt.bindLong(11, isHide);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(12, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(13, timestampUpdated);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BmProfile entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Both must bind the
        // same getters at the same indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bmProfileId = entity.getBmProfileId();
        if (bmProfileId != null) {
            stmt.bindLong(2, bmProfileId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String activityName = entity.getActivityName();
        if (activityName != null) {
            stmt.bindString(6, activityName);
        }
 
        String userPosition = entity.getUserPosition();
        if (userPosition != null) {
            stmt.bindString(7, userPosition);
        }
 
        String lookingFor = entity.getLookingFor();
        if (lookingFor != null) {
            stmt.bindString(8, lookingFor);
        }
 
        Integer numInterest = entity.getNumInterest();
        if (numInterest != null) {
            stmt.bindLong(9, numInterest);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, image);
        }
 
        Integer isHide = entity.getIsHide();
        if (isHide != null) {
            stmt.bindLong(11, isHide);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(12, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(13, timestampUpdated);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this table's columns begin in the cursor. A NULL key column gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BmProfile readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order. isNull is checked before each read, so NULL
        // columns become null fields rather than the getter's value for NULL.
        BmProfile entity = new BmProfile(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bmProfileId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // activityName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userPosition
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lookingFor
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // numInterest
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // image
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isHide
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestampCreated
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // timestampUpdated
        );
        return entity;
    }

    /**
     * Overwrites all 13 fields of an existing entity, including setting to null any field whose
     * column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, BmProfile entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBmProfileId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActivityName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserPosition(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLookingFor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNumInterest(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setImage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsHide(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestampCreated(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestampUpdated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BmProfile entity, long rowId) {
        // Stores the rowid from the insert as the entity's id. For example, a profile inserted
        // with a null id and given rowid 7 has getId() equal to 7 afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BmProfile entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must be non-null here, because its id is read without a check. The result is true
     * once an id has been assigned.
     */
    @Override
    public boolean hasKey(BmProfile entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
