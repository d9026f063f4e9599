/*
 * Turns the schedule tables of the local greenDAO database into display rows for the agenda and
 * workshop screens, and builds the day-and-tag filter data those screens open with. Every query
 * goes through DatabaseHelper.daoSession, and most are narrowed to AppState.instanceId, so both
 * must be ready before any method runs. buildAgendaItem is the shared core: it fills one
 * AgendaItem from a schedule and its booth, bookmark, personnel and content rows. buildAgendaItems
 * and loadAgendaItems wrap that core with time text, tag chip views and joined group children, and
 * buildWorkshopItems reuses buildAgendaItems and adds group capacity.
 */
package com.wellatia.main.v7_mvp.agenda;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import com.wellatia.main.greendao.CDAttachmentDao;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.CDGroupDao;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSchedulePersonnelDao;
import com.wellatia.main.greendao.CDScheduleTagDao;
import com.wellatia.main.greendao.CDTagDao;
import com.wellatia.main.greendao.Post;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.CountRecord2;
import com.wellatia.main.greendao.MetricRecord;
import com.wellatia.main.greendao.InvoiceHeader;
import com.wellatia.main.greendao.RecordTwelve;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.SimpleRecord2;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.greendao.query.QueryBuilder;
import org.joda.time.LocalDateTime;

/**
 * Holds no fields except the singleton, so the instance methods and the static methods read the
 * same shared database session and AppState values.
 */
public class AgendaLoader {

    /**
     * Set lazily by getInstance and stays null until the first call.
     */
    public static AgendaLoader instance;

    /**
     * Synchronized so that two threads calling at once cannot both see null and create two
     * loaders; every later call returns the same object.
     */
    public static synchronized AgendaLoader getInstance() {
        if (null == instance) {
            instance = new AgendaLoader();
        }
        return instance;
    }

