package co.brimevio.plus.datalytics.factory;

import android.content.SharedPreferences;

import co.brimevio.plus.utils.DeviceUtils;

import l.a.a;

/**
 * Creates an instance of the {@link PreferencesInfo} class
 */
public final class PreferencesInfoFactory implements a {
    /**
     * Providers are kept, not their values, so DeviceUtils and SharedPreferences are fetched only
     * when get() runs, once per built PreferencesInfo.
     */
    public final a<DeviceUtils> utilsProvider;
    public final a<SharedPreferences> preferencesProvider;

    public PreferencesInfoFactory(a<DeviceUtils> utilsProvider, a<SharedPreferences> preferencesProvider) {
        this.utilsProvider = utilsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new PreferencesInfo(this.utilsProvider.get(), this.preferencesProvider.get());
    }
}
