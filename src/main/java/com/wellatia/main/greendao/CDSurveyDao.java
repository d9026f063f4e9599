/*
 * Maps ProfileRecord2 objects to rows of the CDSURVEY SQLite table through greenDAO's AbstractDao,
 * which calls these methods for inserts, updates, loads and refreshes. Writes go from the entity's
 * getters through bindValues into statement parameters 1 to 14. Reads go from cursor columns at
 * offset plus the Property ordinal through readEntity into the constructor or the setters. The
 * Properties ordinals, the CREATE TABLE column order, the bind indices and the cursor positions
 * must all stay aligned. The table and its two indexes must exist, via createTable, before any
 * other call.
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
 * DAO for table "CDSURVEY".
*/
public class CDSurveyDao extends AbstractDao<ProfileRecord2, Long> {

    /**
     * Table name exposed for raw SQL; it must equal the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "CDSURVEY";

    /**
     * Properties of entity ProfileRecord2.<br/>
     * Can be used for referencing column names.
*/
    public static class Properties implements PropertyAliases {
        /**
         * Ordinal 0 is the _id primary key with type Long, matching the DAO's key type. Every
         * later ordinal equals the column's position in CREATE TABLE and its cursor offset in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SurveyId = new Property(1, Integer.class, "surveyid", false, "SURVEYID");
        /**
         * For this property the entity field is surveyName while the SQL column is SURVEY_NAME;
         * queries built from the Property use the column name.
         */
        public final static Property SurveyName = new Property(2, String.class, "surveyName", false, "SURVEY_NAME");
        public final static Property SurveyDescription = new Property(3, String.class, "surveyDescription", false, "SURVEY_DESCRIPTION");
        public final static Property ThankYouMessage = new Property(4, String.class, "thankYouMessage", false, "THANK_YOU_MESSAGE");
        public final static Property DisplayInOnePage = new Property(5, Integer.class, "displayInOnePage", false, "DISPLAY_IN_ONE_PAGE");
        public final static Property Day = new Property(6, Integer.class, "day", false, "DAY");
        public final static Property DisplayOrder = new Property(7, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property GroupId = new Property(8, Integer.class, "groupid", false, "GROUPID");
        public final static Property PrivateId = new Property(9, Integer.class, "privateid", false, "PRIVATEID");
        public final static Property InstanceId = new Property(10, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Hidden = new Property(11, Integer.class, "hidden", false, "HIDDEN");
        public final static Property TimestampUpdated = new Property(12, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property UserCompleted = new Property(13, Integer.class, "usercompleted", false, "USERCOMPLETED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Each alias is the same Property object as its target: Deleted filters on HIDDEN,
         * SortOrder on DISPLAYORDER, TargetId on SURVEYID and UserId on USERCOMPLETED. Because
         * Properties implements this interface, they can also be reached as Properties.Deleted and
         * so on.
         */
        Property Deleted = Properties.Hidden;
        Property SortOrder = Properties.DisplayOrder;
        Property TargetId = Properties.SurveyId;
        Property UserId = Properties.UserCompleted;
    }


    /**
     * Called by the DaoSession with the DaoConfig that holds table metadata and cached statements;
     * the constructor does nothing more.
     */
    public CDSurveyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards the table and both indexes. When ifNotExists is true, a repeated
        // call leaves existing rows alone; when it is false, a repeated call fails because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SURVEYID\" INTEGER," + // 1: surveyId
                "\"SURVEY_NAME\" TEXT," + // 2: surveyName
                "\"SURVEY_DESCRIPTION\" TEXT," + // 3: surveyDescription
                "\"THANK_YOU_MESSAGE\" TEXT," + // 4: thankYouMessage
                "\"DISPLAY_IN_ONE_PAGE\" INTEGER," + // 5: displayInOnePage
                "\"DAY\" INTEGER," + // 6: day
                "\"DISPLAYORDER\" INTEGER," + // 7: displayOrder
                "\"GROUPID\" INTEGER," + // 8: groupId
                "\"PRIVATEID\" INTEGER," + // 9: privateId
                "\"INSTANCEID\" INTEGER," + // 10: instanceId
                "\"HIDDEN\" INTEGER," + // 11: hidden
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 12: timestampUpdated
                "\"USERCOMPLETED\" INTEGER);"); // 13: userCompleted
        // Indexes on INSTANCEID and HIDDEN speed up queries that filter on those columns. They are
        // created after the table because each one refers to it.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_INSTANCEID " +
                "ON CDSURVEY (\"INSTANCEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_HIDDEN " +
                "ON CDSURVEY (\"HIDDEN\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes along with it. When ifExists is false, dropping a
        // missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY\"";
        db.execSQL(sql);
    }

    /**
     * Fills the reused insert or update statement; parameter n receives the column with ordinal n
     * - 1. This overload is for greenDAO's Database wrapper, and the SQLiteStatement overload must
     * stay identical in order and getters.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProfileRecord2 entity) {
        // Clearing is needed because null fields are skipped below; without it, a reused statement
        // would carry the previous entity's values into those parameters instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite picks a new rowid on insert;
        // updateKeyAfterInsert then stores it in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(2, surveyId);
        }
 
        String surveyName = entity.getSurveyName();
        if (surveyName != null) {
            stmt.bindString(3, surveyName);
        }
 
        // The SURVEY_DESCRIPTION column is filled from getDescription, and readEntity writes it
        // back through setDescription.
        String surveyDescription = entity.getDescription();
        if (surveyDescription != null) {
            stmt.bindString(4, surveyDescription);
        }
 
        String thankYouMessage = entity.getThankYouMessage();
        if (thankYouMessage != null) {
            stmt.bindString(5, thankYouMessage);
        }
 
        // Integer values are widened for bindLong; for example, displayInOnePage 1 binds parameter
        // 6 as 1L.
        Integer displayInOnePage = entity.getDisplayInOnePage();
        if (displayInOnePage != null) {
            stmt.bindLong(6, displayInOnePage);
        }
 
        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(7, day);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(8, displayOrder);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(9, groupId);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(10, privateId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(11, instanceId);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(12, hidden);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(13, timestampUpdated);
        }
 
        Integer userCompleted = entity.getUserCompleted();
        if (userCompleted != null) {
            stmt.bindLong(14, userCompleted);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, for the platform SQLiteStatement
     * path; any new or moved column must be changed in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileRecord2 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(2, surveyId);
        }
 
        String surveyName = entity.getSurveyName();
        if (surveyName != null) {
            stmt.bindString(3, surveyName);
        }
 
        String surveyDescription = entity.getDescription();
        if (surveyDescription != null) {
            stmt.bindString(4, surveyDescription);
        }
 
        String thankYouMessage = entity.getThankYouMessage();
        if (thankYouMessage != null) {
            stmt.bindString(5, thankYouMessage);
        }
 
        Integer displayInOnePage = entity.getDisplayInOnePage();
        if (displayInOnePage != null) {
            stmt.bindLong(6, displayInOnePage);
        }
 
        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(7, day);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(8, displayOrder);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(9, groupId);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(10, privateId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(11, instanceId);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(12, hidden);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(13, timestampUpdated);
        }
 
        Integer userCompleted = entity.getUserCompleted();
        if (userCompleted != null) {
            stmt.bindLong(14, userCompleted);
        }
    }

    /**
     * Reads only the _id column at offset and returns null when it is NULL, so greenDAO can look
     * for an already loaded entity first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates an entity from one row by reading column offset + ordinal for each property; each
     * NULL becomes a null field. With offset 0, hidden is read from column 11. If another entity's
     * 14 columns come first in a join, offset is 14 and hidden is read from column 25. Constructor
     * arguments must follow ordinal order.
     */
    @Override
    public ProfileRecord2 readEntity(Cursor cursor, int offset) {
        ProfileRecord2 entity = new ProfileRecord2(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // surveyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // surveyName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // surveyDescription
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thankYouMessage
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayInOnePage
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // day
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // displayOrder
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // groupId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // privateId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // instanceId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // hidden
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestampUpdated
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // userCompleted
        );
        return entity;
    }

    /**
     * Overwrites all fields of an existing entity from the row, including setting fields to null
     * for NULL columns, so the object ends up matching the row.
     */
    @Override
    public void readEntity(Cursor cursor, ProfileRecord2 entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSurveyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThankYouMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayInOnePage(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDay(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDisplayOrder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGroupId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPrivateId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInstanceId(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setHidden(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestampUpdated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setUserCompleted(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
    }
    
    /**
     * Copies the SQLite rowid from the insert into the entity's id and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProfileRecord2 entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity as well as for one with no id yet.
     */
    @Override
    public Long getKey(ProfileRecord2 entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }    

    /**
     * Dereferences the entity without a null check, so a null argument throws
     * NullPointerException. greenDAO's save() relies on this result to choose update over insert.
     */
    @Override
    public boolean hasKey(ProfileRecord2 entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows update and refresh calls on ProfileRecord2 entities.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
