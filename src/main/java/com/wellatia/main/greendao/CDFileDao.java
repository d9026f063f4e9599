/*
 * Stores Team objects in the CDFILE table through greenDAO's AbstractDao, keyed by the Long _id
 * column. createTable builds the twelve-column table and two indexes. bindValues copies a Team's
 * getters into statement positions 1 to 12, and the two readEntity methods copy cursor columns
 * offset+0 to offset+11 back through the constructor or the setters. The Properties ordinals, the
 * CREATE TABLE column order, the bind positions (ordinal plus one) and the cursor offsets must
 * stay in step, so adding or moving a column means changing all of them, in both bindValues
 * overloads.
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
 * DAO for table "CDFILE".
 */
public class CDFileDao extends AbstractDao<Team, Long> {

    /**
     * The index statements use this name unquoted and the table statements quote it; keep every
     * use equal to this value.
     */
    public static final String TABLENAME = "CDFILE";

    /**
     * Properties of entity Team.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are the ordinal, Java type, property name, primary-key flag and column name;
         * only _id is the key. Each ordinal is the column's place in createTable and the offset
         * readEntity adds.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileId = new Property(1, Integer.class, "fileid", false, "FILEID");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Filename = new Property(3, String.class, "filename", false, "FILENAME");
        public final static Property Filetype = new Property(4, String.class, "filetype", false, "FILETYPE");
        public final static Property ParentId = new Property(5, Integer.class, "parentid", false, "PARENTID");
        public final static Property ParentType = new Property(6, Integer.class, "parenttype", false, "PARENTTYPE");
        public final static Property Filesize = new Property(7, Integer.class, "filesize", false, "FILESIZE");
        public final static Property Checksum = new Property(8, String.class, "checksum", false, "CHECKSUM");
        public final static Property UploaderId = new Property(9, Integer.class, "uploaderid", false, "UPLOADERID");
        public final static Property TimestampCreated = new Property(10, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(11, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    /**
     * Hands the config and session to AbstractDao, which runs the shared insert, load and query
     * work through the overrides below.
     */
    public CDFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, createTable(db, true) issues CREATE TABLE IF NOT EXISTS "CDFILE"
        // (...), and both CREATE INDEX statements get the same clause, so running it on an
        // existing schema does not fail. With false, an existing table or index makes the
        // statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's row id, so an insert with no id
        // bound gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"CDFILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FILEID\" INTEGER," + // 1: fileId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"FILENAME\" TEXT," + // 3: filename
                "\"FILETYPE\" TEXT," + // 4: filetype
                "\"PARENTID\" INTEGER," + // 5: parentId
                "\"PARENTTYPE\" INTEGER," + // 6: parentType
                "\"FILESIZE\" INTEGER," + // 7: filesize
                "\"CHECKSUM\" TEXT," + // 8: checksum
                "\"UPLOADERID\" INTEGER," + // 9: uploaderId
                "\"TIMESTAMP_CREATED\" INTEGER," + // 10: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 11: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFILE_INSTANCEID ON CDFILE" +
                " (\"INSTANCEID\" ASC);");
        // Second index, on PARENTID; together with the INSTANCEID index above, lookups filtered by
        // either column can use an index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFILE_PARENTID ON CDFILE" +
                " (\"PARENTID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDFILE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Team entity) {
        // Clears earlier bindings so a reused statement does not carry a previous entity's values;
        // each null field below is then skipped and reaches SQLite as NULL.
        stmt.clearBindings();

        // Position 1 is _id; when the id is null nothing is bound and SQLite assigns the row id on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Positions are 1-based, so each one is the Property ordinal plus one: getFileId() goes to
        // 2 (FILEID), getInstanceId() to 3, and so on up to getTimestampUpdated() at 12. The local
        // variable names do not name the columns, so follow the getters.
        Integer parentId = entity.getFileId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }

        Integer sortOrder = entity.getInstanceId();
        if (sortOrder != null) {
            stmt.bindLong(3, sortOrder);
        }

        String title = entity.getFilename();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String subtitle = entity.getFiletype();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }

        Integer width = entity.getParentId();
        if (width != null) {
            stmt.bindLong(6, width);
        }

        Integer height = entity.getParentType();
        if (height != null) {
            stmt.bindLong(7, height);
        }

        Integer depth = entity.getFilesize();
        if (depth != null) {
            stmt.bindLong(8, depth);
        }

        // getChecksum() goes to position 9, the CHECKSUM TEXT column, through bindString rather
        // than bindLong.
        String note = entity.getChecksum();
        if (note != null) {
            stmt.bindString(9, note);
        }

        Integer startDay = entity.getUploaderId();
        if (startDay != null) {
            stmt.bindLong(10, startDay);
        }

        Integer endDay = entity.getTimestampCreated();
        if (endDay != null) {
            stmt.bindLong(11, endDay);
        }

        Integer count = entity.getTimestampUpdated();
        if (count != null) {
            stmt.bindLong(12, count);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, written against Android's SQLiteStatement;
     * the two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Team entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer parentId = entity.getFileId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }

        Integer sortOrder = entity.getInstanceId();
        if (sortOrder != null) {
            stmt.bindLong(3, sortOrder);
        }

        String title = entity.getFilename();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String subtitle = entity.getFiletype();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }

        Integer width = entity.getParentId();
        if (width != null) {
            stmt.bindLong(6, width);
        }

        Integer height = entity.getParentType();
        if (height != null) {
            stmt.bindLong(7, height);
        }

        Integer depth = entity.getFilesize();
        if (depth != null) {
            stmt.bindLong(8, depth);
        }

        String note = entity.getChecksum();
        if (note != null) {
            stmt.bindString(9, note);
        }

        Integer startDay = entity.getUploaderId();
        if (startDay != null) {
            stmt.bindLong(10, startDay);
        }

        Integer endDay = entity.getTimestampCreated();
        if (endDay != null) {
            stmt.bindLong(11, endDay);
        }

        Integer count = entity.getTimestampUpdated();
        if (count != null) {
            stmt.bindLong(12, count);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block and returns null, not a
        // number, when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Team readEntity(Cursor cursor, int offset) {
        // Builds the Team through its twelve-argument constructor, taking argument i from column
        // offset+i. offset is where this entity's columns start in the cursor, 0 for a plain
        // query. Each column is checked with isNull first, so a NULL column gives null instead of
        // a number.
        Team entity = new Team( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sortOrder
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subtitle
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // width
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // height
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // depth
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // note
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // startDay
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // endDay
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Team entity, int offset) {
        // Refills an existing Team in place with the same column-to-field mapping as the
        // constructor path, overwriting every field, with null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFilename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFiletype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setParentType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFilesize(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setChecksum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUploaderId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestampCreated(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestampUpdated(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(Team entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so later updates and deletes
        // address the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Team entity) {
        // Null-safe: a null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Team entity) {
        // Unlike getKey, this dereferences entity without a check, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements for Team objects.
        return true;
    }

}
