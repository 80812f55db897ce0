// Stand-in for the ads SDK's client API.
package j5;

public final class l_2 {
}
