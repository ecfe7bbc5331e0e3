/*
 * Static helpers for push notifications. Registration fetches the Firebase token on an AsyncTask
 * thread and sends it to the backend with the device model and a location. It then saves the token
 * in preferences along with the app version code. A persistent set of message ids lets FcmService
 * skip messages already shown. Two settings flags, both true by default, control display and
 * vibration.
 */
package co.dalmeria.satya.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;

import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.Util;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashSet;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FcmUtil {

    /**
     * Intenta registrar al dispositivo.
     */
    public static void register(final Context context) {
        // Catches only failures in scheduling; errors during the background work are caught inside
        // the runnable.
        try {
            registerInBackground(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void registerInBackground(final Context context) {
        // AsyncTask.execute uses the serial executor, so overlapping registrations run one after
        // another.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String regId = FirebaseInstanceId.getInstance().getToken();
                    // Passing 0, 0 forces a location lookup. The token is saved afterwards whether
                    // or not the server call succeeds, since the Retrofit callback runs
                    // asynchronously and every error is caught inside.
                    sendRegIdAndLocationToBackend(context, regId, 0, 0);
                    setRegistrationId(context, regId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * @param lat, si es <= 0 se intenta obtener la posición actual del GPS/Network del dispositivo
     * @param lon, si es <= 0 se intenta obtener la posición actual del GPS/Network del dispositivo
     */
    public static void sendRegIdAndLocationToBackend(final Context context, final String regId, double lat, double lon) {
        // A regId that Util.isEmpty reports as empty sends nothing.
        if(!Util.isEmpty(regId)) {
            // Either coordinate <= 0 triggers a lookup, so a caller's lat -34.6, lon -58.4 gets
            // replaced. No location yields 0.0, 0.0, and a lookup exception keeps the given
            // values. A null context skips the lookup.
            if(context != null && (lat <= 0 || lon <= 0)) {
                try {
                    Location loc = Util.getCurrentLocation(context);
                    lat = loc == null ? 0.0 : loc.getLatitude();
                    lon = loc == null ? 0.0 : loc.getLongitude();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            try {
                // Success is ignored and failures only go to TrixSDK.printServerError; exceptions
                // thrown while building the call are printed.
                TrixSDK.getApi().putLocation(regId, Build.MODEL, "android2",
                        lat, lon, true, new Callback<Response>() {
                            @Override
                            public void success(Response response, Response response2) {}
                            @Override
                            public void failure(RetrofitError retrofitError) {
                                TrixSDK.printServerError(retrofitError);
                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static String getRegistrationId(Context context) {
        SharedPreferences prefs = Util.getPreferences(context);
        // Reads the key that setRegistrationId writes, and returns an empty string before any
        // token is stored.
        return prefs.getString("gcmRegId", "");
    }

    private static void setRegistrationId(Context context, String regId) {
        // The version code is stored next to the token under "appVersion", and commit writes
        // synchronously on the background thread.
        int appVersion = Util.getAppVersionCode(context);
        SharedPreferences.Editor prefsEdit = Util.getPreferencesEditor(context);
        prefsEdit.putString("gcmRegId", regId);
        prefsEdit.putInt("appVersion", appVersion);
        prefsEdit.commit();
    }


    //region Notifications settings

    public static void addNotificationSeen(Context context, String hash) {
        // copia, el set devuelto por SharedPreferences no debe modificarse
        Set<String> hashes = new HashSet<String>(Util.getPreferences(context).getStringSet("notificationsSeen", new HashSet<String>()));
        // No method here removes entries, so the stored set grows by one for each new message id;
        // adding an id already present changes nothing.
        hashes.add(hash);
        Util.getPreferencesEditor(context).putStringSet("notificationsSeen", hashes).commit();
    }

    public static boolean isNotificationSeen(Context context, String hash) {
        // A read-only lookup, so the set from SharedPreferences is used directly; an absent key
        // yields the empty default.
        Set<String> hashes = Util.getPreferences(context).getStringSet("notificationsSeen", new HashSet<String>());
        return hashes.contains(hash);
    }

    public static boolean isNotificationsEnabled(Context context) {
        // A missing key counts as enabled.
        return Util.getSettings(context).getBoolean("notifications_enabled", true);
    }

    public static void closeNotification(Context context, int id) {
        // id must be the Notification.id passed to notify, which FcmService generates at random.
        NotificationManager notificationsManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationsManager.cancel(id);
    }

    public static boolean canVibrate(Context context) {
        // A missing key counts as allowed; when this returns false, FcmService uses an empty
        // vibration pattern.
        return Util.getSettings(context).getBoolean("notifications_vibrate", true);
    }

    //endregion
}
