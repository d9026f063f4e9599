package com.wellatia.main.state;

import com.wellatia.main.greendao.DaoMaster;
import com.wellatia.main.greendao.DaoSession;

public class DatabaseHelper {
    public static DaoSession daoSession;

    public static void createTables(org.greenrobot.a.a.a_2 db) {
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, true);
    }

    public static void createSessionTables() {
        if (daoSession != null) {
            DatabaseHelper.createTables(daoSession.ao());
        }
    }
}
