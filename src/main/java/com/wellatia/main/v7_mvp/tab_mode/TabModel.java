/*
 * Builds the tab list for the current event and fetches the user's unread notification count.
 * loadModules turns each record from ModuleUtils.getModules() into a V7Module that carries its own
 * fragment, keeping the order it got, and passes the list to the ModulesCallback given at
 * construction. fetchModuleData hands the request to the ApiRepository that the ServiceLocator
 * gives at construction, along with the stored context and AppState.apiKey, and the result goes to
 * the caller's callback.
 */
package com.wellatia.main.v7_mvp.tab_mode;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.shared.model.V7Module;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TabModel {

    /**
     * Called at most once per loadModules call, only with a non-empty list.
     */
    public interface ModulesCallback {
        void onModulesLoaded(List<V7Module> modules);
    }

    private final Context context;
    private final ModulesCallback callback;
    /**
     * Read once in the constructor, so a repository registered in the ServiceLocator later is not
     * picked up by this instance.
     */
    private ApiRepository repository;

    public TabModel(Context context, ModulesCallback callback) {
        this.context = context;
        this.callback = callback;
        this.repository = ServiceLocator.getApiRepository();
    }

    // The activated modules of the event that open a screen, in display order
    public void loadModules() {
        List<V7Module> modules = new ArrayList<>();
        for (DetailRecord record : ModuleUtils.getModules()) {
            Fragment fragment = ModuleUtils.createModuleFragment(record);
            // A record for which no fragment can be built is left out entirely, so it takes no tab
            // and no place in the list.
            if (fragment == null) continue;

            V7Module module = new V7Module();
            module.setId(record.getId().intValue());
            module.setName(record.getModulename());
            module.setLabel(record.getSettingname());
            module.setDao(record);
            module.setFragment(fragment);
            // The tag joins setting name and record id, for example setting "ipad_module_weblink"
            // with id 40 gives "ipad_module_weblink_40", so two records with the same setting
            // still get distinct tags.
            module.setTag(record.getSettingname() + "_" + record.getId());
            modules.add(module);
        }

        // With no usable records the callback is not called at all, so callers must not wait on it
        // to learn the list is empty.
        if (modules.size() > 0) {
            callback.onModulesLoaded(modules);
        }
    }

    // Unread notification count of the user
    public void fetchModuleData(String userId, ResultCallback<JSONObject> resultCallback) {
        // With no repository, nothing is requested and resultCallback is never called.
        if (repository != null) {
            repository.getUnreadNotificationCount(context, AppState.apiKey, userId, resultCallback);
        }
    }
}
