// Stand-in for one of the ads SDK's feature flags.
package k6;

public final class pp {
    public final Object defaultValue;

    public pp(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
