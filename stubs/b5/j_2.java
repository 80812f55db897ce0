// Stand-in for the ads SDK's LoadAdError.
package b5;

public final class j_2 {
    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
