/*
 * Checks that the splash starts nothing at first, then finishes and starts StartActivity no sooner
 * than two seconds after it opens. The test polls real time every 20 ms and gives up after ten
 * seconds.
 */
package zenronia.hindiwhatsappstatus;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void splashHandsOverToStartActivityAfterTwoSeconds() throws Exception {
        long begin = System.currentTimeMillis();
        AutoSplashActivity splash = open(AutoSplashActivity.class);
        assertNull(started());
        while (!splash.isFinishing() && System.currentTimeMillis() - begin < 10000) {
            Thread.sleep(20);
        }
        assertTrue(System.currentTimeMillis() - begin >= 2000);
        assertTrue(splash.isFinishing());
        next(StartActivity.class);
    }
}
