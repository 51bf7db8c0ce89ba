/*
 * Builds the splash screen with Robolectric and polls its started intents every 50 ms until it
 * hands over. It then loads the target class named in that intent, builds it with the same intent,
 * and walks its view tree to print each visible TextView.
 */
package zenronia.hindiwhatsappstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command, not a test: launches AutoSplashActivity in Robolectric as Android would,
 * follows the splash's hand-over and prints the screen it lands on.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.setupActivity(AutoSplashActivity.class);
        Intent next;
        // The wait has no time limit and ends only once the splash has started a screen; each call
        // removes the intent it returns.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(50);
        }
        Class<? extends Activity> screenClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Walks the tree depth-first: a shown TextView, Buttons included since they extend it,
        // prints its text, and only ViewGroups are descended; the children of a hidden group are
        // visited but not printed, because isShown is false for them.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
