/*
 * A row mapper for h0_2.N that walks every remaining row of the cursor and builds one m2.r_2 per
 * row.
 */
package datastore;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows (_id, backend_name, priority, extras) into transport contexts.
 */
public final class g0_2 implements h0_2.a_2 {
    public static final g0_2 x = new g0_2();

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        List<m2.r_2> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Column 0 (_id) is skipped, and a NULL extras column becomes null rather than a blob;
            // an empty cursor gives an empty list.
            contexts.add(new m2.r_2(cursor.getString(1), cursor.getInt(2), cursor.isNull(3) ? null : cursor.getBlob(3)));
        }
        return contexts;
    }
}
