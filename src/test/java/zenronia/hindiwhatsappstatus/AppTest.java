/*
 * Helpers for the per-language tests, run under Robolectric. Screens are built through the full
 * setup lifecycle, and each intent the app starts is read off the shadow application's queue once,
 * in order. Every click or tap then idles the main looper so that posted work has run before the
 * checks. The check methods are scripts that each language runs alike, from locked tiles through
 * list and full display to a rebuild after the process is killed, which clears the shared Glob
 * fields to prove the screens rely on their saved state alone.
 */
package zenronia.hindiwhatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests share: starting screens, following the intents they send, tapping views, and the
 * checks that each language's screens pass alike.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, postCreate, resume and visible, so the screen comes back laid
        // out and in front.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The intent the app started last, which must be for this screen. */
    static Intent next(Class<? extends Activity> screen) {
        Intent intent = started();
        // A null from started means nothing was started, and then getComponent throws
        // NullPointerException, failing the test.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that the app started last, as Android would. */
    static <T extends Activity> T follow(Class<T> screen) {
        // Building the new screen from the captured intent keeps its extras, such as "position",
        // just as a real start would.
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started screen and null once the queue is empty; the queue is shared by every screen of
        // the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, such as toasts or page changes,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity screen, int id, int position) {
        AdapterView<?> list = (AdapterView<?>) screen.findViewById(id);
        // Builds the row view itself because performItemClick needs one, and passes the position
        // as the id as well.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View tile(Activity grid, int position) {
        AdapterView<?> tiles = (AdapterView<?>) grid.findViewById(R.id.application);
        // Returns a fresh view from the adapter rather than the one on screen, so checks do not
        // depend on which tiles are laid out.
        return tiles.getAdapter().getView(position, null, tiles);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void offline() {
        // A null active network is the state the screens take as offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String[] array(int id) {
        return app().getResources().getStringArray(id);
    }

    /** The rows of a list screen, which must be the statuses of 'data'. */
    static void assertRows(Activity list, String[] data) {
        ListAdapter rows = ((ListView) list.findViewById(R.id.lvlist)).getAdapter();
        assertEquals(data.length, rows.getCount());
        for (int i = 0; i < data.length; i++) {
            // Each row view is cast straight to TextView, so this check holds only if the row view
            // itself is the TextView.
            assertEquals(data[i], ((TextView) rows.getView(i, null, null)).getText().toString());
        }
    }

    /** A locked tile: the lock shows and a tap asks to install the package, until it is installed. */
    static void checkLockedTile(Class<? extends Activity> gridClass, int locked, String pkg, Class<? extends Activity> listClass) {
        Activity grid = open(gridClass);
        assertEquals(View.VISIBLE, tile(grid, locked).findViewById(R.id.lockimage).getVisibility());
        // The tile after the locked one serves as the unlocked reference, so locked must not be
        // the last position.
        assertEquals(View.GONE, tile(grid, locked + 1).findViewById(R.id.lockimage).getVisibility());

        tap(grid, R.id.application, locked);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Install App to Unlock", shadowOf(dialog).getTitle());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must close the dialog and start nothing.
        assertNull(started());

        tap(grid, R.id.application, locked);
        ShadowDialog.getLatestDialog().findViewById(R.id.install).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg), store.getData());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for any intent
        // no activity resolves, which drives the toast branch.
        shadowOf(grid.getApplication()).checkActivities(true);
        tap(grid, R.id.application, locked);
        ShadowDialog.getLatestDialog().findViewById(R.id.install).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        PackageInfo installed = new PackageInfo();
        installed.packageName = pkg;
        shadowOf(app().getPackageManager()).installPackage(installed);
        // A new grid is opened after installing, so its tiles are built against the changed
        // package list.
        grid = open(gridClass);
        assertEquals(View.GONE, tile(grid, locked).findViewById(R.id.lockimage).getVisibility());
        tap(grid, R.id.application, locked);
        next(listClass);
        assertTrue(grid.isFinishing());
    }

    /** A list screen online: both banners filled, a tap opens the full display, back and home. */
    static void checkList(Class<? extends Activity> listClass, Class<? extends Activity> fullClass) {
        Activity list = open(listClass);
        for (int slot : new int[] {R.id.adView, R.id.adView1}) {
            assertEquals(View.VISIBLE, list.findViewById(slot).getVisibility());
            assertEquals(1, ((ViewGroup) list.findViewById(slot)).getChildCount());
        }
        // Tapping row 2 must pass 2 as the "position" extra; the callers then check that their
        // language's pos field holds 2 as well.
        tap(list, R.id.lvlist, 2);
        assertEquals(2, next(fullClass).getIntExtra("position", -1));
        // Each navigation is matched against the next queued intent, so the three steps must keep
        // this order.
        click(list, R.id.ivmianback);
        next(MainActivity.class);
        click(list, R.id.ivmianhome);
        next(StartActivity.class);
        list.onBackPressed();
        next(MainActivity.class);
    }

    static void checkOfflineList(Class<? extends Activity> listClass) {
        // Going offline before open means the screen sees no network from its first lifecycle
        // call.
        offline();
        Activity list = open(listClass);
        assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.adView1).getVisibility());
    }

    /**
     * The full display opened from its list at the second of 'data' (three statuses): the counter,
     * Next and Prev, and Copy and Share acting on the page shown; then the back icon to the list.
     */
    static Activity checkFullDisplay(Class<? extends Activity> listClass, Class<? extends Activity> fullClass, String[] data) {
        Activity list = open(listClass);
        tap(list, R.id.lvlist, 1);
        Activity full = follow(fullClass);
        TextView counter = (TextView) full.findViewById(R.id.tvposition);
        // Opened at row 1 of three statuses the counter reads "2/3"; Next then shows "3/3", and
        // two Previous clicks go back to "1/3".
        assertEquals("2/3", counter.getText().toString());

        click(full, R.id.ivnext);
        assertEquals("3/3", counter.getText().toString());
        click(full, R.id.ivcopy);
        assertEquals(data[2], ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        click(full, R.id.ivshare);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(data[2], share.getStringExtra(Intent.EXTRA_TEXT));

        click(full, R.id.ivprevious);
        click(full, R.id.ivprevious);
        assertEquals("1/3", counter.getText().toString());
        click(full, R.id.ivshare);
        assertEquals(data[0], started().getStringExtra(Intent.EXTRA_TEXT));

        click(full, R.id.ivback);
        next(listClass);
        assertTrue(full.isFinishing());
        return full;
    }

    /**
     * The process killed while the full display, opened at the second of 'data', was on top: the
     * display and then the list, rebuilt from their saved state alone, show the same statuses.
     */
    static void checkRebuilt(Class<? extends Activity> listClass, Class<? extends Activity> fullClass, String[] data) {
        ActivityController<? extends Activity> list = Robolectric.buildActivity(listClass).setup();
        tap(list.get(), R.id.lvlist, 1);
        ActivityController<? extends Activity> full = Robolectric.buildActivity(fullClass, next(fullClass)).setup();
        Bundle listState = new Bundle();
        Bundle fullState = new Bundle();
        list.saveInstanceState(listState);
        full.saveInstanceState(fullState);
        // Clearing every language's fields and the English list's static ctx mimics a new process,
        // so only the two Bundles can bring the statuses back.
        Glob.englishdata = Glob.hindidata = Glob.marathidata = null;
        Glob.englishpos = Glob.hindipos = Glob.marathipos = 0;
        Glob.englishlistpos = Glob.hindilistpos = Glob.marathilistpos = 0;
        EnglishListStatus_Activity.ctx = null;

        // setup(fullState) hands the Bundle to onCreate as savedInstanceState, so the screen takes
        // its restore branch.
        Activity rebuilt = Robolectric.buildActivity(fullClass, full.getIntent()).setup(fullState).get();
        assertEquals("2/3", text(rebuilt.getWindow().getDecorView(), R.id.tvposition));
        click(rebuilt, R.id.ivshare);
        assertEquals(data[1], started().getStringExtra(Intent.EXTRA_TEXT));
        assertRows(Robolectric.buildActivity(listClass).setup(listState).get(), data);
    }
}
