/*
 * Maps ExtendedRecord objects to rows of the SQLite table CDPERSONNEL through greenDAO's
 * AbstractDao, keyed by a nullable Long row id. Properties gives each of the 29 fields an ordinal
 * that is also its column position. createTable, both bindValues overloads and both readEntity
 * overloads must therefore list the columns in that same order: bindings use the ordinal plus one,
 * and cursor reads use offset plus the ordinal. PropertyAliases exposes a second set of names that
 * point at the same Property objects. On insert the id may stay unbound, and updateKeyAfterInsert
 * writes the row id SQLite assigned back into the entity.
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
 * DAO for table "CDPERSONNEL".
*/
public class CDPersonnelDao extends AbstractDao<ExtendedRecord, Long> {

    /**
     * The table name appears as a literal in the index statements and in the CREATE and DROP
     * statements instead of using this constant, so renaming the table means changing every such
     * string as well.
     */
    public static final String TABLENAME = "CDPERSONNEL";

    /**
     * Properties of entity ExtendedRecord.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Only this property is flagged as primary key, and its column is _id. The ordinal is the
         * column's position: speaker has ordinal 13, so it is created as the fourteenth column,
         * bound at index 14 and read at cursor offset plus 13.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Integer properties live in INTEGER columns and are bound with bindLong; String
         * properties live in TEXT columns and are bound with bindString. Adding a property
         * anywhere but the end shifts every later ordinal, binding index and cursor offset.
         */
        public final static Property personnelId = new Property(1, Integer.class, "personnelid", false, "PERSONNELID");
        public final static Property userId = new Property(2, Integer.class, "userid", false, "USERID");
        public final static Property speakerCategoryId = new Property(3, Integer.class, "speakercategoryid", false, "SPEAKERCATEGORYID");
        public final static Property firstName = new Property(4, String.class, "firstname", false, "FIRSTNAME");
        public final static Property lastName = new Property(5, String.class, "lastname", false, "LASTNAME");
        public final static Property department = new Property(6, String.class, "department", false, "DEPARTMENT");
        public final static Property office = new Property(7, String.class, "office", false, "OFFICE");
        public final static Property email = new Property(8, String.class, "email", false, "EMAIL");
        public final static Property address = new Property(9, String.class, "address", false, "ADDRESS");
        public final static Property description = new Property(10, String.class, "description", false, "DESCRIPTION");
        public final static Property photo = new Property(11, String.class, "photo", false, "PHOTO");
        public final static Property thumbnail = new Property(12, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property speaker = new Property(13, Integer.class, "speaker", false, "SPEAKER");
        public final static Property timestampUpdated = new Property(14, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property displayOrder = new Property(15, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property surveyId = new Property(16, Integer.class, "surveyid", false, "SURVEYID");
        public final static Property facebook = new Property(17, String.class, "facebook", false, "FACEBOOK");
        public final static Property twitter = new Property(18, String.class, "twitter", false, "TWITTER");
        public final static Property linkedin = new Property(19, String.class, "linkedin", false, "LINKEDIN");
        public final static Property googlePlus = new Property(20, String.class, "googleplus", false, "GOOGLEPLUS");
        public final static Property line = new Property(21, String.class, "line", false, "LINE");
        public final static Property wechat = new Property(22, String.class, "wechat", false, "WECHAT");
        public final static Property d1 = new Property(23, Integer.class, "d1", false, "D1");
        public final static Property d2 = new Property(24, Integer.class, "d2", false, "D2");
        public final static Property d3 = new Property(25, Integer.class, "d3", false, "D3");
        public final static Property instanceId = new Property(26, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property hidden = new Property(27, Integer.class, "hidden", false, "HIDDEN");
        /**
         * moduleId has the last ordinal, 28, so the table has 29 columns and the highest binding
         * index is 29.
         */
        public final static Property moduleId = new Property(28, Integer.class, "moduleid", false, "MODULEID");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Interface constants are implicitly public static final, and Properties implements this
         * interface, so each alias is also reachable as Properties.CategoryId and so on. Each
         * alias is the very same Property object as its target, so a query built with either name
         * addresses the same column. CategoryId points at speaker (column SPEAKER, ordinal 13),
         * not at speakerCategoryId.
         */
        Property CategoryId = Properties.speaker;
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceId;
        Property ModuleId = Properties.moduleId;
        Property PersonnelId = Properties.personnelId;
        /**
         * SecondarySort resolves to LASTNAME and SortOrder to DISPLAYORDER, so code that orders by
         * these aliases sorts by those columns.
         */
        Property SecondarySort = Properties.lastName;
        Property SortOrder = Properties.displayOrder;
        /**
         * Status resolves to the HIDDEN column, an Integer that bindValues leaves NULL when the
         * entity's value is null.
         */
        Property Status = Properties.hidden;
    }


    /**
     * The config carries the table and property metadata the base class uses to build its SQL
     * statements; both arguments go straight to the base class.
     */
    public CDPersonnelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to all four indexes. With ifNotExists true,
        // a repeated call therefore does nothing instead of failing on objects that already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. Declaring _id as INTEGER PRIMARY KEY
        // makes it SQLite's row id, so an insert that leaves it NULL gets a new id assigned
        // automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPERSONNEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PERSONNELID\" INTEGER," + // 1: personnelId
                "\"USERID\" INTEGER," + // 2: userId
                "\"SPEAKERCATEGORYID\" INTEGER," + // 3: speakerCategoryId
                "\"FIRSTNAME\" TEXT," + // 4: firstName
                "\"LASTNAME\" TEXT," + // 5: lastName
                "\"DEPARTMENT\" TEXT," + // 6: department
                "\"OFFICE\" TEXT," + // 7: office
                "\"EMAIL\" TEXT," + // 8: email
                "\"ADDRESS\" TEXT," + // 9: address
                "\"DESCRIPTION\" TEXT," + // 10: description
                "\"PHOTO\" TEXT," + // 11: photo
                "\"THUMBNAIL\" TEXT," + // 12: thumbnail
                "\"SPEAKER\" INTEGER," + // 13: speaker
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 14: timestampUpdated
                "\"DISPLAYORDER\" INTEGER," + // 15: displayOrder
                "\"SURVEYID\" INTEGER," + // 16: surveyId
                "\"FACEBOOK\" TEXT," + // 17: facebook
                "\"TWITTER\" TEXT," + // 18: twitter
                "\"LINKEDIN\" TEXT," + // 19: linkedin
                "\"GOOGLEPLUS\" TEXT," + // 20: googlePlus
                "\"LINE\" TEXT," + // 21: line
                "\"WECHAT\" TEXT," + // 22: wechat
                "\"D1\" INTEGER," + // 23: d1
                "\"D2\" INTEGER," + // 24: d2
                "\"D3\" INTEGER," + // 25: d3
                "\"INSTANCEID\" INTEGER," + // 26: instanceId
                "\"HIDDEN\" INTEGER," + // 27: hidden
                "\"MODULEID\" INTEGER);"); // 28: moduleId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_PERSONNELID ON CDPERSONNEL" +
                " (\"PERSONNELID\" ASC);");
        // Each indexed column gets its own ascending single-column index, which lookups by
        // PERSONNELID, USERID, SPEAKERCATEGORYID or MODULEID can use.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_USERID ON CDPERSONNEL" +
                " (\"USERID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_SPEAKERCATEGORYID ON CDPERSONNEL" +
                " (\"SPEAKERCATEGORYID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_MODULEID ON CDPERSONNEL" +
                " (\"MODULEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPERSONNEL\"";
        // SQLite removes the four indexes together with the table, so no separate index drops are
        // needed.
        db.execSQL(sql);
    }

