package com.wellatia.main.v7_mvp.landing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.activity.NetworkExceptionActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.concurrent.FutureTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void withoutASessionTheLogInPageComesFirst() {
        LandingActivity activity = Screen.launch();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_LOGIN"));
        assertTrue(activity.findViewById(R.id.etEmail).isShown());
    }

    @Test
    public void whileRetryingTheNoConnectionScreensPollSeesTheNetworkComeBack() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NetworkExceptionActivity screen = Robolectric.buildActivity(NetworkExceptionActivity.class).setup().get();
        Tap.view(screen.findViewById(R.id.btnRetry));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        FutureTask<Boolean> poll = new FutureTask<>(screen::isNetworkConnected);
        new Thread(poll).start();
        assertTrue(poll.get());
    }
}
