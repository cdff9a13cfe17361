package co.brimevio.plus.internal.task;

import androidx.work.ListenableWorker;
import io.reactivex.functions.Function;

/**
 * Singleton mapper that hands each task result to BrimevioTaskPerformer.handleTaskResult and then
 * returns the same object.
 */
public final class TaskResultHandler
        implements Function<ListenableWorker.Result, ListenableWorker.Result> {

    public static final TaskResultHandler INSTANCE = new TaskResultHandler();

    private TaskResultHandler() {
    }

    @Override
    public final ListenableWorker.Result apply(ListenableWorker.Result result) {
        BrimevioTaskPerformer.handleTaskResult(result);
        return result;
    }
}
