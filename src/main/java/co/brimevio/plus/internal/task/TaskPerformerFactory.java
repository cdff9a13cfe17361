/*
 * Supplies TaskScheduler instances from a Context, a ConfigComponent and a StorageManager, either
 * through a provider made by create or directly through createInstance.
 */
package co.brimevio.plus.internal.task;

import android.content.Context;

import co.brimevio.plus.internal.ConfigComponent;
import co.brimevio.plus.utils.StorageManager;
import javax.inject.Provider;

public final class TaskPerformerFactory implements Provider<TaskScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<ConfigComponent> internalProvider;
    private final Provider<StorageManager> utilsProvider;

    public TaskPerformerFactory(
            Provider<Context> contextProvider,
            Provider<ConfigComponent> internalProvider,
            Provider<StorageManager> utilsProvider) {
        this.contextProvider = contextProvider;
        this.internalProvider = internalProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Static alternative to the constructor that adds no behaviour of its own.
     */
    public static TaskPerformerFactory create(
            Provider<Context> contextProvider,
            Provider<ConfigComponent> internalProvider,
            Provider<StorageManager> utilsProvider) {
        return new TaskPerformerFactory(contextProvider, internalProvider, utilsProvider);
    }

    /**
     * Builds a scheduler without providers, for callers that already hold the three values.
     */
    public static TaskScheduler createInstance(Context context, ConfigComponent internal, StorageManager utils) {
        return new TaskScheduler(context, internal, utils);
    }

    @Override
    public TaskScheduler get() {
        // Fetches the three values in argument order and delegates to createInstance, so each call
        // builds a new TaskScheduler.
        return createInstance(contextProvider.get(), internalProvider.get(), utilsProvider.get());
    }
}
