package co.brimevio.plus.fcm.component;

import android.content.Context;

import co.brimevio.plus.ConfigHolder;
import co.brimevio.plus.fcm.CourierListener;
import co.brimevio.plus.fcm.FcmCourier;
import co.brimevio.plus.fcm.MessageStore;
import co.brimevio.plus.fcm.TokenManager;
import co.brimevio.plus.fcm.TopicManager;
import co.brimevio.plus.fcm.UpstreamSender;
import co.brimevio.plus.fcm.FcmServiceManagerFactory;
import co.brimevio.plus.fcm.FcmTokenStoreFactory;
import co.brimevio.plus.fcm.TopicManagerFactory;
import co.brimevio.plus.fcm.geofence.GeofenceManager;
import co.brimevio.plus.fcm.geofence.GeofenceManagerFactory;
import co.brimevio.plus.fcm.FcmTokenStore;
import co.brimevio.plus.fcm.location.LocationHelper;
import co.brimevio.plus.fcm.location.LocationHelperFactory;
import co.brimevio.plus.fcm.FcmCourierFactory;
import co.brimevio.plus.fcm.MessageStoreFactory;
import co.brimevio.plus.fcm.TokenManagerFactory;
import co.brimevio.plus.fcm.FcmMessageHandler;
import co.brimevio.plus.fcm.FcmMessageHandlerFactory;
import co.brimevio.plus.fcm.FcmServiceManager;
import co.brimevio.plus.di.CoreComponent;
import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.internal.InternalComponent;
import co.brimevio.plus.messaging.MessagingService;
import co.brimevio.plus.utils.HttpUtils;
import co.brimevio.plus.utils.StorageManager;

/**
 * Wires the FCM object graph from a CoreComponent and an FcmModule. Most providers are wrapped
 * with h.a.a.a, and callers reach them through the getters below.
 */
public final class FcmComponent implements FcmComponent2 {
    public l.a.a<Context> contextProvider;
    public l.a.a<InternalComponent> internalProvider;
    public l.a.a<TokenManager> tokenManagerProvider;
    public l.a.a<FcmServiceManager> serviceManagerProvider;
    public l.a.a<FcmTokenStore> tokenStoreProvider;
    public l.a.a<FcmMessageHandler> messageHandlerProvider;
    public l.a.a<MessageStore> messageStoreProvider;
    public l.a.a<TopicManager> topicManagerProvider;
    public l.a.a<LocationHelper> locationHelperProvider;
    public l.a.a<GeofenceManager> geofenceProvider;
    public l.a.a<FcmCourier> courierProvider;

    public FcmComponent(FcmModule appModule, CoreComponent coreComponent) {
        initialize(appModule, coreComponent);
    }

