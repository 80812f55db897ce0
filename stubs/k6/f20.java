// Stand-in for the ads SDK's native ad implementation, holding the ad's assets.
package k6;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

/**
 * Holds a native ad's assets in plain fields that the getters return as set; a() only marks the ad
 * destroyed, and a null icon leaves c null.
 */
public final class f20 extends q5.b_2 {
    public final Headline a;
    public final Image c;
    public String body, callToAction, price, store, advertiser;
    public Double starRating;
    public Drawable media;
    public boolean destroyed;

    public f20(String headline, Drawable icon) {
        a = new Headline(headline);
        c = icon == null ? null : new Image(icon);
    }

    @Override
    public final void a() {
        destroyed = true;
    }

    @Override
    public final String b() {
        return advertiser;
    }

    @Override
    public final String c() {
        return body;
    }

    @Override
    public final String d() {
        return callToAction;
    }

    @Override
    public final Drawable e() {
        return media;
    }

    @Override
    public final String f() {
        return price;
    }

    @Override
    public final Double g() {
        return starRating;
    }

    @Override
    public final String h() {
        return store;
    }

    /** The remote side that holds the headline. */
    public static final class Headline {
        public final String text;

        public Headline(String text) {
            this.text = text;
        }

        public final String r() throws RemoteException {
            return text;
        }
    }

    /** An image asset. */
    public static final class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }
}
