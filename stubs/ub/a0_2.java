// Stand-in for okio's socket timeout: once reached, it closes the socket.
package ub;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;

public final class a0_2 extends c0_2 {
    private final Socket socket;

    public a0_2(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void throwIfReached() throws IOException {
        try {
            super.throwIfReached();
        } catch (InterruptedIOException e) {
            socket.close();
            throw e;
        }
    }
}
