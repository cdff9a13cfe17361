package co.brimevio.plus.analytics.factory;

import co.brimevio.plus.analytics.goal.GoalManager;
import co.brimevio.plus.messaging.MessagingService;
import javax.inject.Provider;

/**
 * Each get() builds a new Tracker, pulling the messaging service and goal manager from their
 * providers at call time rather than at construction.
 */
public final class TrackerFactory implements Provider<Tracker> {
    public final Provider<MessagingService> messengerProvider;
    public final Provider<GoalManager> goalProvider;

    public TrackerFactory(Provider<MessagingService> messengerProvider, Provider<GoalManager> goalProvider) {
        this.messengerProvider = messengerProvider;
        this.goalProvider = goalProvider;
    }

    @Override
    public Tracker get() {
        return new Tracker(this.messengerProvider.get(), this.goalProvider.get());
    }
}
