/*
 * Suspension state for MappedCollector.emit. On resume it stores the result, sets the top bit of
 * label and calls emit again with itself as the continuation.
 */
package app.onboarding2;

import mapping.MappedCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import suspension.Resumption;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedCollector collector;

    public CollectorEmitContinuation(
            final MappedCollector mappedCollector,
            final Resumption completion
    ) {
        super(completion);
        this.collector = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The top bit marks this object as resumed, which tells a re-entry apart from a fresh call
        // that would start with label 0.
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value, so anything it needs on re-entry must come from this
        // object's fields.
        return collector.emit(
                null,
                this
        );
    }
}
