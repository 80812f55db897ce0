// Stand-in for the handler that hands a resolved component to u8.c_2.
package y2;

import p9.a_2;
import p9.b_2;
import u8.c_2;

public final class a0_2 implements a_2.a_3<u8.a_2> {
    private final c_2 c;

    public a0_2(c_2 c) {
        this.c = c;
    }

    @Override
    public void a(b_2<u8.a_2> provider) {
        c.b.set(provider.get());
    }
}
