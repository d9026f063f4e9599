package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "CDWORDCLOUD_QUESTION".
*/
public class CDWordcloudQuestionDao extends org.greenrobot.a.a_2<SalesRecord, Long> {

    public static final String TABLENAME = "CDWORDCLOUD_QUESTION";

    /**
     * Properties of entity SalesRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g instanceId = new org.greenrobot.a.g(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g groupId = new org.greenrobot.a.g(2, Integer.class, "groupid", false, "GROUPID");
        public final static org.greenrobot.a.g title = new org.greenrobot.a.g(3, String.class, "title", false, "TITLE");
        public final static org.greenrobot.a.g subtitle = new org.greenrobot.a.g(4, String.class, "subtitle", false, "SUBTITLE");
        public final static org.greenrobot.a.g numWords = new org.greenrobot.a.g(5, Integer.class, "numwords", false, "NUMWORDS");
        public final static org.greenrobot.a.g numChars = new org.greenrobot.a.g(6, Integer.class, "numchars", false, "NUMCHARS");
        public final static org.greenrobot.a.g displayOrder = new org.greenrobot.a.g(7, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.a.g active = new org.greenrobot.a.g(8, Integer.class, "active", false, "ACTIVE");
        public final static org.greenrobot.a.g projected = new org.greenrobot.a.g(9, Integer.class, "projected", false, "PROJECTED");
        public final static org.greenrobot.a.g timestampActivated = new org.greenrobot.a.g(10, Integer.class, "timestamp_activated", false, "TIMESTAMP_ACTIVATED");
        public final static org.greenrobot.a.g timestampFrozen = new org.greenrobot.a.g(11, Integer.class, "timestamp_frozen", false, "TIMESTAMP_FROZEN");
        public final static org.greenrobot.a.g timestampGenerated = new org.greenrobot.a.g(12, Integer.class, "timestamp_generated", false, "TIMESTAMP_GENERATED");
        public final static org.greenrobot.a.g timestampCreated = new org.greenrobot.a.g(13, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static org.greenrobot.a.g timestampUpdated = new org.greenrobot.a.g(14, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDWordcloudQuestionDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDWORDCLOUD_QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"GROUPID\" INTEGER," + // 2: groupId
                "\"TITLE\" TEXT," + // 3: title
                "\"SUBTITLE\" TEXT," + // 4: subtitle
                "\"NUMWORDS\" INTEGER," + // 5: numWords
                "\"NUMCHARS\" INTEGER," + // 6: numChars
                "\"DISPLAYORDER\" INTEGER," + // 7: displayOrder
                "\"ACTIVE\" INTEGER," + // 8: active
                "\"PROJECTED\" INTEGER," + // 9: projected
                "\"TIMESTAMP_ACTIVATED\" INTEGER," + // 10: timestampActivated
                "\"TIMESTAMP_FROZEN\" INTEGER," + // 11: timestampFrozen
                "\"TIMESTAMP_GENERATED\" INTEGER," + // 12: timestampGenerated
                "\"TIMESTAMP_CREATED\" INTEGER," + // 13: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 14: timestampUpdated
        // Add Indexes
        db.a("CREATE INDEX " + constraint + "IDX_CDWORDCLOUD_QUESTION_INSTANCEID ON CDWORDCLOUD_QUESTION" +
                " (\"INSTANCEID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDWORDCLOUD_QUESTION_GROUPID ON CDWORDCLOUD_QUESTION" +
                " (\"GROUPID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDWORDCLOUD_QUESTION\"";
        db.a(sql);
    }
    
    @Override
    protected final void a(SQLiteStatement stmt, SalesRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getCustomerRef();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer groupId = entity.getProductRef();
        if (groupId != null) {
            stmt.bindLong(3, groupId);
        }
 
        String title = entity.getSku();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String subtitle = entity.getDescription();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }
 
        Integer numWords = entity.getQtyOrdered();
        if (numWords != null) {
            stmt.bindLong(6, numWords);
        }
 
        Integer numChars = entity.getQtyShipped();
        if (numChars != null) {
            stmt.bindLong(7, numChars);
        }
 
        Integer displayOrder = entity.getQtyReturned();
        if (displayOrder != null) {
            stmt.bindLong(8, displayOrder);
        }
 
        Integer active = entity.getUnitCost();
        if (active != null) {
            stmt.bindLong(9, active);
        }
 
        Integer projected = entity.getLineTotal();
        if (projected != null) {
            stmt.bindLong(10, projected);
        }
 
        Integer timestampActivated = entity.getTaxRate();
        if (timestampActivated != null) {
            stmt.bindLong(11, timestampActivated);
        }
 
        Integer timestampFrozen = entity.getShipCost();
        if (timestampFrozen != null) {
            stmt.bindLong(12, timestampFrozen);
        }
 
        Integer timestampGenerated = entity.getInsurance();
        if (timestampGenerated != null) {
            stmt.bindLong(13, timestampGenerated);
        }
 
        Integer timestampCreated = entity.getFee();
        if (timestampCreated != null) {
            stmt.bindLong(14, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getGrandTotal();
        if (timestampUpdated != null) {
            stmt.bindLong(15, timestampUpdated);
        }
    }

    @Override
    protected final void a(org.greenrobot.a.a.c_2 stmt, SalesRecord entity) {
        stmt.c();
 
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer instanceId = entity.getCustomerRef();
        if (instanceId != null) {
            stmt.a(2, instanceId);
        }
 
        Integer groupId = entity.getProductRef();
        if (groupId != null) {
            stmt.a(3, groupId);
        }
 
        String title = entity.getSku();
        if (title != null) {
            stmt.a(4, title);
        }
 
        String subtitle = entity.getDescription();
        if (subtitle != null) {
            stmt.a(5, subtitle);
        }
 
        Integer numWords = entity.getQtyOrdered();
        if (numWords != null) {
            stmt.a(6, numWords);
        }
 
        Integer numChars = entity.getQtyShipped();
        if (numChars != null) {
            stmt.a(7, numChars);
        }
 
        Integer displayOrder = entity.getQtyReturned();
        if (displayOrder != null) {
            stmt.a(8, displayOrder);
        }
 
        Integer active = entity.getUnitCost();
        if (active != null) {
            stmt.a(9, active);
        }
 
        Integer projected = entity.getLineTotal();
        if (projected != null) {
            stmt.a(10, projected);
        }
 
        Integer timestampActivated = entity.getTaxRate();
        if (timestampActivated != null) {
            stmt.a(11, timestampActivated);
        }
 
        Integer timestampFrozen = entity.getShipCost();
        if (timestampFrozen != null) {
            stmt.a(12, timestampFrozen);
        }
 
        Integer timestampGenerated = entity.getInsurance();
        if (timestampGenerated != null) {
            stmt.a(13, timestampGenerated);
        }
 
        Integer timestampCreated = entity.getFee();
        if (timestampCreated != null) {
            stmt.a(14, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getGrandTotal();
        if (timestampUpdated != null) {
            stmt.a(15, timestampUpdated);
        }
    }

    @Override
    public Long c(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SalesRecord d(Cursor cursor, int offset) {
        SalesRecord entity = new SalesRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subtitle
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // numWords
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // numChars
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // displayOrder
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // active
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // projected
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestampActivated
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestampFrozen
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestampGenerated
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // timestampCreated
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // timestampUpdated
        );
        return entity;
    }
    
    @Override
    protected final Long a(SalesRecord entity, long rowId) {
        entity.setRowKey(rowId);
        return rowId;
    }
    
    @Override
    public Long a(SalesRecord entity) {
        if(entity != null) {
            return entity.getRowKey();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean a() {
        return true;
    }
}
