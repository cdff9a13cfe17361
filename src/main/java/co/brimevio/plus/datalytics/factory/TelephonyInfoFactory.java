package co.brimevio.plus.datalytics.factory;

import android.content.Context;
import android.telephony.TelephonyManager;

import co.brimevio.plus.utils.DeviceUtils;
import co.brimevio.plus.utils.NetworkUtils;

import javax.inject.Provider;

/**
 * Creates an instance of the {@link TelephonyInfo} class
 */
public final class TelephonyInfoFactory implements Provider<TelephonyInfo> {
    /**
     * Dependencies are resolved per get(), so each TelephonyInfo gets the TelephonyManager current
     * at that call, which may be null because its provider does no null check.
     */
    public final Provider<Context> contextProvider;
    public final Provider<TelephonyManager> telephonyProvider;
    public final Provider<NetworkUtils> connectionProvider;
    public final Provider<DeviceUtils> utilsProvider;

    public TelephonyInfoFactory(
            Provider<Context> contextProvider, Provider<TelephonyManager> telephonyProvider,
            Provider<NetworkUtils> connectionProvider, Provider<DeviceUtils> utilsProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
        this.connectionProvider = connectionProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public TelephonyInfo get() {
        return new TelephonyInfo(this.contextProvider.get(), this.telephonyProvider.get(),
                this.connectionProvider.get(), this.utilsProvider.get());
    }
}
