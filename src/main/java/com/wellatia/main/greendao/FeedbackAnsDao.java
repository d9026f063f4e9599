/*
 * Maps rows of the FEEDBACK_ANS table to FeedbackAns objects for greenDAO's AbstractDao. The base
 * class calls these hooks to create and drop the table, bind an entity to an insert or update
 * statement, rebuild an entity from a cursor row and manage its key. The eight columns, from _id
 * to SUBNUM, keep one order everywhere: a field's Property ordinal is its column position, its
 * bind index is that ordinal plus one, and it is read at cursor offset plus ordinal. The _id row
 * id is the key and is copied back into the entity after each insert.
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
 * DAO for table "FEEDBACK_ANS".
*/
public class FeedbackAnsDao extends AbstractDao<FeedbackAns, Long> {

    /**
     * Must match the table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "FEEDBACK_ANS";

    /**
     * Properties of entity FeedbackAns.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property feedbackItemId = new Property(1, Integer.class, "feedbackItemId", false, "FEEDBACK_ITEM_ID");
        /**
         * The third argument is the property name greenDAO reports, capitalized here, while the
         * column is TYPE; SQL built from this Property uses the column name.
         */
        public final static Property type = new Property(2, String.class, "Type", false, "TYPE");
        public final static Property answer = new Property(3, String.class, "Answer", false, "ANSWER");
        public final static Property choice = new Property(4, String.class, "Choice", false, "CHOICE");
        public final static Property parentSurveyId = new Property(5, Integer.class, "parentsurveyid", false, "PARENTSURVEYID");
        public final static Property questionNum = new Property(6, Integer.class, "questionnum", false, "QUESTIONNUM");
        public final static Property subNum = new Property(7, Integer.class, "subnum", false, "SUBNUM");
    }


    public FeedbackAnsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix guards the table and both indexes. A repeated call with
        // true leaves an existing schema in place, while false makes execSQL throw if any of them
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEEDBACK_ANS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FEEDBACK_ITEM_ID\" INTEGER," + // 1: feedbackItemId
                "\"TYPE\" TEXT," + // 2: type
                "\"ANSWER\" TEXT," + // 3: answer
                "\"CHOICE\" TEXT," + // 4: choice
                "\"PARENTSURVEYID\" INTEGER," + // 5: parentSurveyId
                "\"QUESTIONNUM\" INTEGER," + // 6: questionNum
                "\"SUBNUM\" INTEGER);"); // 7: subNum
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_FEEDBACK_ANS_TYPE ON FEEDBACK_ANS" +
                " (\"TYPE\" ASC);");
        // Indexes exist only on TYPE and PARENTSURVEYID; filters on other columns, such as
        // FEEDBACK_ITEM_ID, get no index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_FEEDBACK_ANS_PARENTSURVEYID ON FEEDBACK_ANS" +
                " (\"PARENTSURVEYID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the two indexes along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEEDBACK_ANS\"";
        db.execSQL(sql);
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedbackAns entity) {
        // Bindings are cleared because statements are reused; a null field must become NULL, not
        // the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving a null id unbound lets SQLite assign a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer feedbackItemId = entity.getFeedbackItemId();
        if (feedbackItemId != null) {
            stmt.bindLong(2, feedbackItemId);
        }
 
        String type = entity.getType();
        if (type != null) {
            // A null type, answer or choice leaves its index unbound and stores NULL; an empty
            // string is stored as an empty string.
            stmt.bindString(3, type);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(4, answer);
        }
 
        String choice = entity.getChoice();
        if (choice != null) {
            stmt.bindString(5, choice);
        }
 
        Integer parentSurveyId = entity.getParentSurveyId();
        if (parentSurveyId != null) {
            stmt.bindLong(6, parentSurveyId);
        }
 
        Integer questionNum = entity.getQuestionNum();
        if (questionNum != null) {
            stmt.bindLong(7, questionNum);
        }
 
        Integer subNum = entity.getSubNum();
        if (subNum != null) {
            stmt.bindLong(8, subNum);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedbackAns entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement. Both must
        // keep the same indexes because the base class may call either one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer feedbackItemId = entity.getFeedbackItemId();
        if (feedbackItemId != null) {
            stmt.bindLong(2, feedbackItemId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(4, answer);
        }
 
        String choice = entity.getChoice();
        if (choice != null) {
            stmt.bindString(5, choice);
        }
 
        Integer parentSurveyId = entity.getParentSurveyId();
        if (parentSurveyId != null) {
            stmt.bindLong(6, parentSurveyId);
        }
 
        Integer questionNum = entity.getQuestionNum();
        if (questionNum != null) {
            stmt.bindLong(7, questionNum);
        }
 
        Integer subNum = entity.getSubNum();
        if (subNum != null) {
            stmt.bindLong(8, subNum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first, so a NULL key becomes null instead of the value getLong gives for
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FeedbackAns readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward in ordinal order; with offset 0, answer comes from
        // column 3 and subNum from column 7.
        FeedbackAns entity = new FeedbackAns(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // feedbackItemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // answer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // choice
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // parentSurveyId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // questionNum
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // subNum
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FeedbackAns entity, int offset) {
        // Replaces all eight fields, nulls included, so the entity ends up matching the row
        // exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeedbackItemId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChoice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentSurveyId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setQuestionNum(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSubNum(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(FeedbackAns entity, long rowId) {
        // Stores the new row id so the entity can be updated or deleted by key afterwards, and
        // returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FeedbackAns entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedbackAns entity) {
        // Requires a non-null entity; true means it already carries a row id.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that this DAO's entities may be changed through update calls.
        return true;
    }
}
