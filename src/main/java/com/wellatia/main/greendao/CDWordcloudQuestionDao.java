/*
 * Maps rows of the CDWORDCLOUD_QUESTION table to SalesRecord objects for greenDAO's AbstractDao,
 * which calls the hooks here when it inserts, updates, loads and keys entities. createTable and
 * dropTable manage the schema, bindValues writes an entity's fields into a prepared statement, and
 * readEntity and readKey rebuild fields from a cursor row. All of them share one column order,
 * from _id at position 0 to TIMESTAMP_UPDATED at position 14. The Property ordinals, the CREATE
 * TABLE column list, the bind indexes (ordinal plus one) and the cursor offsets (offset plus
 * ordinal) must therefore change together. The row id is the key: it is written back into the
 * entity after an insert and read back as a Long.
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
 * DAO for table "CDWORDCLOUD_QUESTION".
*/
public class CDWordcloudQuestionDao extends AbstractDao<SalesRecord, Long> {

    /**
     * Table name as a constant for code that builds raw SQL; it must equal the name quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "CDWORDCLOUD_QUESTION";

    /**
     * Properties of entity SalesRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to the _id column. Every ordinal
         * below is also the column's position in the table and in a cursor row, so a field's bind
         * index is its ordinal plus one; for example, title at ordinal 3 is bound at index 4 and
         * read at offset + 3.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property instanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property groupId = new Property(2, Integer.class, "groupid", false, "GROUPID");
        public final static Property title = new Property(3, String.class, "title", false, "TITLE");
        /**
         * subtitle sits at ordinal 4, so adding a column before it would shift every later
         * ordinal, bind index and cursor offset in this class.
         */
        public final static Property subtitle = new Property(4, String.class, "subtitle", false, "SUBTITLE");
        public final static Property numWords = new Property(5, Integer.class, "numwords", false, "NUMWORDS");
        public final static Property numChars = new Property(6, Integer.class, "numchars", false, "NUMCHARS");
        public final static Property displayOrder = new Property(7, Integer.class, "displayorder", false, "DISPLAYORDER");
        /**
         * active is also exposed as Status through PropertyAliases, so queries on either name
         * filter the same ACTIVE column.
         */
        public final static Property active = new Property(8, Integer.class, "active", false, "ACTIVE");
        public final static Property projected = new Property(9, Integer.class, "projected", false, "PROJECTED");
        public final static Property timestampActivated = new Property(10, Integer.class, "timestamp_activated", false, "TIMESTAMP_ACTIVATED");
        public final static Property timestampFrozen = new Property(11, Integer.class, "timestamp_frozen", false, "TIMESTAMP_FROZEN");
        public final static Property timestampGenerated = new Property(12, Integer.class, "timestamp_generated", false, "TIMESTAMP_GENERATED");
        public final static Property timestampCreated = new Property(13, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(14, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Each alias is the same Property object as the Properties field it names, so conditions
         * built from InstanceId, QuestionId or Status hit INSTANCEID, _id and ACTIVE respectively.
         * Because Properties implements this interface, the aliases can also be reached as
         * Properties.InstanceId and so on.
         */
        Property InstanceId = Properties.instanceId;
        Property QuestionId = Properties.id;
        Property Status = Properties.active;
    }


    /**
     * Passes both arguments straight to AbstractDao, which uses the config's statements and column
     * data for all later operations.
     */
    public CDWordcloudQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the same prefix guards the table and both indexes, so calling
        // createTable on a database that already has them does nothing. With false, any existing
        // table or index makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDWORDCLOUD_QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"GROUPID\" INTEGER," + // 2: groupId
                "\"TITLE\" TEXT," + // 3: title
                "\"SUBTITLE\" TEXT," + // 4: subtitle
                "\"NUMWORDS\" INTEGER," + // 5: numWords
                "\"NUMCHARS\" INTEGER," + // 6: numChars
                "\"DISPLAYORDER\" INTEGER," + // 7: displayOrder
                "\"ACTIVE\" INTEGER," + // 8: active
                "\"PROJECTED\" INTEGER," + // 9: projected
                "\"TIMESTAMP_ACTIVATED\" INTEGER," + // 10: timestampActivated
                "\"TIMESTAMP_FROZEN\" INTEGER," + // 11: timestampFrozen
                "\"TIMESTAMP_GENERATED\" INTEGER," + // 12: timestampGenerated
                "\"TIMESTAMP_CREATED\" INTEGER," + // 13: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 14: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDWORDCLOUD_QUESTION_INSTANCEID ON CDWORDCLOUD_QUESTION" +
                " (\"INSTANCEID\" ASC);");
        // The indexes on INSTANCEID and GROUPID serve lookups filtered by those columns; they come
        // after CREATE TABLE because an index needs its table to exist.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDWORDCLOUD_QUESTION_GROUPID ON CDWORDCLOUD_QUESTION" +
                " (\"GROUPID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its two indexes, so no DROP INDEX is needed;
        // without IF EXISTS, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDWORDCLOUD_QUESTION\"";
        db.execSQL(sql);
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, SalesRecord entity) {
        // The statement may be reused across entities, so old bindings are cleared first;
        // otherwise a field that is null on this entity would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so SQLite stores NULL in the INTEGER PRIMARY KEY column and
        // assigns a fresh row id on insert; a non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        // Integer values are unboxed and widened to long for bindLong. Each nullable field below
        // follows the same rule: a null leaves its parameter unbound and the column gets NULL.
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(3, groupId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            // Strings are bound as text at index 4, one past title's ordinal 3; an empty string is
            // stored as an empty string, not as NULL.
            stmt.bindString(4, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }
 
        Integer numWords = entity.getNumWords();
        if (numWords != null) {
            stmt.bindLong(6, numWords);
        }
 
        Integer numChars = entity.getNumChars();
        if (numChars != null) {
            stmt.bindLong(7, numChars);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(8, displayOrder);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(9, active);
        }
 
        Integer projected = entity.getProjected();
        if (projected != null) {
            stmt.bindLong(10, projected);
        }
 
        Integer timestampActivated = entity.getTimestampActivated();
        if (timestampActivated != null) {
            stmt.bindLong(11, timestampActivated);
        }
 
        Integer timestampFrozen = entity.getTimestampFrozen();
        if (timestampFrozen != null) {
            stmt.bindLong(12, timestampFrozen);
        }
 
        Integer timestampGenerated = entity.getTimestampGenerated();
        if (timestampGenerated != null) {
            stmt.bindLong(13, timestampGenerated);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(14, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(15, timestampUpdated);
        }
    }

    /**
     * Same bindings as the SQLiteStatement overload, written against greenDAO's DatabaseStatement
     * wrapper. The base class may call either one, so a column change has to be made in both
     * methods with identical indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SalesRecord entity) {
        // Cleared for the same statement-reuse reason as in the other overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(3, groupId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }
 
        Integer numWords = entity.getNumWords();
        if (numWords != null) {
            stmt.bindLong(6, numWords);
        }
 
        Integer numChars = entity.getNumChars();
        if (numChars != null) {
            stmt.bindLong(7, numChars);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(8, displayOrder);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(9, active);
        }
 
        Integer projected = entity.getProjected();
        if (projected != null) {
            stmt.bindLong(10, projected);
        }
 
        Integer timestampActivated = entity.getTimestampActivated();
        if (timestampActivated != null) {
            stmt.bindLong(11, timestampActivated);
        }
 
        Integer timestampFrozen = entity.getTimestampFrozen();
        if (timestampFrozen != null) {
            stmt.bindLong(12, timestampFrozen);
        }
 
        Integer timestampGenerated = entity.getTimestampGenerated();
        if (timestampGenerated != null) {
            stmt.bindLong(13, timestampGenerated);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(14, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(15, timestampUpdated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset. isNull is checked first, so a NULL key
        // yields null rather than whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SalesRecord readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 15 columns starting at offset, in column order. With offset
        // 0, title comes from column 3 and timestampUpdated from column 14, and each NULL column
        // becomes a null field.
        SalesRecord entity = new SalesRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subtitle
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // numWords
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // numChars
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // displayOrder
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // active
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // projected
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestampActivated
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestampFrozen
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestampGenerated
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // timestampCreated
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // timestampUpdated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SalesRecord entity, int offset) {
        // Overwrites every field of an existing entity, setting fields to null where the row holds
        // NULL, so nothing from the entity's earlier state survives; column positions match the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubtitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumWords(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setNumChars(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDisplayOrder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setActive(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setProjected(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestampActivated(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestampFrozen(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestampGenerated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTimestampCreated(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTimestampUpdated(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(SalesRecord entity, long rowId) {
        // Called after an insert with the row id of the new row. Storing it on the entity lets
        // later update or delete calls find that row, and the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SalesRecord entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SalesRecord entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one; true
        // means the entity already carries a row id.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this table may be changed through
        // update calls.
        return true;
    }
}
