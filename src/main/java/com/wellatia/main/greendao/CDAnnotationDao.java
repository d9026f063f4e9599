/*
 * Maps WordcloudRecord objects to rows of the CDANNOTATION SQLite table for greenDAO's generic
 * insert, update, load and key handling. Each of the 17 record fields is tied to one column by
 * position. Property ordinal n is the cursor offset n read by both readEntity methods and the
 * statement index n+1 bound by both bindValues methods. The CREATE TABLE column list, the
 * Properties constants and these four methods must therefore change together. The record id is the
 * table's _id key and is filled in from the SQLite row id after an insert.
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
 * The Long type argument is the key type used by readKey, getKey and updateKeyAfterInsert.
 */
public class CDAnnotationDao extends AbstractDao<WordcloudRecord, Long> {

    /**
     * The table name is also written literally inside the SQL strings below, so renaming the table
     * needs both places changed.
     */
    public static final String TABLENAME = "CDANNOTATION";

    /**
     * Column properties of the CDANNOTATION table.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. keyId
         * is the only property flagged as primary key and maps to "_id", and each ordinal equals
         * the column's position in createTable.
         */
        public final static Property keyId = new Property(0, Long.class, "id", true, "_id");
        public final static Property annotationId = new Property(1, Integer.class, "annotationid", false, "ANNOTATIONID");
        public final static Property contentId = new Property(2, Integer.class, "contentid", false, "CONTENTID");
        public final static Property message = new Property(3, String.class, "message", false, "MESSAGE");
        public final static Property page = new Property(4, Integer.class, "page", false, "PAGE");
        public final static Property userId = new Property(5, Integer.class, "userid", false, "USERID");
        public final static Property timestampCreated = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property posX = new Property(7, Integer.class, "x", false, "X");
        public final static Property posY = new Property(8, Integer.class, "y", false, "Y");
        public final static Property shareStatus = new Property(9, Integer.class, "sharestatus", false, "SHARESTATUS");
        public final static Property parentId = new Property(10, Integer.class, "parentid", false, "PARENTID");
        public final static Property type = new Property(11, Integer.class, "type", false, "TYPE");
        public final static Property timestampShared = new Property(12, Integer.class, "timestamp_shared", false, "TIMESTAMP_SHARED");
        public final static Property instanceId = new Property(13, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property isSynced = new Property(14, Integer.class, "issynced", false, "ISSYNCED");
        public final static Property isChosen = new Property(15, Integer.class, "ischosen", false, "ISCHOSEN");
        public final static Property timestampUpdated = new Property(16, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");

    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Properties implements this interface, so these names can also be reached as
         * Properties.Name and give the same Property objects. Shared and Status both resolve to
         * SHARESTATUS, Deleted to PARENTID, Selected to ISCHOSEN and SortOrder to
         * TIMESTAMP_CREATED.
         */
        Property AnnotationId = Properties.annotationId;
        Property ContentId = Properties.contentId;
        Property Deleted = Properties.parentId;
        Property InstanceId = Properties.instanceId;
        Property Page = Properties.page;
        Property Selected = Properties.isChosen;
        Property Shared = Properties.shareStatus;
        Property SortOrder = Properties.timestampCreated;
        Property Status = Properties.shareStatus;
        Property UserId = Properties.userId;
        Property X = Properties.posX;
        Property Y = Properties.posY;
    }


    /**
     * Both arguments go straight to AbstractDao; this class keeps no state of its own.
     */
    public CDAnnotationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is placed before the table name and before every index name. With
        // ifNotExists true, the whole call can therefore run against a schema that already exists
        // without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY makes _id SQLite's row-id alias. Inserting with _id left NULL
        // lets SQLite choose the key, which updateKeyAfterInsert then copies into the record.
        db.execSQL("CREATE TABLE " + constraint + "\"CDANNOTATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ANNOTATIONID\" INTEGER," + // 1: annotationid
                "\"CONTENTID\" INTEGER," + // 2: contentid
                "\"MESSAGE\" TEXT," + // 3: message
                "\"PAGE\" INTEGER," + // 4: page
                "\"USERID\" INTEGER," + // 5: userid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestamp_created
                "\"X\" INTEGER," + // 7: x
                "\"Y\" INTEGER," + // 8: y
                "\"SHARESTATUS\" INTEGER," + // 9: sharestatus
                "\"PARENTID\" INTEGER," + // 10: parentid
                "\"TYPE\" INTEGER," + // 11: type
                "\"TIMESTAMP_SHARED\" INTEGER," + // 12: timestamp_shared
                "\"INSTANCEID\" INTEGER," + // 13: instanceid
                "\"ISSYNCED\" INTEGER," + // 14: issynced
                "\"ISCHOSEN\" INTEGER," + // 15: ischosen
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 16: timestamp_updated

        // Additional Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDANNOTATION_ANNOTATIONID ON CDANNOTATION (\"ANNOTATIONID\" ASC);");
        // Together with the ANNOTATIONID index above, these indexes cover lookups on four columns.
        // SQLite removes them automatically when dropTable drops the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDANNOTATION_CONTENTID ON CDANNOTATION (\"CONTENTID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDANNOTATION_USERID ON CDANNOTATION (\"USERID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDANNOTATION_PARENTID ON CDANNOTATION (\"PARENTID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an error when the table was never created.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDANNOTATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WordcloudRecord entity) {
        // clearBindings resets every parameter to NULL first. A null field then simply stays
        // unbound and is written as NULL; without the reset, a reused statement could keep a value
        // from the previous entity.
        stmt.clearBindings();

        // Parameter indexes start at 1 in SQLite, so each field is bound at its ordinal plus one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each record getter is paired with one fixed parameter index. Here the record's
        // instanceId is bound at index 2, the ANNOTATIONID column, and readEntity reads offset 1
        // back into instanceId, so the value survives the round trip. Example: a record with title
        // "Q" and numWords 3 is stored as MESSAGE "Q" and PAGE 3, and is loaded back as title "Q"
        // and numWords 3.
        Integer annotationid = entity.getInstanceId();
        if (annotationid != null) {
            stmt.bindLong(2, annotationid);
        }

        Integer contentid = entity.getGroupId();
        if (contentid != null) {
            stmt.bindLong(3, contentid);
        }

        String message = entity.getTitle();
        if (message != null) {
            stmt.bindString(4, message);
        }

        // Boxed Integer values are unboxed and widened to long for bindLong and stored in INTEGER
        // columns.
        Integer page = entity.getNumWords();
        if (page != null) {
            stmt.bindLong(5, page);
        }


        Integer userid = entity.getNumChars();
        if (userid != null) {
            stmt.bindLong(6, userid);
        }

        Integer timestampCreated = entity.getDisplayOrder();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }


        // Indexes 8 and 9, the X and Y columns, receive the record's active and projected values.
        Integer x = entity.getActive();
        if (x != null) {
            stmt.bindLong(8, x);
        }

        Integer y = entity.getProjected();
        if (y != null) {
            stmt.bindLong(9, y);
        }

        Integer shareStatus = entity.getTimestampActivated();
        if (shareStatus != null) {
            stmt.bindLong(10, shareStatus);
        }

        Integer parentId = entity.getTimestampFrozen();
        if (parentId != null) {
            stmt.bindLong(11, parentId);
        }

        Integer type = entity.getTimestampGenerated();
        if (type != null) {
            stmt.bindLong(12, type);
        }

        Integer timestampShared = entity.getTimestampCreated();
        if (timestampShared != null) {
            stmt.bindLong(13, timestampShared);
        }

        Integer instanceId = entity.getTimestampUpdated();
        if (instanceId != null) {
            stmt.bindLong(14, instanceId);
        }

        Integer isSynced = entity.getExtraOne();
        if (isSynced != null) {
            stmt.bindLong(15, isSynced);
        }

        Integer isChosen = entity.getExtraTwo();
        if (isChosen != null) {
            stmt.bindLong(16, isChosen);
        }

        Integer timestampUpdated = entity.getExtraThree();
        if (timestampUpdated != null) {
            stmt.bindLong(17, timestampUpdated);
        }

    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's own SQLiteStatement. The
     * two overloads must be edited identically or rows will be written differently depending on
     * which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WordcloudRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer annotationid = entity.getInstanceId();
        if (annotationid != null) {
            stmt.bindLong(2, annotationid);
        }

        Integer contentid = entity.getGroupId();
        if (contentid != null) {
            stmt.bindLong(3, contentid);
        }

        String message = entity.getTitle();
        if (message != null) {
            stmt.bindString(4, message);
        }

        Integer page = entity.getNumWords();
        if (page != null) {
            stmt.bindLong(5, page);
        }


        Integer userid = entity.getNumChars();
        if (userid != null) {
            stmt.bindLong(6, userid);
        }

        Integer timestampCreated = entity.getDisplayOrder();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }


