/*
 * Maps RecordEleven objects to rows of the CDBM_INTEREST table through greenDAO's AbstractDao.
 * createTable and dropTable manage the table and its two indexes, bindValues writes an entity's
 * fields into an insert or update statement, and the readEntity methods turn a cursor row back
 * into an entity. All of them rely on one fixed column order, the ordinals in Properties, so a
 * column change must be made in the table SQL, both bindValues, both readEntity methods and
 * Properties together. After an insert, greenDAO calls updateKeyAfterInsert so the entity carries
 * its new row id.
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
 * DAO for table "CDBM_INTEREST".
 */
public class CDBmInterestDao extends AbstractDao<RecordEleven, Long> {

    /**
     * Renaming the table means changing this constant together with the quoted names in
     * createTable, dropTable and the index SQL.
     */
    public static final String TABLENAME = "CDBM_INTEREST";

    /**
     * Properties of entity RecordEleven.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The first argument is the column ordinal: it is the cursor offset read in readEntity
         * and, plus one, the statement slot bound in bindValues. Example: DisplayOrder is ordinal
         * 10, so it is read at offset + 10 and bound at slot 11.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * RecordEleven has generic accessors, so the mapping is by position: integer1 is
         * INTERESTID, integer2 INSTANCEID, text1 INTERESTNAME, integer3 USERLOOKINGFOR, integer4
         * USERPROVIDING, integer5 BMINTERESTGROUPID, integer6 and integer7 the two timestamps,
         * integer8 PREDEFINED and integer9 DISPLAYORDER.
         */
        public final static Property InterestId = new Property(1, Integer.class, "interestid", false, "INTERESTID");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property InterestName = new Property(3, String.class, "interestname", false, "INTERESTNAME");
        public final static Property UserLookingFor = new Property(4, Integer.class, "userlookingfor", false, "USERLOOKINGFOR");
        public final static Property UserProviding = new Property(5, Integer.class, "userproviding", false, "USERPROVIDING");
        public final static Property BmInterestGroupId = new Property(6, Integer.class, "bminterestgroupid", false, "BMINTERESTGROUPID");
        public final static Property TimestampCreated = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Predefined = new Property(9, Integer.class, "predefined", false, "PREDEFINED");
        public final static Property DisplayOrder = new Property(10, Integer.class, "displayorder", false, "DISPLAYORDER");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Aliases are the same Property objects, so a query built with GroupId, InterestGroupId or
         * bmInterestGroupId targets BMINTERESTGROUPID. Because Properties implements this
         * interface, they can also be reached as Properties.GroupId and so on.
         */
        Property GroupId = Properties.BmInterestGroupId;
        Property InterestGroupId = Properties.BmInterestGroupId;
        Property bmInterestGroupId = Properties.BmInterestGroupId;
        Property instanceId = Properties.InstanceId;
    }


    public CDBmInterestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and both indexes, so calling with true on an
        // existing database leaves everything in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so a row inserted with a NULL
        // id is given a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_INTEREST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INTERESTID\" INTEGER," + // 1: interestId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"INTERESTNAME\" TEXT," + // 3: interestName
                "\"USERLOOKINGFOR\" INTEGER," + // 4: userLookingFor
                "\"USERPROVIDING\" INTEGER," + // 5: userProviding
                "\"BMINTERESTGROUPID\" INTEGER," + // 6: bmInterestGroupId
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 8: timestampUpdated
                "\"PREDEFINED\" INTEGER," + // 9: predefined
                "\"DISPLAYORDER\" INTEGER);"); // 10: displayOrder
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_INTEREST_INSTANCEID ON CDBM_INTEREST" +
                " (\"INSTANCEID\" ASC);");
        // Only INSTANCEID and BMINTERESTGROUPID are indexed; filters on other columns have no
        // index to use.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_INTEREST_BMINTERESTGROUPID ON CDBM_INTEREST" +
                " (\"BMINTERESTGROUPID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_INTEREST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordEleven entity) {
        // Clearing first matters because greenDAO reuses prepared statements. A null field is
        // skipped below, and only this clear makes its slot NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the insert gets a generated id, which
        // updateKeyAfterInsert then stores.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer integer1 = entity.getInteger1();
        if (integer1 != null) {
            // Integer values are unboxed and widened to long for binding, and slot numbers run one
            // above the column ordinals.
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

        Integer integer3 = entity.getInteger3();
        if (integer3 != null) {
            stmt.bindLong(5, integer3);
        }

        Integer integer4 = entity.getInteger4();
        if (integer4 != null) {
            stmt.bindLong(6, integer4);
        }

        Integer integer5 = entity.getInteger5();
        if (integer5 != null) {
            stmt.bindLong(7, integer5);
        }

        Integer integer6 = entity.getInteger6();
        if (integer6 != null) {
            stmt.bindLong(8, integer6);
        }

        Integer integer7 = entity.getInteger7();
        if (integer7 != null) {
            stmt.bindLong(9, integer7);
        }

        Integer integer8 = entity.getInteger8();
        if (integer8 != null) {
            stmt.bindLong(10, integer8);
        }

        Integer integer9 = entity.getInteger9();
        if (integer9 != null) {
            stmt.bindLong(11, integer9);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordEleven entity) {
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

        Integer integer3 = entity.getInteger3();
        if (integer3 != null) {
            stmt.bindLong(5, integer3);
        }

        Integer integer4 = entity.getInteger4();
        if (integer4 != null) {
            stmt.bindLong(6, integer4);
        }

        Integer integer5 = entity.getInteger5();
        if (integer5 != null) {
            stmt.bindLong(7, integer5);
        }

        Integer integer6 = entity.getInteger6();
        if (integer6 != null) {
            stmt.bindLong(8, integer6);
        }

        Integer integer7 = entity.getInteger7();
        if (integer7 != null) {
            stmt.bindLong(9, integer7);
        }

        Integer integer8 = entity.getInteger8();
        if (integer8 != null) {
            stmt.bindLong(10, integer8);
        }

        Integer integer9 = entity.getInteger9();
        if (integer9 != null) {
            stmt.bindLong(11, integer9);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; the offset is non-zero when the entity's
        // columns follow other columns in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordEleven readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, since getInt and getLong cannot return null.
        // Argument order must match RecordEleven's constructor and the ordinals; at offset 5, id
        // comes from column 5 and integer9 (DISPLAYORDER) from column 15.
        RecordEleven entity = new RecordEleven( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // integer1
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // integer2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text1
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // integer3
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // integer4
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // integer5
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // integer6
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // integer7
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // integer8
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // integer9
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordEleven entity, int offset) {
        // Refills an existing entity in place with the same offsets as the constructing
        // readEntity, so both methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setText1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInteger3(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setInteger4(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInteger5(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInteger6(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setInteger7(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setInteger8(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInteger9(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecordEleven entity, long rowId) {
        // Writes the database-assigned row id back to the entity, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecordEleven entity) {
        // Tolerates a null entity by returning null rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordEleven entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh this entity type instead of treating its
        // rows as read-only.
        return true;
    }

}
