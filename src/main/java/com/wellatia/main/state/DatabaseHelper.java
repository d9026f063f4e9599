/*
 * Holds the shared greenDAO session and rebuilds the schema by dropping and then creating every
 * generated table. createSessionTables does nothing until App.initDatabase has set daoSession.
 */
package com.wellatia.main.state;

import com.wellatia.main.greendao.DaoMaster;
import com.wellatia.main.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DatabaseHelper {
    public static DaoSession daoSession;

    public static void createTables(Database db) {
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, true);
    }

    public static void createSessionTables() {
        if (daoSession != null) {
            DatabaseHelper.createTables(daoSession.getDatabase());
        }
    }
}
