/*
 * Maps Contact objects to and from rows of the SQLite table CDFEED for greenDAO's AbstractDao,
 * which calls these methods when it inserts, updates and loads. Each Properties constant gives a
 * field an ordinal, a Java type and a column name. That ordinal ties the file together: it is the
 * column's position in createTable, the cursor offset used by both readEntity methods, and one
 * less than the bind index used by both bindValues methods. On insert, bindValues fills the
 * statement and updateKeyAfterInsert copies the new row id back into the entity; on load, readKey
 * and readEntity turn a cursor row back into a Contact. createTable must have run before any of
 * this, and PropertyAliases lets queries name the same columns by other words.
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
 * DAO for table "CDFEED".
*/
public class CDFeedDao extends AbstractDao<Contact, Long> {

    /**
     * Must match the name written literally into the SQL of createTable, dropTable and the index
     * statements, none of which read this constant.
     */
    public static final String TABLENAME = "CDFEED";

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. id is the only property flagged as primary key and maps to _id, so ordinal 0 is
         * also the column that readKey reads.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property instanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property userId = new Property(2, Integer.class, "userid", false, "USERID");
        /**
         * The column name OBJECID appears both here and in the CREATE TABLE text. Both must change
         * together, or QueryBuilder conditions on objectId will name a column the table lacks.
         */
        public final static Property objectId = new Property(3, Long.class, "objecid", false, "OBJECID");
        public final static Property refId = new Property(4, String.class, "refid", false, "REFID");
        public final static Property params = new Property(5, String.class, "params", false, "PARAMS");
        public final static Property title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property message = new Property(7, String.class, "message", false, "MESSAGE");
        public final static Property type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property subtype = new Property(9, String.class, "subtype", false, "SUBTYPE");
        public final static Property previewTitle = new Property(10, String.class, "previewtitle", false, "PREVIEWTITLE");
        public final static Property previewMessage = new Property(11, String.class, "previewmessage", false, "PREVIEWMESSAGE");
        public final static Property previewImage = new Property(12, String.class, "previewimage", false, "PREVIEWIMAGE");
        public final static Property previewProfileImage = new Property(13, String.class, "previewprofileimage", false, "PREVIEWPROFILEIMAGE");
        /**
         * previewHidden is an Integer, not a Boolean, so it is stored and read back as a plain
         * number rather than folded to 1 or 0.
         */
        public final static Property previewHidden = new Property(14, Integer.class, "previewhidden", false, "PREVIEWHIDDEN");
        public final static Property shareMessage = new Property(15, String.class, "sharemessage", false, "SHAREMESSAGE");
        public final static Property shareLink = new Property(16, String.class, "sharelink", false, "SHARELINK");
        public final static Property thumbnail = new Property(17, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property groupId = new Property(18, Integer.class, "groupid", false, "GROUPID");
        public final static Property privateId = new Property(19, Integer.class, "privateid", false, "PRIVATEID");
        public final static Property parentId = new Property(20, Integer.class, "parentid", false, "PARENTID");
        /**
         * Boolean properties such as liked and isRead live in INTEGER columns as 1 or 0; see
         * bindValues and readEntity for the conversion.
         */
        public final static Property liked = new Property(21, Boolean.class, "liked", false, "LIKED");
        public final static Property likes = new Property(22, Integer.class, "likes", false, "LIKES");
        public final static Property sourceLikes = new Property(23, Integer.class, "sourcelikes", false, "SOURCELIKES");
        public final static Property displayOrder = new Property(24, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property approvalStatus = new Property(25, Integer.class, "approvalstatus", false, "APPROVALSTATUS");
        public final static Property shareable = new Property(26, Integer.class, "shareable", false, "SHAREABLE");
        public final static Property expiryTime = new Property(27, Integer.class, "expirytime", false, "EXPIRYTIME");
        public final static Property pushNotification = new Property(28, Integer.class, "pushnotification", false, "PUSHNOTIFICATION");
        public final static Property isRead = new Property(29, Boolean.class, "isread", false, "ISREAD");
        public final static Property userTouch = new Property(30, Integer.class, "usertouch", false, "USERTOUCH");
        /**
         * Ordinals 31 to 35 are the last five columns. Their property names keep the underscore of
         * the column name.
         */
        public final static Property timestampSticky = new Property(31, Integer.class, "timestamp_sticky", false, "TIMESTAMP_STICKY");
        public final static Property timestampPublished = new Property(32, Integer.class, "timestamp_published", false, "TIMESTAMP_PUBLISHED");
        public final static Property timestampCreated = new Property(33, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(34, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        /**
         * This is the highest ordinal, 35, so the table has 36 columns and the bind indexes run
         * from 1 to 36.
         */
        public final static Property timestampModerated = new Property(35, Integer.class, "timestamp_moderated", false, "TIMESTAMP_MODERATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Each alias is the very same Property object as the field it names, so a condition built
         * from Approved is identical to one built from approvalStatus; both target APPROVALSTATUS.
         * Because Properties implements this interface, Properties.Approved resolves as well.
         */
        Property Approved = Properties.approvalStatus;
        Property AuthorId = Properties.userId;
        Property CreatedAt = Properties.timestampCreated;
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceId;
        /**
         * Priority resolves to TIMESTAMP_STICKY, so ordering by Priority sorts by that column
         * rather than by a separate one.
         */
        Property Priority = Properties.timestampSticky;
        Property PublishedAt = Properties.timestampPublished;
        Property RecipientGroup = Properties.groupId;
        Property RecipientId = Properties.privateId;
        Property ReplyToId = Properties.parentId;
        /**
         * Status resolves to USERTOUCH, not to APPROVALSTATUS; Approved is the alias for that
         * column.
         */
        Property Status = Properties.userTouch;
        Property Type = Properties.type;
    }


    /**
     * Hands both arguments to AbstractDao unchanged; this class keeps no fields of its own beyond
     * what the base class stores.
     */
    public CDFeedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the CREATE TABLE and into every CREATE INDEX. With ifNotExists
        // true, a repeat call leaves an existing table and its indexes alone; with false, a second
        // call fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals 0 to 35, since both readEntity
        // methods read by position. _id is INTEGER PRIMARY KEY, which in SQLite makes it the row
        // id; that is why updateKeyAfterInsert can store the insert's rowId as id.
        db.execSQL("CREATE TABLE " + constraint + "\"CDFEED\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"USERID\" INTEGER," + // 2: userId
                "\"OBJECID\" INTEGER," + // 3: objectId
                "\"REFID\" TEXT," + // 4: refId
                "\"PARAMS\" TEXT," + // 5: params
                "\"TITLE\" TEXT," + // 6: title
                "\"MESSAGE\" TEXT," + // 7: message
                "\"TYPE\" TEXT," + // 8: type
                "\"SUBTYPE\" TEXT," + // 9: subtype
                "\"PREVIEWTITLE\" TEXT," + // 10: previewTitle
                "\"PREVIEWMESSAGE\" TEXT," + // 11: previewMessage
                "\"PREVIEWIMAGE\" TEXT," + // 12: previewImage
                "\"PREVIEWPROFILEIMAGE\" TEXT," + // 13: previewProfileImage
                "\"PREVIEWHIDDEN\" INTEGER," + // 14: previewHidden
                "\"SHAREMESSAGE\" TEXT," + // 15: shareMessage
                "\"SHARELINK\" TEXT," + // 16: shareLink
                "\"THUMBNAIL\" TEXT," + // 17: thumbnail
                "\"GROUPID\" INTEGER," + // 18: groupId
                "\"PRIVATEID\" INTEGER," + // 19: privateId
                "\"PARENTID\" INTEGER," + // 20: parentId
                "\"LIKED\" INTEGER," + // 21: liked
                "\"LIKES\" INTEGER," + // 22: likes
                "\"SOURCELIKES\" INTEGER," + // 23: sourceLikes
                "\"DISPLAYORDER\" INTEGER," + // 24: displayOrder
                "\"APPROVALSTATUS\" INTEGER," + // 25: approvalStatus
                "\"SHAREABLE\" INTEGER," + // 26: shareable
                "\"EXPIRYTIME\" INTEGER," + // 27: expiryTime
                "\"PUSHNOTIFICATION\" INTEGER," + // 28: pushNotification
                "\"ISREAD\" INTEGER," + // 29: isRead
                "\"USERTOUCH\" INTEGER," + // 30: userTouch
                "\"TIMESTAMP_STICKY\" INTEGER," + // 31: timestampSticky
                "\"TIMESTAMP_PUBLISHED\" INTEGER," + // 32: timestampPublished
                "\"TIMESTAMP_CREATED\" INTEGER," + // 33: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 34: timestampUpdated
                "\"TIMESTAMP_MODERATED\" INTEGER);"); // 35: timestampModerated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_INSTANCEID ON CDFEED" +
                " (\"INSTANCEID\" ASC);");
        // Each index covers one column. Together the eight speed lookups by INSTANCEID, USERID,
        // TYPE, GROUPID, PRIVATEID, PARENTID, APPROVALSTATUS and PUSHNOTIFICATION, at the cost of
        // extra work on every insert and update.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_USERID ON CDFEED" +
                " (\"USERID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_TYPE ON CDFEED" +
                " (\"TYPE\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_GROUPID ON CDFEED" +
                " (\"GROUPID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_PRIVATEID ON CDFEED" +
                " (\"PRIVATEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_PARENTID ON CDFEED" +
                " (\"PARENTID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_APPROVALSTATUS ON CDFEED" +
                " (\"APPROVALSTATUS\" ASC);");
        // This is the last index. dropTable needs no DROP INDEX, because SQLite removes a table's
        // indexes when the table itself is dropped.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_PUSHNOTIFICATION ON CDFEED" +
                " (\"PUSHNOTIFICATION\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL raise an error; with true,
        // the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDFEED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Contact entity) {
        // Statements are reused across entities, and a null field is skipped rather than bound.
        // Clearing first is what turns that skip into SQL NULL; without it, a null field would
        // keep the previous entity's value.
        stmt.clearBindings();
 
        // The bind index is the property ordinal plus one, because SQLite parameters start at 1:
        // id has ordinal 0 and binds at 1. A null id leaves the parameter NULL, so on insert
        // SQLite picks the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            // Integer values are widened to long for bindLong; readEntity narrows them back with
            // getInt.
            stmt.bindLong(2, instanceId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        Long objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindLong(4, objectId);
        }
 
        String refId = entity.getRefId();
        if (refId != null) {
            stmt.bindString(5, refId);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(6, params);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        String type = entity.getType();
        if (type != null) {
            // type has ordinal 8 and binds at 9. The same plus-one rule holds for every field down
            // to timestampModerated, ordinal 35, at 36.
            stmt.bindString(9, type);
        }
 
        String subtype = entity.getSubtype();
        if (subtype != null) {
            stmt.bindString(10, subtype);
        }
 
        String previewTitle = entity.getPreviewTitle();
        if (previewTitle != null) {
            stmt.bindString(11, previewTitle);
        }
 
        String previewMessage = entity.getPreviewMessage();
        if (previewMessage != null) {
            stmt.bindString(12, previewMessage);
        }
 
        String previewImage = entity.getPreviewImage();
        if (previewImage != null) {
            stmt.bindString(13, previewImage);
        }
 
        String previewProfileImage = entity.getPreviewProfileImage();
        if (previewProfileImage != null) {
            stmt.bindString(14, previewProfileImage);
        }
 
        Integer previewHidden = entity.getPreviewHidden();
        if (previewHidden != null) {
            // The number is bound as given, unlike the Boolean fields, which are encoded as 1 or
            // 0.
            stmt.bindLong(15, previewHidden);
        }
 
        String shareMessage = entity.getShareMessage();
        if (shareMessage != null) {
            stmt.bindString(16, shareMessage);
        }
 
        String shareLink = entity.getShareLink();
        if (shareLink != null) {
            stmt.bindString(17, shareLink);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(18, thumbnail);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(19, groupId);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(20, privateId);
        }
 
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(21, parentId);
        }
 
        Boolean liked = entity.getLiked();
        if (liked != null) {
            // Booleans are stored as 1 or 0, and readEntity maps any nonzero stored value back to
            // true.
            stmt.bindLong(22, liked ? 1L: 0L);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(23, likes);
        }
 
        Integer sourceLikes = entity.getSourceLikes();
        if (sourceLikes != null) {
            stmt.bindLong(24, sourceLikes);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(25, displayOrder);
        }
 
        Integer approvalStatus = entity.getApprovalStatus();
        if (approvalStatus != null) {
            stmt.bindLong(26, approvalStatus);
        }
 
        Integer shareable = entity.getShareable();
        if (shareable != null) {
            stmt.bindLong(27, shareable);
        }
 
        Integer expiryTime = entity.getExpiryTime();
        if (expiryTime != null) {
            stmt.bindLong(28, expiryTime);
        }
 
        Integer pushNotification = entity.getPushNotification();
        if (pushNotification != null) {
            stmt.bindLong(29, pushNotification);
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(30, isRead ? 1L: 0L);
        }
 
        Integer userTouch = entity.getUserTouch();
        if (userTouch != null) {
            stmt.bindLong(31, userTouch);
        }
 
        Integer timestampSticky = entity.getTimestampSticky();
        if (timestampSticky != null) {
            stmt.bindLong(32, timestampSticky);
        }
 
        Integer timestampPublished = entity.getTimestampPublished();
        if (timestampPublished != null) {
            stmt.bindLong(33, timestampPublished);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(34, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(35, timestampUpdated);
        }
 
        Integer timestampModerated = entity.getTimestampModerated();
        if (timestampModerated != null) {
            // This is the last parameter, 36, matching the 36 columns of CREATE TABLE. A new
            // column needs a new bind here, in the SQLiteStatement overload, in both readEntity
            // methods and in createTable.
            stmt.bindLong(36, timestampModerated);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but against Android's
     * SQLiteStatement directly. The two bodies must stay identical, or stored rows would differ by
     * which statement type AbstractDao happens to use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Contact entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must end up
        // NULL, not keep the last entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        Long objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindLong(4, objectId);
        }
 
        String refId = entity.getRefId();
        if (refId != null) {
            stmt.bindString(5, refId);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(6, params);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String subtype = entity.getSubtype();
        if (subtype != null) {
            stmt.bindString(10, subtype);
        }
 
        String previewTitle = entity.getPreviewTitle();
        if (previewTitle != null) {
            stmt.bindString(11, previewTitle);
        }
 
        String previewMessage = entity.getPreviewMessage();
        if (previewMessage != null) {
            stmt.bindString(12, previewMessage);
        }
 
        String previewImage = entity.getPreviewImage();
        if (previewImage != null) {
            stmt.bindString(13, previewImage);
        }
 
        String previewProfileImage = entity.getPreviewProfileImage();
        if (previewProfileImage != null) {
            stmt.bindString(14, previewProfileImage);
        }
 
        Integer previewHidden = entity.getPreviewHidden();
        if (previewHidden != null) {
            stmt.bindLong(15, previewHidden);
        }
 
        String shareMessage = entity.getShareMessage();
        if (shareMessage != null) {
            stmt.bindString(16, shareMessage);
        }
 
        String shareLink = entity.getShareLink();
        if (shareLink != null) {
            stmt.bindString(17, shareLink);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(18, thumbnail);
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(19, groupId);
        }
 
        Integer privateId = entity.getPrivateId();
        if (privateId != null) {
            stmt.bindLong(20, privateId);
        }
 
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(21, parentId);
        }
 
        Boolean liked = entity.getLiked();
        if (liked != null) {
            // Uses the same 1/0 encoding as the other overload, so both paths write identical
            // rows.
            stmt.bindLong(22, liked ? 1L: 0L);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(23, likes);
        }
 
        Integer sourceLikes = entity.getSourceLikes();
        if (sourceLikes != null) {
            stmt.bindLong(24, sourceLikes);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(25, displayOrder);
        }
 
        Integer approvalStatus = entity.getApprovalStatus();
        if (approvalStatus != null) {
            stmt.bindLong(26, approvalStatus);
        }
 
        Integer shareable = entity.getShareable();
        if (shareable != null) {
            stmt.bindLong(27, shareable);
        }
 
        Integer expiryTime = entity.getExpiryTime();
        if (expiryTime != null) {
            stmt.bindLong(28, expiryTime);
        }
 
        Integer pushNotification = entity.getPushNotification();
        if (pushNotification != null) {
            stmt.bindLong(29, pushNotification);
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(30, isRead ? 1L: 0L);
        }
 
        Integer userTouch = entity.getUserTouch();
        if (userTouch != null) {
            stmt.bindLong(31, userTouch);
        }
 
        Integer timestampSticky = entity.getTimestampSticky();
        if (timestampSticky != null) {
            stmt.bindLong(32, timestampSticky);
        }
 
        Integer timestampPublished = entity.getTimestampPublished();
        if (timestampPublished != null) {
            stmt.bindLong(33, timestampPublished);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(34, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(35, timestampUpdated);
        }
 
        Integer timestampModerated = entity.getTimestampModerated();
        if (timestampModerated != null) {
            // The bindings end at 36, as in the other overload.
            stmt.bindLong(36, timestampModerated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key sits at
        // offset + 0. For a cursor holding only this table, offset is 0 and _id is column 0. A
        // NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match both Contact's constructor
        // parameters and the column order; offset + k reads the column with ordinal k. Each NULL
        // column becomes a null field, not 0.
        Contact entity = new Contact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // objectId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // refId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // params
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // message
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subtype
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // previewTitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // previewMessage
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // previewImage
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // previewProfileImage
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // previewHidden
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // shareMessage
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // shareLink
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // thumbnail
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // groupId
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // privateId
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // parentId
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // liked
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // likes
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // sourceLikes
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // displayOrder
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // approvalStatus
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // shareable
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // expiryTime
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // pushNotification
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // isRead
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // userTouch
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // timestampSticky
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // timestampPublished
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // timestampCreated
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // timestampUpdated
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35) // timestampModerated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        // Refills an existing Contact from the row instead of allocating one. Every field is
        // overwritten, so a NULL column clears a value the entity already held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setObjectId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setRefId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParams(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubtype(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPreviewTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPreviewMessage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPreviewImage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPreviewProfileImage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPreviewHidden(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setShareMessage(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShareLink(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setThumbnail(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGroupId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setPrivateId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setParentId(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        // A stored 0 gives false and any other number gives true. For example, 2 reads as true and
        // would be written back as 1.
        entity.setLiked(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setLikes(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setSourceLikes(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setDisplayOrder(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setApprovalStatus(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setShareable(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setEndTime(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setPushNotification(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setIsRead(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        entity.setUserTouch(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setTimestampSticky(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setTimestampPublished(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setTimestampCreated(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setTimestampUpdated(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setTimestampModerated(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Contact entity, long rowId) {
        // rowId is the value SQLite assigned on insert. Because _id is INTEGER PRIMARY KEY, it
        // equals the new _id, so an entity inserted with a null id that got row 42 now has id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Contact entity) {
        // A null entity gives a null key here instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Contact entity) {
        // This dereferences entity directly, so it needs a non-null argument. A Contact whose id
        // is still null, as before its first insert, reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Declares Contact objects mutable to AbstractDao. The methods here that write into an
        // entity are updateKeyAfterInsert and the three-argument readEntity.
        return true;
    }
    
}
