/*
 * A process-wide coroutine scope whose context is a single job made when the class loads. It also
 * holds the slot where ObserverRegistration stores, and ObserverRemoval clears, the lifecycle
 * observer.
 */
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import scopes.ContextScopeFactoryKt;

// Keeps the single process-wide view state observer
public final class ViewStateHolder implements CoroutineScope {

    /**
     * Null means no observer is registered.
     */
    public static ViewStateObserver observer;
    public static final ViewStateHolder INSTANCE = new ViewStateHolder();
    public static final kotlinx.coroutines.CompletableJob scope = ContextScopeFactoryKt.createJob();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope;
    }
}
