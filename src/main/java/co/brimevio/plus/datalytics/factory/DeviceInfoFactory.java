package co.brimevio.plus.datalytics.factory;

import android.content.Context;
import android.telephony.TelephonyManager;

import co.brimevio.plus.ConfigHolder;
import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.internal.InternalComponent;

import l.a.a;

/**
 * Creates an instance of the {@link DeviceInfo} class
 */
public final class DeviceInfoFactory implements a {
    /**
     * All five dependencies are resolved on every get(), in the order the DeviceInfo constructor
     * takes them; reordering the arguments must match that constructor.
     */
    public final a<Context> contextProvider;
    public final a<TelephonyManager> telephonyProvider;
    public final a<ConfigHolder> configProvider;
    public final a<ConfigComponent> brimevioConfigProvider;
    public final a<InternalComponent> settingsProvider;

    public DeviceInfoFactory(
            a<Context> contextProvider, a<TelephonyManager> telephonyProvider,
            a<ConfigHolder> configProvider, a<ConfigComponent> brimevioConfigProvider,
            a<InternalComponent> settingsProvider) {
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
        this.configProvider = configProvider;
        this.brimevioConfigProvider = brimevioConfigProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new DeviceInfo(this.contextProvider.get(), this.telephonyProvider.get(),
                this.configProvider.get(), this.brimevioConfigProvider.get(),
                this.settingsProvider.get());
    }
}
