/*
 * Maps quiz rows of the CDQUIZ SQLite table to LargeRecord objects and back for greenDAO. The
 * Properties ordinals fix each column's position, and createTable, both bindValues overloads and
 * both readEntity overloads must list the sixteen columns in that same order. On insert, the base
 * class calls bindValues, then updateKeyAfterInsert writes the row id SQLite assigned into the
 * entity. On load, it calls readKey and readEntity on a cursor at a given offset. PropertyAliases
 * adds second names for some columns, reachable through Properties because Properties implements
 * it.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "CDQUIZ".
*/
public class CDQuizDao extends org.greenrobot.greendao.AbstractDao<LargeRecord, Long> {

    /**
     * createTable and dropTable spell the table name out rather than using this constant, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "CDQUIZ";

    /**
     * Column properties of the quiz entity.
    */
    public static class Properties implements PropertyAliases {
        /**
         * Each Property holds its ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the 0-based cursor index and the bind position is the ordinal plus
         * one, so Id binds at 1 and is read from offset + 0.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property DisplayOrder = new org.greenrobot.greendao.Property(1, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.greendao.Property Message = new org.greenrobot.greendao.Property(2, String.class, "message", false, "MESSAGE");
        public final static org.greenrobot.greendao.Property ParentScheduleId = new org.greenrobot.greendao.Property(3, Integer.class, "parentscheduleid", false, "PARENTSCHEDULEID");
        public final static org.greenrobot.greendao.Property Password = new org.greenrobot.greendao.Property(4, String.class, "password", false, "PASSWORD");
        public final static org.greenrobot.greendao.Property Description = new org.greenrobot.greendao.Property(5, String.class, "description", false, "DESCRIPTION");
        public final static org.greenrobot.greendao.Property QuizId = new org.greenrobot.greendao.Property(6, Integer.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property Secured = new org.greenrobot.greendao.Property(7, String.class, "secured", false, "SECURED");
        public final static org.greenrobot.greendao.Property ShowAnswer = new org.greenrobot.greendao.Property(8, String.class, "showanswer", false, "SHOWANSWER");
        public final static org.greenrobot.greendao.Property Hidden = new org.greenrobot.greendao.Property(9, Integer.class, "hidden", false, "HIDDEN");
        public final static org.greenrobot.greendao.Property TimeAllowed = new org.greenrobot.greendao.Property(10, Integer.class, "timeallowed", false, "TIMEALLOWED");
        public final static org.greenrobot.greendao.Property TimeStart = new org.greenrobot.greendao.Property(11, Integer.class, "timestart", false, "TIMESTART");
        public final static org.greenrobot.greendao.Property Title = new org.greenrobot.greendao.Property(12, String.class, "title", false, "TITLE");
        public final static org.greenrobot.greendao.Property UserCompleted = new org.greenrobot.greendao.Property(13, Integer.class, "usercompleted", false, "USERCOMPLETED");
        public final static org.greenrobot.greendao.Property InstanceId = new org.greenrobot.greendao.Property(14, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * UserUnlocked is the last column, ordinal 15, bound at 16. A column added after it would
         * take ordinal 16 and bind position 17 in each list below.
         */
        public final static org.greenrobot.greendao.Property UserUnlocked = new org.greenrobot.greendao.Property(15, String.class, "userunlocked", false, "USERUNLOCKED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * These aliases point at the same Property objects, so a query built with INSTANCE_ID or
         * instanceId targets exactly the INSTANCEID column that Properties.InstanceId does.
         */
        org.greenrobot.greendao.Property INSTANCE_ID = Properties.InstanceId;
        /**
         * SCHEDULE_ID and parentScheduleId both resolve to the PARENTSCHEDULEID column.
         */
        org.greenrobot.greendao.Property SCHEDULE_ID = Properties.ParentScheduleId;
        org.greenrobot.greendao.Property displayOrder = Properties.DisplayOrder;
        org.greenrobot.greendao.Property hidden = Properties.Hidden;
        org.greenrobot.greendao.Property instanceId = Properties.InstanceId;
        org.greenrobot.greendao.Property parentScheduleId = Properties.ParentScheduleId;
        org.greenrobot.greendao.Property quizId = Properties.QuizId;
    }


