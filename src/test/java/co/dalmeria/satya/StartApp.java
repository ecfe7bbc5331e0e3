package co.dalmeria.satya;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import co.dalmeria.satya.ui.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): runs the app from its launcher intent as a tap on its icon would,
 * goes through the intro as a new user (last slide, first station, done), and prints each screen
 * with its visible texts; the last screen is saved to target/start.png. It asserts nothing and is
 * left out of the normal test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        driver.onScreen = StartApp::print;
        Activity screen = driver.start(AppDriver.launcherIntent());
        if (screen instanceof IntroActivity) {
            ViewPager pager = screen.findViewById(R.id.view_pager);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            AppDriver.idle();
            ListView stations = screen.findViewById(android.R.id.list);
            if (stations != null && stations.isShown() && stations.getCount() > 0) {
                stations.performItemClick(stations.getChildAt(0), 0, stations.getItemIdAtPosition(0));
            }
            View done = screen.findViewById(R.id.done);
            done.performClick();
            screen = driver.settle();
        }
        driver.settle();
        print(driver.current());
        File png = new File("target/start.png");
        AppDriver.screenshot(driver.current(), png);
        for (android.content.Intent intent : driver.external) System.out.println("sent to another app: " + intent);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        for (String text : AppDriver.visibleTexts(activity)) System.out.println("   " + text);
    }
}
