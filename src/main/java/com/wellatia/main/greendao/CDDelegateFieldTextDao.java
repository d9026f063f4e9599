/*
 * Stores text values tagged with a delegate field id, a delegate id, an instance id and created
 * and updated timestamps in the CDDELEGATE_FIELD_TEXT table, mapping each row to a StatusRecord
 * through greenDAO. createTable builds the table with three indexes over the two id columns, and
 * dropTable removes it. AbstractDao calls bindValues to write an entity into statement parameters,
 * readEntity to build or refill one from a cursor row, and updateKeyAfterInsert to store the
 * generated id. Column n is bound at parameter n+1, read at offset+n and described by the Property
 * with ordinal n, so these must change together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CDDelegateFieldTextDao extends AbstractDao<StatusRecord, Long>
{
    /**
     * The SQL literals below repeat this name instead of using the constant.
     */
    public static final String TABLENAME = "CDDELEGATE_FIELD_TEXT";

    public CDDelegateFieldTextDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * ifNotExists adds IF NOT EXISTS to the table and all three index statements; without it a
     * repeat call fails on the existing table.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        String str;
        if (ifNotExists)
            str = "IF NOT EXISTS ";
        else
            str = "";
        // "_id" as INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert without an id gets
        // one assigned; the seven columns' order sets the bind and read positions.
        db.execSQL("CREATE TABLE " + str + "\"CDDELEGATE_FIELD_TEXT\" (\"_id\" INTEGER PRIMARY KEY ," + "\"DELEGATEFIELDID\" INTEGER," + "\"DELEGATEID\" INTEGER," + "\"INSTANCEID\" INTEGER," + "\"TEXT\" TEXT," + "\"TIMESTAMP_CREATED\" INTEGER," + "\"TIMESTAMP_UPDATED\" INTEGER);");
        // These indexes cover lookups by DELEGATEFIELDID, by DELEGATEID, and by both together.
        db.execSQL("CREATE INDEX " + str + "IDX_CDDELEGATE_FIELD_TEXT_DELEGATEFIELDID" + " ON " + "CDDELEGATE_FIELD_TEXT" + " (" + "\"DELEGATEFIELDID\" ASC" + ");");
        db.execSQL("CREATE INDEX " + str + "IDX_CDDELEGATE_FIELD_TEXT_DELEGATEID" + " ON " + "CDDELEGATE_FIELD_TEXT" + " (" + "\"DELEGATEID\" ASC" + ");");
        db.execSQL("CREATE INDEX " + str + "IDX_CDDELEGATE_FIELD_TEXT_DELEGATEFIELDID_DELEGATEID" + " ON " + "CDDELEGATE_FIELD_TEXT" + " (" + "\"DELEGATEFIELDID\" ASC," + "\"DELEGATEID\" ASC" + ");");
    }

    public static void dropTable(Database db, boolean ifExists)
    {
        String str;
        if (ifExists)
            str = "IF EXISTS ";
        else
            str = "";
        // SQLite drops the three indexes together with the table.
        db.execSQL("DROP TABLE " + str + "\"CDDELEGATE_FIELD_TEXT\"");
    }

    /**
     * Binds seven parameters, e.g. delegateId to 3 and text to 5; clearBindings comes first so a
     * null field is written as SQL NULL, not a value left from the previous entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StatusRecord entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite picks the rowid.
        if (id != null)
            stmt.bindLong(1, id.longValue());
        Integer delegateFieldId = entity.getDelegateFieldId();
        if (delegateFieldId != null)
            stmt.bindLong(2, delegateFieldId.intValue());
        Integer delegateId = entity.getDelegateId();
        if (delegateId != null)
            stmt.bindLong(3, delegateId.intValue());
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null)
            stmt.bindLong(4, instanceId.intValue());
        String text = entity.getText();
        if (text != null)
            stmt.bindString(5, text);
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null)
            stmt.bindLong(6, timestampCreated.intValue());
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null)
            stmt.bindLong(7, timestampUpdated.intValue());
    }

    /**
     * Same binding for the platform SQLiteStatement; greenDAO may use either overload, so the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StatusRecord entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
            stmt.bindLong(1, id.longValue());
        Integer delegateFieldId = entity.getDelegateFieldId();
        if (delegateFieldId != null)
            stmt.bindLong(2, delegateFieldId.intValue());
        Integer delegateId = entity.getDelegateId();
        if (delegateId != null)
            stmt.bindLong(3, delegateId.intValue());
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null)
            stmt.bindLong(4, instanceId.intValue());
        String text = entity.getText();
        if (text != null)
            stmt.bindString(5, text);
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null)
            stmt.bindLong(6, timestampCreated.intValue());
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null)
            stmt.bindLong(7, timestampUpdated.intValue());
    }

    /**
     * Returns the id from column offset, or null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        int i = 0 + offset;
        Long key;
        if (cursor.isNull(i))
            key = null;
        else
            key = Long.valueOf(cursor.getLong(i));
        return key;
    }

    /**
     * Builds a new StatusRecord from seven columns starting at offset, checking isNull before each
     * read so NULLs stay null; with offset 2, delegateId comes from column 4 and text from column
     * 6.
     */
    @Override
    public StatusRecord readEntity(Cursor cursor, int offset)
    {
        int i = offset + 0;
        Long id;
        if (cursor.isNull(i))
            id = null;
        else
            id = Long.valueOf(cursor.getLong(i));
        int j = offset + 1;
        Integer delegateFieldId;
        if (cursor.isNull(j))
            delegateFieldId = null;
        else
            delegateFieldId = Integer.valueOf(cursor.getInt(j));
        int k = offset + 2;
        Integer delegateId;
        if (cursor.isNull(k))
            delegateId = null;
        else
            delegateId = Integer.valueOf(cursor.getInt(k));
        int m = offset + 3;
        Integer instanceId;
        if (cursor.isNull(m))
            instanceId = null;
        else
            instanceId = Integer.valueOf(cursor.getInt(m));
        int n = offset + 4;
        String text;
        if (cursor.isNull(n))
            text = null;
        else
            text = cursor.getString(n);
        int i1 = offset + 5;
        Integer timestampCreated;
        if (cursor.isNull(i1))
            timestampCreated = null;
        else
            timestampCreated = Integer.valueOf(cursor.getInt(i1));
        int i2 = offset + 6;
        Integer timestampUpdated;
        if (cursor.isNull(i2))
            timestampUpdated = null;
        else
            timestampUpdated = Integer.valueOf(cursor.getInt(i2));
        return new StatusRecord(id, delegateFieldId, delegateId, instanceId, text, timestampCreated, timestampUpdated);
    }

    /**
     * Overwrites every field of an existing entity, so NULL columns clear the matching fields.
     */
    @Override
    public void readEntity(Cursor cursor, StatusRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDelegateFieldId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDelegateId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestampCreated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampUpdated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    /**
     * Stores the row id from the insert in the entity so later updates and deletes by key reach
     * that row, and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(StatusRecord entity, long rowId)
    {
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(StatusRecord entity)
    {
        // A null entity gives a null key rather than an exception.
        Long key;
        if (entity != null)
            key = entity.getId();
        else
            key = null;
        return key;
    }

    @Override
    public boolean hasKey(StatusRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows greenDAO to update and refresh StatusRecord entities in place.
     */
    @Override
    protected final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Ordinals match readEntity's column indexes and are one less than the bind indexes; only id
     * is the primary key, on column "_id".
     */
    public static class Properties implements PropertyAliases
    {
        public static final Property id;
        public static final Property delegateFieldId;
        public static final Property delegateId;
        public static final Property instanceId;
        public static final Property text;
        public static final Property timestampCreated;
        public static final Property timestampUpdated;

        static
        {
            id = new Property(0, Long.class, "id", true, "_id");
            delegateFieldId = new Property(1, Integer.class, "delegatefieldid", false, "DELEGATEFIELDID");
            delegateId = new Property(2, Integer.class, "delegateid", false, "DELEGATEID");
            instanceId = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
            text = new Property(4, String.class, "text", false, "TEXT");
            timestampCreated = new Property(5, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
            timestampUpdated = new Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        }
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        Property DelegateId = Properties.delegateId;
        /**
         * FieldId resolves to the delegateFieldId property, the DELEGATEFIELDID column.
         */
        Property FieldId = Properties.delegateFieldId;
        Property InstanceId = Properties.instanceId;
    }
}
