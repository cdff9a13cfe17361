package co.brimevio.plus.analytics.factory

import co.brimevio.plus.analytics.goal.GoalManager
import co.brimevio.plus.messaging.MessagingService

/**
 * Keeps what TrackerFactory builds it with.
 */
class Tracker(
    val messagingService: MessagingService,
    val goalManager: GoalManager
)
