// Stand-in for the ads SDK's app-open ad manager factory.
package j5;

import android.content.Context;

import k6.pz;

public final class f_2 {
    public final String adUnitId;

    public f_2(l_2 client, Context context, y3_2 size, String adUnitId, pz adapters) {
        this.adUnitId = adUnitId;
    }

    public final Object d(Context context, boolean background) {
        return new j0_2(adUnitId);
    }
}