        Integer x = entity.getActive();
        if (x != null) {
            stmt.bindLong(8, x);
        }

        Integer y = entity.getProjected();
        if (y != null) {
            stmt.bindLong(9, y);
        }

        Integer shareStatus = entity.getTimestampActivated();
        if (shareStatus != null) {
            stmt.bindLong(10, shareStatus);
        }

        Integer parentId = entity.getTimestampFrozen();
        if (parentId != null) {
            stmt.bindLong(11, parentId);
        }

        Integer type = entity.getTimestampGenerated();
        if (type != null) {
            stmt.bindLong(12, type);
        }

        Integer timestampShared = entity.getTimestampCreated();
        if (timestampShared != null) {
            stmt.bindLong(13, timestampShared);
        }

        Integer instanceId = entity.getTimestampUpdated();
        if (instanceId != null) {
            stmt.bindLong(14, instanceId);
        }

        Integer isSynced = entity.getExtraOne();
        if (isSynced != null) {
            stmt.bindLong(15, isSynced);
        }

        Integer isChosen = entity.getExtraTwo();
        if (isChosen != null) {
            stmt.bindLong(16, isChosen);
        }

        Integer timestampUpdated = entity.getExtraThree();
        if (timestampUpdated != null) {
            stmt.bindLong(17, timestampUpdated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, and the key is the first
        // of them; an SQL NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WordcloudRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the WordcloudRecord constructor order, which matches the column order.
        // Every column is checked with isNull, so an SQL NULL becomes a null field rather than the
        // 0 that getInt would return.
        WordcloudRecord entity = new WordcloudRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // groupId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // numWords
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // numChars
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayOrder
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // active
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // projected
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timestampActivated
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestampFrozen
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestampGenerated
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestampCreated
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // timestampUpdated
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // extraOne
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // extraTwo
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // extraThree
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WordcloudRecord entity, int offset) {
        // Fills an existing record in place instead of constructing a new one, using the same
        // offsets and null handling as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNumWords(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNumChars(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDisplayOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setActive(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setProjected(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTimestampActivated(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestampFrozen(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestampGenerated(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestampCreated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTimestampUpdated(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setExtraOne(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setExtraTwo(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setExtraThree(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
    }

    @Override
    protected final Long updateKeyAfterInsert(WordcloudRecord entity, long rowId) {
        // Copies the row id SQLite assigned into the record. Because _id aliases the row id, this
        // value is also the primary key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WordcloudRecord entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WordcloudRecord entity) {
        // Reports whether the record already carries an id; a record with a null id has its key
        // assigned on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks rows of this type as updatable in place by greenDAO, not
        // insert-only.
        return true;
    }
}
