/*
 * Gathers static accessors for shared app services in one place. Each getter delegates on every
 * call, mostly to the target class's getInstance, and holds no state of its own. The lifetime of
 * each returned object is therefore decided by that class.
 */
package com.wellatia.main.di;

import android.content.Context;

import com.wellatia.main.shared.data.ExhibitorRepository;
import com.wellatia.main.shared.data.PersonnelLoader;
import com.wellatia.main.shared.data.SurveyLoader;
import com.wellatia.main.shared.util.ApiRequester;
import com.wellatia.main.shared.util.ConfigUtil;
import com.wellatia.main.shared.util.DisplayUtil;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.LabelRenderer;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.api.ApiClient;
import com.wellatia.main.shared.util.api.ApiService;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.agenda.AgendaLoader;
import com.wellatia.main.v7_mvp.discussion.DiscussionMessageRepository;
import com.wellatia.main.v7_mvp.home.feed.FeedItemLoader;

/**
 * The hacky "Service Locator"
 */

public class ServiceLocator {
    /**
     * Returns the static context field kept in AppState as it currently stands.
     */
    public static Context getAppContext() {
        return AppState.appContext;
    }

    /**
     * Passes the ApiRequester instance into ApiRepository.getInstance on each call.
     */
    public static ApiRepository getApiRepository() {
        return ApiRepository.getInstance(ApiRequester.getInstance());
    }

    /**
     * Comes from ApiClient's static getter, not from a getInstance method.
     */
    public static ApiService getApiService() {
        return ApiClient.getApiService();
    }

    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    public static ConfigUtil getConfigUtil() {
        return ConfigUtil.getInstance();
    }

    public static LabelRenderer getLabelRenderer() {
        return LabelRenderer.getInstance();
    }

    public static DisplayUtil getDisplayUtil() {
        return DisplayUtil.getInstance();
    }

    public static PersonnelLoader getPersonnelLoader() {
        return PersonnelLoader.getInstance();
    }

    public static AgendaLoader getAgendaLoader() {
        return AgendaLoader.getInstance();
    }

    public static FeedItemLoader getFeedItemLoader() {
        return FeedItemLoader.getInstance();
    }

    public static DiscussionMessageRepository getDiscussionMessageRepository() {
        return DiscussionMessageRepository.getInstance();
    }

    public static ExhibitorRepository getExhibitorRepository() {
        return ExhibitorRepository.getInstance();
    }

    /**
     * Despite the repository name, returns the SurveyLoader instance.
     */
    public static SurveyLoader getSurveyRepository() {
        return SurveyLoader.getInstance();
    }

    /**
     * BaseFragment, ToolbarActivity and PdfActivity read their colours through this getter.
     */
    public static ThemeColors getThemeColors() {
        return ThemeColors.getInstance();
    }
}
