package u8;

import z8.c0_2;

/**
 * The native component that c_2 forwards to.
 */
public interface a_2 {

  /** What the component holds for sessionId. */
  e_2 a(String sessionId);

  /** A yes/no state of the component. */
  boolean b();

  /** A yes/no state of the component for sessionId. */
  boolean c(String sessionId);

  /** Opens the session sessionId. */
  void d(String sessionId, String sessionName, long startTime, c0_2 config);
}
