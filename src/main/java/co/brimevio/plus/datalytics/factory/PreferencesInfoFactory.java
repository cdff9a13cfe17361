package co.brimevio.plus.datalytics.factory;

import android.content.SharedPreferences;

import co.brimevio.plus.utils.DeviceUtils;

import javax.inject.Provider;

/**
 * Creates an instance of the {@link PreferencesInfo} class
 */
public final class PreferencesInfoFactory implements Provider<PreferencesInfo> {
    /**
     * Providers are kept, not their values, so DeviceUtils and SharedPreferences are fetched only
     * when get() runs, once per built PreferencesInfo.
     */
    public final Provider<DeviceUtils> utilsProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesInfoFactory(Provider<DeviceUtils> utilsProvider, Provider<SharedPreferences> preferencesProvider) {
        this.utilsProvider = utilsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PreferencesInfo get() {
        return new PreferencesInfo(this.utilsProvider.get(), this.preferencesProvider.get());
    }
}
