/*
 * Checks that a second TagParser batch applies its deletions, updates and inserts to the stored
 * tags of instance 5, and keeps rows the batch leaves out. Before each test the app utilities are
 * set up, and DatabaseHelper.daoSession is pointed at a writable greenDAO database, so the parser
 * and the read-back query share one session. The test parses a first batch of three tags, then a
 * second batch, and reads the rows back ordered by display order.
 */
package com.wellatia.main.sync;

import static org.junit.Assert.assertEquals;

import com.wellatia.main.greendao.CDTagDao;
import com.wellatia.main.greendao.DaoMaster;
import com.wellatia.main.greendao.InvoiceHeader;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.DatabaseHelper;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TagParserSyncTest {

    @Before
    public void openDatabase() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        // The new session goes into the static DatabaseHelper.daoSession before any parse, because
        // both the parser runs and the final query go through that field.
        Database db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "aci-db", null).getWritableDb();
        DatabaseHelper.daoSession = new DaoMaster(db).newSession();
    }

    /**
     * Builds one tag record as JSON for instance 5. displayorder reuses the id, so ordering by
     * display order later lists the rows in ascending id order, and timestamp_updated is the only
     * time field the test varies.
     */
    private static String tag(int id, String title, int updated) {
        return "{\"id\":" + id + ",\"instanceid\":5,\"type\":\"schedule\",\"title\":\"" + title + "\",\"subtitle\":\"\","
                + "\"color\":\"#ff0000\",\"displayorder\":" + id + ",\"timestamp_created\":100,\"timestamp_updated\":" + updated
                + ",\"textcolor\":\"#ffffff\"}";
    }

    @Test
    public void syncKeepsTheLiveRowsAndDropsTheDeletedOne() {
        new TagParser().parseString("[" + tag(1, "Keynote", 100) + "," + tag(2, "Workshop", 100) + "," + tag(3, "Panel", 100) + "]");

        // The second batch marks id 2 deleted with only an id and a deleted flag, retitles id 3,
        // adds id 4, and gives both of those timestamp_updated 200.
        new TagParser().parseString("[{\"id\":2,\"deleted\":1}," + tag(3, "Panel (moved)", 200) + "," + tag(4, "Social", 200) + "]");

        List<InvoiceHeader> tags = DatabaseHelper.daoSession.getCDTagDao().queryBuilder()
                .where(CDTagDao.Properties.instanceId.eq(5))
                .orderAsc(CDTagDao.Properties.displayOrder)
                .list();
        // Ids 1, 3 and 4 remain: four ids seen minus the deleted id 2 gives 3. Row 1 survives
        // although the second batch omits it.
        assertEquals(3, tags.size());
        assertEquals(1L, (long) tags.get(0).getId());
        assertEquals("Keynote", tags.get(0).getTitle());
        assertEquals("Panel (moved)", tags.get(1).getTitle());
        assertEquals(200, (int) tags.get(1).getTimestampUpdated());
        assertEquals("Social", tags.get(2).getTitle());
        // The saved mark is the largest timestamp_updated across both batches, 200 rather than
        // 100. The default 0 would mean nothing was stored.
        assertEquals(200, AppUtils.getPreferences().getInt("maxTimeStampUpdated_CDTagDao", 0));
    }
}
