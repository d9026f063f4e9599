/*
 * Stores delegate rows (first and last name, company, email, salutation, display order and an
 * update timestamp) in the CDDELEGATE table and maps each row to a TextRecord through greenDAO.
 * The static createTable and dropTable methods build or remove the table and its INSTANCEID index.
 * AbstractDao calls the instance methods: bindValues copies an entity into positional statement
 * parameters for inserts and updates, readEntity builds or refills an entity from a cursor row,
 * and updateKeyAfterInsert writes the generated row id back. Column n is bound at parameter n+1,
 * read at cursor column offset+n and described by the Property with ordinal n, so all of these
 * must change together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CDDelegateDao extends AbstractDao<TextRecord, Long>
{
    /**
     * The SQL strings below spell the table name out instead of using this constant, so renaming
     * the table means changing those literals too.
     */
    public static final String TABLENAME = "CDDELEGATE";

    public CDDelegateDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, both the table and the index statement get IF NOT EXISTS, so a repeat
     * call does nothing; with false, a second call fails because SQLite finds the table already
     * there.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        String str;
        if (ifNotExists)
            str = "IF NOT EXISTS ";
        else
            str = "";
        // "_id" declared INTEGER PRIMARY KEY is SQLite's rowid alias, so a row inserted without an
        // id gets one assigned, which updateKeyAfterInsert then copies back; the column order here
        // sets the positions used by every other method.
        db.execSQL("CREATE TABLE " + str + "\"CDDELEGATE\" (\"_id\" INTEGER PRIMARY KEY ," + "\"DELEGATEID\" INTEGER," + "\"INSTANCEID\" INTEGER," + "\"FIRSTNAME\" TEXT," + "\"LASTNAME\" TEXT," + "\"COMPANY\" TEXT," + "\"EMAIL\" TEXT," + "\"SALUTATION\" TEXT," + "\"DISPLAYORDER\" INTEGER," + "\"TIMESTAMP_UPDATED\" INTEGER);");
        // Index on INSTANCEID, the column that PropertyAliases.InstanceId exposes for filtering.
        db.execSQL("CREATE INDEX " + str + "IDX_CDDELEGATE_INSTANCEID" + " ON " + "CDDELEGATE" + " (" + "\"INSTANCEID\" ASC" + ");");
    }

    /**
     * SQLite drops the table's indexes along with it; with ifExists false, dropping a missing
     * table throws.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        String str;
        if (ifExists)
            str = "IF EXISTS ";
        else
            str = "";
        db.execSQL("DROP TABLE " + str + "\"CDDELEGATE\"");
    }

    /**
     * Binds the entity to the ten parameters of greenDAO's insert or update statement;
     * clearBindings first removes values left from the previous entity, so a null field stays
     * unbound and is written as SQL NULL rather than an earlier row's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TextRecord entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite picks the next rowid on insert.
        if (id != null)
            stmt.bindLong(1, id.longValue());
        Integer delegateId = entity.getDelegateId();
        if (delegateId != null)
            stmt.bindLong(2, delegateId.intValue());
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null)
            stmt.bindLong(3, instanceId.intValue());
        String firstName = entity.getFirstName();
        if (firstName != null)
            stmt.bindString(4, firstName);
        String lastName = entity.getLastName();
        if (lastName != null)
            stmt.bindString(5, lastName);
        String company = entity.getCompany();
        if (company != null)
            stmt.bindString(6, company);
        String email = entity.getEmail();
        if (email != null)
            stmt.bindString(7, email);
        String salutation = entity.getSalutation();
        if (salutation != null)
            stmt.bindString(8, salutation);
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null)
            stmt.bindLong(9, displayOrder.intValue());
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null)
            stmt.bindLong(10, timestampUpdated.intValue());
    }

    /**
     * Same binding for the platform SQLiteStatement; greenDAO may use either overload, so a column
     * change has to be made identically in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextRecord entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
            stmt.bindLong(1, id.longValue());
        Integer delegateId = entity.getDelegateId();
        if (delegateId != null)
            stmt.bindLong(2, delegateId.intValue());
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null)
            stmt.bindLong(3, instanceId.intValue());
        String firstName = entity.getFirstName();
        if (firstName != null)
            stmt.bindString(4, firstName);
        String lastName = entity.getLastName();
        if (lastName != null)
            stmt.bindString(5, lastName);
        String company = entity.getCompany();
        if (company != null)
            stmt.bindString(6, company);
        String email = entity.getEmail();
        if (email != null)
            stmt.bindString(7, email);
        String salutation = entity.getSalutation();
        if (salutation != null)
            stmt.bindString(8, salutation);
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null)
            stmt.bindLong(9, displayOrder.intValue());
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null)
            stmt.bindLong(10, timestampUpdated.intValue());
    }

    /**
     * Reads only the primary key, returning null for a NULL column; offset lets greenDAO read this
     * table's columns when they do not start at cursor column 0.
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
     * Builds a new TextRecord from ten consecutive columns starting at offset and passes them to
     * the constructor in column order; for example, with offset 3, firstName comes from column 6
     * and timestampUpdated from column 12.
     */
    @Override
    public TextRecord readEntity(Cursor cursor, int offset)
    {
        int i = offset + 0;
        Long id;
        if (cursor.isNull(i))
            id = null;
        else
            id = Long.valueOf(cursor.getLong(i));
        int j = offset + 1;
        Integer delegateId;
        // Each column is tested with isNull first so a NULL stays null instead of being read as a
        // number.
        if (cursor.isNull(j))
            delegateId = null;
        else
            delegateId = Integer.valueOf(cursor.getInt(j));
        int k = offset + 2;
        Integer instanceId;
        if (cursor.isNull(k))
            instanceId = null;
        else
            instanceId = Integer.valueOf(cursor.getInt(k));
        int m = offset + 3;
        String firstName;
        if (cursor.isNull(m))
            firstName = null;
        else
            firstName = cursor.getString(m);
        int n = offset + 4;
        String lastName;
        if (cursor.isNull(n))
            lastName = null;
        else
            lastName = cursor.getString(n);
        int i1 = offset + 5;
        String company;
        if (cursor.isNull(i1))
            company = null;
        else
            company = cursor.getString(i1);
        int i2 = offset + 6;
        String email;
        if (cursor.isNull(i2))
            email = null;
        else
            email = cursor.getString(i2);
        int i3 = offset + 7;
        String salutation;
        if (cursor.isNull(i3))
            salutation = null;
        else
            salutation = cursor.getString(i3);
        int i4 = offset + 8;
        Integer displayOrder;
        if (cursor.isNull(i4))
            displayOrder = null;
        else
            displayOrder = Integer.valueOf(cursor.getInt(i4));
        int i5 = offset + 9;
        Integer timestampUpdated;
        if (cursor.isNull(i5))
            timestampUpdated = null;
        else
            timestampUpdated = Integer.valueOf(cursor.getInt(i5));
        return new TextRecord(id, delegateId, instanceId, firstName, lastName, company, email, salutation, displayOrder, timestampUpdated);
    }

    /**
     * Refills an existing entity in place from the same columns; every setter runs, so a field
     * whose column is NULL is cleared to null.
     */
    @Override
    public void readEntity(Cursor cursor, TextRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDelegateId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFirstName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompany(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSalutation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDisplayOrder(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTimestampUpdated(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    /**
     * Stores the row id SQLite returned after an insert, so later updates and deletes by key reach
     * the same row, and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TextRecord entity, long rowId)
    {
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(TextRecord entity)
    {
        // A null entity yields a null key instead of throwing.
        Long key;
        if (entity != null)
            key = entity.getId();
        else
            key = null;
        return key;
    }

    @Override
    public boolean hasKey(TextRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO update rows and refresh entities of this type, which relies on
     * bindValues and the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Each Property's ordinal equals its readEntity column index and is one less than its bind
     * index; only id is marked as primary key, under column name "_id". Implementing
     * PropertyAliases makes alias names reachable as Properties.SortOrder and so on.
     */
    public static class Properties implements PropertyAliases
    {
        public static final Property id;
        public static final Property delegateId;
        public static final Property instanceId;
        public static final Property firstName;
        public static final Property lastName;
        public static final Property company;
        public static final Property email;
        public static final Property salutation;
        public static final Property displayOrder;
        public static final Property timestampUpdated;

        static
        {
            id = new Property(0, Long.class, "id", true, "_id");
            delegateId = new Property(1, Integer.class, "delegateid", false, "DELEGATEID");
            instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
            firstName = new Property(3, String.class, "firstname", false, "FIRSTNAME");
            lastName = new Property(4, String.class, "lastname", false, "LASTNAME");
            company = new Property(5, String.class, "company", false, "COMPANY");
            email = new Property(6, String.class, "email", false, "EMAIL");
            salutation = new Property(7, String.class, "salutation", false, "SALUTATION");
            displayOrder = new Property(8, Integer.class, "displayorder", false, "DISPLAYORDER");
            timestampUpdated = new Property(9, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        }
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        Property InstanceId = Properties.instanceId;
        /**
         * SortOrder resolves to DISPLAYORDER and SubSortOrder to LASTNAME, so changing either
         * alias changes every query built on it.
         */
        Property SortOrder = Properties.displayOrder;
        Property SubSortOrder = Properties.lastName;
    }
}
