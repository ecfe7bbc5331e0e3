package co.dalmeria.satya;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import co.dalmeria.satya.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as Android would: starts the activity an intent names, lets the
 * main looper and the app's background work run, and starts each activity the app starts in turn.
 */
public class AppDriver {
    static {
        // The content server's stand-in, on this machine; Config.API_HOST reads this setting.
        int port = co.dalmeria.stub.ContentServer.start(0);
        System.setProperty("satya.api.host", "http://localhost:" + port);
    }

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** When set, each screen is reported to it as the app leaves it, and the last one by report(). */
    public java.util.function.Consumer<Activity> onScreen;
    /** Intents the app sent to other apps (a browser, a share chooser, ...). */
    public final List<Intent> external = new ArrayList<>();

    /** Each test starts on Wi-Fi. */
    public AppDriver() {
        online(true);
    }

    /**
     * Wi-Fi on or off. Util keeps the first ConnectivityManager it sees, and each test has a new
     * application, so Util is pointed at this test's one.
     */
    public static void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        try {
            Field cached = Util.class.getDeclaredField("connectivityManager");
            cached.setAccessible(true);
            cached.set(null, manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Points the app's client at an address nothing answers at, signed in as the given account:
     * each call then fails with no response, as when the server can't be reached.
     */
    public static void serverUnreachable(String username, String password) throws java.io.IOException {
        org.robolectric.util.ReflectionHelpers.setStaticField(TrixSDK.class, "trixApi", new co.dalmeria.trix.api.Trix(app(),
                new co.dalmeria.trix.api.ConnectivityManagerImpl(app()), null, 0, "http://localhost:1", username, password,
                retrofit.RestAdapter.LogLevel.NONE));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The intent a tap on the launcher icon sends. */
    public static Intent launcherIntent() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** Starts the activity of the intent, and follows the activities it starts until it settles. */
    public Activity start(Intent intent) {
        launch(intent);
        return settle();
    }

    /** The activity shown now (the last one started and not finished). */
    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    /** Lets the app work until no new activity is started for a while (or 30 s pass). */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                if (activityOf(next) == null) {
                    external.add(next);
                } else {
                    if (onScreen != null && !controllers.isEmpty()) onScreen.accept(controllers.get(controllers.size() - 1).get());
                    launch(next);
                }
                quietSince = System.currentTimeMillis();
            }
        }
        return current();
    }

    /** Runs the app until the condition holds (or 20 s pass); returns whether it held. */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's activity that the intent names or resolves to; null for another app's. */
    private static String activityOf(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent().getClassName();
        android.content.pm.ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        if (info == null || !app().getPackageName().equals(info.activityInfo.packageName)) return null;
        return info.activityInfo.name;
    }

    private void launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(activityOf(intent)).asSubclass(Activity.class);
            for (ActivityController<?> controller : controllers) {
                Activity activity = controller.get();
                if (!activity.isDestroyed() && activity.isFinishing()) controller.pause().stop().destroy();
                else if (!activity.isDestroyed()) controller.pause().stop();
            }
            controllers.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes every activity the driver started (each test ends with it). */
    public void finish() {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        controllers.clear();
        idle();
    }

    /** The texts a person sees on the activity's window and on a dialog shown over it. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
