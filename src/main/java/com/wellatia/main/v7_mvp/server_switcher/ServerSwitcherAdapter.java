/*
 * Lists server names in a RecyclerView and lets the user pick one. Each bound row gets its theme
 * colours and its name from the list. A tap on a row's root sets ApiEndpoints.endpoint to that
 * name, applies it, saves it to preferences and then closes the switcher through the search
 * fragment.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.v7_mvp.search.SearchFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public class ServerSwitcherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> serverNames;
    private ThemeColors themeHelper;

    private SearchFragment searchFragment;

    // The list is kept by reference, so getItemCount and binding read whatever it holds at that
    // moment.
    public ServerSwitcherAdapter(ArrayList<String> serverNames, ThemeColors themeHelper, SearchFragment searchFragment) {
        this.serverNames = serverNames;
        this.themeHelper = themeHelper;
        this.searchFragment = searchFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.segment_server_list, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
        // Rows are recycled, so background and text colour are set on every bind rather than once
        // at creation.
        themeHelper.applyNeutral400(serverViewHolder.llRoot);
        serverViewHolder.tvServerName.setTextColor(themeHelper.getNeutral10());
        serverViewHolder.tvServerName.setText(serverNames.get(position));
    }

    @Override
    public int getItemCount() {
        return serverNames.size();
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        LinearLayout llRoot;
        @BindView(R.id.tvServerName) MpTextView tvServerName;

        ServerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onServerSelect() {
            // getAdapterPosition gives the row's current place in the adapter, so the name read is
            // the one this row now shows.
            ApiEndpoints.endpoint = serverNames.get(getAdapterPosition());
            ApiEndpoints.applyEndpoint(ApiEndpoints.endpoint);
            // The choice is saved under the "selection" key, and apply() writes it in the
            // background without blocking the click.
            AppUtils.getPreferences().edit().putString(
                    "selection",
                    ApiEndpoints.endpoint).apply();
            searchFragment.dismissSwitcher();
        }
    }
}
