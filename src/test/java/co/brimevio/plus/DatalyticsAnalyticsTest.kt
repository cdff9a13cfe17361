package co.brimevio.plus

import co.brimevio.plus.analytics.factory.Tracker
import co.brimevio.plus.analytics.factory.TrackerFactory
import co.brimevio.plus.analytics.goal.GoalManager
import co.brimevio.plus.analytics.provider.CollectorProvider
import co.brimevio.plus.datalytics.component.DatalyticsComponent
import co.brimevio.plus.datalytics.component.DatalyticsComponentImpl
import co.brimevio.plus.datalytics.tasks.DatalyticsCollectionTask
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.messaging.MessagingService
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatalyticsAnalyticsTest {

    @Test
    fun datalyticsComponentSharesItsCollectorAndDeviceInfo() {
        val core = startSdk()
        // The cast to the implementation gives access to its create methods.
        val datalytics = ComponentRegistry.getComponent(DatalyticsComponent::class.java) as DatalyticsComponentImpl

        // Each call builds a new collection, yet deviceInfo is one shared object across calls and
        // is also held by the collector. The collector config and the geofence helper are not
        // shared.
        val collection = datalytics.createDatalyticsComponent()
        assertSame(collection.collector, collection.tracker.collector)
        assertSame(collection.deviceInfo, datalytics.createDatalyticsComponent().deviceInfo)
        assertSame(collection.deviceInfo, collection.collector.deviceInfo)
        assertNotSame(collection.collectorConfig, collection.tracker.collectorConfig)
        assertNotSame(datalytics.createGeofenceHelper(), collection.geofenceManager)
        // These dependencies must be the core's own instances, not copies.
        assertSame(core.taskScheduler(), datalytics.createCollectorConfig().taskScheduler)
        assertSame(core.messagingService(), datalytics.createTaskDependencies().messagingService)
        assertSame(core.brimevioLifecycle(), datalytics.lifecycle)
        assertSame(core.settings(), datalytics.settings)
        assertSame(core.messagingService(), datalytics.messagingManager)

        val task = DatalyticsCollectionTask()
        // inject fills the task's fields from the same graph, so the task gets the collector
        // shared with the collection.
        datalytics.inject(task)
        assertSame(core.brimevioConfig(), task.brimevioConfig)
        assertSame(collection.collector, task.collector)
    }

    @Test
    fun analyticsFactoriesBuildAFreshObjectOnEveryGet() {
        var messaging: MessagingService? = null
        val goals = GoalManager()
        // The factory takes providers and reads them on each get(). That is why messaging, still
        // null here, is seen with its later value.
        val trackers = TrackerFactory({ messaging }, { goals })

        messaging = startSdk().messagingService()
        val tracker = trackers.get()
        assertSame(messaging, tracker.messagingService)
        assertSame(goals, tracker.goalManager)
        assertNotSame(tracker, trackers.get())

        // The holder keeps one provider, but each get() on it builds a new collector.
        val collectors = CollectorProvider.InstanceHolder.instance
        assertNotSame(collectors.get(), collectors.get())
    }
}
