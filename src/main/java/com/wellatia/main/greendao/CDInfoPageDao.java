/*
 * Maps Catalog objects to rows of the CDINFO_PAGE SQLite table for greenDAO's AbstractDao, using a
 * nullable Long id in _id as the key. createTable and dropTable manage the schema, bindValues
 * copies fifteen getters into statement parameters for writes, and the two readEntity methods turn
 * a cursor row into a new or an existing Catalog. Property ordinals, CREATE TABLE column order,
 * bind indexes and cursor offsets are tied together: ordinal n is column n, cursor offset + n and
 * bind index n + 1, so reordering one without the others puts values in the wrong columns.
 * updateKeyAfterInsert finishes an insert by copying the new row id into the entity.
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
 * DAO for the CDINFO_PAGE table, used by greenDAO to read and write {@link Catalog} records.
 */
public class CDInfoPageDao extends AbstractDao<Catalog, Long> {

    /**
     * The name of the database table for this DAO.
     */
    public static final String TABLENAME = "CDINFO_PAGE";

    /**
     * Column properties of the CDINFO_PAGE table.
     */
    public static class Properties implements PropertyAliases {

        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; only Id
         * is the key, and Hidden at ordinal 14 is the last column, bound at index 15 and read at
         * offset + 14.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Displayorder = new Property(1, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Infopageid = new Property(2, Integer.class, "infopageid", false, "INFOPAGEID");
        public final static Property Pagetitle = new Property(3, String.class, "pagetitle", false, "PAGETITLE");
        public final static Property Pagelefthand = new Property(4, String.class, "pagelefthand", false, "PAGELEFTHAND");
        public final static Property Pagepicture = new Property(5, String.class, "pagepicture", false, "PAGEPICTURE");
        public final static Property Pagesubtitle = new Property(6, String.class, "pagesubtitle", false, "PAGESUBTITLE");
        public final static Property Tag = new Property(7, String.class, "tag", false, "TAG");
        public final static Property Type = new Property(8, Integer.class, "type", false, "TYPE");
        public final static Property IsWelcome = new Property(9, Integer.class, "isWelcome", false, "IS_WELCOME");
        public final static Property Timestamp_updated = new Property(10, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Instanceid = new Property(11, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Parentid = new Property(12, Integer.class, "parentid", false, "PARENTID");
        public final static Property Moduleid = new Property(13, Integer.class, "moduleid", false, "MODULEID");
        public final static Property Hidden = new Property(14, Integer.class, "hidden", false, "HIDDEN");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Extra names for existing Property objects, not new columns; some columns carry two
         * aliases that differ only in case, and since Properties implements this interface every
         * alias is reachable from both types.
         */
        Property DisplayOrder = Properties.Displayorder;
        Property InstanceId = Properties.Instanceid;
        Property ModuleId = Properties.Moduleid;
        Property ParentId = Properties.Hidden;
        Property Status = Properties.Type;
        Property displayOrder = Properties.Displayorder;
        Property id = Properties.Id;
        Property infoPageId = Properties.Infopageid;
        Property instanceId = Properties.Instanceid;
        Property isWelcome = Properties.IsWelcome;
    }

    /**
     * Passes the table config and session to AbstractDao; no other state is held here.
     */
    public CDInfoPageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Shared by the table and the index statements, so with ifNotExists true calling this
        // again on an existing schema does not throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid, so an insert that leaves the id unbound
        // gets a key assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CDINFO_PAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DISPLAYORDER\" INTEGER," + // 1: displayorder
                "\"INFOPAGEID\" INTEGER," + // 2: infopageid
                "\"PAGETITLE\" TEXT," + // 3: pagetitle
                "\"PAGELEFTHAND\" TEXT," + // 4: pagelefthand
                "\"PAGEPICTURE\" TEXT," + // 5: pagepicture
                "\"PAGESUBTITLE\" TEXT," + // 6: pagesubtitle
                "\"TAG\" TEXT," + // 7: tag
                "\"TYPE\" INTEGER," + // 8: type
                "\"IS_WELCOME\" INTEGER," + // 9: isWelcome
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 10: timestamp_updated
                "\"INSTANCEID\" INTEGER," + // 11: instanceid
                "\"PARENTID\" INTEGER," + // 12: parentid
                "\"MODULEID\" INTEGER," + // 13: moduleid
                "\"HIDDEN\" INTEGER);"); // 14: hidden

        // Ascending index on INSTANCEID so queries filtered by that column can seek instead of
        // scanning every row.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDINFO_PAGE_INSTANCEID ON CDINFO_PAGE" +
                " (\"INSTANCEID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Indexes are not dropped separately since SQLite removes them with their table; when
        // ifExists is false and the table is missing the statement throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDINFO_PAGE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, Catalog entity) {
        // Resets every parameter to NULL first; fields below that are null are never bound, so
        // this is what stores them as NULL rather than leaving a value from an earlier use of the
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes start at 1, one above each Property ordinal, so id goes to 1 and
            // hidden to 15.
            stmt.bindLong(1, id);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(2, displayorder);
        }

