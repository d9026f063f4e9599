/*
 * Maps StatRecord objects to rows of the CDPERSONNEL_CATEGORY_FIELD_TEXT table, with the Long _id
 * as the key, using the same greenDAO AbstractDao hooks. createTable builds the seven-column table
 * plus indexes on INSTANCEID and PERSONNELID, and dropTable removes it. Writes go through
 * bindValues (parameters 1 to 7) and reads go through readKey and readEntity (cursor columns
 * offset to offset+6). After an insert, updateKeyAfterInsert hands the generated id back to the
 * entity. Column positions are fixed across Properties, the CREATE statement and every read and
 * write method, so they must change together.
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
 * DAO for table "CDPERSONNEL_CATEGORY_FIELD_TEXT".
 */
public class CDPersonnelCategoryFieldTextDao extends AbstractDao<StatRecord, Long> {

    /**
     * The SQL below repeats this name as literal text instead of using the constant.
     */
    public static final String TABLENAME = "CDPERSONNEL_CATEGORY_FIELD_TEXT";

    /**
     * Properties of entity StatRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Each Property's leading number is its column position and equals its bind index minus
         * one. For example, Text is at position 4 and is bound at index 5. Only Id is flagged as
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SpeakerCategoryFieldId = new Property(1, Integer.class, "speakercategoryfieldid", false, "SPEAKERCATEGORYFIELDID");
        public final static Property PersonnelId = new Property(2, Integer.class, "personnelid", false, "PERSONNELID");
        public final static Property InstanceId = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Text = new Property(4, String.class, "text", false, "TEXT");
        public final static Property TimestampUpdated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property TimestampCreated = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * FieldId is the same Property object as SpeakerCategoryFieldId. Because Properties
         * implements this interface, Properties.FieldId also resolves to the
         * SPEAKERCATEGORYFIELDID column.
         */
        Property FieldId = Properties.SpeakerCategoryFieldId;
    }


    /**
     * Hands the DaoConfig and session straight to AbstractDao without storing anything itself.
     */
    public CDPersonnelCategoryFieldTextDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // This prefix is shared by the table and both index statements, so createTable(db, true)
        // can safely run against a database that already has them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The INTEGER PRIMARY KEY _id is SQLite's rowid alias and is filled in automatically when
        // inserted as NULL. TEXT holds the string value, and every other column is a nullable
        // INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPERSONNEL_CATEGORY_FIELD_TEXT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPEAKERCATEGORYFIELDID\" INTEGER," + // 1: speakerCategoryFieldId
                "\"PERSONNELID\" INTEGER," + // 2: personnelId
                "\"INSTANCEID\" INTEGER," + // 3: instanceId
                "\"TEXT\" TEXT," + // 4: text
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 5: timestampUpdated
                "\"TIMESTAMP_CREATED\" INTEGER);"); // 6: timestampCreated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_CATEGORY_FIELD_TEXT_INSTANCEID ON CDPERSONNEL_CATEGORY_FIELD_TEXT" +
                " (\"INSTANCEID\" ASC);");
        // Only INSTANCEID and PERSONNELID are indexed. Lookups by SPEAKERCATEGORYFIELDID scan the
        // table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_CATEGORY_FIELD_TEXT_PERSONNELID ON CDPERSONNEL_CATEGORY_FIELD_TEXT" +
                " (\"PERSONNELID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error. With true,
        // the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPERSONNEL_CATEGORY_FIELD_TEXT\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity's seven values into parameters 1 to 7 in column order. A null value is
     * left unbound, so it is written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StatRecord entity) {
        // Clearing first removes values left from an earlier entity, so a field that is null now
        // is stored as NULL rather than keeping the old value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Skipping a null id lets SQLite allocate the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer code = entity.getSpeakerCategoryFieldId();
        if (code != null) {
            stmt.bindLong(2, code);
        }

        Integer group = entity.getPersonnelId();
        if (group != null) {
            stmt.bindLong(3, group);
        }

        Integer mode = entity.getInstanceId();
        if (mode != null) {
            stmt.bindLong(4, mode);
        }

        String name = entity.getText();
        if (name != null) {
            // Text is the only string column and the only one using bindString.
            stmt.bindString(5, name);
        }

        Integer rank = entity.getTimestampUpdated();
        if (rank != null) {
            stmt.bindLong(6, rank);
        }

        Integer score = entity.getTimestampCreated();
        if (score != null) {
            stmt.bindLong(7, score);
        }
    }

    /**
     * This Android SQLiteStatement overload mirrors the DatabaseStatement version line for line. A
     * change in one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StatRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer code = entity.getSpeakerCategoryFieldId();
        if (code != null) {
            stmt.bindLong(2, code);
        }

        Integer group = entity.getPersonnelId();
        if (group != null) {
            stmt.bindLong(3, group);
        }

        Integer mode = entity.getInstanceId();
        if (mode != null) {
            stmt.bindLong(4, mode);
        }

        String name = entity.getText();
        if (name != null) {
            stmt.bindString(5, name);
        }

        Integer rank = entity.getTimestampUpdated();
        if (rank != null) {
            stmt.bindLong(6, rank);
        }

        Integer score = entity.getTimestampCreated();
        if (score != null) {
            stmt.bindLong(7, score);
        }
    }

    /**
     * Reads the key from the first of this entity's columns. For example, an entity whose columns
     * start at index 3 in a wider cursor has its key at column 3.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StatRecord readEntity(Cursor cursor, int offset) {
        // Creates a StatRecord from columns offset through offset+6, checking isNull on each so
        // that NULL maps to null. The argument order must match the column order.
        StatRecord entity = new StatRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // group
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // mode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // rank
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // score
        );
        return entity;
    }

    /**
     * Refreshes an existing StatRecord in place. Every field is reassigned, so a NULL column
     * clears the field, and with offset 2 the text comes from column 6.
     */
    @Override
    public void readEntity(Cursor cursor, StatRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpeakerCategoryFieldId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPersonnelId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestampUpdated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampCreated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    /**
     * Stores the rowid produced by the insert as the entity's id, so the object can be updated or
     * deleted afterwards, and returns that id as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(StatRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(StatRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity and reports whether its id is set.
     */
    @Override
    public boolean hasKey(StatRecord entity) {
        return entity.getId() != null;
    }

    /**
     * True marks StatRecord as modifiable after creation, which the key write-back and in-place
     * refresh above depend on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
