/*
 * Reports usage events to Flurry and tells the server when notifications and posts have been seen.
 * init saves the context and starts Flurry only when the network config has a non-empty Flurry
 * key. Each Flurry event checks that key and an active session before logging, and swallows any
 * exception. The server reports run on AsyncTask's shared executor and print Retrofit errors
 * through TrixSDK. The night-mode parameter reads the context that init saved.
 */
package co.dalmeria.satya.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import co.dalmeria.satya.App;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.trix.api.v2.request.MessageFCM;

import com.flurry.android.FlurryAgent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit.RetrofitError;

public class AnalyticsUtil {

    /**
     * Set only by init, and only when a Flurry key exists; getNightMode passes it to
     * ActivityUtil.isNightMode.
     */
    private static Context context;
    private static final String EVENT_STATION_LOADED = "Station_Loaded";
    private static final String EVENT_SECTION_LOADED = "Section_Loaded";
    private static final String EVENT_CATEGORY_LOADED = "Category_Loaded";
    private static final String EVENT_POST_LOADED = "Post_Loaded";

    private static final String PARAM_STATION_NAME = "Station_Name";
    private static final String PARAM_SECTION_NAME = "Section_Name";
    private static final String PARAM_CATEGORY_NAME = "Category_Name";
    private static final String PARAM_POST_TITLE = "Post_Title";
    private static final String PARAM_USER_STATUS = "User_Status";
    private static final String PARAM_NIGHT_MODE = "Night_Mode";
    private static final String PARAM_PERSPECTIVE_TYPE = "Perspective_Type";

    public static void init(Context context) {
        try {
            // With no key, the context is not stored and Flurry is not started. The event methods
            // run hasKey again, so they log nothing in that case.
            if (hasKey()) {
                AnalyticsUtil.context = context;

                // These options are set before FlurryAgent.init starts the agent.
                FlurryAgent.setCaptureUncaughtExceptions(true);
                FlurryAgent.setLogEnabled(true);
                FlurryAgent.setLogEvents(true);
                FlurryAgent.setLogLevel(Log.WARN);

                FlurryAgent.init(context, App.getNetwork().flurryKey);
            }
        } catch (Exception e) { }
    }

    private static boolean hasKey() {
        // Gives false when the network config is null or its Flurry key is empty.
        return App.getNetwork() != null && !Util.isEmpty(App.getNetwork().flurryKey);
    }

    public static void eventPageView() {
        // Unlike the other Flurry events, this call is not wrapped in a try/catch.
        if (hasKey() && FlurryAgent.isSessionActive()) {
            FlurryAgent.onPageView();
        }
    }

    public static void eventStationLoaded(String stationName) {
        try {
            if (hasKey() && FlurryAgent.isSessionActive()) {
                Map<String, String> params = new HashMap<>();
                params.put(PARAM_STATION_NAME, stationName);
                params.put(PARAM_USER_STATUS, getUserStatus());

                FlurryAgent.logEvent(EVENT_STATION_LOADED, params);
            }
        } catch (Exception e) { }
    }

    public static void eventSectionLoaded(String sectionName) {
        try {
            if (hasKey() && FlurryAgent.isSessionActive()) {
                Map<String, String> params = new HashMap<>();
                params.put(PARAM_SECTION_NAME, sectionName);
                params.put(PARAM_USER_STATUS, getUserStatus());

                FlurryAgent.logEvent(EVENT_SECTION_LOADED, params);
            }
        } catch (Exception e) { }
    }

    /**
     * The event carries only the category name and the user status.
     */
    public static void eventCategorySeen(int categoryId, String categoryName) {
        try {
            if (hasKey() && FlurryAgent.isSessionActive()) {
                Map<String, String> params = new HashMap<>();
                params.put(PARAM_CATEGORY_NAME, categoryName);
                params.put(PARAM_USER_STATUS, getUserStatus());

                FlurryAgent.logEvent(EVENT_CATEGORY_LOADED, params);
            }
        } catch (Exception e) { }
    }

    /**
     * Makes no Flurry check; the server call runs on a background thread, and only RetrofitError
     * is caught and printed.
     */
    public static void eventNotificationSeen(final String notificationId) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TrixSDK.getApi().putNotificationSeen(new MessageFCM(notificationId));
                } catch (RetrofitError e) {
                    TrixSDK.printServerError(e);
                }
            }
        });
    }

    public static void eventPostSeen(final int postId, String postTitle, final int stationId, String stationName) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sends the post id, a fixed 0, the current time in milliseconds and the
                    // station id.
                    TrixSDK.getApi().putPostSeen(postId, 0, Calendar.getInstance().getTimeInMillis(), stationId);
                } catch (RetrofitError e) {
                    TrixSDK.printServerError(e);
                }
            }
        });

        // Runs on the calling thread right after the server call is queued, so it does not wait
        // for that call or depend on its result.
        try {
            if (hasKey() && FlurryAgent.isSessionActive()) {
                Map<String, String> params = new HashMap<>();
                params.put(PARAM_POST_TITLE, postTitle);
                params.put(PARAM_STATION_NAME, stationName);
                params.put(PARAM_USER_STATUS, getUserStatus());
                // Reads the context saved by init.
                params.put(PARAM_NIGHT_MODE, getNightMode());

                FlurryAgent.logEvent(EVENT_POST_LOADED, params);
            }
        } catch (Exception e) {  }
    }

    private static String getUserStatus() {
        return App.isAnonymousUser() ? "Anonymous" : "Registered";
    }

    private static String getNightMode() {
        return ActivityUtil.isNightMode(context) ? "True" : "False";
    }

}