        Integer infopageid = entity.getInfopageid();
        if (infopageid != null) {
            stmt.bindLong(3, infopageid);
        }

        String pagetitle = entity.getPagetitle();
        if (pagetitle != null) {
            stmt.bindString(4, pagetitle);
        }

        String pagelefthand = entity.getPagelefthand();
        if (pagelefthand != null) {
            stmt.bindString(5, pagelefthand);
        }

        String pagepicture = entity.getPagepicture();
        if (pagepicture != null) {
            stmt.bindString(6, pagepicture);
        }

        String pagesubtitle = entity.getPagesubtitle();
        if (pagesubtitle != null) {
            stmt.bindString(7, pagesubtitle);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(8, tag);
        }

        // TYPE is an INTEGER column here, so the Integer is bound through bindLong like the other
        // numeric fields.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }

        // IS_WELCOME holds the Integer as stored in the entity; no conversion to or from boolean
        // happens in this DAO.
        Integer isWelcome = entity.getIsWelcome();
        if (isWelcome != null) {
            stmt.bindLong(10, isWelcome);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(11, timestamp_updated);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(12, instanceid);
        }

        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(13, parentid);
        }

        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(14, moduleid);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(15, hidden);
        }
    }

    /**
     * Same fifteen bindings at the same indexes as the SQLiteStatement overload, through
     * greenDAO's statement wrapper; the two must be kept identical.
     */
    protected final void bindValues(DatabaseStatement stmt, Catalog entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(2, displayorder);
        }

        Integer infopageid = entity.getInfopageid();
        if (infopageid != null) {
            stmt.bindLong(3, infopageid);
        }

        String pagetitle = entity.getPagetitle();
        if (pagetitle != null) {
            stmt.bindString(4, pagetitle);
        }

        String pagelefthand = entity.getPagelefthand();
        if (pagelefthand != null) {
            stmt.bindString(5, pagelefthand);
        }

        String pagepicture = entity.getPagepicture();
        if (pagepicture != null) {
            stmt.bindString(6, pagepicture);
        }

        String pagesubtitle = entity.getPagesubtitle();
        if (pagesubtitle != null) {
            stmt.bindString(7, pagesubtitle);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(8, tag);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }

        Integer isWelcome = entity.getIsWelcome();
        if (isWelcome != null) {
            stmt.bindLong(10, isWelcome);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(11, timestamp_updated);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(12, instanceid);
        }

        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(13, parentid);
        }

        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(14, moduleid);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(15, hidden);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, found at offset; NULL there gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Catalog readEntity(Cursor cursor, int offset) {
        // Each field i is read from column offset + i: with offset 0, pagetitle comes from column
        // 3 and hidden from column 14; with offset 5, from columns 8 and 19. NULL columns become
        // null fields instead of 0 or an empty string.
        Catalog entity = new Catalog( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // displayorder
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // infopageid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pagetitle
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pagelefthand
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pagepicture
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pagesubtitle
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tag
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // type
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isWelcome
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_updated
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // instanceid
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // parentid
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // moduleid
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // hidden
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Catalog entity, int offset) {
        // Overwrites every field of the given Catalog from the row, using the same offsets and
        // NULL-to-null rule as the constructor path, so stale values do not survive a refill.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisplayorder(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInfopageid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPagetitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPagelefthand(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPagepicture(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPagesubtitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsWelcome(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_updated(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setInstanceid(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setParentid(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setModuleid(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setHidden(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
    }

    protected final Long updateKeyAfterInsert(Catalog entity, long rowId) {
        // rowId is the row id SQLite assigned to the inserted row, equal to _id because of INTEGER
        // PRIMARY KEY; writing it back means later updates and deletes can find the row by id.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(Catalog entity) {
        // Returns null for a null entity rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Catalog entity) {
        // getId is called without a null check, so entity must be non-null; the result is false
        // when the Catalog has no id yet.
        return entity.getId() != null;
    }

    // Entities of this DAO can be updated.
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao update existing Catalog rows, matching them by id.
        return true;
    }
}
