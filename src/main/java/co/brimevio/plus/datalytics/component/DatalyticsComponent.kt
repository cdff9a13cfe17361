package co.brimevio.plus.datalytics.component

import co.brimevio.plus.BrimevioLifecycle
import co.brimevio.plus.datalytics.CollectionComponent
import co.brimevio.plus.datalytics.CollectorConfig
import co.brimevio.plus.datalytics.dependencies.TaskFactory
import co.brimevio.plus.datalytics.geofence.GeofenceManager
import co.brimevio.plus.datalytics.tasks.DatalyticsCollectionTask
import co.brimevio.plus.internal.BrimevioComponent
import co.brimevio.plus.messaging.MessagingService

/**
 * Component interface of the datalytics module.
 */
interface DatalyticsComponent : BrimevioComponent {
    /**
     * Module code reaches the core's shared objects through these properties, instead of building
     * its own.
     */
    val lifecycle: BrimevioLifecycle
    val messagingManager: MessagingService
    fun createTaskDependencies(): TaskFactory
    fun createDatalyticsComponent(): CollectionComponent
    fun createCollectorConfig(): CollectorConfig
    fun createGeofenceHelper(): GeofenceManager
    /**
     * Fills the task's lateinit fields. Call it before the task reads them.
     */
    fun inject(datalyticsCollectionTask: DatalyticsCollectionTask)
}
