/*
 * Gathers unrelated static helpers, plus a shared instance that implements two interfaces. One
 * group wraps files, sockets and input streams in ub types; files open in append or truncate mode,
 * and each socket wrapper shares one a0_2 with its inner object. Another group handles colour:
 * labToArgb turns an L* lightness into a neutral colour through XYZ, and gammaExpand linearizes
 * one sRGB channel. Method a resolves a hostname into a list of addresses. The only state is final
 * constants and the shared instance.
 */
package ioutil.color;

import android.graphics.Color;

import cb.b_2;

import hb.n;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import l5.f0_2;

import q6.oa_2;

import ub.a0_2;
import ub.b0_2;
import ub.c0_2;
import ub.c_2;
import ub.d_2;
import ub.h_2;
import ub.i_2;
import ub.p;
import ub.s_2;
import ub.t_2;
import ub.v_2;
import ub.z_2;

import w6.r1_2;

import za.k_2;

/**
 * Utility methods that can be useful in several places.
 */

public class IoColorKt implements n, r1_2 {

    /**
     * Rows hold the Bradford cone-response coefficients in row-major order.
     */
    public static final float[][] bradfordMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };

    /**
     * An inverse matrix of {@code bradfordMatrix}.
     */
    public static final float[][] bradfordInverse = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    /**
     * Reference white point (D65) used by {@code labToArgb}.
     */
    public static final float[] whitePointD65 = new float[] {95.047f, 100.0f, 108.883f};

    /**
     * Each row dotted with linear R, G, B gives X, Y or Z. The middle row holds the luminance
     * weights, which sum to 1, so white input keeps its scale in Y.
     */
    public static final float[][] srgbToXyzMatrix = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * The class has no per-instance fields, so this one shared instance is enough.
     */
    public static final IoColorKt instance = new IoColorKt();


    public static final h_2 bufferSink(z_2 sink) {
        return new t_2(sink);
    }

    /**
     * A given transform wins, and its result must be a CharSequence or the cast throws. Without
     * one, null or a CharSequence is appended directly (null as the text null), a Character as one
     * char, and anything else through String.valueOf.
     */
    public static final void appendValue(Appendable appendable, Object element, b_2 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.b(element));
        } else if (element == null || element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }

    public static final i_2 bufferSource(b0_2 source) {
        return new v_2(source);
    }


    /**
     * Opens in append mode, so existing bytes are kept; sink below passes append false, which
     * truncates the file first.
     */
    public static final z_2 appendingSink(File file) throws FileNotFoundException {
        return new s_2(new FileOutputStream(file, true), new c0_2());
    }

    public static z_2 sink(File file) throws FileNotFoundException {
        return new s_2(new FileOutputStream(file, false), new c0_2());
    }

    public static final z_2 socketSink(Socket socket) throws IOException {
        // The same a0_2 built from the socket goes to both the inner s_2 and the outer c_2, so
        // both work from one object.
        a0_2 timeout = new a0_2(socket);
        OutputStream outputStream = socket.getOutputStream();
        return new c_2(timeout, new s_2(outputStream, timeout));
    }

    /**
     * Example, L* 50: fY = 66/116 ≈ 0.569, whose cube ≈ 0.184 exceeds kE ≈ 0.00886. So X ≈ 17.5, Y
     * ≈ 18.4 and Z ≈ 20.1 go to f0.a_2.a. All three are one factor times the white point, so the
     * colour is neutral.
     */
    public static int labToArgb(float lStar) {
        // Inputs under 1 give black and inputs over 99 give white, with no conversion.
        if (lStar < 1.0) {
            return Color.BLACK;
        } else  if(lStar > 99.0) {
            return Color.WHITE;
        } else {
            float fY = (lStar + 16.0f) / 116.0f;
            float kE = 216.0f / 24389.0f;
            float yNormalized = lStar > 8.0f ? fY * fY * fY : lStar / (24389.0f / 27.0f);
            float fXCubed = fY * fY * fY;
            boolean cubeAboveKE = fXCubed > kE;
            float xNormalized = cubeAboveKE ? fXCubed : (116.0f * fY - 16.0f) / (24389.0f / 27.0f);
            float zNormalized;
            if (cubeAboveKE) {
                zNormalized = fXCubed;
            } else {
                zNormalized = (116.0f * fY - 16.0f) / (24389.0f / 27.0f);
            }

            float x = whitePointD65[0] * xNormalized;
            float y = whitePointD65[1] * yNormalized;
            float z = whitePointD65[2] * zNormalized;
            return f0.a_2.a(x, y, z);
        }
    }
    public static final boolean isGetsocknameFailure(AssertionError error) {
        // Only errors that have a cause are checked; a null message also yields false.
        if (error.getCause() == null) {
            return false;
        }
        String message = error.getMessage();
        return message != null && gb.k_2.x(message, "getsockname failed");
    }

    /**
     * Example: channel 255 gives 1.0, which the power branch maps to 100. Channel 10 gives about
     * 0.0392, at or under 0.04045, so the result is 0.0392/12.92 × 100 ≈ 0.30.
     */
    public static float gammaExpand(int channel) {
        float normalized = channel / 255.0f;
        float constant = 0.055f;
        return (normalized <= 0.04045f ? normalized / 12.92f :
        (float) Math.pow((normalized + constant) / (1.0f + constant), 2.4f)
        ) * 100.0f;
    }


    public static final b0_2 inputStreamSource(InputStream stream) {
        return new p(stream, new c0_2());
    }
    public static float lStarThreshold(){
        // ((50 + 16)/116)³ × 100 ≈ 18.42, the Y on a 0 to 100 scale that matches L* 50.
        float yThreshold = (float) Math.pow((50.0 + 16.0) / 116.0f, 3.0f) * 100.0f;
        return yThreshold;
    }


    public static final b0_2 socketSource(Socket socket) throws IOException {
        a0_2 timeout = new a0_2(socket);
        InputStream inputStream = socket.getInputStream();
        return new d_2(timeout, new p(inputStream, timeout));
    }


    public static boolean objectsEqual(Object first, Object second) {
        // Two nulls are equal through the reference check; a null first argument with a non-null
        // second gives false without calling equals.
        return first == second || first != null && first.equals(second);
    }

    @Override
    public Object zza_2() {
        return oa_2.x.zza().o();
    }


    @Override
    public List a(String hostname) {
        try {
            f0_2.f(hostname, "hostname");

            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                f0_2.e(addresses, "InetAddress.getAllByName(hostname)");
                int length = addresses.length;
                // No addresses give k_2.w, exactly one goes through e.a_2.k, and more are copied
                // into a new ArrayList.
                return length != 0 ?
                        (length != 1 ? new ArrayList<>(new za.c_2(addresses, false)) :
                                e.a_2.k(addresses[0])) : k_2.w;
            } catch (NullPointerException e) {
                // A NullPointerException from the lookup becomes an UnknownHostException, with the
                // original kept as its cause.
                UnknownHostException unknownHostException = new UnknownHostException(
                        "Broken system behaviour for dns lookup of " + hostname);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions that this method does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T erases to Throwable, so the cast never fails and the throwable is thrown unchanged,
     * without the compiler requiring a declaration. The RuntimeException return type only lets
     * callers write throw sneakyThrow(x).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
