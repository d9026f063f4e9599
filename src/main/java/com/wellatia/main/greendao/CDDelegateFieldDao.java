/*
 * Stores rows with an instance id, a name, a display order and created and updated timestamps in
 * the CDDELEGATE_FIELD table and maps each to a LabelRecord through greenDAO. createTable and
 * dropTable manage the table and its INSTANCEID index. AbstractDao calls bindValues to write an
 * entity into statement parameters, readEntity to build or refill one from a cursor row, and
 * updateKeyAfterInsert to store the generated id. Column n is bound at parameter n+1, read at
 * offset+n and described by the Property with ordinal n, so these must change together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CDDelegateFieldDao extends AbstractDao<LabelRecord, Long>
{
    /**
     * The SQL literals below repeat this name rather than using the constant.
     */
    public static final String TABLENAME = "CDDELEGATE_FIELD";

    public CDDelegateFieldDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * ifNotExists adds IF NOT EXISTS to both the table and the index statement; without it a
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
        // one assigned; the six columns' order sets the bind and read positions.
        db.execSQL("CREATE TABLE " + str + "\"CDDELEGATE_FIELD\" (\"_id\" INTEGER PRIMARY KEY ," + "\"INSTANCEID\" INTEGER," + "\"NAME\" TEXT," + "\"DISPLAYORDER\" INTEGER," + "\"TIMESTAMP_CREATED\" INTEGER," + "\"TIMESTAMP_UPDATED\" INTEGER);");
        db.execSQL("CREATE INDEX " + str + "IDX_CDDELEGATE_FIELD_INSTANCEID" + " ON " + "CDDELEGATE_FIELD" + " (" + "\"INSTANCEID\" ASC" + ");");
    }

    public static void dropTable(Database db, boolean ifExists)
    {
        String str;
        if (ifExists)
            str = "IF EXISTS ";
        else
            str = "";
        // SQLite removes the INSTANCEID index together with the table.
        db.execSQL("DROP TABLE " + str + "\"CDDELEGATE_FIELD\"");
    }

    /**
     * Binds six parameters, e.g. name to parameter 3 and timestampCreated to 5; clearBindings runs
     * first so a null field is written as SQL NULL rather than a value left from the previous
     * entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LabelRecord entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, letting SQLite choose the rowid.
        if (id != null)
            stmt.bindLong(1, id.longValue());
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null)
            stmt.bindLong(2, instanceId.intValue());
        String name = entity.getName();
        if (name != null)
            stmt.bindString(3, name);
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null)
            stmt.bindLong(4, displayOrder.intValue());
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null)
            stmt.bindLong(5, timestampCreated.intValue());
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null)
            stmt.bindLong(6, timestampUpdated.intValue());
    }

    /**
     * Same binding for the platform SQLiteStatement; greenDAO may use either overload, so both
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LabelRecord entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
            stmt.bindLong(1, id.longValue());
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null)
            stmt.bindLong(2, instanceId.intValue());
        String name = entity.getName();
        if (name != null)
            stmt.bindString(3, name);
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null)
            stmt.bindLong(4, displayOrder.intValue());
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null)
            stmt.bindLong(5, timestampCreated.intValue());
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null)
            stmt.bindLong(6, timestampUpdated.intValue());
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
     * Builds a new LabelRecord from six columns starting at offset, testing isNull before each
     * read so NULLs stay null; with offset 0, name comes from column 2 and timestampCreated from
     * column 4.
     */
    @Override
    public LabelRecord readEntity(Cursor cursor, int offset)
    {
        int i = offset + 0;
        Long id;
        if (cursor.isNull(i))
            id = null;
        else
            id = Long.valueOf(cursor.getLong(i));
        int j = offset + 1;
        Integer instanceId;
        if (cursor.isNull(j))
            instanceId = null;
        else
            instanceId = Integer.valueOf(cursor.getInt(j));
        int k = offset + 2;
        String name;
        if (cursor.isNull(k))
            name = null;
        else
            name = cursor.getString(k);
        int m = offset + 3;
        Integer displayOrder;
        if (cursor.isNull(m))
            displayOrder = null;
        else
            displayOrder = Integer.valueOf(cursor.getInt(m));
        int n = offset + 4;
        Integer timestampCreated;
        if (cursor.isNull(n))
            timestampCreated = null;
        else
            timestampCreated = Integer.valueOf(cursor.getInt(n));
        int i1 = offset + 5;
        Integer timestampUpdated;
        if (cursor.isNull(i1))
            timestampUpdated = null;
        else
            timestampUpdated = Integer.valueOf(cursor.getInt(i1));
        return new LabelRecord(id, instanceId, name, displayOrder, timestampCreated, timestampUpdated);
    }

    /**
     * Overwrites every field of an existing entity, so NULL columns clear the matching fields to
     * null.
     */
    @Override
    public void readEntity(Cursor cursor, LabelRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisplayOrder(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestampCreated(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampUpdated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    /**
     * Copies the row id from the insert into the entity and returns it as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(LabelRecord entity, long rowId)
    {
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(LabelRecord entity)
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
    public boolean hasKey(LabelRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows greenDAO to update and refresh LabelRecord entities.
     */
    @Override
    protected final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Ordinals match readEntity's column indexes, one less than the bind indexes; only id is the
     * primary key, on column "_id".
     */
    public static class Properties implements PropertyAliases
    {
        public static final Property id;
        public static final Property instanceId;
        public static final Property name;
        public static final Property displayOrder;
        public static final Property timestampCreated;
        public static final Property timestampUpdated;

        static
        {
            id = new Property(0, Long.class, "id", true, "_id");
            instanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
            name = new Property(2, String.class, "name", false, "NAME");
            displayOrder = new Property(3, Integer.class, "displayorder", false, "DISPLAYORDER");
            timestampCreated = new Property(4, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
            timestampUpdated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        }
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        Property InstanceId = Properties.instanceId;
        /**
         * Label and Name both resolve to the same name property, so either alias queries the NAME
         * column.
         */
        Property Label = Properties.name;
        Property Name = Properties.name;
        Property SortOrder = Properties.displayOrder;
    }
}
