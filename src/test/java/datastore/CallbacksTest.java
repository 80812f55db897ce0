/*
 * Exercises callback classes of the datastore package directly, outside any app flow: bundle
 * decoders built from keyed fields, factories that must return exactly one extractor, listener
 * adapters that each forward to a single method, a registrar that tries connector origins in
 * order, and an adapter that copies a finished task into another. Objects from other packages are
 * built by hand with chosen field values, so each forwarded value can be recognised in the
 * recorded calls.
 */
package datastore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import y2.g2_2;
import y2.k2_2;
import y2.q1_2;
import y2.x1_2;
import y2.y0_2;

/** The datastore callbacks: bundle decoders, extractor factories, player listeners, analytics registration and task completion. */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Gives n references to one empty Bundle; the tests check only list sizes.
     */
    private static ArrayList<Bundle> bundles(int n) {
        return new ArrayList<>(Collections.nCopies(n, new Bundle()));
    }

    @Test
    public void argsDecoderRestoresIntsAndLists() {
        Bundle ints = new Bundle();
        // Only keys 1 and 3 are set, yet the expected fields are 0, 7, 1, 9, 0: c comes out 1 with
        // its key absent, while a and e stay 0.
        ints.putInt(a3.d_2.c(1), 7);
        ints.putInt(a3.d_2.c(3), 9);
        a3.d_2 d = (a3.d_2) ArgsDecoder.INSTANCE.d(ints);
        assertArrayEquals(new int[]{0, 7, 1, 9, 0}, new int[]{d.a, d.b, d.c, d.d, d.e});
        Bundle lists = new Bundle();
        // Lists of 3 and 2 bundles under keys 0 and 1 come back at those sizes, and c is expected
        // as 0, 1, 2 with no key set for it.
        lists.putParcelableArrayList(k2_2.t(0), bundles(3));
        lists.putParcelableArrayList(k2_2.t(1), bundles(2));
        k2_2.c_2 c = (k2_2.c_2) new ArgsDecoder(1).d(lists);
        assertEquals(List.of(3, 2), List.of(c.a.size(), c.b.size()));
        assertArrayEquals(new int[]{0, 1, 2}, c.c);
    }

    @Test
    public void configDecoderRestoresRatingAndNamedList() {
        Bundle rating = new Bundle();
        // A type int of 1 with float 40 decodes to a equal to 40; changing the type to 2 must be
        // rejected with IllegalArgumentException.
        rating.putInt(q1_2.b(0), 1);
        rating.putFloat(q1_2.b(1), 40f);
        assertEquals(40f, ((q1_2) ConfigDecoder.SECOND_INSTANCE.d(rating)).a, 0);
        rating.putInt(q1_2.b(0), 2);
        assertThrows(IllegalArgumentException.class, () -> ConfigDecoder.SECOND_INSTANCE.d(rating));
        Bundle group = new Bundle();
        // A string and a two-bundle list decode to a of "en" and an array of length 2.
        group.putString(a4.v0.c(1), "en");
        group.putParcelableArrayList(a4.v0.c(0), bundles(2));
        a4.v0 v = (a4.v0) ConfigDecoder.FIRST_INSTANCE.d(group);
        assertEquals("en", v.a);
        assertEquals(2, v.b.length);
    }

    @Test
    public void transportContextsQueryRestoresStarRatingOnly() {
        Bundle rating = new Bundle();
        // Type 2 with the float under key 2 decodes to a of 5 and b of 3; type 1 is rejected.
        rating.putInt(g2_2.b(0), 2);
        rating.putFloat(g2_2.b(2), 3f);
        g2_2 g = (g2_2) TransportContextsQuery.FIRST_INSTANCE.d(rating);
        assertEquals(5, g.a);
        assertEquals(3f, g.b, 0);
        rating.putInt(g2_2.b(0), 1);
        assertThrows(IllegalArgumentException.class, () -> TransportContextsQuery.FIRST_INSTANCE.d(rating));
    }

    /**
     * Passes an empty URI and an empty map, and requires exactly one created object of exactly the
     * given class.
     */
    private static void assertOne(Class<?> type, d3.m_2 factory) {
        assertEquals(List.of(type), Arrays.stream(factory.e(Uri.EMPTY, Map.of())).map(Object::getClass).toList());
    }

    @Test
    public void factoriesGiveOneExtractor() {
        assertOne(n3.a_2.class, ArgsDecoder.INSTANCE);
        assertOne(i3.e_2.class, ConfigDecoder.FIRST_INSTANCE);
        assertOne(l3.c_2.class, TransportContextsQuery.FIRST_INSTANCE);
        // The extractor class follows the type string wrapped in the adapter: text/vtt and
        // video/mp4 must give different classes.
        assertOne(l4.j_2.class, new TaskCompletionAdapter(new y0_2("text/vtt")));
        assertOne(a4.m_2.b_2.class, new TaskCompletionAdapter(new y0_2("video/mp4")));
    }

    @Test
    public void listenerEventsCallTheirMethods() {
        List<Object> calls = new ArrayList<>();
        // Each overridden method records its argument or a tagged string, so the final list shows
        // which method each adapter reached and with which value.
        x1_2.c_2 player = new x1_2.c_2() {
            public void B(z4.u_2 v) { calls.add(v); }
            public void G(int v) { calls.add("G" + v); }
            public void k0(int v) { calls.add("k" + v); }
            public void a0(x1_2.b_2 v) { calls.add(v.a); }
        };
        z2.b_2 analytics = new z2.b_2() {
            public void h() { calls.add("h"); }
            public void N() { calls.add("N"); }
        };
        z4.u_2 value = new z4.u_2();
        // Fields set to 3 and 4 must come back as G3 and k4, tying each call to the object that
        // supplied it.
        y2.t1_2 state = new y2.t1_2();
        state.m = 3;
        y2.m0_2 impl = new y2.m0_2();
        impl.N = 4;
        y4.i_2 flags = new y4.i_2();
        new AnalyticsRegistrar(value).b(player);
        new CursorFailureHandler(state).b(player);
        new TaskCompletionAdapter(new y2.m0_2.b_2(impl)).b(player);
        new EventGrouper(impl).a(player, flags);
        new EventExistsCheck(null, null).b(analytics);
        new SessionCloser(null).b(analytics);
        // The lambda is cast to the callback interface so the decoder can call it; it records "a"
        // last.
        ConfigDecoder.FIRST_INSTANCE.c((c3.n.a_2) () -> calls.add("a"));
        // The list follows the calls above one by one, so each adapter must call its listener
        // before returning.
        assertEquals(List.of(value, "G3", "k4", flags, "h", "N", "a"), calls);
    }

    /** Registers on target through a connector accepting only the given origin; gives the origins tried. */
    private static List<String> register(t8.a_2 target, String accepted) {
        List<String> tried = new ArrayList<>();
        // Records each origin tried and returns a handle only for the accepted one, null for any
        // other.
        q8.a_2 connector = (origin, listener) -> {
            tried.add(origin);
            return origin.equals(accepted) ? new q8.a_2.a_3() {} : null;
        };
        new AnalyticsRegistrar(target).a(() -> connector);
        return tried;
    }

    @Test
    public void registrarTriesClxThenCrashAndReplaysBreadcrumbs() {
        t8.a_2 target = new t8.a_2();
        w8.a_2 crumb = new w8.a_2();
        target.c.add(crumb);
        // When clx is accepted straight away, crash is never tried, and the breadcrumb queued in c
        // before registering must reach b.
        assertEquals(List.of("clx"), register(target, "clx"));
        assertEquals(List.of(crumb), target.b.received);
        assertTrue(target.a instanceof v8.c_2);
        t8.a_2 fallback = new t8.a_2();
        // When clx is refused, crash is tried next; when both are refused, a stays null.
        assertEquals(List.of("clx", "crash"), register(fallback, "crash"));
        assertTrue(fallback.a instanceof v8.c_2);
        t8.a_2 refused = new t8.a_2();
        assertEquals(List.of("clx", "crash"), register(refused, "none"));
        assertNull(refused.a);
    }

    @Test
    public void eventGrouperHandsBundleOn() {
        t8.a_2 target = new t8.a_2();
        List<Bundle> got = new ArrayList<>();
        target.a = got::add;
        Bundle event = new Bundle();
        // The same Bundle instance must arrive, not a copy.
        new EventGrouper(target).b(event);
        assertEquals(List.of(event), got);
    }

    @Test
    public void taskCompletionAdapterPassesResultOrException() {
        a7.j_2 done = new a7.j_2();
        // A source completed with "result" must pass that value through; a failed source must pass
        // the very same exception object, with n() false.
        done.d("result");
        a7.j_2 completion = new a7.j_2();
        new TaskCompletionAdapter(completion).f(done.a);
        assertEquals("result", completion.a.j());
        a7.j_2 failed = new a7.j_2();
        Exception error = new Exception("failed");
        failed.c(error);
        completion = new a7.j_2();
        new TaskCompletionAdapter(completion).f(failed.a);
        assertFalse(completion.a.n());
        assertSame(error, completion.a.i());
    }

    @Test
    public void configDecoderGivesTargetSdk() {
        Context context = RuntimeEnvironment.getApplication();
        // targetSdkVersion is set on the shared application info, and the decoder must return it
        // as the string "33".
        context.getApplicationInfo().targetSdkVersion = 33;
        assertEquals("33", ConfigDecoder.FIRST_INSTANCE.b(context));
    }
}
