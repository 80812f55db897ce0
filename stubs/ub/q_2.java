// Stand-in for okio's logger.
package ub;

import java.util.logging.Logger;

public final class q_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
