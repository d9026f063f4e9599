/*
 * Exercises the Documents module: opening a folder, paging a PDF preview, handing the file to
 * MuPDFActivity full screen, and unlocking a document that needs a password. Each test starts with
 * openFolder, whose check that both titles are listed makes the later taps by title meaningful.
 * The full-screen path is reached only after both storage permissions are granted, and the failure
 * test deletes the cached copy under AppState.cachePath and stops the server so no copy can be
 * had. The qualifier gives a narrow, very tall screen.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class v7FolderListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private SmNavigationActivity openFolder() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Documents");
        Tap.text(shell, "Summit documents");
        // Screen.texts is read a second time only to build the failure message from what was on
        // screen.
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).containsAll(List.of("Venue guide", "Franchise playbook 2030")));
        return shell;
    }

    @Test
    public void anAttendeeOpensADocumentTurnsItsPagesAndViewsItFullScreen() {
        SmNavigationActivity shell = openFolder();
        Tap.text(shell, "Venue guide");
        // The counter reads "1 of 3" on opening, so the preview starts on the first of three
        // pages.
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("1 of 3"));
        Tap.view(shell.findViewById(R.id.imgNextPage));
        InEvent.frames(shell.getWindow().getDecorView());
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("2 of 3"));

        // Both storage permissions are granted on the application's shadow before the full-screen
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tap.view(shell.findViewById(R.id.pdf_fullscreen));
        Intent viewer = InEvent.nextStarted();
        assertEquals(MuPDFActivity.class.getName(), viewer.getComponent().getClassName());
        // The extra is 1 while the counter read "2 of 3", so it carries the page counted from
        // zero.
        assertEquals(1, viewer.getIntExtra("pageNumber", -1));
        // The check covers both the file name and an exact byte length, so an empty or partial
        // file fails it.
        assertTrue(viewer.getData().getPath(), viewer.getData().getPath().endsWith("venue-guide.pdf") && new File(viewer.getData().getPath()).length() == 1131);
    }

    @Test
    public void aDocumentThatCannotBeFetchedForFullScreenSaysSo() {
        SmNavigationActivity shell = openFolder();
        Tap.text(shell, "Venue guide");
        // The preview had already cached the file; deleting it and stopping the server leaves the
        // full-screen tap with neither a local copy nor a source.
        new File(AppState.cachePath, "venue-guide.pdf").delete();
        standIn.server.stop();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int toasts = ShadowToast.shownToastCount();
        Tap.view(shell.findViewById(R.id.pdf_fullscreen));
        Screen.settle();
        // Exactly one new toast must appear, carrying the REST error text, the latest dialog must
        // be closed, and no activity may have started.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(shell.getString(R.string.error_message_rest), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(InEvent.nextStarted());
    }

    @Test
    public void aLockedDocumentOpensOnlyWithItsPassword() {
        SmNavigationActivity shell = openFolder();
        Tap.text(shell, "Franchise playbook 2030");
        // Tapping the locked title starts PasswordActivity, built here from its Intent; the
        // calling activity is set so the lock has a caller to finish back to.
        PasswordActivity lock = Robolectric.buildActivity(PasswordActivity.class, InEvent.nextStarted()).setup().get();
        shadowOf(lock).setCallingActivity(shell.getComponentName());
        EditText password = lock.findViewById(R.id.dialog_edittext);

        password.setText("pizza");
        Tap.view(lock.findViewById(R.id.button_ok));
        // A wrong password shows a toast and leaves the lock screen open for another try.
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());

        password.setText("summit");
        Tap.view(lock.findViewById(R.id.button_ok));
        assertTrue(lock.isFinishing());
        // Once the right password finishes the lock, tapping the title again opens the document
        // and its title shows.
        Tap.text(shell, "Franchise playbook 2030");
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("Franchise playbook"));
    }
}
