/*
 * Builds a new o0_2 on each get, from a supplied context provider plus fixed default string and
 * int providers.
 */
package datastore;

import android.content.Context;

public final class ServiceFactory implements xa.a_2 {
    public final xa.a_2<Context> contextProvider;
    public final xa.a_2<String> stringProvider;
    public final xa.a_2<Integer> intProvider;

    public ServiceFactory(xa.a_2 provider) {
        f_2 defaultStringProvider = f_2.a_2.a;
        h_2 defaultIntProvider = h_2.a_2.a;
        this.contextProvider = provider;
        this.stringProvider = defaultStringProvider;
        this.intProvider = defaultIntProvider;
    }

    @Override
    public final Object get() {
        // The int provider's value is unboxed here, so a null from it would throw.
        return new o0_2(this.contextProvider.get(), this.stringProvider.get(), this.intProvider.get().intValue());
    }
}
