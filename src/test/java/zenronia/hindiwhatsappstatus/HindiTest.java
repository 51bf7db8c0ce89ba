/*
 * Runs the shared checks on the Hindi screens, and also checks that opening a list loads its
 * category's statuses into Glob.hindidata.
 */
package zenronia.hindiwhatsappstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HindiTest extends AppTest {
    @Test
    public void categoryGridShowsFifteenTilesAndOpensTheTappedList() {
        MainActivity grid = open(MainActivity.class);
        for (int i = 0; i < 15; i++) {
            assertEquals(Glob.hindi_category[i], text(tile(grid, i), R.id.textView));
        }
        // Tile 3 opens the sad category; the grid finishes itself, and the list must show
        // R.array.sad and copy it into Glob.hindidata.
        tap(grid, R.id.application, 3);
        assertTrue(grid.isFinishing());
        HindiListStatus_Activity list = follow(HindiListStatus_Activity.class);
        assertRows(list, array(R.array.sad));
        assertArrayEquals(array(R.array.sad), Glob.hindidata);

        grid.onBackPressed();
        next(StartActivity.class);
    }

    @Test
    public void listShowsBannersOnlineAndLeadsToTheFullDisplayAndBack() {
        // Category 14 is used here; it must have at least three statuses, since row 2 is tapped.
        Glob.hindilistpos = 14;
        checkList(HindiListStatus_Activity.class, HindiFullStatusDisplay.class);
        assertEquals(2, Glob.hindipos);
    }

    @Test
    public void listOfflineHidesBothBanners() {
        checkOfflineList(HindiListStatus_Activity.class);
    }

    @Test
    public void fullDisplayPagesCopiesAndSharesTheShownStatus() {
        // Category 7 holds goodnight, which has three statuses, as checkFullDisplay needs.
        Glob.hindilistpos = 7;
        HindiFullStatusDisplay full = (HindiFullStatusDisplay) checkFullDisplay(
                HindiListStatus_Activity.class, HindiFullStatusDisplay.class, array(R.array.goodnight));
        // The page moves and back left the shared index at 0.
        assertEquals(0, Glob.hindipos);
        full.onBackPressed();
        next(HindiListStatus_Activity.class);
    }

    @Test
    public void fullDisplayAndListAreRebuiltAfterTheProcessWasKilled() {
        Glob.hindilistpos = 7;
        checkRebuilt(HindiListStatus_Activity.class, HindiFullStatusDisplay.class, array(R.array.goodnight));
    }
}
