// Stand-in for the ads SDK's ad manager: it serves a local full-screen ad, with no network.
package j5;

import android.os.RemoteException;

import k6.gl;

/** Its calls may throw RemoteException, as calls across a binder do. */
public final class j0_2 {
    /** Set only by tests, to have no ad to serve. */
    public static boolean noFill;
    public final String adUnitId;
    public e4_2 orientation;
    public gl listener;

    public j0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void I1(e4_2 orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public final void H0(gl listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads an ad for the request and hands it to the listener. */
    public final void n2(g2_2 request) throws RemoteException {
        if (noFill) {
            listener.failed(new b5.j_2(3, "No fill."));
        } else {
            listener.loaded(new d5.a_2());
        }
    }
}
