// Stand-in for okio's buffered source, handing on to okio-jvm's Okio.buffer.
package ub;

public final class v_2 extends okio.ForwardingSource implements i_2 {
    public v_2(b0_2 source) {
        super(okio.Okio.buffer(source));
    }
}
