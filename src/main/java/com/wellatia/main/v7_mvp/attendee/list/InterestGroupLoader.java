/*
 * Supplies the attendee list with interest groups and profiles. loadInterests reads the interest
 * groups and their interests synchronously from the local greenDAO database, limited to the
 * current instance id, and passes them to the LoadCallback. For profiles, fetchProfiles only sends
 * the API request to the caller's ResultCallback. The caller must then hand the returned JSON to
 * parseProfiles, which parses it and sorts it by name on a background thread. The sorted list goes
 * to the LoadCallback on the main thread.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.content.Context;
import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDBmInterestDao;
import com.wellatia.main.greendao.CDBmInterestGroupDao;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.greendao.RecordTenText;
import com.wellatia.main.shared.model.ItemListing;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class InterestGroupLoader {
	private Context context;
	private ApiRepository profileApi;
	private LoadCallback callback;
	/**
	 * Holds the latest parse task; each parseProfiles call replaces it without cancelling one that
	 * is still running.
	 */
	private ProfileParseTask parseTask;

	public InterestGroupLoader(Context context, LoadCallback callback) {
		this.context = context;
		this.callback = callback;
		this.profileApi = ServiceLocator.getApiRepository();
	}

	public void fetchProfiles(ResultCallback<JSONObject> callback) {
		// With no repository, the request is skipped and the given callback is never invoked.
		if(profileApi != null) {
			profileApi.getAttendees(context, callback);
		}
	}

	public void parseProfiles(JSONObject json) {
		parseTask = new ProfileParseTask(json);
		// THREAD_POOL_EXECUTOR runs this parse in parallel with other AsyncTasks instead of
		// queuing it behind them on the serial executor.
		parseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Loads interest groups and members synchronously
	 */
	public void loadInterests() {
		List<ItemListing> groups = new ArrayList<>();
		List<List<RecordEleven>> groupMembers = new ArrayList<>();
		List<String> groupNames = new ArrayList<>();

		List<RecordTenText> data = DatabaseHelper.daoSession.getCDBmInterestGroupDao().queryBuilder()
				.where(CDBmInterestGroupDao.Properties.InstanceId.eq(AppState.instanceId)).list();

		for(RecordTenText group : data) {
			// One query per group; these interests go into the ItemListing, not into groupMembers.
			List<RecordEleven> members = DatabaseHelper.daoSession.getCDBmInterestDao().queryBuilder()
					.where(CDBmInterestDao.Properties.InterestGroupId.eq(group.getId()),
							CDBmInterestDao.Properties.InstanceId.eq(AppState.instanceId)).list();

			groups.add(new ItemListing(group, members));

			groupNames.add(group.getText1());
			// Every group starts with an empty selection list, so the adapter shows no counts at
			// first. The names, groups and member lists stay index-aligned.
			groupMembers.add(new ArrayList<>());
		}

		if(callback != null) {
			callback.onInterestsLoaded(groups, groupNames, groupMembers);
		}
	}


	/**
	 * Async task to parse the json received from server
	 * and sort the profiles by name
	 */
	private class ProfileParseTask extends AsyncTask<Void, List<V7Profile>, List<V7Profile>> {
		JSONObject json;

		public ProfileParseTask(JSONObject json) {
			this.json = json;
		}

		/**
		 * Parses the profiles json and sorts the result by name
		 *
		 * @param params Unused
		 */
		@Override
		protected List<V7Profile> doInBackground(Void... params) {
			List<V7Profile> profiles = new ArrayList<>();

			try {
				// parse json
				if(json.has("profiles")) {
					// A missing "profiles" key leaves the list empty, and the presenter then shows
					// its empty state.
					profiles = LoganSquare.parseList(json.getJSONArray("profiles").toString(),
							V7Profile.class);
				}

				// sorts A-Z
				Collections.sort(profiles, new Comparator<V7Profile>() {
					@Override
					public int compare(V7Profile p1, V7Profile p2) {
						return p1.getName().trim().toLowerCase().compareTo(p2.getName().trim().toLowerCase());
					}
				});

			} catch(Exception e) {
				// A parse or sort error is only logged, and profiles keeps whatever it held at the
				// failure: an empty list, or the parsed list left unsorted.
				e.printStackTrace();
			}

			return profiles;
		}

		/**
		 * All done, give profiles back to presenter
		 *
		 * @param profiles Full profiles
		 */
		@Override
		protected void onPostExecute(List<V7Profile> profiles) {
			super.onPostExecute(profiles);

			// onPostExecute runs on the main thread, so the callback can update the view directly.
			if(callback != null) {
				callback.onProfilesLoaded(profiles);
			}
		}
	}
}
