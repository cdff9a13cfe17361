package co.brimevio.plus.datalytics.sender;

import co.brimevio.plus.ConfigHolder;
import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.internal.InternalComponent;
import co.brimevio.plus.utils.HttpUtils;

/**
 * Builds a new RequestFactory on every get() call; nothing here caches it, so any sharing depends
 * on how the caller wraps this provider.
 */
public final class DatalyticsSenderFactory implements l.a.a<RequestFactory> {
    public final l.a.a<InternalComponent> internalProvider;
    public final l.a.a<HttpUtils> httpUtilsProvider;
    public final l.a.a<ConfigComponent> configProvider;
    public final l.a.a<ConfigHolder> configHolderProvider;

    public DatalyticsSenderFactory(
            l.a.a<InternalComponent> internalProvider,
            l.a.a<HttpUtils> httpUtilsProvider,
            l.a.a<ConfigComponent> configProvider,
            l.a.a<ConfigHolder> configHolderProvider) {
        this.internalProvider = internalProvider;
        this.httpUtilsProvider = httpUtilsProvider;
        this.configProvider = configProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public RequestFactory get() {
        // Each dependency provider is resolved at this point, so the providers themselves are only
        // asked for values when a RequestFactory is requested.
        return new RequestFactory(
                internalProvider.get(), httpUtilsProvider.get(), configProvider.get(), configHolderProvider.get());
    }
}
