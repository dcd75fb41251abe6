/*
 * Resumption frame for TransformingCollector.emit that stores the resume value, sets label's sign
 * bit and re-enters emit with itself.
 */
package app.misatix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose2.TransformingCollector;

public final class WelvoZoEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final TransformingCollector collector;

    public WelvoZoEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value, and emit's result, suspension marker included, is returned
        // as is.
        return this.collector.emit(null, this);
    }
}
