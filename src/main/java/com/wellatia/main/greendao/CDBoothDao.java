/*
 * Maps booth rows of the CDBOOTH table to RecordSeventeen objects and back for greenDAO, which
 * calls these overrides when it inserts, updates, loads or deletes. The Properties ordinals 0 to
 * 16 set one column order. The CREATE TABLE statement, the parameter positions in both bindValues
 * methods (ordinal plus one) and the cursor offsets in both readEntity methods all follow it, so a
 * column added or moved must change all of them together. Every column is nullable: a null getter
 * leaves its parameter unbound, which SQLite stores as NULL, and a NULL cell reads back as a null
 * field. The _id key is filled from the SQLite row id after an insert.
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
 * DAO for table "CDBOOTH".
 */
public class CDBoothDao extends AbstractDao<RecordSeventeen, Long> {

    /**
     * Table name, matching the literal quoted name in createTable and dropTable; changing one
     * without the others would point statements at different tables.
     */
    public static final String TABLENAME = "CDBOOTH";

    /**
     * Properties of entity RecordSeventeen.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name;
         * the ordinal is the cursor offset and, plus one, the bind position. Only Id is flagged as
         * the key, and its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1, BOOTHID, is bound from and read into integer1 of RecordSeventeen; ordinal 2,
         * INSTANCEID, goes with integer2.
         */
        public final static Property BoothId = new Property(1, Integer.class, "boothid", false, "BOOTHID");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * Ordinals 3 to 8, NAME through TYPE, are the TEXT columns and map in order to text1
         * through text6; for example DESCRIPTION is ordinal 4, bind position 5, field text2.
         */
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Color = new Property(5, String.class, "color", false, "COLOR");
        public final static Property Symbol = new Property(6, String.class, "symbol", false, "SYMBOL");
        public final static Property SymbolText = new Property(7, String.class, "symbolText", false, "SYMBOLTEXT");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        /**
         * FLOORPLANID, ordinal 9, maps to integer3, and the following X, Y, WIDTH and HEIGHT map
         * to integer4 through integer7.
         */
        public final static Property FloorplanId = new Property(9, Integer.class, "floorplanid", false, "FLOORPLANID");
        public final static Property X = new Property(10, Integer.class, "x", false, "X");
        public final static Property Y = new Property(11, Integer.class, "y", false, "Y");
        public final static Property Width = new Property(12, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(13, Integer.class, "height", false, "HEIGHT");
        /**
         * DELETED and the two timestamp columns are ordinals 14 to 16, mapped to integer8,
         * integer9 and integer10; all are INTEGER columns read with getInt into Integer fields.
         */
        public final static Property Deleted = new Property(14, Integer.class, "deleted", false, "DELETED");
        public final static Property TimestampCreated = new Property(15, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(16, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Interface fields are implicitly static and final. Because Properties implements this
         * interface, Properties.id and Properties.instanceId resolve to the same Property objects
         * as Properties.Id and Properties.InstanceId, so queries written with either spelling
         * target _id and INSTANCEID.
         */
        Property id = Properties.Id;
        Property instanceId = Properties.InstanceId;
    }


    /**
     * greenDAO builds this DAO from the DaoConfig that DaoMaster registers for this class; the
     * session is passed on to AbstractDao unchanged.
     */
    public CDBoothDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix goes on the index statements too. Calling with true on a
        // database that already has the table and its indexes runs without error, while with false
        // any existing table or index makes its statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite makes it the row id itself; that is why
        // updateKeyAfterInsert can copy the insert's row id into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBOOTH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOTHID\" INTEGER," + // 1: boothId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"NAME\" TEXT," + // 3: name
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"COLOR\" TEXT," + // 5: color
                "\"SYMBOL\" TEXT," + // 6: symbol
                "\"SYMBOLTEXT\" TEXT," + // 7: symbolText
                "\"TYPE\" TEXT," + // 8: type
                "\"FLOORPLANID\" INTEGER," + // 9: floorplanId
                "\"X\" INTEGER," + // 10: x
                "\"Y\" INTEGER," + // 11: y
                "\"WIDTH\" INTEGER," + // 12: width
                "\"HEIGHT\" INTEGER," + // 13: height
                "\"DELETED\" INTEGER," + // 14: deleted
                "\"TIMESTAMP_CREATED\" INTEGER," + // 15: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 16: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBOOTH_INSTANCEID ON CDBOOTH" +
                " (\"INSTANCEID\" ASC);");
        // The indexes on INSTANCEID and FLOORPLANID speed queries that filter by those columns;
        // SQLite drops them along with the table, so dropTable needs no DROP INDEX.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBOOTH_FLOORPLANID ON CDBOOTH" +
                " (\"FLOORPLANID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBOOTH\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. clearBindings first resets every
     * parameter to NULL, so a value left from the previous row cannot leak into this one when a
     * getter now returns null. Positions are the Properties ordinals plus one; for example text3
     * (COLOR, ordinal 5) goes to position 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordSeventeen entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is null nothing is bound, so an insert gets a NULL key and SQLite assigns a
            // new row id.
            stmt.bindLong(1, id);
        }

