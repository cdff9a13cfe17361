package co.brimevio.plus.datalytics

import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.internal.task.TaskScheduler

/**
 * Keeps what the datalytics component builds it with.
 */
class CollectorConfig(
    val config: ConfigComponent,
    val taskScheduler: TaskScheduler
) {
    /**
     * An empty companion object, so extensions can be declared on CollectorConfig itself.
     */
    companion object
}
