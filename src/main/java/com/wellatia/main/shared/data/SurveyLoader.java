package com.wellatia.main.shared.data;

import a.b.i;

import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveySectionDao;
import com.wellatia.main.greendao.CDSurveyStatusDao;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.greendao.OrderDetail;
import com.wellatia.main.greendao.CustomerAddress;
import com.wellatia.main.shared.model.QuestionGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SurveyLoader {

    public static SurveyLoader instance;

    public static synchronized SurveyLoader getInstance() {
        if (instance == null)
            instance = new SurveyLoader();
        return instance;
    }

    public i<ProfileRecord2> loadSurvey(int surveyId) {

    return i.a(()-> {
        ProfileRecord2 survey = new ProfileRecord2();
        try {
            QueryBuilder<ProfileRecord2> qb =  DatabaseHelper.session.getCDSurveyDao().f();
            qb.where(CDSurveyDao.Properties.Id.a(surveyId), CDSurveyDao.Properties.InstanceId.a(AppState.instanceId));

            survey = qb.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return survey;
    });
    }

    public i<Boolean> hasSurveyStatus(int surveyId) {
        return i.a(()-> {
            boolean hasStatus = false;
            try {
                QueryBuilder<?> qb = DatabaseHelper.session.getCDSurveyStatusDao().f();
                qb.where(CDSurveyStatusDao.Properties.InstanceId.a(AppState.instanceId), CDSurveyStatusDao.Properties.SurveyId.a(surveyId));
                hasStatus = qb.f() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return hasStatus;
        });
    }

    public i<List<QuestionGroup>> loadSurveySections(int surveyId) {
      return i.a(()-> {
          List<QuestionGroup> sqOrdered = new ArrayList<QuestionGroup>();

          try {
              QueryBuilder<CustomerAddress> fh = DatabaseHelper.session.getCDSurveySectionDao().f();
              fh.where(CDSurveySectionDao.Properties.SurveyId.a(surveyId),
                      CDSurveySectionDao.Properties.InstanceId.a(AppState.instanceId));
              fh.a(CDSurveySectionDao.Properties.SortOrder);
              List<CustomerAddress> sections = fh.d();

              for (CustomerAddress section : sections) {
                  QueryBuilder<OrderDetail> cfh = DatabaseHelper.session.getCDSurveyItemDao().f();
                  cfh.where(CDSurveyItemDao.Properties.SectionId.a(section.getStartHour()),
                          CDSurveyItemDao.Properties.InstanceId.a(AppState.instanceId));
                  cfh.a(CDSurveyItemDao.Properties.SortOrder);
                  List<OrderDetail> questions = cfh.d();

                  sqOrdered.add(new QuestionGroup(section, questions));
              }
          } catch (Exception e) {
              e.printStackTrace();
          }
          return sqOrdered;
      });
    }
}
