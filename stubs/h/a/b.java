package h.a;

import dagger.internal.Preconditions;

/**
 * Stand-in for an obfuscated outside name: dagger's Preconditions.checkNotNull under its two shrunk
 * names. Both throw on null and return the value they were given.
 */
public final class b {
    private b() {
    }

    public static <T> T c(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T d(T value) {
        return Preconditions.checkNotNull(value);
    }
}
