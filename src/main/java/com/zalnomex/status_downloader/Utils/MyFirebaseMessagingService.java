/*
 * Turns incoming push messages into one system notification that opens MainActivity when tapped. d
 * builds it from D().a and D().b, with a fixed vibration pattern, the default notification sound
 * and noti_icon. On Android 8 and later it creates the channel first, then posts the notification.
 * e ignores new tokens.
 */
package com.zalnomex.status_downloader.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import b0.m_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalnomex.status_downloader.Activities.MainActivity;
import com.zalnomex.status_downloader.R;

import w9.v_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * Empty, so a refreshed token is neither stored nor sent anywhere.
     */
    @Override
    public final void e(String token) {
    }

    /**
     * Builds and posts one notification for each received message that has a notification part.
     */
    @Override
    public final void d(v_2 remoteMessage) {
        // A data-only message has no notification part, so nothing is posted.
        if (remoteMessage.D() == null) {
            return;
        }
        try {
            // CLEAR_TOP closes any activities above an existing MainActivity in the task before it
            // is shown.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // FLAG_ONE_SHOT: the intent can be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);
            // Must match the id given to NotificationChannel below, since on Android 8 and later a
            // notification only shows on an existing channel. Recreating an existing channel on
            // each message does nothing.
            String channelId = "default_channel_of_Whatsapp_Status_Downloader";
            m_2 builder = new m_2(this, channelId);
            builder.e(remoteMessage.D().a);
            // Values are milliseconds, alternating wait and vibrate: wait 1 s, vibrate 1 s, pause
            // 1 s, vibrate 1 s, pause 1 s.
            builder.s.vibrate = new long[]{1000L, 1000L, 1000L, 1000L, 1000L};
            builder.g(Color.RED, 3000, 3000);
            builder.h(defaultSoundUri);
            builder.d(remoteMessage.D().b);
            builder.c(true);
            builder.s.icon = R.drawable.noti_icon;
            builder.f(BitmapFactory.decodeResource(getResources(), R.drawable.noti_icon));
            builder.g = pendingIntent;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // A null manager skips both channel creation and posting.
            if (notificationManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, "Whatsapp_Status_Downloader_CHANNEL", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.setDescription("Whatsapp Status Downloader NOTIFICATIONS");
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            if (notificationManager != null) {
                // Every message uses id 0, so a new one replaces any earlier notification from
                // this service that is still showing.
                notificationManager.notify(/*notification id*/0, builder.a());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }


    }

}
