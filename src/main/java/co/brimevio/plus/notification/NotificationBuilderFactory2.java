package co.brimevio.plus.notification;

import android.content.Context;

import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.internal.InternalComponent;
import co.brimevio.plus.utils.FileDownloader;

/**
 * Assembles a NotificationBuilderFactory from six providers. The field names do not match their
 * types, for example storeProvider supplies a NotificationTaskFactory.
 */
public final class NotificationBuilderFactory2 implements l.a.a<NotificationBuilderFactory> {
    public final l.a.a<Context> contextProvider;
    public final l.a.a<NotificationTaskFactory> storeProvider;
    public final l.a.a<NotificationErrorHandler> pendingProvider;
    public final l.a.a<FileDownloader> downloaderProvider;
    public final l.a.a<ConfigComponent> configProvider;
    public final l.a.a<InternalComponent> internalProvider;

    public NotificationBuilderFactory2(
            l.a.a<Context> contextProvider,
            l.a.a<NotificationTaskFactory> storeProvider,
            l.a.a<NotificationErrorHandler> pendingProvider,
            l.a.a<FileDownloader> downloaderProvider,
            l.a.a<ConfigComponent> configProvider,
            l.a.a<InternalComponent> internalProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.pendingProvider = pendingProvider;
        this.downloaderProvider = downloaderProvider;
        this.configProvider = configProvider;
        this.internalProvider = internalProvider;
    }

    @Override
    public NotificationBuilderFactory get() {
        // Argument order must match the NotificationBuilderFactory constructor, which takes
        // context, task factory, error handler, downloader, config and internal component.
        // Swapping two entries of the same type would still compile.
        return new NotificationBuilderFactory(
                contextProvider.get(),
                storeProvider.get(),
                pendingProvider.get(),
                downloaderProvider.get(),
                configProvider.get(),
                internalProvider.get());
    }
}
