/*
 * A coroutine scope whose context is fixed when it is built. The int constructor takes a new job
 * from ContextScopeFactoryKt.createJob, while the context constructor keeps the context it is
 * given and sets the kind to 2. Within this class the kind is read only by toString.
 */
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import scopes.ContextScopeFactoryKt;

public final class ContextScope implements CoroutineScope {

    public final int scopeKind;
    public final CoroutineContext coroutineContext;

    public ContextScope(int kind) {
        scopeKind = kind;
        if(kind != 1) {
            coroutineContext = ContextScopeFactoryKt.createJob();
        }
        else {
            coroutineContext = ContextScopeFactoryKt.createJob();
        }
    }

    public ContextScope(CoroutineContext context) {
        scopeKind = 2;
        coroutineContext = context;
    }


    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        // Kind 2 prints the context, whether it came from the context constructor or from new
        // ContextScope(2). Every other kind falls back to Object's form.
        switch (scopeKind) {
            case 2:
                return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
            default:
                return super.toString();
        }
    }
}
