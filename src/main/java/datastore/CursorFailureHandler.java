/*
 * Reports per-transport counts from a cursor to the store as max-retries drops, and passes a
 * source's field to a listener.
 */
package datastore;

import android.database.Cursor;

import java.util.Objects;

import y2.t1_2;
import y2.x1_2;

public final class CursorFailureHandler implements h0_2.a_2, y4.n.a_2 {
    public final Object owner;

    public CursorFailureHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        h0_2 store = (h0_2) this.owner;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(store);
        // Each row supplies a count in column 0 and a transport name in column 1; every row makes
        // its own report, so repeated names are reported again.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            store.a(count, q2.c_2.a_2.MAX_RETRIES_REACHED, transportName);
        }
        return null;
    }

    @Override
    public final void b(Object obj) {
        t1_2 source = (t1_2) this.owner;
        x1_2.c_2 listener = (x1_2.c_2) obj;
        listener.G(source.m);
    }
}
