package co.brimevio.plus.datalytics.tasks

import co.brimevio.plus.datalytics.Collector
import co.brimevio.plus.internal.ConfigComponent

/**
 * Holds what the datalytics component injects into it.
 */
class DatalyticsCollectionTask {
    /**
     * Reading these before inject() throws UninitializedPropertyAccessException.
     */
    lateinit var brimevioConfig: ConfigComponent
    lateinit var collector: Collector
}
