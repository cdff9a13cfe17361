package co.brimevio.plus.datalytics.geofence

import android.content.Context
import co.brimevio.plus.internal.InternalComponent
import co.brimevio.plus.internal.task.TaskScheduler
import co.brimevio.plus.messaging.MessagingHelper
import co.brimevio.plus.messaging.MessagingService
import co.brimevio.plus.utils.StorageManager

/**
 * Keeps what the datalytics component builds it with.
 */
class GeofenceManager(
    val context: Context,
    val messagingService: MessagingService,
    val taskScheduler: TaskScheduler,
    val messagingHelper: MessagingHelper,
    val storage: StorageManager,
    val moshi: InternalComponent
) {
    /**
     * An empty companion object, so extensions can be declared on GeofenceManager itself.
     */
    companion object
}
