/*
 * Runs the shared checks on the Marathi screens, including the locked good-night tile, with
 * category positions chosen for each check.
 */
package zenronia.hindiwhatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MarathiTest extends AppTest {
    @Test
    public void categoryGridShowsFifteenTilesAndOpensTheTappedList() {
        Marathi_Category grid = open(Marathi_Category.class);
        for (int i = 0; i < 15; i++) {
            // As in English, the label id is lowercase textview.
            assertEquals(Glob.marathi_category[i], text(tile(grid, i), R.id.textview));
        }
        // Tile 9 opens the morning category, so the list must show R.array.m_morning.
        tap(grid, R.id.application, 9);
        assertTrue(grid.isFinishing());
        assertRows(follow(MarathiListStatus_Activity.class), array(R.array.m_morning));

        grid.onBackPressed();
        next(StartActivity.class);
    }

    @Test
    public void goodNightIsLockedUntilTheFlowerClockIsInstalled() {
        checkLockedTile(Marathi_Category.class, 2, "zenronia.flowerclocklivewallpaper", MarathiListStatus_Activity.class);
        // The final tap, once the tile is unlocked, stored its index 2 in Glob.marathilistpos.
        assertEquals(2, Glob.marathilistpos);
    }

    @Test
    public void listShowsBannersOnlineAndLeadsToTheFullDisplayAndBack() {
        Glob.marathilistpos = 5;
        checkList(MarathiListStatus_Activity.class, MarathiFullStatusDisplay.class);
        assertEquals(2, Glob.marathipos);
    }

    @Test
    public void listOfflineHidesBothBanners() {
        checkOfflineList(MarathiListStatus_Activity.class);
    }

    @Test
    public void fullDisplayPagesCopiesAndSharesTheShownStatus() {
        // Category 13 holds m_sad, which has three statuses, as checkFullDisplay needs.
        Glob.marathilistpos = 13;
        checkFullDisplay(MarathiListStatus_Activity.class, MarathiFullStatusDisplay.class, array(R.array.m_sad));
        // The page moves and back left Glob.marathipos at 0.
        assertEquals(0, Glob.marathipos);
    }

    @Test
    public void fullDisplayAndListAreRebuiltAfterTheProcessWasKilled() {
        Glob.marathilistpos = 13;
        checkRebuilt(MarathiListStatus_Activity.class, MarathiFullStatusDisplay.class, array(R.array.m_sad));
    }
}
