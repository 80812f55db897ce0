// Stand-in for okio's Timeout, handing on to okio-jvm.
package ub;

public class c0_2 extends okio.Timeout {}
