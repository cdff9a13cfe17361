package co.brimevio.plus.datalytics.factory;

import android.content.Context;

import co.brimevio.plus.ConfigHolder;
import co.brimevio.plus.utils.ReportUtils;
import co.brimevio.plus.utils.TimeUtils;

import l.a.a;

/**
 * Creates an instance of the {@link SessionInfoSource} class
 */
public final class SessionFactory implements a {
    /**
     * Builds a new SessionInfoSource per get(), resolving context, time utils, report utils and
     * config holder in that constructor order.
     */
    public final a<Context> contextProvider;
    public final a<TimeUtils> clockProvider;
    public final a<ReportUtils> eventProvider;
    public final a<ConfigHolder> configProvider;

    public SessionFactory(a<Context> contextProvider, a<TimeUtils> clockProvider,
            a<ReportUtils> eventProvider, a<ConfigHolder> configProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return new SessionInfoSource(this.contextProvider.get(), this.clockProvider.get(),
                this.eventProvider.get(), this.configProvider.get());
    }
}
