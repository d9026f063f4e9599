/*
 * Covers the Exhibitors module: the category filter dialog, the search box and its empty state,
 * the details screen, the floor plan reached from it, and a list item surviving a Parcel round
 * trip. Each test opens the module through openExhibitors and reads the screen through
 * Screen.texts. The details and map screens are built by hand from the Intents the taps record.
 * Store rows are changed before the module opens so the app loads the changed data.
 */
package com.wellatia.main.v7_mvp.exhibitor.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.ExhibitorListItem;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ExhibitorTabFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private SmNavigationActivity openExhibitors() {
        return InEvent.module(standIn, 1001, 501, "Exhibitors");
    }

    @Test
    public void anAttendeeFiltersByCategoryOpensAnExhibitorAndSeesItsBoothOnTheMap() {
        // A Facebook link is set on exhibitor 2 before the module opens, so its details screen
        // shows the Facebook icon checked further down.
        Store.set(standIn.server.store().find("exhibitors", "exhibitorid", 2), "facebook", "https://facebook.com/ovenworks");
        SmNavigationActivity shell = openExhibitors();
        // Before filtering, both categories and one exhibitor under each are listed.
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).containsAll(List.of("Ingredients", "Golden Dough Supplies", "Equipment", "OvenWorks")));

        Tap.view(shell.findViewById(R.id.ivFilter));
        // The filter dialog is kept in a variable because both the category tap and "Apply" go to
        // it.
        Dialog filter = ShadowDialog.getLatestDialog();
        InEvent.tap(filter, "Equipment");
        InEvent.tap(filter, "Apply");
        List<String> texts = Screen.texts(shell);
        assertTrue(texts.toString(), texts.contains("OvenWorks"));
        assertFalse(texts.toString(), texts.contains("Golden Dough Supplies"));

        Tap.text(shell, "OvenWorks");
        ExhibitorDetailsActivity details = Robolectric.buildActivity(ExhibitorDetailsActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();
        // The details screen shows booth code, name, hall and category; the hall name is the link
        // to the map.
        assertTrue(Screen.texts(details).toString(), Screen.texts(details).containsAll(List.of("B02", "OvenWorks", "Expo Hall", "Ovens")));
        assertTrue(details.findViewById(R.id.imgFacebook).isShown());

        Tap.text(details, "Expo Hall");
        ExhibitorMapActivity map = Robolectric.buildActivity(ExhibitorMapActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(map).contains("View on map"));
        Bitmap floorplan = ((BitmapDrawable) ((ImageView) map.findViewById(R.id.floorplan)).getDrawable()).getBitmap();
        // The floor plan's width divided by its height must be within 0.01 of 5/3, about 1.667, so
        // a stretched or cropped bitmap fails.
        assertEquals(5f / 3f, floorplan.getWidth() / (float) floorplan.getHeight(), 0.01f);
    }

    @Test
    public void aListedExhibitorComesBackWholeFromAParcel() {
        openExhibitors();
        // blockingFirst takes the first list the repository emits; index 1, the second item, must
        // be "Golden Dough Supplies".
        ExhibitorListItem item = ServiceLocator.getExhibitorRepository().loadExhibitors(RuntimeEnvironment.getApplication()).blockingFirst().get(1);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The read position is rewound to 0 so CREATOR reads from the start of what writeToParcel
        // wrote.
        parcel.setDataPosition(0);
        assertEquals("Golden Dough Supplies", ExhibitorListItem.CREATOR.createFromParcel(parcel).getExhibitor().getName());
    }

    @Test
    public void searchNarrowsTheListAndANameNoExhibitorHasShowsTheEmptyState() {
        SmNavigationActivity shell = openExhibitors();
        EditText search = shell.findViewById(R.id.etSearch);

        // The lowercase "oven" still matches "OvenWorks", while the other exhibitor drops out.
        search.setText("oven");
        Screen.settle();
        List<String> texts = Screen.texts(shell);
        assertTrue(texts.toString(), texts.contains("OvenWorks") && !texts.contains("Golden Dough Supplies"));

        // A term no exhibitor matches hides the list and shows the empty-state layout in its
        // place.
        search.setText("sushi");
        Screen.settle();
        assertTrue(shell.findViewById(R.id.llEmptyState).isShown());
        assertFalse(shell.findViewById(R.id.rvExhibitors).isShown());
    }
}
