package co.brimevio.plus.internal.task

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import co.brimevio.plus.internal.ConfigComponent
import co.brimevio.plus.utils.StorageManager
import java.util.concurrent.TimeUnit

/**
 * Enqueues tasks as unique WorkManager work, run by BrimevioTaskPerformer.
 */
class TaskScheduler(private val context: Context, config: ConfigComponent, storage: StorageManager) {

    fun scheduleTask(options: TaskOptions) {
        // Only the task's class name goes into the input data. The task gets everything else when
        // it runs.
        val request = OneTimeWorkRequest.Builder(BrimevioTaskPerformer::class.java)
            .setInputData(Data.Builder().putString(BrimevioTaskPerformer.TASK_CLASS, options.getTaskClass().java.name).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(options.getNetworkType()).build())
            .setBackoffCriteria(options.getBackoffPolicy(), options.getBackoffDelay().toMillis(), TimeUnit.MILLISECONDS)
            .build()
        // Work that shares a name with queued work is handled by the task's ExistingWorkPolicy.
        WorkManager.getInstance(context).enqueueUniqueWork(options.getWorkName(), options.getExistingWorkPolicy(), request)
    }
}
