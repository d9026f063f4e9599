/*
 * Turns module rows and redirect records stored in the local greenDAO database into screens. It
 * looks up activated modules of the current instance, builds the list fragment for a module's
 * setting name, and turns a redirect type, an object id and an optional JSON extras string into an
 * Intent for an activity. It also sets a module's icon in an ImageView. createRedirectIntent,
 * createModuleIntent and createIntentFromId all lead into createIntent, and several of its
 * social-media branches call it again with type "weblink". Every lookup reads
 * DatabaseHelper.daoSession and AppState.instanceId directly, so both must be set before any
 * method here runs.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.event.activity.EventAnnouncementActivity;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDModuleIconDao;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.Catalog;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.DetailedRecord;
import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.greendao.SummaryRecord;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.activity.RedirectionActivity;
import com.wellatia.main.shared.dialog.NoContentDialogActivity;
import com.wellatia.main.shared.model.ModuleEntry;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.FullWebViewFragment;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.agenda.list.AgendaActivity;
import com.wellatia.main.v7_mvp.agenda.list.AgendaListFragment;
import com.wellatia.main.v7_mvp.attendee.list.AttendeeListFragment;
import com.wellatia.main.v7_mvp.bookmark.BookmarkFragment;
import com.wellatia.main.v7_mvp.business_matching.history.BmHistoryFragment;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsActivity;
import com.wellatia.main.v7_mvp.canvas.single_canvas.SingleCanvasActivity;
import com.wellatia.main.v7_mvp.chat.ChatRedirectActivity;
import com.wellatia.main.v7_mvp.chat.room_list.ChatRoomListFragment;
import com.wellatia.main.v7_mvp.checkin.CheckInMainFragment;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.documents.folder_list.v7FolderListFragment;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListActivity;
import com.wellatia.main.v7_mvp.exhibitor.tab.v7ExhibitorTabFragment;
import com.wellatia.main.v7_mvp.feedback.FeedbackListFragment;
import com.wellatia.main.v7_mvp.floorplan.floorplanList.FloorplanFragmentActivity;
import com.wellatia.main.v7_mvp.floorplan.floorplanList.FloorplanListFragment;
import com.wellatia.main.v7_mvp.floorplan.floorplanView.FloorplanViewActivity;
import com.wellatia.main.v7_mvp.gamification.list.GamificationListFragment;
import com.wellatia.main.v7_mvp.home.HomeActivity;
import com.wellatia.main.v7_mvp.home.HomeFragment;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentActivity;
import com.wellatia.main.v7_mvp.infopage.list.ArticlesActivity;
import com.wellatia.main.v7_mvp.infopage.list.ArticlesFragment;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.main.v7_mvp.note_taking.notes_list.v7NoteMainFragment;
import com.wellatia.main.v7_mvp.notification.inside_event.NotificationActivity;
import com.wellatia.main.v7_mvp.personnel.list.V7PersonnelListFragment;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.main.v7_mvp.poll.list_poll.PollListFragment;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.main.v7_mvp.projector.ProjectorListActivity;
import com.wellatia.main.v7_mvp.projector.ProjectorListFragment;
import com.wellatia.main.v7_mvp.wordcloud.WordCloudListFragment;
import com.wellatia.main.view.delegate.DelegateFragment;
import com.wellatia.main.view.feedback.FeedbackQuestionActivity;
import com.wellatia.main.view.feedback.FeedbackTwoPanelListActivity;
import com.wellatia.main.view.project.ProjectContentActivity;
import com.wellatia.main.view.project.ProjectFolderFragmentActivity;
import com.wellatia.main.view.quiz.QuizFragmentActivity;
import com.wellatia.main.view.quiz.QuizListFragment;
import com.wellatia.main.view.quiz.StartQuizActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleUtils {

    /**
     * Room type strings sent as the "roomType" extra and passed to ProjectorListFragment. They are
     * public and not final, so reassigning one changes every fragment and intent built afterwards.
     */
    public static String messageRoomType = "message";
    public static String canvasRoomType = "canvas";
    public static String interactiveRoomType = "interactive";

    /**
     * Returns the activated module of the current instance with this setting name, or null when
     * there is none. greenDAO's unique() throws when more than one row matches, so this relies on
     * at most one activated row per setting name.
     */
    public static DetailRecord findModule(String moduleName) {
        return DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                        CDModuleDao.Properties.activated.eq(1),
                        CDModuleDao.Properties.settingname.eq(moduleName))
                .unique();
    }

    /**
     * Activated modules of the current instance, sorted by displayorder ascending, which callers
     * can use as menu order.
     */
    public static ArrayList<DetailRecord> getModules() {
        ArrayList<DetailRecord> modules = (ArrayList<DetailRecord>) DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                        CDModuleDao.Properties.activated.eq(1))
                .orderAsc(CDModuleDao.Properties.displayorder).list();

        // Gives callers an empty list instead of null, so they can iterate the result without a
        // check.
        if (modules == null) return new ArrayList<>();

        return modules;
    }

    /**
     * Resolves a module's display title. The home page name skips the database and uses the
     * localized title_home string. moduleId 0 uses findModule, which matches on the setting name
     * alone. A nonzero id must also match the row id: for example ("ipad_module_project", 12)
     * returns row 12's formatted name, and returns "" when row 12 is deactivated or has another
     * setting name.
     */
    public static String getIndexedModuleTitle(String moduleName, int moduleId) {

        DetailRecord module;

        // moduleName must not be null, because equals is called on it.
        if (moduleName.equals("ipad_module_homepage")) {
            return AppUtils.formatTitle(ServiceLocator.getAppContext().getString(R.string.title_home));
        }

        if (moduleId == 0) {
            module = findModule(moduleName);
        } else {
            // limit(1) means unique() sees at most one row here, unlike findModule.
            module = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                            CDModuleDao.Properties.settingname.eq(moduleName),
                            CDModuleDao.Properties.activated.eq(1),
                            CDModuleDao.Properties.id.eq(moduleId))
                    .limit(1).unique();
        }

        // A missing module gives an empty string rather than null, so the result can be used
        // directly as a title.
        return (module == null) ? "" : AppUtils.formatTitle(module.getModulename());
    }

    /**
     * Same as getIndexedModuleTitle with moduleId 0: the unique activated module with this setting
     * name.
     */
    public static String getModuleTitle(String moduleName) {
        return getIndexedModuleTitle(moduleName, 0);
    }

    /**
     * Builds the content fragment for a module row by switching on its setting name. Profile,
     * leaderboard and any setting name not listed leave the fragment null, so callers must handle
     * a null return. The row id is narrowed to int for the factories that scope their content to
     * one module: introduction, personnel and project.
     */
    public static Fragment createModuleFragment(DetailRecord module) {

        Fragment fragment = null;
        int moduleId = (int)module.getId().longValue();

        // Switching on a null setting name throws a NullPointerException.
        switch (module.getSettingname()) {
            case "ipad_module_profile":
                break;
            case "ipad_module_agenda":
                fragment = AgendaListFragment.newInstance();
                break;
            case "ipad_module_floorplan":
                fragment = FloorplanListFragment.newInstance();
                break;
            case "ipad_module_homepage":
                fragment = HomeFragment.newInstance();
                break;
            case "ipad_module_survey":
                fragment = FeedbackListFragment.newInstance();
                break;
            case "ipad_module_quiz":
                fragment = QuizListFragment.newInstance();
                break;
            case "ipad_module_introduction":
                fragment = ArticlesFragment.newInstanceForModule(moduleId);
                break;
            case "ipad_module_personnel":
                fragment = V7PersonnelListFragment.newInstanceForModule(moduleId);
                break;
            case "ipad_module_exhibitor":
                fragment = v7ExhibitorTabFragment.newInstance();
                break;
            case "ipad_module_checkin":
                fragment = CheckInMainFragment.newInstance();
                break;
            case "ipad_module_bookmark":
                fragment = BookmarkFragment.newInstance();
                break;
            case "ipad_module_leaderboard":
                break;
            // Discussion, canvas and interactive modules share one list fragment, told apart only
            // by the room type string.
            case "ipad_module_discussion":
                fragment = ProjectorListFragment.newInstance(messageRoomType);
                break;
            case "ipad_module_canvas":
                fragment = ProjectorListFragment.newInstance(canvasRoomType);
                break;
            // The refresh module shows the same home fragment as the homepage module.
            case "ipad_module_refresh":
                fragment = HomeFragment.newInstance();
                break;
            case "ipad_module_project":
                fragment = v7FolderListFragment.newInstanceForModule(moduleId);
                break;
            case "ipad_module_wordcloud":
                fragment = WordCloudListFragment.newInstance();
                break;
            // The URL comes from the module's options JSON: options {"url":"abc"} give url "abc".
            // The contains("url") test skips parsing options that lack that text. A parse failure
            // is printed and leaves url empty, so the web fragment is still created, with an empty
            // URL.
            case "ipad_module_weblink":
                String url = "";
                if(module.getOptions().contains("url")){
                    try {
                        JSONObject object = new JSONObject(module.getOptions().trim());
                        if (object.get("url")!=null)url = object.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fragment = FullWebViewFragment.newInstance(url, module.getModulename(), module.getId());
                break;
            case "ipad_module_mission":
                fragment = GamificationListFragment.newInstance();
                break;
            case "ipad_module_interactive":
                fragment = ProjectorListFragment.newInstance(interactiveRoomType);
                break;
            case "ipad_module_poll":
                fragment = PollListFragment.newInstance();
                break;
            case "ipad_module_chat":
                fragment = ChatRoomListFragment.newInstance();
                break;
            case "ipad_module_notetaking":
                fragment = v7NoteMainFragment.newInstance();
                break;
            case "ipad_module_delegate":
                fragment = DelegateFragment.newInstance();
                break;
            case "ipad_module_attendee":
                fragment = AttendeeListFragment.newInstance();
                break;
            case "ipad_module_businessmatching":
                fragment = BmHistoryFragment.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * Turns a stored redirect record into an Intent. Announcements open the announcement screen.
     * Any other non-empty redirect type goes to createIntent with the clamped object id, the
     * params (or "{}") and the record's own instance id. Any exception, including one from a null
     * getter, is caught, printed, sent to Crashlytics when crash reporting is enabled, and gives
     * null. An empty redirect type also gives null.
     */
    public static Intent createRedirectIntent(DetailedRecord Return){
        try{
            if(Return.getRedirectType().equals("announcement")) {
                // An empty message falls back to the title, so the announcement screen shows some
                // text.
                String message = Return.getMessage().isEmpty() ? Return.getTitle(): Return.getMessage();

                return createAnnouncementIntent(message);

            }else {
                if (!Return.getRedirectType().isEmpty()) {
                    // Object ids that are not positive become 0, which most createIntent branches
                    // read as "open the list". For example, -5 becomes 0 and 42 stays 42.
                    long link = Return.getObjectid().intValue() > 0 ? Return.getObjectid().intValue(): 0L;
                    // matches("") is true only for the empty string, so both null and "" become
                    // "{}".
                    String additional = (Return.getParams() == null || Return.getParams().matches("")) ? "{}": Return.getParams();
                    return createIntent(Return.getRedirectType(), link, additional, Return.getInstanceId().toString());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // Crashlytics logging is gated on the build flag, so builds without crash reporting
            // only print the stack trace.
            if(BuildFlags.ENABLE_CRASH_REPORTING)Crashlytics.logException(e);
        }
        return null;
    }

    /**
     * The text travels as the "message" extra, and the intent is built on the application context.
     */
    public static Intent createAnnouncementIntent(String message){
        Intent intent=new Intent(AppState.appContext , EventAnnouncementActivity.class);
        intent.putExtra("message",message);
        return intent;
    }

    /**
     * Builds the intent for the current instance with no extras. createIntent turns "" into "{}".
     */
    public static Intent createModuleIntent(String specifier, int rid){

        return createIntent(specifier, rid, "", AppState.instanceId);

    }

    /**
     * Same as createModuleIntent but takes a boxed id; a null id throws a NullPointerException
     * when it is unboxed.
     */
    public static Intent createIntentFromId(String type, Long id, String additionalInfo){
        return createIntent(type, id.longValue(), additionalInfo, AppState.instanceId);
    }

    /**
     * Central dispatcher from a redirect type and object id to an Intent. For most types, id 0
     * opens the list or module screen and a nonzero id opens that item. Where a DAO lookup is
     * made, a missing row in the current instance leads to NoContentDialogActivity. Unknown types,
     * JSON errors and branches that find nothing return null. Lookups always use
     * AppState.instanceId; the instanceId parameter is only passed on when recursing into the
     * weblink branch.
     */
    public static Intent createIntent(String type, long id, String additionalInfo, String instanceId){

        try {

            // additionalInfo must not be null: matches() on null throws a NullPointerException,
            // which the JSONException handler below does not catch. An empty string becomes "{}".
            additionalInfo = additionalInfo.matches("") ? "{}" : additionalInfo;

            int objectId;
            JSONObject jsonObject = new JSONObject();

            // Only text containing both braces is parsed. Anything else, such as a bare URL, keeps
            // the empty jsonObject and objectId 0. For example, {"moduleid":7} gives objectId 7,
            // which the page, project, personnel and profile branches pass as "moduleId".
            if (additionalInfo.contains("{") && additionalInfo.contains("}")) {
                jsonObject = new JSONObject(additionalInfo);
                objectId = jsonObject.has("moduleid") ? jsonObject.getInt("moduleid") : 0;
            } else {
                objectId = 0;
            }

            // Reloads the saved endpoint selection from preferences and applies it on every call,
            // before the type is checked. Even an unknown type resets ApiEndpoints to the stored
            // choice.
            ApiEndpoints.selection = AppUtils.getPreferences().getString("selection", ApiEndpoints.getDefaultSelection());
            ApiEndpoints.applySelection(ApiEndpoints.selection);

            if (type == null || "".equals(additionalInfo)) return null;

            if(type.equals("schedule")){

                // With id 0 the agenda list opens, without a database lookup.
                if (id == 0) {
                    return new Intent(AppState.appContext , AgendaActivity.class);
                }

                // The row is matched on its ID column, but the intent carries the row's
                // getScheduleId(), which is a separate field.
                DetailRecord2 schedule = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                        .where(CDScheduleDao.Properties.ID.eq(id),
                                CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId))
                        .unique();

                if (schedule != null) {
                    Intent intent = new Intent(AppState.appContext, AgendaDetailsActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("scheduleid", (schedule.getScheduleId()).intValue());
                    return intent;
                } else {
                    // A schedule that is not in the current instance shows the no-content dialog
                    // instead of an empty detail screen.
                    return new Intent(AppState.appContext , NoContentDialogActivity.class);
                }

            }else if(type.equals("discussion")){

                // id 0 opens the message room list, titled with the discussion module's title.
                if (id == 0) {

                    Intent intent = new Intent(AppState.appContext, ProjectorListActivity.class);
                    intent.putExtra("roomType", messageRoomType );
                    intent.putExtra("title", getModuleTitle("ipad_module_discussion") );

                    return intent;

                } else {

                    // Accepts rooms of type 1 or 3 in the current instance. The "room" branch
                    // below treats these same two values as message rooms.
                    CDRoom room = DatabaseHelper.daoSession.getCDRoomDao().queryBuilder()
                            .where(CDRoomDao.Properties.Id.eq(id),
                                    DatabaseHelper.daoSession.getCDRoomDao().queryBuilder()
                                            .or(CDRoomDao.Properties.RoomType.eq(1), CDRoomDao.Properties.RoomType.eq(3)),
                                    CDRoomDao.Properties.InstanceId.eq(AppState.instanceId))
                            .unique();

                    // When the extras carry both messageid and parentid, the room opens even if no
                    // row was found, with an empty name. Only parentid, narrowed to int, is
                    // forwarded; messageid only serves as a presence test.
                    if (jsonObject.has("messageid") && jsonObject.has("parentid")) {

                        Intent intent = new Intent(AppState.appContext, RoomActivity.class);
                        intent.putExtra("roomType", messageRoomType);
                        intent.putExtra("roomid", (int) id);
                        intent.putExtra("name", room != null ? room.getRoomname() : "");
                        intent.putExtra("parentid", (int) jsonObject.getLong("parentid"));
                        return intent;

                    } else {

                        // Without message ids, a room must exist, or the no-content dialog is
                        // shown.
                        if (room != null) {
                            Intent intent = new Intent(AppState.appContext, RoomActivity.class);
                            intent.putExtra("roomType", messageRoomType);
                            intent.putExtra("roomid", (int) id);
                            intent.putExtra("name", room.getRoomname());
                            return intent;
                        } else {
                            return new Intent(AppState.appContext, NoContentDialogActivity.class);
                        }
                    }
                }
            }else if(type.equals("canvas")){

                // The default result is the canvas room list, carrying the canvas module title and
                // the room id. The branches below may replace it.
                Intent intent = new Intent(AppState.appContext , ProjectorListActivity.class);
                intent.putExtra("roomType", canvasRoomType );
                intent.putExtra("title", getModuleTitle("ipad_module_canvas") );
                intent.putExtra("roomId", (int) id);

                // This room row decides which canvas intent is built below. Null sends extras with
                // ids to the plain canvas intent, and leaves "{}" extras on the list intent.
                CDRoom room = DatabaseHelper.daoSession.getCDRoomDao().queryBuilder()
                        .where(CDRoomDao.Properties.Id.eq(id),
                                DatabaseHelper.daoSession.getCDRoomDao().queryBuilder()
                                        .or(CDRoomDao.Properties.RoomType.notEq(1), CDRoomDao.Properties.RoomType.notEq(3)),
                                CDRoomDao.Properties.InstanceId.eq(AppState.instanceId))
                        .unique();

                // Any extras other than exactly "{}" take this path, including {"moduleid":3}. In
                // that case both ids below default to -1.
                if(!additionalInfo.matches("\\{\\}")){

                    JSONObject jobject = new JSONObject(additionalInfo);

                    // getInt throws JSONException when a key holds a non-numeric value, which ends
                    // in the catch block with a null result.
                    int parentid = jobject.has("parentid") ? jobject.getInt("parentid") : -1;
                    int msgid = jobject.has("messageid") ? jobject.getInt("messageid") : -1;

                    if(room!=null){

                        // Without a parent, the message itself is the canvas to open
                        if(parentid==0 && msgid!=0){
                            // For example, parentid 0 with messageid 55 becomes canvasId 55 and
                            // msgId -1, which opens canvas 55 itself.
                            parentid = msgid;
                            msgid = -1;
                        }

                        // The comment view is requested only when both ids are known. For example,
                        // parentid 55 and messageid 60 open canvas 55 with comment 60 and
                        // redirectCommentView true. The rewritten case above gives false because
                        // msgid is -1.
                        boolean mRedirectCommentView = msgid==-1 || parentid==-1 ? false : true;

                        intent = new Intent(AppState.appContext, SingleCanvasActivity.class);
                        intent.putExtra("roomId", (int) id);
                        intent.putExtra("canvasId", parentid);
                        intent.putExtra("msgId", msgid);
                        intent.putExtra("redirectCommentView", mRedirectCommentView);

                    }else{

                        // With no room row, only canvasId is set, to the object id itself, put as
                        // a long. The branch above puts an int instead.
                        intent = new Intent(AppState.appContext, SingleCanvasActivity.class);
                        intent.putExtra("canvasId", id);

                    }
                }else{

                    // With "{}" extras, a known nonzero room opens directly as a canvas room.
                    // Otherwise the room list intent built above is returned.
                    if( id != 0 && room != null ){

                        intent = new Intent(AppState.appContext , RoomActivity.class);
                        intent.putExtra("roomType", canvasRoomType );
                        intent.putExtra("roomid", (int) id);
                        intent.putExtra("name", room.getRoomname() );

                    }
                }

                return intent;

            }else if(type.equals("survey")){

                // id 0 opens the two-panel survey list without a lookup.
                if(id == 0){

                    return new Intent(AppState.appContext, FeedbackTwoPanelListActivity.class);

                }else{

                    // The survey must exist in the current instance. Its row id, narrowed to int,
                    // and its name are passed to the question screen.
                    ProfileRecord2 survey = DatabaseHelper.daoSession.getCDSurveyDao().queryBuilder()
                            .where(CDSurveyDao.Properties.Id.eq(id),CDSurveyDao.Properties.InstanceId.eq(AppState.instanceId)).unique();

                    if (survey != null) {
                        Intent intent = new Intent(AppState.appContext , FeedbackQuestionActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("surveyid", survey.getId().intValue());
                        intent.putExtra("surveyname", survey.getSurveyName());
                        return intent;

                    } else {
                        return new Intent(AppState.appContext , NoContentDialogActivity.class);
                    }
                }

            }else if(type.equals("quiz")){

                // id 0 opens the quiz list.
                if(id == 0){
                    return new Intent(AppState.appContext , QuizFragmentActivity.class);

                }else{
                    LargeRecord d = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder()
                            .where(CDQuizDao.Properties.Id
                                    .eq(id), CDQuizDao.Properties.InstanceId.eq(AppState.instanceId)).unique();

                    if (d != null) {
                        Intent intent = new Intent(AppState.appContext , StartQuizActivity.class);
                        // The extra carries the row's getQuizId(), not the id the row was looked
                        // up by.
                        intent.putExtra("id", d.getQuizId());
                        return intent;
                    } else {
                        return new Intent(AppState.appContext , NoContentDialogActivity.class);
                    }
                }

            }else if(type.equals("page")) {

                // id 0 opens the article list scoped to objectId, the extras' moduleid, or 0 when
                // it is absent.
                if(id == 0){

                    Intent intent = new Intent(AppState.appContext , ArticlesActivity.class);

                    intent.putExtra("moduleId",objectId);

                    return intent;
                }else{

                    // The page is matched on its infoPageId column, and that same field is
                    // forwarded.
                    Catalog catalog = DatabaseHelper.daoSession.getCDInfoPageDao().queryBuilder()
                            .where(CDInfoPageDao.Properties.infoPageId
                                    .eq(id),CDInfoPageDao.Properties.instanceId.eq(AppState.instanceId)).unique();

                    if(catalog!=null){

                        Intent intent = new Intent(AppState.appContext, InfoContentActivity.class);

                        intent.putExtra("infopageid", catalog.getInfopageid());

                        return intent;
                    }else{
                        return new Intent(AppState.appContext , NoContentDialogActivity.class);
                    }
                }

            }else if(type.equals("project")){

                // id 0 opens the project folder screen scoped to the extras' moduleid.
                if(id == 0){

                    Intent intent = new Intent(AppState.appContext , ProjectFolderFragmentActivity.class);

                    intent.putExtra("moduleId",objectId);

                    return intent;
                }else{

                    OrderRecord project = DatabaseHelper.daoSession.getCDProjectDao().queryBuilder()
                            .where(CDProjectDao.Properties.id.eq(id),CDProjectDao.Properties.instanceId.eq(AppState.instanceId)).unique();

                    if(project != null){

                        Intent intent = new Intent(AppState.appContext, ProjectContentActivity.class);

                        // The project id comes from the row. activityFrom marks which screen
                        // launched the content activity.
                        intent.putExtra("projectid", project.getProjectId());
                        intent.putExtra("activityFrom","Overview");
                        return intent;

                    }else{
                        return new Intent(AppState.appContext , NoContentDialogActivity.class);
                    }
                }

            }else if(type.equals("weblink")){

                // When the extras name a module, that module's options string replaces
                // additionalInfo, so the URL comes from the module's configuration; an unknown
                // module id shows the no-content dialog. getInt reads the object parsed at the
                // top, so text that mentions moduleid outside braces throws JSONException and
                // returns null.
                if(additionalInfo.contains("moduleid")){
                    int mid = jsonObject.getInt("moduleid");
                    DetailRecord d = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.id.eq(mid),CDModuleDao.Properties.instanceid.eq(AppState.instanceId)).unique();
                    if (d == null) {
                        return new Intent(AppState.appContext , NoContentDialogActivity.class);
                    }
                    additionalInfo = d.getOptions();
                }

                // Text without "url" is treated as a bare address and wrapped. For example, page/1
                // becomes {url: "page/1"}, which org.json accepts despite the unquoted key.
                if(!additionalInfo.contains("url")){
                    additionalInfo = "{url: \"" + additionalInfo + "\"}";
                }

                jsonObject = new JSONObject(additionalInfo.trim());

                // get("url") throws JSONException when the key is missing, so a missing URL ends
                // in the catch block and a null return.
                if (jsonObject.get("url") != null) {
                    Intent intent = new Intent(AppState.appContext , FullWebView.class);
                    intent.putExtra("url", (String) jsonObject.get("url"));
                    return intent;

                }

            }else if(type.equals("room")) {
                // The room type comes from the extras and defaults to 0. Types 1 and 3 open as
                // message rooms; every other value opens as a canvas room. For example,
                // {"roomType":3} with id 8 gives messageRoomType, isJumpToRoom true and objectId
                // 8, put as a long.
                int roomType = 0;

                if (additionalInfo.contains("{") && additionalInfo.contains("}")) {
                    jsonObject = new JSONObject(additionalInfo);
                    roomType = jsonObject.has("roomType") ? jsonObject.getInt("roomType") : 0;
                }

                Intent intent = new Intent(AppState.appContext, RedirectionActivity.class);

                if (roomType == 1 || roomType == 3) {
                    intent.putExtra("roomType", messageRoomType);
                } else {
                    intent.putExtra("roomType", canvasRoomType);
                }

                // id 0 tells RedirectionActivity to show the room list instead of jumping to one
                // room.
                if (id == 0) {
                    intent.putExtra("isJumpToRoom", false);
                } else {
                    intent.putExtra("isJumpToRoom", true);
                    intent.putExtra("objectId", id);
                }

                return intent;

            }else if(type.equals("slides") || type.equals("slide")){

                // Both spellings open live slides; the id and extras are ignored.
                return new Intent(AppState.appContext , LiveSlideActivity.class);

            }else if(type.equals("chat")){

                // The id is a chat channel. This picks the participant in it, other than the
                // current user, with the latest LastUpdated. limit(1) keeps unique() to one row.
                // With no such participant, or no profile for them, the branch falls through and
                // returns null.
                CountRecord3 chatHistory = DatabaseHelper.daoSession.getCDChatParticipantDao().queryBuilder().where(
                        CDChatParticipantDao.Properties.ChannelId.eq(id),
                        CDChatParticipantDao.Properties.InstanceId.eq(AppState.instanceId)
                        ,CDChatParticipantDao.Properties.DelegateId.notEq(AppState.userId)
                )
                        .orderDesc(CDChatParticipantDao.Properties.LastUpdated)
                        .limit(1)
                        .unique();

                if(chatHistory != null){

                    // The participant's profile supplies the id, display name and photo URL that
                    // ChatRedirectActivity receives in the chatHistory extra.
                    ProfileRecord delegate = ChatQueries.getProfile(chatHistory.getUserId().intValue());
                    V7ChatHistory history = new V7ChatHistory();

                    if(delegate != null) {
                        history.setParticipantId(delegate.getUserId().intValue());
                        history.setName(AppUtils.getDisplayName(delegate));
                        history.setPhoto(AppUtils.getPhotoUrl(delegate));

                        Intent intent = new Intent(AppState.appContext, ChatRedirectActivity.class);
                        intent.putExtra("channelId", (int) id);
                        intent.putExtra("chatHistory", history);

                        return intent;
                    }
                }

            }else if(type.equals("personnel")){

                // Opens the personnel detail screen for any id, including 0, with the extras'
                // moduleid as "moduleId".
                Intent intent = new Intent(AppState.appContext, V7PersonnelDetailActivity.class);
                intent.putExtra("moduleId",objectId);
                intent.putExtra("personnelid",(int)id);
                return intent;

            }else if(type.equals("exhibitor")){

                // id 0 opens the exhibitor list; any other id opens that exhibitor's details
                // without a database lookup.
                if(id == 0){

                    return new Intent(AppState.appContext , ExhibitorListActivity.class);
                }else {

                    Intent intent = new Intent(AppState.appContext, ExhibitorDetailsActivity.class);
                    intent.putExtra("id",(int)id);
                    return intent;

                }

            }else if(type.equals("poll") || type.equals("wordcloud")){

                // Polls and word clouds both land on the interactive room list, titled with the
                // interactive module's title; the id is ignored.
                Intent intent = new Intent(AppState.appContext , ProjectorListActivity.class);
                intent.putExtra("roomType",interactiveRoomType);
                intent.putExtra("title", getModuleTitle("ipad_module_interactive") );
                return intent;

            }else if(type.equals("live")){
                // A live target goes through RedirectionActivity with the id as liveID and
                // isInteractive set.
                Intent intent = new Intent(AppState.appContext , RedirectionActivity.class);
                intent.putExtra("liveID",(int)id);
                intent.putExtra("isInteractive",true);
                return intent;
            }else if(type.startsWith("bm-meeting")) {

                // Matched by prefix, so any type beginning with bm-meeting lands here, whatever
                // follows it.
                Intent intent = new Intent(AppState.appContext , BMMeetingsActivity.class);
                intent.putExtra("bmmeetingid",(int)id);
                return intent;
            }else if(type.startsWith("floorplan")){
                // Also a prefix match. id 0 opens the floorplan list; any other id opens that
                // floorplan.
                if(id == 0){
                    return new Intent(AppState.appContext , FloorplanFragmentActivity.class);
                }else{
                    Intent intent = new Intent(AppState.appContext , FloorplanViewActivity.class);
                    intent.putExtra("id",(int)id);
                    return intent;
                }
            }else if(type.equals("profile")){

                // Like personnel, but personnelid is set only for a positive id, so id 0 or a
                // negative id opens the screen without one.
                Intent intent = new Intent(AppState.appContext , V7PersonnelDetailActivity.class);
                intent.putExtra("moduleId",objectId);
                if(id >0) {
                    intent.putExtra("personnelid", (int) id);
                }
                return intent;

            }else if(type.equals("announcement")){
                // createRedirectIntent never reaches this branch, because it handles announcements
                // itself; other callers get the notification list.
                return new Intent(AppState.appContext , NotificationActivity.class);

            }else if(type.equals("feeduserpost")){
                // id 0 opens the home feed. A nonzero id needs a nonzero parentid in the extras:
                // for example, id 30 with {"parentid":12} opens home with feedId 12. Otherwise the
                // branch falls through and returns null.
                if(id == 0){
                    return new Intent(AppState.appContext , HomeActivity.class);
                }else{
                    if(jsonObject.has("parentid") && jsonObject.getInt("parentid")!=0){
                        int parentId = jsonObject.getInt("parentid");
                        Intent intent = new Intent(AppState.appContext , HomeActivity.class);
                        intent.putExtra("feedId",parentId);
                        return intent;
                    }
                }

            }else if(type.equals("instagram")){

                Intent intent = null;
                if(AppUtils.isOptionEnabled("option_opensocialwithinapp")){
                    intent = createIntent("weblink", id, additionalInfo, instanceId);
                }else {
                    String uri = "instagram://media?id=" + id;

                    if (id == -1) {
                        uri = additionalInfo;
                    }

                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

                    if (intent.resolveActivity(AppState.appContext.getPackageManager()) == null) {
                        intent = createIntent("weblink", id, additionalInfo, instanceId);
                    }
                }
                return intent;

            }else if(type.equals("facebook")){

                // Facebook targets always open in the in-app web view, so the URL must be in
                // additionalInfo.
                return createIntent("weblink", id, additionalInfo, instanceId);

            }else if(type.equals("twitter")){

                // Either the weblink branch or a status deep link built from the id. The resolve
                // check below applies to both paths. When the weblink branch returned null, the
                // check is skipped and null is returned.
                Intent intent = null;
                if(AppUtils.isOptionEnabled("option_opensocialwithinapp")){
                    intent = createIntent("weblink", id, additionalInfo, instanceId);
                }else {
                    String uri = "twitter://status?id=" + id;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    DebugLog.log(uri);
                }

                if(intent != null && intent.resolveActivity(AppState.appContext.getPackageManager()) == null){
                    intent = createIntent("weblink", id, additionalInfo, instanceId);
                }

                return intent;

            }else if(type.equalsIgnoreCase("profilephoto")){
                // Matched case-insensitively; this opens profile editing and ignores the id and
                // extras.
                Intent intent = new Intent(AppState.appContext, AdvEditProfileActivity.class);
                return intent;
            }
        }catch (JSONException e){
            // Only JSONException is caught here. Other exceptions, such as a NullPointerException
            // from a missing row field, reach the caller.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Looks the module up by specifier alone, passing 0 as the module id.
     */
    public static void setModuleIcon(String specifier, Context context, ImageView icon) {
        setModuleIconById(specifier, 0, context, icon);
    }

    /**
     * A nonzero moduleId picks that row. When the id is 0 or matches nothing, it falls back to the
     * first row whose setting name equals ModuleEntry.getModuleName(specifier). Neither query
     * filters on activated. A found module gets a bundled drawable named like its icon, or else
     * the icon's PNG loaded by ImageLoader. A module with no icon row gets the built-in default.
     * When no module row exists, the ImageView is left unchanged.
     */
    public static void setModuleIconById(String specifier, long moduleId, Context context, ImageView icon) {

        // A null context returns before any query, because the drawable lookup and image loading
        // both need it.
        if (context == null) return;

        DetailRecord module = null;

        if (moduleId != 0) {
            module = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.id.eq(moduleId),
                            CDModuleDao.Properties.instanceid.eq(AppState.instanceId))
                    .limit(1).unique();
        }

        if (module == null)
            module = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.settingname.eq(ModuleEntry.getModuleName(specifier)),
                            CDModuleDao.Properties.instanceid.eq(AppState.instanceId))
                    .limit(1).unique();

        if (module != null) {

            SummaryRecord moduleIcon = DatabaseHelper.daoSession.getCDModuleIconDao().queryBuilder()
                    .where(CDModuleIconDao.Properties.id.eq(module.getIconid())).unique();

            if (moduleIcon != null) {
                // For example, icon name Agenda.png is looked up as drawable/agenda. A result of 0
                // means no such drawable is bundled.
                int resId = getDrawableResId(context, moduleIcon.getName());
                if (resId != 0) {
                    icon.setImageResource(resId);
                } else {
                    ImageLoader.loadIcon(context, moduleIcon.getPngLink(), icon);
                }
            } else {
                // The default icon is chosen from the raw specifier, not the mapped setting name,
                // so both forms are listed in setDefaultIcon.
                setDefaultIcon(specifier, icon);
            }
        }
    }

    /**
     * Strips the text after the last dot, but only when a dot appears after the first character.
     * For example, Icon_Chat.v2.png becomes icon_chat.v2, while .png stays whole. The name is
     * lowercased and looked up as a drawable in this package; getIdentifier returns 0 when no such
     * resource exists.
     */
    public static int getDrawableResId(Context context, String path) {
        String drawWithoutExt = path;

        if (path.indexOf(".") > 0) {
            drawWithoutExt = path.substring(0, path.lastIndexOf("."));
        }

        return context.getResources().getIdentifier("drawable/" + drawWithoutExt.toLowerCase(), null, context.getPackageName());
    }

    /**
     * Each case pairs a module setting name with its short redirect type, so either form gets the
     * same drawable. Profile and personnel share one icon, room and discussion share another,
     * canvas uses the photo gallery icon, and checkin pairs with qrcode. Any specifier not listed,
     * such as the homepage or leaderboard modules, gets the default icon.
     */
    private static void setDefaultIcon(String specifier, ImageView icon) {
        switch(specifier) {
            case "ipad_module_profile":
            case "profile":
                icon.setImageResource(R.drawable.wellatia_icon_profile);
                break;
            case "ipad_module_agenda":
            case "schedule":
                icon.setImageResource(R.drawable.wellatia_icon_schedule);
                break;
            case "ipad_module_floorplan":
            case "floorplan":
                icon.setImageResource(R.drawable.wellatia_icon_floorplan);
                break;
            case "ipad_module_survey":
            case "survey":
                icon.setImageResource(R.drawable.wellatia_icon_feedback);
                break;
            case "ipad_module_quiz":
            case "quiz":
                icon.setImageResource(R.drawable.wellatia_icon_quizzes);
                break;
            case "ipad_module_introduction":
            case "page":
                icon.setImageResource(R.drawable.wellatia_icon_page);
                break;
            case "ipad_module_personnel":
            case "personnel":
                icon.setImageResource(R.drawable.wellatia_icon_profile);
                break;
            case "ipad_module_exhibitor":
            case "exhibitor":
                icon.setImageResource(R.drawable.wellatia_icon_exhibitor);
                break;
            case "ipad_module_checkin":
            case "qrcode":
                icon.setImageResource(R.drawable.wellatia_icon_qrcode);
                break;
            case "ipad_module_bookmark":
            case "bookmark":
                icon.setImageResource(R.drawable.wellatia_icon_bookmark);
                break;
            case "ipad_module_discussion":
            case "room":
            case "discussion":
                icon.setImageResource(R.drawable.wellatia_icon_discussion);
                break;
            case "ipad_module_canvas":
            case "canvas":
                icon.setImageResource(R.drawable.wellatia_icon_photogallery);
                break;
            case "ipad_module_project":
            case "project":
                icon.setImageResource(R.drawable.wellatia_icon_document);
                break;
            case "ipad_module_wordcloud":
            case "wordcloud":
                icon.setImageResource(R.drawable.wellatia_icon_wordcloud);
                break;
            case "ipad_module_poll":
            case "poll":
                icon.setImageResource(R.drawable.wellatia_icon_poll);
                break;
            case "ipad_module_interactive":
            case "interactive":
                icon.setImageResource(R.drawable.wellatia_icon_interactive);
                break;
            case "ipad_module_weblink":
            case "weblink":
                icon.setImageResource(R.drawable.wellatia_icon_weblink);
                break;
            case "ipad_module_mission":
            case "mission":
                icon.setImageResource(R.drawable.wellatia_icon_mission);
                break;
            case "ipad_module_chat":
            case "chat":
                icon.setImageResource(R.drawable.wellatia_icon_chat);
                break;
            case "ipad_module_notetaking":
            case "notetaking":
                icon.setImageResource(R.drawable.wellatia_icon_notetaking);
                break;
            case "ipad_module_delegate":
            case "delegate":
                icon.setImageResource(R.drawable.wellatia_icon_delegate);
                break;
            case "ipad_module_attendee":
            case "attendee":
                icon.setImageResource(R.drawable.wellatia_icon_attendee);
                break;
            default:
                icon.setImageResource(R.drawable.wellatia_icon_default);
                break;
        }
    }

    /**
     * Returns the formatted display title, not the setting name, by delegating to getModuleTitle.
     */
    public static String getModuleName(String moduleName) {
        return getModuleTitle(moduleName);
    }

    /**
     * Same as setModuleIcon: the icon is found by specifier only, with no module id.
     */
    public static void loadModuleIcon(String specifier, Context context, ImageView icon) {
        setModuleIcon(specifier, context, icon);
    }
}
