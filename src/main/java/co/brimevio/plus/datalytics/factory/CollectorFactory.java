package co.brimevio.plus.datalytics.factory;

import co.brimevio.plus.datalytics.sender.RequestFactory;
import co.brimevio.plus.utils.DeviceUtils;
import co.brimevio.plus.utils.ReportUtils;
import co.brimevio.plus.utils.TimeUtils;

import javax.inject.Provider;

/**
 * Creates an instance of the {@link SessionInfo} class
 */
public final class CollectorFactory implements Provider<SessionInfo> {
    /**
     * Despite its name this factory builds SessionInfo; the four providers are resolved on each
     * get() in constructor order: report utils, request factory, time utils, device utils.
     */
    public final Provider<ReportUtils> eventProvider;
    public final Provider<RequestFactory> trackerProvider;
    public final Provider<TimeUtils> clockProvider;
    public final Provider<DeviceUtils> utilsProvider;

    public CollectorFactory(
            Provider<ReportUtils> eventProvider,
            Provider<RequestFactory> trackerProvider,
            Provider<TimeUtils> clockProvider,
            Provider<DeviceUtils> utilsProvider) {
        this.eventProvider = eventProvider;
        this.trackerProvider = trackerProvider;
        this.clockProvider = clockProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public SessionInfo get() {
        return new SessionInfo(this.eventProvider.get(), this.trackerProvider.get(),
                this.clockProvider.get(), this.utilsProvider.get());
    }
}
