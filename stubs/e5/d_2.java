// Stand-in for the ads SDK's NativeAdOptions and its builder.
package e5;

public final class d_2 {
    public d_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
