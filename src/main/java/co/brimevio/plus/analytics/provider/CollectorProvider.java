package co.brimevio.plus.analytics.provider;

import javax.inject.Provider;

/**
 * Each get() returns a fresh Collector; the holder instance below is shared, but the collectors it
 * produces are not.
 */
public final class CollectorProvider implements Provider<Collector> {
    @Override
    public Collector get() {
        return new Collector();
    }

    /**
     * Holds the shared provider instance.
     */
    public static final class InstanceHolder {
        public static final CollectorProvider instance = new CollectorProvider();
    }
}
