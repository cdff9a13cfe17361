package co.brimevio.plus.fcm.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Returns a new LocationHelper on each get(); FcmComponent wraps this provider with h.a.a.a before
 * using it.
 */
public final class LocationHelperFactory implements l.a.a<LocationHelper> {
    public final l.a.a<Context> contextProvider;
    public final l.a.a<FusedLocationProviderClient> locationClientProvider;

    public LocationHelperFactory(
            l.a.a<Context> contextProvider, l.a.a<FusedLocationProviderClient> locationClientProvider) {
        this.contextProvider = contextProvider;
        this.locationClientProvider = locationClientProvider;
    }

    @Override
    public LocationHelper get() {
        // Both providers are resolved when this runs, so the location client is fetched only when
        // a helper is built.
        return new LocationHelper(contextProvider.get(), locationClientProvider.get());
    }
}
