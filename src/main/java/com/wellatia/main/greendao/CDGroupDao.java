package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.a.g;

/**
 * DAO for the CDGROUP table, used by greenDAO to read and write {@link Post} records.
 */
public class CDGroupDao extends org.greenrobot.a.a_2 {

    /**
     * The name of the database table for this DAO.
     */
    public static final String TABLENAME = "CDGROUP";

    /**
     * Column properties of the CDGROUP table.
     */
    public static class Properties {

        public final static g Id = new g(0, Long.class, "id", true, "_id");
        public final static g Instanceid = new g(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static g Name = new g(2, String.class, "name", false, "NAME");
        public final static g Type = new g(3, String.class, "type", false, "TYPE");
        public final static g Options = new g(4, String.class, "options", false, "OPTIONS");
        public final static g Displayorder = new g(5, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static g Max = new g(6, Integer.class, "max", false, "MAX");
        public final static g Numusers = new g(7, Integer.class, "numusers", false, "NUMUSERS");
        public final static g Vacancies = new g(8, Integer.class, "vacancies", false, "VACANCIES");
        public final static g Userjoined = new g(9, Integer.class, "userjoined", false, "USERJOINED");
        public final static g Timestamp_created = new g(10, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static g Timestamp_updated = new g(11, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDGroupDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // Untyped overrides of the base DAO, delegating to the typed methods below.

    @Override
    public Object a(Object entity) {
        return getKey((Post) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((Post) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Post) entity);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (Post) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.a("CREATE TABLE " + constraint + "\"CDGROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" TEXT," + // 3: type
                "\"OPTIONS\" TEXT," + // 4: options
                "\"DISPLAYORDER\" INTEGER," + // 5: displayorder
                "\"MAX\" INTEGER," + // 6: max
                "\"NUMUSERS\" INTEGER," + // 7: numusers
                "\"VACANCIES\" INTEGER," + // 8: vacancies
                "\"USERJOINED\" INTEGER," + // 9: userjoined
                "\"TIMESTAMP_CREATED\" INTEGER," + // 10: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 11: timestamp_updated

        db.a("CREATE INDEX " + constraint + "IDX_CDGROUP_INSTANCEID ON CDGROUP" +
                " (\"INSTANCEID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDGROUP\"";
        db.a(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, Post entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(2, typeId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(4, body);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }

        Integer views = entity.getViews();
        if (views != null) {
            stmt.bindLong(6, views);
        }

        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(7, likes);
        }

        Integer replies = entity.getReplies();
        if (replies != null) {
            stmt.bindLong(8, replies);
        }

        Integer shares = entity.getShares();
        if (shares != null) {
            stmt.bindLong(9, shares);
        }

        Integer rank = entity.getRank();
        if (rank != null) {
            stmt.bindLong(10, rank);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(11, score);
        }

        Integer flags = entity.getFlags();
        if (flags != null) {
            stmt.bindLong(12, flags);
        }
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, Post entity) {
        stmt.c();
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        Integer typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.a(2, typeId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.a(3, title);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.a(4, body);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.a(5, author);
        }

        Integer views = entity.getViews();
        if (views != null) {
            stmt.a(6, views);
        }

        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.a(7, likes);
        }

        Integer replies = entity.getReplies();
        if (replies != null) {
            stmt.a(8, replies);
        }

        Integer shares = entity.getShares();
        if (shares != null) {
            stmt.a(9, shares);
        }

        Integer rank = entity.getRank();
        if (rank != null) {
            stmt.a(10, rank);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.a(11, score);
        }

        Integer flags = entity.getFlags();
        if (flags != null) {
            stmt.a(12, flags);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Post readEntity(Cursor cursor, int offset) {
        Post entity = new Post( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // options
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayorder
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // max
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // numusers
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // vacancies
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // userjoined
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_created
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // timestamp_updated
        );
        return entity;
    }

    protected final Long updateKeyAfterInsert(Post entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(Post entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    // Entities of this DAO can be updated.
    @Override
    protected final boolean a() {
        return true;
    }
}
