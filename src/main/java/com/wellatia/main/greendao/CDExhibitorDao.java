/*
 * Persists CDExhibitor objects in a 28-column SQLite table through greenDAO's AbstractDao. The
 * Properties ordinals, the CREATE TABLE column list, the 1-based bind indices of both bindValues
 * overloads and the offsets read by both readEntity variants share one column order: ordinal n is
 * bind index n + 1 and cursor column offset + n. The base class drives the instance methods:
 * bindValues before each insert or update, updateKeyAfterInsert with the new rowid, and readKey
 * and readEntity when rows are loaded. The static createTable and dropTable create or remove the
 * table and its INSTANCEID index.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

/**
 * DAO for table "CDEXHIBITOR".
*/
public class CDExhibitorDao extends AbstractDao<CDExhibitor, Long> {

    /**
     * Matches the literal table name in the createTable, index and dropTable SQL, which spell it
     * out rather than using this constant.
     */
    public static final String TABLENAME = "CDEXHIBITOR";

    /**
     * Properties of entity CDExhibitor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * Ordinal 0 maps to the "_id" rowid column; every Property's first argument is its
         * ordinal, which bindValues turns into index ordinal + 1 and readEntity into column offset
         * + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InstanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * A separate integer column from the _id primary key; both are stored side by side, and
         * nothing in this DAO ties one value to the other.
         */
        public final static Property ExhibitorId = new Property(2, Integer.class, "exhibitorid", false, "EXHIBITORID");
        /**
         * Also reachable as Properties.CategoryId through PropertyAliases; createTable declares no
         * foreign key on it, so no check against another table happens here.
         */
        public final static Property ExhibitorCategoryId = new Property(3, Integer.class, "exhibitorcategoryid", false, "EXHIBITORCATEGORYID");
        public final static Property UserId = new Property(4, Integer.class, "userid", false, "USERID");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        /**
         * Stored in its own TEXT column next to NAME; the two are bound independently at indices 7
         * and 6.
         */
        public final static Property LastName = new Property(6, String.class, "lastname", false, "LASTNAME");
        public final static Property Description = new Property(7, String.class, "description", false, "DESCRIPTION");
        public final static Property BoothName = new Property(8, String.class, "boothname", false, "BOOTHNAME");
        public final static Property DisplayOrder = new Property(9, Integer.class, "displayorder", false, "DISPLAYORDER");
        /**
         * LOGO and ORGLOGO are two distinct TEXT columns at ordinals 10 and 11, bound at 11 and
         * 12.
         */
        public final static Property Logo = new Property(10, String.class, "logo", false, "LOGO");
        public final static Property OrgLogo = new Property(11, String.class, "orglogo", false, "ORGLOGO");
        public final static Property Email = new Property(12, String.class, "email", false, "EMAIL");
        public final static Property Address = new Property(13, String.class, "address", false, "ADDRESS");
        public final static Property Twitter = new Property(14, String.class, "twitter", false, "TWITTER");
        public final static Property LinkedIn = new Property(15, String.class, "linkedin", false, "LINKEDIN");
        public final static Property Facebook = new Property(16, String.class, "facebook", false, "FACEBOOK");
        public final static Property Line = new Property(17, String.class, "line", false, "LINE");
        public final static Property GooglePlus = new Property(18, String.class, "googleplus", false, "GOOGLEPLUS");
        public final static Property WeChat = new Property(19, String.class, "wechat", false, "WECHAT");
        /**
         * XOrgLogo through HOrgLogo (ordinals 20 to 23) are plain nullable integer columns;
         * readEntity writes them through setters named differently from the getters bindValues
         * reads.
         */
        public final static Property XOrgLogo = new Property(20, Integer.class, "xorglogo", false, "XORGLOGO");
        public final static Property YOrgLogo = new Property(21, Integer.class, "yorglogo", false, "YORGLOGO");
        public final static Property WOrgLogo = new Property(22, Integer.class, "worglogo", false, "WORGLOGO");
        public final static Property HOrgLogo = new Property(23, Integer.class, "horglogo", false, "HORGLOGO");
        public final static Property ContactNumber = new Property(24, String.class, "contactnumber", false, "CONTACTNUMBER");
        /**
         * Stored as a plain nullable Integer; no method in this DAO filters on it, so loads return
         * rows whatever value it holds.
         */
        public final static Property Deleted = new Property(25, Integer.class, "deleted", false, "DELETED");
        public final static Property TimestampCreated = new Property(26, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        /**
         * The last ordinal is 27, so the table has 28 columns and the highest bind index is 28.
         */
        public final static Property TimestampUpdated = new Property(27, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Interface constants are inherited by Properties, so Properties.CategoryId is the same
         * Property object as ExhibitorCategoryId and builds queries on EXHIBITORCATEGORYID.
         */
        Property CategoryId = Properties.ExhibitorCategoryId;
        /**
         * Properties.SortOrder is likewise DisplayOrder itself and targets DISPLAYORDER.
         */
        Property SortOrder = Properties.DisplayOrder;
    }


    /**
     * The config and session are passed to AbstractDao unchanged; this class keeps no instance
     * state of its own.
     */
    public CDExhibitorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same optional IF NOT EXISTS prefix guards both the table and the INSTANCEID index,
        // so a repeated call with true leaves an existing schema untouched instead of failing on
        // either statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals noted at the end of each line;
        // "_id" INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted with a null id gets
        // a key chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CDEXHIBITOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"EXHIBITORID\" INTEGER," + // 2: exhibitorId
                "\"EXHIBITORCATEGORYID\" INTEGER," + // 3: exhibitorCategoryId
                "\"USERID\" INTEGER," + // 4: userId
                "\"NAME\" TEXT," + // 5: name
                "\"LASTNAME\" TEXT," + // 6: lastName
                "\"DESCRIPTION\" TEXT," + // 7: description
                "\"BOOTHNAME\" TEXT," + // 8: boothName
                "\"DISPLAYORDER\" INTEGER," + // 9: displayOrder
                "\"LOGO\" TEXT," + // 10: logo
                "\"ORGLOGO\" TEXT," + // 11: orgLogo
                "\"EMAIL\" TEXT," + // 12: email
                "\"ADDRESS\" TEXT," + // 13: address
                "\"TWITTER\" TEXT," + // 14: twitter
                "\"LINKEDIN\" TEXT," + // 15: linkedIn
                "\"FACEBOOK\" TEXT," + // 16: facebook
                "\"LINE\" TEXT," + // 17: line
                "\"GOOGLEPLUS\" TEXT," + // 18: googlePlus
                "\"WECHAT\" TEXT," + // 19: weChat
                "\"XORGLOGO\" INTEGER," + // 20: xOrgLogo
                "\"YORGLOGO\" INTEGER," + // 21: yOrgLogo
                "\"WORGLOGO\" INTEGER," + // 22: wOrgLogo
                "\"HORGLOGO\" INTEGER," + // 23: hOrgLogo
                "\"CONTACTNUMBER\" TEXT," + // 24: contactNumber
                "\"DELETED\" INTEGER," + // 25: deleted
                "\"TIMESTAMP_CREATED\" INTEGER," + // 26: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 27: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_INSTANCEID ON CDEXHIBITOR" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes IDX_CDEXHIBITOR_INSTANCEID; with ifExists
        // false, a missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDEXHIBITOR\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDExhibitor entity) {
        // Statements are reused between entities, so clearing first ensures that every field
        // skipped below for being null is written as SQL NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound so the insert lets SQLite assign the rowid, which
            // updateKeyAfterInsert later copies back.
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer exhibitorId = entity.getExhibitorId();
        if (exhibitorId != null) {
            // Integer fields are unboxed and widened for bindLong; an exhibitorId of 42, with
            // ordinal 2, is bound at index 3.
            stmt.bindLong(3, exhibitorId);
        }
 
        Integer exhibitorCategoryId = entity.getExhibitorCategoryId();
        if (exhibitorCategoryId != null) {
            // exhibitorCategoryId binds at index 4; when it is null the column is stored as NULL.
            stmt.bindLong(4, exhibitorCategoryId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            // Strings go through bindString; name has ordinal 5 and so binds at index 6.
            stmt.bindString(6, name);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(7, lastName);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        String boothName = entity.getBoothName();
        if (boothName != null) {
            stmt.bindString(9, boothName);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(10, displayOrder);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(11, logo);
        }
 
        String orgLogo = entity.getOrgLogo();
        if (orgLogo != null) {
            stmt.bindString(12, orgLogo);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(13, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }
 
        String twitter = entity.getTwitter();
        if (twitter != null) {
            stmt.bindString(15, twitter);
        }
 
        String linkedIn = entity.getLinkedIn();
        if (linkedIn != null) {
            stmt.bindString(16, linkedIn);
        }
 
        String facebook = entity.getFacebook();
        if (facebook != null) {
            stmt.bindString(17, facebook);
        }
 
        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(18, line);
        }
 
        String googlePlus = entity.getGooglePlus();
        if (googlePlus != null) {
            stmt.bindString(19, googlePlus);
        }
 
        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(20, weChat);
        }
 
        Integer xOrgLogo = entity.getXOrgLogo();
        if (xOrgLogo != null) {
            // First of the four ORGLOGO integers: ordinal 20 binds at index 21, and the run
            // continues up to hOrgLogo at 24.
            stmt.bindLong(21, xOrgLogo);
        }
 
        Integer yOrgLogo = entity.getYOrgLogo();
        if (yOrgLogo != null) {
            stmt.bindLong(22, yOrgLogo);
        }
 
        Integer wOrgLogo = entity.getWOrgLogo();
        if (wOrgLogo != null) {
            stmt.bindLong(23, wOrgLogo);
        }
 
        Integer hOrgLogo = entity.getHOrgLogo();
        if (hOrgLogo != null) {
            stmt.bindLong(24, hOrgLogo);
        }
 
        String contactNumber = entity.getContactNumber();
        if (contactNumber != null) {
            // Kept as TEXT, so the value is stored exactly as the string given, leading zeros and
            // symbols included.
            stmt.bindString(25, contactNumber);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            // deleted has ordinal 25 and binds at 26; a null value stays NULL in the row.
            stmt.bindLong(26, deleted);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(27, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            // Index 28 is the last placeholder, matching the 28 columns declared in createTable.
            stmt.bindLong(28, timestampUpdated);
        }
    }

    /**
     * Same binding sequence for a raw Android SQLiteStatement; it must stay index-for-index
     * identical to the DatabaseStatement overload, or the two write paths would store different
     * layouts.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDExhibitor entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer exhibitorId = entity.getExhibitorId();
        if (exhibitorId != null) {
            stmt.bindLong(3, exhibitorId);
        }
 
        Integer exhibitorCategoryId = entity.getExhibitorCategoryId();
        if (exhibitorCategoryId != null) {
            stmt.bindLong(4, exhibitorCategoryId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(7, lastName);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        String boothName = entity.getBoothName();
        if (boothName != null) {
            stmt.bindString(9, boothName);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(10, displayOrder);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(11, logo);
        }
 
        String orgLogo = entity.getOrgLogo();
        if (orgLogo != null) {
            stmt.bindString(12, orgLogo);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(13, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }
 
        String twitter = entity.getTwitter();
        if (twitter != null) {
            stmt.bindString(15, twitter);
        }
 
        String linkedIn = entity.getLinkedIn();
        if (linkedIn != null) {
            stmt.bindString(16, linkedIn);
        }
 
        String facebook = entity.getFacebook();
        if (facebook != null) {
            stmt.bindString(17, facebook);
        }
 
        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(18, line);
        }
 
        String googlePlus = entity.getGooglePlus();
        if (googlePlus != null) {
            stmt.bindString(19, googlePlus);
        }
 
        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(20, weChat);
        }
 
        Integer xOrgLogo = entity.getXOrgLogo();
        if (xOrgLogo != null) {
            stmt.bindLong(21, xOrgLogo);
        }
 
        Integer yOrgLogo = entity.getYOrgLogo();
        if (yOrgLogo != null) {
            stmt.bindLong(22, yOrgLogo);
        }
 
        Integer wOrgLogo = entity.getWOrgLogo();
        if (wOrgLogo != null) {
            stmt.bindLong(23, wOrgLogo);
        }
 
        Integer hOrgLogo = entity.getHOrgLogo();
        if (hOrgLogo != null) {
            stmt.bindLong(24, hOrgLogo);
        }
 
        String contactNumber = entity.getContactNumber();
        if (contactNumber != null) {
            stmt.bindString(25, contactNumber);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(26, deleted);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(27, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(28, timestampUpdated);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns, offset + 0; offset is non-zero when
        // these columns follow others in the cursor row, and a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDExhibitor readEntity(Cursor cursor, int offset) {
        // Arguments go to the CDExhibitor constructor by position, so their order must follow its
        // parameters; neighbouring columns of the same type, such as name and lastName, would
        // still compile if swapped but land in the wrong fields. isNull is checked first because
        // getInt and getLong would turn NULL into 0.
        CDExhibitor entity = new CDExhibitor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // exhibitorId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // exhibitorCategoryId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // boothName
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // displayOrder
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // logo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orgLogo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // email
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // address
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // twitter
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // linkedIn
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // facebook
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // line
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // googlePlus
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // weChat
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // xOrgLogo
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // yOrgLogo
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // wOrgLogo
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // hOrgLogo
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // contactNumber
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // deleted
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // timestampCreated
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27) // timestampUpdated
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place from the same column layout, overwriting every field
     * including the id, rather than allocating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, CDExhibitor entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setExhibitorId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setExhibitorCategoryId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBoothName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDisplayOrder(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setLogo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrgLogo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTwitter(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // setLinkedin here and setWechat below are spelled differently from the getLinkedIn and
        // getWeChat that bindValues reads; only the shared column positions 15 and 19 link them.
        entity.setLinkedin(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFacebook(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLine(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGooglePlus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setWechat(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Column XORGLOGO feeds setOrgLogoX, and the next three columns feed setOrgLogoY,
        // setOrgLogoWidth and setOrgLogoHeight, the counterparts of the getXOrgLogo, getYOrgLogo,
        // getWOrgLogo and getHOrgLogo read in bindValues, so renaming one side means updating the
        // other.
        entity.setOrgLogoX(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setOrgLogoY(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setOrgLogoWidth(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setOrgLogoHeight(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setContactNumber(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDeleted(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setTimestampCreated(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // Last column, offset + 27; with offset 0 the cursor must hold at least 28 columns.
        entity.setTimestampUpdated(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDExhibitor entity, long rowId) {
        // Receives the rowid produced by the insert and stores it as the entity's id so the object
        // and its row share one key; that key is also returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDExhibitor entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDExhibitor entity) {
        // Expects a non-null entity; the result becomes true once an id has been set, either by
        // the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True because this DAO writes into entities through setters, in updateKeyAfterInsert and
        // in the in-place readEntity.
        return true;
    }
}
