// Stand-in for a stream utility library's copy.
package wb;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c_2 {
    /** Copies the whole input into the output and gives the byte count. */
    public static long a(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) != -1; total += n) out.write(buffer, 0, n);
        return total;
    }
}
