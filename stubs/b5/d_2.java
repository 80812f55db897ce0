// Stand-in for the ads SDK's native AdLoader: it serves a local sample ad, with no network.
package b5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import k6.f20;

public final class d_2 {
    public final a_2 builder;

    public d_2(a_2 builder) {
        this.builder = builder;
    }

    /** Loads one ad for the request and hands it to the builder's listener. */
    public final void a(e_2 request) {
        // The request is ignored and the listener is called at once on this thread. The SDK's
        // AdLoader loads asynchronously and can fail through the ad listener.
        f20 ad = new f20("Sample ad", new ColorDrawable(Color.rgb(255, 152, 0)));
        ad.body = "An ad for " + builder.adUnitId;
        ad.callToAction = "Open";
        ad.store = "Store";
        ad.price = "Free";
        ad.starRating = 4.5;
        ad.advertiser = "Advertiser";
        ad.media = new ColorDrawable(Color.rgb(33, 150, 243));
        if (builder.listener != null) builder.listener.a(ad);
    }

    public static final class a_2 {
        public final Context context;
        public final String adUnitId;
        public q5.b_2.c_2 listener;
        public c_2 adListener;
        public e5.d_2 options;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public final a_2 b(q5.b_2.c_2 listener) {
            this.listener = listener;
            return this;
        }

        public final a_2 c(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public final a_2 d(e5.d_2 options) {
            this.options = options;
            return this;
        }

        public final d_2 a() {
            return new d_2(this);
        }
    }
}
