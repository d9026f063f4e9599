/*
 * Stores Room objects in the CDFLOORPLAN table through greenDAO's AbstractDao, keyed by the Long
 * _id column. createTable makes nine columns and one index on INSTANCEID. bindValues writes Room
 * getters to positions 1 to 9, and the readEntity methods read columns offset+0 to offset+8 back
 * through the constructor or the setters. Column positions in Properties, createTable, both
 * bindValues overloads and both readEntity methods have to match, so a new or moved column must be
 * changed in all six places.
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
 * DAO for table "CDFLOORPLAN".
 */
public class CDFloorplanDao extends AbstractDao<Room, Long> {

    public static final String TABLENAME = "CDFLOORPLAN";

    /**
     * Properties of entity Room.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are the ordinal, Java type, property name, primary-key flag and column name;
         * only _id has the key flag.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Filename = new Property(3, String.class, "filename", false, "FILENAME");
        public final static Property InstanceId = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * Backed on the entity by getFloor and setFloor, as bindValues and readEntity show.
         */
        public final static Property FloorplanId = new Property(5, Integer.class, "floorplanid", false, "FLOORPLANID");
        public final static Property DisplayOrder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Deleted = new Property(7, Integer.class, "deleted", false, "DELETED");
        public final static Property TimestampUpdated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDFloorplanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index use IF NOT EXISTS, so creating twice
        // does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id SQLite's row id, filled in automatically when no id is
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDFLOORPLAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"FILENAME\" TEXT," + // 3: filename
                "\"INSTANCEID\" INTEGER," + // 4: instanceId
                "\"FLOORPLANID\" INTEGER," + // 5: floorplanId
                "\"DISPLAYORDER\" INTEGER," + // 6: displayOrder
                "\"DELETED\" INTEGER," + // 7: deleted
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 8: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFLOORPLAN_INSTANCEID ON CDFLOORPLAN" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the drop fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDFLOORPLAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Room entity) {
        // Clears bindings left from an earlier entity; null fields below are skipped and reach
        // SQLite as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // getName() goes to 2 (NAME), getDescription() to 3, getFilename() to 4 and
        // getInstanceId() to 5. The local names do not match these columns, so follow the getters.
        String label = entity.getName();
        if (label != null) {
            stmt.bindString(2, label);
        }

        String code = entity.getDescription();
        if (code != null) {
            stmt.bindString(3, code);
        }

        String owner = entity.getFilename();
        if (owner != null) {
            stmt.bindString(4, owner);
        }

        Integer capacity = entity.getInstanceId();
        if (capacity != null) {
            stmt.bindLong(5, capacity);
        }

        // getFloor() is bound at 6, the FLOORPLANID column.
        Integer floor = entity.getFloor();
        if (floor != null) {
            stmt.bindLong(6, floor);
        }

        Integer start = entity.getDisplayOrder();
        if (start != null) {
            stmt.bindLong(7, start);
        }

        Integer end = entity.getDeleted();
        if (end != null) {
            stmt.bindLong(8, end);
        }

        Integer status = entity.getTimestampUpdated();
        if (status != null) {
            stmt.bindLong(9, status);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Room entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String label = entity.getName();
        if (label != null) {
            stmt.bindString(2, label);
        }

        String code = entity.getDescription();
        if (code != null) {
            stmt.bindString(3, code);
        }

        String owner = entity.getFilename();
        if (owner != null) {
            stmt.bindString(4, owner);
        }

        Integer capacity = entity.getInstanceId();
        if (capacity != null) {
            stmt.bindLong(5, capacity);
        }

        Integer floor = entity.getFloor();
        if (floor != null) {
            stmt.bindLong(6, floor);
        }

        Integer start = entity.getDisplayOrder();
        if (start != null) {
            stmt.bindLong(7, start);
        }

        Integer end = entity.getDeleted();
        if (end != null) {
            stmt.bindLong(8, end);
        }

        Integer status = entity.getTimestampUpdated();
        if (status != null) {
            stmt.bindLong(9, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Room readEntity(Cursor cursor, int offset) {
        // Fills the nine-argument Room constructor from columns offset+0 to offset+8 in order;
        // isNull is tested first, so NULL becomes null rather than a number.
        Room entity = new Room( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // label
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // owner
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // capacity
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // floor
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // start
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // end
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Room entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFilename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // Column 5, FLOORPLANID, goes to the entity through setFloor.
        entity.setFloor(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDisplayOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDeleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestampUpdated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Room entity, long rowId) {
        // Writes the new row id into the entity so later updates address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Room entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Room entity) {
        // Needs a non-null entity, since getId is called directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao update Room rows in place.
        return true;
    }

}
