/*
 * Maps CDSurveyItem objects to rows of the CDSURVEY_ITEM SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. The Properties list fixes the column order from 0 to
 * 27, and the other members depend on it: createTable declares the columns in that order, both
 * bindValues overloads write each field at its ordinal plus one, and both readEntity methods read
 * it back from cursor position offset plus ordinal. On insert a missing id is left unbound so
 * SQLite assigns one, and updateKeyAfterInsert copies that id into the entity. createTable has to
 * run before any read or write, and dropTable removes the table along with its indexes.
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
 * DAO for table "CDSURVEY_ITEM".
 */
public class CDSurveyItemDao extends AbstractDao<CDSurveyItem, Long> {

    /**
     * Table name handed to the base class; it must stay equal to the quoted literal in createTable
     * and dropTable, which spell the name out instead of using this constant.
     */
    public static final String TABLENAME = "CDSURVEY_ITEM";

    /**
     * Properties of entity CDSurveyItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The first constructor argument is the column ordinal, which must match the cursor
         * position read in readEntity and, plus one, the parameter index in bindValues; the fourth
         * argument marks Id as the primary key, and its column is named _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every non-key column uses a boxed type (Integer or String), so each field can be null,
         * and bindValues and readEntity carry that null through as SQL NULL.
         */
        public final static Property SurveyItemId = new Property(1, Integer.class, "surveyitemid", false, "SURVEYITEMID");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property ParentSurveyId = new Property(3, Integer.class, "parentsurveyid", false, "PARENTSURVEYID");
        public final static Property SurveySectionId = new Property(4, Integer.class, "surveysectionid", false, "SURVEYSECTIONID");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property Image = new Property(6, String.class, "image", false, "IMAGE");
        public final static Property Options = new Property(7, String.class, "options", false, "OPTIONS");
        public final static Property Question = new Property(8, String.class, "question", false, "QUESTION");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        public final static Property Choice1 = new Property(10, String.class, "choice1", false, "CHOICE1");
        public final static Property Choice2 = new Property(11, String.class, "choice2", false, "CHOICE2");
        public final static Property Choice3 = new Property(12, String.class, "choice3", false, "CHOICE3");
        public final static Property Choice4 = new Property(13, String.class, "choice4", false, "CHOICE4");
        public final static Property Choice5 = new Property(14, String.class, "choice5", false, "CHOICE5");
        public final static Property QuestionNum = new Property(15, Integer.class, "questionnum", false, "QUESTIONNUM");
        public final static Property SubQuestion = new Property(16, String.class, "subquestion", false, "SUBQUESTION");
        public final static Property SubNum = new Property(17, Integer.class, "subnum", false, "SUBNUM");
        public final static Property Required = new Property(18, Integer.class, "required", false, "REQUIRED");
        public final static Property ShowDescription = new Property(19, Integer.class, "showdescription", false, "SHOWDESCRIPTION");
        /**
         * The Java name here is camel case, so its column name splits the words with underscores
         * as APPLY_GO_TO; HasCommentField, TimestampUpdated and HasOther follow the same pattern.
         */
        public final static Property ApplyGoTo = new Property(20, Integer.class, "applyGoTo", false, "APPLY_GO_TO");
        public final static Property NextSurveyItemId = new Property(21, Integer.class, "nextsurveyitemid", false, "NEXTSURVEYITEMID");
        public final static Property ShuffleChoice = new Property(22, Integer.class, "shufflechoice", false, "SHUFFLECHOICE");
        public final static Property HasCommentField = new Property(23, Integer.class, "hasCommentField", false, "HAS_COMMENT_FIELD");
        public final static Property Choice = new Property(24, Integer.class, "choice", false, "CHOICE");
        /**
         * Held as Integer, so readEntity reads it with getInt and bindValues widens it to long
         * only for binding.
         */
        public final static Property TimestampUpdated = new Property(25, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Answer = new Property(26, String.class, "answer", false, "ANSWER");
        /**
         * The last ordinal is 27, so a row spans 28 columns; a new column needs ordinal 28 here
         * plus matching changes in createTable, both bindValues overloads and both readEntity
         * methods.
         */
        public final static Property HasOther = new Property(27, Integer.class, "hasOther", false, "HAS_OTHER");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Each alias is the very same Property object as the field it names, so a query built with
         * an alias targets that column; because Properties implements this interface, the aliases
         * can also be reached through Properties.
         */
        Property SecondarySortOrder = Properties.SubNum;
        /**
         * SectionId and SectionRowKey both resolve to SURVEYSECTIONID, so filtering or ordering by
         * either one gives the same result.
         */
        Property SectionId = Properties.SurveySectionId;
        Property SectionRowKey = Properties.SurveySectionId;
        /**
         * SortOrder and SecondarySortOrder point at QUESTIONNUM and SUBNUM, so ordering by
         * SortOrder then SecondarySortOrder sorts by question number and then by sub number.
         */
        Property SortOrder = Properties.QuestionNum;
        /**
         * SurveyNumber is another name for PARENTSURVEYID, one of the three indexed columns.
         */
        Property SurveyNumber = Properties.ParentSurveyId;
    }


