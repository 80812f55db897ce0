// Stand-in for the flag library's flags: x.zza() gives them, o() one flag's value.
package q6;

public final class oa_2 {
    public static final oa_2 x = new oa_2();
    /** The flag's value; false until set. */
    public volatile boolean a;

    public oa_2 zza() {
        return this;
    }

    public boolean o() {
        return a;
    }
}
