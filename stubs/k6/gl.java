// Stand-in for the ads SDK's app-open load listener, which hands the result to the load callback.
package k6;

public final class gl {
    public final d5.a_2.a_3 callback;
    public final String adUnitId;

    public gl(d5.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public final void loaded(d5.a_2 ad) {
        callback.j(ad);
    }

    public final void failed(b5.j_2 error) {
        callback.h(error);
    }
}