    /**
     * Providers are created in dependency order, because each factory is handed the provider
     * fields that were already set above it. Moving a step below one of its users would pass null
     * into that factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final FcmModule appModule, final CoreComponent coreComponent) {
        // Kept unwrapped because it only reads from coreComponent on each call.
        this.contextProvider = new ContextFactory(coreComponent);
        this.tokenManagerProvider = h.a.a.a(new TokenManagerFactory(new ConfigHolderFactory(coreComponent)));
        // Must be set before serviceManagerProvider, messageHandlerProvider and courierProvider,
        // which all take it as a dependency.
        this.internalProvider = new InternalFactory(coreComponent);
        this.serviceManagerProvider = h.a.a.a(
                new FcmServiceManagerFactory(
                        contextProvider,
                        tokenManagerProvider,
                        new InternalConfigFactory(coreComponent),
                        new HttpUtilsFactory(coreComponent),
                        internalProvider));
        // Depends on serviceManagerProvider, so it has to follow the assignment above.
        this.tokenStoreProvider = h.a.a.a(
                new FcmTokenStoreFactory(
                        serviceManagerProvider,
                        new UtilsFactory(coreComponent)
                ));
        this.messageHandlerProvider = h.a.a.a(
                new FcmMessageHandlerFactory(
                        new MessagingFactory(coreComponent),
                        internalProvider,
                        serviceManagerProvider));
        // Needs tokenStoreProvider and messageHandlerProvider, so both must already be set at this
        // point.
        this.messageStoreProvider = h.a.a.a(
                new MessageStoreFactory(tokenStoreProvider, messageHandlerProvider));
        this.topicManagerProvider = h.a.a.a(
                new TopicManagerFactory(
                        messageStoreProvider,
                        tokenStoreProvider,
                        serviceManagerProvider));
        // Held in a local because only locationHelperProvider consumes it and no getter exposes
        // it.
        l.a.a fusedLocationClientProvider = h.a.a.a(new FusedLocationClientFactory(appModule, contextProvider));
        this.locationHelperProvider = h.a.a.a(new LocationHelperFactory(contextProvider, fusedLocationClientProvider));
        // The pending-intent provider is wrapped once here and passed to GeofenceManagerFactory,
        // so every GeofenceManager built from it shares this one provider.
        l.a.a pendingIntentProvider = h.a.a.a(new GeofencePendingIntentFactory(appModule, contextProvider));
        this.geofenceProvider = h.a.a.a(new GeofenceManagerFactory(contextProvider, pendingIntentProvider));
        this.courierProvider = h.a.a.a(
                new FcmCourierFactory(
                        serviceManagerProvider,
                        messageHandlerProvider,
                        tokenStoreProvider,
                        tokenManagerProvider,
                        internalProvider
                ));
    }

    @Override
    public GeofenceManager getGeofenceManager() {
        return geofenceProvider.get();
    }

    @Override
    public MessageStore getMessageStore() {
        return messageStoreProvider.get();
    }

    @Override
    public TopicManager getTopicManager() {
        return topicManagerProvider.get();
    }

    /**
     * Builds a new UpstreamSender on each call, unlike most getters, which return a provider's
     * value.
     */
    @Override
    public UpstreamSender getUpstreamSender() {
        return new UpstreamSender(locationHelperProvider.get(), geofenceProvider.get());
    }

    @Override
    public FcmCourier getFcmCourier() {
        return courierProvider.get();
    }

    /**
     * Builds a new CourierListener on each call from the token manager, service manager and token
     * store providers.
     */
    @Override
    public co.brimevio.plus.fcm.CourierListener getCourierListener() {
        return new CourierListener(tokenManagerProvider.get(), serviceManagerProvider.get(), tokenStoreProvider.get());
    }

    @Override
    public TokenManager getTokenManager() {
        return tokenManagerProvider.get();
    }

    /**
     * The CoreComponent adapters below follow one pattern. Each reads a value from the component
     * on every get() and passes it through h.a.b.c before returning it.
     */
    public static class InternalFactory implements l.a.a<InternalComponent> {
        public final CoreComponent component;

        public InternalFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public InternalComponent get() {
            InternalComponent provided = component.settings();
            h.a.b.c(provided);
            return provided;
        }
    }

    /**
     * Feeds only TokenManagerFactory.
     */
    public static class ConfigHolderFactory implements l.a.a<ConfigHolder> {
        public final CoreComponent component;

        public ConfigHolderFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public ConfigHolder get() {
            ConfigHolder provided = component.configHolder();
            h.a.b.c(provided);
            return provided;
        }
    }

    public static class InternalConfigFactory implements l.a.a<ConfigComponent> {
        public final CoreComponent component;

        public InternalConfigFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public ConfigComponent get() {
            ConfigComponent provided = component.brimevioConfig();
            h.a.b.c(provided);
            return provided;
        }
    }

    public static class HttpUtilsFactory implements l.a.a<HttpUtils> {
        public final CoreComponent component;

        public HttpUtilsFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public HttpUtils get() {
            HttpUtils provided = component.httpUtils();
            h.a.b.c(provided);
            return provided;
        }
    }

    /**
     * Exposes CoreComponent.storageManager() as a StorageManager provider; it is used by
     * FcmTokenStoreFactory.
     */
    public static class UtilsFactory implements l.a.a<StorageManager> {
        public final CoreComponent component;

        public UtilsFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public StorageManager get() {
            StorageManager provided = component.storageManager();
            h.a.b.c(provided);
            return provided;
        }
    }

    public static class MessagingFactory implements l.a.a<MessagingService> {
        public final CoreComponent component;

        public MessagingFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public MessagingService get() {
            MessagingService provided = component.messagingService();
            h.a.b.c(provided);
            return provided;
        }
    }

    public static class ContextFactory implements l.a.a<Context> {
        public final CoreComponent component;

        public ContextFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            Context provided = component.context();
            h.a.b.c(provided);
            return provided;
        }
    }
}
