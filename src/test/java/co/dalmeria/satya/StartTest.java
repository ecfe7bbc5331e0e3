/*
 * Checks where a launch from the launcher ends up, given what is stored in preferences beforehand.
 * Each test builds its own AppDriver and finishes it afterwards. A test starts the app from the
 * launcher intent, drives the screen if needed, then asserts the resulting activity class and,
 * when a feed should load, one of its headlines.
 */
package co.dalmeria.satya;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import co.dalmeria.satya.model.User;
import co.dalmeria.satya.ui.IntroActivity;
import co.dalmeria.satya.ui.PerspectiveActivity;
import co.dalmeria.satya.util.CryptoUtil;
import co.dalmeria.satya.util.Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1 and 2: the start from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A new driver per test instance, so each test starts without the last test's activities.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        // Runs after every test, even a failed one, so its activities do not leak into the next
        // test.
        driver.finish();
    }

    @Test
    public void newInstallGoesFromSplashToIntro() {
        // Nothing is stored in preferences, so the start is that of a new install.
        Activity screen = driver.start(AppDriver.launcherIntent());
        assertEquals(IntroActivity.class, screen.getClass());
    }

    @Test
    public void introStationChoiceOpensThatStationsFeed() {
        Activity intro = driver.start(AppDriver.launcherIntent());
        ViewPager pager = intro.findViewById(R.id.view_pager);
        // Jumps to the last slide without animation, then idles so the station list is laid out
        // before it is read.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        AppDriver.idle();
        ListView stations = intro.findViewById(android.R.id.list);
        // Chooses the second station (index 1), which the asserts below expect to be "Serra Hoje".
        stations.performItemClick(stations.getChildAt(1), 1, stations.getItemIdAtPosition(1));
        intro.findViewById(R.id.done).performClick();
        Activity screen = driver.settle();
        assertEquals(PerspectiveActivity.class, screen.getClass());
        assertEquals("Serra Hoje", App.getCurrentStation().name);
        // The headline is checked through waitFor instead of right after settle.
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Neblina fecha estrada da serra por quatro horas")));
    }

    @Test
    public void introSeenOpensTheFirstStationsFeed() {
        // With introSeen stored, the intro is skipped and the first station's feed opens.
        Util.getPreferencesEditor(AppDriver.app()).putBoolean("introSeen", true).commit();
        Activity screen = driver.start(AppDriver.launcherIntent());
        assertEquals(PerspectiveActivity.class, screen.getClass());
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Orla revitalizada é entregue aos moradores")));
    }

    @Test
    public void storedUserWithRefusedPasswordFallsBackToTheGuest() {
        User user = new User();
        user.username = "leitor";
        // The stored password is encrypted like a real one but is not accepted, so sign-in must
        // fall back to the guest while the feed still opens.
        user.password = CryptoUtil.encrypt("not-her-password");
        Util.getPreferencesEditor(AppDriver.app())
                .putBoolean("introSeen", true)
                .putString("user", Util.getGson().toJson(user)).commit();
        Activity screen = driver.start(AppDriver.launcherIntent());
        assertEquals(PerspectiveActivity.class, screen.getClass());
        assertTrue(App.isAnonymousUser());
    }
}
