/*
 * Maps RecordTenText objects to rows of the CDBM_INTEREST_GROUP table through greenDAO's
 * AbstractDao, in the same way as the interest table's DAO but with ten columns, four of them
 * text. The table SQL, the Properties ordinals, both bindValues methods and both readEntity
 * methods share one column order, so they must change together. Inserts leave the id to SQLite
 * when it is null, and updateKeyAfterInsert copies the new row id back into the entity.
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
 * DAO for table "CDBM_INTEREST_GROUP".
 */
public class CDBmInterestGroupDao extends AbstractDao<RecordTenText, Long> {

    /**
     * Must change together with the quoted table and index names in createTable and dropTable.
     */
    public static final String TABLENAME = "CDBM_INTEREST_GROUP";

    /**
     * Properties of entity RecordTenText.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Ordinals 0 to 9 here are the cursor offsets in readEntity and one less than the
         * statement slots in bindValues; for example, DisplayOrder, ordinal 9, is bound at slot
         * 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Accessors are positional: integer1 is INSTANCEID; text1 to text4 are TITLE, SUBTITLE,
         * LOOKINGFORTEXT and PROVIDINGTEXT; integer2 is INTERESTSCOMBINED; integer3 and integer4
         * are the two timestamps; integer5 is DISPLAYORDER.
         */
        public final static Property InstanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Subtitle = new Property(3, String.class, "subtitle", false, "SUBTITLE");
        public final static Property LookingForText = new Property(4, String.class, "lookingfortext", false, "LOOKINGFORTEXT");
        public final static Property ProvidingText = new Property(5, String.class, "providingtext", false, "PROVIDINGTEXT");
        public final static Property InterestsCombined = new Property(6, Integer.class, "interestscombined", false, "INTERESTSCOMBINED");
        public final static Property TimestampCreated = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property DisplayOrder = new Property(9, Integer.class, "displayorder", false, "DISPLAYORDER");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * SortKey, SortOrder and displayOrder are the same Property object as DisplayOrder, so
         * ordering by any of them sorts on the DISPLAYORDER column; instanceId likewise stands for
         * InstanceId.
         */
        Property SortKey = Properties.DisplayOrder;
        Property SortOrder = Properties.DisplayOrder;
        Property displayOrder = Properties.DisplayOrder;
        Property instanceId = Properties.InstanceId;
    }


    public CDBmInterestGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, both the table statement and its index statement tolerate an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only INSTANCEID is indexed; DISPLAYORDER, used through the sort aliases, has no index of
        // its own.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_INTEREST_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"TITLE\" TEXT," + // 2: title
                "\"SUBTITLE\" TEXT," + // 3: subtitle
                "\"LOOKINGFORTEXT\" TEXT," + // 4: lookingForText
                "\"PROVIDINGTEXT\" TEXT," + // 5: providingText
                "\"INTERESTSCOMBINED\" INTEGER," + // 6: interestsCombined
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 8: timestampUpdated
                "\"DISPLAYORDER\" INTEGER);"); // 9: displayOrder
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_INTEREST_GROUP_INSTANCEID ON CDBM_INTEREST_GROUP" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes IDX_CDBM_INTEREST_GROUP_INSTANCEID.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_INTEREST_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordTenText entity) {
        // Reset all slots first: null fields are skipped below, and a reused statement would
        // otherwise keep the previous entity's values in those slots.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer integer1 = entity.getInteger1();
        if (integer1 != null) {
            stmt.bindLong(2, integer1);
        }

        // Text fields go through bindString; a null String leaves the slot NULL rather than
        // binding an empty string.
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(3, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(4, text2);
        }

        String text3 = entity.getText3();
        if (text3 != null) {
            stmt.bindString(5, text3);
        }

        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(6, text4);
        }

        Integer integer2 = entity.getInteger2();
        if (integer2 != null) {
            stmt.bindLong(7, integer2);
        }

        Integer integer3 = entity.getInteger3();
        if (integer3 != null) {
            stmt.bindLong(8, integer3);
        }

        Integer integer4 = entity.getInteger4();
        if (integer4 != null) {
            stmt.bindLong(9, integer4);
        }

        Integer integer5 = entity.getInteger5();
        if (integer5 != null) {
            stmt.bindLong(10, integer5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordTenText entity) {
        // Mirror of the DatabaseStatement version for the platform SQLiteStatement; keep its slot
        // numbers in step with that version.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer integer1 = entity.getInteger1();
        if (integer1 != null) {
            stmt.bindLong(2, integer1);
        }

        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(3, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(4, text2);
        }

        String text3 = entity.getText3();
        if (text3 != null) {
            stmt.bindString(5, text3);
        }

        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(6, text4);
        }

        Integer integer2 = entity.getInteger2();
        if (integer2 != null) {
            stmt.bindLong(7, integer2);
        }

        Integer integer3 = entity.getInteger3();
        if (integer3 != null) {
            stmt.bindLong(8, integer3);
        }

        Integer integer4 = entity.getInteger4();
        if (integer4 != null) {
            stmt.bindLong(9, integer4);
        }

        Integer integer5 = entity.getInteger5();
        if (integer5 != null) {
            stmt.bindLong(10, integer5);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column sits at the entity's offset, which is non-zero when other columns come
        // first in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordTenText readEntity(Cursor cursor, int offset) {
        // isNull is checked per column because getString, getInt and getLong cannot return null.
        // Example at offset 0: title is column 2 and displayOrder is column 9.
        RecordTenText entity = new RecordTenText( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // integer1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // text4
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // integer2
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // integer3
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // integer4
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // integer5
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordTenText entity, int offset) {
        // Updates an existing entity in place; its offsets must match the constructing readEntity
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setText1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInteger2(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInteger3(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setInteger4(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setInteger5(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecordTenText entity, long rowId) {
        // Stores the row id SQLite assigned, which is also the _id value, since that column is the
        // rowid alias.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecordTenText entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordTenText entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO update and refresh calls for this entity.
        return true;
    }

}
