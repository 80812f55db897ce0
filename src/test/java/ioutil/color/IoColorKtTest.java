/*
 * Tests the static helpers of IoColorKt: lightness-to-gray color conversion, file and socket sinks
 * and sources carrying okio Buffers, host lookup, and small formatting and equality helpers. The
 * write and readAll helpers close their stream, so the data is flushed before it is read back.
 */
package ioutil.color;

import static ioutil.color.IoColorKt.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import okio.Buffer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import ub.b0_2;
import ub.z_2;

public class IoColorKtTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private static void write(z_2 sink, String text) throws IOException {
    sink.write(new Buffer().writeUtf8(text), text.length());
    sink.close();
  }

  private static String readAll(b0_2 source) throws IOException {
    Buffer buffer = new Buffer();
    while (source.read(buffer, 8192) != -1) {}
    source.close();
    return buffer.readUtf8();
  }

  @Test
  public void labToArgbGivesBlackWhiteAndGrays() {
    assertEquals(0xFF000000, labToArgb(0.5f));
    assertEquals(0xFFFFFFFF, labToArgb(99.5f));
    assertEquals(0xFF111111, labToArgb(5f)); // below L* = 8, the linear segment
    assertEquals(0xFF777777, labToArgb(50f));
    // The gray for L* = 50 expands back to the Y that lStarThreshold gives.
    assertEquals(lStarThreshold(), gammaExpand(0x77), 0.05f);
    // Lightness 50 gives Y = ((50 + 16) / 116)^3 × 100 = 0.5690^3 × 100 ≈ 18.42.
    assertEquals(18.42f, lStarThreshold(), 0.01f);
    // 10/255 ≈ 0.0392 is below 0.04045, so the linear part applies: 0.0392 / 12.92 × 100 ≈ 0.3035.
    assertEquals(0.3035f, gammaExpand(10), 0.0005f);
    assertEquals(100f, gammaExpand(255), 0.0001f);
  }

  @Test
  public void fileSinksTruncateOrAppendAndSourcesReadBack() throws IOException {
    File file = tmp.newFile();
    write(sink(file), "first");
    // The file ends up as "hi" rather than "hirst", which shows that sink truncates. appendingSink
    // then adds to the end.
    write(sink(file), "hi");
    write(appendingSink(file), " there");
    assertEquals("hi there", readAll(bufferSource(inputStreamSource(new FileInputStream(file)))));

    z_2 buffered = bufferSink(sink(file));
    buffered.write(new Buffer().writeUtf8("held"), 4);
    // Nothing reaches the file until close flushes the buffered bytes.
    assertEquals(0, file.length());
    buffered.close();
    assertEquals("held", Files.readString(file.toPath()));
  }

  @Test
  public void socketSinkAndSourceMoveBytes() throws IOException {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    // Port 0 picks a free port. The client connects before accept is called, so accept returns the
    // queued connection at once.
    try (ServerSocket server = new ServerSocket(0, 1, loopback);
        Socket client = new Socket(loopback, server.getLocalPort());
        Socket accepted = server.accept()) {
      // readAll returns only at end of stream, and the close inside write provides it.
      write(socketSink(client), "ping");
      assertEquals("ping", readAll(socketSource(accepted)));
    }
  }

  @Test
  public void dnsLookupTakesEachPath() throws IOException {
    // "" is the loopback address alone; localhost gives what this machine's resolver gives.
    assertEquals(List.of(InetAddress.getLoopbackAddress()), instance.a(""));
    assertEquals(Arrays.asList(InetAddress.getAllByName("localhost")), instance.a("localhost"));
    // The .invalid top-level domain is reserved and never resolves.
    assertThrows(UnknownHostException.class, () -> instance.a("no-such-host.invalid"));
    assertThrows(NullPointerException.class, () -> instance.a(null));
  }

  @Test
  public void helpersDoWhatTheirCodeSays() throws IOException {
    // This is true only when the message is "getsockname failed" and a cause is set.
    assertTrue(isGetsocknameFailure(new AssertionError("getsockname failed", new Exception())));
    assertFalse(isGetsocknameFailure(new AssertionError("getsockname failed")));
    assertFalse(isGetsocknameFailure(new AssertionError(null, new Exception())));

    StringBuilder out = new StringBuilder();
    appendValue(out, 1, v -> "<" + v + ">");
    appendValue(out, null, null);
    appendValue(out, 'c', null);
    appendValue(out, 2, null);
    // The transform wraps 1, and null with no transform prints "null". The char and the int print
    // as themselves.
    assertEquals("<1>nullc2", out.toString());

    assertTrue(objectsEqual(null, null));
    assertTrue(objectsEqual("a", new String("a")));
    assertFalse(objectsEqual("a", null));

    q6.oa_2.x.a = true;
    try {
      assertEquals(true, instance.zza_2());
    } finally {
      q6.oa_2.x.a = false;
    }
  }
}
