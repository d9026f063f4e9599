/*
 * Maps ProfileRecord objects to the 16-column CDPROFILE table through greenDAO's AbstractDao,
 * keyed by the Long _id. createTable and dropTable manage the table and its indexes on INSTANCEID
 * and USERID. Writes pass through bindValues, which fills parameters 1 to 16. Reads pass through
 * readEntity and readKey, which take columns offset to offset+15. updateKeyAfterInsert copies a
 * new row id back into the entity. Every method shares one column order from _id at 0 to TYPE at
 * 15. Adding, removing or reordering a column must update Properties, the CREATE statement, both
 * binders and both readers together.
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
 * DAO for table "CDPROFILE".
 */
public class CDProfileDao extends AbstractDao<ProfileRecord, Long> {

    /**
     * The SQL strings below contain the table name literally, so renaming requires changing them
     * as well as this constant.
     */
    public static final String TABLENAME = "CDPROFILE";

    /**
     * Properties of entity ProfileRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position, one less than its bind index. Id
         * is the only primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InstanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property UserId = new Property(2, Integer.class, "userid", false, "USERID");
        public final static Property FirstName = new Property(3, String.class, "firstname", false, "FIRSTNAME");
        public final static Property LastName = new Property(4, String.class, "lastname", false, "LASTNAME");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property TimestampUpdated = new Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        /**
         * The Java-side names here are camelCase (photoPath). The column names come from the fifth
         * argument, such as PHOTO_PATH.
         */
        public final static Property PhotoPath = new Property(7, String.class, "photoPath", false, "PHOTO_PATH");
        public final static Property TimestampOnboarded = new Property(8, Integer.class, "timestamp_onboarded", false, "TIMESTAMP_ONBOARDED");
        /**
         * ShowEmail and ShowContact are stored as nullable INTEGER columns and read back as
         * Integer, with null kept distinct from any number.
         */
        public final static Property ShowEmail = new Property(9, Integer.class, "showEmail", false, "SHOW_EMAIL");
        public final static Property Qrcode = new Property(10, String.class, "qrcode", false, "QRCODE");
        public final static Property PhoneNumber = new Property(11, String.class, "phonenumber", false, "PHONENUMBER");
        public final static Property ShowContact = new Property(12, Integer.class, "showContact", false, "SHOW_CONTACT");
        /**
         * The entity accessors for this column are getPath and setPath, not a businessCardPath
         * pair. Searching for the property name will not find them.
         */
        public final static Property BusinessCardPath = new Property(13, String.class, "businessCardPath", false, "BUSINESS_CARD_PATH");
        public final static Property Company = new Property(14, String.class, "company", false, "COMPANY");
        public final static Property Type = new Property(15, String.class, "type", false, "TYPE");
    }


    /**
     * Passes the table's configuration and session to AbstractDao; the class keeps no state of its
     * own.
     */
    public CDProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Used for the table and both index statements, so passing true lets the method run on a
        // database where CDPROFILE already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid and is auto-assigned when inserted as
        // NULL. The other fifteen columns are unconstrained and nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPROFILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"USERID\" INTEGER," + // 2: userId
                "\"FIRSTNAME\" TEXT," + // 3: firstName
                "\"LASTNAME\" TEXT," + // 4: lastName
                "\"TITLE\" TEXT," + // 5: title
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 6: timestampUpdated
                "\"PHOTO_PATH\" TEXT," + // 7: photoPath
                "\"TIMESTAMP_ONBOARDED\" INTEGER," + // 8: timestampOnboarded
                "\"SHOW_EMAIL\" INTEGER," + // 9: showEmail
                "\"QRCODE\" TEXT," + // 10: qrcode
                "\"PHONENUMBER\" TEXT," + // 11: phoneNumber
                "\"SHOW_CONTACT\" INTEGER," + // 12: showContact
                "\"BUSINESS_CARD_PATH\" TEXT," + // 13: businessCardPath
                "\"COMPANY\" TEXT," + // 14: company
                "\"TYPE\" TEXT);"); // 15: type
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROFILE_INSTANCEID ON CDPROFILE" +
                " (\"INSTANCEID\" ASC);");
        // The INSTANCEID and USERID indexes are built only after the table exists. Other columns,
        // such as FIRSTNAME or QRCODE, have no index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPROFILE_USERID ON CDPROFILE" +
                " (\"USERID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the two indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPROFILE\"";
        db.execSQL(sql);
    }

    /**
     * Writes all sixteen fields into parameters 1 to 16 in column order. Integer values use
     * bindLong and strings use bindString, and a null field is skipped so it stays NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProfileRecord entity) {
        // Clearing resets every parameter to NULL. Without it, a field that is null now could keep
        // a value bound for a previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving _id NULL when the entity has no id lets SQLite assign one on insert. For
        // example, an id of 7 would be returned to updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer code = entity.getInstanceId();
        if (code != null) {
            stmt.bindLong(2, code);
        }

        Integer weight = entity.getUserId();
        if (weight != null) {
            stmt.bindLong(3, weight);
        }

        String title = entity.getFirstName();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String subtitle = entity.getLastName();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }

        String body = entity.getTitle();
        if (body != null) {
            stmt.bindString(6, body);
        }

        Integer score = entity.getTimestampUpdated();
        if (score != null) {
            stmt.bindLong(7, score);
        }

        String tag = entity.getPhotoPath();
        if (tag != null) {
            stmt.bindString(8, tag);
        }

        Integer height = entity.getTimestampOnboarded();
        if (height != null) {
            stmt.bindLong(9, height);
        }

        Integer size = entity.getShowEmail();
        if (size != null) {
            stmt.bindLong(10, size);
        }

        String note = entity.getQrcode();
        if (note != null) {
            stmt.bindString(11, note);
        }

        String label = entity.getPhoneNumber();
        if (label != null) {
            stmt.bindString(12, label);
        }

        Integer color = entity.getShowContact();
        if (color != null) {
            stmt.bindLong(13, color);
        }

        // Parameter 14 is the BUSINESS_CARD_PATH column, filled from getPath. The getter's name
        // differs from the column's.
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(14, path);
        }

        String url = entity.getCompany();
        if (url != null) {
            stmt.bindString(15, url);
        }

        // TYPE is the last column, bound at 16. Any new column would start at 17.
        String token = entity.getType();
        if (token != null) {
            stmt.bindString(16, token);
        }
    }

    /**
     * This Android SQLiteStatement overload repeats the DatabaseStatement binding exactly. Both
     * must be changed together, or rows would be written differently depending on the statement
     * type AbstractDao uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileRecord entity) {
        // Clears any previous values for the same reason as in the other overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer code = entity.getInstanceId();
        if (code != null) {
            stmt.bindLong(2, code);
        }

        Integer weight = entity.getUserId();
        if (weight != null) {
            stmt.bindLong(3, weight);
        }

        String title = entity.getFirstName();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String subtitle = entity.getLastName();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }

        String body = entity.getTitle();
        if (body != null) {
            stmt.bindString(6, body);
        }

        Integer score = entity.getTimestampUpdated();
        if (score != null) {
            stmt.bindLong(7, score);
        }

        String tag = entity.getPhotoPath();
        if (tag != null) {
            stmt.bindString(8, tag);
        }

        Integer height = entity.getTimestampOnboarded();
        if (height != null) {
            stmt.bindLong(9, height);
        }

        Integer size = entity.getShowEmail();
        if (size != null) {
            stmt.bindLong(10, size);
        }

        String note = entity.getQrcode();
        if (note != null) {
            stmt.bindString(11, note);
        }

        String label = entity.getPhoneNumber();
        if (label != null) {
            stmt.bindString(12, label);
        }

        Integer color = entity.getShowContact();
        if (color != null) {
            stmt.bindLong(13, color);
        }

        // As in the other overload, getPath supplies the BUSINESS_CARD_PATH value at index 14.
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(14, path);
        }

        String url = entity.getCompany();
        if (url != null) {
            stmt.bindString(15, url);
        }

        String token = entity.getType();
        if (token != null) {
            stmt.bindString(16, token);
        }
    }

    /**
     * Reads the key from the column at offset, which is the entity's first column in the cursor. A
     * NULL value there gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProfileRecord readEntity(Cursor cursor, int offset) {
        // Creates a ProfileRecord from sixteen consecutive columns starting at offset. The isNull
        // test on each turns SQL NULL into null before the typed getter runs, and the constructor
        // parameters must be in column order.
        ProfileRecord entity = new ProfileRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // weight
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subtitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // body
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // score
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tag
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // height
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // size
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // note
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // label
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // color
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // path
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // url
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // token
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing ProfileRecord, with NULL columns setting fields to
     * null. For example, with offset 3 the id comes from column 3 and the type from column 18.
     */
    @Override
    public void readEntity(Cursor cursor, ProfileRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFirstName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimestampUpdated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPhotoPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimestampOnboarded(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setShowEmail(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setQrcode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhoneNumber(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShowContact(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        // setPath receives BUSINESS_CARD_PATH, matching the getPath used when binding.
        entity.setPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCompany(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    /**
     * Receives the rowid from the insert and writes it into the entity as its id, so a later
     * update or delete targets that row. The same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProfileRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives back null rather than throwing.
     */
    @Override
    public Long getKey(ProfileRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity, so it must be non-null. The result is true only when an id is
     * present.
     */
    @Override
    public boolean hasKey(ProfileRecord entity) {
        return entity.getId() != null;
    }

    /**
     * True lets AbstractDao modify existing ProfileRecord objects, which updateKeyAfterInsert and
     * the in-place readEntity require.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
