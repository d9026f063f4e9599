/*
 * Ties the greenDAO schema together: it fixes the schema version at 2, names every DAO class, and
 * creates or drops all their tables in one call. Constructing a DaoMaster on an open database
 * registers each DAO class, which fills the inherited config map. newSession then hands that map
 * and the database to a DaoSession, so sessions must come from a constructed master. OpenHelper
 * passes the same version to Android's open helper and creates all tables on a fresh database, and
 * DevOpenHelper answers any version change by dropping every table and creating them again, losing
 * their rows.
 */
package com.wellatia.main.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Master of DAO (schema version 2): knows all DAOs. Version 1 is the schema of the installs
 * App's onUpgrade moves forward (tables and columns added since are made by DatabaseMigrator).
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helpers, so raising it makes Android call
     * onUpgrade on databases stored with an older version; with DevOpenHelper that means every
     * table is dropped and rebuilt.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Every DAO of the schema, in the order their tables are created. */
    public static final List<Class<? extends AbstractDao<?, ?>>> DAO_CLASSES = Collections.unmodifiableList(Arrays.<Class<? extends AbstractDao<?, ?>>>asList(
            CDAnnotationDao.class,
            CDAttachmentDao.class,
            CDBannerDao.class,
            CDBmFeedbackDao.class,
            CDBmInterestDao.class,
            CDBmInterestGroupDao.class,
            CDBmMeetingDao.class,
            CDBmProfileDao.class,
            CDBmRatingDao.class,
            CDBookmarkDao.class,
            CDBoothDao.class,
            CDBoothItemDao.class,
            CDCanvasDao.class,
            CDChatChannelDao.class,
            CDChatMessageDao.class,
            CDChatParticipantDao.class,
            CDCheckinDao.class,
            CDCheckinRecordsDao.class,
            CDContentDao.class,
            CDDayDao.class,
            CDDelegateDao.class,
            CDDelegateFieldDao.class,
            CDDelegateFieldTextDao.class,
            CDExhibitorCategoryDao.class,
            CDExhibitorDao.class,
            CDExhibitorProductDao.class,
            CDFeedDao.class,
            CDFileDao.class,
            CDFileTranslationDao.class,
            CDFloorplanDao.class,
            CDGroupDao.class,
            CDInfoPageDao.class,
            CDInstanceDao.class,
            CDLanguageDao.class,
            CDMessageDao.class,
            CDMissionDao.class,
            CDMissionTaskDao.class,
            CDMissionTaskItemDao.class,
            CDModuleDao.class,
            CDModuleIconDao.class,
            CDPersonnelCategoryDao.class,
            CDPersonnelCategoryFieldDao.class,
            CDPersonnelCategoryFieldTextDao.class,
            CDPersonnelDao.class,
            CDPollDao.class,
            CDProductCategoryDao.class,
            CDProfileDao.class,
            CDProjectDao.class,
            CDProjectFolderDao.class,
            CDQuizDao.class,
            CDQuizQuestionChoiceDao.class,
            CDQuizQuestionDao.class,
            CDReadStatusDao.class,
            CDRoomDao.class,
            CDScheduleDao.class,
            CDSchedulePersonnelDao.class,
            CDScheduleTagDao.class,
            CDScreenDao.class,
            CDSettingDao.class,
            CDSurveyChoiceDao.class,
            CDSurveyDao.class,
            CDSurveyItemDao.class,
            CDSurveyResultDao.class,
            CDSurveySectionDao.class,
            CDSurveyStatusDao.class,
            CDTagDao.class,
            CDTrackingDao.class,
            CDWordcloudAnswerDao.class,
            CDWordcloudQuestionDao.class,
            FeedbackAnsDao.class));

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Creates each table with its indexes in turn, in the same order as DAO_CLASSES. With
        // ifNotExists false, a table or index that already exists makes execSQL throw and stops
        // the sequence partway, leaving the earlier tables in place; true makes the call
        // repeatable.
        CDAnnotationDao.createTable(db, ifNotExists);
        CDAttachmentDao.createTable(db, ifNotExists);
        CDBannerDao.createTable(db, ifNotExists);
        CDBmFeedbackDao.createTable(db, ifNotExists);
        CDBmInterestDao.createTable(db, ifNotExists);
        CDBmInterestGroupDao.createTable(db, ifNotExists);
        CDBmMeetingDao.createTable(db, ifNotExists);
        CDBmProfileDao.createTable(db, ifNotExists);
        CDBmRatingDao.createTable(db, ifNotExists);
        CDBookmarkDao.createTable(db, ifNotExists);
        // CDBoothDao.createTable also builds its INSTANCEID and FLOORPLANID indexes, and
        // CDBoothItemDao its INSTANCEID and BOOTHID ones.
        CDBoothDao.createTable(db, ifNotExists);
        CDBoothItemDao.createTable(db, ifNotExists);
        CDCanvasDao.createTable(db, ifNotExists);
        CDChatChannelDao.createTable(db, ifNotExists);
        CDChatMessageDao.createTable(db, ifNotExists);
        CDChatParticipantDao.createTable(db, ifNotExists);
        CDCheckinDao.createTable(db, ifNotExists);
        CDCheckinRecordsDao.createTable(db, ifNotExists);
        CDContentDao.createTable(db, ifNotExists);
        CDDayDao.createTable(db, ifNotExists);
        CDDelegateDao.createTable(db, ifNotExists);
        CDDelegateFieldDao.createTable(db, ifNotExists);
        CDDelegateFieldTextDao.createTable(db, ifNotExists);
        CDExhibitorCategoryDao.createTable(db, ifNotExists);
        CDExhibitorDao.createTable(db, ifNotExists);
        CDExhibitorProductDao.createTable(db, ifNotExists);
        CDFeedDao.createTable(db, ifNotExists);
        CDFileDao.createTable(db, ifNotExists);
        CDFileTranslationDao.createTable(db, ifNotExists);
        CDFloorplanDao.createTable(db, ifNotExists);
        CDGroupDao.createTable(db, ifNotExists);
        CDInfoPageDao.createTable(db, ifNotExists);
        CDInstanceDao.createTable(db, ifNotExists);
        CDLanguageDao.createTable(db, ifNotExists);
        CDMessageDao.createTable(db, ifNotExists);
        CDMissionDao.createTable(db, ifNotExists);
        CDMissionTaskDao.createTable(db, ifNotExists);
        CDMissionTaskItemDao.createTable(db, ifNotExists);
        CDModuleDao.createTable(db, ifNotExists);
        CDModuleIconDao.createTable(db, ifNotExists);
        CDPersonnelCategoryDao.createTable(db, ifNotExists);
        CDPersonnelCategoryFieldDao.createTable(db, ifNotExists);
        CDPersonnelCategoryFieldTextDao.createTable(db, ifNotExists);
        CDPersonnelDao.createTable(db, ifNotExists);
        CDPollDao.createTable(db, ifNotExists);
        CDProductCategoryDao.createTable(db, ifNotExists);
        CDProfileDao.createTable(db, ifNotExists);
        CDProjectDao.createTable(db, ifNotExists);
        CDProjectFolderDao.createTable(db, ifNotExists);
        CDQuizDao.createTable(db, ifNotExists);
        CDQuizQuestionChoiceDao.createTable(db, ifNotExists);
        CDQuizQuestionDao.createTable(db, ifNotExists);
        CDReadStatusDao.createTable(db, ifNotExists);
        CDRoomDao.createTable(db, ifNotExists);
        CDScheduleDao.createTable(db, ifNotExists);
        CDSchedulePersonnelDao.createTable(db, ifNotExists);
        CDScheduleTagDao.createTable(db, ifNotExists);
        CDScreenDao.createTable(db, ifNotExists);
        CDSettingDao.createTable(db, ifNotExists);
        CDSurveyChoiceDao.createTable(db, ifNotExists);
        CDSurveyDao.createTable(db, ifNotExists);
        CDSurveyItemDao.createTable(db, ifNotExists);
        CDSurveyResultDao.createTable(db, ifNotExists);
        CDSurveySectionDao.createTable(db, ifNotExists);
        CDSurveyStatusDao.createTable(db, ifNotExists);
        CDTagDao.createTable(db, ifNotExists);
        CDTrackingDao.createTable(db, ifNotExists);
        CDWordcloudAnswerDao.createTable(db, ifNotExists);
        CDWordcloudQuestionDao.createTable(db, ifNotExists);
        FeedbackAnsDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops every table in the same order as creation; with ifExists true, tables that were
        // never made are skipped instead of throwing, which lets DevOpenHelper clear a partly
        // built database.
        CDAnnotationDao.dropTable(db, ifExists);
        CDAttachmentDao.dropTable(db, ifExists);
        CDBannerDao.dropTable(db, ifExists);
        CDBmFeedbackDao.dropTable(db, ifExists);
        CDBmInterestDao.dropTable(db, ifExists);
        CDBmInterestGroupDao.dropTable(db, ifExists);
        CDBmMeetingDao.dropTable(db, ifExists);
        CDBmProfileDao.dropTable(db, ifExists);
        CDBmRatingDao.dropTable(db, ifExists);
        CDBookmarkDao.dropTable(db, ifExists);
        CDBoothDao.dropTable(db, ifExists);
        CDBoothItemDao.dropTable(db, ifExists);
        CDCanvasDao.dropTable(db, ifExists);
        CDChatChannelDao.dropTable(db, ifExists);
        CDChatMessageDao.dropTable(db, ifExists);
        CDChatParticipantDao.dropTable(db, ifExists);
        CDCheckinDao.dropTable(db, ifExists);
        CDCheckinRecordsDao.dropTable(db, ifExists);
        CDContentDao.dropTable(db, ifExists);
        CDDayDao.dropTable(db, ifExists);
        CDDelegateDao.dropTable(db, ifExists);
        CDDelegateFieldDao.dropTable(db, ifExists);
        CDDelegateFieldTextDao.dropTable(db, ifExists);
        CDExhibitorCategoryDao.dropTable(db, ifExists);
        CDExhibitorDao.dropTable(db, ifExists);
        CDExhibitorProductDao.dropTable(db, ifExists);
        CDFeedDao.dropTable(db, ifExists);
        CDFileDao.dropTable(db, ifExists);
        CDFileTranslationDao.dropTable(db, ifExists);
        CDFloorplanDao.dropTable(db, ifExists);
        CDGroupDao.dropTable(db, ifExists);
        CDInfoPageDao.dropTable(db, ifExists);
        CDInstanceDao.dropTable(db, ifExists);
        CDLanguageDao.dropTable(db, ifExists);
        CDMessageDao.dropTable(db, ifExists);
        CDMissionDao.dropTable(db, ifExists);
        CDMissionTaskDao.dropTable(db, ifExists);
        CDMissionTaskItemDao.dropTable(db, ifExists);
        CDModuleDao.dropTable(db, ifExists);
        CDModuleIconDao.dropTable(db, ifExists);
        CDPersonnelCategoryDao.dropTable(db, ifExists);
        CDPersonnelCategoryFieldDao.dropTable(db, ifExists);
        CDPersonnelCategoryFieldTextDao.dropTable(db, ifExists);
        CDPersonnelDao.dropTable(db, ifExists);
        CDPollDao.dropTable(db, ifExists);
        CDProductCategoryDao.dropTable(db, ifExists);
        CDProfileDao.dropTable(db, ifExists);
        CDProjectDao.dropTable(db, ifExists);
        CDProjectFolderDao.dropTable(db, ifExists);
        CDQuizDao.dropTable(db, ifExists);
        CDQuizQuestionChoiceDao.dropTable(db, ifExists);
        CDQuizQuestionDao.dropTable(db, ifExists);
        CDReadStatusDao.dropTable(db, ifExists);
        CDRoomDao.dropTable(db, ifExists);
        CDScheduleDao.dropTable(db, ifExists);
        CDSchedulePersonnelDao.dropTable(db, ifExists);
        CDScheduleTagDao.dropTable(db, ifExists);
        CDScreenDao.dropTable(db, ifExists);
        CDSettingDao.dropTable(db, ifExists);
        CDSurveyChoiceDao.dropTable(db, ifExists);
        CDSurveyDao.dropTable(db, ifExists);
        CDSurveyItemDao.dropTable(db, ifExists);
        CDSurveyResultDao.dropTable(db, ifExists);
        CDSurveySectionDao.dropTable(db, ifExists);
        CDSurveyStatusDao.dropTable(db, ifExists);
        CDTagDao.dropTable(db, ifExists);
        CDTrackingDao.dropTable(db, ifExists);
        CDWordcloudAnswerDao.dropTable(db, ifExists);
        CDWordcloudQuestionDao.dropTable(db, ifExists);
        FeedbackAnsDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening a writable database through DevOpenHelper runs onCreate on a new file, or
        // onUpgrade when the stored version differs from SCHEMA_VERSION, so an older database
        // loses all its rows here. Each call makes a new helper and master; only the returned
        // session is kept.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the Android database in greenDAO's StandardDatabase so the same registration path
     * below is used.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps the database and version. Each registerDaoClass that follows adds
        // one DAO's DaoConfig to the config map that newSession passes on, and a DAO class not
        // registered here gets no entry in that map.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CDAnnotationDao.class);
        registerDaoClass(CDAttachmentDao.class);
        registerDaoClass(CDBannerDao.class);
        registerDaoClass(CDBmFeedbackDao.class);
        registerDaoClass(CDBmInterestDao.class);
        registerDaoClass(CDBmInterestGroupDao.class);
        registerDaoClass(CDBmMeetingDao.class);
        registerDaoClass(CDBmProfileDao.class);
        registerDaoClass(CDBmRatingDao.class);
        registerDaoClass(CDBookmarkDao.class);
        // DAO_CLASSES, createAllTables, dropAllTables and these registrations name the same
        // classes in the same order; a new DAO needs an entry in each.
        registerDaoClass(CDBoothDao.class);
        registerDaoClass(CDBoothItemDao.class);
        registerDaoClass(CDCanvasDao.class);
        registerDaoClass(CDChatChannelDao.class);
        registerDaoClass(CDChatMessageDao.class);
        registerDaoClass(CDChatParticipantDao.class);
        registerDaoClass(CDCheckinDao.class);
        registerDaoClass(CDCheckinRecordsDao.class);
        registerDaoClass(CDContentDao.class);
        registerDaoClass(CDDayDao.class);
        registerDaoClass(CDDelegateDao.class);
        registerDaoClass(CDDelegateFieldDao.class);
        registerDaoClass(CDDelegateFieldTextDao.class);
        registerDaoClass(CDExhibitorCategoryDao.class);
        registerDaoClass(CDExhibitorDao.class);
        registerDaoClass(CDExhibitorProductDao.class);
        registerDaoClass(CDFeedDao.class);
        registerDaoClass(CDFileDao.class);
        registerDaoClass(CDFileTranslationDao.class);
        registerDaoClass(CDFloorplanDao.class);
        registerDaoClass(CDGroupDao.class);
        registerDaoClass(CDInfoPageDao.class);
        registerDaoClass(CDInstanceDao.class);
        registerDaoClass(CDLanguageDao.class);
        registerDaoClass(CDMessageDao.class);
        registerDaoClass(CDMissionDao.class);
        registerDaoClass(CDMissionTaskDao.class);
        registerDaoClass(CDMissionTaskItemDao.class);
        registerDaoClass(CDModuleDao.class);
        registerDaoClass(CDModuleIconDao.class);
        registerDaoClass(CDPersonnelCategoryDao.class);
        registerDaoClass(CDPersonnelCategoryFieldDao.class);
        registerDaoClass(CDPersonnelCategoryFieldTextDao.class);
        registerDaoClass(CDPersonnelDao.class);
        registerDaoClass(CDPollDao.class);
        registerDaoClass(CDProductCategoryDao.class);
        registerDaoClass(CDProfileDao.class);
        registerDaoClass(CDProjectDao.class);
        registerDaoClass(CDProjectFolderDao.class);
        registerDaoClass(CDQuizDao.class);
        registerDaoClass(CDQuizQuestionChoiceDao.class);
        registerDaoClass(CDQuizQuestionDao.class);
        registerDaoClass(CDReadStatusDao.class);
        registerDaoClass(CDRoomDao.class);
        registerDaoClass(CDScheduleDao.class);
        registerDaoClass(CDSchedulePersonnelDao.class);
        registerDaoClass(CDScheduleTagDao.class);
        registerDaoClass(CDScreenDao.class);
        registerDaoClass(CDSettingDao.class);
        registerDaoClass(CDSurveyChoiceDao.class);
        registerDaoClass(CDSurveyDao.class);
        registerDaoClass(CDSurveyItemDao.class);
        registerDaoClass(CDSurveyResultDao.class);
        registerDaoClass(CDSurveySectionDao.class);
        registerDaoClass(CDSurveyStatusDao.class);
        registerDaoClass(CDTagDao.class);
        registerDaoClass(CDTrackingDao.class);
        registerDaoClass(CDWordcloudAnswerDao.class);
        registerDaoClass(CDWordcloudQuestionDao.class);
        registerDaoClass(FeedbackAnsDao.class);
    }

    public DaoSession newSession() {
        // Session scope makes the new session cache loaded entities by key, so loading the same
        // row twice in one session returns the same object; sessions made here share the master's
        // database and config map.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope, for example IdentityScopeType.None to turn off
     * that per-session caching.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Both constructors pass SCHEMA_VERSION, which Android compares with the version stored in
         * the database file to decide whether onCreate, onUpgrade or neither runs.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as above, with a custom CursorFactory for the cursors this database returns.
         */
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Called for a database whose stored version is 0, so no schema tables are expected;
            // ifNotExists false makes any leftover table raise an error instead of being kept
            // unchanged.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Inherits onCreate from OpenHelper and replaces onUpgrade with a full rebuild.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Example: a database stored at version 1 and opened with SCHEMA_VERSION 2 logs "from
            // version 1 to 2", then loses every row in every table listed in dropAllTables.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true tolerates tables missing from the old schema; onCreate then recreates
            // everything with ifNotExists false, which succeeds because those tables were just
            // dropped.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
