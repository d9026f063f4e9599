/*
 * Maps FullDetailRecord objects to rows of the CDPOLL SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long row id. The static createTable and dropTable methods manage the schema
 * and its INSTANCEID index. The base DAO calls bindValues to write an entity's 31 fields into a
 * statement, and readEntity to build or refill entities from a query cursor. Every column is
 * nullable, so each field travels as a boxed value, and a null on one side becomes a null on the
 * other. One column order is shared by Properties, the CREATE TABLE text, both bindValues
 * overloads and both readEntity overloads, so adding or moving a column means changing all of them
 * together.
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
 * DAO for table "CDPOLL".
*/
public class CDPollDao extends AbstractDao<FullDetailRecord, Long> {

    /**
     * Table name as it appears, quoted, in the SQL of createTable and dropTable; the three must
     * stay in step.
     */
    public static final String TABLENAME = "CDPOLL";

    /**
     * Properties of entity FullDetailRecord.
    */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal must equal the column's position in createTable: Id, at ordinal
         * 0, is the first column, bound at statement index 1 and read at cursor offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Active = new Property(1, Integer.class, "active", false, "ACTIVE");
        public final static Property Answer = new Property(2, Integer.class, "answer", false, "ANSWER");
        /**
         * String fields like this one map to TEXT columns and are written with bindString; Integer
         * and Long fields map to INTEGER columns and are written with bindLong.
         */
        public final static Property UserAnswer = new Property(3, String.class, "useranswer", false, "USERANSWER");
        public final static Property Choice1 = new Property(4, String.class, "choice1", false, "CHOICE1");
        public final static Property Choice2 = new Property(5, String.class, "choice2", false, "CHOICE2");
        public final static Property Choice3 = new Property(6, String.class, "choice3", false, "CHOICE3");
        public final static Property Choice4 = new Property(7, String.class, "choice4", false, "CHOICE4");
        public final static Property Choice5 = new Property(8, String.class, "choice5", false, "CHOICE5");
        public final static Property Choice6 = new Property(9, String.class, "choice6", false, "CHOICE6");
        public final static Property Choice7 = new Property(10, String.class, "choice7", false, "CHOICE7");
        public final static Property Choice8 = new Property(11, String.class, "choice8", false, "CHOICE8");
        public final static Property Choice9 = new Property(12, String.class, "choice9", false, "CHOICE9");
        public final static Property Choice10 = new Property(13, String.class, "choice10", false, "CHOICE10");
        public final static Property InstanceId = new Property(14, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Multiple = new Property(15, Integer.class, "multiple", false, "MULTIPLE");
        public final static Property Minimum = new Property(16, Integer.class, "minimum", false, "MINIMUM");
        public final static Property Points = new Property(17, Integer.class, "points", false, "POINTS");
        public final static Property PollId = new Property(18, Integer.class, "pollid", false, "POLLID");
        public final static Property Projected = new Property(19, Integer.class, "projected", false, "PROJECTED");
        /**
         * Question is a TEXT column at ordinal 20, placed between integer columns, so its bind
         * index 21 and cursor column offset + 20 fall in the middle of the integer run.
         */
        public final static Property Question = new Property(20, String.class, "question", false, "QUESTION");
        public final static Property QuestionNumber = new Property(21, Integer.class, "questionnumber", false, "QUESTIONNUMBER");
        public final static Property RoomId = new Property(22, Integer.class, "roomid", false, "ROOMID");
        public final static Property TimeAllowed = new Property(23, Integer.class, "timeallowed", false, "TIMEALLOWED");
        /**
         * Both timestamps are held as Integer like the other numeric fields, so they are widened
         * to long for bindLong and read back with cursor.getInt.
         */
        public final static Property TimestampCreated = new Property(24, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(25, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Type = new Property(26, Integer.class, "type", false, "TYPE");
        public final static Property Voted = new Property(27, Integer.class, "voted", false, "VOTED");
        public final static Property VotedMultiple = new Property(28, String.class, "votedmultiple", false, "VOTEDMULTIPLE");
        public final static Property Adhoc = new Property(29, Integer.class, "adhoc", false, "ADHOC");
        /**
         * Last property, ordinal 30, so the table has 31 columns and the highest statement index
         * used in bindValues is 31.
         */
        public final static Property UserChoices = new Property(30, String.class, "userchoices", false, "USERCHOICES");
    };


    /**
     * Takes the DaoConfig holding this table's column metadata and the owning DaoSession, and
     * hands both to the base DAO.
     */
    public CDPollDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index statement, so with ifNotExists true a repeated
        // call leaves both table and index as they are, while with false a repeated call fails
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, _id declared INTEGER PRIMARY KEY is the rowid, so inserting a row with no id
        // lets SQLite choose one. No other column has a NOT NULL constraint, so all of them may
        // hold null. The table is created before the INSTANCEID index because the index refers to
        // it.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPOLL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVE\" INTEGER," + // 1: active
                "\"ANSWER\" INTEGER," + // 2: answer
                "\"USERANSWER\" TEXT," + // 3: useranswer
                "\"CHOICE1\" TEXT," + // 4: choice1
                "\"CHOICE2\" TEXT," + // 5: choice2
                "\"CHOICE3\" TEXT," + // 6: choice3
                "\"CHOICE4\" TEXT," + // 7: choice4
                "\"CHOICE5\" TEXT," + // 8: choice5
                "\"CHOICE6\" TEXT," + // 9: choice6
                "\"CHOICE7\" TEXT," + // 10: choice7
                "\"CHOICE8\" TEXT," + // 11: choice8
                "\"CHOICE9\" TEXT," + // 12: choice9
                "\"CHOICE10\" TEXT," + // 13: choice10
                "\"INSTANCEID\" INTEGER," + // 14: instanceid
                "\"MULTIPLE\" INTEGER," + // 15: multiple
                "\"MINIMUM\" INTEGER," + // 16: minimum
                "\"POINTS\" INTEGER," + // 17: points
                "\"POLLID\" INTEGER," + // 18: pollid
                "\"PROJECTED\" INTEGER," + // 19: projected
                "\"QUESTION\" TEXT," + // 20: question
                "\"QUESTIONNUMBER\" INTEGER," + // 21: questionnumber
                "\"ROOMID\" INTEGER," + // 22: roomid
                "\"TIMEALLOWED\" INTEGER," + // 23: timeallowed
                "\"TIMESTAMP_CREATED\" INTEGER," + // 24: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 25: timestamp_updated
                "\"TYPE\" INTEGER," + // 26: type
                "\"VOTED\" INTEGER," + // 27: voted
                "\"VOTEDMULTIPLE\" TEXT," + // 28: votedmultiple
                "\"ADHOC\" INTEGER," + // 29: adhoc
                "\"USERCHOICES\" TEXT);"); // 30: userchoices
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPOLL_INSTANCEID ON CDPOLL" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so IDX_CDPOLL_INSTANCEID goes too.
        // Without ifExists, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPOLL\"";
        db.execSQL(sql);
    }

