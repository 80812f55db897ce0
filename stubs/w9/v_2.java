// Stand-in for the push library's RemoteMessage, read from the received intent's extras.
package w9;

import android.os.Bundle;

public final class v_2 {
    public final Bundle data;

    public v_2(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    /** The notification part of the message, or null when the message carries data only. */
    public final Notification D() {
        for (String key : data.keySet()) {
            if (key.startsWith("gcm.notification.")) {
                return new Notification(data.getString("gcm.notification.title"), data.getString("gcm.notification.body"));
            }
        }
        return null;
    }

    public static final class Notification {
        public final String a;
        public final String b;

        public Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
