package co.brimevio.plus.analytics.factory;

import co.brimevio.plus.analytics.goal.GoalManager;
import co.brimevio.plus.messaging.MessagingService;

/**
 * Each get() builds a new Tracker, pulling the messaging service and goal manager from their
 * providers at call time rather than at construction.
 */
public final class TrackerFactory implements l.a.a {
    public final l.a.a<MessagingService> messengerProvider;
    public final l.a.a<GoalManager> goalProvider;

    public TrackerFactory(l.a.a<MessagingService> messengerProvider, l.a.a<GoalManager> goalProvider) {
        this.messengerProvider = messengerProvider;
        this.goalProvider = goalProvider;
    }

    @Override
    public Object get() {
        return new Tracker((MessagingService) this.messengerProvider.get(), (GoalManager) this.goalProvider.get());
    }
}
