/*
 * Maps CDInstance objects to rows of the CDINSTANCE SQLite table for greenDAO's AbstractDao, which
 * does the generic insert, update, load and query work and calls back into this class for the
 * table-specific parts. createTable and dropTable are static, so schema code can run them before
 * any DAO instance exists. Writes go from the entity through bindValues into a prepared statement.
 * Reads go from a cursor through readEntity or readKey, and after an insert updateKeyAfterInsert
 * copies the new row id back into the entity. The Properties ordinals, the CREATE TABLE column
 * order, the 1-based bind indexes and the cursor offsets all share one column order, so they must
 * change together.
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
 * DAO for table "CDINSTANCE".
*/
public class CDInstanceDao extends AbstractDao<CDInstance, Long> {

    /**
     * The SQL strings in createTable and dropTable hard-code this same name, so renaming one
     * without the others splits the DAO from its table.
     */
    public static final String TABLENAME = "CDINSTANCE";

    /**
     * Properties of entity CDInstance, one per column.
     */
    public static class Properties {
        /**
         * The first argument is the column index, which readEntity adds to the cursor offset and
         * bindValues adds one to. The boolean marks the primary key, and the last argument is the
         * SQL column name, so id maps to _id. Query builders take these objects to name columns.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property photo = new Property(1, String.class, "photo", false, "PHOTO");
        public final static Property logo = new Property(2, String.class, "logo", false, "LOGO");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property idescription = new Property(4, String.class, "idescription", false, "IDESCRIPTION");
        public final static Property displayorder = new Property(5, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property venue = new Property(6, String.class, "venue", false, "VENUE");
        public final static Property parentid = new Property(7, Integer.class, "parentid", false, "PARENTID");
        public final static Property groupid = new Property(8, Integer.class, "groupid", false, "GROUPID");
        public final static Property groups = new Property(9, String.class, "groups", false, "GROUPS");
        public final static Property useremail = new Property(10, String.class, "useremail", false, "USEREMAIL");
        public final static Property timestamp_updated = new Property(11, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property timestamp_start = new Property(12, Integer.class, "timestamp_start", false, "TIMESTAMP_START");
        public final static Property timestamp_end = new Property(13, Integer.class, "timestamp_end", false, "TIMESTAMP_END");
        public final static Property instanceid = new Property(14, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property mainlogo = new Property(15, String.class, "mainlogo", false, "MAINLOGO");
    }


    public CDInstanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CDINSTANCE"
        // (...), so running it on an existing table does nothing; with false, SQLite raises an
        // error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite makes it the row id, so inserting a row
        // without an id lets SQLite pick one.
        db.execSQL("CREATE TABLE " + constraint + "\"CDINSTANCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PHOTO\" TEXT," + // 1: photo
                "\"LOGO\" TEXT," + // 2: logo
                "\"NAME\" TEXT," + // 3: name
                "\"IDESCRIPTION\" TEXT," + // 4: idescription
                "\"DISPLAYORDER\" INTEGER," + // 5: displayorder
                "\"VENUE\" TEXT," + // 6: venue
                "\"PARENTID\" INTEGER," + // 7: parentid
                "\"GROUPID\" INTEGER," + // 8: groupid
                "\"GROUPS\" TEXT," + // 9: groups
                "\"USEREMAIL\" TEXT," + // 10: useremail
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 11: timestamp_updated
                "\"TIMESTAMP_START\" INTEGER," + // 12: timestamp_start
                "\"TIMESTAMP_END\" INTEGER," + // 13: timestamp_end
                "\"INSTANCEID\" INTEGER," + // 14: instanceid
                "\"MAINLOGO\" TEXT);"); // 15: mainlogo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error;
        // with true the drop is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDINSTANCE\"";
        db.execSQL(sql);
    }

    /**
     * Copies each field into a prepared insert or update statement at bind index ordinal plus one,
     * because SQL parameters count from 1 while ordinals start at 0; e.g. photo, ordinal 1, goes
     * to index 2.
     */
    protected final void bindValues(DatabaseStatement stmt, CDInstance entity) {
        // Statements are reused across entities, so old bindings are cleared first. A field that
        // is null is then left unbound and stays SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(2, photo);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(3, logo);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String idescription = entity.getIdescription();
        if (idescription != null) {
            stmt.bindString(5, idescription);
        }
 
        Integer displayorder = entity.getDisplayorder();
        // The Integer is unboxed and widened to long for bindLong, so the int value is stored
        // unchanged.
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(7, venue);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(8, parentid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(9, groupid);
        }
 
        String groups = entity.getGroups();
        if (groups != null) {
            stmt.bindString(10, groups);
        }
 
        String useremail = entity.getUseremail();
        if (useremail != null) {
            stmt.bindString(11, useremail);
        }
 
        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            stmt.bindLong(12, timestamp_updated);
        }
 
