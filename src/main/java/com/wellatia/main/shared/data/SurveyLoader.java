/*
 * Reads surveys, their submission status, and their sections with questions from the greenDAO
 * session, with every query limited to AppState.instanceId. Each load method returns a Single
 * built with fromCallable, so its query runs only at subscription. The get and is methods at the
 * end only delegate. Failures are printed and replaced by a default result, except that a missing
 * survey is reported as an error.
 */
package com.wellatia.main.shared.data;

import io.reactivex.Single;

import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveySectionDao;
import com.wellatia.main.greendao.CDSurveyStatusDao;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.CustomerAddress;
import com.wellatia.main.shared.model.QuestionGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.greenrobot.greendao.query.QueryBuilder;

public class SurveyLoader {

    public static SurveyLoader instance;

    public static synchronized SurveyLoader getInstance() {
        if (instance == null)
            instance = new SurveyLoader();
        return instance;
    }

    /**
     * Emits the survey with this id, or fails with NoSuchElementException when none matches,
     * because unique() returns null when there are no rows. If the query itself throws (greenDAO's
     * unique() also throws when more than one row matches), the blank ProfileRecord2 created first
     * is emitted instead.
     */
    public Single<ProfileRecord2> loadSurvey(int surveyId) {

    return Single.fromCallable(()-> {
        ProfileRecord2 survey = new ProfileRecord2();
        try {
            QueryBuilder<ProfileRecord2> qb =  DatabaseHelper.daoSession.getCDSurveyDao().queryBuilder();
            qb.where(CDSurveyDao.Properties.Id.eq(surveyId), CDSurveyDao.Properties.InstanceId.eq(AppState.instanceId));

            survey = qb.unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (survey == null)
            throw new NoSuchElementException("Survey not found: " + surveyId);
        return survey;
    });
    }

    /**
     * Emits true when at least one status row exists for the survey. A failed count emits false.
     */
    public Single<Boolean> hasSurveyStatus(int surveyId) {
        return Single.fromCallable(()-> {
            boolean hasStatus = false;
            try {
                QueryBuilder<?> qb = DatabaseHelper.daoSession.getCDSurveyStatusDao().queryBuilder();
                qb.where(CDSurveyStatusDao.Properties.InstanceId.eq(AppState.instanceId), CDSurveyStatusDao.Properties.SurveyId.eq(surveyId));
                hasStatus = qb.count() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return hasStatus;
        });
    }

    /**
     * Emits one QuestionGroup per section in section SortOrder, each holding its items in item
     * SortOrder. A section with no items still gets a group with an empty list. Items are joined
     * on getSectionid, not on the section's row id. A failure returns the groups built before it.
     */
    public Single<List<QuestionGroup>> loadSurveySections(int surveyId) {
      return Single.fromCallable(()-> {
          List<QuestionGroup> sqOrdered = new ArrayList<QuestionGroup>();

          try {
              QueryBuilder<CustomerAddress> fh = DatabaseHelper.daoSession.getCDSurveySectionDao().queryBuilder();
              fh.where(CDSurveySectionDao.Properties.SurveyId.eq(surveyId),
                      CDSurveySectionDao.Properties.InstanceId.eq(AppState.instanceId));
              fh.orderAsc(CDSurveySectionDao.Properties.SortOrder);
              List<CustomerAddress> sections = fh.list();

              for (CustomerAddress section : sections) {
                  QueryBuilder<CDSurveyItem> cfh = DatabaseHelper.daoSession.getCDSurveyItemDao().queryBuilder();
                  cfh.where(CDSurveyItemDao.Properties.SectionId.eq(section.getSectionid()),
                          CDSurveyItemDao.Properties.InstanceId.eq(AppState.instanceId));
                  cfh.orderAsc(CDSurveyItemDao.Properties.SortOrder);
                  List<CDSurveyItem> questions = cfh.list();

                  sqOrdered.add(new QuestionGroup(section, questions));
              }
          } catch (Exception e) {
              e.printStackTrace();
          }
          return sqOrdered;
      });
    }

    public Single<ProfileRecord2> getSurvey(int surveyId) {
        return loadSurvey(surveyId);
    }

    public Single<Boolean> isSubmitted(int surveyId) {
        return hasSurveyStatus(surveyId);
    }

    public Single<List<QuestionGroup>> getQuestionGroups(int surveyId) {
        return loadSurveySections(surveyId);
    }
}