    /**
     * Passes the configuration and session to AbstractDao, which drives the inserts and loads
     * built on the overrides below.
     */
    public CDQuizDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix "IF NOT EXISTS " goes on both the table and the index,
        // so repeating the call on an existing schema does nothing. With false, an existing table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, since reads use fixed cursor
        // offsets. _id is INTEGER PRIMARY KEY, so SQLite treats it as the rowid and fills it in
        // when a NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"CDQUIZ\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DISPLAYORDER\" INTEGER," + // 1: displayOrder
                "\"MESSAGE\" TEXT," + // 2: message
                "\"PARENTSCHEDULEID\" INTEGER," + // 3: parentScheduleId
                "\"PASSWORD\" TEXT," + // 4: password
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"QUIZID\" INTEGER," + // 6: quizId
                "\"SECURED\" TEXT," + // 7: secured
                "\"SHOWANSWER\" TEXT," + // 8: showAnswer
                "\"HIDDEN\" INTEGER," + // 9: hidden
                "\"TIMEALLOWED\" INTEGER," + // 10: timeAllowed
                "\"TIMESTART\" INTEGER," + // 11: timeStart
                "\"TITLE\" TEXT," + // 12: title
                "\"USERCOMPLETED\" INTEGER," + // 13: userCompleted
                "\"INSTANCEID\" INTEGER," + // 14: instanceId
                "\"USERUNLOCKED\" TEXT);"); // 15: userUnlocked
        // The ascending index on INSTANCEID serves queries that filter or sort by instance id.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDQUIZ_INSTANCEID ON CDQUIZ" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // SQLite removes the INSTANCEID index together with the table. With ifExists false,
        // dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDQUIZ\"";
        db.execSQL(sql);
    }

    /**
     * Binds each non-null field of the entity to its 1-based parameter, the Property ordinal plus
     * one, for the greenDAO Database wrapper. Integer fields are widened to long by bindLong. The
     * SQLiteStatement overload below must stay identical.
     */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, LargeRecord entity) {
        // Statements are reused between entities, so clearing first resets every parameter to
        // NULL. Without it, a null field would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets SQLite assign the key on insert;
        // updateKeyAfterInsert then stores that key back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(2, displayOrder);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        Integer parentScheduleId = entity.getParentScheduleId();
        if (parentScheduleId != null) {
            stmt.bindLong(4, parentScheduleId);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Integer quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindLong(7, quizId);
        }
 
        String secured = entity.getSecured();
        if (secured != null) {
            stmt.bindString(8, secured);
        }
 
        String showAnswer = entity.getShowAnswer();
        if (showAnswer != null) {
            stmt.bindString(9, showAnswer);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }
 
        Integer timeAllowed = entity.getTimeAllowed();
        if (timeAllowed != null) {
            stmt.bindLong(11, timeAllowed);
        }
 
        Integer timeStart = entity.getTimeStart();
        if (timeStart != null) {
            stmt.bindLong(12, timeStart);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(13, title);
        }
 
        Integer userCompleted = entity.getUserCompleted();
        if (userCompleted != null) {
            stmt.bindLong(14, userCompleted);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            // For example, instanceId has ordinal 14, so it binds at 15 and is read back from
            // offset + 14.
            stmt.bindLong(15, instanceId);
        }
 
        String userUnlocked = entity.getUserUnlocked();
        if (userUnlocked != null) {
            stmt.bindString(16, userUnlocked);
        }
    }

    /**
     * Same bindings as the overload above, for a raw Android SQLiteStatement. A column added to
     * one overload must be added to the other at the same position.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LargeRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(2, displayOrder);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        Integer parentScheduleId = entity.getParentScheduleId();
        if (parentScheduleId != null) {
            stmt.bindLong(4, parentScheduleId);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Integer quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindLong(7, quizId);
        }
 
        String secured = entity.getSecured();
        if (secured != null) {
            stmt.bindString(8, secured);
        }
 
        String showAnswer = entity.getShowAnswer();
        if (showAnswer != null) {
            stmt.bindString(9, showAnswer);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }
 
        Integer timeAllowed = entity.getTimeAllowed();
        if (timeAllowed != null) {
            stmt.bindLong(11, timeAllowed);
        }
 
        Integer timeStart = entity.getTimeStart();
        if (timeStart != null) {
            stmt.bindLong(12, timeStart);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(13, title);
        }
 
        Integer userCompleted = entity.getUserCompleted();
        if (userCompleted != null) {
            stmt.bindLong(14, userCompleted);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(15, instanceId);
        }
 
        String userUnlocked = entity.getUserUnlocked();
        if (userUnlocked != null) {
            stmt.bindString(16, userUnlocked);
        }
    }

    /**
     * Reads the primary key from the first column of the entity's block in the cursor, giving null
     * when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new LargeRecord from sixteen consecutive cursor columns starting at offset, mapping
     * SQL NULL to a null field, with constructor arguments in ordinal order. The offset lets the
     * entity's columns follow other columns: with offset 3, id comes from column 3 and
     * userUnlocked from column 18.
     */
    @Override
    public LargeRecord readEntity(Cursor cursor, int offset) {
        LargeRecord entity = new LargeRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // displayOrder
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // parentScheduleId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // password
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // quizId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // secured
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // showAnswer
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // hidden
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timeAllowed
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timeStart
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // title
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // userCompleted
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // instanceId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // userUnlocked
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor, setting null for NULL columns,
     * so no value from before the read survives.
     */
    @Override
    public void readEntity(Cursor cursor, LargeRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisplayOrder(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentScheduleId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQuizId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSecured(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShowAnswer(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHidden(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimeAllowed(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimeStart(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTitle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserCompleted(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setInstanceId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setUserUnlocked(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }
    
    /**
     * Called after an insert with the row id SQLite assigned. Storing it in the entity makes
     * hasKey true from then on, and the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(LargeRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key, as does an entity with no id yet.
     */
    @Override
    public Long getKey(LargeRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity. It returns false when the entity has no id
     * yet.
     */
    @Override
    public boolean hasKey(LargeRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class these entities can be refreshed in place, which the setter-based
     * readEntity overload provides.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