    /**
     * Fills a compiled statement from the entity, one parameter per column in ordinal order.
     * SQLite parameters are one-based, so each binding index is the property ordinal plus one.
     */
    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, ExtendedRecord entity) {
        // A compiled statement may be reused for many entities. Clearing first resets every
        // parameter to NULL, so a field that is null on this entity is written as NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so the _id parameter stays NULL and SQLite picks the row id
        // on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer values widen to long for bindLong; null ones are skipped and stay NULL after
        // clearBindings.
        Integer personnelId = entity.getPersonnelId();
        if (personnelId != null) {
            stmt.bindLong(2, personnelId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        Integer speakerCategoryId = entity.getSpeakerCategoryId();
        if (speakerCategoryId != null) {
            stmt.bindLong(4, speakerCategoryId);
        }
 
        // A string is bound as TEXT only when it is non-null; an empty string is bound as an empty
        // string, which is distinct from NULL.
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(5, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(6, lastName);
        }
 
        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(7, department);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(8, office);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(12, photo);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(13, thumbnail);
        }
 
        Integer speaker = entity.getSpeaker();
        if (speaker != null) {
            stmt.bindLong(14, speaker);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(15, timestampUpdated);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(16, displayOrder);
        }
 
        Integer surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(17, surveyId);
        }
 
        String facebook = entity.getFacebook();
        if (facebook != null) {
            stmt.bindString(18, facebook);
        }
 
        String twitter = entity.getTwitter();
        if (twitter != null) {
            stmt.bindString(19, twitter);
        }
 
        String linkedin = entity.getLinkedin();
        if (linkedin != null) {
            stmt.bindString(20, linkedin);
        }
 
        String googlePlus = entity.getGooglePlus();
        if (googlePlus != null) {
            stmt.bindString(21, googlePlus);
        }
 
        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(22, line);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(23, wechat);
        }
 
        Integer d1 = entity.getD1();
        if (d1 != null) {
            stmt.bindLong(24, d1);
        }
 
        Integer d2 = entity.getD2();
        if (d2 != null) {
            stmt.bindLong(25, d2);
        }
 
        Integer d3 = entity.getD3();
        if (d3 != null) {
            stmt.bindLong(26, d3);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(27, instanceId);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(28, hidden);
        }
 
        // This is the last parameter, index 29, matching ordinal 28 and the final column of the
        // CREATE statement.
        Integer moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindLong(29, moduleId);
        }
    }

    /**
     * Performs the same binding as the overload above, but for greenDAO's Database abstraction
     * instead of a raw SQLiteStatement. The two overloads must stay identical, or entities written
     * through the two paths would store values in different columns.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExtendedRecord entity) {
        // Resets all parameters to NULL, for the same reason as in the other overload.
        stmt.clearBindings();
 
        // The index numbers below repeat the ones above exactly, from 1 for id to 29 for moduleId.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer personnelId = entity.getPersonnelId();
        if (personnelId != null) {
            stmt.bindLong(2, personnelId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        Integer speakerCategoryId = entity.getSpeakerCategoryId();
        if (speakerCategoryId != null) {
            stmt.bindLong(4, speakerCategoryId);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(5, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(6, lastName);
        }
 
        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(7, department);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(8, office);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(12, photo);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(13, thumbnail);
        }
 
        Integer speaker = entity.getSpeaker();
        if (speaker != null) {
            stmt.bindLong(14, speaker);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(15, timestampUpdated);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(16, displayOrder);
        }
 
        Integer surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(17, surveyId);
        }
 
        String facebook = entity.getFacebook();
        if (facebook != null) {
            stmt.bindString(18, facebook);
        }
 
        String twitter = entity.getTwitter();
        if (twitter != null) {
            stmt.bindString(19, twitter);
        }
 
        String linkedin = entity.getLinkedin();
        if (linkedin != null) {
            stmt.bindString(20, linkedin);
        }
 
        String googlePlus = entity.getGooglePlus();
        if (googlePlus != null) {
            stmt.bindString(21, googlePlus);
        }
 
        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(22, line);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(23, wechat);
        }
 
        Integer d1 = entity.getD1();
        if (d1 != null) {
            stmt.bindLong(24, d1);
        }
 
        Integer d2 = entity.getD2();
        if (d2 != null) {
            stmt.bindLong(25, d2);
        }
 
        Integer d3 = entity.getD3();
        if (d3 != null) {
            stmt.bindLong(26, d3);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(27, instanceId);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(28, hidden);
        }
 
        Integer moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindLong(29, moduleId);
        }
    }

    /**
     * Reads only the primary key from the row. offset is where this entity's columns begin in the
     * cursor, which is 0 for a plain query.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first keeps a NULL _id as null; getLong would return 0 for it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new ExtendedRecord from one cursor row, reading column offset plus ordinal for each
     * field.
     */
    @Override    
    public ExtendedRecord readEntity(Cursor cursor, int offset) {
        // The arguments are positional, so their order must match the ExtendedRecord constructor's
        // parameter order. Every read checks isNull because getInt and getLong turn NULL into 0.
        // For example, a NULL DISPLAYORDER at offset plus 15 becomes a null displayOrder rather
        // than 0.
        ExtendedRecord entity = new ExtendedRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // personnelId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // speakerCategoryId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // firstName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // department
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // office
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // address
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // description
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // photo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // thumbnail
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // speaker
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // timestampUpdated
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // displayOrder
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // surveyId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // facebook
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // twitter
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // linkedin
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // googlePlus
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // line
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // wechat
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // d1
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // d2
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // d3
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // instanceId
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // hidden
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28) // moduleId
        );
        // The new entity is returned without being registered or cached here.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row at offset, in the same column
     * order as the constructor overload. A field is set to null wherever its column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, ExtendedRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPersonnelId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSpeakerCategoryId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // Column offset plus 4 is FIRSTNAME; its value is stored through setName, while the
        // constructor overload passes it in the firstName position.
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDepartment(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOffice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhoto(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setThumbnail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSpeaker(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTimestampUpdated(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setDisplayOrder(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSurveyId(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setFacebook(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTwitter(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLinkedin(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setGooglePlus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLine(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setWechat(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setD1(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setD2(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setD3(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setInstanceId(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setHidden(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setModuleId(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
    }
    
    /**
     * Called after an insert with the row id SQLite assigned. Writing it into the entity lets a
     * later getKey or hasKey see the key: an entity inserted with a null id that gets row 42 then
     * returns 42 from getId().
     */
    @Override
    protected final Long updateKeyAfterInsert(ExtendedRecord entity, long rowId) {
        // Long.valueOf boxing happens automatically here and in the return below.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id as its key.
     */
    @Override
    public Long getKey(ExtendedRecord entity) {
        // A null entity yields null instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must be non-null, since getId is called directly. An entity whose id is null
     * counts as having no key.
     */
    @Override
    public boolean hasKey(ExtendedRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that ExtendedRecord instances can change after creation. This matches
     * the in-place readEntity overload and updateKeyAfterInsert, which both change entities
     * through setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
