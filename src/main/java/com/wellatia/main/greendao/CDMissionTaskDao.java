/*
 * greenDAO data-access object that stores Category entities in the CDMISSION_TASK table.
 * createTable and dropTable manage the schema and its two indexes. bindValues copies an entity's
 * getters into statement parameters for writes, and the readEntity pair copies cursor columns back
 * into an entity for reads. All of these, and the Properties list, rely on one fixed column order:
 * property ordinal n is cursor column offset + n and bind parameter n + 1, so a column that is
 * added or moved must change every one of them together.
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
 * DAO for table "CDMISSION_TASK".
 */
public class CDMissionTaskDao extends AbstractDao<Category, Long> {

    /**
     * Name of the table; the SQL in createTable and dropTable spells it out literally rather than
     * reading this constant.
     */
    public static final String TABLENAME = "CDMISSION_TASK";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name,
         * and the ordinal is the column's position in createTable and readEntity. Only Id is
         * marked as key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InstanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property MissionId = new Property(2, Integer.class, "missionid", false, "MISSIONID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property CapScore = new Property(6, Integer.class, "capscore", false, "CAPSCORE");
        public final static Property IsAnyItem = new Property(7, Integer.class, "is_anyitem", false, "IS_ANYITEM");
        public final static Property CapItem = new Property(8, Integer.class, "capitem", false, "CAPITEM");
        public final static Property ShowDetails = new Property(9, Integer.class, "showdetails", false, "SHOWDETAILS");
        public final static Property DisplayOrder = new Property(10, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property TimestampExpired = new Property(11, Integer.class, "timestamp_expired", false, "TIMESTAMP_EXPIRED");
        public final static Property TimestampCreated = new Property(12, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(13, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property TotalScore = new Property(14, Integer.class, "totalScore", false, "TOTAL_SCORE");
        public final static Property Progress = new Property(15, Integer.class, "progress", false, "PROGRESS");
        public final static Property Completed = new Property(16, Integer.class, "completed", false, "COMPLETED");
    }


    /**
     * Takes a DaoConfig and the owning DaoSession and passes both straight to AbstractDao.
     */
    public CDMissionTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on both indexes. createTable(db, true) can
        // therefore run on an existing schema without failing, while createTable(db, false) errors
        // if any of them already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid; an insert that
        // leaves it unbound lets SQLite choose the value, which updateKeyAfterInsert then copies
        // back.
        db.execSQL("CREATE TABLE " + constraint + "\"CDMISSION_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"MISSIONID\" INTEGER," + // 2: missionId
                "\"TITLE\" TEXT," + // 3: title
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"TYPE\" TEXT," + // 5: type
                "\"CAPSCORE\" INTEGER," + // 6: capScore
                "\"IS_ANYITEM\" INTEGER," + // 7: isAnyItem
                "\"CAPITEM\" INTEGER," + // 8: capItem
                "\"SHOWDETAILS\" INTEGER," + // 9: showDetails
                "\"DISPLAYORDER\" INTEGER," + // 10: displayOrder
                "\"TIMESTAMP_EXPIRED\" INTEGER," + // 11: timestampExpired
                "\"TIMESTAMP_CREATED\" INTEGER," + // 12: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 13: timestampUpdated
                "\"TOTAL_SCORE\" INTEGER," + // 14: totalScore
                "\"PROGRESS\" INTEGER," + // 15: progress
                "\"COMPLETED\" INTEGER);"); // 16: completed
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMISSION_TASK_INSTANCEID ON CDMISSION_TASK" +
                " (\"INSTANCEID\" ASC);");
        // Indexes on INSTANCEID and MISSIONID let queries filtering on either column avoid a full
        // table scan; no other column is indexed.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMISSION_TASK_MISSIONID ON CDMISSION_TASK" +
                " (\"MISSIONID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Indexes need no separate drop because SQLite removes a table's indexes along with it;
        // without ifExists, dropping a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMISSION_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Category entity) {
        // Statements are reused across entities, so earlier values are cleared first; otherwise a
        // parameter skipped below for a null field would keep the previous entity's value instead
        // of being NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, and therefore NULL, so on insert SQLite assigns
        // the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // From here each getter fills parameter ordinal + 1, following createTable's column order;
        // go by the getter and the index, not by the local variable's name.
        Integer parentId = entity.getInstanceId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }

        Integer depth = entity.getMissionId();
        if (depth != null) {
            stmt.bindLong(3, depth);
        }

        // Text columns use bindString; Integer getters are widened to long by bindLong, so any
        // stored value fits back into an int when readEntity calls getInt.
        String name = entity.getTitle();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        String iconName = entity.getType();
        if (iconName != null) {
            stmt.bindString(6, iconName);
        }

        Integer width = entity.getCapScore();
        if (width != null) {
            stmt.bindLong(7, width);
        }

        Integer height = entity.getIsAnyItem();
        if (height != null) {
            stmt.bindLong(8, height);
        }

        Integer posX = entity.getCapItem();
        if (posX != null) {
            stmt.bindLong(9, posX);
        }

        Integer posY = entity.getShowDetails();
        if (posY != null) {
            stmt.bindLong(10, posY);
        }

        Integer margin = entity.getDisplayOrder();
        if (margin != null) {
            stmt.bindLong(11, margin);
        }

        Integer padding = entity.getTimestampExpired();
        if (padding != null) {
            stmt.bindLong(12, padding);
        }

        Integer fontSize = entity.getTimestampCreated();
        if (fontSize != null) {
            stmt.bindLong(13, fontSize);
        }

        Integer lineCount = entity.getTimestampUpdated();
        if (lineCount != null) {
            stmt.bindLong(14, lineCount);
        }

        Integer sortOrder = entity.getTotalScore();
        if (sortOrder != null) {
            stmt.bindLong(15, sortOrder);
        }

        Integer repeatCount = entity.getProgress();
        if (repeatCount != null) {
            stmt.bindLong(16, repeatCount);
        }

        // Parameter 17 is COMPLETED, the last of the 17 columns; a new column would take index 18
        // here and in the overload below.
        Integer maxLength = entity.getCompleted();
        if (maxLength != null) {
            stmt.bindLong(17, maxLength);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        // Same binding as the overload above, but for a plain Android SQLiteStatement; the two
        // must stay identical in indexes and getters.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer parentId = entity.getInstanceId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }

        Integer depth = entity.getMissionId();
        if (depth != null) {
            stmt.bindLong(3, depth);
        }

        String name = entity.getTitle();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        String iconName = entity.getType();
        if (iconName != null) {
            stmt.bindString(6, iconName);
        }

        Integer width = entity.getCapScore();
        if (width != null) {
            stmt.bindLong(7, width);
        }

        Integer height = entity.getIsAnyItem();
        if (height != null) {
            stmt.bindLong(8, height);
        }

        Integer posX = entity.getCapItem();
        if (posX != null) {
            stmt.bindLong(9, posX);
        }

        Integer posY = entity.getShowDetails();
        if (posY != null) {
            stmt.bindLong(10, posY);
        }

        Integer margin = entity.getDisplayOrder();
        if (margin != null) {
            stmt.bindLong(11, margin);
        }

        Integer padding = entity.getTimestampExpired();
        if (padding != null) {
            stmt.bindLong(12, padding);
        }

        Integer fontSize = entity.getTimestampCreated();
        if (fontSize != null) {
            stmt.bindLong(13, fontSize);
        }

        Integer lineCount = entity.getTimestampUpdated();
        if (lineCount != null) {
            stmt.bindLong(14, lineCount);
        }

        Integer sortOrder = entity.getTotalScore();
        if (sortOrder != null) {
            stmt.bindLong(15, sortOrder);
        }

        Integer repeatCount = entity.getProgress();
        if (repeatCount != null) {
            stmt.bindLong(16, repeatCount);
        }

        Integer maxLength = entity.getCompleted();
        if (maxLength != null) {
            stmt.bindLong(17, maxLength);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the entity's offset; a NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // Columns offset + 0 through offset + 16 are passed by position, so their order must match
        // the Category constructor's parameter order. offset is non-zero when the entity's columns
        // follow other columns in a joined query. Each isNull check turns a NULL column into a
        // null field instead of 0 or an empty string.
        Category entity = new Category( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // depth
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // width
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // height
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // posX
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // posY
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // margin
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // padding
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // fontSize
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // lineCount
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // sortOrder
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // repeatCount
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // maxLength
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        // Refills an existing entity from the same column positions through its setters, so one
        // object can be reloaded without creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMissionId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCapScore(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsAnyItem(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCapItem(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setShowDetails(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDisplayOrder(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestampExpired(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestampCreated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTimestampUpdated(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTotalScore(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setProgress(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCompleted(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
    }

    @Override
    protected final Long updateKeyAfterInsert(Category entity, long rowId) {
        // Copies the rowid SQLite returned into the entity and reports it as the key, so an entity
        // inserted with a null id carries its assigned id afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Category entity) {
        // Tolerates null: a null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Category entity) {
        // Unlike getKey, this needs a non-null entity; a null id means no key has been set on the
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements for this entity type.
        return true;
    }

}