    /**
     * Fills one AgendaItem from a schedule row, running several lookups per call: one booth, one
     * bookmark, the schedule's personnel links plus one query per linked person, and the three
     * counts in hasContent. Null title and subtitle fall back to an empty string. Used for both
     * top-level rows and group child rows.
     */
    private static AgendaItem buildAgendaItem(DetailRecord2 schedule) {

        // build base agenda item
        AgendaItem agendaItem = new AgendaItem();
        // Priority takes the schedule's day key (getY), the same value buildAgendaItems compares
        // to decide where day header rows go; order takes the schedule id narrowed to int.
        agendaItem.setPriority(schedule.getY());
        agendaItem.setOrder(schedule.getId().intValue());
        agendaItem.setStartHour(schedule.getType());
        // The group id is kept in the end-minute slot; buildWorkshopItems later looks up the group
        // table with the workshop item's end-minute value.
        agendaItem.setEndMinute(schedule.getGroupId());
        agendaItem.setSubtitle(schedule.getTitle() == null ? "" : schedule.getTitle());
        agendaItem.setLocation(schedule.getSubtitle() == null ? "" : schedule.getSubtitle());

        // set the speaker and the pinned item
        RecordSeventeen pinnedSpeaker = DatabaseHelper.daoSession.getCDBoothDao().queryBuilder()
                .where(CDBoothDao.Properties.id.eq(schedule.getBoothId()),
                        CDBoothDao.Properties.instanceId.eq(AppState.instanceId))
                .limit(1)
                .unique();

        // The booth id is kept in the start-minute slot whether or not a booth row was found.
        agendaItem.setStartMinute(schedule.getBoothId());
        // When a booth row exists, its first text becomes the speaker and the item is marked
        // pinned; otherwise the schedule's venue text is used and pinned stays false.
        agendaItem.setSpeaker(pinnedSpeaker == null ? schedule.getVenue() : pinnedSpeaker.getText1());
        agendaItem.setPinned(pinnedSpeaker != null);

        // set reminder item
        RecordTwelve scheduleBookmark = loadBookmark(schedule.getId());
        // Active means a bookmark of type "agenda" exists for this schedule id in this instance.
        agendaItem.setActive(scheduleBookmark != null);

        // set type/icon of item
        if (schedule.getType() != null && schedule.getType() == 11) {
            // For type 11 the icon comes from the lower-cased title: "Team Lunch" contains "lunch"
            // and gets the fork-and-spoon icon, "Welcome Cocktail" gets the cocktail icon, and any
            // other title, or a null one, gets the coffee icon. Every other type, including a null
            // type, gets the time icon.
            String prefix = schedule.getTitle() == null ? "" : schedule.getTitle().toLowerCase();
            if (prefix.contains("lunch") || prefix.contains("dinner")) {
                agendaItem.setColorIndex(R.drawable.ic_schedule_forkspoon);
            } else if (prefix.contains("cocktail")) {
                agendaItem.setColorIndex(R.drawable.ic_schedule_cocktail);
            } else {
                agendaItem.setColorIndex(R.drawable.ic_schedule_coffee);
            }
        } else {
            agendaItem.setColorIndex(R.drawable.ic_agenda_time);
        }

        // set the speakers
        List<CountRecord2> personnels = DatabaseHelper.daoSession.getCDSchedulePersonnelDao().queryBuilder()
                .where(CDSchedulePersonnelDao.Properties.SCHEDULE_ID.eq(schedule.getId()),
                        CDSchedulePersonnelDao.Properties.INSTANCE_ID.eq(AppState.instanceId))
                .orderAsc(CDSchedulePersonnelDao.Properties.DISPLAY_ORDER)
                .list();

        // Keeps the link rows' display order; a link whose person row is absent for this instance
        // is skipped, so the list can be shorter than the links.
        List<ExtendedRecord> personnelList = new ArrayList<>();
        for (CountRecord2 schedulePersonnel : personnels) {
            ExtendedRecord personnel = DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder()
                    .where(CDPersonnelDao.Properties.id.eq(schedulePersonnel.getPersonnelId()),
                            CDPersonnelDao.Properties.instanceId.eq(AppState.instanceId))
                    .limit(1)
                    .unique();
            if (personnel != null) {
                personnelList.add(personnel);
            }
        }

        agendaItem.setRecords(personnelList);

        // set favorite flag
        agendaItem.setFavorite(hasContent(schedule));

        return agendaItem;
    }

