package co.brimevio.plus.datalytics.factory;

import android.content.Context;
import android.telephony.TelephonyManager;

import co.brimevio.plus.utils.DeviceUtils;
import co.brimevio.plus.utils.NetworkUtils;

import l.a.a;

/**
 * Creates an instance of the {@link TelephonyInfo} class
 */
public final class TelephonyInfoFactory implements a {
    /**
     * Dependencies are resolved per get(), so each TelephonyInfo gets the TelephonyManager current
     * at that call, which may be null because its provider does no null check.
     */
    public final a<Context> contextProvider;
    public final a<TelephonyManager> telephonyProvider;
    public final a<NetworkUtils> connectionProvider;
    public final a<DeviceUtils> utilsProvider;

    public TelephonyInfoFactory(
            a<Context> contextProvider, a<TelephonyManager> telephonyProvider,
            a<NetworkUtils> connectionProvider, a<DeviceUtils> utilsProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
        this.connectionProvider = connectionProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        return new TelephonyInfo(this.contextProvider.get(), this.telephonyProvider.get(),
                this.connectionProvider.get(), this.utilsProvider.get());
    }
}
