package datastore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Objects;

/**
 * The SQLite event store: events grouped by transport context, and counts of dropped events.
 */
public final class h0_2 {
    /** The store's clock, in milliseconds. */
    public final c_2 x;
    private final o0_2 helper;

    public h0_2(c_2 clock, o0_2 helper) {
        this.x = clock;
        this.helper = helper;
    }

    /** A function run on a database or a cursor. */
    public interface a_2 {
        Object apply(Object obj);
    }

    public interface c_2 {
        long a();
    }

    /** Applies the function to the cursor, then closes it. */
    public static Object N(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public final SQLiteDatabase J() {
        return helper.getWritableDatabase();
    }

    /** The id of the context's row, or null when there is none. */
    public final Long K(SQLiteDatabase database, m2.r_2 context) {
        String[] args = {context.b(), String.valueOf(x2.a_2.a(context.d()))};
        return (Long) N(database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?", args),
                cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
    }

    /** Adds count to the events of the transport dropped for the reason. */
    public final void a(int count, q2.c_2.a_2 reason, String transportName) {
        SQLiteDatabase database = J();
        try (SQLiteStatement update = database.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?")) {
            update.bindLong(1, count);
            update.bindString(2, transportName);
            update.bindLong(3, reason.ordinal());
            // Update first; a new (transport, reason) pair gets its own row.
            if (update.executeUpdateDelete() < 1) {
                ContentValues values = new ContentValues();
                values.put("log_source", transportName);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                database.insert("log_event_dropped", null, values);
            }
        }
    }

    /** One metadata pair of an event. */
    public static final class b_2 {
        public final String name;
        public final String value;

        public b_2(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && Objects.equals(name, ((b_2) o).name) && Objects.equals(value, ((b_2) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, value);
        }
    }
}
