package co.brimevio.plus.datalytics.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import co.brimevio.plus.ConfigHolder;
import co.brimevio.plus.BrimevioLifecycle;
import co.brimevio.plus.datalytics.Collector;
import co.brimevio.plus.datalytics.CollectionComponent;
import co.brimevio.plus.datalytics.CollectorConfig;
import co.brimevio.plus.datalytics.CollectorProviderFactory;
import co.brimevio.plus.datalytics.Tracker;
import co.brimevio.plus.datalytics.factory.CollectorFactory;
import co.brimevio.plus.datalytics.factory.ConnectionInfo;
import co.brimevio.plus.datalytics.factory.ConnectionInfoFactory;
import co.brimevio.plus.datalytics.factory.DeviceInfo;
import co.brimevio.plus.datalytics.factory.DeviceInfoFactory;
import co.brimevio.plus.datalytics.factory.PreferencesInfo;
import co.brimevio.plus.datalytics.factory.PreferencesInfoFactory;
import co.brimevio.plus.datalytics.factory.SessionFactory;
import co.brimevio.plus.datalytics.factory.SessionInfo;
import co.brimevio.plus.datalytics.factory.SessionInfoSource;
import co.brimevio.plus.datalytics.factory.TelephonyInfo;
import co.brimevio.plus.datalytics.factory.TelephonyInfoFactory;
import co.brimevio.plus.datalytics.geofence.GeofenceManager;
import co.brimevio.plus.datalytics.sender.DatalyticsSenderFactory;
import co.brimevio.plus.datalytics.sender.RequestFactory;
import co.brimevio.plus.datalytics.tasks.DatalyticsCollectionTask;
import co.brimevio.plus.datalytics.dependencies.TaskFactory;
import co.brimevio.plus.di.CoreComponent;
import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.internal.InternalComponent;
import co.brimevio.plus.internal.task.TaskScheduler;
import co.brimevio.plus.messaging.MessagingHelper;
import co.brimevio.plus.messaging.MessagingService;
import co.brimevio.plus.utils.DeviceUtils;
import co.brimevio.plus.utils.HttpUtils;
import co.brimevio.plus.utils.NetworkUtils;
import co.brimevio.plus.utils.ReportUtils;
import co.brimevio.plus.utils.StorageManager;
import co.brimevio.plus.utils.TimeUtils;

import dagger.internal.DoubleCheck;
import h.a.b;
import javax.inject.Provider;

/**
 * Implementation for {@link DatalyticsComponent}
 */
public final class DatalyticsComponentImpl implements DatalyticsComponent {

    /**
     * Each provider below reads one dependency from the core component on every get() and passes
     * it through b.c before returning it.
     */
    public static class DeviceUtilsProvider implements Provider<DeviceUtils> {
        public final CoreComponent component;

        public DeviceUtilsProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public DeviceUtils get() {
            DeviceUtils deviceUtils = component.deviceUtils();
            b.c(deviceUtils);
            return deviceUtils;
        }
    }

    public static class MessengerProvider implements Provider<MessagingService> {
        public final CoreComponent component;

        public MessengerProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public MessagingService get() {
            MessagingService messagingService = component.messagingService();
            b.c(messagingService);
            return messagingService;
        }
    }

    public static class PreferencesProvider implements Provider<SharedPreferences> {
        public final CoreComponent component;

        public PreferencesProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public SharedPreferences get() {
            SharedPreferences sharedPreferences = component.sharedPreferences();
            b.c(sharedPreferences);
            return sharedPreferences;
        }
    }

    public static class ContextProvider implements Provider<Context> {
        public final CoreComponent component;

