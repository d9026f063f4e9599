/*
 * Maps Post objects to rows of the CDGROUP SQLite table through greenDAO's AbstractDao, keyed by a
 * nullable Long id stored in _id. createTable and dropTable manage the schema, bindValues copies
 * the entity's getters into statement parameters for writes, and the two readEntity methods build
 * or refill a Post from a cursor row. The Properties ordinals, the column order in createTable,
 * the 1-based bind indexes and the cursor offsets all follow one order, so adding or moving a
 * column means changing all four together. After an insert, updateKeyAfterInsert writes the new
 * row id back into the entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

/**
 * DAO for the CDGROUP table, used by greenDAO to read and write {@link Post} records.
 */
public class CDGroupDao extends AbstractDao<Post, Long> {

    /**
     * The name of the database table for this DAO.
     */
    public static final String TABLENAME = "CDGROUP";

    /**
     * Column properties of the CDGROUP table.
     */
    public static class Properties implements PropertyAliases {

        /**
         * Each Property takes its ordinal, Java type, entity field name, primary-key flag and
         * column name; the ordinal is the column's position in createTable and its cursor offset,
         * and one less than its bind index, so Id at ordinal 0 is bound at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Options = new Property(4, String.class, "options", false, "OPTIONS");
        public final static Property Displayorder = new Property(5, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Max = new Property(6, Integer.class, "max", false, "MAX");
        public final static Property Numusers = new Property(7, Integer.class, "numusers", false, "NUMUSERS");
        public final static Property Vacancies = new Property(8, Integer.class, "vacancies", false, "VACANCIES");
        public final static Property Userjoined = new Property(9, Integer.class, "userjoined", false, "USERJOINED");
        public final static Property Timestamp_created = new Property(10, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(11, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Interface fields are implicitly static and final, and because Properties implements this
         * interface these aliases can also be reached through Properties; each alias is the same
         * Property object it names, so a query built from either name targets the same column.
         */
        Property InstanceId = Properties.Instanceid;
        Property id = Properties.Id;
        Property instanceId = Properties.Instanceid;
        Property userJoined = Properties.Userjoined;
    }

    /**
     * The table config and session go straight to AbstractDao; this DAO keeps no state of its own.
     */
    public CDGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index below, so with ifNotExists true a repeated call
        // leaves both the table and the index in place instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so a row inserted
        // with no id bound gets a key chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CDGROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" TEXT," + // 3: type
                "\"OPTIONS\" TEXT," + // 4: options
                "\"DISPLAYORDER\" INTEGER," + // 5: displayorder
                "\"MAX\" INTEGER," + // 6: max
                "\"NUMUSERS\" INTEGER," + // 7: numusers
                "\"VACANCIES\" INTEGER," + // 8: vacancies
                "\"USERJOINED\" INTEGER," + // 9: userjoined
                "\"TIMESTAMP_CREATED\" INTEGER," + // 10: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 11: timestamp_updated

        // An ascending index on INSTANCEID, so queries filtering on that column need not scan the
        // whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDGROUP_INSTANCEID ON CDGROUP" +
                " (\"INSTANCEID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named because SQLite removes its indexes along with it; with ifExists
        // false the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDGROUP\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, Post entity) {
        // Clearing first is what turns a null field into SQL NULL: null values are skipped below,
        // so without this a reused statement would keep the previous entity's value at that index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the Property ordinal; Integer fields are widened
            // to long by bindLong.
            stmt.bindLong(1, id);
        }

        Integer typeId = entity.getInstanceid();
        if (typeId != null) {
            stmt.bindLong(2, typeId);
        }

        String title = entity.getName();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String body = entity.getType();
        if (body != null) {
            stmt.bindString(4, body);
        }

        String author = entity.getOptions();
        if (author != null) {
            stmt.bindString(5, author);
        }

        Integer views = entity.getDisplayorder();
        if (views != null) {
            stmt.bindLong(6, views);
        }

        Integer likes = entity.getMax();
        if (likes != null) {
            stmt.bindLong(7, likes);
        }

        Integer replies = entity.getNumusers();
        if (replies != null) {
            stmt.bindLong(8, replies);
        }

        Integer shares = entity.getVacancies();
        if (shares != null) {
            stmt.bindLong(9, shares);
        }

        Integer rank = entity.getUserjoined();
        if (rank != null) {
            stmt.bindLong(10, rank);
        }

        Integer score = entity.getTimestamp_created();
        if (score != null) {
            stmt.bindLong(11, score);
        }

        Integer flags = entity.getTimestamp_updated();
        if (flags != null) {
            stmt.bindLong(12, flags);
        }
    }

    /**
     * Binds the same values at the same indexes as the SQLiteStatement overload, through
     * greenDAO's statement wrapper; a change to one must be mirrored in the other.
     */
    protected final void bindValues(DatabaseStatement stmt, Post entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer typeId = entity.getInstanceid();
        if (typeId != null) {
            stmt.bindLong(2, typeId);
        }

        String title = entity.getName();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String body = entity.getType();
        if (body != null) {
            stmt.bindString(4, body);
        }

        String author = entity.getOptions();
        if (author != null) {
            stmt.bindString(5, author);
        }

        Integer views = entity.getDisplayorder();
        if (views != null) {
            stmt.bindLong(6, views);
        }

        Integer likes = entity.getMax();
        if (likes != null) {
            stmt.bindLong(7, likes);
        }

        Integer replies = entity.getNumusers();
        if (replies != null) {
            stmt.bindLong(8, replies);
        }

        Integer shares = entity.getVacancies();
        if (shares != null) {
            stmt.bindLong(9, shares);
        }

        Integer rank = entity.getUserjoined();
        if (rank != null) {
            stmt.bindLong(10, rank);
        }

        Integer score = entity.getTimestamp_created();
        if (score != null) {
            stmt.bindLong(11, score);
        }

        Integer flags = entity.getTimestamp_updated();
        if (flags != null) {
            stmt.bindLong(12, flags);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, and the id is the first of them;
        // a NULL id column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Post readEntity(Cursor cursor, int offset) {
        // Column i of this entity is read at offset + i: with offset 0 the name comes from column
        // 2, and if 12 other columns come first (offset 12) it comes from column 14. Each NULL
        // column becomes a null field rather than 0 or an empty string.
        Post entity = new Post( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // options
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayorder
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // max
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // numusers
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // vacancies
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // userjoined
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_created
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // timestamp_updated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Post entity, int offset) {
        // Refills an existing Post in place with the same offsets and null handling as the
        // constructor path; every field is overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOptions(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayorder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMax(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setNumusers(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setVacancies(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUserjoined(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_created(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestamp_updated(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    protected final Long updateKeyAfterInsert(Post entity, long rowId) {
        // rowId is the SQLite row id of the new row, which equals _id since that column is INTEGER
        // PRIMARY KEY; storing it keeps the entity's id in step with the database.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(Post entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Post entity) {
        // Unlike getKey this calls getId directly, so entity must not be null; a null id means the
        // Post has no key yet.
        return entity.getId() != null;
    }

    // Entities of this DAO can be updated.
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run updates on Post entities, locating rows by
        // their id.
        return true;
    }
}
