package co.brimevio.plus.datalytics.factory;

import android.content.Context;
import android.telephony.TelephonyManager;

import co.brimevio.plus.ConfigHolder;
import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.internal.InternalComponent;

import javax.inject.Provider;

/**
 * Creates an instance of the {@link DeviceInfo} class
 */
public final class DeviceInfoFactory implements Provider<DeviceInfo> {
    /**
     * All five dependencies are resolved on every get(), in the order the DeviceInfo constructor
     * takes them; reordering the arguments must match that constructor.
     */
    public final Provider<Context> contextProvider;
    public final Provider<TelephonyManager> telephonyProvider;
    public final Provider<ConfigHolder> configProvider;
    public final Provider<ConfigComponent> brimevioConfigProvider;
    public final Provider<InternalComponent> settingsProvider;

    public DeviceInfoFactory(
            Provider<Context> contextProvider, Provider<TelephonyManager> telephonyProvider,
            Provider<ConfigHolder> configProvider, Provider<ConfigComponent> brimevioConfigProvider,
            Provider<InternalComponent> settingsProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
        this.configProvider = configProvider;
        this.brimevioConfigProvider = brimevioConfigProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public DeviceInfo get() {
        return new DeviceInfo(this.contextProvider.get(), this.telephonyProvider.get(),
                this.configProvider.get(), this.brimevioConfigProvider.get(),
                this.settingsProvider.get());
    }
}
