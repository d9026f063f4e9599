/*
 * Builds the list of rows for the home feed from the local greenDAO database. loadFeedItems
 * queries the feed entries visible to the current user in the current instance and drops expired
 * or user-touched ones. It then turns each remaining entry into a SessionRecord, filling text,
 * display time, reply count and type-specific data such as meeting participants, post author,
 * check-in details or module titles. The private helpers supply the social sharing and social-feed
 * flags and the meeting titles and messages. It reads the user id, instance id, bookmarked ids and
 * app context from AppState, and queries through DatabaseHelper.daoSession.
 */
package com.wellatia.main.v7_mvp.home.feed;

import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.CDCheckinDao;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.greendao.Contact;
import com.wellatia.main.greendao.DetailedRecord;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.model.ModuleEntry;
import com.wellatia.main.shared.model.SessionRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

/**
 * Lazily created singleton; loadFeedItems keeps all its working data in locals, so the shared
 * instance holds no per-call state.
 */
public class FeedItemLoader {

    /**
     * Only entries whose type is in this list are returned by the query. A type missing here never
     * reaches the switch in loadFeedItems, and a listed type with no case of its own goes to the
     * ModuleEntry default branch.
     */
    private static final String[] supportedTypes = {
        "schedule", "survey", "weblink", "quiz", "quiz",
        "page", "project", "announcement", "refresh", "twitter",
        "userpost", "slides", "slide", "room", "checkin",
        "facebook", "instagram",
        "bm-meetingconfirmed",
        "bm-meetingcancelled",
        "bm-meetingreminder",
        "bm-meetingcancelled-requestor",
        "bm-meetingcancelled-requestee",
        "bm-meetingdeclined",
        "bm-meetingrequested",
        "bm-meetingcompleted",
        "floorplan", "exhibitor", "personnel"
    };

    /**
     * An entry's status must be one of these values to be loaded; the array is passed to an SQL IN
     * clause.
     */
    private static final Integer[] statusValues = {0, 2};
    private static FeedItemLoader instance;

    /**
     * Synchronized so that two threads calling this at the same time on first use still create
     * only one instance.
     */
    public static synchronized FeedItemLoader getInstance() {
        if (instance == null) {
            instance = new FeedItemLoader();
        }

        return instance;
    }