    /**
     * Passes the configuration and the owning session to AbstractDao, which performs the actual
     * statement execution and cursor handling that the methods below plug into.
     */
    public CDSurveyItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards the table and all three indexes, so with ifNotExists true a
        // repeated call leaves existing objects in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which makes it an alias of SQLite's rowid, so a row
        // inserted with no bound id gets the next rowid automatically. No other column carries a
        // constraint, so any of them may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SURVEYITEMID\" INTEGER," + // 1: surveyitemid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"PARENTSURVEYID\" INTEGER," + // 3: parentsurveyid
                "\"SURVEYSECTIONID\" INTEGER," + // 4: surveysectionid
                "\"TYPE\" TEXT," + // 5: type
                "\"IMAGE\" TEXT," + // 6: image
                "\"OPTIONS\" TEXT," + // 7: options
                "\"QUESTION\" TEXT," + // 8: question
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"CHOICE1\" TEXT," + // 10: choice1
                "\"CHOICE2\" TEXT," + // 11: choice2
                "\"CHOICE3\" TEXT," + // 12: choice3
                "\"CHOICE4\" TEXT," + // 13: choice4
                "\"CHOICE5\" TEXT," + // 14: choice5
                "\"QUESTIONNUM\" INTEGER," + // 15: questionnum
                "\"SUBQUESTION\" TEXT," + // 16: subquestion
                "\"SUBNUM\" INTEGER," + // 17: subnum
                "\"REQUIRED\" INTEGER," + // 18: required
                "\"SHOWDESCRIPTION\" INTEGER," + // 19: showdescription
                "\"APPLY_GO_TO\" INTEGER," + // 20: applyGoTo
                "\"NEXTSURVEYITEMID\" INTEGER," + // 21: nextsurveyitemid
                "\"SHUFFLECHOICE\" INTEGER," + // 22: shufflechoice
                "\"HAS_COMMENT_FIELD\" INTEGER," + // 23: hasCommentField
                "\"CHOICE\" INTEGER," + // 24: choice
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 25: timestamp_updated
                "\"ANSWER\" TEXT," + // 26: answer
                "\"HAS_OTHER\" INTEGER);"); // 27: hasOther
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_ITEM_INSTANCEID ON CDSURVEY_ITEM" +
                " (\"INSTANCEID\" ASC);");
        // Each index is ascending on a single column, which lets equality and range lookups on
        // parent survey, and likewise on instance and section, avoid scanning the whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_ITEM_PARENTSURVEYID ON CDSURVEY_ITEM" +
                " (\"PARENTSURVEYID\" ASC);");
        // Third and last index; with ifNotExists false, calling createTable on a database that
        // already has the table fails at the first CREATE statement.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_ITEM_SURVEYSECTIONID ON CDSURVEY_ITEM" +
                " (\"SURVEYSECTIONID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; SQLite removes
        // the three indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSurveyItem entity) {
        // Clearing first matters because compiled statements are reused: a field that is null now
        // would otherwise keep the value bound for the previous entity, whereas after clearing an
        // unbound parameter counts as NULL.
        stmt.clearBindings();
 
        // Parameter indexes are one-based, so each field goes to its Properties ordinal plus one,
        // and id, ordinal 0, is bound at 1. A null id stays unbound, which lets SQLite pick the
        // rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields are widened to long by bindLong, since the statement has no separate int
        // binding.
        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(2, surveyitemid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer parentsurveyid = entity.getParentsurveyid();
        if (parentsurveyid != null) {
            stmt.bindLong(4, parentsurveyid);
        }
 
        // SURVEYSECTIONID is ordinal 4 and so parameter 5, the column the SectionId and
        // SectionRowKey aliases refer to.
        Integer surveysectionid = entity.getSurveysectionid();
        if (surveysectionid != null) {
            stmt.bindLong(5, surveysectionid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(8, options);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(9, question);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        // Example: choice1 has ordinal 10 in Properties and CHOICE1 is the eleventh column in
        // createTable, so it is bound at index 11.
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(11, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(12, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(13, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(14, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(15, choice5);
        }
 
        // questionnum is ordinal 15, bound at 16, and is the column behind the SortOrder alias.
        Integer questionNum = entity.getQuestionnum();
        if (questionNum != null) {
            stmt.bindLong(16, questionNum);
        }
 
        String subQuestion = entity.getSubquestion();
        if (subQuestion != null) {
            stmt.bindString(17, subQuestion);
        }
 
        Integer subNum = entity.getSubnum();
        if (subNum != null) {
            stmt.bindLong(18, subNum);
        }
 
        Integer required = entity.getRequired();
        if (required != null) {
            stmt.bindLong(19, required);
        }
 
        Integer showDescription = entity.getShowdescription();
        if (showDescription != null) {
            stmt.bindLong(20, showDescription);
        }
 
        Integer applyGoTo = entity.getApplyGoTo();
        if (applyGoTo != null) {
            stmt.bindLong(21, applyGoTo);
        }
 
        Integer nextSurveyItemId = entity.getNextsurveyitemid();
        if (nextSurveyItemId != null) {
            stmt.bindLong(22, nextSurveyItemId);
        }
 
        Integer shuffleChoice = entity.getShufflechoice();
        if (shuffleChoice != null) {
            stmt.bindLong(23, shuffleChoice);
        }
 
        Integer hasCommentField = entity.getHasCommentField();
        if (hasCommentField != null) {
            stmt.bindLong(24, hasCommentField);
        }
 
        Integer choice = entity.getChoice();
        if (choice != null) {
            stmt.bindLong(25, choice);
        }
 
        Integer timestampUpdated = entity.getTimestamp_updated();
        if (timestampUpdated != null) {
            stmt.bindLong(26, timestampUpdated);
        }
 
        // answer is a TEXT column, so it is bound with bindString like the other String fields.
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(27, answer);
        }
 
        // hasOther is the last column, ordinal 27, bound at 28; the statement therefore has to
        // list exactly 28 parameters in this column order.
        Integer hasOther = entity.getHasOther();
        if (hasOther != null) {
            stmt.bindLong(28, hasOther);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on a raw Android SQLiteStatement; the
     * two bodies must be kept identical, or writes would differ depending on which statement type
     * the base class passes in.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSurveyItem entity) {
        // Cleared for the same reason as in the other overload, so null fields end up NULL rather
        // than holding stale values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(2, surveyitemid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer parentsurveyid = entity.getParentsurveyid();
        if (parentsurveyid != null) {
            stmt.bindLong(4, parentsurveyid);
        }
 
        Integer surveysectionid = entity.getSurveysectionid();
        if (surveysectionid != null) {
            stmt.bindLong(5, surveysectionid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(8, options);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(9, question);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(11, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(12, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(13, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(14, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(15, choice5);
        }
 
        Integer questionNum = entity.getQuestionnum();
        if (questionNum != null) {
            stmt.bindLong(16, questionNum);
        }
 
        String subQuestion = entity.getSubquestion();
        if (subQuestion != null) {
            stmt.bindString(17, subQuestion);
        }
 
        Integer subNum = entity.getSubnum();
        if (subNum != null) {
            stmt.bindLong(18, subNum);
        }
 
        Integer required = entity.getRequired();
        if (required != null) {
            stmt.bindLong(19, required);
        }
 
        Integer showDescription = entity.getShowdescription();
        if (showDescription != null) {
            stmt.bindLong(20, showDescription);
        }
 
        Integer applyGoTo = entity.getApplyGoTo();
        if (applyGoTo != null) {
            stmt.bindLong(21, applyGoTo);
        }
 
        Integer nextSurveyItemId = entity.getNextsurveyitemid();
        if (nextSurveyItemId != null) {
            stmt.bindLong(22, nextSurveyItemId);
        }
 
        Integer shuffleChoice = entity.getShufflechoice();
        if (shuffleChoice != null) {
            stmt.bindLong(23, shuffleChoice);
        }
 
        Integer hasCommentField = entity.getHasCommentField();
        if (hasCommentField != null) {
            stmt.bindLong(24, hasCommentField);
        }
 
        Integer choice = entity.getChoice();
        if (choice != null) {
            stmt.bindLong(25, choice);
        }
 
        Integer timestampUpdated = entity.getTimestamp_updated();
        if (timestampUpdated != null) {
            stmt.bindLong(26, timestampUpdated);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(27, answer);
        }
 
        Integer hasOther = entity.getHasOther();
        if (hasOther != null) {
            stmt.bindLong(28, hasOther);
        }
    }

    /**
     * Reads only the primary key from the column at offset, returning null when _id is NULL;
     * offset is where this entity's columns begin in the cursor row, 0 for a plain query on this
     * table.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDSurveyItem readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 28 consecutive columns starting at offset; the argument order
        // must match both the CDSurveyItem constructor and the Properties ordinals. Each column is
        // tested with isNull first because getInt, getLong and getString cannot tell the caller
        // the value was NULL, so without the test a missing value could not reach the entity as
        // null.
        CDSurveyItem entity = new CDSurveyItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // surveyitemid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // parentsurveyid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // surveysectionid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // image
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // options
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // question
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // choice1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // choice2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // choice3
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // choice4
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // choice5
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // questionnum
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // subquestion
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // subnum
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // required
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // showdescription
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // applyGoTo
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // nextsurveyitemid
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // shufflechoice
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // hasCommentField
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // choice
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // timestamp_updated
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // answer
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27) // hasOther
        );
        return entity;
    }

    /**
     * Overwrites every field of an entity that already exists, using the same column order as the
     * constructor form, so an instance the caller holds can be refreshed in place instead of being
     * replaced.
     */
    @Override
    public void readEntity(Cursor cursor, CDSurveyItem entity, int offset) {
        // Column offset+0 is _id; with offset 3, for example, id comes from cursor column 3 and
        // hasOther from column 30.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyitemid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setParentsurveyid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSurveysectionid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOptions(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQuestion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChoice1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChoice2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChoice3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChoice4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChoice5(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setQuestionnum(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSubquestion(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSubnum(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setRequired(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setShowdescription(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setApplyGoTo(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setNextsurveyitemid(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setShufflechoice(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setHasCommentField(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setChoice(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        // TIMESTAMP_UPDATED is read with getInt, so the entity sees it as a 32-bit value like
        // every other integer column here.
        entity.setTimestamp_updated(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setAnswer(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setHasOther(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDSurveyItem entity, long rowId) {
        // rowId is what SQLite returned for the insert; since _id aliases rowid this is the row's
        // id, and writing it back gives the entity the key that later updates and deletes use to
        // find the row.
        entity.setId(rowId);
        // Returned as the Long key, which the base class can use to register the entity in its
        // identity scope.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDSurveyItem entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether an id is set; a new entity without one has no row yet, and
     * updateKeyAfterInsert is what fills it in after the first insert.
     */
    @Override
    public boolean hasKey(CDSurveyItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be changed in place,
        // as updateKeyAfterInsert and the second readEntity do.
        return true;
    }
    
}
