/*
 * Maps rows of the CDQUIZ_QUESTION SQLite table to IndexedRecord objects and back for greenDAO,
 * which calls these overrides during its inserts, updates and queries. createTable builds the
 * 22-column table plus an index on the parent quiz column, and dropTable removes the table. On the
 * read side, the two readEntity methods and readKey turn cursor columns starting at a given offset
 * into field values. On the write side, the two bindValues overloads copy the same fields into
 * 1-based statement parameters. Column order in the CREATE statement, the cursor reads, the bind
 * positions and the Properties ordinals must all stay aligned, because each is addressed only by
 * position.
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
 * Keys are Long values taken from the _id column, and the mapped entity type is IndexedRecord.
 */
public class CDQuizQuestionDao extends AbstractDao<IndexedRecord, Long> {

    /**
     * Table name as it appears in the SQL below; it must match the quoted name used in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "CDQUIZ_QUESTION";

    /**
     * The DaoConfig carries the table and column metadata that greenDAO uses to build its
     * statements; the session is handed to the base class unchanged.
     */
    public CDQuizQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Runs two statements in order, the table first and then the index, because the index refers
     * to the table and would fail if the table did not yet exist.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both statements, so createTable(db, true) yields CREATE TABLE
        // IF NOT EXISTS and CREATE INDEX IF NOT EXISTS. With false, either statement fails if its
        // object already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid alias, so a row
        // inserted without an id gets a number assigned by SQLite; all other columns are nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"CDQUIZ_QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ANSWER\" INTEGER," + // 1: answer
                "\"MONOSPACED\" INTEGER," + // 2: monospaced
                "\"PARENTQUIZID\" INTEGER," + // 3: parentQuizId
                "\"POINTS\" INTEGER," + // 4: points
                "\"QUESTIONID\" INTEGER," + // 5: questionId
                "\"QUESTIONNUMBER\" INTEGER," + // 6: questionNumber
                "\"QUESTIONTEXT\" TEXT," + // 7: questionText
                "\"TYPE\" TEXT," + // 8: type
                "\"USERANSWER\" TEXT," + // 9: userAnswer
                "\"USERCHOICE\" INTEGER," + // 10: userChoice
                "\"WORDANSWER\" TEXT," + // 11: wordAnswer
                "\"CHOICE1\" TEXT," + // 12: choice1
                "\"CHOICE2\" TEXT," + // 13: choice2
                "\"CHOICE3\" TEXT," + // 14: choice3
                "\"CHOICE4\" TEXT," + // 15: choice4
                "\"CHOICE5\" TEXT," + // 16: choice5
                "\"CHOICE6\" TEXT," + // 17: choice6
                "\"CHOICE7\" TEXT," + // 18: choice7
                "\"CHOICE8\" TEXT," + // 19: choice8
                "\"CHOICE9\" TEXT," + // 20: choice9
                "\"CHOICE10\" TEXT);"); // 21: choice10
        // Ascending index on PARENTQUIZID, so lookups and filters by parent quiz, such as those
        // through the QuizId alias, avoid a full table scan.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDQUIZ_QUESTION_PARENTQUIZID ON CDQUIZ_QUESTION"
                + " (\"PARENTQUIZID\" ASC);");
    }

    /**
     * SQLite removes a table's indexes together with the table, so the PARENTQUIZID index goes
     * away here too. With ifExists false, dropping a missing table makes execSQL fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDQUIZ_QUESTION\"";
        db.execSQL(sql);
    }

    /**
     * Returns null both for a null entity and for an entity not yet inserted, so the result alone
     * cannot tell these two cases apart.
     */
    @Override
    public Long getKey(IndexedRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as stored once its id is non-null, whether the caller set it or
     * updateKeyAfterInsert did.
     */
    @Override
    public boolean hasKey(IndexedRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO write the generated row id back into the entity after an
     * insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Stores the rowid that SQLite assigned into the entity's id and returns it as the key; for
     * example, an insert that returns 42 leaves getId() equal to 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(IndexedRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Builds a new entity from the columns starting at offset. The offset lets the same code read
     * this table's columns when they follow other columns in a joined cursor; for example, offset
     * 5 reads id from column 5 and choice10 from column 26.
     */
    @Override
    public IndexedRecord readEntity(Cursor cursor, int offset) {
        // Arguments must follow the IndexedRecord constructor's parameter order, which here equals
        // the column order. Each NULL column becomes a Java null rather than 0 or an empty string.
        IndexedRecord entity = new IndexedRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // answer
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // monospaced
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // parentQuizId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // points
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // questionId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // questionNumber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // questionText
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userAnswer
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // userChoice
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // wordAnswer
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // choice1
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // choice2
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // choice3
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // choice4
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // choice5
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // choice6
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // choice7
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // choice8
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // choice9
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // choice10
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place with the same column mapping as the constructor path.
     * Every field is overwritten, and a field is set to null where the row holds NULL.
     */
    @Override
    public void readEntity(Cursor cursor, IndexedRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnswer(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMonospaced(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setParentQuizId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPoints(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setQuestionId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setQuestionNumber(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setQuestionText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserAnswer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserChoice(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setWordAnswer(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChoice1(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChoice2(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChoice3(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChoice4(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setChoice5(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setChoice6(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChoice7(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setChoice8(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setChoice9(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setChoice10(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    /**
     * Reads only the key column, so greenDAO can find an entity by id without decoding the other
     * 21 columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Binds values for greenDAO's own statement wrapper. This body and the SQLiteStatement
     * overload must stay identical, because either one may be used depending on the database type.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IndexedRecord entity) {
        // Clearing first matters because the statement is reused: without it, a null field would
        // keep the value bound for the previous entity instead of being written as NULL.
        stmt.clearBindings();
 
        // Bind positions are the column index plus one, because statement parameters are 1-based
        // while cursor columns are 0-based. A null id is left unbound, so SQLite assigns one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(2, answer);
        }
 
        Integer monospaced = entity.getMonospaced();
        if (monospaced != null) {
            stmt.bindLong(3, monospaced);
        }
 
        Integer parentQuizId = entity.getParentQuizId();
        if (parentQuizId != null) {
            stmt.bindLong(4, parentQuizId);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(5, points);
        }
 
        Integer questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindLong(6, questionId);
        }
 
        Integer questionNumber = entity.getQuestionNumber();
        if (questionNumber != null) {
            stmt.bindLong(7, questionNumber);
        }
 
        // Text fields are bound with bindString, while the Integer fields go through bindLong,
        // which widens them to long.
        String questionText = entity.getQuestionText();
        if (questionText != null) {
            stmt.bindString(8, questionText);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(10, userAnswer);
        }
 
        Integer userChoice = entity.getUserChoice();
        if (userChoice != null) {
            stmt.bindLong(11, userChoice);
        }
 
        String wordAnswer = entity.getWordAnswer();
        if (wordAnswer != null) {
            stmt.bindString(12, wordAnswer);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(13, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(14, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(15, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(16, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(17, choice5);
        }
 
        String choice6 = entity.getChoice6();
        if (choice6 != null) {
            stmt.bindString(18, choice6);
        }
 
        String choice7 = entity.getChoice7();
        if (choice7 != null) {
            stmt.bindString(19, choice7);
        }
 
        String choice8 = entity.getChoice8();
        if (choice8 != null) {
            stmt.bindString(20, choice8);
        }
 
        String choice9 = entity.getChoice9();
        if (choice9 != null) {
            stmt.bindString(21, choice9);
        }
 
        // Last field: it is column 21 in the cursor and parameter 22 in the statement, matching
        // the 22 columns of the table.
        String choice10 = entity.getChoice10();
        if (choice10 != null) {
            stmt.bindString(22, choice10);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, here for a plain Android SQLiteStatement;
     * any column that is added or moved must be changed in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IndexedRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(2, answer);
        }
 
        Integer monospaced = entity.getMonospaced();
        if (monospaced != null) {
            stmt.bindLong(3, monospaced);
        }
 
        Integer parentQuizId = entity.getParentQuizId();
        if (parentQuizId != null) {
            stmt.bindLong(4, parentQuizId);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(5, points);
        }
 
        Integer questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindLong(6, questionId);
        }
 
        Integer questionNumber = entity.getQuestionNumber();
        if (questionNumber != null) {
            stmt.bindLong(7, questionNumber);
        }
 
        String questionText = entity.getQuestionText();
        if (questionText != null) {
            stmt.bindString(8, questionText);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(10, userAnswer);
        }
 
        Integer userChoice = entity.getUserChoice();
        if (userChoice != null) {
            stmt.bindLong(11, userChoice);
        }
 
        String wordAnswer = entity.getWordAnswer();
        if (wordAnswer != null) {
            stmt.bindString(12, wordAnswer);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(13, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(14, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(15, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(16, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(17, choice5);
        }
 
        String choice6 = entity.getChoice6();
        if (choice6 != null) {
            stmt.bindString(18, choice6);
        }
 
        String choice7 = entity.getChoice7();
        if (choice7 != null) {
            stmt.bindString(19, choice7);
        }
 
        String choice8 = entity.getChoice8();
        if (choice8 != null) {
            stmt.bindString(20, choice8);
        }
 
        String choice9 = entity.getChoice9();
        if (choice9 != null) {
            stmt.bindString(21, choice9);
        }
 
        String choice10 = entity.getChoice10();
        if (choice10 != null) {
            stmt.bindString(22, choice10);
        }
    }

    /**
     * Column descriptors for building queries, and each ordinal equals the cursor column index
     * used in readEntity. Implementing PropertyAliases makes the alias constants reachable as
     * Properties.QuizId and so on.
     */
    public static class Properties implements PropertyAliases {
        public static final Property id = new Property(0, Long.class, "id", true, "_id");
        public static final Property answer = new Property(1, Integer.class, "answer", false, "ANSWER");
        public static final Property monospaced = new Property(2, Integer.class, "monospaced", false, "MONOSPACED");
        /**
         * From here on the Java property names are lowercase, for example parentquizid rather than
         * parentQuizId, so a lookup by property name must use this spelling.
         */
        public static final Property parentQuizId = new Property(3, Integer.class, "parentquizid", false, "PARENTQUIZID");
        public static final Property points = new Property(4, Integer.class, "points", false, "POINTS");
        public static final Property questionId = new Property(5, Integer.class, "questionid", false, "QUESTIONID");
        public static final Property questionNumber = new Property(6, Integer.class, "questionnumber", false, "QUESTIONNUMBER");
        public static final Property questionText = new Property(7, String.class, "questiontext", false, "QUESTIONTEXT");
        public static final Property type = new Property(8, String.class, "type", false, "TYPE");
        public static final Property userAnswer = new Property(9, String.class, "useranswer", false, "USERANSWER");
        public static final Property userChoice = new Property(10, Integer.class, "userchoice", false, "USERCHOICE");
        public static final Property wordAnswer = new Property(11, String.class, "wordanswer", false, "WORDANSWER");
        public static final Property choice1 = new Property(12, String.class, "choice1", false, "CHOICE1");
        public static final Property choice2 = new Property(13, String.class, "choice2", false, "CHOICE2");
        public static final Property choice3 = new Property(14, String.class, "choice3", false, "CHOICE3");
        public static final Property choice4 = new Property(15, String.class, "choice4", false, "CHOICE4");
        public static final Property choice5 = new Property(16, String.class, "choice5", false, "CHOICE5");
        public static final Property choice6 = new Property(17, String.class, "choice6", false, "CHOICE6");
        public static final Property choice7 = new Property(18, String.class, "choice7", false, "CHOICE7");
        public static final Property choice8 = new Property(19, String.class, "choice8", false, "CHOICE8");
        public static final Property choice9 = new Property(20, String.class, "choice9", false, "CHOICE9");
        public static final Property choice10 = new Property(21, String.class, "choice10", false, "CHOICE10");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * QuestionNumber and SortOrder both point to the same Property instance, so ordering by
         * SortOrder sorts on the QUESTIONNUMBER column.
         */
        Property QuestionNumber = Properties.questionNumber;
        /**
         * QuizId filters on PARENTQUIZID, which is the indexed column.
         */
        Property QuizId = Properties.parentQuizId;
        Property SortOrder = Properties.questionNumber;
    }

}
