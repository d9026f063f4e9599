/*
 * Maps StatRecord2 objects to rows of the SQLite table CDSURVEY_CHOICE for greenDAO's AbstractDao,
 * which calls these methods when it inserts, updates, loads and deletes. The static Properties
 * describe the fourteen columns by ordinal, and every method relies on the same order: ordinal N
 * is bound at statement position N+1 and read from cursor column offset+N. createTable and
 * dropTable manage the schema, and the bindValues and readEntity pairs move values between an
 * entity and a statement or cursor. The key is the Long id in column _id, which is filled after
 * insert when the entity had none.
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
 * DAO for table "CDSURVEY_CHOICE".
*/
public class CDSurveyChoiceDao extends AbstractDao<StatRecord2, Long> {

    /**
     * Same name as the quoted identifier in the CREATE and DROP statements below; a rename has to
     * change all of them together.
     */
    public static final String TABLENAME = "CDSURVEY_CHOICE";

    /**
     * Properties of entity StatRecord2.<br/>
     * Can be used for referencing column names.
*/
    public static class Properties implements PropertyAliases {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Only Id is marked as the key, and its ordinal 0 is the offset that readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals 1 to 13 must match the column order in createTable, the bind positions minus
         * one and the cursor offsets in readEntity. Inserting a property in the middle means
         * renumbering all four places.
         */
        public final static Property SurveyChoiceId = new Property(1, Integer.class, "surveychoiceid", false, "SURVEYCHOICEID");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property SurveyItemId = new Property(3, Integer.class, "surveyitemid", false, "SURVEYITEMID");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property DisplayOrder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Image = new Property(7, String.class, "image", false, "IMAGE");
        public final static Property IsGridRow = new Property(8, Integer.class, "isgridrow", false, "ISGRIDROW");
        public final static Property IsOther = new Property(9, Integer.class, "isother", false, "ISOTHER");
        public final static Property IsDefault = new Property(10, Integer.class, "isdefault", false, "ISDEFAULT");
        public final static Property OpenAnswer = new Property(11, Integer.class, "openanswer", false, "OPENANSWER");
        public final static Property NextSurveyItemId = new Property(12, Integer.class, "nextsurveyitemid", false, "NEXTSURVEYITEMID");
        /**
         * A nullable Integer, so bindValues and readEntity handle it as a 32-bit value like the
         * other integer columns.
         */
        public final static Property TimestampUpdated = new Property(13, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Because Properties implements this interface, Properties.EventId and
         * Properties.SortOrder resolve to the same Property objects as InstanceId and
         * DisplayOrder. Queries built on either name therefore hit the same column.
         */
        Property EventId = Properties.InstanceId;
        Property SortOrder = Properties.DisplayOrder;
    }


    /**
     * The DaoConfig passed to the base class supplies the table's statements and identity scope,
     * and the session links this DAO to the others.
     */
    public CDSurveyChoiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and all three indexes. With ifNotExists true, a
        // second call on an existing schema does nothing; with false, SQLite reports an error
        // because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting a
        // NULL id makes SQLite assign one. All other columns are nullable with no defaults.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_CHOICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SURVEYCHOICEID\" INTEGER," + // 1: surveyChoiceId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"SURVEYITEMID\" INTEGER," + // 3: surveyItemId
                "\"TITLE\" TEXT," + // 4: title
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"DISPLAYORDER\" INTEGER," + // 6: displayOrder
                "\"IMAGE\" TEXT," + // 7: image
                "\"ISGRIDROW\" INTEGER," + // 8: isGridRow
                "\"ISOTHER\" INTEGER," + // 9: isOther
                "\"ISDEFAULT\" INTEGER," + // 10: isDefault
                "\"OPENANSWER\" INTEGER," + // 11: openAnswer
                "\"NEXTSURVEYITEMID\" INTEGER," + // 12: nextSurveyItemId
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 13: timestampUpdated
        // Three ascending single-column indexes, on INSTANCEID, SURVEYITEMID and NEXTSURVEYITEMID,
        // serve lookups that filter on those columns. SQLite removes them when dropTable drops the
        // table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_CHOICE_INSTANCEID " +
                "ON CDSURVEY_CHOICE (\"INSTANCEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_CHOICE_SURVEYITEMID " +
                "ON CDSURVEY_CHOICE (\"SURVEYITEMID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_CHOICE_NEXTSURVEYITEMID " +
                "ON CDSURVEY_CHOICE (\"NEXTSURVEYITEMID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent fails in SQLite instead of being
        // skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_CHOICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatRecord2 entity) {
        // Prepared statements keep their bindings between uses. Clearing first makes every field
        // skipped below as null go to the database as NULL, not as the value left from the
        // previously bound entity.
        stmt.clearBindings();
 
