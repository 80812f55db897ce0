// Stand-in for okio's InputStream source.
package ub;

import java.io.IOException;
import java.io.InputStream;
import okio.Buffer;

public final class p implements b0_2 {
    private final InputStream in;
    private final c0_2 timeout;

    public p(InputStream in, c0_2 timeout) {
        this.in = in;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount == 0) return 0;
        timeout.throwIfReached();
        // Unlike okio, which rejects a negative byteCount with IllegalArgumentException, this stub
        // fails with NegativeArraySizeException here.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int n = in.read(bytes);
        if (n == -1) return -1;
        sink.write(bytes, 0, n);
        return n;
    }

    @Override
    public c0_2 timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
