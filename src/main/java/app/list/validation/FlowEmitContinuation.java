/*
 * Stores the suspended state of a StoreSearchCollector.emit call. When resumed, invokeSuspend
 * keeps the incoming value in result, sets the sign bit of label, and calls emit again with a null
 * value and this object.
 */
package app.list.validation;

import kotlin.coroutines.Continuation;
import app.locations.StoreSearchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {

    public final StoreSearchCollector flowCollector;

    public Object result;

    public int label;

    public FlowCollector collector;

    public FlowEmitContinuation(StoreSearchCollector storeSearchCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = storeSearchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever emit returns, unchanged. The null value is passed because this object,
        // not the argument, carries the call forward.
        return this.flowCollector.emit(null, this);
    }
}
