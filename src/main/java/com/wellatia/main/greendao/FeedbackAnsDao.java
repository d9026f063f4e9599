package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "FEEDBACK_ANS".
*/
public class FeedbackAnsDao extends org.greenrobot.a.a_2<FeedbackAns, Long> {

    public static final String TABLENAME = "FEEDBACK_ANS";

    /**
     * Properties of entity FeedbackAns.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g feedbackItemId = new org.greenrobot.a.g(1, Integer.class, "feedbackItemId", false, "FEEDBACK_ITEM_ID");
        public final static org.greenrobot.a.g type = new org.greenrobot.a.g(2, String.class, "Type", false, "TYPE");
        public final static org.greenrobot.a.g answer = new org.greenrobot.a.g(3, String.class, "Answer", false, "ANSWER");
        public final static org.greenrobot.a.g choice = new org.greenrobot.a.g(4, String.class, "Choice", false, "CHOICE");
        public final static org.greenrobot.a.g parentSurveyId = new org.greenrobot.a.g(5, Integer.class, "parentsurveyid", false, "PARENTSURVEYID");
        public final static org.greenrobot.a.g questionNum = new org.greenrobot.a.g(6, Integer.class, "questionnum", false, "QUESTIONNUM");
        public final static org.greenrobot.a.g subNum = new org.greenrobot.a.g(7, Integer.class, "subnum", false, "SUBNUM");
    }


    public FeedbackAnsDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"FEEDBACK_ANS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FEEDBACK_ITEM_ID\" INTEGER," + // 1: feedbackItemId
                "\"TYPE\" TEXT," + // 2: type
                "\"ANSWER\" TEXT," + // 3: answer
                "\"CHOICE\" TEXT," + // 4: choice
                "\"PARENTSURVEYID\" INTEGER," + // 5: parentSurveyId
                "\"QUESTIONNUM\" INTEGER," + // 6: questionNum
                "\"SUBNUM\" INTEGER);"); // 7: subNum
        // Add Indexes
        db.a("CREATE INDEX " + constraint + "IDX_FEEDBACK_ANS_TYPE ON FEEDBACK_ANS" +
                " (\"TYPE\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_FEEDBACK_ANS_PARENTSURVEYID ON FEEDBACK_ANS" +
                " (\"PARENTSURVEYID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEEDBACK_ANS\"";
        db.a(sql);
    }
    
    @Override
    protected final void a(SQLiteStatement stmt, FeedbackAns entity) {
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
    protected final void a(org.greenrobot.a.a.c_2 stmt, FeedbackAns entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer feedbackItemId = entity.getFeedbackItemId();
        if (feedbackItemId != null) {
            stmt.a(2, feedbackItemId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.a(3, type);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.a(4, answer);
        }
 
        String choice = entity.getChoice();
        if (choice != null) {
            stmt.a(5, choice);
        }
 
        Integer parentSurveyId = entity.getParentSurveyId();
        if (parentSurveyId != null) {
            stmt.a(6, parentSurveyId);
        }
 
        Integer questionNum = entity.getQuestionNum();
        if (questionNum != null) {
            stmt.a(7, questionNum);
        }
 
        Integer subNum = entity.getSubNum();
        if (subNum != null) {
            stmt.a(8, subNum);
        }
    }

    @Override
    public Long c(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FeedbackAns d(Cursor cursor, int offset) {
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
    protected final Long a(FeedbackAns entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long a(FeedbackAns entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean a() {
        return true;
    }
}
