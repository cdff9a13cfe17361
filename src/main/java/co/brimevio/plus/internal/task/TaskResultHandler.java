package co.brimevio.plus.internal.task;

import androidx.work.ListenableWorker;
import io.reactivex.functions.Function;

/**
 * Singleton mapper that hands each task result to BrimevioTaskPerformer.handleTaskResult and then
 * returns the same object.
 */
public final class TaskResultHandler implements Function {

    public static final TaskResultHandler INSTANCE = new TaskResultHandler();

    private TaskResultHandler() {
    }

    @Override
    public final Object apply(Object it) {
        // The cast fails with ClassCastException if the input is not a ListenableWorker.Result.
        ListenableWorker.Result result = (ListenableWorker.Result) it;
        BrimevioTaskPerformer.handleTaskResult(result);
        return result;
    }
}
