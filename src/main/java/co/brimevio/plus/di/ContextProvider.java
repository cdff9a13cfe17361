/*
 * Hands out the Context held by a DiModule, reading its context field on every get() so a later
 * reassignment of that field is seen.
 */
package co.brimevio.plus.di;

import android.content.Context;
import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {
    
    public final DiModule component;

    public ContextProvider(DiModule component) {
        this.component = component;
    }

    @Override
    public Context get() {
        Context provided = component.context;
        h.a.b.d(provided);
        return provided;
    }
}
