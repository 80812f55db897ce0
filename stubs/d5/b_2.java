// Stand-in for the ads SDK's full-screen ad load task.
package d5;

import android.content.Context;
import android.os.RemoteException;

import j5.j0_2;

import k6.gl;

public final class b_2 implements Runnable {
    public final Context context;
    public final b5.e_2 request;
    public final a_2.a_3 callback;

    public b_2(Context context, b5.e_2 request, a_2.a_3 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // No ad unit id, unlike the SDK's load, which needs one.
        j0_2 manager = new j0_2(null);
        try {
            manager.H0(new gl(callback, null));
            manager.n2(request.a);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
