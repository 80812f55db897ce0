/*
 * Creates the schema on first open and rebuilds it on an upgrade. onConfigure turns foreign keys
 * on for each connection, so the ON DELETE CASCADE links between tables take effect. onUpgrade
 * drops every table listed in TABLES and runs onCreate again, so all stored rows are lost.
 */
package datastore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the event store's database and creates its tables.
 */
public final class o0_2 extends SQLiteOpenHelper {
    /**
     * TABLES must name every table that onCreate makes, or the CREATE TABLE of a table left
     * undropped would fail during an upgrade. Child tables come before the tables they reference.
     */
    private static final String[] TABLES = {"event_metadata", "events", "transport_contexts", "log_event_dropped", "global_log_event_state"};

    public o0_2(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras BLOB)");
        // Deleting a transport_contexts row removes its events, and deleting an event removes its
        // event_metadata rows.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, name TEXT NOT NULL, value TEXT NOT NULL)");
        // The (log_source, reason) key allows one counter per pair, which h0_2.a relies on when it
        // inserts after an update that matched no row.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        // One row: the metrics window starts when the store is created.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{System.currentTimeMillis()});
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A new schema starts empty.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Rebuilding also reinserts the single global_log_event_state row with the current time.
        onCreate(db);
    }
}
