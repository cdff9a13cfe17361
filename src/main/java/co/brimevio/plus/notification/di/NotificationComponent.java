/*
 * Builds the notification module's object graph on top of a CoreComponent and hands the results to
 * Android classes and other callers. The constructor runs initProviders, which assigns the
 * Provider fields in dependency order. Most long-lived objects, such as the controller, store,
 * settings and error handler, are wrapped in DoubleCheck.provider, so every later get() returns
 * the same instance. The inject methods fill fields on tasks, activities and the action service
 * from those providers and from direct calls to coreComponent, while the getters and create
 * methods each return one object. Each value read straight from coreComponent is passed to h.a.b.c
 * before it is used or returned.
 */
package co.brimevio.plus.notification.di;

import android.content.Context;

import co.brimevio.plus.BrimevioLifecycle;
import co.brimevio.plus.di.CoreComponent;
import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.internal.InternalComponent;
import co.brimevio.plus.internal.task.TaskScheduler;
import co.brimevio.plus.messaging.MessagingService;
import co.brimevio.plus.notification.DownloadTask;
import co.brimevio.plus.notification.NotificationActionHandler_Factory;
import co.brimevio.plus.notification.NotificationActionService;
import co.brimevio.plus.notification.NotificationAppInstaller;
import co.brimevio.plus.notification.NotificationAppInstallerData;
import co.brimevio.plus.notification.NotificationBuilderFactory;
import co.brimevio.plus.notification.NotificationBuilderFactory2;
import co.brimevio.plus.notification.NotificationController;
import co.brimevio.plus.notification.NotificationDeliveryFactory_Factory;
import co.brimevio.plus.notification.NotificationErrorHandler;
import co.brimevio.plus.notification.NotificationPresenter_Factory;
import co.brimevio.plus.notification.NotificationRemover_Factory;
import co.brimevio.plus.notification.NotificationSaver_Factory;
import co.brimevio.plus.notification.NotificationSettings;
import co.brimevio.plus.notification.NotificationStatusHandler_Factory;
import co.brimevio.plus.notification.NotificationStatusReporter;
import co.brimevio.plus.notification.NotificationStore;
import co.brimevio.plus.notification.NotificationTaskFactory;
import co.brimevio.plus.notification.NotificationTaskScheduler_Factory;
import co.brimevio.plus.notification.ScheduledNotificationStore;
import co.brimevio.plus.notification.actions.NotificationActionDispatcher_Factory;
import co.brimevio.plus.notification.actions.NotificationActionProvider;
import co.brimevio.plus.notification.handlers.NotificationBuilder;
import co.brimevio.plus.notification.media.MediaFileFactory;
import co.brimevio.plus.notification.media.MediaStreamFactory;
import co.brimevio.plus.notification.tasks.NotificationBuildTask;
import co.brimevio.plus.notification.ui.PopupDialogActivity;
import co.brimevio.plus.notification.ui.WebViewActivity;
import co.brimevio.plus.utils.DeviceUtils;
import co.brimevio.plus.utils.FileDownloader;
import co.brimevio.plus.utils.FileDownloaderFactory_Factory;
import co.brimevio.plus.utils.HttpUtils;
import co.brimevio.plus.utils.StorageManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class NotificationComponent implements NotificationComponentApi {
    /**
     * Source for everything not built here; inject methods, getters and the nested provider
     * classes call its accessors at the moment they need a value rather than reading a stored
     * copy.
     */
    public final CoreComponent coreComponent;

    /**
     * Provider fields are set once by initProviders and read by the inject and get methods.
     */
    public Provider<Context> contextProvider;
    public Provider<StorageManager> storageProvider;
    public Provider<NotificationTaskFactory> taskFactoryProvider;
    public Provider<ConfigComponent> internalProvider;

    public NotificationComponent(CoreComponent coreComponent){
        this.coreComponent = coreComponent;
        // Must finish before any other method runs: every inject and get method dereferences a
        // provider field, and each of those fields stays null until this call assigns it.
        initProviders(coreComponent);
    }

    @Override
    public void injectNotificationBuildTask(NotificationBuildTask task){
        // The controller and error handler come from DoubleCheck providers, so every build task
        // shares the same two instances; the status reporter below is built fresh for each task
        // from shared parts rather than taken from notificationStatusProvider.
        task.notificationController = notificationControllerProvider.get();
        task.notificationErrorHandler = notificationErrorProvider.get();
        MessagingService messagingService = coreComponent.messagingService();
        h.a.b.c(messagingService);
        task.notificationStatusReporter = new NotificationStatusReporter(messagingService, notificationErrorProvider.get());
        InternalComponent moshi = coreComponent.settings();
        h.a.b.c(moshi);
        task.moshi = moshi;
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity){
        InternalComponent moshi = coreComponent.settings();
        h.a.b.c(moshi);
        activity.internalComponent = moshi;
        MessagingService messagingService = coreComponent.messagingService();
        h.a.b.c(messagingService);
        activity.messagingService = messagingService;
    }

    @Override
    public void injectPopupDialogActivity(PopupDialogActivity activity){
        InternalComponent moshi = coreComponent.settings();
        h.a.b.c(moshi);
        activity.internalComponent = moshi;
        h.a.b.c(coreComponent.context());
        // actionServiceProvider is cached, so the popup activity and NotificationActionService
        // share one NotificationActionProvider.
        activity.actionProvider = actionServiceProvider.get();
        MessagingService messagingService = coreComponent.messagingService();
        h.a.b.c(messagingService);
        activity.messagingService = messagingService;
        // Each injection gets its own FileDownloader from createFileDownloader, not one from
        // fileDownloaderProvider.
        activity.fileDownloader = createFileDownloader();
    }

    @Override
    public void injectNotificationActionService(NotificationActionService service){
        InternalComponent moshi = coreComponent.settings();
        h.a.b.c(moshi);
        service.internalComponent = moshi;
        Context context = coreComponent.context();
        h.a.b.c(context);
        service.context = context;
        h.a.b.c(coreComponent.messagingService());
        h.a.b.c(coreComponent.notificationHelper());
        service.actionProvider = actionServiceProvider.get();
        // installerDataProvider is a DoubleCheck provider, so this service and
        // getNotificationAppInstaller see the same NotificationAppInstallerData object.
        service.installerData = installerDataProvider.get();
    }

    @Override
    public NotificationStore getNotificationStore(){
        return notificationStoreProvider.get();
    }

    @Override
    public NotificationSettings getNotificationSettings(){
        return notificationSettingsProvider.get();
    }

    @Override
    public NotificationController getNotificationController(){
        return notificationControllerProvider.get();
    }

    @Override
    public ScheduledNotificationStore getScheduledStore(){
        // Goes through the shared controller, so calling this before anything else forces the
        // controller to be created.
        return notificationControllerProvider.get().getScheduledStore();
    }

    @Override
    public NotificationAppInstaller getNotificationAppInstaller(){
        Context context = coreComponent.context();
        h.a.b.c(context);
        NotificationAppInstallerData installerData = installerDataProvider.get();
        TaskScheduler taskScheduler = coreComponent.taskScheduler();
        h.a.b.c(taskScheduler);
        DeviceUtils deviceUtils = coreComponent.deviceUtils();
        h.a.b.c(deviceUtils);
        StorageManager storageManager = coreComponent.storageManager();
        h.a.b.c(storageManager);
        // A new installer is built on each call, while its installerData argument is the shared
        // cached instance; the other four arguments come straight from coreComponent.
        return new NotificationAppInstaller(context, installerData, taskScheduler, deviceUtils, storageManager);
    }

    /**
     * Two separate messagingService() calls feed the builder and its status reporter. Each
     * result is checked on its own.
     */
    @Override
    public NotificationBuilder createNotificationBuilder(){
        MessagingService messagingService = coreComponent.messagingService();
        h.a.b.c(messagingService);
        NotificationController controller = notificationControllerProvider.get();
        MessagingService reporterMessagingService = coreComponent.messagingService();
        h.a.b.c(reporterMessagingService);
        NotificationStatusReporter statusReporter = new NotificationStatusReporter(reporterMessagingService, notificationErrorProvider.get());
        // Only the controller and the error handler inside the status reporter are shared; the
        // builder and the reporter themselves are new on every call.
        return new NotificationBuilder(messagingService, controller, statusReporter);
    }

    @Override
    public DownloadTask createDownloadTask(){
        // Each task gets its own FileDownloader but shares the controller and the task factory,
        // both of which are cached.
        return new DownloadTask(notificationControllerProvider.get(), createFileDownloader(), taskFactoryProvider.get());
    }

    @Override
    public InternalComponent getMoshi(){
        InternalComponent moshi = coreComponent.settings();
        h.a.b.c(moshi);
        return moshi;
    }

    @Override
    public BrimevioLifecycle getLifecycle(){
        BrimevioLifecycle lifecycle = coreComponent.brimevioLifecycle();
        h.a.b.c(lifecycle);
        return lifecycle;
    }

    /**
     * Builds a new FileDownloader from the current context and HttpUtils on every call; the popup
     * injection and createDownloadTask use it.
     */
    public final FileDownloader createFileDownloader(){
        Context context = coreComponent.context();
        h.a.b.c(context);
        HttpUtils httpUtils = coreComponent.httpUtils();
        h.a.b.c(httpUtils);
        return new FileDownloader(context, httpUtils);
    }

    /**
     * Adapts coreComponent.context() to the Provider interface so that factories can take it as a
     * dependency. Like the other nested adapters, it keeps no value and asks coreComponent again
     * on each get(), leaving any caching to the DoubleCheck wrappers in initProviders.
     */
    public static class ContextProvider implements Provider<Context> {
        public final CoreComponent coreComponent;

        public ContextProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Context get() {
            Context context = coreComponent.context();
            h.a.b.c(context);
            return context;
        }
    }

    public static class StorageProvider implements Provider<StorageManager> {
        public final CoreComponent coreComponent;

        public StorageProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public StorageManager get() {
            StorageManager storageManager = coreComponent.storageManager();
            h.a.b.c(storageManager);
            return storageManager;
        }
    }

    /**
     * Named InternalProvider, but it returns the ConfigComponent from brimevioConfig(), while
     * MoshiProvider below returns the InternalComponent from settings(); several factories receive
     * the two separately.
     */
    public static class InternalProvider implements Provider<ConfigComponent> {
        public final CoreComponent coreComponent;

        public InternalProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ConfigComponent get() {
            ConfigComponent configComponent = coreComponent.brimevioConfig();
            h.a.b.c(configComponent);
            return configComponent;
        }
    }

    /**
     * Not stored in a field; initProviders creates one instance and passes it only to the file
     * downloader factory.
     */
    public static class HttpUtilsProvider implements Provider<HttpUtils> {
        public final CoreComponent coreComponent;

        public HttpUtilsProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public HttpUtils get() {
            HttpUtils httpUtils = coreComponent.httpUtils();
            h.a.b.c(httpUtils);
            return httpUtils;
        }
    }

    /**
     * Cached error handler shared by build tasks, the status reporters made here, the builder
     * factory, the saver factory and the controller.
     */
    public Provider<NotificationErrorHandler> notificationErrorProvider;

    public static class MoshiProvider implements Provider<InternalComponent> {
        public final CoreComponent coreComponent;

        public MoshiProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public InternalComponent get() {
            InternalComponent moshi = coreComponent.settings();
            h.a.b.c(moshi);
            return moshi;
        }
    }

    /**
     * Not cached; the builder factory and the controller factory use it, while the create methods
     * here go through createFileDownloader instead.
     */
    public Provider<FileDownloader> fileDownloaderProvider;

    public Provider<NotificationBuilderFactory> notificationBuilderProvider;

    public static class MessagingProvider implements Provider<MessagingService> {
        public final CoreComponent coreComponent;

        public MessagingProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public MessagingService get() {
            MessagingService messagingService = coreComponent.messagingService();
            h.a.b.c(messagingService);
            return messagingService;
        }
    }

    /**
     * TaskSchedulerProvider and LifecycleProvider are each created inline in initProviders and
     * passed only to the controller factory.
     */
    public static class TaskSchedulerProvider implements Provider<TaskScheduler> {
        public final CoreComponent coreComponent;

        public TaskSchedulerProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public TaskScheduler get() {
            TaskScheduler taskScheduler = coreComponent.taskScheduler();
            h.a.b.c(taskScheduler);
            return taskScheduler;
        }
    }

    public static class UtilProvider implements Provider<DeviceUtils> {
        public final CoreComponent coreComponent;

        public UtilProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public DeviceUtils get() {
            DeviceUtils deviceUtils = coreComponent.deviceUtils();
            h.a.b.c(deviceUtils);
            return deviceUtils;
        }
    }

    /**
     * Not cached; it is fed to the controller factory, whereas build tasks and
     * createNotificationBuilder construct NotificationStatusReporter directly.
     */
    public Provider<NotificationStatusReporter> notificationStatusProvider;
    public Provider<MessagingService> messagingProvider;
    public Provider<DeviceUtils> utilProvider;
    public Provider<NotificationStore> notificationStoreProvider;
    public Provider<NotificationAppInstallerData> installerDataProvider;
    public Provider<NotificationController> notificationControllerProvider;
    public Provider<NotificationSettings> notificationSettingsProvider;
    public Provider<InternalComponent> moshiProvider;
    public Provider<NotificationActionProvider> actionServiceProvider;

    public static class LifecycleProvider implements Provider<BrimevioLifecycle> {
        public final CoreComponent coreComponent;

        public LifecycleProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public BrimevioLifecycle get() {
            BrimevioLifecycle lifecycle = coreComponent.brimevioLifecycle();
            h.a.b.c(lifecycle);
            return lifecycle;
        }
    }

    public final void initProviders(CoreComponent coreComponent) {
        // Leaf adapters come first because later factories receive these field values when they
        // are constructed; passing a field before it is assigned would hand them null.
        this.contextProvider = new ContextProvider(coreComponent);
        this.storageProvider = new StorageProvider(coreComponent);
        // Providers wrapped by DoubleCheck.provider are shared across every consumer of this component.
        // Unwrapped factories such as fileDownloaderProvider and notificationStatusProvider may
        // build a new object on each get().
        this.taskFactoryProvider = DoubleCheck.provider(new NotificationTaskScheduler_Factory(contextProvider, storageProvider));
        // internalProvider and moshiProvider must exist before the error handler factory, which
        // takes both together with storageProvider.
        this.internalProvider = new InternalProvider(coreComponent);
        this.moshiProvider = new MoshiProvider(coreComponent);
        this.notificationErrorProvider = DoubleCheck.provider(new NotificationStatusHandler_Factory(internalProvider, storageProvider, moshiProvider));
        this.fileDownloaderProvider = FileDownloaderFactory_Factory.create(contextProvider, new HttpUtilsProvider(coreComponent));
        // The builder factory depends on the task factory, error handler and file downloader
        // providers, so it is assigned after all three.
        this.notificationBuilderProvider = new NotificationBuilderFactory2(contextProvider, taskFactoryProvider, notificationErrorProvider, fileDownloaderProvider, internalProvider, moshiProvider);
        this.messagingProvider = new MessagingProvider(coreComponent);
        this.notificationStatusProvider = new NotificationSaver_Factory(messagingProvider, notificationErrorProvider);
        this.utilProvider = new UtilProvider(coreComponent);
        // The store must be assigned before installerDataProvider, which takes it as its
        // last argument.
        this.notificationStoreProvider = DoubleCheck.provider(new NotificationDeliveryFactory_Factory(utilProvider, storageProvider));
        this.installerDataProvider = DoubleCheck.provider(new NotificationActionHandler_Factory(messagingProvider, taskFactoryProvider, storageProvider, notificationStoreProvider));
        // Assigned late because it consumes fifteen providers, including the store and installer
        // data above; MediaStreamFactory, TaskSchedulerProvider and LifecycleProvider are created
        // inline and not kept in fields.
        this.notificationControllerProvider = DoubleCheck.provider(new NotificationPresenter_Factory(contextProvider, notificationBuilderProvider, notificationStatusProvider, installerDataProvider, new MediaStreamFactory(contextProvider), new TaskSchedulerProvider(coreComponent), moshiProvider, taskFactoryProvider, notificationStoreProvider, notificationErrorProvider, new LifecycleProvider(coreComponent), utilProvider, fileDownloaderProvider, internalProvider, storageProvider));
        this.notificationSettingsProvider = DoubleCheck.provider(new NotificationRemover_Factory(contextProvider, taskFactoryProvider, messagingProvider, new MediaFileFactory(contextProvider), moshiProvider));
        // Needs only moshiProvider and contextProvider, so no dependency forces its place at the
        // end.
        this.actionServiceProvider = DoubleCheck.provider(new NotificationActionDispatcher_Factory(moshiProvider, contextProvider));
    }
}
