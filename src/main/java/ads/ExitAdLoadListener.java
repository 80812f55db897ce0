package ads;

import b5.c_2;
import b5.j_2;

/**
 * Ignores the error it receives, so a failed exit ad load leaves the exit dialog without an ad.
 */
public final class ExitAdLoadListener extends c_2 {
    @Override
    public final void c(j_2 error) {
    }
}
