package co.brimevio.plus.datalytics.factory;

import co.brimevio.plus.datalytics.sender.RequestFactory;
import co.brimevio.plus.utils.DeviceUtils;
import co.brimevio.plus.utils.ReportUtils;
import co.brimevio.plus.utils.TimeUtils;

import l.a.a;

/**
 * Creates an instance of the {@link SessionInfo} class
 */
public final class CollectorFactory implements a {
    /**
     * Despite its name this factory builds SessionInfo; the four providers are resolved on each
     * get() in constructor order: report utils, request factory, time utils, device utils.
     */
    public final a<ReportUtils> eventProvider;
    public final a<RequestFactory> trackerProvider;
    public final a<TimeUtils> clockProvider;
    public final a<DeviceUtils> utilsProvider;

    public CollectorFactory(
            a<ReportUtils> eventProvider,
            a<RequestFactory> trackerProvider,
            a<TimeUtils> clockProvider,
            a<DeviceUtils> utilsProvider) {
        this.eventProvider = eventProvider;
        this.trackerProvider = trackerProvider;
        this.clockProvider = clockProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        return new SessionInfo(this.eventProvider.get(), this.trackerProvider.get(),
                this.clockProvider.get(), this.utilsProvider.get());
    }
}
