package co.brimevio.plus.internal.task

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import co.brimevio.plus.di.CoreComponent
import co.brimevio.plus.internal.ComponentNotAvailableException
import co.brimevio.plus.internal.ComponentRegistry
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.utils.Time
import kotlin.reflect.KClass

/**
 * How TaskScheduler enqueues a task: its unique work name and policy, the task class, the network
 * it needs and its backoff.
 */
abstract class TaskOptions {
    abstract fun getWorkName(): String
    abstract fun getExistingWorkPolicy(): ExistingWorkPolicy
    abstract fun getTaskClass(): KClass<out WorkerTask>
    abstract fun getNetworkType(): NetworkType
    abstract fun getBackoffPolicy(): BackoffPolicy
    abstract fun getBackoffDelay(): Time

    /**
     * Throws ComponentNotAvailableException until Brimevio.initialize has registered the core
     * component.
     */
    protected fun config(): ConfigComponent =
        (ComponentRegistry.getComponent(CoreComponent::class.java) ?: throw ComponentNotAvailableException("core"))
            .brimevioConfig()
}
