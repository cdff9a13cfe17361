/*
 * Supplies LocationHelper objects built from a Context and a FusedLocationProviderClient.
 */
package co.brimevio.plus.fcm.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import javax.inject.Provider;

/**
 * Returns a new LocationHelper on each get(); FcmComponent wraps this provider with DoubleCheck.provider before
 * using it.
 */
public final class LocationHelperFactory implements Provider<LocationHelper> {
    public final Provider<Context> contextProvider;
    public final Provider<FusedLocationProviderClient> locationClientProvider;

    public LocationHelperFactory(
            Provider<Context> contextProvider, Provider<FusedLocationProviderClient> locationClientProvider) {
        this.contextProvider = contextProvider;
        this.locationClientProvider = locationClientProvider;
    }

    @Override
    public LocationHelper get() {
        // Both providers are queried on each call. Inside FcmComponent the client provider is
        // memoized, so every helper built there gets the same client.
        return new LocationHelper(contextProvider.get(), locationClientProvider.get());
    }
}
