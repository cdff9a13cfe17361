/*
 * Builds the FCM object graph once, at construction, and then serves its parts through the getter
 * methods. initialize turns the CoreComponent's accessors into providers and then chains
 * factories: the service manager feeds the token store and the message handler, those two feed the
 * message store, and the topic manager draws on all three. The FcmModule supplies the location
 * client and the geofence PendingIntent. A provider wrapped with DoubleCheck.provider builds its
 * object on the first get() and returns that same object afterwards, so getters that read such
 * providers share instances. Two getters build a new UpstreamSender or CourierListener on every
 * call from those shared parts.
 */
package co.brimevio.plus.fcm.component;

import android.app.PendingIntent;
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
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wires the FCM object graph from a CoreComponent and an FcmModule. Most providers are wrapped
 * with DoubleCheck.provider, and callers reach them through the getters below.
 */
public final class FcmComponent implements FcmComponent2 {
    /**
     * Not memoized, so each get() calls CoreComponent.context() again; every factory below that
     * takes a Context receives this provider.
     */
    public Provider<Context> contextProvider;
    /**
     * Not memoized; every get() goes back to CoreComponent.settings() instead of holding one
     * InternalComponent.
     */
    public Provider<InternalComponent> internalProvider;
    /**
     * Memoized, so the service manager, the courier, CourierListener and getTokenManager all see
     * one TokenManager object.
     */
    public Provider<TokenManager> tokenManagerProvider;
    public Provider<FcmServiceManager> serviceManagerProvider;
    public Provider<FcmTokenStore> tokenStoreProvider;
    public Provider<FcmMessageHandler> messageHandlerProvider;
    public Provider<MessageStore> messageStoreProvider;
    public Provider<TopicManager> topicManagerProvider;
    public Provider<LocationHelper> locationHelperProvider;
    public Provider<GeofenceManager> geofenceProvider;
    public Provider<FcmCourier> courierProvider;

    public FcmComponent(FcmModule appModule, CoreComponent coreComponent) {
        initialize(appModule, coreComponent);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final FcmModule appModule, final CoreComponent coreComponent) {
        // Order matters here: each factory keeps the provider reference it is given at
        // construction, so every field must be assigned before it is passed to a later factory.
        // Moving an assignment below its first use would hand that factory null.
        this.contextProvider = new ContextFactory(coreComponent);
        // The ConfigHolder adapter is created inline because only the TokenManager factory uses
        // it, so no field keeps it.
        this.tokenManagerProvider = DoubleCheck.provider(new TokenManagerFactory(new ConfigHolderFactory(coreComponent)));
        this.internalProvider = new InternalFactory(coreComponent);
        // The service manager is the root shared by the token store, message handler, topic
        // manager and courier. Its config and HTTP adapters are not memoized, so they reach
        // CoreComponent on each get().
        this.serviceManagerProvider = DoubleCheck.provider(
                new FcmServiceManagerFactory(
                        contextProvider,
                        tokenManagerProvider,
                        new InternalConfigFactory(coreComponent),
                        new HttpUtilsFactory(coreComponent),
                        internalProvider));
        this.tokenStoreProvider = DoubleCheck.provider(
                new FcmTokenStoreFactory(
                        serviceManagerProvider,
                        new UtilsFactory(coreComponent)
                ));
        this.messageHandlerProvider = DoubleCheck.provider(
                new FcmMessageHandlerFactory(
                        new MessagingFactory(coreComponent),
                        internalProvider,
                        serviceManagerProvider));
        // Needs both the token store and the message handler providers, which is why those two are
        // assigned first.
        this.messageStoreProvider = DoubleCheck.provider(
                new MessageStoreFactory(tokenStoreProvider, messageHandlerProvider));
        this.topicManagerProvider = DoubleCheck.provider(
                new TopicManagerFactory(
                        messageStoreProvider,
                        tokenStoreProvider,
                        serviceManagerProvider));
        // Kept as locals because only the location helper uses the client and only the geofence
        // manager uses the PendingIntent. Memoizing them means each is built at most once.
        Provider<FusedLocationProviderClient> fusedLocationClientProvider = DoubleCheck.provider(new FusedLocationClientFactory(appModule, contextProvider));
        this.locationHelperProvider = DoubleCheck.provider(new LocationHelperFactory(contextProvider, fusedLocationClientProvider));
        Provider<PendingIntent> pendingIntentProvider = DoubleCheck.provider(new GeofencePendingIntentFactory(appModule, contextProvider));
        this.geofenceProvider = DoubleCheck.provider(new GeofenceManagerFactory(contextProvider, pendingIntentProvider));
        // Wired last because it needs five providers that are all assigned above.
        this.courierProvider = DoubleCheck.provider(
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

    @Override
    public UpstreamSender getUpstreamSender() {
        // Returns a new UpstreamSender on each call, but its LocationHelper and GeofenceManager
        // are the memoized instances, so every sender shares them.
        return new UpstreamSender(locationHelperProvider.get(), geofenceProvider.get());
    }

    @Override
    public FcmCourier getFcmCourier() {
        return courierProvider.get();
    }

    @Override
    public CourierListener getCourierListener() {
        // A new CourierListener on each call, built from the shared TokenManager, service manager
        // and token store.
        return new CourierListener(tokenManagerProvider.get(), serviceManagerProvider.get(), tokenStoreProvider.get());
    }

    @Override
    public TokenManager getTokenManager() {
        return tokenManagerProvider.get();
    }

    /**
     * Each nested adapter below exposes one CoreComponent accessor as a Provider without caching.
     * Every get() calls the accessor again and returns the same reference that accessor gave.
     */
    public static class InternalFactory implements Provider<InternalComponent> {
        public final CoreComponent component;

        public InternalFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public InternalComponent get() {
            // The InternalComponent is read from CoreComponent.settings().
            InternalComponent provided = component.settings();
            h.a.b.c(provided);
            return provided;
        }
    }

    public static class ConfigHolderFactory implements Provider<ConfigHolder> {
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

    public static class InternalConfigFactory implements Provider<ConfigComponent> {
        public final CoreComponent component;

        public InternalConfigFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public ConfigComponent get() {
            // The ConfigComponent is read from CoreComponent.brimevioConfig() and goes only to the
            // service manager factory.
            ConfigComponent provided = component.brimevioConfig();
            h.a.b.c(provided);
            return provided;
        }
    }

    public static class HttpUtilsFactory implements Provider<HttpUtils> {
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

    public static class UtilsFactory implements Provider<StorageManager> {
        public final CoreComponent component;

        public UtilsFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public StorageManager get() {
            // This StorageManager is passed only to the token store factory.
            StorageManager provided = component.storageManager();
            h.a.b.c(provided);
            return provided;
        }
    }

    public static class MessagingFactory implements Provider<MessagingService> {
        public final CoreComponent component;

        public MessagingFactory(CoreComponent component) {
            this.component = component;
        }

        @Override
        public MessagingService get() {
            // Used only by the message handler factory.
            MessagingService provided = component.messagingService();
            h.a.b.c(provided);
            return provided;
        }
    }

    public static class ContextFactory implements Provider<Context> {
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
