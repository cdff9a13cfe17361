package co.brimevio.plus.internal.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.brimevio.plus.utils.log.DefaultLogger

/**
 * The WorkManager worker behind every task: it builds the WorkerTask named in its input data and
 * waits for the result of perform().
 */
class BrimevioTaskPerformer(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // The task_class input must name a WorkerTask with a no-argument constructor. If it is
        // missing, this throws.
        val task = Class.forName(inputData.getString(TASK_CLASS)!!).getDeclaredConstructor().newInstance() as WorkerTask
        // blockingGet() is allowed here because Worker runs doWork() on a background thread.
        return task.perform(inputData).map(TaskResultHandler.INSTANCE).blockingGet()
    }

    companion object {
        const val TASK_CLASS = "task_class"

        @JvmStatic
        fun handleTaskResult(result: Result) {
            DefaultLogger.debug("Task", "Task finished", "Result" to result)
        }
    }
}
