/*
 * Portrait host activity for the quiz list. init logs the screen, sets the main layout and adds a
 * QuizListFragment to the main frame on first creation only. The level value is saved with
 * instance state and read back when the activity is recreated.
 */
package com.wellatia.main.view.quiz;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class QuizFragmentActivity extends ToolbarActivity {

	int level;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt("level", level);
	}

	@Override
	public void onPause(){
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override	protected void init(Bundle savedInstanceState)
	{
		AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.activity_main_new);

		// On recreation the fragment manager restores the existing fragment, so adding another one
		// here would stack a duplicate.
		if (savedInstanceState == null)
	    {
			QuizListFragment fragment = QuizListFragment.newInstance();
			getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
	    }
	    else
	    {
	    	level = savedInstanceState.getInt("level");
	    }
	}
}
