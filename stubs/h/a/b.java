package h.a;

import dagger.internal.Preconditions;

/**
 * Stand-in for an obfuscated outside name: dagger's Preconditions under its shrunk name: c checks
 * what a component method returns and d what a module provides. Both throw on null and return the
 * value they were given.
 */
public final class b {
    private b() {
    }

    public static <T> T c(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }

    public static <T> T d(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
