/*
 * Builds the sentry module's graph from a SentryDependencies object: the context comes first, then
 * a config component and a client that both depend on it, and last a handler built from the config
 * and the client. Callers read the config and the client through the two getters.
 */
package co.brimevio.plus.sentry.di;

import android.content.Context;

import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.sentry.SentryClient;
import co.brimevio.plus.sentry.SentryClientFactory_Factory;
import co.brimevio.plus.sentry.SentryErrorHandler_Factory;
import co.brimevio.plus.sentry.SentryHandler;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Dependency graph for the sentry module. All four providers are wrapped by DoubleCheck.provider, so each
 * object is shared once it is created.
 */
public final class SentryComponent implements SentryComponentApi {
    public Provider<Context> contextProvider;
    public Provider<ConfigComponent> configProvider;
    public Provider<SentryClient> sentryClientProvider;
    public Provider<SentryHandler> sentryHandlerProvider;

    public SentryComponent(SentryDependencies sentryDependencies){
        initProviders(sentryDependencies);
    }

    public ConfigComponent getInternalSettings(){
        return configProvider.get();
    }

    public SentryClient getSentryClient(){
        return sentryClientProvider.get();
    }

    /**
     * Order follows the dependencies: each factory receives provider fields that must already be
     * assigned, so the context comes before the config and the client, and the handler comes last.
     */
    public final void initProviders(SentryDependencies sentryDependencies) {
        this.contextProvider = DoubleCheck.provider(new SentryContextProvider(sentryDependencies));
        this.configProvider = DoubleCheck.provider(new ConfigComponentFactory(sentryDependencies, contextProvider));
        this.sentryClientProvider = DoubleCheck.provider(new SentryClientFactory_Factory(contextProvider));
        this.sentryHandlerProvider = DoubleCheck.provider(new SentryErrorHandler_Factory(configProvider, sentryClientProvider));
    }
}
