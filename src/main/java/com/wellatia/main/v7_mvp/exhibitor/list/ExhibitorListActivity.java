/*
 * Hosts the exhibitor tab fragment on a portrait-only screen with the soft keyboard kept hidden.
 * init, the base class hook, sets the layout and adds the fragment on first creation, and a level
 * value is carried across recreation through the saved state.
 */
package com.wellatia.main.v7_mvp.exhibitor.list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.exhibitor.tab.v7ExhibitorTabFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class ExhibitorListActivity extends ToolbarActivity {

    /**
     * Saved under the key "level" and read back in init when the screen is recreated.
     */
    int mCurrentLevel;

    public ExhibitorListActivity() {

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The key must match the getInt call in init.
        savedInstanceState.putInt("level", mCurrentLevel);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume(){
        // Set on each resume so the keyboard stays hidden when the screen comes back to the front.
        super.onResume();
        // keep the soft keyboard hidden
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        // After recreation the fragment manager restores the fragment itself, so it is only added
        // here the first time; replacing it again would drop the restored fragment's state.
        if (savedInstanceState == null) {
            final v7ExhibitorTabFragment exhibitorTabFragment = v7ExhibitorTabFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_mainframe , exhibitorTabFragment).commit();
        } else {
            // Screen recreated
            mCurrentLevel = savedInstanceState.getInt("level");
        }
    }
}
