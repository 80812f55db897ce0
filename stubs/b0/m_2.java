// Stand-in for AndroidX's NotificationCompat.Builder, building a framework Notification.
package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class m_2 {
    public final Context context;
    public final String channelId;
    /** Holds the icon and vibration pattern. */
    public final Notification s = new Notification();
    public PendingIntent g;
    private CharSequence title, text;
    private boolean autoCancel;
    private Bitmap largeIcon;
    private int lightColor, lightOn, lightOff;
    private Uri sound;

    public m_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public final m_2 e(CharSequence title) { this.title = title; return this; }
    public final m_2 d(CharSequence text) { this.text = text; return this; }
    public final m_2 c(boolean autoCancel) { this.autoCancel = autoCancel; return this; }
    public final m_2 f(Bitmap icon) { largeIcon = icon; return this; }
    public final m_2 h(Uri sound) { this.sound = sound; return this; }

    public final m_2 g(int argb, int onMs, int offMs) {
        lightColor = argb;
        lightOn = onMs;
        lightOff = offMs;
        return this;
    }

    public final Notification a() {
        // Notification.Builder(Context, String) needs API 26, whereas NotificationCompat.Builder
        // also builds on older platforms.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(title).setContentText(text).setAutoCancel(autoCancel)
                .setLargeIcon(largeIcon).setSmallIcon(s.icon).setContentIntent(g)
                .setLights(lightColor, lightOn, lightOff).setSound(sound).setVibrate(s.vibrate);
        return builder.build();
    }
}
