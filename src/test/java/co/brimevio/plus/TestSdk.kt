package co.brimevio.plus

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import co.brimevio.plus.di.CoreComponent
import co.brimevio.plus.fcm.component.FcmComponent2
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.tasks.HttpSenderTask
import org.robolectric.RuntimeEnvironment

/** Starts the SDK the way a host app does, with WorkManager's test driver behind it. */
fun startSdk(): CoreComponent {
    val context: Application = RuntimeEnvironment.getApplication()
    // The test WorkManager must be set up before Brimevio.initialize so any work use during
    // startup finds it. SynchronousExecutor runs work on the calling thread.
    WorkManagerTestInitHelper.initializeTestWorkManager(
        context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
    )
    Brimevio.initialize(context)
    // If startup did not register the core component, !! fails here.
    return ComponentRegistry.getComponent(CoreComponent::class.java)!!
}

/** Hands a data message to the SDK as the push service would. */
fun push(type: Int, message: String) =
    ComponentRegistry.getComponent(FcmComponent2::class.java)!!.messageStore.messageHandler
        .onMessageReceived(mapOf("type" to "$type", "message" to message))

/** Lets WorkManager run the scheduled upstream sender and returns how its work ended. */
fun runUpstreamSender(): WorkInfo.State {
    val context: Application = RuntimeEnvironment.getApplication()
    val workManager = WorkManager.getInstance(context)
    val name = HttpSenderTask.UpstreamSenderSpec.getWorkName()
    // Unique work can have several entries. Marking all constraints met runs each one, and with
    // the synchronous executor that happens before this returns.
    workManager.getWorkInfosForUniqueWork(name).get().forEach {
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(it.id)
    }
    // Only the state of the latest entry is returned.
    return workManager.getWorkInfosForUniqueWork(name).get().last().state
}
