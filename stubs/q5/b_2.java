// Stand-in for the ads SDK's NativeAd.
package q5;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    /** Destroys the ad. */
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Drawable e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
