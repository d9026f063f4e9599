/*
 * Maps module ids to drawable resources in two independent ways. moduleIcons is built once in the
 * static initializer as an unmodifiable map of normal, selected and disabled triples, while
 * getModuleIcon returns a single drawable from a switch with a fallback. The two share no data and
 * differ for some keys: announcement and bookmark resolve to different drawables,
 * ipad_module_logout exists only in the switch, and ipad_module_poweredby exists only in the map.
 * So changing one module's icon means editing both places.
 */
package com.wellatia.main.state;

import com.wellatia.yum.pizzahut_apac.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ModuleIconMapper {

    /**
     * A drawable id for each display state of a module.
     */
    public static class ModuleIcons {
        public int selectedIcon;
        public int disabledIcon;
        public int normalIcon;

        /**
         * The disabled icon defaults to the normal one, so ModuleIcons(a, b) gives normal a,
         * selected b and disabled a.
         */
        public ModuleIcons(int normalIcon, int selectedIcon) {
            this(normalIcon, selectedIcon, normalIcon);
        }

        /**
         * The parameter order is normal, selected, disabled, which differs from the order of the
         * field declarations.
         */
        public ModuleIcons(int normalIcon, int selectedIcon, int disabledIcon) {
            this.selectedIcon = selectedIcon;
            this.disabledIcon = disabledIcon;
            this.normalIcon = normalIcon;
        }
    }

    /**
     * Read-only view of the table: put throws UnsupportedOperationException, and get with an
     * unlisted id, such as ipad_module_logout, returns null.
     */
    public final static Map<String, ModuleIcons> moduleIcons;

    static {
        // Only the unmodifiable wrapper escapes this block, so no code holds a reference that can
        // change the entries.
        Map<String, ModuleIcons> aMap = new HashMap<>();
        aMap.put("ipad_module_profile", new ModuleIcons(R.drawable.ic_edit_profile_v7,R.drawable.ic_edit_profile_v7));
        aMap.put("ipad_module_checkin", new ModuleIcons(R.drawable.ic_qrcode_v7,R.drawable.ic_qrcode_v7));
        aMap.put("ipad_module_introduction", new ModuleIcons(R.drawable.ic_pages_v7,R.drawable.ic_pages_v7));
        aMap.put("ipad_module_personnel", new ModuleIcons(R.drawable.ic_profiles_v7,R.drawable.ic_profiles_v7));
        aMap.put("ipad_module_bookmark", new ModuleIcons(R.drawable.ic_bookmark_new,R.drawable.ic_bookmark_new));
        aMap.put("ipad_module_exhibitor", new ModuleIcons(R.drawable.ic_exhibitor_v7,R.drawable.ic_exhibitor_v7));
        aMap.put("ipad_module_floorplan", new ModuleIcons(R.drawable.ic_floorplan_v7,R.drawable.ic_floorplan_v7));
        aMap.put("ipad_module_agenda", new ModuleIcons(R.drawable.ic_schedule_v7,R.drawable.ic_schedule_v7, R.drawable.ic_schedule_v7));
        aMap.put("ipad_module_survey", new ModuleIcons(R.drawable.ic_feedback_v7,R.drawable.ic_feedback_v7, R.drawable.ic_feedback_v7));
        aMap.put("ipad_module_discussion", new ModuleIcons(R.drawable.ic_discussion_v7,R.drawable.ic_discussion_v7, R.drawable.ic_discussion_v7));
        aMap.put("ipad_module_wordcloud", new ModuleIcons(R.drawable.ic_word_cloud_v7,R.drawable.ic_word_cloud_v7));
        aMap.put("ipad_module_poll", new ModuleIcons(R.drawable.ic_poll_v7,R.drawable.ic_word_cloud_v7));
        aMap.put("ipad_module_project", new ModuleIcons(R.drawable.ic_documents_v7,R.drawable.ic_documents_v7, R.drawable.ic_documents_v7));
        aMap.put("ipad_module_canvas", new ModuleIcons(R.drawable.ic_gallery_v7,R.drawable.ic_gallery_v7));
        aMap.put("ipad_module_quiz", new ModuleIcons(R.drawable.ic_quiz_v7,R.drawable.ic_quiz_v7,R.drawable.ic_quiz_v7));
        aMap.put("ipad_module_chat", new ModuleIcons(R.drawable.ic_chat_v7,R.drawable.ic_chat_v7));
        aMap.put("ipad_module_delegate", new ModuleIcons(R.drawable.ic_delegates_v7,R.drawable.ic_delegates_v7));
        aMap.put("ipad_module_businessmatching", new ModuleIcons(R.drawable.ic_business_matching_v7,R.drawable.ic_business_matching_v7,R.drawable.ic_business_matching_v7));
        aMap.put("ipad_module_homepage", new ModuleIcons(R.drawable.ic_home_v7,R.drawable.ic_home_v7));
        aMap.put("ipad_module_refresh", new ModuleIcons(R.drawable.ic_refresh_v7,R.drawable.ic_refresh_v7, R.drawable.ic_refresh_v7));
        aMap.put("ipad_module_liveslide", new ModuleIcons(R.drawable.ic_live_slides_v7,R.drawable.ic_live_slides_v7,R.drawable.ic_live_slides_v7));
        // The only entry whose disabled icon differs from its normal icon.
        aMap.put("announcement", new ModuleIcons(R.drawable.speaker_homefeed,R.drawable.speaker_homefeed,R.drawable.feedicon_announcement));
        aMap.put("ipad_module_weblink", new ModuleIcons(R.drawable.ic_weblink_v7,R.drawable.ic_weblink_v7,R.drawable.ic_weblink_v7));
        aMap.put("ipad_module_leaderboard", new ModuleIcons(R.drawable.ic_leaderboard_v7,R.drawable.ic_leaderboard_v7,R.drawable.ic_leaderboard_v7));
        aMap.put("ipad_module_notetaking", new ModuleIcons(R.drawable.ic_note_taking_v7,R.drawable.ic_note_taking_v7));
        // Present in the map but not in getModuleIcon, which falls to the default for this id.
        aMap.put("ipad_module_poweredby", new ModuleIcons(R.drawable.icon_logo_wellatia_white,R.drawable.icon_logo_wellatia_white));
        aMap.put("ipad_module_attendee", new ModuleIcons(R.drawable.ic_attendee_menu_v7, R.drawable.ic_attendee_menu_v7));
        aMap.put("ipad_module_mission", new ModuleIcons(R.drawable.ic_gamification, R.drawable.ic_gamification));
        aMap.put("ipad_module_interactive", new ModuleIcons(R.drawable.ic_interactive, R.drawable.ic_interactive));
        moduleIcons = Collections.unmodifiableMap(aMap);
    }

    /**
     * A string switch compares with equals on the id, so a null moduleId throws
     * NullPointerException before any case is checked. Ids not listed return the default logo.
     */
    public static int getModuleIcon(String moduleId) {
        switch (moduleId) {
            case "ipad_module_profile": {
                return R.drawable.ic_edit_profile_v7;
            }
            case "ipad_module_checkin": {
                return R.drawable.ic_qrcode_v7;
            }
            case "ipad_module_introduction": {
                return R.drawable.ic_pages_v7;
            }
            case "ipad_module_personnel": {
                return R.drawable.ic_profiles_v7;
            }
            case "ipad_module_exhibitor": {
                return R.drawable.ic_exhibitor_v7;
            }
            case "ipad_module_floorplan": {
                return R.drawable.ic_floorplan_v7;
            }
            case "ipad_module_agenda": {
                return R.drawable.ic_schedule_v7;
            }
            case "ipad_module_survey": {
                return R.drawable.ic_feedback_v7;
            }
            case "ipad_module_discussion": {
                return R.drawable.ic_discussion_v7;
            }
            case "ipad_module_wordcloud": {
                return R.drawable.ic_word_cloud_v7;
            }
            case "ipad_module_poll": {
                return R.drawable.ic_poll_v7;
            }
            case "ipad_module_project": {
                return R.drawable.ic_documents_v7;
            }
            case "ipad_module_canvas": {
                return R.drawable.ic_gallery_v7;
            }
            case "ipad_module_quiz": {
                return R.drawable.ic_quiz_v7;
            }
            case "ipad_module_chat": {
                return R.drawable.ic_chat_v7;
            }
            case "ipad_module_delegate": {
                return R.drawable.ic_delegates_v7;
            }
            case "ipad_module_businessmatching": {
                return R.drawable.ic_business_matching_v7;
            }
            case "ipad_module_homepage": {
                return R.drawable.ic_home_v7;
            }
            case "ipad_module_refresh": {
                return R.drawable.ic_refresh_v7;
            }
            case "ipad_module_liveslide": {
                return R.drawable.ic_live_slides_v7;
            }
            // Present only here, with no entry in moduleIcons.
            case "ipad_module_logout": {
                return R.drawable.ic_logout_v7
                        ;
            }
            // Returns ic_feed_v7, while moduleIcons gives announcement speaker_homefeed as its
            // normal icon.
            case "announcement": {
                return R.drawable.ic_feed_v7;
            }
            case "ipad_module_weblink": {
                return R.drawable.ic_weblink_v7;
            }
            case "ipad_module_leaderboard": {
                return R.drawable.ic_leaderboard_v7;
            }
            // Returns ic_bookmark_v7, while moduleIcons uses ic_bookmark_new for this id.
            case "ipad_module_bookmark": {
                return R.drawable.ic_bookmark_v7;
            }
            case "ipad_module_notetaking": {
                return R.drawable.ic_note_taking_v7;
            }
            case "ipad_module_attendee": {
                return R.drawable.ic_attendee_menu_v7;
            }
            case "ipad_module_mission": {
                return R.drawable.ic_gamification;
            }
            case "ipad_module_interactive": {
                return R.drawable.ic_interactive;
            }
            // Covers every unlisted id, including ipad_module_poweredby.
            default:
                return R.drawable.logo_micepadtop;
        }
    }
}
