// Stand-in for okio's socket source: the source under the socket's timeout.
package ub;

public final class d_2 extends okio.ForwardingSource implements b0_2 {
    private final a0_2 timeout;

    public d_2(a0_2 timeout, b0_2 source) {
        super(source);
        this.timeout = timeout;
    }

    @Override
    public a0_2 timeout() {
        return timeout;
    }
}