        Integer integer1 = entity.getInteger1();
        if (integer1 != null) {
            // Integer values are widened to long for bindLong; SQLite stores them as INTEGER
            // either way.
            stmt.bindLong(2, integer1);
        }

        Integer integer2 = entity.getInteger2();
        if (integer2 != null) {
            stmt.bindLong(3, integer2);
        }

        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(4, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(5, text2);
        }

        String text3 = entity.getText3();
        if (text3 != null) {
            stmt.bindString(6, text3);
        }

        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(7, text4);
        }

        String text5 = entity.getText5();
        if (text5 != null) {
            stmt.bindString(8, text5);
        }

        String text6 = entity.getText6();
        if (text6 != null) {
            stmt.bindString(9, text6);
        }

        Integer integer3 = entity.getInteger3();
        if (integer3 != null) {
            stmt.bindLong(10, integer3);
        }

        Integer integer4 = entity.getInteger4();
        if (integer4 != null) {
            stmt.bindLong(11, integer4);
        }

        Integer integer5 = entity.getInteger5();
        if (integer5 != null) {
            stmt.bindLong(12, integer5);
        }

        Integer integer6 = entity.getInteger6();
        if (integer6 != null) {
            stmt.bindLong(13, integer6);
        }

        Integer integer7 = entity.getInteger7();
        if (integer7 != null) {
            stmt.bindLong(14, integer7);
        }

        Integer integer8 = entity.getInteger8();
        if (integer8 != null) {
            stmt.bindLong(15, integer8);
        }

        Integer integer9 = entity.getInteger9();
        if (integer9 != null) {
            stmt.bindLong(16, integer9);
        }

        Integer integer10 = entity.getInteger10();
        if (integer10 != null) {
            stmt.bindLong(17, integer10);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement path; both
     * must be edited together or the two paths would write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordSeventeen entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer integer1 = entity.getInteger1();
        if (integer1 != null) {
            stmt.bindLong(2, integer1);
        }

        Integer integer2 = entity.getInteger2();
        if (integer2 != null) {
            stmt.bindLong(3, integer2);
        }

        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(4, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(5, text2);
        }

        String text3 = entity.getText3();
        if (text3 != null) {
            stmt.bindString(6, text3);
        }

        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(7, text4);
        }

        String text5 = entity.getText5();
        if (text5 != null) {
            stmt.bindString(8, text5);
        }

        String text6 = entity.getText6();
        if (text6 != null) {
            stmt.bindString(9, text6);
        }

        Integer integer3 = entity.getInteger3();
        if (integer3 != null) {
            stmt.bindLong(10, integer3);
        }

        Integer integer4 = entity.getInteger4();
        if (integer4 != null) {
            stmt.bindLong(11, integer4);
        }

        Integer integer5 = entity.getInteger5();
        if (integer5 != null) {
            stmt.bindLong(12, integer5);
        }

        Integer integer6 = entity.getInteger6();
        if (integer6 != null) {
            stmt.bindLong(13, integer6);
        }

        Integer integer7 = entity.getInteger7();
        if (integer7 != null) {
            stmt.bindLong(14, integer7);
        }

        Integer integer8 = entity.getInteger8();
        if (integer8 != null) {
            stmt.bindLong(15, integer8);
        }

        Integer integer9 = entity.getInteger9();
        if (integer9 != null) {
            stmt.bindLong(16, integer9);
        }

        Integer integer10 = entity.getInteger10();
        if (integer10 != null) {
            stmt.bindLong(17, integer10);
        }
    }

    /**
     * Reads the key from the column at offset; a nonzero offset lets greenDAO read an entity whose
     * columns start partway along a wider cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordSeventeen readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset plus 16, passed in constructor
        // order; each column is checked with isNull first because getInt and getLong cannot return
        // null.
        RecordSeventeen entity = new RecordSeventeen( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // integer1
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // integer2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // text3
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // text4
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // text5
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // text6
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // integer3
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // integer4
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // integer5
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // integer6
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // integer7
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // integer8
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // integer9
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // integer10
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the same columns, so an object can be
     * refreshed in place; a NULL cell sets the field to null rather than keeping the old value.
     */
    @Override
    public void readEntity(Cursor cursor, RecordSeventeen entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setText1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setText4(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setText5(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setText6(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInteger3(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInteger4(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setInteger5(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setInteger6(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setInteger7(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setInteger8(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setInteger9(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setInteger10(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
    }

    /**
     * Called after an insert with the row id SQLite assigned; since _id is that row id, the value
     * becomes the entity's key. Example: inserting an entity with a null id that SQLite stores as
     * row 42 leaves the entity with id 42, which is also returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(RecordSeventeen entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-tolerant: a null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(RecordSeventeen entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, set either by the caller or by updateKeyAfterInsert after a
     * save.
     */
    @Override
    public boolean hasKey(RecordSeventeen entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO run UPDATE statements for this table's entities, through the
     * same bindValues mapping.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
