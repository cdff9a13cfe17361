package co.brimevio.plus.internal.task

import androidx.work.Data
import androidx.work.ListenableWorker
import io.reactivex.Single

/**
 * A task that BrimevioTaskPerformer runs for WorkManager; it is built with no arguments.
 */
abstract class WorkerTask {
    /**
     * The Single's result becomes the worker's result, so it must always emit.
     */
    abstract fun perform(inputData: Data): Single<ListenableWorker.Result>
}