        public ContextProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            Context context = component.context();
            b.c(context);
            return context;
        }
    }

    /**
     * Unlike the other providers, the TelephonyManager is returned without passing through b.c, so
     * a null from the core component reaches its consumers unchanged.
     */
    public static class TelephonyProvider implements Provider<TelephonyManager> {
        public final CoreComponent component;

        public TelephonyProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public TelephonyManager get() {
            return component.telephonyManager();
        }
    }

    public static class ConfigProvider implements Provider<ConfigHolder> {
        public final CoreComponent component;

        public ConfigProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public ConfigHolder get() {
            ConfigHolder configHolder = component.configHolder();
            b.c(configHolder);
            return configHolder;
        }
    }

    public static class BrimevioConfigProvider implements Provider<ConfigComponent> {
        public final CoreComponent component;

        public BrimevioConfigProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public ConfigComponent get() {
            ConfigComponent brimevioConfig = component.brimevioConfig();
            b.c(brimevioConfig);
            return brimevioConfig;
        }
    }

    public static class SettingsProvider implements Provider<InternalComponent> {
        public final CoreComponent component;

        public SettingsProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public InternalComponent get() {
            InternalComponent settings = component.settings();
            b.c(settings);
            return settings;
        }
    }

    public static class ConnectionProvider implements Provider<NetworkUtils> {
        public final CoreComponent component;

        public ConnectionProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public NetworkUtils get() {
            NetworkUtils connectionHelper = component.networkUtils();
            b.c(connectionHelper);
            return connectionHelper;
        }
    }

    public static class ReportProvider implements Provider<ReportUtils> {
        public final CoreComponent component;

        public ReportProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public ReportUtils get() {
            ReportUtils reportUtils = component.reportUtils();
            b.c(reportUtils);
            return reportUtils;
        }
    }

    public static class HttpUtilsProvider implements Provider<HttpUtils> {
        public final CoreComponent component;

        public HttpUtilsProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public HttpUtils get() {
            HttpUtils httpUtils = component.httpUtils();
            b.c(httpUtils);
            return httpUtils;
        }
    }

    public static class AppInfoProvider implements Provider<TimeUtils> {
        public final CoreComponent component;

        public AppInfoProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public TimeUtils get() {
            TimeUtils timeUtils = component.timeUtils();
            b.c(timeUtils);
            return timeUtils;
        }
    }

    public static class RequestUtilsProvider implements Provider<StorageManager> {
        public final CoreComponent component;

        public RequestUtilsProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public StorageManager get() {
            StorageManager longTermStorage = component.storageManager();
            b.c(longTermStorage);
            return longTermStorage;
        }
    }

    /**
     * Provider fields are assigned once in initializeProviders, called from the constructor, and
     * are not reassigned afterwards.
     */
    public final CoreComponent brimevioComponent;
    public Provider<MessagingService> messengerProvider;
    public Provider<DeviceUtils> utilsProvider;
    public Provider<PreferencesInfo> preferencesInfoProvider;
    public Provider<Context> contextProvider;
    public Provider<TelephonyManager> telephonyProvider;
    public Provider<ConfigHolder> configProvider;
    public Provider<ConfigComponent> brimevioConfigProvider;
    public Provider<InternalComponent> settingsProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<Collector> collectorProvider;

    public DatalyticsComponentImpl(CoreComponent brimevioComponent) {
        this.brimevioComponent = brimevioComponent;
        initializeProviders(brimevioComponent);
    }

    public final void initializeProviders(final CoreComponent brimevioComponent) {
        this.messengerProvider = new MessengerProvider(brimevioComponent);
        this.utilsProvider = new DeviceUtilsProvider(brimevioComponent);
        // Assignments here run in dependency order: each factory receives providers that were
        // already created above it.
        Provider<SharedPreferences> preferencesProvider = new PreferencesProvider(brimevioComponent);
        this.preferencesInfoProvider =
                new PreferencesInfoFactory(this.utilsProvider, preferencesProvider);
        this.contextProvider = new ContextProvider(brimevioComponent);
        this.telephonyProvider = new TelephonyProvider(brimevioComponent);
        this.configProvider = new ConfigProvider(brimevioComponent);
        this.brimevioConfigProvider = new BrimevioConfigProvider(brimevioComponent);
        this.settingsProvider = new SettingsProvider(brimevioComponent);
        // Wrapped by DoubleCheck.provider, unlike the plain factories, so how often a DeviceInfo is built
        // depends on that wrapper rather than on each get().
        this.deviceInfoProvider = DoubleCheck.provider(new DeviceInfoFactory(
                this.contextProvider, this.telephonyProvider, this.configProvider, this.brimevioConfigProvider,
                this.settingsProvider));
        Provider<NetworkUtils> connectionProvider = new ConnectionProvider(brimevioComponent);
        Provider<ConnectionInfo> connectionInfoProvider = new ConnectionInfoFactory(connectionProvider);
        Provider<ReportUtils> reportProvider = new ReportProvider(brimevioComponent);
        Provider<RequestFactory> requestFactory = new DatalyticsSenderFactory(
                this.settingsProvider, new HttpUtilsProvider(brimevioComponent), this.brimevioConfigProvider,
                this.configProvider);
        Provider<TimeUtils> timeUtilsProvider = new AppInfoProvider(brimevioComponent);
        Provider<SessionInfo> sessionInfoProvider = new CollectorFactory(
                reportProvider, requestFactory, timeUtilsProvider, this.utilsProvider);
        Provider<TelephonyInfo> telephonyInfoProvider = new TelephonyInfoFactory(
                this.contextProvider, this.telephonyProvider, connectionProvider,
                this.utilsProvider);
        Provider<SessionInfoSource> sessionInfoSourceProvider =
                new SessionFactory(this.contextProvider, timeUtilsProvider, reportProvider,
                        this.configProvider);
        Provider<StorageManager> storageProvider = new RequestUtilsProvider(brimevioComponent);
        // Arguments must line up with CollectorProviderFactory's parameters: messaging,
        // preferences, device, connection, session info, telephony, session source, storage.
        this.collectorProvider = DoubleCheck.provider(new CollectorProviderFactory(
                this.messengerProvider, this.preferencesInfoProvider, this.deviceInfoProvider,
                connectionInfoProvider, sessionInfoProvider, telephonyInfoProvider, sessionInfoSourceProvider,
                storageProvider));
    }

    /**
     * Every call creates a new Tracker and a new CollectorConfig; only the Collector comes from
     * the provider.
     */
    public final Tracker buildCollector() {
        return new Tracker(this.collectorProvider.get(), createCollectorConfig(),
                (ConfigComponent) b.c(this.brimevioComponent.brimevioConfig()));
    }

    /**
     * Provides the settings component
     *
     * @return the settings component instance
     */
    public InternalComponent getSettings() {
        InternalComponent settings = (InternalComponent) b.c(this.brimevioComponent.settings());
        return settings;
    }

    @Override
    public TaskFactory createTaskDependencies() {
        MessagingService messagingManager = (MessagingService) b.c(this.brimevioComponent.messagingService());
        return new TaskFactory(messagingManager, buildCollector(), createGeofenceHelper());
    }

    @Override
    public CollectionComponent createDatalyticsComponent() {
        Context applicationContext = (Context) b.c(this.brimevioComponent.context());
        StorageManager storageManager = (StorageManager) b.c(this.brimevioComponent.storageManager());
        ConfigComponent brimevioConfig = (ConfigComponent) b.c(this.brimevioComponent.brimevioConfig());
        Collector collector = collectorProvider.get();
        InternalComponent settings = (InternalComponent) b.c(this.brimevioComponent.settings());
        TimeUtils time = (TimeUtils) b.c(this.brimevioComponent.timeUtils());
        // buildCollector runs createCollectorConfig, and another CollectorConfig is passed at the
        // end, so the component and its tracker hold separate config instances.
        Tracker tracker = buildCollector();
        DeviceInfo deviceInfoProvider = this.deviceInfoProvider.get();
        ConnectionInfo connectionInfo =
                new ConnectionInfo((NetworkUtils) b.c(this.brimevioComponent.networkUtils()));
        TelephonyInfo telephonyInfo = new TelephonyInfo(
                (Context) b.c(this.brimevioComponent.context()), this.brimevioComponent.telephonyManager(),
                (NetworkUtils) b.c(this.brimevioComponent.networkUtils()),
                (DeviceUtils) b.c(this.brimevioComponent.deviceUtils()));
        // A fresh RequestFactory is built inline with settings, HTTP utils, config component and
        // config holder, in that order.
        SessionInfo sessionInfo = new SessionInfo((ReportUtils) b.c(this.brimevioComponent.reportUtils()),
                new RequestFactory((InternalComponent) b.c(this.brimevioComponent.settings()),
                        (HttpUtils) b.c(this.brimevioComponent.httpUtils()),
                        (ConfigComponent) b.c(this.brimevioComponent.brimevioConfig()),
                        (ConfigHolder) b.c(this.brimevioComponent.configHolder())),
                (TimeUtils) b.c(this.brimevioComponent.timeUtils()),
                (DeviceUtils) b.c(this.brimevioComponent.deviceUtils()));
        SessionInfoSource sessionInfoSource = new SessionInfoSource(
                (Context) b.c(this.brimevioComponent.context()),
                (TimeUtils) b.c(this.brimevioComponent.timeUtils()),
                (ReportUtils) b.c(this.brimevioComponent.reportUtils()),
                (ConfigHolder) b.c(this.brimevioComponent.configHolder()));
        // Each call creates its own GeofenceManager, separate from the one in
        // createTaskDependencies.
        GeofenceManager geofenceManager = createGeofenceHelper();
        return new CollectionComponent(applicationContext, storageManager, brimevioConfig, collector,
                settings, time, tracker, deviceInfoProvider,
                connectionInfo, telephonyInfo,
                sessionInfo, sessionInfoSource,
                geofenceManager, createCollectorConfig());
    }

    @Override
    public BrimevioLifecycle getLifecycle() {
        BrimevioLifecycle brimevioLifecycle = this.brimevioComponent.brimevioLifecycle();
        b.c(brimevioLifecycle);
        return brimevioLifecycle;
    }

    @Override
    public CollectorConfig createCollectorConfig() {
        // Reading the static field makes sure CollectorConfig is initialized
        Object companion = CollectorConfig.Companion;
        ConfigComponent brimevioConfig = (ConfigComponent) b.c(this.brimevioComponent.brimevioConfig());
        TaskScheduler taskScheduler = (TaskScheduler) b.c(this.brimevioComponent.taskScheduler());
        return new CollectorConfig(brimevioConfig, taskScheduler);
    }

    @Override
    public GeofenceManager createGeofenceHelper() {
        // Reading the static field makes sure GeofenceManager is initialized
        Object companion = GeofenceManager.Companion;
        Context context = (Context) b.c(this.brimevioComponent.context());
        MessagingService messagingService = (MessagingService) b.c(this.brimevioComponent.messagingService());
        TaskScheduler taskScheduler = (TaskScheduler) b.c(this.brimevioComponent.taskScheduler());
        MessagingHelper messagingHelper = (MessagingHelper) b.c(this.brimevioComponent.messagingHelper());
        StorageManager storageManager = (StorageManager) b.c(this.brimevioComponent.storageManager());
        InternalComponent settings = (InternalComponent) b.c(this.brimevioComponent.settings());
        return new GeofenceManager(context, messagingService, taskScheduler, messagingHelper,
                storageManager, settings);
    }

    @Override
    public MessagingService getMessagingManager() {
        MessagingService messagingService = this.brimevioComponent.messagingService();
        b.c(messagingService);
        return messagingService;
    }

    @Override
    public void inject(DatalyticsCollectionTask datalyticsCollectionTask) {
        datalyticsCollectionTask.brimevioConfig = (ConfigComponent) b.c(this.brimevioComponent.brimevioConfig());
        // The task receives the collector from collectorProvider, so its instancing follows the
        // wrapper used when that provider was created.
        datalyticsCollectionTask.collector = this.collectorProvider.get();
    }
}
