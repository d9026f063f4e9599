/*
 * Maps CustomerAddress objects to the SQLite table CDSURVEY_SECTION for greenDAO's AbstractDao.
 * createTable and dropTable manage the table and its two indexes. bindValues writes fields in
 * column order for inserts and updates, and readKey and readEntity rebuild objects from a cursor
 * in that same order. Properties, createTable, bindValues and readEntity share one fixed column
 * order, so all of them must change together.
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
 * DAO for table "CDSURVEY_SECTION".
*/
public class CDSurveySectionDao extends AbstractDao<CustomerAddress, Long> {

    /**
     * This name also appears as a literal in the SQL of createTable and dropTable; a rename has to
     * update all three.
     */
    public static final String TABLENAME = "CDSURVEY_SECTION";

    /**
     * Properties of entity CustomerAddress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Each Property holds ordinal, Java type, field name, key flag and column name. The
         * ordinal is both the cursor offset used in readEntity and one less than the bind position
         * used in bindValues.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property sectionid = new Property(1, Integer.class, "sectionid", false, "SECTIONID");
        public final static Property instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property surveyid = new Property(3, Integer.class, "surveyid", false, "SURVEYID");
        public final static Property title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property displayorder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property timestamp_updated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * The aliases are the same Property objects as the fields they name; SortOrder, for
         * example, is displayorder. Since Properties implements this interface, they can be used
         * as Properties.SortOrder in query conditions.
         */
        Property InstanceId = Properties.instanceid;
        Property SortOrder = Properties.displayorder;
        Property SurveyId = Properties.surveyid;
        Property SurveySectionId = Properties.sectionid;
    }


    public CDSurveySectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Applied to the table and to both indexes, so a second call with ifNotExists true skips
        // every existing object, while false makes SQLite fail on the first one that exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id declared "INTEGER PRIMARY KEY" is SQLite's rowid, assigned automatically when an
        // insert binds no id.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_SECTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SECTIONID\" INTEGER," + // 1: sectionid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"SURVEYID\" INTEGER," + // 3: surveyid
                "\"TITLE\" TEXT," + // 4: title
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"DISPLAYORDER\" INTEGER," + // 6: displayorder
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 7: timestamp_updated
        // Only INSTANCEID and SURVEYID get indexes; the other columns have none.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_SECTION_INSTANCEID ON CDSURVEY_SECTION" +
                " (\"INSTANCEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_SECTION_SURVEYID ON CDSURVEY_SECTION" +
                " (\"SURVEYID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes both of its indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_SECTION\"";
        db.execSQL(sql);
    }

    /**
     * Binds non-null fields at ordinal + 1; for example, title (ordinal 4) goes to position 5 and
     * displayorder (ordinal 6) to 7. Null fields are left unbound and are stored as NULL.
     */
    protected final void bindValues(DatabaseStatement stmt, CustomerAddress entity) {
        // Clearing first matters because a reused statement would otherwise keep the previous
        // entity's value wherever this entity has null.
        stmt.clearBindings();
 
        // With id null, parameter 1 stays NULL and SQLite picks the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(2, sectionid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(4, surveyid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement; keep its positions in step with the overload
     * above.
     */
    protected final void bindValues(SQLiteStatement stmt, CustomerAddress entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(2, sectionid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(4, surveyid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
    }

    /**
     * Reads _id at the entity's starting column offset, and returns null when that column is NULL.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads column offset + ordinal for each field and checks isNull first, so NULL becomes null
     * rather than 0. With offset 0, for example, title is read from index 4 and timestamp_updated
     * from index 7.
     */
    public CustomerAddress readEntity(Cursor cursor, int offset) {
        CustomerAddress entity = new CustomerAddress(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sectionid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // surveyid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayorder
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // timestamp_updated
        );
        return entity;
    }

    /**
     * Fills an existing instance in place, setting all eight fields from the same offsets the
     * constructor form uses.
     */
    @Override
    public void readEntity(Cursor cursor, CustomerAddress entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSectionid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSurveyid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayorder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_updated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }
    
    /**
     * Copies the rowid SQLite assigned into the entity; for example, row 7 gives id 7, which is
     * also returned as the key.
     */
    protected final Long updateKeyAfterInsert(CustomerAddress entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(CustomerAddress entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity directly, so it must not be null, whereas getKey returns null for a null
     * entity.
     */
    @Override
    public boolean hasKey(CustomerAddress entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update and refresh operations be used with this entity
        // type.
        return true;
    }
    
}
