package h.a;

import dagger.internal.DoubleCheck;

/**
 * Stand-in for an obfuscated outside name: dagger's DoubleCheck.provider under its shrunk name. The
 * provider it returns builds its value once and then hands out that same instance.
 */
public final class a {
    private a() {
    }

    @SuppressWarnings("deprecation")
    public static <T> l.a.a<T> a(javax.inject.Provider<T> provider) {
        javax.inject.Provider<T> cached = DoubleCheck.provider(provider);
        return cached::get;
    }
}
