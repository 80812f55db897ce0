// Stand-in for the ads SDK's ad request data.
package j5;

public final class g2_2 {
}
