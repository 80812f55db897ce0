// Stand-in for one of the ads SDK's feature flags, off here.
package k6;

public final class kr {
    public static final kr d = new kr(Boolean.FALSE);
    public final Object value;

    public kr(Object value) {
        this.value = value;
    }

    public final Object e() {
        return value;
    }
}
