/*
 * Supplies NotificationBuilderFactory objects by drawing one value from each of six injected
 * providers and passing them, in the same order, to its constructor.
 */
package co.brimevio.plus.notification;

import android.content.Context;

import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.internal.InternalComponent;
import co.brimevio.plus.utils.FileDownloader;
import javax.inject.Provider;

public final class NotificationBuilderFactory2 implements Provider<NotificationBuilderFactory> {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the NotificationTaskFactory passed as the builder factory's second constructor
     * argument.
     */
    public final Provider<NotificationTaskFactory> storeProvider;
    /**
     * Supplies the NotificationErrorHandler passed as the third constructor argument.
     */
    public final Provider<NotificationErrorHandler> pendingProvider;
    public final Provider<FileDownloader> downloaderProvider;
    public final Provider<ConfigComponent> configProvider;
    public final Provider<InternalComponent> internalProvider;

    public NotificationBuilderFactory2(
            Provider<Context> contextProvider,
            Provider<NotificationTaskFactory> storeProvider,
            Provider<NotificationErrorHandler> pendingProvider,
            Provider<FileDownloader> downloaderProvider,
            Provider<ConfigComponent> configProvider,
            Provider<InternalComponent> internalProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.pendingProvider = pendingProvider;
        this.downloaderProvider = downloaderProvider;
        this.configProvider = configProvider;
        this.internalProvider = internalProvider;
    }

    @Override
    public NotificationBuilderFactory get() {
        // The providers are read in constructor-argument order on each call, so every call returns
        // a new builder factory. Shared parts exist only where the providers themselves memoize.
        return new NotificationBuilderFactory(
                contextProvider.get(),
                storeProvider.get(),
                pendingProvider.get(),
                downloaderProvider.get(),
                configProvider.get(),
                internalProvider.get());
    }
}
