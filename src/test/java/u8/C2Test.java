/*
 * Checks under Robolectric how the test expects c_2 to forward to an a_2 held in a deferred v_2.
 * Before the deferred is resolved, a returns the constant c_2.c, b and c answer false, and a d
 * call is held back. Resolving delivers the held d call to the component, and later calls then
 * reach it directly.
 */
package u8;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import s8.v_2;
import z8.c0_2;

@RunWith(RobolectricTestRunner.class)
public class C2Test {

  /** Records d calls; b() is true, c(id) is true for "s1". */
  static final class Component implements a_2 {
    final e_2 data = new e_2() {};
    final List<Object> opens = new ArrayList<>();

    public e_2 a(String id) { return data; }
    public boolean b() { return true; }
    public boolean c(String id) { return id.equals("s1"); }
    public void d(String id, String name, long start, c0_2 config) {
      opens.add(List.of(id, name, start, config));
    }
  }

  @Test
  public void queuesOpensUntilComponentThenForwards() {
    v_2<a_2> deferred = new v_2<>();
    c_2 forwarder = new c_2(deferred);
    c0_2 config = new c0_2();
    Component component = new Component();

    assertSame(c_2.c, forwarder.a("s1"));
    assertFalse(forwarder.b());
    assertFalse(forwarder.c("s1"));
    forwarder.d("s1", "first", 1L, config);
    assertTrue(component.opens.isEmpty());

    deferred.resolve(() -> component);
    assertSame(component, forwarder.b.get());
    assertEquals(List.of(List.of("s1", "first", 1L, config)), component.opens);
    assertSame(component.data, forwarder.a("s1"));
    assertTrue(forwarder.b());
    assertTrue(forwarder.c("s1"));
    assertFalse(forwarder.c("s2"));

    // Once resolved, d reaches the component at once instead of being held.
    forwarder.d("s2", "second", 2L, config);
    assertEquals(List.of("s2", "second", 2L, config), component.opens.get(1));
  }
}
