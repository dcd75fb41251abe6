/*
 * Continuation for TransformingCollector.emit. When resumed, it keeps the result, marks label, and
 * re-enters emit with itself so emit can continue.
 */
package app.favourites;

import kotlin.coroutines.Continuation;
import app.ui.compose2.TransformingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TransformingCollector collector;

    public Object result;

    public int label;

    public EmitContinuation(final TransformingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed so emit continues from its saved state
        label |= Integer.MIN_VALUE;
        // emit is called with a null value, so how it proceeds depends only on the state saved in
        // this continuation.
        return collector.emit(null, this);
    }
}
