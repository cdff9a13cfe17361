/*
 * Supplies RequestFactory instances for dependency injection by taking one value from each of four
 * injected providers and passing them to the RequestFactory constructor.
 */
package co.brimevio.plus.datalytics.sender;

import co.brimevio.plus.ConfigHolder;
import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.internal.InternalComponent;
import co.brimevio.plus.utils.HttpUtils;
import javax.inject.Provider;

public final class DatalyticsSenderFactory implements Provider<RequestFactory> {
    public final Provider<InternalComponent> internalProvider;
    public final Provider<HttpUtils> httpUtilsProvider;
    public final Provider<ConfigComponent> configProvider;
    public final Provider<ConfigHolder> configHolderProvider;

    public DatalyticsSenderFactory(
            Provider<InternalComponent> internalProvider,
            Provider<HttpUtils> httpUtilsProvider,
            Provider<ConfigComponent> configProvider,
            Provider<ConfigHolder> configHolderProvider) {
        this.internalProvider = internalProvider;
        this.httpUtilsProvider = httpUtilsProvider;
        this.configProvider = configProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public RequestFactory get() {
        // Each call builds a fresh RequestFactory and queries the four providers in constructor
        // order, so any sharing of the parts comes from the providers themselves.
        return new RequestFactory(
                internalProvider.get(), httpUtilsProvider.get(), configProvider.get(), configHolderProvider.get());
    }
}
