/*
 * Drives the photo wall module through SmNavigationActivity: liking, commenting, full-screen
 * viewing, downloading, deleting and posting photos. Each action is checked against the canvas and
 * likes rows in the store reached through standIn.server, and against the texts on screen. Screens
 * the wall starts are only recorded by Robolectric, so the tests take the recorded intent and
 * build the activity themselves. The delete test runs as user 1002, and the others run as user
 * 1001.
 */
package com.wellatia.main.v7_mvp.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class v7CanvasListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private SmNavigationActivity openPhotoWall(int userId) {
        SmNavigationActivity shell = InEvent.module(standIn, userId, 501, "Photo Wall");
        return shell;
    }

    /** The photo wall's own views (the home screen below holds views with the same ids). */
    private static View wall(SmNavigationActivity shell) {
        // Returns the root view of the first v7CanvasListFragment held by the activity's fragment
        // manager. Throwing an AssertionError gives a clear message instead of a null pointer
        // later on.
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f instanceof v7CanvasListFragment) return f.getView();
        }
        throw new AssertionError("the photo wall is not shown");
    }

    @Test
    public void aliceLikesAndCommentsOnAPhotoAndOpensItFullScreen() {
        SmNavigationActivity shell = openPhotoWall(1001);
        List<String> wall = Screen.texts(shell);
        assertTrue(wall.toString(), wall.contains("Bob Lee Setting up the main hall"));

        // findViewById returns the first imgLike in the wall's view tree, which the checks treat
        // as photo 3001. One tap must create a likes row by user 1001 and bring the photo's likes
        // count to 1.
        wall(shell).findViewById(R.id.imgLike).performClick();
        Screen.settle();
        JsonObject like = standIn.server.store().find("likes", "objectid", 3001);
        assertEquals(1001, like.get("userid").getAsInt());
        assertEquals(1, standIn.server.store().get("canvas", 3001).get("likes").getAsInt());

        wall(shell).findViewById(R.id.imgCanvas).performClick();
        Screen.settle();
        // The viewer is only recorded as started. Building it from that intent and finding it not
        // finishing shows that the intent carries what the viewer needs to stay open.
        Intent full = InEvent.nextStarted();
        assertEquals(FullScreenImageActivity.class.getName(), full.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(FullScreenImageActivity.class, full).setup().get().isFinishing());

        wall(shell).findViewById(R.id.imgComment).performClick();
        Screen.settle();
        ((EditText) shell.findViewById(R.id.etComment)).setText("Looks great!");
        shell.findViewById(R.id.tvPost).performClick();
        Screen.settle();
        // Comments are stored as canvas rows whose parentid is the photo's id, and exactly one of
        // them must match the typed text.
        assertEquals(1, standIn.server.store().where("canvas",
                c -> c.get("parentid").getAsInt() == 3001 && c.get("message").getAsString().equals("Looks great!")).size());
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("Looks great!"));

        // Storage permission is granted up front. The two dialog taps pick Download photo and then
        // Allow on the dialog that follows. Exactly one DownloadManager request and the
        // saved-photo toast are expected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        wall(shell).findViewById(R.id.imgMore).performClick();
        Screen.settle();
        InEvent.tap(ShadowDialog.getLatestDialog(), "Download photo");
        InEvent.tap(ShadowDialog.getLatestDialog(), "Allow");
        assertEquals(1, shadowOf((DownloadManager) shell.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertEquals("The photo has been saved to your device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bobDeletesHisOwnPhoto() {
        SmNavigationActivity shell = openPhotoWall(1002);
        // The more menu offers Delete, and button_right of the confirmation dialog that follows
        // confirms it.
        wall(shell).findViewById(R.id.imgMore).performClick();
        Screen.settle();
        InEvent.tap(ShadowDialog.getLatestDialog(), "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
        Screen.settle();

        // get returns null once the row is gone, and the photo's caption line must also vanish
        // from the screen.
        assertNull(standIn.server.store().get("canvas", 3001));
        assertTrue(Screen.texts(shell).toString(), !Screen.texts(shell).contains("Bob Lee Setting up the main hall"));
    }

    @Test
    public void alicePostsAPhotoFromHerGallery() throws Exception {
        SmNavigationActivity shell = openPhotoWall(1001);
        wall(shell).findViewById(R.id.fabUpload).performClick();
        // Tap.pickPhoto is called with the file name picked.jpg right after fabUpload is clicked
        // and before the caption is filled in.
        Tap.pickPhoto(shell, "picked.jpg");

        ((EditText) shell.findViewById(R.id.etCaption)).setText("Team photo at the booth");
        shell.findViewById(R.id.tvRightTextButton).performClick();
        Screen.settle();
        // get(0) throws if no canvas row has the caption, which fails the test at this point. The
        // row must belong to user 1001 and hold exactly one photo.
        JsonObject posted = standIn.server.store().where("canvas",
                c -> c.get("message").getAsString().equals("Team photo at the booth")).get(0);
        assertEquals(1001, posted.get("userid").getAsInt());
        assertEquals(1, posted.getAsJsonArray("photos").size());
    }
}
