/*
 * Runs the shared checks on the English screens and adds what only English has: the lowercase
 * textview label id, a locked category and the page font of the full display.
 */
package zenronia.hindiwhatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;

public class EnglishTest extends AppTest {
    @Test
    public void categoryGridShowsFifteenTilesAndOpensTheTappedList() {
        English_Category grid = open(English_Category.class);
        for (int i = 0; i < 15; i++) {
            // The English grid's label id is lowercase textview, unlike the textView of the Hindi
            // grid.
            assertEquals(Glob.english_category[i], text(tile(grid, i), R.id.textview));
        }
        tap(grid, R.id.application, 4);
        assertTrue(grid.isFinishing());
        assertRows(follow(EnglishListStatus_Activity.class), array(R.array.E_life));

        grid.onBackPressed();
        next(StartActivity.class);
    }

    @Test
    public void morningIsLockedUntilTheVideoPlayerIsInstalled() {
        checkLockedTile(English_Category.class, 7, "zenronia.hdvideoplayer", EnglishListStatus_Activity.class);
        // The final tap, once the tile is unlocked, stored its index 7 in Glob.englishlistpos.
        assertEquals(7, Glob.englishlistpos);
    }

    @Test
    public void listShowsBannersOnlineAndLeadsToTheFullDisplayAndBack() {
        // Category 0 is chosen before the list opens, and it must hold at least three statuses
        // because row 2 is tapped.
        Glob.englishlistpos = 0;
        checkList(EnglishListStatus_Activity.class, EnglishFullStatusDisplay.class);
        assertEquals(2, Glob.englishpos);
    }

    @Test
    public void listOfflineHidesBothBanners() {
        checkOfflineList(EnglishListStatus_Activity.class);
    }

    @Test
    public void fullDisplayShowsStatusesInTheFontAndActsOnTheShownOne() {
        // Category 12 holds e_festival, which has the three statuses that checkFullDisplay counts
        // on.
        Glob.englishlistpos = 12;
        EnglishFullStatusDisplay full = (EnglishFullStatusDisplay) checkFullDisplay(
                EnglishListStatus_Activity.class, EnglishFullStatusDisplay.class, array(R.array.e_festival));
        assertEquals(0, Glob.englishpos);
        // findViewFromObject(0) returns the TextView of the first page, the page that was shown
        // last.
        TextView page = (TextView) full.mpager.findViewFromObject(0);
        assertEquals(array(R.array.e_festival)[0], page.getText().toString());
        // The page's typeface must equal a face built from the same asset font.
        assertEquals(Typeface.createFromAsset(app().getAssets(), "Bistecca.ttf"), page.getTypeface());
        full.onBackPressed();
        next(EnglishListStatus_Activity.class);
    }

    @Test
    public void fullDisplayAndListAreRebuiltAfterTheProcessWasKilled() {
        Glob.englishlistpos = 12;
        checkRebuilt(EnglishListStatus_Activity.class, EnglishFullStatusDisplay.class, array(R.array.e_festival));
    }
}
