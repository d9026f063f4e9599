/*
 * Opens the Delegates module of event 501 on a tall 400 by 1600 dp screen and checks the list's
 * order and filtering. With two delegates, Hiro Sato from Japan and Zoe Chen from Australia, the
 * default order puts Hiro first and sorting by Country puts Zoe first. A search for "japan" leaves
 * only Hiro, also after re-sorting, and "sushi" shows No results.
 */
package com.wellatia.main.view.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DelegateFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * retainAll keeps screen order and drops every other text, so the result shows which of the
     * two names appears first.
     */
    private static List<String> names(SmNavigationActivity shell) {
        List<String> texts = Screen.texts(shell);
        texts.retainAll(List.of("Mr Hiro Sato", "Ms Zoe Chen"));
        return texts;
    }

    @Test
    public void theDelegatesListIsSortedByAFieldTheUserPicks() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Delegates");
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).containsAll(List.of("Japan", "Australia")));
        assertEquals(List.of("Mr Hiro Sato", "Ms Zoe Chen"), names(shell));

        Tap.view(shell.findViewById(R.id.image_delegate_sort));
        Dialog sort = ShadowDialog.getLatestDialog();
        InEvent.tap(sort, "Country");
        // Sorting by Country orders Australia before Japan, so Zoe Chen now comes first.
        assertEquals(List.of("Ms Zoe Chen", "Mr Hiro Sato"), names(shell));
    }

    @Test
    public void searchFindsADelegateByAFieldAndANameNobodyHasShowsNoResults() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Delegates");
        EditText search = shell.findViewById(R.id.edit_delegate_search);

        // Lower-case "japan" must match the country shown as "Japan", so the search ignores case
        // and looks at the country field.
        search.setText("japan");
        Screen.settle();
        assertEquals(List.of("Mr Hiro Sato"), names(shell));
        Tap.view(shell.findViewById(R.id.image_delegate_sort));
        // The filter survives re-sorting: only Hiro Sato stays listed.
        InEvent.tap(ShadowDialog.getLatestDialog(), "Country");
        assertEquals(List.of("Mr Hiro Sato"), names(shell));

        search.setText("sushi");
        Screen.settle();
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("No results"));
    }
}
