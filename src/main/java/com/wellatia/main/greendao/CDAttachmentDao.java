/*
 * Maps CompactRecord objects to rows of the CDATTACHMENT SQLite table through greenDAO's
 * AbstractDao. The Properties ordinals, the createTable column list, the 1-based bind indexes in
 * both bindValues overloads and the cursor offsets in readEntity all follow one column order, from
 * id to type. A column that is added or moved must therefore change in every one of them.
 * bindValues writes an entity and readEntity builds or refills one from a query row. After an
 * insert, updateKeyAfterInsert copies the SQLite row id back into the entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "CDATTACHMENT".
*/
public class CDAttachmentDao extends org.greenrobot.greendao.AbstractDao<CompactRecord, Long> {

    /**
     * Must match the quoted table name in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "CDATTACHMENT";

    /**
     * Properties of entity CompactRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * A Property holds the ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the cursor offset used in readEntity and is one less than the bind
         * index, so ParentScheduleId at ordinal 5 binds at index 6.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property AttachmentId = new org.greenrobot.greendao.Property(1, Integer.class, "attachmentid", false, "ATTACHMENTID");
        public final static org.greenrobot.greendao.Property DisplayOrder = new org.greenrobot.greendao.Property(2, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.greendao.Property File = new org.greenrobot.greendao.Property(3, String.class, "file", false, "FILE");
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(4, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property ParentScheduleId = new org.greenrobot.greendao.Property(5, Integer.class, "parentscheduleid", false, "PARENTSCHEDULEID");
        public final static org.greenrobot.greendao.Property Password = new org.greenrobot.greendao.Property(6, String.class, "password", false, "PASSWORD");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(7, String.class, "type", false, "TYPE");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * This is the same Property object as ParentScheduleId. Because Properties implements this
         * interface, it can also be reached as Properties.SCHEDULE_ID, and both names refer to the
         * PARENTSCHEDULEID column.
         */
        org.greenrobot.greendao.Property SCHEDULE_ID = Properties.ParentScheduleId;
    }


    public CDAttachmentDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The table and both indexes use this prefix. With ifNotExists true, a rerun against an
        // existing schema skips all three statements instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's row id. An insert with a null id
        // gets a number assigned, which updateKeyAfterInsert then copies into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDATTACHMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ATTACHMENTID\" INTEGER," + // 1: attachmentid
                "\"DISPLAYORDER\" INTEGER," + // 2: displayorder
                "\"FILE\" TEXT," + // 3: file
                "\"NAME\" TEXT," + // 4: name
                "\"PARENTSCHEDULEID\" INTEGER," + // 5: parentscheduleid
                "\"PASSWORD\" TEXT," + // 6: password
                "\"TYPE\" TEXT);"); // 7: type
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDATTACHMENT_ATTACHMENTID ON CDATTACHMENT" +
                " (\"ATTACHMENTID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDATTACHMENT_PARENTSCHEDULEID ON CDATTACHMENT" +
                " (\"PARENTSCHEDULEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL throw. SQLite removes the
        // two indexes along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDATTACHMENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, CompactRecord entity) {
        // Null fields below are skipped rather than bound. Without this reset, a reused statement
        // would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bind indexes are 1-based, so attachmentid at ordinal 1 goes to index 2. The Integer
        // widens to long for bindLong.
        Integer attachmentid = entity.getAttachmentid();
        if (attachmentid != null) {
            stmt.bindLong(2, attachmentid);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(3, displayorder);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(4, file);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        Integer parentscheduleid = entity.getParentscheduleid();
        if (parentscheduleid != null) {
            stmt.bindLong(6, parentscheduleid);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CompactRecord entity) {
        // Makes the same bindings as the overload above, for a plain Android SQLiteStatement. Both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer attachmentid = entity.getAttachmentid();
        if (attachmentid != null) {
            stmt.bindLong(2, attachmentid);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(3, displayorder);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(4, file);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        Integer parentscheduleid = entity.getParentscheduleid();
        if (parentscheduleid != null) {
            stmt.bindLong(6, parentscheduleid);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. It is 0 for a plain query and
        // higher when the entity's columns follow other columns. The key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CompactRecord readEntity(Cursor cursor, int offset) {
        // isNull is checked first because the primitive getters cannot return null. With offset 2,
        // id comes from column 2 and type from column 9.
        CompactRecord entity = new CompactRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // attachmentid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // displayorder
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // file
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // parentscheduleid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // password
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompactRecord entity, int offset) {
        // Refills an entity that already exists, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttachmentid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDisplayorder(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentscheduleid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CompactRecord entity, long rowId) {
        // rowId is the new row's SQLite row id, which is _id. It is stored so later updates and
        // deletes address that row, and it is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CompactRecord entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CompactRecord entity) {
        // Reads the id directly, so entity must not be null. A null id means the entity has no row
        // yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true reports that entities of this type may be changed after creation. The
        // setter calls in updateKeyAfterInsert and the second readEntity need this.
        return true;
    }
    

}
