package co.brimevio.plus.notification.media;

import android.content.Context;

/**
 * Builds a new MediaFile for each get() from the current Context.
 */
public final class MediaFileFactory implements l.a.a<MediaFile> {
    public final l.a.a<Context> contextProvider;

    public MediaFileFactory(l.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaFile get() {
        return new MediaFile(contextProvider.get());
    }
}
