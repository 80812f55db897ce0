// Stand-in for the push library's FirebaseApp: the default app, created by FirebaseInitProvider.
package m8;

import android.content.Context;

public final class d_2 {
    private static d_2 instance;
    public final Context a;

    private d_2(Context context) {
        a = context;
    }

    /** Creates the default app of this process. */
    public static synchronized d_2 initializeApp(Context context) {
        instance = new d_2(context.getApplicationContext());
        return instance;
    }

    /** The default app. */
    public static synchronized d_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default app is not initialized in this process.");
        }
        return instance;
    }

    /** Checks that the app is usable; it is never deleted here. */
    public final void a() {
    }
}
