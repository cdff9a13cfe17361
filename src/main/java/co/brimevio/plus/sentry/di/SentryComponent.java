package co.brimevio.plus.sentry.di;

import android.content.Context;

import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.sentry.SentryClient;
import co.brimevio.plus.sentry.SentryClientFactory_Factory;
import co.brimevio.plus.sentry.SentryErrorHandler_Factory;
import co.brimevio.plus.sentry.SentryHandler;

/**
 * Dependency graph for the sentry module. All four providers are wrapped by h.a.a.a, so each
 * object is shared once it is created.
 */
public final class SentryComponent implements SentryComponentApi {
    public l.a.a<Context> contextProvider;
    public l.a.a<ConfigComponent> internalProvider;
    public l.a.a<SentryClient> sentryClientProvider;
    public l.a.a<SentryHandler> sentryHandlerProvider;

    public SentryComponent(SentryDependencies sentryDependencies){
        initProviders(sentryDependencies);
    }

    public ConfigComponent getInternalSettings(){
        return internalProvider.get();
    }

    public SentryClient getSentryClient(){
        return sentryClientProvider.get();
    }

    public final void initProviders(SentryDependencies sentryDependencies) {
        // The context is set first because the settings and client providers both take it.
        this.contextProvider = h.a.a.a(new SentryContextProvider(sentryDependencies));
        this.internalProvider = h.a.a.a(new ConfigComponentFactory(sentryDependencies, contextProvider));
        this.sentryClientProvider = h.a.a.a(new SentryClientFactory_Factory(contextProvider));
        // sentryHandlerProvider is built but no method here exposes it.
        this.sentryHandlerProvider = h.a.a.a(new SentryErrorHandler_Factory(internalProvider, sentryClientProvider));
    }
}
