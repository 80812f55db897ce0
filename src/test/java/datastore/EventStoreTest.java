/*
 * Runs the event store's database functions against a real SQLite database made by the store's
 * helper under Robolectric. The database is opened before each test and closed after it. The
 * store's clock reads the now field, so a test can fix the time a function stamps. Rows are read
 * back as single concatenated strings, so a whole table can be compared in one assertion.
 */
package datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m2.r_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The event store's functions on a real database. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * Ordinal of MAX_RETRIES_REACHED, the reason code expected in dropped-event rows.
     */
    private static final int DROPPED = q2.c_2.a_2.MAX_RETRIES_REACHED.ordinal();
    /**
     * Time returned by the store's clock; 0 until a test sets it.
     */
    private long now;
    private h0_2 store;
    private SQLiteDatabase db;

    @Before
    public void open() {
        // The helper comes from ServiceFactory, given a supplier of the test application.
        o0_2 helper = (o0_2) new ServiceFactory((xa.a_2) RuntimeEnvironment::getApplication).get();
        store = new h0_2(() -> now, helper);
        db = store.J();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Collects the first column of every row of sql; try-with-resources closes the cursor even if
     * reading fails.
     */
    private List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) rows.add(c.getString(0));
        }
        return rows;
    }

    /**
     * Inserts a bare events row with only context_id filled and returns its row id.
     */
    private long event(r_2 context) {
        ContentValues v = new ContentValues();
        v.put("context_id", store.K(db, context));
        return db.insert("events", null, v);
    }

    @Test
    public void upsertUpdatesElseInserts() {
        r_2 context = new r_2("cct", 1, null);
        // The second upsert for the same backend and priority replaces 10 with 20; priority 2 is
        // new and is inserted with 30, so two rows result.
        new TransportContextUpsert(10, context).apply(db);
        new TransportContextUpsert(20, context).apply(db);
        new TransportContextUpsert(30, new r_2("cct", 2, null)).apply(db);
        assertEquals(List.of("cct 1 20", "cct 2 30"),
                rows("SELECT backend_name || ' ' || priority || ' ' || next_request_ms FROM transport_contexts ORDER BY priority"));
    }

    @Test
    public void eventsAreFoundPerContext() {
        r_2 a = new r_2("a", 0, null);
        r_2 b = new r_2("b", 0, null);
        // Before any context row exists, and again with contexts but no events, the check must
        // give false.
        assertEquals(false, new EventExistsCheck(store, a).apply(db));
        new TransportContextUpsert(0, a).apply(db);
        new TransportContextUpsert(0, b).apply(db);
        assertEquals(false, new EventExistsCheck(store, a).apply(db));
        event(a);
        event(a);
        assertEquals(true, new EventExistsCheck(store, a).apply(db));
        // Only context a has events, so the query lists it alone and leaves b out.
        List<r_2> withEvents = (List<r_2>) TransportContextsQuery.FIRST_INSTANCE.apply(db);
        assertEquals(1, withEvents.size());
        assertEquals("a", withEvents.get(0).b());
    }

    @Test
    public void failedRowsAreRecordedAsDropped() {
        MatrixCursor failed = new MatrixCursor(new String[]{"count", "transport"});
        // Counts are summed per transport: t1 gets 2 plus 4, making 6, and t2 gets 3, each under
        // the dropped reason.
        failed.addRow(new Object[]{2, "t1"});
        failed.addRow(new Object[]{3, "t2"});
        failed.addRow(new Object[]{4, "t1"});
        h0_2.N(failed, new CursorFailureHandler(store));
        assertEquals(List.of("t1 " + DROPPED + " 6", "t2 " + DROPPED + " 3"),
                rows("SELECT log_source || ' ' || reason || ' ' || events_dropped_count FROM log_event_dropped ORDER BY log_source"));
    }

    @Test
    public void metadataIsGroupedByEvent() {
        r_2 context = new r_2("a", 0, null);
        new TransportContextUpsert(0, context).apply(db);
        long first = event(context);
        long second = event(context);
        // One statement gives first two pairs and second a repeat of k and x, checking that equal
        // pairs stay separate per event.
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (?, 'k', 'x'), (?, 'n', 'y'), (?, 'k', 'x')",
                new Object[]{first, first, second});
        Map<Long, Set<h0_2.b_2>> groups = new HashMap<>();
        h0_2.N(db.rawQuery("SELECT event_id, name, value FROM event_metadata", null), new EventGrouper(groups));
        assertEquals(Map.of(first, Set.of(new h0_2.b_2("k", "x"), new h0_2.b_2("n", "y")),
                second, Set.of(new h0_2.b_2("k", "x"))), groups);
    }

    @Test
    public void metricsUploadClearsDropsAndStampsTime() {
        // A recorded drop must be cleared by the upload step, which stamps the global state with
        // the clock time 5678.
        store.a(3, q2.c_2.a_2.MAX_RETRIES_REACHED, "t1");
        now = 5678;
        new AnalyticsRegistrar(store).apply(db);
        assertEquals(List.of(), rows("SELECT * FROM log_event_dropped"));
        assertEquals(List.of("5678"), rows("SELECT last_metrics_upload_ms FROM global_log_event_state"));
    }

    @Test
    public void decodersReadALong() {
        String sql = "SELECT next_request_ms FROM transport_contexts";
        // On an empty table ArgsDecoder gives 0 where ConfigDecoder gives null; after the upsert
        // both read 42.
        assertEquals(0L, h0_2.N(db.rawQuery(sql, null), ArgsDecoder.INSTANCE));
        assertNull(h0_2.N(db.rawQuery(sql, null), ConfigDecoder.FIRST_INSTANCE));
        new TransportContextUpsert(42, new r_2("a", 0, null)).apply(db);
        assertEquals(42L, h0_2.N(db.rawQuery(sql, null), ArgsDecoder.INSTANCE));
        assertEquals(42L, h0_2.N(db.rawQuery(sql, null), ConfigDecoder.FIRST_INSTANCE));
    }
}
