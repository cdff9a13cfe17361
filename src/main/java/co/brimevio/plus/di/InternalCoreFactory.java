/*
 * Supplies InternalComponent instances for dependency injection.
 */
package co.brimevio.plus.di;

import co.brimevio.plus.internal.InternalComponent;
import javax.inject.Provider;

public final class InternalCoreFactory implements Provider<InternalComponent> {

    public final DiModule component;

    public InternalCoreFactory(DiModule component) {
        this.component = component;
    }

    @Override
    public InternalComponent get() {
        // Each call constructs a new InternalComponent, so callers that need one shared instance
        // must cache it themselves.
        InternalComponent provided = new InternalComponent();
        h.a.b.d(provided);
        return provided;
    }
}
