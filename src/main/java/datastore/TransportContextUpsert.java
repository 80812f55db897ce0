/*
 * Sets the next request time for a transport context, inserting its row when none exists yet.
 */
package datastore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextUpsert implements h0_2.a_2 {
    public final long nextRequestMs;
    public final m2.r_2 context;

    public TransportContextUpsert(long nextRequestMs, m2.r_2 context) {
        this.nextRequestMs = nextRequestMs;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        long requestMs = this.nextRequestMs;
        m2.r_2 transportContext = this.context;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(requestMs));
        // Updates by backend name and priority first. Only when no row changed are the two key
        // columns added and the row inserted, so a second call with the same context updates the
        // row rather than adding another.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.b(), String.valueOf(x2.a_2.a(transportContext.d()))}) < 1) {
            contentValues.put("backend_name", transportContext.b());
            // Priority is stored as the integer from x2.a_2.a, matching the string form used in
            // the update's where clause.
            contentValues.put("priority", Integer.valueOf(x2.a_2.a(transportContext.d())));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }
}