        // With a null id the position stays unbound, so an insert stores NULL and SQLite generates
        // the key that updateKeyAfterInsert then writes back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer surveyChoiceId = entity.getSurveyChoiceId();
        if (surveyChoiceId != null) {
            stmt.bindLong(2, surveyChoiceId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer surveyItemId = entity.getSurveyItemId();
        if (surveyItemId != null) {
            stmt.bindLong(4, surveyItemId);
        }
 
        // Worked example: title is property ordinal 4, so it is bound at 1-based position 5, and
        // readEntity reads it back from cursor column offset+4.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(7, displayOrder);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
 
        Integer isGridRow = entity.getIsGridRow();
        if (isGridRow != null) {
            stmt.bindLong(9, isGridRow);
        }
 
        Integer isOther = entity.getIsOther();
        if (isOther != null) {
            stmt.bindLong(10, isOther);
        }
 
        Integer isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindLong(11, isDefault);
        }
 
        Integer openAnswer = entity.getOpenAnswer();
        if (openAnswer != null) {
            stmt.bindLong(12, openAnswer);
        }
 
        Integer nextSurveyItemId = entity.getNextSurveyItemId();
        if (nextSurveyItemId != null) {
            stmt.bindLong(13, nextSurveyItemId);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            // Position 14 is the last of the fourteen columns, matching ordinal 13.
            stmt.bindLong(14, timestampUpdated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatRecord2 entity) {
        // Same mapping as the DatabaseStatement overload, but written against Android's
        // SQLiteStatement directly. The base class picks the overload that matches its statement
        // type, so any change to one overload must be repeated in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer surveyChoiceId = entity.getSurveyChoiceId();
        if (surveyChoiceId != null) {
            stmt.bindLong(2, surveyChoiceId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer surveyItemId = entity.getSurveyItemId();
        if (surveyItemId != null) {
            stmt.bindLong(4, surveyItemId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(7, displayOrder);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
 
        Integer isGridRow = entity.getIsGridRow();
        if (isGridRow != null) {
            stmt.bindLong(9, isGridRow);
        }
 
        Integer isOther = entity.getIsOther();
        if (isOther != null) {
            stmt.bindLong(10, isOther);
        }
 
        Integer isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindLong(11, isDefault);
        }
 
        Integer openAnswer = entity.getOpenAnswer();
        if (openAnswer != null) {
            stmt.bindLong(12, openAnswer);
        }
 
        Integer nextSurveyItemId = entity.getNextSurveyItemId();
        if (nextSurveyItemId != null) {
            stmt.bindLong(13, nextSurveyItemId);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(14, timestampUpdated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's block. For example, with offset 3
        // (when the entity's columns follow three others in a joined row), _id is read from column
        // 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StatRecord2 readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field rather than 0 or an empty string, so the nulls
        // written by bindValues survive a round trip.
        StatRecord2 entity = new StatRecord2(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // surveyChoiceId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // surveyItemId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayOrder
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // image
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // isGridRow
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isOther
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isDefault
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // openAnswer
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // nextSurveyItemId
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // timestampUpdated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StatRecord2 entity, int offset) {
        // Fills an existing instance in place using the same offsets as the constructing overload
        // above. The two must keep identical column positions.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyChoiceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSurveyItemId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsGridRow(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsOther(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsDefault(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setOpenAnswer(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setNextSurveyItemId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTimestampUpdated(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(StatRecord2 entity, long rowId) {
        // rowId is the value SQLite assigned, or the id bound explicitly. It is stored on the
        // entity so later update and delete calls can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StatRecord2 entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }    

    @Override
    public boolean hasKey(StatRecord2 entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one. A
        // false result means the row has not been inserted yet or had no id assigned.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, telling the base class that StatRecord2 can be changed after creation.
        // This matches the setters used by the three-argument readEntity and updateKeyAfterInsert.
        return true;
    }

}
