/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived checks the
 * user setting, maps the data map to a Notification, and checks FcmUtil's stored set of message
 * ids so a repeated id is not shown again. showNotification picks the target screen from
 * entityType, which for "POST" is PostsActivity, and wraps it in a PendingIntent. notify then
 * builds and posts the notification, adding a downloaded big picture when an image URL is given.
 * One NotificationManager is kept in a static field and fetched on first use.
 */
package co.dalmeria.satya.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.model.Notification;
import co.dalmeria.satya.ui.PostsActivity;
import co.dalmeria.satya.util.Util;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.Serializable;

public class FcmService extends FirebaseMessagingService {
    /**
     * Both sounds are raw resources in the app package; notify picks the breaking-news one only
     * when its flag is set.
     */
    private static final Uri NOTIFICATION_SOUND = Uri.parse("android.resource://co.dalmeria.satya/raw/notification");
    private static final Uri NOTIFICATION_SOUND_BREAKING_NEWS = Uri.parse("android.resource://co.dalmeria.satya/raw/notification_breaking_news");
    /**
     * Vibration pattern in milliseconds: wait 100, vibrate 250, pause 100, vibrate 250.
     */
    private static final long[] NOTIFICATION_VIBRATE = {100, 250, 100, 250};
    /**
     * Static, so every instance of this service shares one manager, which notify fills lazily.
     */
    private static NotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        super.onMessageReceived(msg);
        // Nothing happens when notifications are switched off in settings (default on) or when the
        // message is null.
        if(FcmUtil.isNotificationsEnabled(this) && msg != null) {
            try {
                Notification n = toNotification(msg);
                // Marking the message seen before showing it means a message whose display then
                // fails is not shown if it is delivered again. An exception inside toNotification,
                // such as NumberFormatException, skips both steps.
                if(!FcmUtil.isNotificationSeen(this, n.hash)) {
                    FcmUtil.addNotificationSeen(this, n.hash);
                    showNotification(n);
                }
            } catch (Exception ex) {
                // Any exception drops this message once the stack trace is printed.
                ex.printStackTrace();
            }
        }
    }

    public void showNotification(Notification notification) {
        Class<?> intentClass = null;
        String extraKey = null;
        Serializable extraValue = null;
        // Stays false in this method, so notify always gets the regular sound from here.
        boolean breakingNews = false;

        // A switch on a null entityType throws NullPointerException, which onMessageReceived
        // catches. "STATION" and unknown types leave intentClass null, so nothing is posted.
        switch (notification.entityType) {
            case "POST": {
                intentClass = PostsActivity.class;
                extraKey = "postId";
                // entityId is auto-boxed to Integer, so the Serializable overload of putExtra is
                // used below.
                extraValue = notification.entityId;
                break;
            }
            case "STATION": {
                //no se usa todavía
                break;
            }
        }

        if(intentClass != null) {
            Intent intent = new Intent(this, intentClass);
            // notificationId carries the message id string, not the int notification id.
            intent.putExtra("notificationId", notification.hash);
            if(!Util.isEmpty(extraKey) && extraValue != null) {
                intent.putExtra(extraKey, extraValue);
            }
            // Zero is the default when the message had no stationId, so in that case the extra is
            // left out.
            if(notification.stationId != 0) {
                intent.putExtra("stationId", notification.stationId);
            }
            // The notification's own id is the request code, so each notification keeps its own
            // PendingIntent and extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notify(notification, pendingIntent, breakingNews);
        }
    }

    private void notify(final Notification notification, final PendingIntent intent, final boolean breakingNews) {
        // The first call fetches the system service; later calls reuse it, from any instance.
        if(notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // The base style is big text, which the image branch replaces; everything else in the
        // builder is shared by both outcomes. The lights blink 1000 ms on and 1000 ms off. An
        // empty vibrate array turns vibration off when the setting is disabled.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(notification.title).bigText(notification.body))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setLights(App.colorPrimaryTransparent, 1000, 1000)
                .setSound(breakingNews ? NOTIFICATION_SOUND_BREAKING_NEWS : NOTIFICATION_SOUND)
                .setVibrate(FcmUtil.canVibrate(this) ? NOTIFICATION_VIBRATE : new long[0])
                .setContentIntent(intent);

        if(Util.isEmpty(notification.imageUrl)) {
            notificationManager.notify(notification.id, builder.build());
        } else {
            try {
                // get() waits for the download, so the calling thread blocks until the image
                // arrives or fails.
                Bitmap photo = TrixSDK.getImageLoader(this).load(notification.imageUrl).get();
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(photo)
                        .bigLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setBigContentTitle(notification.title)
                        .setSummaryText(notification.body));
            } catch (Exception ex) {
                // On failure the big-text style set above stays, and finally still posts the
                // notification.
                ex.printStackTrace();
            } finally {
                //por si falla mostrar general
                notificationManager.notify(notification.id, builder.build());
            }
        }
    }

    private Notification toNotification(RemoteMessage msg) {
        Notification n = new Notification();
        // This random id is both the PendingIntent request code and the notify id, so
        // FcmUtil.closeNotification needs this value.
        n.id = Util.getRandomNumber();
        // The message id is the dedupe key checked against the seen set.
        n.hash = msg.getMessageId();

        // Missing keys keep the field defaults: null strings, zero ints and a false test flag.
        if(msg.getData() != null) {
            if(msg.getData().containsKey("title")) {
                n.title = msg.getData().get("title");
            }
            if(msg.getData().containsKey("body")) {
                n.body = msg.getData().get("body");
                // Bodies over 50 characters are cut to 46 plus "...", so a 60-character body
                // becomes 49; a body of exactly 50 is kept.
                if(n.body.length() > 50) {
                    n.body = n.body.substring(0, 46) + "...";
                }
            }
            if(msg.getData().containsKey("imageUrl")) {
                n.imageUrl = msg.getData().get("imageUrl");
            }
            if(msg.getData().containsKey("type")) {
                n.type = msg.getData().get("type");
            }
            if(msg.getData().containsKey("entityType")) {
                n.entityType = msg.getData().get("entityType");
            }
            if(msg.getData().containsKey("entityId")) {
                // parseInt throws NumberFormatException on non-numeric text, which drops the whole
                // message in onMessageReceived.
                n.entityId = Integer.parseInt(msg.getData().get("entityId"));
            }
            if(msg.getData().containsKey("stationId")) {
                n.stationId = Integer.parseInt(msg.getData().get("stationId"));
            }
            if(msg.getData().containsKey("receiverId")) {
                n.receiverId = Integer.parseInt(msg.getData().get("receiverId"));
            }
            if(msg.getData().containsKey("test")) {
                n.test = Boolean.parseBoolean(msg.getData().get("test"));
            }
        }
        return n;
    }
}
