// Stand-in for the config value handed along with a session open.
package z8;

public final class c0_2 {}
