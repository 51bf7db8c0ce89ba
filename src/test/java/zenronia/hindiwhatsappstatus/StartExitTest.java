/*
 * Checks the start screen and the exit screen: where each language button leads, the share text
 * and rate link, the toast when no market app resolves, the nine-app grid shown online and hidden
 * offline, and how Cancel, back and Exit close the screens.
 */
package zenronia.hindiwhatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartExitTest extends AppTest {
    @Test
    public void startScreenOpensEachLanguageSharesRatesAndGoesToExit() {
        StartActivity start = open(StartActivity.class);
        // These clicks never finish the start screen, so one instance serves each button in turn.
        click(start, R.id.btnhindi);
        next(MainActivity.class);
        click(start, R.id.btnenglish);
        next(English_Category.class);
        click(start, R.id.btnmarathi);
        next(Marathi_Category.class);

        click(start, R.id.btnshare);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(Glob.share_string + " " + Glob.package_name, share.getStringExtra(Intent.EXTRA_TEXT));
        click(start, R.id.btnrate);
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(Glob.package_name), rate.getData());

        start.onBackPressed();
        next(ExitActivity.class);
        // Back opens the exit screen and leaves the start screen alive beneath it.
        assertFalse(start.isFinishing());
    }

    @Test
    public void rateWithoutMarketAppShowsToast() {
        StartActivity start = open(StartActivity.class);
        // With checkActivities(true) no activity resolves the rate intent, so the
        // ActivityNotFoundException branch shows the toast.
        shadowOf(start.getApplication()).checkActivities(true);
        click(start, R.id.btnrate);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitScreenOnlineListsTheAppsAndOpensTheirLinks() {
        ExitActivity exit = open(ExitActivity.class);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.rlgrid).getVisibility());
        GridView grid = (GridView) exit.findViewById(R.id.application);
        // Online, the grid lists nine apps named from Glob.allappname1.
        assertEquals(9, grid.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(Glob.allappname1[i], ((TextView) tile.findViewById(R.id.textView)).getText().toString());
        }
        tap(exit, R.id.application, 6);
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Tile 6 must open Glob.appurl[6] with ACTION_VIEW.
        assertEquals(Uri.parse(Glob.appurl[6]), link.getData());

        shadowOf(exit.getApplication()).checkActivities(true);
        tap(exit, R.id.application, 0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitScreenOfflineKeepsTheGridHidden() {
        offline();
        ExitActivity exit = open(ExitActivity.class);
        assertEquals(View.GONE, exit.findViewById(R.id.rlgrid).getVisibility());
    }

    @Test
    public void exitClosesStartScreenAndCancelOrBackReturnToIt() {
        StartActivity start = open(StartActivity.class);
        ExitActivity exit = open(ExitActivity.class);
        click(exit, R.id.btncancel);
        // Cancel must return with FLAG_ACTIVITY_CLEAR_TOP set and finish the exit screen.
        assertTrue((next(StartActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(exit.isFinishing());

        exit = open(ExitActivity.class);
        exit.onBackPressed();
        assertTrue((next(StartActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        exit = open(ExitActivity.class);
        click(exit, R.id.btnexit);
        assertTrue(exit.isFinishing());
        // Exit finishes the exit screen and also the start screen opened earlier, through the
        // close broadcast that the start screen's receiver handles.
        assertTrue(start.isFinishing());
    }
}
