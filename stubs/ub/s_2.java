// Stand-in for okio's OutputStream sink.
package ub;

import java.io.IOException;
import java.io.OutputStream;
import okio.Buffer;

public final class s_2 implements z_2 {
    private final OutputStream out;
    private final c0_2 timeout;

    public s_2(OutputStream out, c0_2 timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // The timeout is checked once per call here, while okio checks it before each segment it
        // writes.
        timeout.throwIfReached();
        source.writeTo(out, byteCount);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public c0_2 timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
