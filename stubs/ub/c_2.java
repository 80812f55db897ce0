// Stand-in for okio's socket sink: the sink under the socket's timeout.
package ub;

public final class c_2 extends okio.ForwardingSink implements z_2 {
    private final a0_2 timeout;

    public c_2(a0_2 timeout, z_2 sink) {
        super(sink);
        this.timeout = timeout;
    }

    @Override
    public a0_2 timeout() {
        return timeout;
    }
}
