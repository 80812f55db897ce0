/*
 * Holds the four arguments of one deferred session open; a passes them unchanged to d of the
 * u8.a_2 returned by the given provider.
 */
package u8;

import z8.c0_2;

public final class b_2 implements p9.a_2.a_3 {
  public final long y;
  public final c0_2 z;
  public final String w;
  public final String x;

  public b_2(
      final String sessionId,
      final String sessionName,
      final long startTime,
      final c0_2 config) {
    this.w = sessionId;
    this.x = sessionName;
    this.y = startTime;
    this.z = config;
  }

  @Override
  public final void a(final p9.b_2 provider) {
    ((a_2) provider.get()).d(w, x, y, z);
  }
}
