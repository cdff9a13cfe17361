/*
 * Supplies a new MediaFile on each get(), built from whatever Context the injected provider
 * returns at that moment.
 */
package co.brimevio.plus.notification.media;

import android.content.Context;
import javax.inject.Provider;

public final class MediaFileFactory implements Provider<MediaFile> {
    public final Provider<Context> contextProvider;

    public MediaFileFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaFile get() {
        return new MediaFile(contextProvider.get());
    }
}
