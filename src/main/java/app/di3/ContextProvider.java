/*
 * Supplies context-derived objects to a dependency graph: the id picks whether get() turns the
 * Application from the delegate into its application context or wraps a Context from the delegate
 * in a StringResolver. Each get() call fetches from the delegate again and builds nothing in
 * advance.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import app.locationtracking.StringResolver;

import app.orders.widget.DiagnosticsHub;

import dagger.internal.Provider;

public final class ContextProvider implements Provider {
    // Selects which binding this provider supplies.
    public final int id;
    public final DiagnosticsHub module;
    public final Provider delegate;

    public ContextProvider(DiagnosticsHub module, Provider delegate, int id) {
        this.id = id;
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Only id 0 expects an Application; every other id casts to Context, so the delegate must
        // yield the type the id expects or the cast throws ClassCastException.
        switch (id) {
            case 0:
                {
                    Context context = (Application) delegate.get();
                    return context.getApplicationContext();
                }
            default:
                {
                    Context context = (Context) delegate.get();
                    return new StringResolver(context);
                }
        }
    }
}
