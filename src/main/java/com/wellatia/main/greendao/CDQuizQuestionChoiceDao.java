/*
 * Maps rows of the CDQUIZ_QUESTION_CHOICE table, each holding an id, choice points, choice text
 * and an order value, to SimpleRecord objects for greenDAO. The Properties ordinals fix the order
 * of the four columns, which createTable, both bindValues overloads and both readEntity overloads
 * repeat. An inserted entity gets its id back through updateKeyAfterInsert.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "CDQUIZ_QUESTION_CHOICE".
*/
public class CDQuizQuestionChoiceDao extends org.greenrobot.greendao.AbstractDao<SimpleRecord, Long> {

    public static final String TABLENAME = "CDQUIZ_QUESTION_CHOICE";

    /**
     * Column properties of the quiz question choice entity.
    */
    public static class Properties {
        /**
         * Ordinal 0 maps the Long id to _id, the primary key. Bind positions are the ordinal plus
         * one, so Order, ordinal 3, binds at 4.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property ChoicePoints = new org.greenrobot.greendao.Property(1, Integer.class, "choicepoints", false, "CHOICEPOINTS");
        public final static org.greenrobot.greendao.Property ChoiceText = new org.greenrobot.greendao.Property(2, String.class, "choicetext", false, "CHOICETEXT");
        /**
         * ORDER is an SQL keyword, so createTable wraps the column name in double quotes to make
         * it an identifier. Hand-written SQL on this column needs the same quoting.
         */
        public final static org.greenrobot.greendao.Property Order = new org.greenrobot.greendao.Property(3, Integer.class, "order", false, "ORDER");
    }


    public CDQuizQuestionChoiceDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The prefix is "IF NOT EXISTS " or empty. No index is created here, so it only affects
        // the table statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid, filled in when a NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"CDQUIZ_QUESTION_CHOICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHOICEPOINTS\" INTEGER," + // 1: choicePoints
                "\"CHOICETEXT\" TEXT," + // 2: choiceText
                "\"ORDER\" INTEGER);"); // 3: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDQUIZ_QUESTION_CHOICE\"";
        db.execSQL(sql);
    }

    /**
     * Binds non-null fields at positions 1 to 4 and leaves null ones NULL. clearBindings runs
     * first so no value from the previous entity remains.
     */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, SimpleRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer choicePoints = entity.getChoicePoints();
        if (choicePoints != null) {
            stmt.bindLong(2, choicePoints);
        }
 
        String choiceText = entity.getChoiceText();
        if (choiceText != null) {
            stmt.bindString(3, choiceText);
        }
 
        Integer order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(4, order);
        }
    }

    /**
     * Same bindings for a raw SQLiteStatement; both overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SimpleRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer choicePoints = entity.getChoicePoints();
        if (choicePoints != null) {
            stmt.bindLong(2, choicePoints);
        }
 
        String choiceText = entity.getChoiceText();
        if (choiceText != null) {
            stmt.bindString(3, choiceText);
        }
 
        Integer order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(4, order);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads columns offset to offset + 3, mapping NULL to null. With offset 0, choiceText comes
     * from column 2.
     */
    @Override
    public SimpleRecord readEntity(Cursor cursor, int offset) {
        SimpleRecord entity = new SimpleRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // choicePoints
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // choiceText
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // order
        );
        return entity;
    }

    /**
     * Overwrites all four fields, setting null for NULL columns.
     */
    @Override
    public void readEntity(Cursor cursor, SimpleRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChoicePoints(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setChoiceText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }
    
    /**
     * Stores the row id assigned on insert in the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SimpleRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SimpleRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity.
     */
    @Override
    public boolean hasKey(SimpleRecord entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