    /**
     * Never throws: if the query itself fails, the list built so far (empty) is returned; if one
     * entry fails, only that entry is skipped. Each entry costs one extra count query, and meeting
     * and check-in entries cost one more lookup.
     */
    public List<SessionRecord> loadFeedItems() {
        List<SessionRecord> records = new ArrayList<>();
        String commentary, fileUrl;
        // These are declared outside the loop, but each entry's params branch sets all three
        // again, so values never carry over from the previous entry.
        int parameterId = 0, moduleId = 1, rating;

        try {
            QueryBuilder<Contact> builder = DatabaseHelper.daoSession
                    .getCDFeedDao()
                    .queryBuilder();
            // Keeps approved entries, plus unapproved user posts written by the current user.
            // Entries must also have an allowed status, a supported type and the current instance.
            // They must be top-level, since replies (ReplyToId not 0) are only counted later.
            // Finally, they must be addressed to everyone (0), to this user, or to a group in
            // bookmarkedIds.
            builder.where(builder.or(CDFeedDao.Properties.Approved.eq(1),
                            builder.and(CDFeedDao.Properties.Approved.eq(0),
                                    CDFeedDao.Properties.AuthorId.eq(AppState.userId),
                                    CDFeedDao.Properties.Type.eq("userpost"))),
                    CDFeedDao.Properties.Status.in(Arrays.asList(statusValues)),
                            CDFeedDao.Properties.Type.in(Arrays.asList(supportedTypes)),
                            CDFeedDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDFeedDao.Properties.ReplyToId.eq(0),
                            builder.or(
                                    CDFeedDao.Properties.RecipientId.eq(0),
                                    CDFeedDao.Properties.RecipientId.eq(AppState.userId),
                                    CDFeedDao.Properties.RecipientGroup.in(AppState.bookmarkedIds)));
            // Highest priority first, then newest publish and creation times; the id is the final
            // tiebreaker, which keeps the order stable.
            builder.orderDesc(CDFeedDao.Properties.Priority, CDFeedDao.Properties.PublishedAt, CDFeedDao.Properties.CreatedAt, CDFeedDao.Properties.Id);
            List<Contact> feedItems = builder.list();

            int count;
            Iterator<Contact> iterator = feedItems.iterator();

            // drop expired and flagged items
            while (iterator.hasNext()) {
                Contact feedItem = iterator.next();
                // Age of the entry in seconds since it was published, compared with EndTime as a
                // lifetime. Example: published at 1000, now 4600, age 3600; with EndTime 1800 the
                // entry is dropped, and EndTime 0 means it never expires.
                count = (int) (System.currentTimeMillis() / 1000 - feedItem.getTimestampPublished());

                if ((feedItem.getEndTime() != 0 && count > feedItem.getEndTime()) || feedItem.getUserTouch() == 1) {
                    try {
                        // Removal goes through the iterator so the list can shrink during
                        // traversal without a ConcurrentModificationException.
                        iterator.remove();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            SessionRecord record;

            for (Contact item : feedItems) {
                // A per-entry try, so bad JSON or a null field in one entry skips only that
                // record.
                try {
                record = new SessionRecord();
                record.setOwner(item);
                record.setEnabled(false);
                record.setSubtitle(item.getType());
                record.setHidden(isSocialFeedVisible(item));
                record.setSelected(hasSocialSharingOption(item));
                record.setAllDay(item.getIsRead());
                record.setRepeatCount(item.getLikes());
                record.setTimestamp(item.getObjectId());
                record.setName(item.getParams());
                // An empty title falls back to the preview title. Full and Waitlisted record
                // whether the localized title and message are non-empty; matches("") is true only
                // for an empty string.
                commentary = item.getTitle().isEmpty() ? item.getPreviewTitle() : item.getTitle();
                fileUrl = item.getMessage();
                commentary = AppUtils.localize(commentary);
                fileUrl = AppUtils.localize(fileUrl);
                record.setSummary(commentary);
                record.setLocation(fileUrl);
                record.setFull(!commentary.matches(""));
                record.setWaitlisted(!fileUrl.matches(""));

                // The display time is the publish time, or the creation time when the entry was
                // never published (0).
                if (item.getTimestampPublished() == 0) {
                    count = item.getTimestampCreated();
                } else {
                    count = item.getTimestampPublished();
                }

                record.setCode(AppUtils.formatDuration(count));

                // Params are parsed as JSON only when they contain both braces. Missing keys
                // default to moduleid 0, roomType 1 and contentID 0. A non-numeric value makes
                // getInt throw, which skips the entry.
                if (item.getParams().contains("{") && item.getParams().contains("}")) {
                    JSONObject jObject = new JSONObject(item.getParams());
                    parameterId = jObject.has("moduleid") ? jObject.getInt("moduleid") : 0;
                    moduleId = jObject.has("roomType") ? jObject.getInt("roomType") : 1;
                    rating = jObject.has("contentID") ? jObject.getInt("contentID") : 0;
                } else {
                    rating = 0;
                    parameterId = 0;
                    moduleId = 1;
                }

                // Reply count for this entry, stored as Duration: every feed row in the same
                // instance whose ReplyToId is this entry's id.
                count = (int) DatabaseHelper.daoSession
                        .getCDFeedDao()
                        .queryBuilder()
                        .where(CDFeedDao.Properties.ReplyToId.eq(item.getId()),
                                CDFeedDao.Properties.InstanceId.eq(AppState.instanceId))
                        .count();

                record.setDuration(count);

                // Type-specific heading and text; they are only applied below when status is true.
                String tag = "";
                String comment = "";

                switch (item.getType()) {
                    case "bm-meetingconfirmed":
                    case "bm-meetingcancelled":
                    case "bm-meetingcancelled-requestor":
                    case "bm-meetingcancelled-requestee":
                    case "bm-meetingreminder":
                    case "bm-meetingdeclined":
                    case "bm-meetingcompleted":
                        // The meeting is looked up by the entry's object id. The Integer8 profile
                        // goes to ReminderTime and the Integer7 profile to EndTime, which
                        // buildMeetingMessage reads as requestor and requestee. The owner entity's
                        // title and message are overwritten in place, but only when the meeting
                        // exists.
                        record.setRoom(DatabaseHelper.daoSession
                                .getCDBmMeetingDao()
                                .queryBuilder()
                                .where(CDBmMeetingDao.Properties.Id.eq(item.getObjectId()),
                                        CDBmMeetingDao.Properties.InstanceId.eq(AppState.instanceId))
                                .limit(1)
                                .unique());
                        if (record.getRoom() != null) {
                            if (record.getRoom().getInteger8() != null) {
                                record.setReminderTime(ChatQueries.getProfile(record.getRoom().getInteger8()));
                            }
                            if (record.getRoom().getInteger7() != null) {
                                record.setEndTime(ChatQueries.getProfile(record.getRoom().getInteger7()));
                            }
                            record.getOwner().setTitle(getMeetingLabel(record.getOwner().getType()));
                            record.getOwner().setMessage(buildMeetingMessage(record, record.getOwner().getType()));
                        }
                        break;
                    case "bm-meetingrequested":
                        // The message names the Integer7 profile unless Integer7 is null or is the
                        // current user. In that case it names the Integer8 profile, so the name
                        // shown is the other party's. Example: Integer7 = 42 and userId = 42 gives
                        // the Integer8 profile's name.
                        record.setRoom(DatabaseHelper.daoSession
                                .getCDBmMeetingDao()
                                .queryBuilder()
                                .where(CDBmMeetingDao.Properties.Id.eq(item.getObjectId()),
                                        CDBmMeetingDao.Properties.InstanceId.eq(AppState.instanceId))
                                .limit(1)
                                .unique());
                        if (record.getRoom() != null) {
                            if (record.getRoom().getInteger8() != null) {
                                record.setReminderTime(ChatQueries.getProfile(record.getRoom().getInteger8()));
                            }
                            if (record.getRoom().getInteger7() != null && record.getRoom().getInteger7().intValue() != AppState.userId) {
                                ProfileRecord profile = ChatQueries.getProfile(record.getRoom().getInteger7());
                                if (profile != null) {
                                    record.getOwner().setMessage(profile.getFirstName() + " " + profile.getLastName() + " " + AppUtils.localize("has requested a meeting with you."));
                                }
                            } else {
                                ProfileRecord profile = ChatQueries.getProfile(record.getRoom().getInteger8());
                                if (profile != null) {
                                    record.getOwner().setMessage(profile.getFirstName() + " " + profile.getLastName() + " " + AppUtils.localize("has requested a meeting with you."));
                                }
                            }
                            record.getOwner().setTitle(getMeetingLabel(record.getOwner().getType()));
                        }
                        break;
                    case "userpost":
                        // The author profile comes from UserId. Enabled is set when there is no
                        // profile or no usable photo path (null, empty, or ending in "/", which
                        // has no file name); otherwise the path goes to Notes.
                        record.setStartTime(ChatQueries.getProfile(item.getUserId()));

                        if (record.getStartTime() == null) {
                            record.setEnabled(true);
                        } else {
                            if (record.getStartTime().getPhotoPath() != null && !record.getStartTime().getPhotoPath().matches("")
                                    && !record.getStartTime().getPhotoPath().endsWith("/")) {
                                record.setNotes(record.getStartTime().getPhotoPath());
                            } else {
                                record.setEnabled(true);
                            }

                            record.setFull(true);

                            if (record.getStartTime() != null) {
                                String name = record.getStartTime().getFirstName() + " " + record.getStartTime().getLastName();

                                // The name is exactly one space only when first and last names are
                                // both empty strings; the localized guest string is shown instead.
                                if (name.matches(" ")) {
                                    name = AppState.appContext.getString(R.string.guest);
                                }

                                record.setSummary(name);
                            }
                        }

                        break;
                    case "weblink":
                        // The share link becomes the reference only when it is non-empty and the
                        // preview is not hidden.
                        if (!item.getShareLink().matches("") && item.getPreviewHidden() == 0) {
                            record.setReference(AppUtils.normalizeUrl(item.getShareLink()));
                        }

                        tag = item.getPreviewTitle();
                        comment = item.getPreviewMessage();
                        break;
                    case "announcement":
                        tag = item.getPreviewTitle();
                        comment = item.getPreviewMessage();
                        break;
                    case "twitter":
                        // Title and location are replaced by the preview fields, with null turned
                        // into empty. Waitlisted is forced false, so the message line is not shown
                        // even if it had text.
                        record.getOwner().setTitle(item.getPreviewTitle() == null ? "" : item.getPreviewTitle());
                        record.setLocation(item.getPreviewMessage() == null ? "" : item.getPreviewMessage());
                        record.setWaitlisted(false);
                        record.getOwner().setThumbnail(item.getPreviewImage());
                        tag = item.getPreviewTitle();
                        comment = item.getPreviewMessage();
                        break;
                    case "instagram":
                        record.getOwner().setTitle(item.getPreviewTitle() == null ? "" : item.getPreviewTitle().toUpperCase());
                        record.getOwner().setThumbnail(item.getPreviewImage());
                        tag = item.getPreviewTitle();
                        comment = item.getPreviewMessage();
                        break;
                    case "facebook":
                        record.getOwner().setThumbnail(item.getPreviewImage());
                        tag = item.getPreviewTitle();
                        comment = item.getPreviewMessage();
                        break;
                    case "checkin":
                        // When a check-in record is found, the owner's type, title and message are
                        // replaced by its own, preferring the feed title and message when they are
                        // non-empty. Subtitle was set before this and still reads "checkin", so
                        // the status rules below treat the row as a check-in.
                        DetailedRecord detailed = DatabaseHelper.daoSession
                                .getCDCheckinDao()
                                .queryBuilder()
                                .where(CDCheckinDao.Properties.CheckinId.eq(item.getObjectId()),
                                        CDCheckinDao.Properties.InstanceId.eq(AppState.instanceId))
                                .unique();
                        if (detailed != null) {
                            item.setType(detailed.getType());
                            item.setTitle(!detailed.getFeedtitle().isEmpty() ? detailed.getFeedtitle() : detailed.getTitle());
                            item.setMessage(!detailed.getFeedmessage().isEmpty() ? detailed.getFeedmessage() : detailed.getMessage());
                        }

                        commentary = item.getParams()
                                .replaceAll("\\\\\"", "").trim().replace("\"", "")
                                .replace("{url:", "")
                                .replace("}", "");

                        // When the check-in turned into a weblink with a share link, the argument
                        // is rebuilt as {url: '<encoded link>'}.
                        if ("weblink".equals(item.getType()) && !item.getShareLink().trim().equals("")) {
                            commentary = "{url: '" + AppUtils.encodeUrl(item.getShareLink().trim()) + "'}";
                        }

                        // createIntent is called even when no check-in was found, with object id
                        // -1. The heading and text come from the check-in's feed fields only when
                        // it returns an intent and the check-in exists.
                        if (ModuleUtils.createIntent(
                                item.getType(),
                                detailed == null ? -1 : detailed.getObjectid(),
                                commentary,
                                AppState.instanceId) != null && detailed != null) {
                            tag = detailed.getFeedtitle();
                            comment = detailed.getFeedmessage();
                        }

                        // Category holds the check-in record, which is null when none matched.
                        record.setCategory(detailed);
                        break;
                    case "slides":
                    case "slide":
                        // Built from contentID and moduleid; a blank title falls back to the
                        // localized "Live Slides".
                        ModuleEntry slideObject = ModuleEntry.createFor(item.getType(), rating, parameterId);
                        tag = slideObject.title.equals("") ? AppUtils.localize("Live Slides") : slideObject.title;
                        break;
                    case "room":
                        // roomType 2 selects "canvas"; any other value, including the default 1,
                        // selects "discussion".
                        ModuleEntry roomObject = ModuleEntry.createFor(moduleId == 2 ? "canvas" : "discussion", item.getObjectId(), parameterId);
                        tag = roomObject.title;
                        comment = roomObject.subtitle;
                        break;
                    default:
                        // Any other supported type takes its heading and text from the ModuleEntry
                        // for its object id.
                        ModuleEntry object = ModuleEntry.createFor(item.getType(), item.getObjectId(), parameterId);
                        tag = object.title;
                        comment = object.subtitle;
                        break;
                }

                // Status (stored as Mandatory) decides whether preview images, heading and text
                // are applied. It is false for user posts. For weblinks it is true only if the
                // preview message, preview title or thumbnail is non-empty. For every other type
                // it is true.
                boolean status = true;

                if (record.getSubtitle().equals("userpost")) {
                    status = false;
                }
                if (record.getSubtitle().equals("weblink")) {
                    status = !item.getPreviewMessage().isEmpty() || !item.getPreviewTitle().isEmpty() || !item.getThumbnail().isEmpty();
                }

                record.setMandatory(status);

                // Attending is set only when a visible image exists. The thumbnail is checked
                // second, so it becomes the Label when both images are present.
                record.setAttending(false);

                if (status) {
                    if (!item.getPreviewImage().matches("") && item.getPreviewHidden() == 0) {
                        record.setAttending(true);
                        record.setLabel(item.getPreviewImage());
                    }
                    if (!item.getThumbnail().matches("") && item.getPreviewHidden() == 0) {
                        record.setAttending(true);
                        record.setLabel(item.getThumbnail());
                    }

                    // CheckedIn and Cancelled record whether the localized heading and text are
                    // non-empty; when status is false, neither is set.
                    record.setTag(AppUtils.localize(tag));
                    record.setComment(AppUtils.localize(comment));
                    record.setCheckedIn(!record.getTag().matches(""));
                    record.setCancelled(!record.getComment().matches(""));
                }

                records.add(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return records;
    }

    /**
     * True only for these six link and social types, and only when the social-media-sharing option
     * is on; the caller stores it as Selected.
     */
    private static boolean hasSocialSharingOption(Contact item) {
        boolean status;

        switch (item.getType()) {
            case "weblink":
            case "announcement":
            case "userpost":
            case "twitter":
            case "facebook":
            case "instagram":
                status = AppUtils.isOptionEnabled("option_ipad_socialmediasharing");
                break;
            default:
                status = false;
                break;
        }

        return status;
    }

    /**
     * Like the sharing helper, but without announcement: true for these five types when the
     * hide-social-feed option is off; the caller stores it as Hidden.
     */
    private static boolean isSocialFeedVisible(Contact item) {
        boolean status;

        switch (item.getType()) {
            case "weblink":
            case "userpost":
            case "twitter":
            case "facebook":
            case "instagram":
                status = !AppUtils.isOptionEnabled("option_ipad_hidesocialfeed");
                break;
            default:
                status = false;
                break;
        }

        return status;
    }

    /**
     * Builds the message from the ReminderTime and EndTime profiles. It returns an empty string
     * when either profile is missing or the type is not listed. When the current user is the
     * Integer7 person, requesteeName becomes the requestor's name, so cancel, reminder and
     * completed messages name the other person. Example: Integer8 = 5, Integer7 = 9; user 9 sees
     * profile 5's name, and user 5 sees profile 9's name.
     */
    private static String buildMeetingMessage(SessionRecord record, String meetingType) {
        String message = "";
        ProfileRecord requestor = record.getReminderTime();
        ProfileRecord requestee = record.getEndTime();

        if (requestor != null && requestee != null) {
            String requestorName = requestor.getFirstName() + " " + requestor.getLastName();
            String requesteeName = requestee.getFirstName() + " " + requestee.getLastName();

            if (AppState.userId == record.getRoom().getInteger7().intValue()) {
                requesteeName = requestorName;
            }

            switch (meetingType) {
                case "bm-meetingconfirmed":
                    message = requestorName + " " + AppUtils.localize("has accepted your meeting request.");
                    break;
                case "bm-meetingdeclined":
                    message = requestorName + " " + AppUtils.localize("has declined your meeting request.");
                    break;
                case "bm-meetingcancelled":
                case "bm-meetingcancelled-requestor":
                case "bm-meetingcancelled-requestee":
                    message = requesteeName + " " + AppUtils.localize("has cancelled your meeting.");
                    break;
                case "bm-meetingrequested":
                    message = requestorName + " " + AppUtils.localize("has requested a meeting with you.");
                    break;
                case "bm-meetingreminder":
                    message = AppUtils.localize("You have a meeting with") + " " + requesteeName + " " + AppUtils.localize("soon");
                    break;
                case "bm-meetingcompleted":
                    message = AppUtils.localize("How was your meeting with") + " " + requesteeName + "? " + AppUtils.localize("Tap to rate.");
                    break;
            }
        }

        return message;
    }

    /**
     * Maps each meeting type to its localized label; any other type falls back to a fixed,
     * non-localized label.
     */
    private static String getMeetingLabel(String meetingType) {
        switch (meetingType) {
            case "bm-meetingconfirmed":
                return AppState.appContext.getString(R.string.bm_list_label_confirmed);
            case "bm-meetingdeclined":
                return AppState.appContext.getString(R.string.bm_list_label_declined);
            case "bm-meetingcancelled":
            case "bm-meetingcancelled-requestor":
            case "bm-meetingcancelled-requestee":
                return AppState.appContext.getString(R.string.bm_list_label_cancelled);
            case "bm-meetingrequested":
                return AppState.appContext.getString(R.string.bm_list_label_request);
            case "bm-meetingreminder":
                return AppState.appContext.getString(R.string.bm_list_label_reminder);
            case "bm-meetingcompleted":
                return AppState.appContext.getString(R.string.bm_list_label_completed);
        }

        return "Business Matching";
    }
}
