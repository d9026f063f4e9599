/*
 * Signs in user 1001, opens the account fragment tagged TAG_PROFILE from the landing screen's
 * profile icon, fills the three password fields and taps save. One test checks that the server
 * store holds the new password and a toast confirms it, then that confirming logout empties apikey
 * and userid and starts LandingActivity. The other checks that a mismatched confirmation sends no
 * changePassword request and that a wrong current password shows an error and leaves the stored
 * password as it was. The activity field is set only by myAccount, so that helper must run before
 * myAccountAgain.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Set by myAccount; myAccountAgain and the logout assertion read it, so they fail on null if
     * myAccount was not called first.
     */
    private LandingActivity activity;

    /**
     * Signing in comes before the launch, so the screen starts for user 1001, whose email the
     * first test looks for.
     */
    private View myAccount() {
        standIn.signIn(1001);
        activity = Screen.launch();
        Tap.view(activity.findViewById(R.id.imgProfiie));
        return activity.getSupportFragmentManager().findFragmentByTag("TAG_PROFILE").getView();
    }

    /**
     * Fields are filled in the order current, new, verify, and save is tapped only after all three
     * are set.
     */
    private static void save(View account, String current, String fresh, String verify) {
        ((EditText) account.findViewById(R.id.etCurrentPwd)).setText(current);
        ((EditText) account.findViewById(R.id.etNewPwd)).setText(fresh);
        ((EditText) account.findViewById(R.id.etVerifyPwd)).setText(verify);
        Tap.view(account.findViewById(R.id.tvSave));
    }

    /**
     * Reads the password from user 1001's record in the server store, so assertions check what was
     * saved and not what the screen shows.
     */
    private String password() {
        return Store.stringField(standIn.server.store().find("users", "userid", 1001), "password");
    }

    @Test
    public void theUserChangesThePasswordAndLogsOut() {
        View account = myAccount();
        assertNotNull(Tap.find(account, "alice@example.com"));

        // The current password alice123 is the stored one, as the other test's final assertion
        // confirms.
        save(account, "alice123", "pizza456", "pizza456");
        assertEquals("pizza456", password());
        assertEquals("Your password has been updated.", ShadowToast.getTextOfLatestToast());

        // The profile icon is tapped again and the fragment's view fetched afresh instead of
        // reusing the earlier account view.
        Tap.view(myAccountAgain().findViewById(R.id.rlLogOut));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        // Logout is expected to leave both prefs as empty strings rather than remove them.
        assertEquals("", UserPrefs.getString("apikey"));
        assertEquals("", UserPrefs.getString("userid"));
        assertEquals(LandingActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private View myAccountAgain() {
        Tap.view(activity.findViewById(R.id.imgProfiie));
        return activity.getSupportFragmentManager().findFragmentByTag("TAG_PROFILE").getView();
    }

    @Test
    public void aWrongOrMismatchedPasswordIsNotSaved() {
        View account = myAccount();

        // The mismatch case runs first, so the null check on the next request log holds only
        // because nothing has been sent yet.
        save(account, "alice123", "pizza456", "pizza654");
        assertEquals("The passwords do not match.", ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.last("/api/mp/changePassword"));

        save(account, "wrong", "pizza456", "pizza456");
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(Tap.find(error.getWindow().getDecorView(), "Current password is incorrect"));
        // After the wrong-current-password attempt the record still holds alice123, so a failed
        // change must not touch the store.
        assertEquals("alice123", password());
    }
}
