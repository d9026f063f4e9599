/*
 * Maps OrderItem objects to rows of the SQLite table CDSURVEY_RESULT for greenDAO's AbstractDao,
 * which calls the overridden methods during inserts, updates, loads and refreshes. createTable
 * builds the table and its three indexes, and dropTable removes them. Writes go through
 * bindValues, which places each field at its column's bind position. Reads go through readKey and
 * the two readEntity methods, which take columns by the same order from a cursor. The column order
 * in Properties, createTable, bindValues and readEntity is shared, so a column added or moved in
 * one place must be changed in all four.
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
 * DAO for table "CDSURVEY_RESULT".
*/
public class CDSurveyResultDao extends AbstractDao<OrderItem, Long> {

    /**
     * The same name is written as a literal inside the SQL strings of createTable and dropTable,
     * so renaming the table means editing those strings too.
     */
    public static final String TABLENAME = "CDSURVEY_RESULT";

    /**
     * Properties of entity OrderItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal must equal the column's position in createTable and its cursor offset in
         * readEntity, and bindValues binds it at ordinal + 1.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property surveystatusid = new Property(2, Integer.class, "surveystatusid", false, "SURVEYSTATUSID");
        public final static Property userid = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property surveyid = new Property(4, Integer.class, "surveyid", false, "SURVEYID");
        public final static Property surveyitemid = new Property(5, Integer.class, "surveyitemid", false, "SURVEYITEMID");
        public final static Property type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property choice = new Property(7, Integer.class, "choice", false, "CHOICE");
        public final static Property choice2 = new Property(8, Integer.class, "choice2", false, "CHOICE2");
        public final static Property answer = new Property(9, String.class, "answer", false, "ANSWER");
        public final static Property timestamp = new Property(10, Integer.class, "timestamp", false, "TIMESTAMP");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * EventId and InstanceId point to the same Property object, so a query built with either
         * one filters INSTANCEID. Because Properties implements this interface, callers can also
         * reach the aliases as Properties.RecordKey and so on.
         */
        Property EventId = Properties.instanceid;
        Property InstanceId = Properties.instanceid;
        Property RecordKey = Properties.surveystatusid;
        Property SurveyItemId = Properties.surveyitemid;
        Property UserId = Properties.userid;
    }


    public CDSurveyResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on all three indexes, so a repeated call with
        // ifNotExists true leaves existing objects alone. With false, any object that already
        // exists makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" makes _id SQLite's rowid alias. An insert that leaves it
        // unbound gets a fresh row number, which updateKeyAfterInsert then copies back to the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"SURVEYSTATUSID\" INTEGER," + // 2: surveystatusid
                "\"USERID\" INTEGER," + // 3: userid
                "\"SURVEYID\" INTEGER," + // 4: surveyid
                "\"SURVEYITEMID\" INTEGER," + // 5: surveyitemid
                "\"TYPE\" TEXT," + // 6: type
                "\"CHOICE\" INTEGER," + // 7: choice
                "\"CHOICE2\" INTEGER," + // 8: choice2
                "\"ANSWER\" TEXT," + // 9: answer
                "\"TIMESTAMP\" INTEGER);"); // 10: timestamp
        // Only SURVEYSTATUSID, SURVEYID and SURVEYITEMID are indexed, so lookups that filter on
        // the other columns scan the whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_RESULT_SURVEYSTATUSID ON CDSURVEY_RESULT" +
                " (\"SURVEYSTATUSID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_RESULT_SURVEYID ON CDSURVEY_RESULT" +
                " (\"SURVEYID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_RESULT_SURVEYITEMID ON CDSURVEY_RESULT" +
                " (\"SURVEYITEMID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping a table also drops every index built on it, so the indexes from
        // createTable need no separate statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_RESULT\"";
        db.execSQL(sql);
    }

    /**
     * Binds each non-null field at position ordinal + 1; for example, type (ordinal 6) is bound at
     * 7. A null field is skipped and stays NULL.
     */
    protected final void bindValues(DatabaseStatement stmt, OrderItem entity) {
        // Resets every parameter to NULL first. The statement may be reused for several entities,
        // and without this reset a field that is null now would keep the previous entity's bound
        // value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite chooses the rowid itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer surveystatusid = entity.getSurveystatusid();
        if (surveystatusid != null) {
            stmt.bindLong(3, surveystatusid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(5, surveyid);
        }
 
        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(6, surveyitemid);
        }
 
        // Text columns use bindString, and Integer fields go through bindLong, widened from int to
        // long.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Integer choice = entity.getChoice();
        if (choice != null) {
            stmt.bindLong(8, choice);
        }
 
        Integer choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindLong(9, choice2);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(10, answer);
        }
 
        Integer timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(11, timestamp);
        }
    }

    /**
     * This overload does the same binding for Android's own SQLiteStatement. Its positions must
     * stay identical to the DatabaseStatement overload above.
     */
    protected final void bindValues(SQLiteStatement stmt, OrderItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer surveystatusid = entity.getSurveystatusid();
        if (surveystatusid != null) {
            stmt.bindLong(3, surveystatusid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(5, surveyid);
        }
 
        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(6, surveyitemid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Integer choice = entity.getChoice();
        if (choice != null) {
            stmt.bindLong(8, choice);
        }
 
        Integer choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindLong(9, choice2);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(10, answer);
        }
 
        Integer timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(11, timestamp);
        }
    }

    /**
     * offset is the cursor index of this entity's first column. It is nonzero when the entity's
     * columns follow others, for example in a joined query. A NULL _id gives null.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Each column is read at offset + ordinal, and an SQL NULL stays null instead of becoming
     * getInt's 0. With offset 3, for example, instanceid comes from index 4 and timestamp from
     * index 13.
     */
    public OrderItem readEntity(Cursor cursor, int offset) {
        OrderItem entity = new OrderItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // surveystatusid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // surveyid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // surveyitemid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // choice
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // choice2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // answer
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // timestamp
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance in place instead of creating a new one, using
     * the same offsets as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, OrderItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSurveystatusid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSurveyid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSurveyitemid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChoice(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setChoice2(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setAnswer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTimestamp(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }
    
    /**
     * After an insert with id null that SQLite stores as row 42, the entity's id becomes 42 and 42
     * is returned as the key.
     */
    protected final Long updateKeyAfterInsert(OrderItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(OrderItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls entity.getId() without a null check, so the caller must pass a
     * non-null entity.
     */
    @Override
    public boolean hasKey(OrderItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update and refresh operations accept this entity type.
        return true;
    }
    
}
