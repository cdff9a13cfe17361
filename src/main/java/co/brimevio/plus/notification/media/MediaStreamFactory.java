package co.brimevio.plus.notification.media;

import android.content.Context;

/**
 * Builds a new MediaStream for each get(), resolving the Context at call time.
 */
public final class MediaStreamFactory implements l.a.a<MediaStream> {
    public final l.a.a<Context> contextProvider;

    public MediaStreamFactory(l.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaStream get() {
        return new MediaStream(contextProvider.get());
    }
}
