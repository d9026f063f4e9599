/*
 * Dialog that, when it is created, records a screen event named after its runtime class with kind
 * TRANSACTION.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

@SuppressWarnings({"WeakerAccess", "FieldCanBeLocal"})
public class ServerSwitcherDialog extends Dialog {

    @BindView(R.id.rvServerList) RecyclerView rvServerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass().getSimpleName() uses the runtime class, so a subclass logs under its own
        // name.
        AppUtils.logScreenEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    // Protected, so only classes in this package or subclasses can construct it.
    protected ServerSwitcherDialog(Context context) {
        super(context);
    }

}
