/*
 * Stores Member objects in the CDFILE_TRANSLATION table through greenDAO's AbstractDao, keyed by
 * the Long _id column. createTable creates nine columns plus indexes on INSTANCEID and OBJECTID.
 * bindValues writes Member getters to positions 1 to 9, and the two readEntity methods read
 * columns offset+0 to offset+8 back. PropertyAliases adds a second set of names that point at the
 * same Property objects as Properties, so query code can use either name for a column.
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
 * DAO for table "CDFILE_TRANSLATION".
 */
public class CDFileTranslationDao extends AbstractDao<Member, Long> {

    public static final String TABLENAME = "CDFILE_TRANSLATION";

    /**
     * Properties of entity Member.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The ordinal is the column's place in createTable; the bind position is the ordinal plus
         * one, and the cursor column is offset plus the ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, Integer.class, "objectid", false, "OBJECTID");
        public final static Property LanguageId = new Property(2, Integer.class, "languageid", false, "LANGUAGEID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property InstanceId = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property TimestampCreated = new Property(5, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        /**
         * On the entity side, this column is read through getName and written through setName, as
         * bindValues and readEntity show.
         */
        public final static Property Filename = new Property(7, String.class, "filename", false, "FILENAME");
        public final static Property OriginalFilename = new Property(8, String.class, "originalfilename", false, "ORIGINALFILENAME");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Interface fields are implicitly public static final, and these reuse the existing
         * Property instances: RecordId and ItemId both resolve to OBJECTID, TableName to TYPE, and
         * EventId to LANGUAGEID. Because Properties implements this interface, Properties.RecordId
         * compiles as well.
         */
        Property RecordId = Properties.ObjectId;
        Property ItemId = Properties.ObjectId;
        Property TableName = Properties.Type;
        Property EventId = Properties.LanguageId;
    }


    public CDFileTranslationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, IF NOT EXISTS applies to the table and to both indexes, so a repeat call
        // leaves an existing schema as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDFILE_TRANSLATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OBJECTID\" INTEGER," + // 1: objectId
                "\"LANGUAGEID\" INTEGER," + // 2: languageId
                "\"TYPE\" TEXT," + // 3: type
                "\"INSTANCEID\" INTEGER," + // 4: instanceId
                "\"TIMESTAMP_CREATED\" INTEGER," + // 5: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 6: timestampUpdated
                "\"FILENAME\" TEXT," + // 7: filename
                "\"ORIGINALFILENAME\" TEXT);"); // 8: originalFilename
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFILE_TRANSLATION_INSTANCEID ON CDFILE_TRANSLATION" +
                " (\"INSTANCEID\" ASC);");
        // Index on OBJECTID, the column that RecordId and ItemId also name, beside the INSTANCEID
        // index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFILE_TRANSLATION_OBJECTID ON CDFILE_TRANSLATION" +
                " (\"OBJECTID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the drop fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDFILE_TRANSLATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Member entity) {
        // Clearing first keeps values bound for an earlier entity on a reused statement from
        // leaking in; null fields are skipped and stay NULL.
        stmt.clearBindings();

        // Left unbound when null, so SQLite assigns _id as the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // getObjectId() goes to position 2 (OBJECTID) and getLanguageId() to 3 (LANGUAGEID); the
        // local names do not describe the columns, so follow the getters.
        Integer age = entity.getObjectId();
        if (age != null) {
            stmt.bindLong(2, age);
        }

        Integer groupId = entity.getLanguageId();
        if (groupId != null) {
            stmt.bindLong(3, groupId);
        }

        // getType() is the only text value among the first seven columns, bound at 4 with
        // bindString.
        String phone = entity.getType();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        Integer userId = entity.getInstanceId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }

        Integer level = entity.getTimestampCreated();
        if (level != null) {
            stmt.bindLong(6, level);
        }

        Integer gender = entity.getTimestampUpdated();
        if (gender != null) {
            stmt.bindLong(7, gender);
        }

        // getName() fills position 8, the FILENAME column, and getOriginalFilename() fills
        // position 9, ORIGINALFILENAME.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }

        String email = entity.getOriginalFilename();
        if (email != null) {
            stmt.bindString(9, email);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; keep the two
     * in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Member entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer age = entity.getObjectId();
        if (age != null) {
            stmt.bindLong(2, age);
        }

        Integer groupId = entity.getLanguageId();
        if (groupId != null) {
            stmt.bindLong(3, groupId);
        }

        String phone = entity.getType();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        Integer userId = entity.getInstanceId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }

        Integer level = entity.getTimestampCreated();
        if (level != null) {
            stmt.bindLong(6, level);
        }

        Integer gender = entity.getTimestampUpdated();
        if (gender != null) {
            stmt.bindLong(7, gender);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }

        String email = entity.getOriginalFilename();
        if (email != null) {
            stmt.bindString(9, email);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than a number when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Member readEntity(Cursor cursor, int offset) {
        // Passes columns offset+0 to offset+8 in order to the nine-argument Member constructor;
        // isNull is checked before each get, so NULL columns become null.
        Member entity = new Member( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // age
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // level
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // gender
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // email
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Member entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLanguageId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampCreated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampUpdated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        // Column 7, FILENAME, lands in the entity through setName.
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOriginalFilename(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Member entity, long rowId) {
        // Stores the row id from the insert so the same entity can later be updated or deleted.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Member entity) {
        if(entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Member entity) {
        // Needs a non-null entity, since getId is called without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao run updates for Member objects.
        return true;
    }

}
