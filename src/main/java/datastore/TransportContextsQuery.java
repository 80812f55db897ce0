/*
 * Lists transport contexts that have at least one event, decodes a bundle into a g2_2, and
 * supplies a one-element array.
 */
package datastore;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import y2.g2_2;

public final class TransportContextsQuery implements h0_2.a_2, y2.h_2.a_2, d3.m_2, c4.f_2.a_2 {
    /**
     * The four instances hold no state and behave the same.
     */
    public static final TransportContextsQuery FIRST_INSTANCE = new TransportContextsQuery();
    public static final TransportContextsQuery SECOND_INSTANCE = new TransportContextsQuery();
    public static final TransportContextsQuery THIRD_INSTANCE = new TransportContextsQuery();
    public static final TransportContextsQuery FOURTH_INSTANCE = new TransportContextsQuery();

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Joining with events keeps only contexts referenced by an event, and distinct drops
        // repeats when a context has several events.
        return h0_2.N(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), g0_2.x);
    }

    @Override
    public final y2.h_2 d(Bundle bundle) {
        int type = bundle.getInt(g2_2.b(0), -1);
        // A missing type key reads as -1, so it does not match the required 2.
        y4.a_2.a(type == 2);
        int maxValue = bundle.getInt(g2_2.b(1), 5);
        float value = bundle.getFloat(g2_2.b(2), -1.0f);
        // Max defaults to 5 and a float of -1 counts as absent, so an empty bundle gives new
        // g2_2(5).
        return value == -1.0f ? new g2_2(maxValue) : new g2_2(maxValue, value);
    }

    @Override
    public final d3.h_2[] e(Uri uri, Map map) {
        return a();
    }

    public final d3.h_2[] a() {
        return new d3.h_2[]{new l3.c_2()};
    }
}
