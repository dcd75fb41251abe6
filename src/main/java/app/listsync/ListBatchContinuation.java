/*
 * Holds the suspended state of ListSyncCollector.syncList, with slots for a cached processor and a
 * timestamp besides the delivered result. invokeSuspend records the result and sets resultFlags'
 * sign bit. It then re-enters syncList with a null argument and this continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ListSyncCollector.syncList. */
public final class ListBatchContinuation extends ContinuationImpl {
    public ListSyncCollector cachedProcessor;
    public Object result;
    public int resultFlags;
    public long timestamp;
    public final ListSyncCollector processor;

    public ListBatchContinuation(ListSyncCollector processor, Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.processor.syncList(null, this);
    }
}
