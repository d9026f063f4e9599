/*
 * Maps ListRecord objects to rows of the CDPERSONNEL_CATEGORY_FIELD SQLite table through
 * greenDAO's AbstractDao, keyed by a Long row id. The static createTable and dropTable build and
 * remove the table with its two indexes. AbstractDao calls the overridden hooks: bindValues turns
 * an entity into statement parameters, readEntity and readKey turn a cursor row back into an
 * entity or key, and updateKeyAfterInsert stores a new row id. All of these depend on one shared
 * column order, from _id at position 0 to TIMESTAMP_CREATED at 6. A column change must therefore
 * be made in Properties, the CREATE statement, both bindValues overloads and both readEntity
 * methods together.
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
 * DAO for table "CDPERSONNEL_CATEGORY_FIELD".
 */
public class CDPersonnelCategoryFieldDao extends AbstractDao<ListRecord, Long> {

    /**
     * The SQL strings below spell the table name out literally instead of using this constant, so
     * renaming the table means changing both.
     */
    public static final String TABLENAME = "CDPERSONNEL_CATEGORY_FIELD";

    /**
     * Properties of entity ListRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The first Property argument is the column's position, which matches the CREATE TABLE
         * order and is one less than its bind index. The fourth argument marks Id as the primary
         * key. Because Properties implements PropertyAliases, the alias names can also be reached
         * through it, so Properties.CategoryId is the same object as Properties.SpeakerCategoryId.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SpeakerCategoryId = new Property(1, Integer.class, "speakercategoryid", false, "SPEAKERCATEGORYID");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property DisplayOrder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property TimestampUpdated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property TimestampCreated = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Interface constants are implicitly public static final and hold the very same Property
         * instance as their target. A query on CategoryId therefore filters SPEAKERCATEGORYID, and
         * ordering by SortOrder sorts on DISPLAYORDER.
         */
        Property CategoryId = Properties.SpeakerCategoryId;
        Property SortOrder = Properties.DisplayOrder;
    }


    /**
     * Forwards the table's DaoConfig and owning session to AbstractDao, which performs the actual
     * statement execution.
     */
    public CDPersonnelCategoryFieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix goes into the table statement and both index
        // statements, so rerunning on an existing database does nothing. When it is false, a
        // second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, _id declared INTEGER PRIMARY KEY is the rowid alias, so an insert that leaves
        // it NULL gets a fresh unique id. The other columns have no constraints and accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPERSONNEL_CATEGORY_FIELD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPEAKERCATEGORYID\" INTEGER," + // 1: speakerCategoryId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"NAME\" TEXT," + // 3: name
                "\"DISPLAYORDER\" INTEGER," + // 4: displayOrder
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 5: timestampUpdated
                "\"TIMESTAMP_CREATED\" INTEGER);"); // 6: timestampCreated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_CATEGORY_FIELD_INSTANCEID ON CDPERSONNEL_CATEGORY_FIELD" +
                " (\"INSTANCEID\" ASC);");
        // The indexes on INSTANCEID and SPEAKERCATEGORYID come after the table because CREATE
        // INDEX needs the table to exist already.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_CATEGORY_FIELD_SPEAKERCATEGORYID ON CDPERSONNEL_CATEGORY_FIELD" +
                " (\"SPEAKERCATEGORYID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so no separate DROP INDEX is needed
        // here.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPERSONNEL_CATEGORY_FIELD\"";
        db.execSQL(sql);
    }

    /**
     * Fills the seven statement parameters, from index 1 for _id through 7 for TIMESTAMP_CREATED.
     * A null field is skipped and stays NULL, and Integer values widen to long for bindLong.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ListRecord entity) {
        // Clearing first resets every parameter to NULL. If a statement is reused for several
        // entities, a skipped null field would otherwise keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, so on insert SQLite chooses the row id (say 42).
        // updateKeyAfterInsert then copies that id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer code = entity.getSpeakerCategoryId();
        if (code != null) {
            stmt.bindLong(2, code);
        }

        Integer group = entity.getInstanceId();
        if (group != null) {
            stmt.bindLong(3, group);
        }

        String title = entity.getName();
        if (title != null) {
            stmt.bindString(4, title);
        }

        Integer width = entity.getDisplayOrder();
        if (width != null) {
            stmt.bindLong(5, width);
        }

        Integer height = entity.getTimestampUpdated();
        if (height != null) {
            stmt.bindLong(6, height);
        }

        Integer size = entity.getTimestampCreated();
        if (size != null) {
            stmt.bindLong(7, size);
        }
    }

    /**
     * Performs the same binding for Android's own SQLiteStatement type. Both overloads must stay
     * identical, or the stored row would depend on which statement type AbstractDao happens to
     * use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ListRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer code = entity.getSpeakerCategoryId();
        if (code != null) {
            stmt.bindLong(2, code);
        }

        Integer group = entity.getInstanceId();
        if (group != null) {
            stmt.bindLong(3, group);
        }

        String title = entity.getName();
        if (title != null) {
            stmt.bindString(4, title);
        }

        Integer width = entity.getDisplayOrder();
        if (width != null) {
            stmt.bindLong(5, width);
        }

        Integer height = entity.getTimestampUpdated();
        if (height != null) {
            stmt.bindLong(6, height);
        }

        Integer size = entity.getTimestampCreated();
        if (size != null) {
            stmt.bindLong(7, size);
        }
    }

    /**
     * offset is the cursor index of this entity's first column; for example, with offset 5 the key
     * comes from column 5. A NULL _id gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ListRecord readEntity(Cursor cursor, int offset) {
        // Builds a new ListRecord from seven consecutive columns starting at offset, reading each
        // only after checking isNull so that SQL NULL becomes Java null. The constructor arguments
        // must follow column order.
        ListRecord entity = new ListRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // group
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // width
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // height
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // size
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing ListRecord using the same mapping, including setting
     * fields to null. For example, with offset 7 the name is read from column 10.
     */
    @Override
    public void readEntity(Cursor cursor, ListRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpeakerCategoryId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayOrder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampUpdated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampCreated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    /**
     * Runs after an insert with the row id SQLite assigned. It writes the id into the entity so
     * later updates and deletes find the row, and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ListRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(ListRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only when an id is set. Unlike getKey, this dereferences the entity directly, so the
     * entity must be non-null.
     */
    @Override
    public boolean hasKey(ListRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type can be changed after creation,
     * which updateKeyAfterInsert and the in-place readEntity rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
