/*
 * Groups cursor rows by id into a shared map of sets, wraps info for a listener, and forwards
 * bundles to a sink through the same field, whose type differs per method.
 */
package datastore;

import android.database.Cursor;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import y2.x1_2;

public final class EventGrouper implements h0_2.a_2, y4.n.b_2, v8.a_2 {
    public final Object groups;

    public EventGrouper(Object groups) {
        this.groups = groups;
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.groups;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            // A set is created the first time an id appears; later rows with that id reuse it.
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new h0_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void a(Object obj, y4.i_2 info) {
        x1_2.c_2 listener = (x1_2.c_2) obj;
        listener.a0(new x1_2.b_2(info));
    }

    @Override
    public final void b(Bundle bundle) {
        ((t8.a_2) this.groups).a.b(bundle);
    }
}
