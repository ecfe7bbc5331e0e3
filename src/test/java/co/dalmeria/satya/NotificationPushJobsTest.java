/*
 * Robolectric tests drive the app through AppDriver for three jobs: the notifications screen
 * reached from the drawer, sending the push token with the device's location, and turning incoming
 * data messages into system notifications. Tests share the app's preferences, the server's stored
 * records (read through ContentServer.stored) and FcmService's static NotificationManager, which
 * setUp clears. A signed-in start needs its preferences committed before the launcher intent is
 * started, and each push builds a new FcmService that reads the current settings, so the settings
 * changed between pushes apply only to the later ones.
 */
package co.dalmeria.satya;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import co.dalmeria.satya.model.User;
import co.dalmeria.satya.push.FcmService;
import co.dalmeria.satya.push.FcmTokenService;
import co.dalmeria.satya.ui.NotificationActivity;
import co.dalmeria.satya.ui.PerspectiveActivity;
import co.dalmeria.satya.ui.PostsActivity;
import co.dalmeria.satya.ui.SplashScreenActivity;
import co.dalmeria.satya.ui.adapter.NotificationAdapter;
import co.dalmeria.satya.util.CryptoUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.stub.ContentServer;
import co.dalmeria.trix.api.NotificationView;
import co.dalmeria.trix.api.PostView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 27-29: the notifications list, push registration with the location, push messages. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPushJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver, and tearDown
     * finishes what that driver started.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // The service keeps its NotificationManager in a static field; each test has a new
        // application, so the one of an earlier test is dropped.
        ReflectionHelpers.setStaticField(FcmService.class, "notificationManager", null);
    }

    @After
    public void tearDown() {
        // Runs after every test, including one whose assertion failed, so no screen is left open
        // for the next test.
        driver.finish();
    }

    /** Starts the app from its launcher with the reader's stored sign-in. */
    static Activity startSignedIn(AppDriver driver) {
        // The stored sign-in is a User serialized with the app's Gson under "user", with its
        // password passed through CryptoUtil.encrypt.
        User user = new User();
        user.username = "leitor";
        user.password = CryptoUtil.encrypt("leitor123");
        // commit() writes synchronously, so the launcher reads both values when it starts; with
        // the intro seen and a user stored, the assertion below expects the feed and not another
        // screen.
        Util.getPreferencesEditor(AppDriver.app()).putBoolean("introSeen", true)
                .putString("user", Util.getGson().toJson(user)).commit();
        Activity screen = driver.start(AppDriver.launcherIntent());
        assertEquals(PerspectiveActivity.class, screen.getClass());
        return screen;
    }

    @Test
    public void drawerOpensTheNotificationsListThatShowsThePostNotificationsAndOpensTheirPost() {
        // First as a guest: only the intro flag is stored and no user, and the drawer's
        // notifications row must be hidden.
        Util.getPreferencesEditor(AppDriver.app()).putBoolean("introSeen", true).commit();
        Activity guest = driver.start(AppDriver.launcherIntent());
        assertEquals(View.GONE, guest.findViewById(R.id.drawer_action_notification).getVisibility());
        // The guest's screens are finished so the signed-in launch starts on its own.
        driver.finish();

        View drawerRow = startSignedIn(driver).findViewById(R.id.drawer_action_notification);
        assertEquals(View.VISIBLE, drawerRow.getVisibility());
        drawerRow.performClick();
        Activity screen = driver.settle();
        assertEquals(NotificationActivity.class, screen.getClass());
        ListView list = screen.findViewById(android.R.id.list);
        // The list is filled from a server reply, so the test waits until the adapter exists and
        // has rows.
        assertTrue(driver.waitFor(() -> list.getAdapter() != null && !list.getAdapter().isEmpty()));
        // Post notifications only: the comment notification of post 3 is left out.
        List<Integer> posts = new ArrayList<>();
        // Collects each row's postId; the order is not asserted, only which posts are present.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            posts.add(((NotificationView) list.getAdapter().getItem(i)).postId);
        // The list's text is the failure message, so a failing run shows which posts came back.
        assertTrue(posts.toString(), posts.containsAll(Arrays.asList(1, 5, 13)) && !posts.contains(3));

        // The row is found by post id, not by a fixed position, because the order is not checked.
        int row = posts.indexOf(1);
        // A row built with no convertView reads the title the adapter writes for that
        // notification, whatever the ListView has laid out.
        TextView title = list.getAdapter().getView(row, null, list).findViewById(R.id.title);
        assertEquals("Bruno Lima publicou Orla revitalizada é entregue aos moradores", title.getText().toString());
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        Activity post = driver.settle();
        assertEquals(PostsActivity.class, post.getClass());
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(post).contains("Orla revitalizada é entregue aos moradores")));
    }

    /** A list row made for one notification and then given another shows only the second one's texts and picture. */
    @Test
    public void recycledNotificationRowShowsOnlyItsOwnNotification() {
        // Signed in only to have a running activity to host the adapter's rows.
        Activity screen = startSignedIn(driver);
        // Three cases: a post with an author picture, a post without one, and a POST_ADDED
        // notification with no post at all.
        NotificationView pictured = postNotification("Orla revitalizada é entregue aos moradores"),
                unpictured = postNotification("Feira de artesanato volta à praça central"),
                withoutPost = new NotificationView("Notícias do Litoral", "Nova estação", "n-without-post", false);
        pictured.post.authorImageSmallUrl = TrixSDK.getImageUrl("39c7768ea32a3cd75ba05034f4f9894e", TrixSDK.ImageSize.LARGE);
        withoutPost.type = "POST_ADDED";
        NotificationAdapter adapter = new NotificationAdapter(screen, Arrays.asList(pictured, unpictured, withoutPost));
        // One row is built for position 0 and then passed back as convertView for positions 1 and
        // 2, as a ListView recycles it.
        View row = adapter.getView(0, null, null);
        ImageView author = row.findViewById(R.id.author_image);
        // The picture loads asynchronously, so the test waits for a bitmap before recycling the
        // row.
        assertTrue(driver.waitFor(() -> author.getDrawable() instanceof BitmapDrawable));
        adapter.getView(1, row, null);
        // assertSame checks the exact default drawable from App, so a bitmap left over from the
        // first notification fails the test.
        assertSame(App.defaultUserImageDrawable, author.getDrawable());
        adapter.getView(2, row, null);
        // With no post there is no title or date to show; the row must be emptied, not keep the
        // previous notification's texts.
        assertEquals("", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.date)).getText().toString());
    }

    private static NotificationView postNotification(String title) {
        // The id is "n-" plus the title's hashCode, so notifications with different titles built
        // here get different ids.
        NotificationView notification = new NotificationView("Notícias do Litoral", title, "n-" + title.hashCode(), false);
        notification.type = "POST_ADDED";
        notification.post = new PostView();
        notification.post.title = title;
        notification.post.authorName = "Bruno Lima";
        notification.post.date = new Date();
        return notification;
    }

    /** Without a server the notifications list says it is offline. */
    @Test
    public void notificationsListWithoutAServerShowsOffline() throws IOException {
        // The login runs while the server answers; after it, serverUnreachable makes the screen's
        // own request fail.
        assertTrue(TrixSDK.login(AppDriver.app(), "leitor", "leitor123", false));
        AppDriver.serverUnreachable("leitor", "leitor123");
        Activity screen = driver.start(new Intent(AppDriver.app(), NotificationActivity.class));
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Sem conexão com a internet.\nToque para tentar novamente.")));
        assertTrue(TrixSDK.login(AppDriver.app(), "leitor", "leitor123", false));
    }

    @Test
    public void signInAndTokenRefreshSendTheTokenWithTheLocation() {
        // Both location permissions are granted on the shadow application so the app may read a
        // location.
        shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The location is set before the login, so the token sent during sign-in carries lat 12.5
        // and lng 38.25.
        setLocation(12.5, 38.25);
        // As the sign-in screen signs in.
        assertTrue(TrixSDK.login(AppDriver.app(), "leitor", "leitor123", false));
        // The app's token; it must match the one saved under "gcmRegId" and is the key of the
        // server's device record.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(driver.waitFor(() -> token.equals(Util.getPreferences(AppDriver.app()).getString("gcmRegId", null))));
        // A one-slot list holding null: the lambda cannot assign a local variable, so deviceField
        // keeps the last record it read in slot 0 for the assertions after the wait.
        List<Map<String, Object>> device = new ArrayList<>(Arrays.asList((Map<String, Object>) null));
        // The wait ends once lng is 38.25; the same record is then checked for username, device
        // and lat.
        assertTrue(driver.waitFor(() -> Double.valueOf(38.25).equals(deviceField(device, token, "lng"))));
        assertEquals("leitor", device.get(0).get("username"));
        assertEquals("android2", device.get(0).get("device"));
        assertEquals(12.5, device.get(0).get("lat"));

        // A new location followed by a token refresh must send the token again, so the stored lat
        // changes from 12.5 to 13.0.
        setLocation(13.0, 39.0);
        Robolectric.buildService(FcmTokenService.class).create().get().onTokenRefresh();
        assertTrue(driver.waitFor(() -> Double.valueOf(13.0).equals(deviceField(device, token, "lat"))));
    }

    /** A field of what the server stored for the device, kept in found. */
    private static Object deviceField(List<Map<String, Object>> found, String token, String field) {
        // Reads the record again on each call so waitFor sees later writes; null means the server
        // has no device for the token yet.
        found.set(0, ContentServer.stored("device", token));
        return found.get(0) == null ? null : found.get(0).get(field);
    }

    private static void setLocation(double lat, double lng) {
        LocationManager manager = (LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE);
        // All three providers get the same fix, so the app finds it whichever provider it asks.
        for (String provider : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setTime(System.currentTimeMillis());
            // The provider is enabled before its location is simulated.
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).simulateLocation(location);
        }
    }

    /**
     * A data message with a fixed title, type POST_ADDED and stationId "1"; only the message id,
     * entity type, entity id and body vary.
     */
    private static FcmService push(String id, String entityType, String entityId, String body) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Notícias do Litoral");
        data.put("body", body);
        data.put("type", "POST_ADDED");
        data.put("entityType", entityType);
        data.put("entityId", entityId);
        data.put("stationId", "1");
        // A new service per push, created through its lifecycle; passing the same message id twice
        // tests that duplicates are dropped.
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        service.onMessageReceived(new RemoteMessage(id, data));
        return service;
    }

    /**
     * Every notification posted so far, as recorded by the shadow NotificationManager.
     */
    private static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void pushOfAPostShowsANotificationThatOpensThePostAndMarksItSeen() {
        startSignedIn(driver);
        // The server's record starts unseen, so the later check proves that opening the
        // notification marked it.
        assertEquals(false, ContentServer.stored("notification", "n-festival-5").get("seen"));
        String body = "Festival de Inverno anuncia atrações: shows, cinema e gastronomia";
        push("n-festival-5", "POST", "5", body);
        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("Notícias do Litoral", shadowOf(notification).getContentTitle().toString());
        // The body is 65 characters, so the text is its first 46, up to "shows, c", followed by
        // "...".
        assertEquals(body.substring(0, 46) + "...", shadowOf(notification).getContentText().toString());

        // The PendingIntent's saved intent is started by hand, as a tap on the notification would
        // start it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Activity post = driver.start(tap);
        assertEquals(PostsActivity.class, post.getClass());
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(post).contains("Festival de Inverno anuncia atrações")));
        // The seen flag is written to the server after the post opens, so the test waits for it.
        assertTrue(driver.waitFor(() -> Boolean.TRUE.equals(ContentServer.stored("notification", "n-festival-5").get("seen"))));
    }

    @Test
    public void onlyPostsAreShownOnceEachAndNotWhenNotificationsAreOff() {
        // A STATION message shows nothing; only POST messages make a notification.
        push("m-station", "STATION", "1", "Nova estação");
        assertEquals(0, shown().size());
        push("m-post-1", "POST", "1", "Orla");
        // The same message id sent twice still makes only one notification.
        push("m-post-1", "POST", "1", "Orla");
        assertEquals(1, shown().size());
        // The pattern used while vibration is on.
        assertArrayEquals(new long[]{100, 250, 100, 250}, shown().get(0).vibrate);

        // Turning vibration off affects only later pushes: the "Orla" notification keeps its
        // four-step pattern and "Feira" has an empty one.
        Util.getSettings(AppDriver.app()).edit().putBoolean("notifications_vibrate", false).commit();
        push("m-post-2", "POST", "2", "Feira");
        assertEquals(2, shown().size());
        for (Notification n : shown()) {
            assertEquals(shadowOf(n).getContentText().equals("Feira") ? 0 : 4, n.vibrate.length);
            // Each notification opens its own post.
            assertEquals(shadowOf(n).getContentText().equals("Feira") ? 2 : 1,
                    shadowOf(n.contentIntent).getSavedIntent().getSerializableExtra("postId"));
        }

        // With notifications off the "Balsa" push is dropped and the count stays at 2.
        Util.getSettings(AppDriver.app()).edit().putBoolean("notifications_enabled", false).commit();
        push("m-post-3", "POST", "3", "Balsa");
        assertEquals(2, shown().size());
    }

    @Test
    public void messageTappedInTheBackgroundOpensThePostFromTheSplash() {
        // The intro is marked seen so the splash goes on to the post and not to the intro.
        Util.getPreferencesEditor(AppDriver.app()).putBoolean("introSeen", true).commit();
        // The intent the system tray starts when a data message is tapped while the app is in the
        // background: the splash screen with the message's entityId and type as extras.
        Intent tray = new Intent(AppDriver.app(), SplashScreenActivity.class)
                .putExtra("entityId", "13").putExtra("type", "POST_ADDED");
        // driver.start returns the screen the app ends on, which must be the post the splash
        // forwarded to.
        Activity post = driver.start(tray);
        assertEquals(PostsActivity.class, post.getClass());
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(post).contains("Neblina fecha estrada da serra por quatro horas")));
    }
}
