/*
 * Builds one database session that holds its own copy of the configuration for each of seventy
 * entity tables, plus one data-access object (DAO) per table, and hands those DAOs out through
 * getters. The constructor runs in three fixed phases. First it clones each template DaoConfig
 * from the supplied map and gives the clone an identity scope of the requested type. Then it
 * builds each DAO on its clone with this session as owner. Last it registers each DAO under an
 * entity class, so the generic methods inherited from AbstractDaoSession can find it. Each DAO and
 * its config point at the same identity-scope object, which is why clear() empties exactly the
 * caches the DAOs read from. saveContact is the one write helper, and several getters are second
 * names that return the same DAO instance as a CD-prefixed getter.
 */
package com.wellatia.main.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config field holds this session's own clone of one DAO's template config, carrying the
     * table metadata and the identity scope that the DAO built from it also references. These
     * fields are final and set once in the constructor, so clear() always reaches the same scope
     * objects the DAOs hold.
     */
    private final DaoConfig cDAnnotationDaoConfig;
    private final DaoConfig cDAttachmentDaoConfig;
    private final DaoConfig cDBannerDaoConfig;
    private final DaoConfig cDBmFeedbackDaoConfig;
    private final DaoConfig cDBmInterestDaoConfig;
    private final DaoConfig cDBmInterestGroupDaoConfig;
    private final DaoConfig cDBmMeetingDaoConfig;
    private final DaoConfig cDBmProfileDaoConfig;
    private final DaoConfig cDBmRatingDaoConfig;
    private final DaoConfig cDBookmarkDaoConfig;
    private final DaoConfig cDBoothDaoConfig;
    private final DaoConfig cDBoothItemDaoConfig;
    private final DaoConfig cDCanvasDaoConfig;
    private final DaoConfig cDChatChannelDaoConfig;
    private final DaoConfig cDChatMessageDaoConfig;
    private final DaoConfig cDChatParticipantDaoConfig;
    private final DaoConfig cDCheckinDaoConfig;
    private final DaoConfig cDCheckinRecordsDaoConfig;
    private final DaoConfig cDContentDaoConfig;
    private final DaoConfig cDDayDaoConfig;
    private final DaoConfig cDDelegateDaoConfig;
    private final DaoConfig cDDelegateFieldDaoConfig;
    private final DaoConfig cDDelegateFieldTextDaoConfig;
    private final DaoConfig cDExhibitorCategoryDaoConfig;
    private final DaoConfig cDExhibitorDaoConfig;
    private final DaoConfig cDExhibitorProductDaoConfig;
    private final DaoConfig cDFeedDaoConfig;
    private final DaoConfig cDFileDaoConfig;
    private final DaoConfig cDFileTranslationDaoConfig;
    private final DaoConfig cDFloorplanDaoConfig;
    private final DaoConfig cDGroupDaoConfig;
    private final DaoConfig cDInfoPageDaoConfig;
    private final DaoConfig cDInstanceDaoConfig;
    private final DaoConfig cDLanguageDaoConfig;
    private final DaoConfig cDMessageDaoConfig;
    private final DaoConfig cDMissionDaoConfig;
    private final DaoConfig cDMissionTaskDaoConfig;
    private final DaoConfig cDMissionTaskItemDaoConfig;
    private final DaoConfig cDModuleDaoConfig;
    private final DaoConfig cDModuleIconDaoConfig;
    private final DaoConfig cDPersonnelCategoryDaoConfig;
    private final DaoConfig cDPersonnelCategoryFieldDaoConfig;
    private final DaoConfig cDPersonnelCategoryFieldTextDaoConfig;
    private final DaoConfig cDPersonnelDaoConfig;
    private final DaoConfig cDPollDaoConfig;
    private final DaoConfig cDProductCategoryDaoConfig;
    private final DaoConfig cDProfileDaoConfig;
    private final DaoConfig cDProjectDaoConfig;
    private final DaoConfig cDProjectFolderDaoConfig;
    private final DaoConfig cDQuizDaoConfig;
    private final DaoConfig cDQuizQuestionChoiceDaoConfig;
    private final DaoConfig cDQuizQuestionDaoConfig;
    private final DaoConfig cDReadStatusDaoConfig;
    private final DaoConfig cDRoomDaoConfig;
    private final DaoConfig cDScheduleDaoConfig;
    private final DaoConfig cDSchedulePersonnelDaoConfig;
    private final DaoConfig cDScheduleTagDaoConfig;
    private final DaoConfig cDScreenDaoConfig;
    private final DaoConfig cDSettingDaoConfig;
    private final DaoConfig cDSurveyChoiceDaoConfig;
    private final DaoConfig cDSurveyDaoConfig;
    private final DaoConfig cDSurveyItemDaoConfig;
    private final DaoConfig cDSurveyResultDaoConfig;
    private final DaoConfig cDSurveySectionDaoConfig;
    private final DaoConfig cDSurveyStatusDaoConfig;
    private final DaoConfig cDTagDaoConfig;
    private final DaoConfig cDTrackingDaoConfig;
    private final DaoConfig cDWordcloudAnswerDaoConfig;
    private final DaoConfig cDWordcloudQuestionDaoConfig;
    /**
     * Last of the seventy config fields. Every config field needs a matching clone-and-init pair
     * in the constructor and a clearIdentityScope line in clear(), or its cache will not be
     * emptied with the rest.
     */
    private final DaoConfig feedbackAnsDaoConfig;

    /**
     * Each DAO field is built once from the config field of the same stem and never reassigned, so
     * repeated getter calls return one object for the life of the session. Two sessions built from
     * the same map get separate DAOs over separate caches.
     */
    private final CDAnnotationDao cDAnnotationDao;
    private final CDAttachmentDao cDAttachmentDao;
    private final CDBannerDao cDBannerDao;
    private final CDBmFeedbackDao cDBmFeedbackDao;
    private final CDBmInterestDao cDBmInterestDao;
    private final CDBmInterestGroupDao cDBmInterestGroupDao;
    private final CDBmMeetingDao cDBmMeetingDao;
    private final CDBmProfileDao cDBmProfileDao;
    private final CDBmRatingDao cDBmRatingDao;
    private final CDBookmarkDao cDBookmarkDao;
    private final CDBoothDao cDBoothDao;
    private final CDBoothItemDao cDBoothItemDao;
    private final CDCanvasDao cDCanvasDao;
    private final CDChatChannelDao cDChatChannelDao;
    private final CDChatMessageDao cDChatMessageDao;
    private final CDChatParticipantDao cDChatParticipantDao;
    private final CDCheckinDao cDCheckinDao;
    private final CDCheckinRecordsDao cDCheckinRecordsDao;
    private final CDContentDao cDContentDao;
    private final CDDayDao cDDayDao;
    private final CDDelegateDao cDDelegateDao;
    private final CDDelegateFieldDao cDDelegateFieldDao;
    private final CDDelegateFieldTextDao cDDelegateFieldTextDao;
    private final CDExhibitorCategoryDao cDExhibitorCategoryDao;
    private final CDExhibitorDao cDExhibitorDao;
    private final CDExhibitorProductDao cDExhibitorProductDao;
    private final CDFeedDao cDFeedDao;
    private final CDFileDao cDFileDao;
    private final CDFileTranslationDao cDFileTranslationDao;
    private final CDFloorplanDao cDFloorplanDao;
    private final CDGroupDao cDGroupDao;
    private final CDInfoPageDao cDInfoPageDao;
    private final CDInstanceDao cDInstanceDao;
    private final CDLanguageDao cDLanguageDao;
    private final CDMessageDao cDMessageDao;
    private final CDMissionDao cDMissionDao;
    private final CDMissionTaskDao cDMissionTaskDao;
    private final CDMissionTaskItemDao cDMissionTaskItemDao;
    private final CDModuleDao cDModuleDao;
    private final CDModuleIconDao cDModuleIconDao;
    private final CDPersonnelCategoryDao cDPersonnelCategoryDao;
    private final CDPersonnelCategoryFieldDao cDPersonnelCategoryFieldDao;
    private final CDPersonnelCategoryFieldTextDao cDPersonnelCategoryFieldTextDao;
    private final CDPersonnelDao cDPersonnelDao;
    private final CDPollDao cDPollDao;
    private final CDProductCategoryDao cDProductCategoryDao;
    private final CDProfileDao cDProfileDao;
    private final CDProjectDao cDProjectDao;
    private final CDProjectFolderDao cDProjectFolderDao;
    private final CDQuizDao cDQuizDao;
    private final CDQuizQuestionChoiceDao cDQuizQuestionChoiceDao;
    private final CDQuizQuestionDao cDQuizQuestionDao;
    private final CDReadStatusDao cDReadStatusDao;
    private final CDRoomDao cDRoomDao;
    private final CDScheduleDao cDScheduleDao;
    private final CDSchedulePersonnelDao cDSchedulePersonnelDao;
    private final CDScheduleTagDao cDScheduleTagDao;
    private final CDScreenDao cDScreenDao;
    private final CDSettingDao cDSettingDao;
    private final CDSurveyChoiceDao cDSurveyChoiceDao;
    private final CDSurveyDao cDSurveyDao;
    private final CDSurveyItemDao cDSurveyItemDao;
    private final CDSurveyResultDao cDSurveyResultDao;
    private final CDSurveySectionDao cDSurveySectionDao;
    private final CDSurveyStatusDao cDSurveyStatusDao;
    private final CDTagDao cDTagDao;
    private final CDTrackingDao cDTrackingDao;
    private final CDWordcloudAnswerDao cDWordcloudAnswerDao;
    private final CDWordcloudQuestionDao cDWordcloudQuestionDao;
    /**
     * Last DAO field; it is paired with feedbackAnsDaoConfig and is registered for FeedbackAns at
     * the end of the constructor.
     */
    private final FeedbackAnsDao feedbackAnsDao;

    /**
     * db is the connection the session's own generic methods use, and type picks the
     * identity-scope kind applied alike to all seventy configs. daoConfigMap must contain an entry
     * for every DAO class used below. Map.get returns null for a missing key, and the clone() call
     * on that null throws NullPointerException before the session exists. The map's entries are
     * only read and cloned here, never modified, so one map can seed any number of sessions.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Must come first, as Java requires. AbstractDaoSession stores the database here and
        // creates the empty entity-class-to-DAO registry that the registerDao calls at the end of
        // this constructor fill in.
        super(db);

        // Cloning keeps the identity scope this session is about to create off the shared
        // template. Without the clone, initIdentityScope would change the config object inside the
        // map itself, and every later session built from that map would start from the altered
        // template.
        cDAnnotationDaoConfig = daoConfigMap.get(CDAnnotationDao.class).clone();
        // With IdentityScopeType.None no scope is created, and the later clearIdentityScope calls
        // do nothing. With Session, a scope keyed by primary key is created, so loading the same
        // row twice in this session returns the same Java object. This call must come before the
        // DAO for this config is constructed, because AbstractDao copies the scope reference out
        // of its config when it is built; a DAO built first would run with no cache.
        cDAnnotationDaoConfig.initIdentityScope(type);

        // The same two steps repeat for every DAO class. No pair reads another pair's config, so
        // their order relative to each other does not matter; only the order of clone, then init,
        // then DAO construction does.
        cDAttachmentDaoConfig = daoConfigMap.get(CDAttachmentDao.class).clone();
        cDAttachmentDaoConfig.initIdentityScope(type);

        cDBannerDaoConfig = daoConfigMap.get(CDBannerDao.class).clone();
        cDBannerDaoConfig.initIdentityScope(type);

        cDBmFeedbackDaoConfig = daoConfigMap.get(CDBmFeedbackDao.class).clone();
        cDBmFeedbackDaoConfig.initIdentityScope(type);

        cDBmInterestDaoConfig = daoConfigMap.get(CDBmInterestDao.class).clone();
        cDBmInterestDaoConfig.initIdentityScope(type);

        cDBmInterestGroupDaoConfig = daoConfigMap.get(CDBmInterestGroupDao.class).clone();
        cDBmInterestGroupDaoConfig.initIdentityScope(type);

        cDBmMeetingDaoConfig = daoConfigMap.get(CDBmMeetingDao.class).clone();
        cDBmMeetingDaoConfig.initIdentityScope(type);

        cDBmProfileDaoConfig = daoConfigMap.get(CDBmProfileDao.class).clone();
        cDBmProfileDaoConfig.initIdentityScope(type);

        cDBmRatingDaoConfig = daoConfigMap.get(CDBmRatingDao.class).clone();
        cDBmRatingDaoConfig.initIdentityScope(type);

        cDBookmarkDaoConfig = daoConfigMap.get(CDBookmarkDao.class).clone();
        cDBookmarkDaoConfig.initIdentityScope(type);

        cDBoothDaoConfig = daoConfigMap.get(CDBoothDao.class).clone();
        cDBoothDaoConfig.initIdentityScope(type);

        cDBoothItemDaoConfig = daoConfigMap.get(CDBoothItemDao.class).clone();
        cDBoothItemDaoConfig.initIdentityScope(type);

        cDCanvasDaoConfig = daoConfigMap.get(CDCanvasDao.class).clone();
        cDCanvasDaoConfig.initIdentityScope(type);

        // As with every pair, the clone is the object the matching DAO below will hold, so all
        // caching for this table lives in this one config.
        cDChatChannelDaoConfig = daoConfigMap.get(CDChatChannelDao.class).clone();
        cDChatChannelDaoConfig.initIdentityScope(type);

        cDChatMessageDaoConfig = daoConfigMap.get(CDChatMessageDao.class).clone();
        cDChatMessageDaoConfig.initIdentityScope(type);

        cDChatParticipantDaoConfig = daoConfigMap.get(CDChatParticipantDao.class).clone();
        cDChatParticipantDaoConfig.initIdentityScope(type);

        cDCheckinDaoConfig = daoConfigMap.get(CDCheckinDao.class).clone();
        cDCheckinDaoConfig.initIdentityScope(type);

        cDCheckinRecordsDaoConfig = daoConfigMap.get(CDCheckinRecordsDao.class).clone();
        cDCheckinRecordsDaoConfig.initIdentityScope(type);

        cDContentDaoConfig = daoConfigMap.get(CDContentDao.class).clone();
        cDContentDaoConfig.initIdentityScope(type);

        cDDayDaoConfig = daoConfigMap.get(CDDayDao.class).clone();
        cDDayDaoConfig.initIdentityScope(type);

        cDDelegateDaoConfig = daoConfigMap.get(CDDelegateDao.class).clone();
        cDDelegateDaoConfig.initIdentityScope(type);

        cDDelegateFieldDaoConfig = daoConfigMap.get(CDDelegateFieldDao.class).clone();
        cDDelegateFieldDaoConfig.initIdentityScope(type);

        cDDelegateFieldTextDaoConfig = daoConfigMap.get(CDDelegateFieldTextDao.class).clone();
        cDDelegateFieldTextDaoConfig.initIdentityScope(type);

        cDExhibitorCategoryDaoConfig = daoConfigMap.get(CDExhibitorCategoryDao.class).clone();
        cDExhibitorCategoryDaoConfig.initIdentityScope(type);

        cDExhibitorDaoConfig = daoConfigMap.get(CDExhibitorDao.class).clone();
        cDExhibitorDaoConfig.initIdentityScope(type);

        cDExhibitorProductDaoConfig = daoConfigMap.get(CDExhibitorProductDao.class).clone();
        cDExhibitorProductDaoConfig.initIdentityScope(type);

        cDFeedDaoConfig = daoConfigMap.get(CDFeedDao.class).clone();
        cDFeedDaoConfig.initIdentityScope(type);

        cDFileDaoConfig = daoConfigMap.get(CDFileDao.class).clone();
        cDFileDaoConfig.initIdentityScope(type);

        cDFileTranslationDaoConfig = daoConfigMap.get(CDFileTranslationDao.class).clone();
        cDFileTranslationDaoConfig.initIdentityScope(type);

        cDFloorplanDaoConfig = daoConfigMap.get(CDFloorplanDao.class).clone();
        cDFloorplanDaoConfig.initIdentityScope(type);

        cDGroupDaoConfig = daoConfigMap.get(CDGroupDao.class).clone();
        cDGroupDaoConfig.initIdentityScope(type);

        cDInfoPageDaoConfig = daoConfigMap.get(CDInfoPageDao.class).clone();
        cDInfoPageDaoConfig.initIdentityScope(type);

        cDInstanceDaoConfig = daoConfigMap.get(CDInstanceDao.class).clone();
        cDInstanceDaoConfig.initIdentityScope(type);

        cDLanguageDaoConfig = daoConfigMap.get(CDLanguageDao.class).clone();
        cDLanguageDaoConfig.initIdentityScope(type);

        cDMessageDaoConfig = daoConfigMap.get(CDMessageDao.class).clone();
        cDMessageDaoConfig.initIdentityScope(type);

        cDMissionDaoConfig = daoConfigMap.get(CDMissionDao.class).clone();
        cDMissionDaoConfig.initIdentityScope(type);

        cDMissionTaskDaoConfig = daoConfigMap.get(CDMissionTaskDao.class).clone();
        cDMissionTaskDaoConfig.initIdentityScope(type);

        cDMissionTaskItemDaoConfig = daoConfigMap.get(CDMissionTaskItemDao.class).clone();
        cDMissionTaskItemDaoConfig.initIdentityScope(type);

        cDModuleDaoConfig = daoConfigMap.get(CDModuleDao.class).clone();
        cDModuleDaoConfig.initIdentityScope(type);

        cDModuleIconDaoConfig = daoConfigMap.get(CDModuleIconDao.class).clone();
        cDModuleIconDaoConfig.initIdentityScope(type);

        cDPersonnelCategoryDaoConfig = daoConfigMap.get(CDPersonnelCategoryDao.class).clone();
        cDPersonnelCategoryDaoConfig.initIdentityScope(type);

        cDPersonnelCategoryFieldDaoConfig = daoConfigMap.get(CDPersonnelCategoryFieldDao.class).clone();
        cDPersonnelCategoryFieldDaoConfig.initIdentityScope(type);

        // Same clone-then-init step for the longest-named config. The class literal used as the
        // map key must be exactly the DAO class constructed from this config further down.
        cDPersonnelCategoryFieldTextDaoConfig = daoConfigMap.get(CDPersonnelCategoryFieldTextDao.class).clone();
        cDPersonnelCategoryFieldTextDaoConfig.initIdentityScope(type);

        cDPersonnelDaoConfig = daoConfigMap.get(CDPersonnelDao.class).clone();
        cDPersonnelDaoConfig.initIdentityScope(type);

        cDPollDaoConfig = daoConfigMap.get(CDPollDao.class).clone();
        cDPollDaoConfig.initIdentityScope(type);

        cDProductCategoryDaoConfig = daoConfigMap.get(CDProductCategoryDao.class).clone();
        cDProductCategoryDaoConfig.initIdentityScope(type);

        cDProfileDaoConfig = daoConfigMap.get(CDProfileDao.class).clone();
        cDProfileDaoConfig.initIdentityScope(type);

        cDProjectDaoConfig = daoConfigMap.get(CDProjectDao.class).clone();
        cDProjectDaoConfig.initIdentityScope(type);

        cDProjectFolderDaoConfig = daoConfigMap.get(CDProjectFolderDao.class).clone();
        cDProjectFolderDaoConfig.initIdentityScope(type);

        cDQuizDaoConfig = daoConfigMap.get(CDQuizDao.class).clone();
        cDQuizDaoConfig.initIdentityScope(type);

        cDQuizQuestionChoiceDaoConfig = daoConfigMap.get(CDQuizQuestionChoiceDao.class).clone();
        cDQuizQuestionChoiceDaoConfig.initIdentityScope(type);

        cDQuizQuestionDaoConfig = daoConfigMap.get(CDQuizQuestionDao.class).clone();
        cDQuizQuestionDaoConfig.initIdentityScope(type);

        cDReadStatusDaoConfig = daoConfigMap.get(CDReadStatusDao.class).clone();
        cDReadStatusDaoConfig.initIdentityScope(type);

        cDRoomDaoConfig = daoConfigMap.get(CDRoomDao.class).clone();
        cDRoomDaoConfig.initIdentityScope(type);

        cDScheduleDaoConfig = daoConfigMap.get(CDScheduleDao.class).clone();
        cDScheduleDaoConfig.initIdentityScope(type);

        cDSchedulePersonnelDaoConfig = daoConfigMap.get(CDSchedulePersonnelDao.class).clone();
        cDSchedulePersonnelDaoConfig.initIdentityScope(type);

        cDScheduleTagDaoConfig = daoConfigMap.get(CDScheduleTagDao.class).clone();
        cDScheduleTagDaoConfig.initIdentityScope(type);

        cDScreenDaoConfig = daoConfigMap.get(CDScreenDao.class).clone();
        cDScreenDaoConfig.initIdentityScope(type);

        cDSettingDaoConfig = daoConfigMap.get(CDSettingDao.class).clone();
        cDSettingDaoConfig.initIdentityScope(type);

        cDSurveyChoiceDaoConfig = daoConfigMap.get(CDSurveyChoiceDao.class).clone();
        cDSurveyChoiceDaoConfig.initIdentityScope(type);

        cDSurveyDaoConfig = daoConfigMap.get(CDSurveyDao.class).clone();
        cDSurveyDaoConfig.initIdentityScope(type);

        cDSurveyItemDaoConfig = daoConfigMap.get(CDSurveyItemDao.class).clone();
        cDSurveyItemDaoConfig.initIdentityScope(type);

        cDSurveyResultDaoConfig = daoConfigMap.get(CDSurveyResultDao.class).clone();
        cDSurveyResultDaoConfig.initIdentityScope(type);

        cDSurveySectionDaoConfig = daoConfigMap.get(CDSurveySectionDao.class).clone();
        cDSurveySectionDaoConfig.initIdentityScope(type);

        cDSurveyStatusDaoConfig = daoConfigMap.get(CDSurveyStatusDao.class).clone();
        cDSurveyStatusDaoConfig.initIdentityScope(type);

        cDTagDaoConfig = daoConfigMap.get(CDTagDao.class).clone();
        cDTagDaoConfig.initIdentityScope(type);

        cDTrackingDaoConfig = daoConfigMap.get(CDTrackingDao.class).clone();
        cDTrackingDaoConfig.initIdentityScope(type);

        cDWordcloudAnswerDaoConfig = daoConfigMap.get(CDWordcloudAnswerDao.class).clone();
        cDWordcloudAnswerDaoConfig.initIdentityScope(type);

        cDWordcloudQuestionDaoConfig = daoConfigMap.get(CDWordcloudQuestionDao.class).clone();
        cDWordcloudQuestionDaoConfig.initIdentityScope(type);

        // Last clone-and-init pair. Adding an entity table means keeping five places in step: a
        // config field, a pair here, a DAO construction, a registerDao call, and a
        // clearIdentityScope line in clear().
        feedbackAnsDaoConfig = daoConfigMap.get(FeedbackAnsDao.class).clone();
        feedbackAnsDaoConfig.initIdentityScope(type);

        // DAO construction starts only after every config has its scope, so each DAO captures an
        // initialized scope. Each DAO receives its own config, with table, columns and scope, and
        // keeps this session as its owner.
        cDAnnotationDao = new CDAnnotationDao(cDAnnotationDaoConfig, this);
        cDAttachmentDao = new CDAttachmentDao(cDAttachmentDaoConfig, this);
        cDBannerDao = new CDBannerDao(cDBannerDaoConfig, this);
        cDBmFeedbackDao = new CDBmFeedbackDao(cDBmFeedbackDaoConfig, this);
        cDBmInterestDao = new CDBmInterestDao(cDBmInterestDaoConfig, this);
        cDBmInterestGroupDao = new CDBmInterestGroupDao(cDBmInterestGroupDaoConfig, this);
        cDBmMeetingDao = new CDBmMeetingDao(cDBmMeetingDaoConfig, this);
        cDBmProfileDao = new CDBmProfileDao(cDBmProfileDaoConfig, this);
        cDBmRatingDao = new CDBmRatingDao(cDBmRatingDaoConfig, this);
        cDBookmarkDao = new CDBookmarkDao(cDBookmarkDaoConfig, this);
        cDBoothDao = new CDBoothDao(cDBoothDaoConfig, this);
        cDBoothItemDao = new CDBoothItemDao(cDBoothItemDaoConfig, this);
        cDCanvasDao = new CDCanvasDao(cDCanvasDaoConfig, this);
        cDChatChannelDao = new CDChatChannelDao(cDChatChannelDaoConfig, this);
        cDChatMessageDao = new CDChatMessageDao(cDChatMessageDaoConfig, this);
        cDChatParticipantDao = new CDChatParticipantDao(cDChatParticipantDaoConfig, this);
        cDCheckinDao = new CDCheckinDao(cDCheckinDaoConfig, this);
        cDCheckinRecordsDao = new CDCheckinRecordsDao(cDCheckinRecordsDaoConfig, this);
        cDContentDao = new CDContentDao(cDContentDaoConfig, this);
        cDDayDao = new CDDayDao(cDDayDaoConfig, this);
        cDDelegateDao = new CDDelegateDao(cDDelegateDaoConfig, this);
        cDDelegateFieldDao = new CDDelegateFieldDao(cDDelegateFieldDaoConfig, this);
        cDDelegateFieldTextDao = new CDDelegateFieldTextDao(cDDelegateFieldTextDaoConfig, this);
        cDExhibitorCategoryDao = new CDExhibitorCategoryDao(cDExhibitorCategoryDaoConfig, this);
        cDExhibitorDao = new CDExhibitorDao(cDExhibitorDaoConfig, this);
        cDExhibitorProductDao = new CDExhibitorProductDao(cDExhibitorProductDaoConfig, this);
        // This DAO is the one saveContact writes through, and the one registered below for
        // Contact. Both paths therefore share one table and one cache.
        cDFeedDao = new CDFeedDao(cDFeedDaoConfig, this);
        cDFileDao = new CDFileDao(cDFileDaoConfig, this);
        cDFileTranslationDao = new CDFileTranslationDao(cDFileTranslationDaoConfig, this);
        cDFloorplanDao = new CDFloorplanDao(cDFloorplanDaoConfig, this);
        cDGroupDao = new CDGroupDao(cDGroupDaoConfig, this);
        cDInfoPageDao = new CDInfoPageDao(cDInfoPageDaoConfig, this);
        cDInstanceDao = new CDInstanceDao(cDInstanceDaoConfig, this);
        cDLanguageDao = new CDLanguageDao(cDLanguageDaoConfig, this);
        cDMessageDao = new CDMessageDao(cDMessageDaoConfig, this);
        cDMissionDao = new CDMissionDao(cDMissionDaoConfig, this);
        cDMissionTaskDao = new CDMissionTaskDao(cDMissionTaskDaoConfig, this);
        cDMissionTaskItemDao = new CDMissionTaskItemDao(cDMissionTaskItemDaoConfig, this);
        cDModuleDao = new CDModuleDao(cDModuleDaoConfig, this);
        cDModuleIconDao = new CDModuleIconDao(cDModuleIconDaoConfig, this);
        cDPersonnelCategoryDao = new CDPersonnelCategoryDao(cDPersonnelCategoryDaoConfig, this);
        cDPersonnelCategoryFieldDao = new CDPersonnelCategoryFieldDao(cDPersonnelCategoryFieldDaoConfig, this);
        cDPersonnelCategoryFieldTextDao = new CDPersonnelCategoryFieldTextDao(cDPersonnelCategoryFieldTextDaoConfig, this);
        cDPersonnelDao = new CDPersonnelDao(cDPersonnelDaoConfig, this);
        cDPollDao = new CDPollDao(cDPollDaoConfig, this);
        cDProductCategoryDao = new CDProductCategoryDao(cDProductCategoryDaoConfig, this);
        cDProfileDao = new CDProfileDao(cDProfileDaoConfig, this);
        cDProjectDao = new CDProjectDao(cDProjectDaoConfig, this);
        cDProjectFolderDao = new CDProjectFolderDao(cDProjectFolderDaoConfig, this);
        cDQuizDao = new CDQuizDao(cDQuizDaoConfig, this);
        cDQuizQuestionChoiceDao = new CDQuizQuestionChoiceDao(cDQuizQuestionChoiceDaoConfig, this);
        cDQuizQuestionDao = new CDQuizQuestionDao(cDQuizQuestionDaoConfig, this);
        // The DAO built here is reachable through two getters, getCDReadStatusDao and
        // getFlaggedRecordDao, and is registered below for FlaggedRecord.
        cDReadStatusDao = new CDReadStatusDao(cDReadStatusDaoConfig, this);
        cDRoomDao = new CDRoomDao(cDRoomDaoConfig, this);
        cDScheduleDao = new CDScheduleDao(cDScheduleDaoConfig, this);
        cDSchedulePersonnelDao = new CDSchedulePersonnelDao(cDSchedulePersonnelDaoConfig, this);
        cDScheduleTagDao = new CDScheduleTagDao(cDScheduleTagDaoConfig, this);
        cDScreenDao = new CDScreenDao(cDScreenDaoConfig, this);
        cDSettingDao = new CDSettingDao(cDSettingDaoConfig, this);
        cDSurveyChoiceDao = new CDSurveyChoiceDao(cDSurveyChoiceDaoConfig, this);
        cDSurveyDao = new CDSurveyDao(cDSurveyDaoConfig, this);
        cDSurveyItemDao = new CDSurveyItemDao(cDSurveyItemDaoConfig, this);
        cDSurveyResultDao = new CDSurveyResultDao(cDSurveyResultDaoConfig, this);
        cDSurveySectionDao = new CDSurveySectionDao(cDSurveySectionDaoConfig, this);
        cDSurveyStatusDao = new CDSurveyStatusDao(cDSurveyStatusDaoConfig, this);
        cDTagDao = new CDTagDao(cDTagDaoConfig, this);
        cDTrackingDao = new CDTrackingDao(cDTrackingDaoConfig, this);
        cDWordcloudAnswerDao = new CDWordcloudAnswerDao(cDWordcloudAnswerDaoConfig, this);
        cDWordcloudQuestionDao = new CDWordcloudQuestionDao(cDWordcloudQuestionDaoConfig, this);
        // Last DAO. The registry is still empty at this point, so the session's generic entity
        // methods cannot resolve any class until the registerDao calls below run.
        feedbackAnsDao = new FeedbackAnsDao(feedbackAnsDaoConfig, this);

        // registerDao puts the pair into the session's entity-class map. Inherited methods such as
        // insert(entity), load(Class, key) and loadAll(Class) look up the DAO by class, and throw
        // a DaoException for a class that was never registered. The generic signature requires the
        // DAO's entity type to be this exact class, so a mismatched pair does not compile.
        // Registering a class a second time replaces the earlier DAO.
        registerDao(WordcloudRecord.class, cDAnnotationDao);
        registerDao(CompactRecord.class, cDAttachmentDao);
        registerDao(RecordThirteen.class, cDBannerDao);
        registerDao(RecordTen.class, cDBmFeedbackDao);
        registerDao(RecordEleven.class, cDBmInterestDao);
        registerDao(RecordTenText.class, cDBmInterestGroupDao);
        registerDao(RecordTwentyOne.class, cDBmMeetingDao);
        // Worked example of a lookup: load(BmProfile.class, 5L) on this session finds
        // cDBmProfileDao in the registry and loads the row whose key is 5 through it, using that
        // DAO's identity scope.
        registerDao(BmProfile.class, cDBmProfileDao);
        registerDao(RecordTenMixed.class, cDBmRatingDao);
        registerDao(RecordTwelve.class, cDBookmarkDao);
        registerDao(RecordSeventeen.class, cDBoothDao);
        registerDao(RecordTenStrings.class, cDBoothItemDao);
        registerDao(RecordTwenty.class, cDCanvasDao);
        registerDao(RecordTwelveLong.class, cDChatChannelDao);
        // A session-level insert(record) where record is a PrimaryRecord goes to cDChatMessageDao.
        // getChatMessageDao and getCDChatMessageDao return this same DAO.
        registerDao(PrimaryRecord.class, cDChatMessageDao);
        registerDao(CountRecord3.class, cDChatParticipantDao);
        registerDao(DetailedRecord.class, cDCheckinDao);
        registerDao(CheckinRecord.class, cDCheckinRecordsDao);
        registerDao(ProfileRecord3.class, cDContentDao);
        registerDao(SimpleRecord2.class, cDDayDao);
        registerDao(TextRecord.class, cDDelegateDao);
        registerDao(LabelRecord.class, cDDelegateFieldDao);
        registerDao(StatusRecord.class, cDDelegateFieldTextDao);
        registerDao(CDExhibitorCategory.class, cDExhibitorCategoryDao);
        registerDao(CDExhibitor.class, cDExhibitorDao);
        registerDao(CountRecord.class, cDExhibitorProductDao);
        // Contact maps to cDFeedDao, so the inherited insertOrReplace(contact) and
        // saveContact(contact) reach the same DAO and update the same cache.
        registerDao(Contact.class, cDFeedDao);
        registerDao(Team.class, cDFileDao);
        registerDao(Member.class, cDFileTranslationDao);
        registerDao(Room.class, cDFloorplanDao);
        registerDao(Post.class, cDGroupDao);
        registerDao(Catalog.class, cDInfoPageDao);
        registerDao(CDInstance.class, cDInstanceDao);
        registerDao(CDLanguage.class, cDLanguageDao);
        registerDao(CDMessage.class, cDMessageDao);
        registerDao(Session.class, cDMissionDao);
        registerDao(Category.class, cDMissionTaskDao);
        registerDao(Role.class, cDMissionTaskItemDao);
        registerDao(DetailRecord.class, cDModuleDao);
        registerDao(SummaryRecord.class, cDModuleIconDao);
        registerDao(CounterRecord.class, cDPersonnelCategoryDao);
        registerDao(ListRecord.class, cDPersonnelCategoryFieldDao);
        registerDao(StatRecord.class, cDPersonnelCategoryFieldTextDao);
        registerDao(ExtendedRecord.class, cDPersonnelDao);
        registerDao(FullDetailRecord.class, cDPollDao);
        registerDao(BriefRecord.class, cDProductCategoryDao);
        registerDao(ProfileRecord.class, cDProfileDao);
        registerDao(OrderRecord.class, cDProjectDao);
        registerDao(TaskRecord.class, cDProjectFolderDao);
        registerDao(LargeRecord.class, cDQuizDao);
        registerDao(SimpleRecord.class, cDQuizQuestionChoiceDao);
        registerDao(IndexedRecord.class, cDQuizQuestionDao);
        // FlaggedRecord resolves to cDReadStatusDao, which is also what getFlaggedRecordDao
        // returns.
        registerDao(FlaggedRecord.class, cDReadStatusDao);
        registerDao(CDRoom.class, cDRoomDao);
        registerDao(DetailRecord2.class, cDScheduleDao);
        registerDao(CountRecord2.class, cDSchedulePersonnelDao);
        registerDao(MetricRecord.class, cDScheduleTagDao);
        registerDao(SummaryRecord2.class, cDScreenDao);
        registerDao(PairRecord.class, cDSettingDao);
        registerDao(StatRecord2.class, cDSurveyChoiceDao);
        registerDao(ProfileRecord2.class, cDSurveyDao);
        registerDao(CDSurveyItem.class, cDSurveyItemDao);
        registerDao(OrderItem.class, cDSurveyResultDao);
        registerDao(CustomerAddress.class, cDSurveySectionDao);
        registerDao(ShipmentLine.class, cDSurveyStatusDao);
        registerDao(InvoiceHeader.class, cDTagDao);
        registerDao(PaymentEntry.class, cDTrackingDao);
        registerDao(ReturnNote.class, cDWordcloudAnswerDao);
        registerDao(SalesRecord.class, cDWordcloudQuestionDao);
        // After this last call the registry holds seventy entries. Every entity class and every
        // DAO appears exactly once, so each class resolves to a single DAO.
        registerDao(FeedbackAns.class, feedbackAnsDao);
    }

    /**
     * Empties the identity scope of all seventy configs, dropping every entity object this session
     * has cached; no database rows are touched. Call it after tables have changed outside these
     * DAOs, for example through raw SQL or another session, so that later loads read fresh rows
     * instead of cached objects. Example: load row 7 and get object A, call clear(), load row 7
     * again and get a new object B, where A != B. Under IdentityScopeType.None every line here is
     * a no-op.
     */
    public void clear() {
        // Each call clears the same scope object the matching DAO captured at construction, so
        // that DAO's cache is emptied. The order of these lines does not matter.
        cDAnnotationDaoConfig.clearIdentityScope();
        cDAttachmentDaoConfig.clearIdentityScope();
        cDBannerDaoConfig.clearIdentityScope();
        cDBmFeedbackDaoConfig.clearIdentityScope();
        cDBmInterestDaoConfig.clearIdentityScope();
        cDBmInterestGroupDaoConfig.clearIdentityScope();
        cDBmMeetingDaoConfig.clearIdentityScope();
        cDBmProfileDaoConfig.clearIdentityScope();
        cDBmRatingDaoConfig.clearIdentityScope();
        cDBookmarkDaoConfig.clearIdentityScope();
        cDBoothDaoConfig.clearIdentityScope();
        cDBoothItemDaoConfig.clearIdentityScope();
        cDCanvasDaoConfig.clearIdentityScope();
        cDChatChannelDaoConfig.clearIdentityScope();
        cDChatMessageDaoConfig.clearIdentityScope();
        cDChatParticipantDaoConfig.clearIdentityScope();
        cDCheckinDaoConfig.clearIdentityScope();
        cDCheckinRecordsDaoConfig.clearIdentityScope();
        cDContentDaoConfig.clearIdentityScope();
        cDDayDaoConfig.clearIdentityScope();
        cDDelegateDaoConfig.clearIdentityScope();
        cDDelegateFieldDaoConfig.clearIdentityScope();
        cDDelegateFieldTextDaoConfig.clearIdentityScope();
        cDExhibitorCategoryDaoConfig.clearIdentityScope();
        cDExhibitorDaoConfig.clearIdentityScope();
        cDExhibitorProductDaoConfig.clearIdentityScope();
        cDFeedDaoConfig.clearIdentityScope();
        cDFileDaoConfig.clearIdentityScope();
        cDFileTranslationDaoConfig.clearIdentityScope();
        cDFloorplanDaoConfig.clearIdentityScope();
        cDGroupDaoConfig.clearIdentityScope();
        cDInfoPageDaoConfig.clearIdentityScope();
        cDInstanceDaoConfig.clearIdentityScope();
        cDLanguageDaoConfig.clearIdentityScope();
        cDMessageDaoConfig.clearIdentityScope();
        cDMissionDaoConfig.clearIdentityScope();
        cDMissionTaskDaoConfig.clearIdentityScope();
        cDMissionTaskItemDaoConfig.clearIdentityScope();
        cDModuleDaoConfig.clearIdentityScope();
        cDModuleIconDaoConfig.clearIdentityScope();
        cDPersonnelCategoryDaoConfig.clearIdentityScope();
        cDPersonnelCategoryFieldDaoConfig.clearIdentityScope();
        cDPersonnelCategoryFieldTextDaoConfig.clearIdentityScope();
        cDPersonnelDaoConfig.clearIdentityScope();
        cDPollDaoConfig.clearIdentityScope();
        cDProductCategoryDaoConfig.clearIdentityScope();
        cDProfileDaoConfig.clearIdentityScope();
        cDProjectDaoConfig.clearIdentityScope();
        cDProjectFolderDaoConfig.clearIdentityScope();
        cDQuizDaoConfig.clearIdentityScope();
        cDQuizQuestionChoiceDaoConfig.clearIdentityScope();
        cDQuizQuestionDaoConfig.clearIdentityScope();
        cDReadStatusDaoConfig.clearIdentityScope();
        cDRoomDaoConfig.clearIdentityScope();
        cDScheduleDaoConfig.clearIdentityScope();
        cDSchedulePersonnelDaoConfig.clearIdentityScope();
        cDScheduleTagDaoConfig.clearIdentityScope();
        cDScreenDaoConfig.clearIdentityScope();
        cDSettingDaoConfig.clearIdentityScope();
        cDSurveyChoiceDaoConfig.clearIdentityScope();
        cDSurveyDaoConfig.clearIdentityScope();
        cDSurveyItemDaoConfig.clearIdentityScope();
        cDSurveyResultDaoConfig.clearIdentityScope();
        cDSurveySectionDaoConfig.clearIdentityScope();
        cDSurveyStatusDaoConfig.clearIdentityScope();
        cDTagDaoConfig.clearIdentityScope();
        cDTrackingDaoConfig.clearIdentityScope();
        cDWordcloudAnswerDaoConfig.clearIdentityScope();
        cDWordcloudQuestionDaoConfig.clearIdentityScope();
        // Last line; it has to stay in step with the config fields, since a config left out here
        // would keep serving cached entities after clear().
        feedbackAnsDaoConfig.clearIdentityScope();
    }

    /**
     * A second name for clear(), with the same effect and cost, kept so callers can use either
     * name.
     */
    public void clearCache() {
        clear();
    }

    /**
     * Writes through the DAO registered for Contact.
     */
    public void saveContact(Contact contact) {
        // insertOrReplace issues an INSERT OR REPLACE. A row that already has the same primary key
        // is overwritten instead of raising a constraint error. With a session identity scope, the
        // written entity is then cached under its key, so a later load in this session returns
        // this very object.
        cDFeedDao.insertOrReplace(contact);
    }

    /**
     * Returns the final field, not a new object. Every caller of a getter therefore shares the
     * DAO's identity scope with all other users of this session.
     */
    public CDAnnotationDao getCDAnnotationDao() {
        return cDAnnotationDao;
    }

    public CDAttachmentDao getCDAttachmentDao() {
        return cDAttachmentDao;
    }

    public CDBannerDao getCDBannerDao() {
        return cDBannerDao;
    }

    public CDBmFeedbackDao getCDBmFeedbackDao() {
        return cDBmFeedbackDao;
    }

    public CDBmInterestDao getCDBmInterestDao() {
        return cDBmInterestDao;
    }

    public CDBmInterestGroupDao getCDBmInterestGroupDao() {
        return cDBmInterestGroupDao;
    }

    public CDBmMeetingDao getCDBmMeetingDao() {
        return cDBmMeetingDao;
    }

    public CDBmProfileDao getCDBmProfileDao() {
        return cDBmProfileDao;
    }

    public CDBmRatingDao getCDBmRatingDao() {
        return cDBmRatingDao;
    }

    public CDBookmarkDao getCDBookmarkDao() {
        return cDBookmarkDao;
    }

    public CDBoothDao getCDBoothDao() {
        return cDBoothDao;
    }

    public CDBoothItemDao getCDBoothItemDao() {
        return cDBoothItemDao;
    }

    public CDCanvasDao getCDCanvasDao() {
        return cDCanvasDao;
    }

    public CDChatChannelDao getCDChatChannelDao() {
        return cDChatChannelDao;
    }

    /**
     * Same instance that getChatMessageDao returns and that is registered for PrimaryRecord.
     */
    public CDChatMessageDao getCDChatMessageDao() {
        return cDChatMessageDao;
    }

    public CDChatParticipantDao getCDChatParticipantDao() {
        return cDChatParticipantDao;
    }

    public CDCheckinDao getCDCheckinDao() {
        return cDCheckinDao;
    }

    public CDCheckinRecordsDao getCDCheckinRecordsDao() {
        return cDCheckinRecordsDao;
    }

    public CDContentDao getCDContentDao() {
        return cDContentDao;
    }

    public CDDayDao getCDDayDao() {
        return cDDayDao;
    }

    public CDDelegateDao getCDDelegateDao() {
        return cDDelegateDao;
    }

    public CDDelegateFieldDao getCDDelegateFieldDao() {
        return cDDelegateFieldDao;
    }

    public CDDelegateFieldTextDao getCDDelegateFieldTextDao() {
        return cDDelegateFieldTextDao;
    }

    public CDExhibitorCategoryDao getCDExhibitorCategoryDao() {
        return cDExhibitorCategoryDao;
    }

    public CDExhibitorDao getCDExhibitorDao() {
        return cDExhibitorDao;
    }

    public CDExhibitorProductDao getCDExhibitorProductDao() {
        return cDExhibitorProductDao;
    }

    /**
     * Same DAO that saveContact writes through.
     */
    public CDFeedDao getCDFeedDao() {
        return cDFeedDao;
    }

    public CDFileDao getCDFileDao() {
        return cDFileDao;
    }

    public CDFileTranslationDao getCDFileTranslationDao() {
        return cDFileTranslationDao;
    }

    public CDFloorplanDao getCDFloorplanDao() {
        return cDFloorplanDao;
    }

    public CDGroupDao getCDGroupDao() {
        return cDGroupDao;
    }

    public CDInfoPageDao getCDInfoPageDao() {
        return cDInfoPageDao;
    }

    public CDInstanceDao getCDInstanceDao() {
        return cDInstanceDao;
    }

    public CDLanguageDao getCDLanguageDao() {
        return cDLanguageDao;
    }

    public CDMessageDao getCDMessageDao() {
        return cDMessageDao;
    }

    public CDMissionDao getCDMissionDao() {
        return cDMissionDao;
    }

    public CDMissionTaskDao getCDMissionTaskDao() {
        return cDMissionTaskDao;
    }

    public CDMissionTaskItemDao getCDMissionTaskItemDao() {
        return cDMissionTaskItemDao;
    }

    public CDModuleDao getCDModuleDao() {
        return cDModuleDao;
    }

    public CDModuleIconDao getCDModuleIconDao() {
        return cDModuleIconDao;
    }

    public CDPersonnelCategoryDao getCDPersonnelCategoryDao() {
        return cDPersonnelCategoryDao;
    }

    public CDPersonnelCategoryFieldDao getCDPersonnelCategoryFieldDao() {
        return cDPersonnelCategoryFieldDao;
    }

    public CDPersonnelCategoryFieldTextDao getCDPersonnelCategoryFieldTextDao() {
        return cDPersonnelCategoryFieldTextDao;
    }

    public CDPersonnelDao getCDPersonnelDao() {
        return cDPersonnelDao;
    }

    public CDPollDao getCDPollDao() {
        return cDPollDao;
    }

    public CDProductCategoryDao getCDProductCategoryDao() {
        return cDProductCategoryDao;
    }

    public CDProfileDao getCDProfileDao() {
        return cDProfileDao;
    }

    public CDProjectDao getCDProjectDao() {
        return cDProjectDao;
    }

    public CDProjectFolderDao getCDProjectFolderDao() {
        return cDProjectFolderDao;
    }

    public CDQuizDao getCDQuizDao() {
        return cDQuizDao;
    }

    public CDQuizQuestionChoiceDao getCDQuizQuestionChoiceDao() {
        return cDQuizQuestionChoiceDao;
    }

    public CDQuizQuestionDao getCDQuizQuestionDao() {
        return cDQuizQuestionDao;
    }

    /**
     * Same instance as getFlaggedRecordDao, registered for FlaggedRecord.
     */
    public CDReadStatusDao getCDReadStatusDao() {
        return cDReadStatusDao;
    }

    public CDRoomDao getCDRoomDao() {
        return cDRoomDao;
    }

    public CDScheduleDao getCDScheduleDao() {
        return cDScheduleDao;
    }

    public CDSchedulePersonnelDao getCDSchedulePersonnelDao() {
        return cDSchedulePersonnelDao;
    }

    public CDScheduleTagDao getCDScheduleTagDao() {
        return cDScheduleTagDao;
    }

    public CDScreenDao getCDScreenDao() {
        return cDScreenDao;
    }

    public CDSettingDao getCDSettingDao() {
        return cDSettingDao;
    }

    public CDSurveyChoiceDao getCDSurveyChoiceDao() {
        return cDSurveyChoiceDao;
    }

    /**
     * Same instance as getSurveyDao, registered for ProfileRecord2.
     */
    public CDSurveyDao getCDSurveyDao() {
        return cDSurveyDao;
    }

    public CDSurveyItemDao getCDSurveyItemDao() {
        return cDSurveyItemDao;
    }

    public CDSurveyResultDao getCDSurveyResultDao() {
        return cDSurveyResultDao;
    }

    public CDSurveySectionDao getCDSurveySectionDao() {
        return cDSurveySectionDao;
    }

    public CDSurveyStatusDao getCDSurveyStatusDao() {
        return cDSurveyStatusDao;
    }

    public CDTagDao getCDTagDao() {
        return cDTagDao;
    }

    public CDTrackingDao getCDTrackingDao() {
        return cDTrackingDao;
    }

    public CDWordcloudAnswerDao getCDWordcloudAnswerDao() {
        return cDWordcloudAnswerDao;
    }

    public CDWordcloudQuestionDao getCDWordcloudQuestionDao() {
        return cDWordcloudQuestionDao;
    }

    /**
     * Last CD-style getter. Its DAO is registered for FeedbackAns.
     */
    public FeedbackAnsDao getFeedbackAnsDao() {
        return feedbackAnsDao;
    }

    /**
     * The getters from here down are alternate names. Each returns the same DAO field as the
     * CD-prefixed getter with the matching stem, so objects loaded through either share one cache,
     * and clear() affects both.
     */
    public CDAttachmentDao getAttachmentDao() {
        return cDAttachmentDao;
    }

    public CDBoothDao getBoothDao() {
        return cDBoothDao;
    }

    /**
     * Returns cDChatMessageDao, identical to getCDChatMessageDao().
     */
    public CDChatMessageDao getChatMessageDao() {
        return cDChatMessageDao;
    }

    /**
     * Returns cDContentDao, the DAO registered for ProfileRecord3, identical to getCDContentDao().
     */
    public CDContentDao getContentDao() {
        return cDContentDao;
    }

    public CDDayDao getDayDao() {
        return cDDayDao;
    }

    /**
     * The three delegate-related aliases that follow return the same three DAOs as their
     * CD-prefixed getters, registered for TextRecord, LabelRecord and StatusRecord.
     */
    public CDDelegateDao getDelegateDao() {
        return cDDelegateDao;
    }

    public CDDelegateFieldDao getDelegateFieldDao() {
        return cDDelegateFieldDao;
    }

    public CDDelegateFieldTextDao getDelegateFieldTextDao() {
        return cDDelegateFieldTextDao;
    }

    /**
     * Returns the DAO registered for CDExhibitorCategory, the same object
     * getCDExhibitorCategoryDao() returns.
     */
    public CDExhibitorCategoryDao getExhibitorCategoryDao() {
        return cDExhibitorCategoryDao;
    }

    public CDExhibitorDao getExhibitorDao() {
        return cDExhibitorDao;
    }

    public CDExhibitorProductDao getExhibitorProductDao() {
        return cDExhibitorProductDao;
    }

    /**
     * Named after the FlaggedRecord entity rather than the field, but it returns cDReadStatusDao,
     * the DAO registered for FlaggedRecord. It is the same object getCDReadStatusDao() returns.
     */
    public CDReadStatusDao getFlaggedRecordDao() {
        return cDReadStatusDao;
    }

    public CDFloorplanDao getFloorplanDao() {
        return cDFloorplanDao;
    }

    /**
     * Returns cDBmInterestDao, registered for RecordEleven, the same object as
     * getCDBmInterestDao().
     */
    public CDBmInterestDao getInterestDao() {
        return cDBmInterestDao;
    }

    public CDBmInterestGroupDao getInterestGroupDao() {
        return cDBmInterestGroupDao;
    }

    /**
     * Returns cDBmMeetingDao, registered for RecordTwentyOne, the same object as
     * getCDBmMeetingDao().
     */
    public CDBmMeetingDao getMeetingDao() {
        return cDBmMeetingDao;
    }

    public CDModuleDao getModuleDao() {
        return cDModuleDao;
    }

    /**
     * Returns cDProjectDao, registered for OrderRecord, the same object as getCDProjectDao().
     */
    public CDProjectDao getProjectDao() {
        return cDProjectDao;
    }

    public CDProjectFolderDao getProjectFolderDao() {
        return cDProjectFolderDao;
    }

    /**
     * Returns cDQuizDao, registered for LargeRecord, the same object as getCDQuizDao().
     */
    public CDQuizDao getQuizDao() {
        return cDQuizDao;
    }

    /**
     * Returns cDScheduleDao, registered for DetailRecord2, the same object as getCDScheduleDao().
     */
    public CDScheduleDao getScheduleDao() {
        return cDScheduleDao;
    }

    /**
     * Returns cDSurveyDao, registered for ProfileRecord2, the same object as getCDSurveyDao().
     */
    public CDSurveyDao getSurveyDao() {
        return cDSurveyDao;
    }
}
