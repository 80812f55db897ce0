// Stand-in for okio's buffered sink, handing on to okio-jvm's Okio.buffer.
package ub;

public final class t_2 extends okio.ForwardingSink implements h_2 {
    public t_2(z_2 sink) {
        super(okio.Okio.buffer(sink));
    }
}
