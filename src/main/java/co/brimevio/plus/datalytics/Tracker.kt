package co.brimevio.plus.datalytics

import co.brimevio.plus.internal.ConfigComponent

/**
 * Keeps what the datalytics component builds it with.
 */
class Tracker(
    val collector: Collector,
    val collectorConfig: CollectorConfig,
    val config: ConfigComponent
)
