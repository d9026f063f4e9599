/*
 * Maps RecordTwenty objects to rows of the CDCANVAS SQLite table for greenDAO, which calls these
 * methods when inserting, loading and refreshing rows. Properties gives each of the twenty columns
 * a Property whose ordinal is the column's position. That same position sets the CREATE TABLE
 * order, the 1-based bind indexes and the cursor offsets, so all four must change together. Writes
 * go through bindValues, reads go through readEntity, and after an insert updateKeyAfterInsert
 * copies the SQLite row id into the entity. The record numbers its getters separately for each
 * type, so FILENAME, MESSAGE and PHOTOS are text1, text2 and text3.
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
 * DAO for table "CDCANVAS".
*/
public class CDCanvasDao extends AbstractDao<RecordTwenty, Long> {

    /**
     * Name of the table. createTable, dropTable and both index statements spell it literally, so
     * renaming it means changing those strings too.
     */
    public static final String TABLENAME = "CDCANVAS";

    /**
     * Properties of entity RecordTwenty, one per column.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. id is the only key and maps to _id. Each ordinal equals the column's
         * position in createTable, its bind index minus one, and its distance from readEntity's
         * offset.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property active = new Property(1, Integer.class, "active", false, "ACTIVE");
        public final static Property approvalStatus = new Property(2, Integer.class, "approvalstatus", false, "APPROVALSTATUS");
        public final static Property canvasId = new Property(3, Integer.class, "canvasid", false, "CANVASID");
        public final static Property fileName = new Property(4, String.class, "filename", false, "FILENAME");
        public final static Property instanceId = new Property(5, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property likes = new Property(6, Integer.class, "likes", false, "LIKES");
        public final static Property message = new Property(7, String.class, "message", false, "MESSAGE");
        public final static Property roomId = new Property(8, Integer.class, "roomid", false, "ROOMID");
        /**
         * The timestamp columns, like every other non-key number here, are Integer, so they are
         * read with getInt and hold 32-bit values; only id uses Long.
         */
        public final static Property timestampCreated = new Property(9, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampModerated = new Property(10, Integer.class, "timestamp_moderated", false, "TIMESTAMP_MODERATED");
        public final static Property userId = new Property(11, Integer.class, "userid", false, "USERID");
        public final static Property liked = new Property(12, Integer.class, "liked", false, "LIKED");
        public final static Property userRead = new Property(13, Integer.class, "userread", false, "USERREAD");
        /**
         * likeCount and commentCount are stored under underscored column names, LIKE_COUNT and
         * COMMENT_COUNT, while most other columns are simply upper-cased.
         */
        public final static Property likeCount = new Property(14, Integer.class, "likeCount", false, "LIKE_COUNT");
        public final static Property commentCount = new Property(15, Integer.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property photos = new Property(16, String.class, "photos", false, "PHOTOS");
        public final static Property parentId = new Property(17, Integer.class, "parentid", false, "PARENTID");
        public final static Property displayOrder = new Property(18, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property timestampUpdated = new Property(19, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Because Properties implements this interface, Properties.CanvasId and
         * Properties.canvasId are the same Property object, so a condition built from either name
         * targets the CANVASID column.
         */
        Property CanvasId = Properties.canvasId;
        Property CreatedAt = Properties.timestampCreated;
        Property InstanceId = Properties.instanceId;
        Property ParentId = Properties.parentId;
        Property RoomId = Properties.roomId;
        /**
         * Status is the alias for the APPROVALSTATUS column, and CreatedAt above points to
         * TIMESTAMP_CREATED.
         */
        Property Status = Properties.approvalStatus;
        Property UserId = Properties.userId;
    }

    /**
     * greenDAO passes in the DaoConfig for this table, which holds its column info and statement
     * cache, along with the owning session. Both go straight to AbstractDao.
     */
    public CDCanvasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the prefix "IF NOT EXISTS " goes into the table statement and both
        // index statements. Calling this on a database that already has them then does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id, so inserting
        // with a null id lets SQLite assign the next value. The column order here must match the
        // Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCANVAS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVE\" INTEGER," + // 1: active
                "\"APPROVALSTATUS\" INTEGER," + // 2: approvalStatus
                "\"CANVASID\" INTEGER," + // 3: canvasId
                "\"FILENAME\" TEXT," + // 4: fileName
                "\"INSTANCEID\" INTEGER," + // 5: instanceId
                "\"LIKES\" INTEGER," + // 6: likes
                "\"MESSAGE\" TEXT," + // 7: message
                "\"ROOMID\" INTEGER," + // 8: roomId
                "\"TIMESTAMP_CREATED\" INTEGER," + // 9: timestampCreated
                "\"TIMESTAMP_MODERATED\" INTEGER," + // 10: timestampModerated
                "\"USERID\" INTEGER," + // 11: userId
                "\"LIKED\" INTEGER," + // 12: liked
                "\"USERREAD\" INTEGER," + // 13: userRead
                "\"LIKE_COUNT\" INTEGER," + // 14: likeCount
                "\"COMMENT_COUNT\" INTEGER," + // 15: commentCount
                "\"PHOTOS\" TEXT," + // 16: photos
                "\"PARENTID\" INTEGER," + // 17: parentId
                "\"DISPLAYORDER\" INTEGER," + // 18: displayOrder
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 19: timestampUpdated
        // The two indexes cover APPROVALSTATUS and CANVASID, the columns behind the Status and
        // CanvasId aliases. They must run after the table statement, because CREATE INDEX needs
        // the table to exist.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCANVAS_APPROVALSTATUS ON CDCANVAS" +
                " (\"APPROVALSTATUS\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCANVAS_CANVASID ON CDCANVAS" +
                " (\"CANVASID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite fails when the table is absent. Dropping the table also removes
        // its two indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCANVAS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordTwenty entity) {
        // greenDAO reuses prepared statements, and the null fields below are skipped rather than
        // bound. Clearing first is what makes a null field become SQL NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one more than the Property ordinal: id (ordinal 0) goes to
        // index 1, canvasId (ordinal 3) to index 4. A null id stays unbound, so the insert gets a
        // generated row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer values widen to long for bindLong, and every int fits, so no range check is
        // needed.
        Integer active = entity.getInteger1();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer approvalStatus = entity.getInteger2();
        if (approvalStatus != null) {
            stmt.bindLong(3, approvalStatus);
        }
 
        Integer canvasId = entity.getInteger3();
        if (canvasId != null) {
            stmt.bindLong(4, canvasId);
        }
 
        // Text columns use bindString. An empty string is bound as-is and stored as empty text,
        // which is distinct from NULL.
        String fileName = entity.getText1();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
 
        Integer instanceId = entity.getInteger4();
        if (instanceId != null) {
            stmt.bindLong(6, instanceId);
        }
 
        Integer likes = entity.getInteger5();
        if (likes != null) {
            stmt.bindLong(7, likes);
        }
 
        String message = entity.getText2();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        Integer roomId = entity.getInteger6();
        if (roomId != null) {
            stmt.bindLong(9, roomId);
        }
 
        Integer timestampCreated = entity.getInteger7();
        if (timestampCreated != null) {
            stmt.bindLong(10, timestampCreated);
        }
 
        Integer timestampModerated = entity.getInteger8();
        if (timestampModerated != null) {
            stmt.bindLong(11, timestampModerated);
        }
 
        Integer userId = entity.getInteger9();
        if (userId != null) {
            stmt.bindLong(12, userId);
        }
 
        Integer liked = entity.getInteger10();
        if (liked != null) {
            stmt.bindLong(13, liked);
        }
 
        Integer userRead = entity.getInteger11();
        if (userRead != null) {
            stmt.bindLong(14, userRead);
        }
 
        Integer likeCount = entity.getInteger12();
        if (likeCount != null) {
            stmt.bindLong(15, likeCount);
        }
 
        Integer commentCount = entity.getInteger13();
        if (commentCount != null) {
            stmt.bindLong(16, commentCount);
        }
 
        // photos is the third text field; its ordinal is 16, so it binds at index 17.
        String photos = entity.getText3();
        if (photos != null) {
            stmt.bindString(17, photos);
        }
 
        Integer parentId = entity.getInteger14();
        if (parentId != null) {
            stmt.bindLong(18, parentId);
        }
 
        Integer displayOrder = entity.getInteger15();
        if (displayOrder != null) {
            stmt.bindLong(19, displayOrder);
        }
 
        Integer timestampUpdated = entity.getInteger16();
        if (timestampUpdated != null) {
            // timestampUpdated is the last column, so index 20 is the highest bind position.
            stmt.bindLong(20, timestampUpdated);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but for Android's raw
     * SQLiteStatement. AbstractDao declares both, so any column change must be made in both with
     * the same indexes and order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordTwenty entity) {
        // Cleared for the same reason as in the other overload: skipped nulls would otherwise keep
        // earlier values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer active = entity.getInteger1();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer approvalStatus = entity.getInteger2();
        if (approvalStatus != null) {
            stmt.bindLong(3, approvalStatus);
        }
 
        Integer canvasId = entity.getInteger3();
        if (canvasId != null) {
            stmt.bindLong(4, canvasId);
        }
 
        String fileName = entity.getText1();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
 
        Integer instanceId = entity.getInteger4();
        if (instanceId != null) {
            stmt.bindLong(6, instanceId);
        }
 
        Integer likes = entity.getInteger5();
        if (likes != null) {
            stmt.bindLong(7, likes);
        }
 
        String message = entity.getText2();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        Integer roomId = entity.getInteger6();
        if (roomId != null) {
            stmt.bindLong(9, roomId);
        }
 
        Integer timestampCreated = entity.getInteger7();
        if (timestampCreated != null) {
            stmt.bindLong(10, timestampCreated);
        }
 
        Integer timestampModerated = entity.getInteger8();
        if (timestampModerated != null) {
            stmt.bindLong(11, timestampModerated);
        }
 
        Integer userId = entity.getInteger9();
        if (userId != null) {
            stmt.bindLong(12, userId);
        }
 
        Integer liked = entity.getInteger10();
        if (liked != null) {
            stmt.bindLong(13, liked);
        }
 
        Integer userRead = entity.getInteger11();
        if (userRead != null) {
            stmt.bindLong(14, userRead);
        }
 
        Integer likeCount = entity.getInteger12();
        if (likeCount != null) {
            stmt.bindLong(15, likeCount);
        }
 
        Integer commentCount = entity.getInteger13();
        if (commentCount != null) {
            stmt.bindLong(16, commentCount);
        }
 
        String photos = entity.getText3();
        if (photos != null) {
            stmt.bindString(17, photos);
        }
 
        Integer parentId = entity.getInteger14();
        if (parentId != null) {
            stmt.bindLong(18, parentId);
        }
 
        Integer displayOrder = entity.getInteger15();
        if (displayOrder != null) {
            stmt.bindLong(19, displayOrder);
        }
 
        Integer timestampUpdated = entity.getInteger16();
        if (timestampUpdated != null) {
            stmt.bindLong(20, timestampUpdated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, which lets a wider joined
        // row be read. The key is always at offset + 0, and the method returns null when _id is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordTwenty readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so a NULL becomes null rather than a number
        // read from the cursor. Arguments follow column order 0 to 19; for example, with offset 2,
        // fileName (column 4) is read from cursor index 6.
        RecordTwenty entity = new RecordTwenty(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // active
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // approvalStatus
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // canvasId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // instanceId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // likes
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // message
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // roomId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timestampCreated
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestampModerated
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // userId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // liked
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // userRead
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // likeCount
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // commentCount
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // photos
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // parentId
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // displayOrder
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19) // timestampUpdated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordTwenty entity, int offset) {
        // Refreshes an existing object in place using the same column-to-field mapping as the
        // constructor path. Every field is overwritten, so a NULL column sets its field back to
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInteger3(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // Column 4 (FILENAME) goes to text1, which shows that the setter numbers follow a separate
        // count per type, not the column ordinal.
        entity.setText1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInteger4(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInteger5(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setText2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInteger6(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setInteger7(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInteger8(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setInteger9(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setInteger10(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setInteger11(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setInteger12(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setInteger13(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setText3(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInteger14(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setInteger15(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setInteger16(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecordTwenty entity, long rowId) {
        // rowId is the value SQLite returned for the insert; storing it lets later operations on
        // this same object find its row by key. For example, inserting into an empty table with a
        // null id gives row id 1, which becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecordTwenty entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordTwenty entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument. A false result
        // means no id has been set yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO the entity is mutable. The setter-based readEntity and
        // updateKeyAfterInsert rely on that.
        return true;
    }

}
