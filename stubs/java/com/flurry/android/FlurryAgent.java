/*
 * Stand-in for the Flurry analytics SDK (a service that is not rebuilt; the served 12.x/13.x lack
 * these static calls): only the members the app calls. It keeps the session state and writes
 * page views and events to the Android log instead of sending them.
 */
package com.flurry.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    private static boolean logEnabled;
    private static boolean logEvents;
    private static int logLevel = Log.WARN;
    private static boolean captureUncaughtExceptions;
    private static boolean handlerInstalled;
    private static String apiKey;
    private static int pageViews;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setLogEvents(boolean enabled) {
        logEvents = enabled;
    }

    /** The android.util.Log priority the agent writes at. */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setCaptureUncaughtExceptions(boolean capture) {
        captureUncaughtExceptions = capture;
    }

    /**
     * Starts the session for the key; an empty key leaves no session.
     */
    public static synchronized void init(Context context, String key) {
        apiKey = TextUtils.isEmpty(key) ? null : key;
        if (apiKey == null)
            return;
        log("session started");
        if (captureUncaughtExceptions && !handlerInstalled) {
            handlerInstalled = true;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    if (captureUncaughtExceptions && isSessionActive())
                        Log.e(TAG, "uncaught exception in " + t.getName(), e);
                    if (previous != null)
                        previous.uncaughtException(t, e);
                }
            });
        }
    }

    public static synchronized boolean isSessionActive() {
        return apiKey != null;
    }

    public static synchronized void onPageView() {
        if (isSessionActive()) {
            pageViews++;
            log("page view " + pageViews);
        }
    }

    public static synchronized void logEvent(String eventId, Map<String, String> parameters) {
        if (isSessionActive() && logEvents)
            log("event " + eventId + " " + parameters);
    }

    private static void log(String message) {
        if (logEnabled)
            Log.println(logLevel, TAG, message);
    }
}