        Integer timestamp_start = entity.getTimestampStart();
        if (timestamp_start != null) {
            stmt.bindLong(13, timestamp_start);
        }
 
        Integer timestamp_end = entity.getTimestampEnd();
        if (timestamp_end != null) {
            stmt.bindLong(14, timestamp_end);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(15, instanceid);
        }
 
        String mainlogo = entity.getMainlogo();
        if (mainlogo != null) {
            // mainlogo, ordinal 15, is the last of the 16 columns and takes bind index 16.
            stmt.bindString(16, mainlogo);
        }
    }

    /**
     * Same mapping for a raw Android SQLiteStatement. The base class can bind through either
     * statement type, so any change to one overload must be copied to the other.
     */
    protected final void bindValues(SQLiteStatement stmt, CDInstance entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(2, photo);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(3, logo);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String idescription = entity.getIdescription();
        if (idescription != null) {
            stmt.bindString(5, idescription);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(7, venue);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(8, parentid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(9, groupid);
        }
 
        String groups = entity.getGroups();
        if (groups != null) {
            stmt.bindString(10, groups);
        }
 
        String useremail = entity.getUseremail();
        if (useremail != null) {
            stmt.bindString(11, useremail);
        }
 
        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            stmt.bindLong(12, timestamp_updated);
        }
 
        Integer timestamp_start = entity.getTimestampStart();
        if (timestamp_start != null) {
            stmt.bindLong(13, timestamp_start);
        }
 
        Integer timestamp_end = entity.getTimestampEnd();
        if (timestamp_end != null) {
            stmt.bindLong(14, timestamp_end);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(15, instanceid);
        }
 
        String mainlogo = entity.getMainlogo();
        if (mainlogo != null) {
            stmt.bindString(16, mainlogo);
        }
    }

    /**
     * Reads only the primary key from the column at offset and returns null for a NULL cell. The
     * offset lets a row carry other columns before this entity's.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new CDInstance from 16 consecutive cursor columns starting at offset; e.g. offset 0
     * reads columns 0 to 15. Each cell is tested with isNull first, so a NULL becomes a null field
     * and is not read through getInt or getString.
     */
    public CDInstance readEntity(Cursor cursor, int offset) {
        CDInstance entity = new CDInstance(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // photo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // logo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // idescription
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayorder
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // venue
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // parentid
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // groupid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groups
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // useremail
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestamp_updated
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestamp_start
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // timestamp_end
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // instanceid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // mainlogo
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object from the same column layout, so the base class
     * can refresh it in place; a NULL cell resets that field to null.
     */
    @Override
    public void readEntity(Cursor cursor, CDInstance entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhoto(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLogo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIdescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayorder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setVenue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParentid(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGroupid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setGroups(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUseremail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTimestampUpdated(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestampStart(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTimestampEnd(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setInstanceid(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setMainlogo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }
    
    /**
     * SQLite's row id is the _id value, so it is written onto the entity; e.g. the first insert
     * into an empty table with id null gives rowId 1, and getId then returns 1.
     */
    protected final Long updateKeyAfterInsert(CDInstance entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted, so the result alone cannot
     * tell those two cases apart.
     */
    public Long getKey(CDInstance entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls a method on entity directly, so a null entity raises
     * NullPointerException; false means the object has no row id yet.
     */
    @Override
    public boolean hasKey(CDInstance entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that CDInstance objects are mutable, which the setter-based readEntity
     * overload depends on.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
