/*
 * Answers whether any event is stored for a transport context, and separately calls h on a
 * listener.
 */
package datastore;

import android.database.sqlite.SQLiteDatabase;

public final class EventExistsCheck implements h0_2.a_2, y4.n.a_2 {
    public final Object store;
    public final Object context;

    public EventExistsCheck(Object store, Object context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        h0_2 eventStore = (h0_2) this.store;
        m2.r_2 transportContext = (m2.r_2) this.context;
        Long contextId = eventStore.K((SQLiteDatabase) obj, transportContext);
        // A context with no id cannot have events, so false is returned without running the second
        // query.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first match, since only existence matters.
        return h0_2.N(eventStore.J().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), m_2.w);
    }

    @Override
    public final void b(Object obj) {
        ((z2.b_2) obj).h();
    }
}
