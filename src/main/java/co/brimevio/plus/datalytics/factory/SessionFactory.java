package co.brimevio.plus.datalytics.factory;

import android.content.Context;

import co.brimevio.plus.ConfigHolder;
import co.brimevio.plus.utils.ReportUtils;
import co.brimevio.plus.utils.TimeUtils;

import javax.inject.Provider;

/**
 * Creates an instance of the {@link SessionInfoSource} class
 */
public final class SessionFactory implements Provider<SessionInfoSource> {
    /**
     * Builds a new SessionInfoSource per get(), resolving context, time utils, report utils and
     * config holder in that constructor order.
     */
    public final Provider<Context> contextProvider;
    public final Provider<TimeUtils> clockProvider;
    public final Provider<ReportUtils> eventProvider;
    public final Provider<ConfigHolder> configProvider;

    public SessionFactory(Provider<Context> contextProvider, Provider<TimeUtils> clockProvider,
            Provider<ReportUtils> eventProvider, Provider<ConfigHolder> configProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
    }

    @Override
    public SessionInfoSource get() {
        return new SessionInfoSource(this.contextProvider.get(), this.clockProvider.get(),
                this.eventProvider.get(), this.configProvider.get());
    }
}
