package co.brimevio.plus.analytics.goal

/**
 * Handed to TrackerFactory by its provider.
 */
class GoalManager