    /**
     * Builds a flat list from a caller-supplied schedule list in its given order: a day header
     * before the first schedule and wherever the day key changes, then each schedule's row, then
     * for type 41 rows the children the user has joined. Any exception stops the loop, and the
     * rows built so far are returned.
     */
    public static List<AgendaItem> buildAgendaItems(List<DetailRecord2> schedules) {
        List<AgendaItem> agendaItems = new ArrayList<>();

        try {
            // go through each schedule
            for (int i = 0; i < schedules.size(); i++) {
                DetailRecord2 schedule = schedules.get(i);

                // get the day
                SimpleRecord2 day = DatabaseHelper.daoSession.getCDDayDao().queryBuilder()
                        .where(CDDayDao.Properties.id.eq(schedule.getY()))
                        .where(CDDayDao.Properties.instanceId.eq(AppState.instanceId))
                        .unique();

                // add the date row
                if (i == 0) {
                    // The header needs the day row's name; with no day row for this key, the
                    // schedule still gets its own row but no header.
                    if (day != null) {
                        agendaItems.add(new AgendaItem(true, day.getDayName(), schedule.getY()));
                    }
                } else {
                    // if the previous schedule row has different date
                    DetailRecord2 previousSchedule = schedules.get(i - 1);
                    // Compares with the previous schedule only, so headers follow runs rather than
                    // distinct days: day keys 1, 1, 2, 1 give headers before the first, third and
                    // fourth rows.
                    if (!previousSchedule.getY().equals(schedule.getY()) && day != null) {
                        agendaItems.add(new AgendaItem(true, day.getDayName(), schedule.getY()));
                    }
                }

                // build base agenda item
                AgendaItem agendaItem = buildAgendaItem(schedule);

                // set the time
                String time = "";
                // Type 31 gets no time text; equal start and end give a single formatted time;
                // otherwise the two formatted times are joined with " - ". The type is unboxed
                // here, so a null type throws and ends the whole build through the catch below.
                if (schedule.getType() == 31) {
                    time = "";
                } else if (schedule.getStartTime().equals(schedule.getEndTime())) {
                    time = TimeUtil.formatHourMinute(schedule.getStartTime());
                } else {
                    String startTimeText = TimeUtil.formatHourMinute(schedule.getStartTime());
                    String endTimeText = TimeUtil.formatHourMinute(schedule.getEndTime());

                    time = startTimeText + " - " + endTimeText;
                }

                agendaItem.setTitle(time);

                // add tags
                List<MetricRecord> scheduleTags = loadScheduleTags(schedule.getId());
                // Tag ids are deduplicated before the tag rows are loaded, and the chip views
                // follow the tags' display order, not the link order.
                List<Integer> tagIds = extractTagIds(scheduleTags);
                List<InvoiceHeader> tags = loadTags(tagIds);
                List<View> views = new ArrayList<>();

                for (InvoiceHeader tag : tags) {
                    View view = createTagView(tag.getTitle(), tag.getColor(), tag.getTextColor());
                    views.add(view);
                }

                agendaItem.setViews(views);
                agendaItems.add(agendaItem);

                // add the joined group schedules
                if (schedule.getType() == 41) {
                    // fetch group of schedules
                    List<DetailRecord2> groupSchedules = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                            .where(CDScheduleDao.Properties.PARENT_ID.eq(schedule.getId()),
                                    CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId))
                            .orderAsc(CDScheduleDao.Properties.DISPLAY_ORDER)
                            .list();

                    for (DetailRecord2 groupSchedule : groupSchedules) {
                        // Finds the child's group only when the user has joined it; the
                        // getUserjoined check below repeats the same condition on the returned
                        // row.
                        Post reminder = DatabaseHelper.daoSession.getCDGroupDao().queryBuilder()
                                .where(CDGroupDao.Properties.id.eq(groupSchedule.getGroupId()),
                                        CDGroupDao.Properties.instanceId.eq(AppState.instanceId),
                                        CDGroupDao.Properties.userJoined.eq(1))
                                .limit(1)
                                .unique();
                        // A joined child marks the parent with reminderSet and is added straight
                        // after it (and after earlier children), starred, with no tag chips. Its
                        // title always shows start - end, without the type 31 or equal-time
                        // handling used for parents.
                        if (reminder != null && reminder.getUserjoined() == 1) {
                            // the user has joined this group schedule
                            agendaItem.setReminderSet(true);
                            AgendaItem childAgendaItem = buildAgendaItem(groupSchedule);
                            childAgendaItem.setTitle(TimeUtil.formatHourMinute(groupSchedule.getStartTime()) + " - " + TimeUtil.formatHourMinute(groupSchedule.getEndTime()));
                            childAgendaItem.setStarred(true);
                            childAgendaItem.setViews(new ArrayList<View>());
                            agendaItems.add(childAgendaItem);
                        }
                    }
                    // Expanded reflects whether the group has any children at all, joined or not,
                    // so a parent can be expanded with no child rows below it.
                    agendaItem.setExpanded(groupSchedules.size() > 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return agendaItems;
    }

    /**
     * Derives workshop rows from the full agenda list: only items whose isVisible() is false are
     * kept, each wrapped in a WorkshopItem and filled from its group row. One extra group query
     * runs per kept item.
     */
    public static List<WorkshopItem> buildWorkshopItems(List<DetailRecord2> schedules) {
        List<AgendaItem> agendaItems = buildAgendaItems(schedules);
        List<WorkshopItem> workshopItems = new ArrayList<>();

        for (int i = 0; i < agendaItems.size(); i++) {
            AgendaItem agendaItem = agendaItems.get(i);
            if (!agendaItem.isVisible()) {
                WorkshopItem workshopItem = new WorkshopItem(agendaItem);
                // The group is found by the workshop item's end-minute value, which
                // buildAgendaItem filled from the schedule's group id; unlike the child lookup,
                // this query doesn't require the user to have joined.
                Post room = DatabaseHelper.daoSession.getCDGroupDao().queryBuilder()
                        .where(CDGroupDao.Properties.id.eq(workshopItem.getEndMinute()),
                                CDGroupDao.Properties.instanceId.eq(AppState.instanceId))
                        .limit(1)
                        .unique();
                // With a group row, reminderSet follows its joined flag, the end-minute slot gets
                // the group's own id, and vacancies and max become attendee limit and room count.
                if (room != null) {
                    if (room.getUserjoined() == 1) {
                        workshopItem.setReminderSet(true);
                    }
                    workshopItem.setEndMinute(room.getId().intValue());
                    workshopItem.setAttendeeLimit(room.getVacancies());
                    workshopItem.setRoomCount(room.getMax());
                } else {
                    // Without a group row, limit and count are zero and the end-minute slot holds
                    // -1 instead of a group id.
                    workshopItem.setAttendeeLimit(0);
                    workshopItem.setRoomCount(0);
                    workshopItem.setEndMinute(-1);
                }
                workshopItems.add(workshopItem);
            }
        }

        return workshopItems;
    }

    /**
     * Tells whether a schedule has anything more to open: true when there is at least one visible
     * content row of parent type 0, one attachment, one quiz, a survey id above zero or a room id
     * above zero. Null gives false. All three count queries run before the id checks.
     */
    public static boolean hasContent(DetailRecord2 schedule) {
        if (schedule == null) {
            return false;
        }

        long contentCount = DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                .where(CDContentDao.Properties.parentScheduleId.eq(Integer.valueOf(schedule.getId().intValue())),
                        CDContentDao.Properties.instanceId.eq(AppState.instanceId),
                        CDContentDao.Properties.parentType.eq(0),
                        CDContentDao.Properties.hidden.eq(0))
                .count();

        // Attachments are counted by schedule id only, with no instance condition.
        long attachmentCount = DatabaseHelper.daoSession.getCDAttachmentDao().queryBuilder()
                .where(CDAttachmentDao.Properties.ParentScheduleId.eq(Integer.valueOf(schedule.getId().intValue())))
                .count();

        long questionnaireCount = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder()
                .where(CDQuizDao.Properties.parentScheduleId.eq(Integer.valueOf(schedule.getId().intValue())),
                        CDQuizDao.Properties.instanceId.eq(AppState.instanceId))
                .count();

        // Example: no content, no attachments, no quizzes and survey id 0, but room id 5, still
        // returns true because of the room id.
        if (contentCount > 0 || attachmentCount > 0 || questionnaireCount > 0 || schedule.getSurveyId() > 0 || schedule.getRoomId() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Loads the rows for one day straight from the database. It keeps only top-level schedules
     * (parent 0) that are public or owned by AppState.userId and whose group is 0, the selected
     * tab or a bookmarked id, ordered by display order and then start time. Unlike
     * buildAgendaItems, it inserts no day headers. A null filter list throws at once and, like any
     * failure, is caught, so the rows built so far are returned.
     */
    public List<AgendaItem> loadAgendaItems(long day, boolean isSchedule, List<Integer> filterTagIds) {
        List<AgendaItem> agendaItems = new ArrayList<>();
        try {
            // An empty filter list means no tag filter is applied.
            boolean filterExists = filterTagIds.size() > 0;

            QueryBuilder<DetailRecord2> builder = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder();
            List<DetailRecord2> schedules = builder
                    .where(CDScheduleDao.Properties.DAY.eq(day),
                            CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId),
                            CDScheduleDao.Properties.PARENT_ID.eq(0),
                            builder.or(CDScheduleDao.Properties.PRIVATE_ID.eq(0), CDScheduleDao.Properties.PRIVATE_ID.eq(AppState.userId)),
                            builder.or(CDScheduleDao.Properties.GROUP_ID.eq(0), CDScheduleDao.Properties.GROUP_ID.eq(AppState.selectedTab),
                                    CDScheduleDao.Properties.GROUP_ID.in(AppState.bookmarkedIds)))
                    .orderAsc(CDScheduleDao.Properties.DISPLAY_ORDER)
                    .orderAsc(CDScheduleDao.Properties.START_TIME)
                    .list();

            for (int i = 0; i < schedules.size(); i++) {
                DetailRecord2 schedule = schedules.get(i);
                // build base agenda item
                AgendaItem agendaItem = buildAgendaItem(schedule);

                // set the time
                String time = "";

                // Both branches format the time the same way: nothing for type 31, one time when
                // start equals end, otherwise start - end.
                if (i > 0) {
                    if (schedule.getType() == 31) {
                        time = "";
                    } else {
                        if (schedule.getStartTime().equals(schedule.getEndTime())) {
                            time = TimeUtil.formatHourMinute(schedule.getStartTime());
                        } else {
                            String startTimeText = TimeUtil.formatHourMinute(schedule.getStartTime());
                            String endTimeText = TimeUtil.formatHourMinute(schedule.getEndTime());
                            time = startTimeText + " - " + endTimeText;
                        }
                    }
                } else {
                    if (schedule.getType() == 31) {
                        time = "";
                    } else {
                        if (schedule.getStartTime().equals(schedule.getEndTime())) {
                            time = TimeUtil.formatHourMinute(schedule.getStartTime());
                        } else {
                            String startTimeText = TimeUtil.formatHourMinute(schedule.getStartTime());
                            String endTimeText = TimeUtil.formatHourMinute(schedule.getEndTime());
                            time = startTimeText + " - " + endTimeText;
                        }
                    }
                }
                agendaItem.setTitle(time);

                // add tags
                List<MetricRecord> scheduleTags = loadScheduleTags(schedule.getId());
                List<Integer> tagIds = extractTagIds(scheduleTags);
                List<InvoiceHeader> tags = loadTags(tagIds);
                List<View> views = new ArrayList<>();

                for (InvoiceHeader tag : tags) {
                    View view = createTagView(tag.getTitle(), tag.getColor(), tag.getTextColor());
                    views.add(view);
                }

                agendaItem.setViews(views);
                // In schedule mode every row is kept, whatever its tags.
                if (isSchedule) {
                    agendaItems.add(agendaItem);
                } else {
                    // Otherwise, with a filter a row is kept when it has loaded tags and any tag
                    // id matches a filter id; with no filter, only rows with no tag ids are kept.
                    // Example: filter [3] keeps tags [2, 3] and drops [5]; an empty filter keeps
                    // an untagged row and drops one tagged [5].
                    if (tags.size() > 0 || !filterExists) {
                        if (filterExists && containsAny(tagIds, filterTagIds)) {
                            agendaItems.add(agendaItem);
                        } else if (!filterExists && tagIds.size() == 0) {
                            agendaItems.add(agendaItem);
                        }
                    }
                }

                // add the joined group schedules
                if (schedule.getType() == 41) {
                    // fetch group of schedules
                    List<DetailRecord2> groupSchedules = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                            .where(CDScheduleDao.Properties.PARENT_ID.eq(schedule.getId()),
                                    CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId))
                            .orderAsc(CDScheduleDao.Properties.DISPLAY_ORDER)
                            .list();

                    for (DetailRecord2 groupSchedule : groupSchedules) {
                        Post reminder = DatabaseHelper.daoSession.getCDGroupDao().queryBuilder()
                                .where(CDGroupDao.Properties.id.eq(groupSchedule.getGroupId()),
                                        CDGroupDao.Properties.instanceId.eq(AppState.instanceId),
                                        CDGroupDao.Properties.userJoined.eq(1))
                                .limit(1)
                                .unique();
                        if (reminder != null && reminder.getUserjoined() == 1) {
                            // the user has joined this group schedule
                            agendaItem.setReminderSet(true);
                            AgendaItem childAgendaItem = buildAgendaItem(groupSchedule);
                            childAgendaItem.setTitle(TimeUtil.formatHourMinute(groupSchedule.getStartTime()) + " - " + TimeUtil.formatHourMinute(groupSchedule.getEndTime()));
                            childAgendaItem.setStarred(true);
                            childAgendaItem.setViews(new ArrayList<View>());
                            // Children are added only when their parent made it into the list, so
                            // a filtered-out parent also hides its joined children; the parent's
                            // reminder and expanded flags are still set either way.
                            if (agendaItems.contains(agendaItem)) {
                                agendaItems.add(childAgendaItem);
                            }
                        }
                    }
                    agendaItem.setExpanded(groupSchedules.size() > 0);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return agendaItems;
    }

    /**
     * Builds the filter header data: the instance's days in dayId order, the index of today's day,
     * the schedule-type tags in display order with their ids, and one flag per tag plus one
     * leading flag. Example: three tags give three ids and flags [true, true, true, true].
     */
    public AgendaFilter loadDayPage() {
        AgendaFilter agendaFilter = new AgendaFilter();
        List<SimpleRecord2> items = new ArrayList<>();
        List<InvoiceHeader> tags = new ArrayList<>();
        List<Boolean> flags = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();

        try {
            // fetch days
            List<SimpleRecord2> days = DatabaseHelper.daoSession.getCDDayDao().queryBuilder()
                    .where(CDDayDao.Properties.instanceId.eq(AppState.instanceId))
                    .orderAsc(CDDayDao.Properties.dayId)
                    .list();

            // get the selected day index
            int selectedIndex = findTodayIndex(days);

            // fetch tags
            tags = DatabaseHelper.daoSession.getCDTagDao().queryBuilder()
                    .where(CDTagDao.Properties.instanceId.eq(AppState.instanceId),
                            CDTagDao.Properties.type.eq("schedule"))
                    .orderAsc(CDTagDao.Properties.displayOrder)
                    .list();

            // The leading flag sits before the per-tag flags, so flag i+1 belongs to tag i.
            flags.add(true);
            for (InvoiceHeader tag : tags) {
                ids.add(tag.getId().intValue());
                flags.add(true);
            }

            agendaFilter.setItems(days);
            agendaFilter.setSelectedIndex(selectedIndex);
            agendaFilter.setTags(tags);
            agendaFilter.setIds(ids);
            agendaFilter.setFlags(flags);
            // The limit is the id of the selected day. With no days, get throws and the catch logs
            // it, so the filter is returned with days, index, tags, ids and flags already set but
            // no limit.
            agendaFilter.setLimit(days.get(selectedIndex).getId().intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return agendaFilter;
    }

    /**
     * Returns the position to preselect; a null list, or no day matching today's year and day of
     * year, gives 0. The loop stops at the first match.
     */
    private int findTodayIndex(List<SimpleRecord2> days) {

        if (days == null) {
            return 0;
        }

        int selectedIndex = 0;

        // get today's date
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Etc/GMT"));

        // Today is taken from the current epoch milliseconds and converted to a LocalDateTime.
        LocalDateTime today = new LocalDateTime(calendar.getTimeInMillis());
        int index = 0;

        // go through all dates and see which one matches
        for (SimpleRecord2 day : days) {
            // Day timestamps are seconds and are multiplied by 1000 into milliseconds; for example
            // 86,400 becomes 86,400,000.
            long timestamp = day.getTimestampReal().intValue();
            LocalDateTime itemDate = new LocalDateTime(timestamp * 1000);

            // A day matches only when both its year and its day of year equal today's.
            if (itemDate.getYear() == today.getYear()) {
                if (itemDate.getDayOfYear() == today.getDayOfYear()) {
                    selectedIndex = index;
                    break;
                } else {
                    index += 1;
                }
            }
        }
        return selectedIndex;
    }

    /**
     * Builds one rounded tag chip for a FlowLayout: the third argument sets the text colour and
     * the second tints the background, and callers pass the tag's color and textColor in that
     * order. Both strings go through Color.parseColor, which throws on an unparseable value; in
     * the list builders that ends the build early.
     */
    private static View createTagView(String tag, String colorLight, String colorDark) {

        MpTextView view = new MpTextView(AppState.appContext);
        // Wrap-content size with 5dp right and bottom margins spaces chips apart as they wrap;
        // padding is 10dp left and right and 5dp top and bottom.
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F));
        view.setLayoutParams(layoutParams);
        view.setPadding(AppUtils.dpToPx(10.0F), AppUtils.dpToPx(5.0F), AppUtils.dpToPx(10.0F), AppUtils.dpToPx(5.0F));
        view.setText(tag);
        view.setTextColor(Color.parseColor(colorDark));
        view.setTextSize(10);
        view.setBackground(AppState.appContext.getResources().getDrawable(R.drawable.background_rounded_10dp));
        // SRC_ATOP paints the tag colour over the drawable's opaque pixels, so the rounded shape
        // keeps its outline and takes the tag colour.
        view.getBackground().setColorFilter(Color.parseColor(colorLight), PorterDuff.Mode.SRC_ATOP);

        return view;
    }

    /**
     * Tag rows for the given ids in this instance, ordered by displayOrder; ids with no row are
     * simply absent from the result.
     */
    private static List<InvoiceHeader> loadTags(List<Integer> tagIds) {
        return DatabaseHelper.daoSession.getCDTagDao().queryBuilder()
                .where(CDTagDao.Properties.id.in(tagIds),
                        CDTagDao.Properties.instanceId.eq(AppState.instanceId))
                .orderAsc(CDTagDao.Properties.displayOrder)
                .list();
    }

    /**
     * Keeps the first occurrence of each tag id in link order: links with tag ids 4, 4, 7 give [4,
     * 7].
     */
    private static List<Integer> extractTagIds(List<MetricRecord> scheduleTags) {
        List<Integer> tagIds = new ArrayList<>();

        for (MetricRecord scheduleTag : scheduleTags) {
            if (!tagIds.contains(scheduleTag.getTagId())) {
                tagIds.add(scheduleTag.getTagId());
            }
        }
        return tagIds;
    }

    /**
     * All tag links for one schedule in this instance, with no explicit ordering.
     */
    private static List<MetricRecord> loadScheduleTags(long scheduleId) {
        return DatabaseHelper.daoSession.getCDScheduleTagDao().queryBuilder()
                .where(CDScheduleTagDao.Properties.scheduleId.eq(scheduleId),
                        CDScheduleTagDao.Properties.instanceId.eq(AppState.instanceId))
                .list();
    }

    /**
     * True when any value appears in both lists, compared as int values so equal numbers held by
     * different Integer objects still match; either list empty gives false.
     */
    private static boolean containsAny(List<Integer> tagIds, List<Integer> filterTagIds) {
        for (Integer tagId : tagIds) {
            for (Integer filterTagId : filterTagIds) {
                if (tagId.intValue() == filterTagId.intValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first bookmark of type "agenda" for this object id in this instance, or null when there
     * is none; buildAgendaItem reads only whether it exists.
     */
    public static RecordTwelve loadBookmark(long id) {
        return  DatabaseHelper.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.type.eq("agenda"),
                        CDBookmarkDao.Properties.objectId.eq(id),
                        CDBookmarkDao.Properties.instanceId.eq(AppState.instanceId)
                        )
                .limit(1)
                .unique();
    }

    /**
     * Visible content rows (hidden 0) for one parent id and parent type in this instance, ordered
     * by contentOrder; hasContent counts the same kind of rows for parent type 0.
     */
    public static List<ProfileRecord3> loadContents(int parentId, int parentType) {
        return DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                .where(CDContentDao.Properties.parentScheduleId.eq(parentId))
                .where(CDContentDao.Properties.parentType.eq(parentType))
                .where(CDContentDao.Properties.hidden.eq(0))
                .where(CDContentDao.Properties.instanceId.eq(AppState.instanceId))
                .orderAsc(CDContentDao.Properties.contentOrder)
                .list();
    }
}
