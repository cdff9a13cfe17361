package co.brimevio.plus.internal.task;

import k.b.a0.g_2;
import k.b.t;

/**
 * Singleton mapper that hands each task result to BrimevioTaskPerformer.handleTaskResult and then
 * returns the same object.
 */
public final class TaskResultHandler implements g_2 {

    public static final TaskResultHandler INSTANCE = new TaskResultHandler();

    private TaskResultHandler() {
    }

    @Override
    public final Object a(Object it) {
        // The cast fails with ClassCastException if the input is not a k.b.t.
        t result = (t) it;
        BrimevioTaskPerformer.handleTaskResult(result);
        return result;
    }
}
