/*
 * Supplies a new MediaStream on each get(), built from whatever Context the injected provider
 * returns at that moment.
 */
package co.brimevio.plus.notification.media;

import android.content.Context;
import javax.inject.Provider;

public final class MediaStreamFactory implements Provider<MediaStream> {
    public final Provider<Context> contextProvider;

    public MediaStreamFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaStream get() {
        return new MediaStream(contextProvider.get());
    }
}
