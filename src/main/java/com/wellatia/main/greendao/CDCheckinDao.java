/*
 * Stores DetailedRecord objects as rows of the SQLite table CDCHECKIN through greenDAO's
 * AbstractDao, keyed by a Long held in the _id column. Thirty columns share one fixed order. The
 * ordinal of each Property, the column list in createTable, the one-based parameter indexes in
 * both bindValues overloads and the cursor offsets in both readEntity methods all count through
 * the same 0 to 29 sequence, so a column added or moved in one place must be added or moved in
 * every place. The base class drives the flow: on insert or update it has bindValues fill a
 * prepared statement, after an insert it passes the new row id to updateKeyAfterInsert, and when
 * loading it calls readKey and readEntity on a cursor. createTable must run before any of this,
 * and dropTable removes the table again.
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
 * DAO for table "CDCHECKIN".
*/
public class CDCheckinDao extends AbstractDao<DetailedRecord, Long> {

    /**
     * Table name handed to the base class; createTable, dropTable and the three index statements
     * write the name out as literals, so renaming the table means changing all of them.
     */
    public static final String TABLENAME = "CDCHECKIN";

    /**
     * Properties of entity DetailedRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Each Property gives its ordinal, Java type, entity field name, a primary-key flag and
         * the column name. Ordinal n is read back from cursor index offset + n in readEntity and
         * bound as statement parameter n + 1 in bindValues. Only Id carries the primary-key flag,
         * and its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * CHECKINID has its own index (IDX_CDCHECKIN_CHECKINID), so a query condition on this
         * property can use it; PropertyAliases.CheckinId refers to this same object.
         */
        public final static Property Checkinid = new Property(1, Integer.class, "checkinid", false, "CHECKINID");
        public final static Property Checkinrecordid = new Property(2, Integer.class, "checkinrecordid", false, "CHECKINRECORDID");
        /**
         * Indexed like Checkinid, by IDX_CDCHECKIN_INSTANCEID.
         */
        public final static Property Instanceid = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * Text column with its own index, IDX_CDCHECKIN_QRCODE.
         */
        public final static Property Qrcode = new Property(4, String.class, "qrcode", false, "QRCODE");
        public final static Property Message = new Property(5, String.class, "message", false, "MESSAGE");
        public final static Property Feedtitle = new Property(6, String.class, "feedtitle", false, "FEEDTITLE");
        public final static Property Feedmessage = new Property(7, String.class, "feedmessage", false, "FEEDMESSAGE");
        public final static Property Feedexpire = new Property(8, Integer.class, "feedexpire", false, "FEEDEXPIRE");
        public final static Property Notificationmessage = new Property(9, String.class, "notificationmessage", false, "NOTIFICATIONMESSAGE");
        public final static Property Title = new Property(10, String.class, "title", false, "TITLE");
        public final static Property Uuid = new Property(11, String.class, "uuid", false, "UUID");
        public final static Property Type = new Property(12, String.class, "type", false, "TYPE");
        public final static Property Objectid = new Property(13, Integer.class, "objectid", false, "OBJECTID");
        public final static Property Params = new Property(14, String.class, "params", false, "PARAMS");
        public final static Property Major = new Property(15, Integer.class, "major", false, "MAJOR");
        public final static Property Minor = new Property(16, Integer.class, "minor", false, "MINOR");
        public final static Property Multiple = new Property(17, Integer.class, "multiple", false, "MULTIPLE");
        public final static Property Immediate = new Property(18, Integer.class, "immediate", false, "IMMEDIATE");
        public final static Property Notify = new Property(19, Integer.class, "notify", false, "NOTIFY");
        public final static Property Trigger = new Property(20, Integer.class, "trigger", false, "TRIGGER");
        public final static Property Displayorder = new Property(21, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Iconnumber = new Property(22, Integer.class, "iconnumber", false, "ICONNUMBER");
        public final static Property Resettime = new Property(23, Integer.class, "resettime", false, "RESETTIME");
        /**
         * TimestampCreated and TimestampUpdated are Integer and are read with getInt, while the
         * two timestamps after them are Long and read with getLong; changing a type here also
         * means changing the getter in both readEntity methods.
         */
        public final static Property TimestampCreated = new Property(24, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(25, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property TimestampLastseen = new Property(26, Long.class, "timestamp_lastseen", false, "TIMESTAMP_LASTSEEN");
        public final static Property TimestampLastcheckin = new Property(27, Long.class, "timestamp_lastcheckin", false, "TIMESTAMP_LASTCHECKIN");
        /**
         * SQLite has no boolean column type, so this and IsUserSeen are stored as INTEGER 1 or 0
         * and read back as true for any non-zero value.
         */
        public final static Property IsUpdated = new Property(28, Boolean.class, "isUpdated", false, "IS_UPDATED");
        public final static Property IsUserSeen = new Property(29, Boolean.class, "isUserSeen", false, "IS_USER_SEEN");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Properties implements this interface, so Properties.CheckinId and Properties.Checkinid
         * name the same Property object, and either spelling puts the CHECKINID column into a
         * query.
         */
        Property CheckinId = Properties.Checkinid;
        /**
         * Same object as Properties.Instanceid, also reachable as Properties.InstanceId.
         */
        Property InstanceId = Properties.Instanceid;
    }


    /**
     * The base class keeps the config and the session; this subclass declares no instance fields,
     * so all per-instance state lives in AbstractDao.
     */
    public CDCheckinDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is also used for the three CREATE INDEX statements. With ifNotExists
        // true, a second call meets neither an existing table nor an existing index as an error;
        // with false, a second call fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias for the rowid; an
        // entity inserted with a null id therefore gets a generated key, and updateKeyAfterInsert
        // can copy the row id into it. Every other column accepts NULL, which fits the null checks
        // in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHECKIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHECKINID\" INTEGER," + // 1: checkinid
                "\"CHECKINRECORDID\" INTEGER," + // 2: checkinrecordid
                "\"INSTANCEID\" INTEGER," + // 3: instanceid
                "\"QRCODE\" TEXT," + // 4: qrcode
                "\"MESSAGE\" TEXT," + // 5: message
                "\"FEEDTITLE\" TEXT," + // 6: feedtitle
                "\"FEEDMESSAGE\" TEXT," + // 7: feedmessage
                "\"FEEDEXPIRE\" INTEGER," + // 8: feedexpire
                "\"NOTIFICATIONMESSAGE\" TEXT," + // 9: notificationmessage
                "\"TITLE\" TEXT," + // 10: title
                "\"UUID\" TEXT," + // 11: uuid
                "\"TYPE\" TEXT," + // 12: type
                "\"OBJECTID\" INTEGER," + // 13: objectid
                "\"PARAMS\" TEXT," + // 14: params
                "\"MAJOR\" INTEGER," + // 15: major
                "\"MINOR\" INTEGER," + // 16: minor
                "\"MULTIPLE\" INTEGER," + // 17: multiple
                "\"IMMEDIATE\" INTEGER," + // 18: immediate
                "\"NOTIFY\" INTEGER," + // 19: notify
                "\"TRIGGER\" INTEGER," + // 20: trigger
                "\"DISPLAYORDER\" INTEGER," + // 21: displayorder
                "\"ICONNUMBER\" INTEGER," + // 22: iconnumber
                "\"RESETTIME\" INTEGER," + // 23: resettime
                "\"TIMESTAMP_CREATED\" INTEGER," + // 24: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 25: timestamp_updated
                "\"TIMESTAMP_LASTSEEN\" INTEGER," + // 26: timestamp_lastseen
                "\"TIMESTAMP_LASTCHECKIN\" INTEGER," + // 27: timestamp_lastcheckin
                "\"IS_UPDATED\" INTEGER," + // 28: isUpdated
                "\"IS_USER_SEEN\" INTEGER);"); // 29: isUserSeen
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_CHECKINID ON CDCHECKIN" +
                " (\"CHECKINID\" ASC);");
        // Indexes are created after the table because CREATE INDEX needs the table to exist; each
        // covers a single column in ascending order.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_INSTANCEID ON CDCHECKIN" +
                " (\"INSTANCEID\" ASC);");
        // QRCODE is TEXT, so this index orders its values by SQLite's default BINARY collation.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_QRCODE ON CDCHECKIN" +
                " (\"QRCODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement reads DROP TABLE IF EXISTS "CDCHECKIN" and does nothing
        // when the table is absent; with false it fails in that case. SQLite drops a table's
        // indexes together with it, so no DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHECKIN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a compiled insert or update statement from entity. Parameters are one-based, so
     * property n goes to index n + 1: id to 1, qrcode to 5, isUserSeen to 30. A null field is
     * skipped and stays unbound, and SQLite reads an unbound parameter as NULL.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetailedRecord entity) {
        // The statement is reused for many entities, so this clearing step matters. Without it, a
        // field that is null now would keep the value bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // Each getter is called once into a local, so the null check and the bind use the same
        // value.
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so on insert SQLite picks the next row id for
            // _id.
            stmt.bindLong(1, id);
        }
 
        Integer checkinid = entity.getCheckinid();
        if (checkinid != null) {
            // The Integer is unboxed and widened to long, because integers are bound as 64-bit
            // values; a checkinid of 42 is bound as 42L.
            stmt.bindLong(2, checkinid);
        }
 
        Integer checkinrecordid = entity.getCheckinrecordid();
        if (checkinrecordid != null) {
            stmt.bindLong(3, checkinrecordid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            // Text fields bind as TEXT at the same ordinal-plus-one slot; qrcode, ordinal 4, goes
            // to parameter 5.
            stmt.bindString(5, qrcode);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(6, message);
        }
 
        String feedtitle = entity.getFeedtitle();
        if (feedtitle != null) {
            stmt.bindString(7, feedtitle);
        }
 
        String feedmessage = entity.getFeedmessage();
        if (feedmessage != null) {
            stmt.bindString(8, feedmessage);
        }
 
        Integer feedexpire = entity.getFeedexpire();
        if (feedexpire != null) {
            stmt.bindLong(9, feedexpire);
        }
 
        String notificationmessage = entity.getNotificationmessage();
        if (notificationmessage != null) {
            stmt.bindString(10, notificationmessage);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(12, uuid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(14, objectid);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(15, params);
        }
 
        Integer major = entity.getMajor();
        if (major != null) {
            stmt.bindLong(16, major);
        }
 
        Integer minor = entity.getMinor();
        if (minor != null) {
            stmt.bindLong(17, minor);
        }
 
        Integer multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindLong(18, multiple);
        }
 
        Integer immediate = entity.getImmediate();
        if (immediate != null) {
            stmt.bindLong(19, immediate);
        }
 
        Integer notify = entity.getNotify();
        if (notify != null) {
            stmt.bindLong(20, notify);
        }
 
        Integer trigger = entity.getTrigger();
        if (trigger != null) {
            stmt.bindLong(21, trigger);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(22, displayorder);
        }
 
        Integer iconnumber = entity.getIconnumber();
        if (iconnumber != null) {
            stmt.bindLong(23, iconnumber);
        }
 
        Integer resettime = entity.getResettime();
        if (resettime != null) {
            stmt.bindLong(24, resettime);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(25, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(26, timestampUpdated);
        }
 
        Long timestampLastseen = entity.getTimestampLastseen();
        if (timestampLastseen != null) {
            // Long fields bind without widening, so these two timestamps keep their full 64-bit
            // range.
            stmt.bindLong(27, timestampLastseen);
        }
 
        Long timestampLastcheckin = entity.getTimestampLastcheckin();
        if (timestampLastcheckin != null) {
            stmt.bindLong(28, timestampLastcheckin);
        }
 
        Boolean isUpdated = entity.getIsUpdated();
        if (isUpdated != null) {
            // true is bound as 1 and false as 0; readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(29, isUpdated ? 1L: 0L);
        }
 
        Boolean isUserSeen = entity.getIsUserSeen();
        if (isUserSeen != null) {
            // Index 30 is the last of the thirty columns; a new column would bind at 31 here and
            // be read at offset + 30 in readEntity.
            stmt.bindLong(30, isUserSeen ? 1L: 0L);
        }
    }

    /**
     * Same mapping as the SQLiteStatement overload, written for greenDAO's DatabaseStatement
     * wrapper. The two overloads must stay in step, because which one runs depends on the kind of
     * statement the base class holds, and a difference would store the same entity in two ways.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DetailedRecord entity) {
        // As in the other overload, this drops values left from the previous entity so that null
        // fields become NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer checkinid = entity.getCheckinid();
        if (checkinid != null) {
            stmt.bindLong(2, checkinid);
        }
 
        Integer checkinrecordid = entity.getCheckinrecordid();
        if (checkinrecordid != null) {
            stmt.bindLong(3, checkinrecordid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(5, qrcode);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(6, message);
        }
 
        String feedtitle = entity.getFeedtitle();
        if (feedtitle != null) {
            stmt.bindString(7, feedtitle);
        }
 
        String feedmessage = entity.getFeedmessage();
        if (feedmessage != null) {
            stmt.bindString(8, feedmessage);
        }
 
        Integer feedexpire = entity.getFeedexpire();
        if (feedexpire != null) {
            stmt.bindLong(9, feedexpire);
        }
 
        String notificationmessage = entity.getNotificationmessage();
        if (notificationmessage != null) {
            stmt.bindString(10, notificationmessage);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(12, uuid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(14, objectid);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(15, params);
        }
 
        Integer major = entity.getMajor();
        if (major != null) {
            stmt.bindLong(16, major);
        }
 
        Integer minor = entity.getMinor();
        if (minor != null) {
            stmt.bindLong(17, minor);
        }
 
        Integer multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindLong(18, multiple);
        }
 
        Integer immediate = entity.getImmediate();
        if (immediate != null) {
            stmt.bindLong(19, immediate);
        }
 
        Integer notify = entity.getNotify();
        if (notify != null) {
            stmt.bindLong(20, notify);
        }
 
        Integer trigger = entity.getTrigger();
        if (trigger != null) {
            stmt.bindLong(21, trigger);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(22, displayorder);
        }
 
        Integer iconnumber = entity.getIconnumber();
        if (iconnumber != null) {
            stmt.bindLong(23, iconnumber);
        }
 
        Integer resettime = entity.getResettime();
        if (resettime != null) {
            stmt.bindLong(24, resettime);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(25, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(26, timestampUpdated);
        }
 
        Long timestampLastseen = entity.getTimestampLastseen();
        if (timestampLastseen != null) {
            stmt.bindLong(27, timestampLastseen);
        }
 
        Long timestampLastcheckin = entity.getTimestampLastcheckin();
        if (timestampLastcheckin != null) {
            stmt.bindLong(28, timestampLastcheckin);
        }
 
        Boolean isUpdated = entity.getIsUpdated();
        if (isUpdated != null) {
            // Same 1 or 0 encoding as the other overload, so rows read back alike whichever
            // overload wrote them.
            stmt.bindLong(29, isUpdated ? 1L: 0L);
        }
 
        Boolean isUserSeen = entity.getIsUserSeen();
        if (isUserSeen != null) {
            stmt.bindLong(30, isUserSeen ? 1L: 0L);
        }
    }

    /**
     * Reads only the primary key, which is the first column of this table's block in the cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new DetailedRecord from one cursor row. offset is the cursor index where this
     * table's thirty columns begin: with offset 0, qrcode is read from index 4; with offset 10,
     * from index 14. The constructor arguments are positional and follow column order 0 to 29.
     */
    @Override
    public DetailedRecord readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read, so SQL NULL becomes a Java null
        // instead of a zero value.
        DetailedRecord entity = new DetailedRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // checkinid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // checkinrecordid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // instanceid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // qrcode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // message
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // feedtitle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // feedmessage
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // feedexpire
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // notificationmessage
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // title
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uuid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // objectid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // params
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // major
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // minor
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // multiple
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // immediate
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // notify
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // trigger
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // displayorder
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // iconnumber
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // resettime
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // timestamp_created
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // timestamp_updated
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // timestamp_lastseen
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // timestamp_lastcheckin
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // isUpdated
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0 // isUserSeen
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row at offset, with the same column
     * positions and NULL handling as the constructor form. A field whose column is NULL is set to
     * null, not left as it was.
     */
    @Override
    public void readEntity(Cursor cursor, DetailedRecord entity, int offset) {
        // The id is overwritten too, so afterwards entity carries the key of the row it was read
        // from.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckinid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCheckinrecordid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setQrcode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFeedtitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeedmessage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFeedexpire(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNotificationmessage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUuid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setObjectid(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setParams(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMajor(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMinor(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setMultiple(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setImmediate(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setNotify(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setTrigger(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setDisplayorder(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setIconnumber(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setResettime(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        // This timestamp and the next are read with getInt, and the two after them with getLong,
        // matching their Integer and Long property types.
        entity.setTimestampCreated(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setTimestampUpdated(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setTimestampLastseen(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setTimestampLastcheckin(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        // getShort(...) != 0 maps 1 to true and 0 to false; a NULL column stays null, so the
        // Boolean can hold three states.
        entity.setIsUpdated(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setIsUserSeen(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
    }

    /**
     * Receives the SQLite row id after an insert. Because _id is INTEGER PRIMARY KEY, that row id
     * is the _id value, so copying it keeps the object tied to its row. For example, an entity
     * inserted with id null that lands at row id 7 afterwards returns 7 from getId().
     */
    @Override
    protected final Long updateKeyAfterInsert(DetailedRecord entity, long rowId) {
        entity.setId(rowId);
        // The same value is returned as the entity's key.
        return rowId;
    }
    
    @Override
    public Long getKey(DetailedRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True for any non-null id, including 0 or a negative value. Unlike getKey, it calls getId()
     * directly, so entity must not be null.
     */
    @Override
    public boolean hasKey(DetailedRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the AbstractDao base that entities of this table may be updated in
     * place.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
