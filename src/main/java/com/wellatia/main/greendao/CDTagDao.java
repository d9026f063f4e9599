/*
 * Maps InvoiceHeader objects to rows of the CDTAG SQLite table for greenDAO, with ten entity
 * fields matched one to one onto ten columns and _id as the long primary key. createTable and
 * dropTable manage the schema. The two bindValues overloads copy an entity into statement
 * parameters 1 to 10 for writes, and the readEntity methods copy cursor columns back, starting at
 * an offset the caller gives. Properties, createTable, bindValues and readEntity must list the
 * columns in the same order, because each of them addresses columns only by position. After an
 * insert, updateKeyAfterInsert writes the new row id into the entity so later updates and deletes
 * can find the row.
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
 * DAO for table "CDTAG".
 */
public class CDTagDao extends AbstractDao<InvoiceHeader, Long> {

    /**
     * Table name as used in SQL; the quoted identifiers in createTable and dropTable and the index
     * names repeat it literally, so they must change together.
     */
    public static final String TABLENAME = "CDTAG";

    /**
     * Properties of entity InvoiceHeader.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Each Property gives the ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal must equal the column's position in createTable and its cursor offset
         * in readEntity, so id is 0 and textColor is 9.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property instanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property subtitle = new Property(4, String.class, "subtitle", false, "SUBTITLE");
        public final static Property color = new Property(5, String.class, "color", false, "COLOR");
        public final static Property displayOrder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property timestampCreated = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property textColor = new Property(9, String.class, "textcolor", false, "TEXTCOLOR");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * These aliases are the same Property objects as in Properties, so a query that orders by
         * SortOrder sorts on the DISPLAYORDER column; because Properties implements this
         * interface, the aliases can also be reached as Properties.SortOrder and so on.
         */
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceId;
        Property SortOrder = Properties.displayOrder;
    }

    public CDTagDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on both indexes, so calling with true against an
        // existing schema does nothing instead of failing; for example, true yields CREATE TABLE
        // IF NOT EXISTS "CDTAG".
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is declared INTEGER PRIMARY KEY, SQLite treats it as the row id and assigns
        // a value when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDTAG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"TYPE\" TEXT," + // 2: type
                "\"TITLE\" TEXT," + // 3: title
                "\"SUBTITLE\" TEXT," + // 4: subtitle
                "\"COLOR\" TEXT," + // 5: color
                "\"DISPLAYORDER\" INTEGER," + // 6: displayOrder
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 8: timestampUpdated
                "\"TEXTCOLOR\" TEXT);"); // 9: textColor
        // The indexes on INSTANCEID and TYPE serve queries that filter on those columns; they come
        // after the table because CREATE INDEX needs the table to exist.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDTAG_INSTANCEID ON CDTAG" +
                " (\"INSTANCEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDTAG_TYPE ON CDTAG" +
                " (\"TYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; SQLite
        // removes the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDTAG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InvoiceHeader entity) {
        // Clearing first resets every parameter to NULL, so a field left null below is written as
        // NULL instead of keeping the value bound for the previous entity when the statement is
        // reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which lets SQLite pick the key on insert.
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            // Parameter numbers are one-based and equal the ordinal plus one, so instanceId, with
            // ordinal 1, binds to parameter 2.
            stmt.bindLong(2, instanceId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(7, displayOrder);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(8, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(9, timestampUpdated);
        }
 
        String textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindString(10, textColor);
        }
    }

    /**
     * Binds exactly like the overload above, but for Android's SQLiteStatement; both overloads
     * must keep the same parameter order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InvoiceHeader entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(7, displayOrder);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(8, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(9, timestampUpdated);
        }
 
        String textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindString(10, textColor);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's columns begin in the cursor,
        // and it is nonzero when the query selects other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InvoiceHeader readEntity(Cursor cursor, int offset) {
        // The isNull checks are needed because getLong and getInt return 0 for a NULL column;
        // without them an unset displayOrder would come back as 0 instead of null.
        InvoiceHeader entity = new InvoiceHeader( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subtitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // color
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayOrder
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestampCreated
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestampUpdated
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // textColor
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InvoiceHeader entity, int offset) {
        // Fills an existing object in place, in the same column order as the constructor-based
        // readEntity; every field is overwritten, including with null when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubtitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestampCreated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestampUpdated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTextColor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InvoiceHeader entity, long rowId) {
        // Stores the row id that SQLite assigned, so hasKey becomes true and later updates target
        // this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InvoiceHeader entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InvoiceHeader entity) {
        // Unlike getKey, this dereferences the entity, so the entity must not be null; a null id
        // means the entity has not been stored yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write into existing entity objects, as
        // updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
