/*
 * Supplies the Context stored in SentryDependencies and passes it to h.a.b.d on each get();
 * SentryComponent wraps this in DoubleCheck, so it is read once.
 */
package co.brimevio.plus.sentry.di;

import android.content.Context;
import javax.inject.Provider;

public final class SentryContextProvider implements Provider<Context> {
    public final SentryDependencies sentryDependencies;

    public SentryContextProvider(SentryDependencies sentryDependencies) {
        this.sentryDependencies = sentryDependencies;
    }

    @Override
    public Context get() {
        Context context = sentryDependencies.context;
        h.a.b.d(context);
        return context;
    }
}
