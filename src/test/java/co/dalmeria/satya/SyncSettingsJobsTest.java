/*
 * Covers background sync and the offline cache, the settings screen, sharing and rating, and the
 * crash screen. Most tests start signed in through NotificationPushJobsTest.startSignedIn and then
 * drive the UI. They check the intents the app started through Robolectric's shadow, read in
 * order, or check the stored values through the app's helpers. The sync test runs the scheduled
 * job as the platform's job service would, then opens a post offline from the cache and clears the
 * cache afterwards. Tests that change JVM-wide state (the default locale, the uncaught exception
 * handler, the security manager) restore it in finally blocks.
 */
package co.dalmeria.satya;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import co.dalmeria.satya.push.FcmUtil;
import co.dalmeria.satya.sync.SyncJobCreator;
import co.dalmeria.satya.ui.CrashActivity;
import co.dalmeria.satya.ui.IntroActivity;
import co.dalmeria.satya.ui.PostsActivity;
import co.dalmeria.satya.ui.SettingsActivity;
import co.dalmeria.satya.ui.SplashScreenActivity;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.PostView;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v21.PlatformJobService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 30-33: background sync and the offline cache, settings, sharing and rating, the crash screen. */
@RunWith(RobolectricTestRunner.class)
public class SyncSettingsJobsTest {
    /**
     * One driver per test instance; tearDown finishes it after every test.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.finish();
    }

    @Test
    public void syncJobScheduledAtStartFillsTheCacheAndAPostOpensOffline() {
        // Station 2 is stored as the last visited station, so the sync caches its feed, which
        // holds post 16.
        Util.getPreferencesEditor(AppDriver.app()).putInt("lastVisitedStationId", 2).commit();
        NotificationPushJobsTest.startSignedIn(driver);
        // Starting the app must schedule exactly one sync request: periodic every 15 minutes, only
        // on an unmetered network.
        Set<JobRequest> requests = JobManager.instance().getAllJobRequestsForTag(SyncJobCreator.SYNC_JOB_TAG);
        assertEquals(1, requests.size());
        JobRequest request = requests.iterator().next();
        assertEquals(TimeUnit.MINUTES.toMillis(15), request.getIntervalMs());
        assertEquals(JobRequest.NetworkType.UNMETERED, request.requiredNetworkType());
        // Post 16 is not cached before the job runs, so finding it afterwards shows the job stored
        // it.
        assertNull(CacheUtil.getPost(16, true));

        // As the platform's job service runs it.
        PlatformJobService service = Robolectric.buildService(PlatformJobService.class).create().get();
        // Runs the pending request in this thread through the job library's common proxy code,
        // without waiting for the scheduler.
        JobProxy.Common common = new JobProxy.Common(service, new JobCat(), request.getJobId());
        assertEquals(Job.Result.SUCCESS, common.executeJobRequest(common.getPendingRequest(true, true)));

        // After the run, the cache holds the signed-in user's profile ("leitor"), the station's
        // feed post with a non-empty body, and bookmarked post 3.
        assertEquals("Ana Souza", CacheUtil.getPersonData("leitor").person.name);
        PostView feedPost = CacheUtil.getPost(16, true); // in the feed of the last station
        assertFalse(feedPost.body.isEmpty());
        assertNotNull(CacheUtil.getPost(3, true)); // a bookmark

        // With the network off, the post's title can only come from the cache.
        AppDriver.online(false);
        try {
            Activity post = driver.start(new Intent(AppDriver.app(), PostsActivity.class).putExtra("postId", 16).putExtra("stationId", 2));
            assertEquals(PostsActivity.class, post.getClass());
            assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(post).contains(feedPost.title)));
        } finally {
            // Paper keeps its books for the whole JVM: later tests get an empty cache.
            CacheUtil.clear();
        }
    }

    @Test
    public void requestCacheSizeInMbIsReadInTheBrazilianLocale() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            // createApi runs first; FileOutputStream needs the requests folder in the cache
            // directory to exist already.
            TrixSDK.createApi(AppDriver.app());
            try (FileOutputStream out = new FileOutputStream(new File(AppDriver.app().getCacheDir(), "requests/extra"))) {
                // 1536 * 1024 bytes = 1,572,864 bytes, which is 1.5 MB at 1,048,576 bytes per MB.
                out.write(new byte[1536 * 1024]);
            }
            assertEquals(1.5, TrixSDK.getCacheSizeInMb(), 0.001);
        } finally {
            // Restored even if an assert fails, since the default locale is shared by every later
            // test in the JVM.
            Locale.setDefault(locale);
        }
    }

    /**
     * Finds the preference's row in the fragment's list by identity and clicks that position, as a
     * tap would; the click passes no view.
     */
    private static void tapPreference(Activity settings, String key) {
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content_layout);
        Preference preference = fragment.findPreference(key);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) == preference)
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
        // Idles so the click's handlers and any dialog or activity start have run before the
        // caller checks.
        AppDriver.idle();
    }

    /** The intent the app has just started (a share is not followed: the app's editor takes text too). */
    private static Intent started() {
        // Each call removes the intent it returns, so consecutive calls give the app's intents in
        // the order they were started.
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    private Activity openSettings() {
        Activity main = NotificationPushJobsTest.startSignedIn(driver);
        // The settings entry is reached from the main screen's drawer.
        main.findViewById(R.id.drawer_action_settings).performClick();
        Activity settings = driver.settle();
        assertEquals(SettingsActivity.class, settings.getClass());
        return settings;
    }

    @Test
    public void settingsSwitchesAreStoredAndReadByThePushCode() {
        Activity settings = openSettings();
        assertTrue(AppDriver.visibleTexts(settings).contains("Receber notificações"));
        // Vibration and notifications are on by default, and a single tap on each switch turns it
        // off.
        assertTrue(FcmUtil.canVibrate(settings));
        tapPreference(settings, "notifications_vibrate");
        assertFalse(FcmUtil.canVibrate(settings));
        assertTrue(FcmUtil.isNotificationsEnabled(settings));
        tapPreference(settings, "notifications_enabled");
        assertFalse(FcmUtil.isNotificationsEnabled(settings));
    }

    @Test
    public void settingsAboutItemsDoWhatTheySay() {
        // A store app that opens market: links.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=co.dalmeria.satya"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(market, store);

        Activity settings = openSettings();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content_layout);
        // The version preference shows "v1.0" as its summary.
        assertEquals("v1.0", fragment.findPreference("about_version").getSummary());
        tapPreference(settings, "about_share");
        assertEquals("https://play.google.com/store/apps/details?id=co.dalmeria.satya", started().getStringExtra(Intent.EXTRA_TEXT));
        tapPreference(settings, "about_rate");
        assertEquals(market.getData(), started().getData());
        tapPreference(settings, "about_feedback");
        // The feedback intent wraps the email intent in EXTRA_INTENT; its subject holds the user's
        // name and the ID 2.
        Intent email = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback de Ana Souza [ID: 2]", email.getStringExtra(Intent.EXTRA_SUBJECT));

        tapPreference(settings, "about_intro");
        // The intro item reopens the intro screen.
        assertEquals(IntroActivity.class, driver.settle().getClass());
    }

    @Test
    public void ratingPromptAndShareFromTheMainScreen() {
        // The seventh launch, four days after the first one.
        AppDriver.app().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", 6)
                .putLong("date_firstlaunch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)).commit();
        Activity main = NotificationPushJobsTest.startSignedIn(driver);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // Accepting the prompt must open the same market link the rate setting uses.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertEquals(Uri.parse("market://details?id=co.dalmeria.satya"), started().getData());
        main.findViewById(R.id.drawer_action_share).performClick();
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=co.dalmeria.satya", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Turns the process exits of the crash handler and the restart into exceptions. */
    private static class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void crashOpensTheCrashScreenWithTheTraceAndRestartStartsTheSplash() {
        NotificationPushJobsTest.startSignedIn(driver);
        // The handler is the JVM's, set up for the first test's application: set up again for
        // this one's, as in a new process.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler is cleared before install, then put back in the finally block.
        Thread.setDefaultUncaughtExceptionHandler(null);
        CustomActivityOnCrash.install(AppDriver.app());
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            try {
                // Calls the handler directly with a known message; the exit it asks for arrives as
                // the SecurityException from NoExit and is ignored.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("falha de teste"));
            } catch (SecurityException exit) {
            }
            Activity crash = driver.settle();
            assertEquals(CrashActivity.class, crash.getClass());
            // The crash screen's intent must carry the stack trace with the test message.
            assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(crash.getIntent()).contains("falha de teste"));
            try {
                // Restart may also try to exit, so that SecurityException is ignored too.
                crash.findViewById(R.id.restart).performClick();
            } catch (SecurityException exit) {
            }
            // peekNextStartedActivity leaves the intent in place; the restart must have asked for
            // the splash screen.
            assertEquals(SplashScreenActivity.class.getName(), shadowOf(AppDriver.app()).peekNextStartedActivity().getComponent().getClassName());
        } finally {
            // The security manager and the handler are both JVM-wide, so they are restored in
            // finally before the next test runs.
            System.setSecurityManager(previous);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