    /**
     * Copies an entity's fields into a compiled statement in column order. The statement index is
     * the property ordinal + 1 because SQL parameters count from 1; for example Question, ordinal
     * 20, is bound at index 21.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FullDetailRecord entity) {
        // The same statement is reused across entities, so clearing first resets every parameter
        // to NULL. A field skipped below for being null then binds as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and for an INTEGER PRIMARY KEY column SQLite then
        // assigns a fresh rowid on insert, which updateKeyAfterInsert copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields are unboxed and widened to long for bindLong. The null check must come
        // first because unboxing a null Integer throws NullPointerException.
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(3, answer);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(4, userAnswer);
        }
 
        // The ten choice columns are consecutive at indexes 5 to 14, so choiceN binds at index N +
        // 4; for example choice3 binds at 7.
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(5, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(6, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(7, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(8, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(9, choice5);
        }
 
        String choice6 = entity.getChoice6();
        if (choice6 != null) {
            stmt.bindString(10, choice6);
        }
 
        String choice7 = entity.getChoice7();
        if (choice7 != null) {
            stmt.bindString(11, choice7);
        }
 
        String choice8 = entity.getChoice8();
        if (choice8 != null) {
            stmt.bindString(12, choice8);
        }
 
        String choice9 = entity.getChoice9();
        if (choice9 != null) {
            stmt.bindString(13, choice9);
        }
 
        String choice10 = entity.getChoice10();
        if (choice10 != null) {
            stmt.bindString(14, choice10);
        }
 
        // From here on the indexes follow the CREATE TABLE order, not grouping by type, so TEXT
        // and INTEGER columns interleave: 15 to 20 are integers, 21 is text, 22 to 28 are
        // integers, 29 is text, 30 is an integer and 31 is text.
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(15, instanceId);
        }
 
        Integer multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindLong(16, multiple);
        }
 
        Integer minimum = entity.getMinimum();
        if (minimum != null) {
            stmt.bindLong(17, minimum);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(18, points);
        }
 
        Integer pollId = entity.getPollId();
        if (pollId != null) {
            stmt.bindLong(19, pollId);
        }
 
        Integer projected = entity.getProjected();
        if (projected != null) {
            stmt.bindLong(20, projected);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(21, question);
        }
 
        Integer questionNumber = entity.getQuestionNumber();
        if (questionNumber != null) {
            stmt.bindLong(22, questionNumber);
        }
 
        Integer roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindLong(23, roomId);
        }
 
        Integer timeAllowed = entity.getTimeAllowed();
        if (timeAllowed != null) {
            stmt.bindLong(24, timeAllowed);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(25, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(26, timestampUpdated);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(27, type);
        }
 
        Integer voted = entity.getVoted();
        if (voted != null) {
            stmt.bindLong(28, voted);
        }
 
        String votedMultiple = entity.getVotedMultiple();
        if (votedMultiple != null) {
            stmt.bindString(29, votedMultiple);
        }
 
        Integer adhoc = entity.getAdhoc();
        if (adhoc != null) {
            stmt.bindLong(30, adhoc);
        }
 
        // Last parameter, index 31, matching ordinal 30 in Properties and the last column in
        // createTable.
        String userChoices = entity.getUserChoices();
        if (userChoices != null) {
            stmt.bindString(31, userChoices);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on a raw Android SQLiteStatement. The
     * two bodies must keep identical indexes and order, or rows written through one path would put
     * values in different columns from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FullDetailRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(3, answer);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(4, userAnswer);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(5, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(6, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(7, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(8, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(9, choice5);
        }
 
        String choice6 = entity.getChoice6();
        if (choice6 != null) {
            stmt.bindString(10, choice6);
        }
 
        String choice7 = entity.getChoice7();
        if (choice7 != null) {
            stmt.bindString(11, choice7);
        }
 
        String choice8 = entity.getChoice8();
        if (choice8 != null) {
            stmt.bindString(12, choice8);
        }
 
        String choice9 = entity.getChoice9();
        if (choice9 != null) {
            stmt.bindString(13, choice9);
        }
 
        String choice10 = entity.getChoice10();
        if (choice10 != null) {
            stmt.bindString(14, choice10);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(15, instanceId);
        }
 
        Integer multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindLong(16, multiple);
        }
 
        Integer minimum = entity.getMinimum();
        if (minimum != null) {
            stmt.bindLong(17, minimum);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(18, points);
        }
 
        Integer pollId = entity.getPollId();
        if (pollId != null) {
            stmt.bindLong(19, pollId);
        }
 
        Integer projected = entity.getProjected();
        if (projected != null) {
            stmt.bindLong(20, projected);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(21, question);
        }
 
        Integer questionNumber = entity.getQuestionNumber();
        if (questionNumber != null) {
            stmt.bindLong(22, questionNumber);
        }
 
        Integer roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindLong(23, roomId);
        }
 
        Integer timeAllowed = entity.getTimeAllowed();
        if (timeAllowed != null) {
            stmt.bindLong(24, timeAllowed);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(25, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(26, timestampUpdated);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(27, type);
        }
 
        Integer voted = entity.getVoted();
        if (voted != null) {
            stmt.bindLong(28, voted);
        }
 
        String votedMultiple = entity.getVotedMultiple();
        if (votedMultiple != null) {
            stmt.bindString(29, votedMultiple);
        }
 
        Integer adhoc = entity.getAdhoc();
        if (adhoc != null) {
            stmt.bindLong(30, adhoc);
        }
 
        String userChoices = entity.getUserChoices();
        if (userChoices != null) {
            stmt.bindString(31, userChoices);
        }
    }

    /**
     * Reads only the key column. offset is the position of this table's first column in the
     * cursor, which is not 0 when a query places other columns ahead of it.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first turns a NULL _id into a null key instead of relying on how getLong
        // treats NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new FullDetailRecord from one cursor row. Property ordinal n is read from cursor
     * column offset + n, and the 31 values go to the constructor in that same order; for example,
     * with offset 5 the question comes from cursor column 25.
     */
    @Override
    public FullDetailRecord readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before being read, so a NULL becomes a null field
        // rather than whatever getInt or getString would return for it.
        FullDetailRecord entity = new FullDetailRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // active
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // answer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userAnswer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // choice1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // choice2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // choice3
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // choice4
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // choice5
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // choice6
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // choice7
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // choice8
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // choice9
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // choice10
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // instanceId
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // multiple
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // minimum
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // points
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // pollId
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // projected
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // question
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // questionNumber
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // roomId
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // timeAllowed
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // timestampCreated
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // timestampUpdated
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // type
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // voted
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // votedMultiple
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // adhoc
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // userChoices
        );
        return entity;
    }

    /**
     * Refills an existing entity in place from a cursor row, using the same offset + ordinal
     * mapping as the constructor-based readEntity. Every field is overwritten, including those
     * that become null.
     */
    @Override
    public void readEntity(Cursor cursor, FullDetailRecord entity, int offset) {
        // The id is overwritten as well, so refilling an entity from a different row changes which
        // row it stands for.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActive(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChoice1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChoice2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChoice3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChoice4(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChoice5(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChoice6(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChoice7(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChoice8(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChoice9(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChoice10(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInstanceId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setMultiple(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMinimum(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPoints(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPollId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setProjected(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setQuestion(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setQuestionNumber(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setRoomId(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setTimeAllowed(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setTimestampCreated(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setTimestampUpdated(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setType(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setVoted(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setVotedMultiple(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAdhoc(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setUserChoices(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
    }
    
    /**
     * Receives the rowid of a completed insert. Because _id is INTEGER PRIMARY KEY, the rowid is
     * the key, so it is stored in the entity and returned; for example, rowId 42 makes getId()
     * return 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(FullDetailRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id, which is null for a null entity or for one inserted without an
     * explicit id before updateKeyAfterInsert has run.
     */
    @Override
    public Long getKey(FullDetailRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity holds an id, whether set by the caller or by updateKeyAfterInsert.
     * Unlike getKey, this dereferences entity directly, so it requires a non-null record.
     */
    @Override
    public boolean hasKey(FullDetailRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Constant true, so records of this table are reported to the base DAO as updatable in place.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
