/*
 * Adapts one stored source to three callbacks: it passes a holder field to a listener, builds a
 * one-element array, and relays a finished task to a completion object.
 */
package datastore;

import android.net.Uri;

import java.util.Map;
import java.util.Objects;

import y2.x1_2;
import y2.y0_2;

public final class TaskCompletionAdapter implements y4.n.a_2, d3.m_2, a7.a_2 {
    public final Object source;

    @Override
    public final void b(Object obj) {
        y2.m0_2.b_2 holder = (y2.m0_2.b_2) this.source;
        ((x1_2.c_2) obj).k0(holder.this$0.N);
    }

    @Override
    public final d3.h_2[] e(Uri uri, Map map) {
        return a();
    }

    public final d3.h_2[] a() {
        y0_2 input = (y0_2) this.source;
        d3.h_2[] entries = new d3.h_2[1];
        l4.i_2 factory = l4.i_2.a;
        // Uses the factory's own entry when it accepts the input, otherwise a default entry built
        // from the input alone.
        entries[0] = factory.b(input) ? new l4.j_2(factory.a(input), input) : new a4.m_2.b_2(input);
        return entries;
    }

    public TaskCompletionAdapter(Object source) {
        this.source = source;
    }

    @Override
    public final Object f(a7.i_2 task) {
        a7.j_2 completion = (a7.j_2) this.source;
        // On success the task's result is passed on; otherwise its exception is required to be
        // non-null and passed instead.
        if (task.n()) {
            completion.d(task.j());
            return null;
        }
        Exception exception = task.i();
        Objects.requireNonNull(exception);
        completion.c(exception);
        return null;
    }
}
