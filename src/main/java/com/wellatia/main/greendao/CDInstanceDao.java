package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "CDINSTANCE".
*/
public class CDInstanceDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "CDINSTANCE";

    /**
     * Properties of entity CDInstance, one per column.
     */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g photo = new org.greenrobot.a.g(1, String.class, "photo", false, "PHOTO");
        public final static org.greenrobot.a.g logo = new org.greenrobot.a.g(2, String.class, "logo", false, "LOGO");
        public final static org.greenrobot.a.g name = new org.greenrobot.a.g(3, String.class, "name", false, "NAME");
        public final static org.greenrobot.a.g idescription = new org.greenrobot.a.g(4, String.class, "idescription", false, "IDESCRIPTION");
        public final static org.greenrobot.a.g displayorder = new org.greenrobot.a.g(5, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.a.g venue = new org.greenrobot.a.g(6, String.class, "venue", false, "VENUE");
        public final static org.greenrobot.a.g parentid = new org.greenrobot.a.g(7, Integer.class, "parentid", false, "PARENTID");
        public final static org.greenrobot.a.g groupid = new org.greenrobot.a.g(8, Integer.class, "groupid", false, "GROUPID");
        public final static org.greenrobot.a.g groups = new org.greenrobot.a.g(9, String.class, "groups", false, "GROUPS");
        public final static org.greenrobot.a.g useremail = new org.greenrobot.a.g(10, String.class, "useremail", false, "USEREMAIL");
        public final static org.greenrobot.a.g timestamp_updated = new org.greenrobot.a.g(11, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static org.greenrobot.a.g timestamp_start = new org.greenrobot.a.g(12, Integer.class, "timestamp_start", false, "TIMESTAMP_START");
        public final static org.greenrobot.a.g timestamp_end = new org.greenrobot.a.g(13, Integer.class, "timestamp_end", false, "TIMESTAMP_END");
        public final static org.greenrobot.a.g instanceid = new org.greenrobot.a.g(14, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g mainlogo = new org.greenrobot.a.g(15, String.class, "mainlogo", false, "MAINLOGO");
    }


    public CDInstanceDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // Untyped overrides of the base DAO; each delegates to the typed method below.
    @Override
    public Object a(Object entity) {
        return getKey((CDInstance) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((CDInstance) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (CDInstance) entity);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (CDInstance) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDINSTANCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PHOTO\" TEXT," + // 1: photo
                "\"LOGO\" TEXT," + // 2: logo
                "\"NAME\" TEXT," + // 3: name
                "\"IDESCRIPTION\" TEXT," + // 4: idescription
                "\"DISPLAYORDER\" INTEGER," + // 5: displayorder
                "\"VENUE\" TEXT," + // 6: venue
                "\"PARENTID\" INTEGER," + // 7: parentid
                "\"GROUPID\" INTEGER," + // 8: groupid
                "\"GROUPS\" TEXT," + // 9: groups
                "\"USEREMAIL\" TEXT," + // 10: useremail
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 11: timestamp_updated
                "\"TIMESTAMP_START\" INTEGER," + // 12: timestamp_start
                "\"TIMESTAMP_END\" INTEGER," + // 13: timestamp_end
                "\"INSTANCEID\" INTEGER," + // 14: instanceid
                "\"MAINLOGO\" TEXT);"); // 15: mainlogo
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDINSTANCE\"";
        db.a(sql);
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, CDInstance entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.a(2, photo);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.a(3, logo);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(4, name);
        }
 
        String idescription = entity.getIdescription();
        if (idescription != null) {
            stmt.a(5, idescription);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.a(6, displayorder);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.a(7, venue);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.a(8, parentid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.a(9, groupid);
        }
 
        String groups = entity.getGroups();
        if (groups != null) {
            stmt.a(10, groups);
        }
 
        String useremail = entity.getUseremail();
        if (useremail != null) {
            stmt.a(11, useremail);
        }
 
        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            stmt.a(12, timestamp_updated);
        }
 
        Integer timestamp_start = entity.getTimestampStart();
        if (timestamp_start != null) {
            stmt.a(13, timestamp_start);
        }
 
        Integer timestamp_end = entity.getTimestampEnd();
        if (timestamp_end != null) {
            stmt.a(14, timestamp_end);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.a(15, instanceid);
        }
 
        String mainlogo = entity.getMainlogo();
        if (mainlogo != null) {
            stmt.a(16, mainlogo);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, CDInstance entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(2, photo);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(3, logo);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String idescription = entity.getIdescription();
        if (idescription != null) {
            stmt.bindString(5, idescription);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(7, venue);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(8, parentid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(9, groupid);
        }
 
        String groups = entity.getGroups();
        if (groups != null) {
            stmt.bindString(10, groups);
        }
 
        String useremail = entity.getUseremail();
        if (useremail != null) {
            stmt.bindString(11, useremail);
        }
 
        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            stmt.bindLong(12, timestamp_updated);
        }
 
        Integer timestamp_start = entity.getTimestampStart();
        if (timestamp_start != null) {
            stmt.bindLong(13, timestamp_start);
        }
 
        Integer timestamp_end = entity.getTimestampEnd();
        if (timestamp_end != null) {
            stmt.bindLong(14, timestamp_end);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(15, instanceid);
        }
 
        String mainlogo = entity.getMainlogo();
        if (mainlogo != null) {
            stmt.bindString(16, mainlogo);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public CDInstance readEntity(Cursor cursor, int offset) {
        CDInstance entity = new CDInstance(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // photo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // logo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // idescription
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayorder
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // venue
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // parentid
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // groupid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groups
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // useremail
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestamp_updated
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestamp_start
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // timestamp_end
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // instanceid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // mainlogo
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(CDInstance entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(CDInstance entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean a() {
        return true;
    }
    
}
