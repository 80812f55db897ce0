/*
 * Routes u8.a_2 calls to a component that may not be present yet. The three query methods read the
 * AtomicReference b and fall back to an empty result or false. d instead logs and queues a b_2 on
 * the deferred holder.
 */
package u8;

import android.util.Log;

import j.f_2;

import java.util.concurrent.atomic.AtomicReference;

import s8.v_2;

import y2.a0_2;

import z8.c0_2;

/**
 * Forwards calls to the component held in {@link #b} when one is set; session opens are queued
 * on {@link #a}.
 */
public final class c_2 implements u8.a_2 {

  /**
   * One shared empty result, returned by a(sessionId) while b is empty, so callers never receive
   * null.
   */
  public static final a_2 c = new a_2();

  public final p9.a_2<u8.a_2> a;

  public final AtomicReference<u8.a_2> b =
      new AtomicReference<u8.a_2>(null);

  public c_2(final p9.a_2<u8.a_2> deferred) {
    a = deferred;
    ((v_2) deferred).a(
        new a0_2(this));
  }

  @Override
  public final e_2 a(final String sessionId) {
    final u8.a_2 dlgt = b.get();
    return dlgt == null ? c : dlgt.a(sessionId);
  }

  @Override
  public final boolean b() {
    final u8.a_2 dlgt = b.get();
    return dlgt != null && dlgt.b();
  }

  @Override
  public final boolean c(final String sessionId) {
    final u8.a_2 dlgt = b.get();
    return dlgt != null && dlgt.c(sessionId);
  }

  @Override
  public final void d(
      final String sessionId,
      final String sessionName,
      final long startTime,
      final c0_2 config) {
    final String message = f_2.a("Deferring native open session: ", sessionId);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    ((v_2) a).a(
        new b_2(sessionId, sessionName, startTime, config));
  }

  public static final class a_2 implements e_2 {}
}
