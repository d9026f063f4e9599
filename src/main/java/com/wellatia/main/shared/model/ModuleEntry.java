/*
 * Builds a display entry for one module target by loading the row of the given type and id within
 * the current AppState.instanceId and taking its title and subtitle. createFor picks the DAO from
 * the type string and stores the loaded row on the matching private field. When no usable title
 * results, it falls back to a module title found through getModuleName and the list index.
 * getModuleName maps type strings to module name keys and returns an empty string for types it
 * does not know.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDExhibitorDao;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.greendao.Catalog;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.TimeUtil;

public class ModuleEntry {

    /**
     * createFor fills only the field that matches the entry's type and leaves the rest null;
     * personnel and profile lookups fill none of them.
     */
    private ProfileRecord2 survey;

    private Room floorplan;

    private Catalog page;

    private LargeRecord quiz;

    private OrderRecord project;

    private CDRoom room;

    private ProfileRecord3 slides;

    private CDExhibitor exhibitor;

    private DetailRecord2 schedule;

    /**
     * Type string passed to createFor, which also drives the fallback title lookup.
     */
    public String type = "";

    /**
     * Target row id as passed to createFor, kept even when no row matched.
     */
    public long id = 0;

    /**
     * Stays 0 except for page, personnel and profile entries, where createFor copies the row's
     * module id.
     */
    public int number = 0;

    public String title = "";

    public String subtitle = "";

    /**
     * createFor never sets this; it stays false unless a caller changes it.
     */
    public boolean highlighted = false;

    /**
     * Defaults to -1; createFor does not assign it.
     */
    public int sortOrder = -1;

    public void setExhibitor(CDExhibitor exhibitor) {
        this.exhibitor = exhibitor;
    }

    public void setSchedule(DetailRecord2 schedule) {
        this.schedule = schedule;
    }

    public void setSurvey(ProfileRecord2 survey) {
        this.survey = survey;
    }

    public void setFloorplan(Room floorplan) {
        this.floorplan = floorplan;
    }

    public void setQuiz(LargeRecord quiz) {
        this.quiz = quiz;
    }

    public void setPage(Catalog page) {
        this.page = page;
    }

    public void setProject(OrderRecord project) {
        this.project = project;
    }

    public void setRoom(CDRoom room) {
        this.room = room;
    }

    public void setSlides(ProfileRecord3 slides) {
        this.slides = slides;
    }

    /**
     * Builds an entry for the row with id targetId of the kind named by moduleType; index is used
     * only when no title was found, to pick an indexed module title. Every lookup also filters on
     * AppState.instanceId, so a row with the same id under another instance yields null and leaves
     * title and subtitle empty. Types with no case below, such as "weblink" or "poll", skip the
     * lookup and go straight to the fallback title. A null moduleType makes the String switch
     * throw a NullPointerException.
     */
    public static ModuleEntry createFor(String moduleType, long targetId, int index) {
        String title = "";
        String subtitle = "";

        // type and id are recorded before the lookup, so the caller gets them back even on a miss.
        ModuleEntry entry = new ModuleEntry();
        entry.type = moduleType;
        entry.id = targetId;
        entry.number = 0;

        // Some type aliases share one lookup: room, discussion and canvas all read CDRoom rows,
        // slides and slide read content rows, and personnel and profile read personnel rows.
        switch (moduleType) {

            case "exhibitor":
                // Only this query adds limit(1) before unique(), which caps the fetch at one row.
                CDExhibitor exhibitor = DatabaseHelper.daoSession.getCDExhibitorDao().queryBuilder()
                        .where(
                                CDExhibitorDao.Properties.Id.eq(targetId),
                                CDExhibitorDao.Properties.InstanceId.eq(AppState.instanceId))
                        .limit(1).unique();
                if (exhibitor != null) {
                    entry.setExhibitor(exhibitor);
                    title = exhibitor.getName();
                    // The exhibitor description goes through AppUtils.formatDisplayText before it
                    // becomes the subtitle; the other types use their description as stored.
                    subtitle = AppUtils.formatDisplayText(exhibitor.getDescription());
                }
                break;

            case "schedule":
                DetailRecord2 schedule = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                        .where(
                                CDScheduleDao.Properties.ID.eq(targetId),
                                CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId))
                        .unique();
                if (schedule != null) {
                    entry.setSchedule(schedule);
                    subtitle = schedule.getSubtitle();
                    // When start and end format to the same text, ignoring case, only the start
                    // time is shown; otherwise both appear joined by " to ". For example, times
                    // that format as A and B give "A to B".
                    String timeString =
                            (TimeUtil.formatHourMinute(
                                    schedule.getStartTime()).equalsIgnoreCase(TimeUtil.formatHourMinute(schedule.getEndTime()))) ?
                                    TimeUtil.formatHourMinute(schedule.getStartTime()) :
                                    TimeUtil.formatHourMinute(schedule.getStartTime()) +
                                            " to " + TimeUtil.formatHourMinute(schedule.getEndTime());
                    // The time line comes first and the schedule title follows after a newline, so
                    // a found schedule always has a non-empty title and never reaches the
                    // fallback.
                    title = timeString + "\n" + schedule.getTitle();
                }
                break;

            case "survey":
                ProfileRecord2 survey = DatabaseHelper.daoSession.getCDSurveyDao().queryBuilder()
                        .where(
                                CDSurveyDao.Properties.Id.eq(targetId),
                                CDSurveyDao.Properties.InstanceId.eq(AppState.instanceId))
                        .unique();
                if (survey != null) {
                    entry.setSurvey(survey);
                    title = survey.getSurveyName();
                    subtitle = survey.getDescription();
                }
                break;

            case "quiz":
                LargeRecord quiz = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder()
                        .where(
                                CDQuizDao.Properties.Id.eq(targetId),
                                CDQuizDao.Properties.InstanceId.eq(AppState.instanceId))
                        .unique();
                if (quiz != null) {
                    entry.setQuiz(quiz);
                    title = quiz.getTitle();
                    subtitle = quiz.getDescription();
                }
                break;

            case "page":
                Catalog page = DatabaseHelper.daoSession.getCDInfoPageDao().queryBuilder()
                        .where(
                                CDInfoPageDao.Properties.Id.eq(targetId),
                                CDInfoPageDao.Properties.InstanceId.eq(AppState.instanceId))
                        .unique();
                if (page != null) {
                    entry.setPage(page);
                    title = page.getPagetitle();
                    subtitle = page.getPagesubtitle();
                    // Page entries also carry the page's module id in number.
                    entry.number = page.getModuleid();
                }
                break;

            case "project":
                OrderRecord project = DatabaseHelper.daoSession.getCDProjectDao().queryBuilder()
                        .where(
                                CDProjectDao.Properties.Id.eq(targetId),
                                CDProjectDao.Properties.InstanceId.eq(AppState.instanceId))
                        .unique();
                if (project != null) {
                    entry.setProject(project);
                    title = project.getName();
                    subtitle = project.getDescription();
                }
                break;

            case "room":
            case "discussion":
            case "canvas":
                CDRoom room = DatabaseHelper.daoSession.getCDRoomDao().queryBuilder()
                        .where(
                                CDRoomDao.Properties.Id.eq(targetId),
                                CDRoomDao.Properties.InstanceId.eq(AppState.instanceId))
                        .unique();
                if (room != null) {
                    entry.setRoom(room);
                    title = room.getRoomname();
                    subtitle = room.getRoomdescription();
                }
                break;

            case "slides":
            case "slide":
                ProfileRecord3 slides = DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                        .where(
                                CDContentDao.Properties.Id.eq(targetId),
                                CDContentDao.Properties.InstanceId.eq(AppState.instanceId))
                        .unique();
                // Slides set only a title, so the subtitle stays empty.
                if (slides != null) {
                    entry.setSlides(slides);
                    title = slides.getTitle();
                }
                break;

            case "floorplan":
                Room floorplan = DatabaseHelper.daoSession.getCDFloorplanDao().queryBuilder()
                        .where(
                                CDFloorplanDao.Properties.Id.eq(targetId),
                                CDFloorplanDao.Properties.InstanceId.eq(AppState.instanceId))
                        .unique();
                if (floorplan != null) {
                    entry.setFloorplan(floorplan);
                    title = floorplan.getName();
                    subtitle = floorplan.getDescription();
                }
                break;

            case "personnel":
            case "profile":
                ExtendedRecord attendee = DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder()
                        .where(
                                CDPersonnelDao.Properties.personnelId.eq(targetId),
                                CDPersonnelDao.Properties.instanceId.eq(AppState.instanceId))
                        .unique();
                if (attendee != null) {
                    // First and last name are joined by a space and trimmed, so an empty last name
                    // leaves no trailing space, and two empty names give an empty title, which
                    // triggers the fallback.
                    title = (attendee.getName() + " " + attendee.getLastName()).trim();
                    subtitle = attendee.getDepartment();
                    entry.number = attendee.getModuleId();
                }
                break;

        }

        // Both are assigned before the check, so the subtitle keeps whatever the row gave even
        // when the fallback replaces the title.
        entry.title = title;
        entry.subtitle = subtitle;

        // some entries have no data, so fall back to the module title
        if (title == null || title.equals("")) {

           // getModuleName has no mapping for room, slides or slide, so those types pass an empty
           // string here.
           String current = ModuleUtils.getIndexedModuleTitle(getModuleName(moduleType), index);
           // When no indexed title exists, the result is empty and the generic title for the type
           // is used instead.
           entry.title = (current.isEmpty() ? ModuleUtils.getModuleTitle(moduleType) : current);

        }

        return entry;
    }


    /**
     * Maps a module type string to its module name key. The switch covers more types than
     * createFor looks up, such as weblink, poll and chat, and returns an empty string for any
     * other string, including "room" and "slides".
     */
    public static String getModuleName(String type) {
        switch (type) {
            case "page":        return "ipad_module_introduction";
            case "project":     return "ipad_module_project";
            case "quiz":        return "ipad_module_quiz";
            case "survey":      return "ipad_module_survey";
            case "exhibitor":   return "ipad_module_exhibitor";
            case "schedule":    return "ipad_module_agenda";
            case "weblink":     return "ipad_module_weblink";
            case "personnel":   return "ipad_module_personnel";
            case "profile":     return "ipad_module_profile";
            case "floorplan":   return "ipad_module_floorplan";
            case "canvas":      return "ipad_module_canvas";
            case "discussion":  return "ipad_module_discussion";
            case "qrcode":      return "ipad_module_checkin";
            case "poll":        return "ipad_module_poll";
            case "bookmark":    return "ipad_module_bookmark";
            case "delegate":    return "ipad_module_delegate";
            case "chat":        return "ipad_module_chat";
            case "notetaking":  return "ipad_module_notetaking";
            case "wordcloud":   return "ipad_module_wordcloud";
            case "attendee":    return "ipad_module_attendee";
            case "mission":     return "ipad_module_mission";
            case "businessmatching": return "ipad_module_businessmatching";
            case "interactive": return "ipad_module_interactive";
            default:            return "";
        }
    }

}
