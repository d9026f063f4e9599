/*
 * Reads and writes SummaryRecord2 objects as rows of the CDSCREEN table through greenDAO's
 * AbstractDao, which calls the bind and read hooks here. Nine columns, from _id through
 * TIMESTAMP_DELETED, keep one fixed order across the Properties ordinals, the CREATE TABLE column
 * list, the statement parameter indexes (ordinal plus one) and the cursor positions (offset plus
 * ordinal). NAME is the one TEXT column, bound with bindString and read with getString; every
 * other non-key field is an Integer bound as a long. Null fields are left unbound and come back as
 * null, and the _id SQLite assigns on insert is copied into the entity.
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
 * DAO for table "CDSCREEN".
 */
public class CDScreenDao extends AbstractDao<SummaryRecord2, Long> {

    /**
     * The SQL below writes the table name out directly instead of reading this constant.
     */
    public static final String TABLENAME = "CDSCREEN";

    /**
     * Properties of entity SummaryRecord2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Name is the only String property; its ordinal 1 puts it second in every ordered list in
         * this class.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * The property name "default" differs from the column name IS_DEFAULT; conditions built
         * from this Property use the column name in SQL.
         */
        public final static Property IsDefault = new Property(3, Integer.class, "default", false, "IS_DEFAULT");
        public final static Property DisplayOrder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        /**
         * Deleted and TimestampDeleted are ordinary Integer columns; nothing in this DAO filters
         * rows by them, so reads return deleted-flagged rows too.
         */
        public final static Property Deleted = new Property(5, Integer.class, "deleted", false, "DELETED");
        public final static Property TimestampCreated = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property TimestampDeleted = new Property(8, Integer.class, "timestamp_deleted", false, "TIMESTAMP_DELETED");
    }


    public CDScreenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its single index get IF NOT EXISTS, so calling
        // this on a database that already has them has no effect. With false, a second run fails
        // on CREATE TABLE.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDSCREEN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"IS_DEFAULT\" INTEGER," + // 3: isDefault
                "\"DISPLAYORDER\" INTEGER," + // 4: displayOrder
                "\"DELETED\" INTEGER," + // 5: deleted
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 7: timestampUpdated
                "\"TIMESTAMP_DELETED\" INTEGER);"); // 8: timestampDeleted
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCREEN_INSTANCEID ON CDSCREEN" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes IDX_CDSCREEN_INSTANCEID.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSCREEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SummaryRecord2 entity) {
        // The reset makes all nine parameters NULL before any field is bound, so a null field
        // cannot inherit a value left on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving _id unbound when id is null lets SQLite assign the next row id.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            // A null name leaves parameter 2 unbound, so the row stores NULL, not an empty string.
            stmt.bindString(2, name);
        }

        Integer first = entity.getInstanceId();
        if (first != null) {
            stmt.bindLong(3, first);
        }

        Integer second = entity.getIsDefault();
        if (second != null) {
            // IS_DEFAULT takes the Integer widened to long, so any int, not only 0 or 1, is stored
            // exactly as given.
            stmt.bindLong(4, second);
        }

        Integer third = entity.getDisplayOrder();
        if (third != null) {
            stmt.bindLong(5, third);
        }

        Integer fourth = entity.getDeleted();
        if (fourth != null) {
            stmt.bindLong(6, fourth);
        }

        Integer fifth = entity.getTimestampCreated();
        if (fifth != null) {
            stmt.bindLong(7, fifth);
        }

        Integer sixth = entity.getTimestampUpdated();
        if (sixth != null) {
            stmt.bindLong(8, sixth);
        }

        Integer seventh = entity.getTimestampDeleted();
        if (seventh != null) {
            // TIMESTAMP_DELETED is the last parameter, 9, which matches ordinal 8.
            stmt.bindLong(9, seventh);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SummaryRecord2 entity) {
        // Mirrors the DatabaseStatement overload parameter for parameter; a change to one must be
        // repeated in the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer first = entity.getInstanceId();
        if (first != null) {
            stmt.bindLong(3, first);
        }

        Integer second = entity.getIsDefault();
        if (second != null) {
            stmt.bindLong(4, second);
        }

        Integer third = entity.getDisplayOrder();
        if (third != null) {
            stmt.bindLong(5, third);
        }

        Integer fourth = entity.getDeleted();
        if (fourth != null) {
            stmt.bindLong(6, fourth);
        }

        Integer fifth = entity.getTimestampCreated();
        if (fifth != null) {
            stmt.bindLong(7, fifth);
        }

        Integer sixth = entity.getTimestampUpdated();
        if (sixth != null) {
            stmt.bindLong(8, sixth);
        }

        Integer seventh = entity.getTimestampDeleted();
        if (seventh != null) {
            stmt.bindLong(9, seventh);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the starting offset and gives null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SummaryRecord2 readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. With offset 0, NAME is cursor column 1 and
        // TIMESTAMP_DELETED column 8; if the row starts at offset 3, NAME moves to column 4.
        SummaryRecord2 entity = new SummaryRecord2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // first
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // second
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // third
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // fourth
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // fifth
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // sixth
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // seventh
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SummaryRecord2 entity, int offset) {
        // Overwrites all nine fields of an existing entity from the cursor, using the same offsets
        // as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setIsDefault(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDisplayOrder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeleted(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampCreated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestampUpdated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestampDeleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(SummaryRecord2 entity, long rowId) {
        // Because _id aliases the SQLite rowid, the inserted row id becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SummaryRecord2 entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SummaryRecord2 entity) {
        // A null id means the entity has no key yet; a null entity is not accepted here, since
        // getId is called on it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to issue updates for existing SummaryRecord2 rows.
        return true;
    }

}
