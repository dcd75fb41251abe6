/*
 * Continuation used when StoreSearchImpl.searchStores suspends. On resume, invokeSuspend records
 * the incoming result and flags label. It then calls searchStores again with null for every other
 * argument and with this continuation. A suspension marker is passed straight back, and any other
 * value is wrapped through ResultBox.box.
 */
package app.continuation.multi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

public final class MultiArgContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StoreSearchImpl owner;

    public MultiArgContinuation(StoreSearchImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object searchStores;
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        searchStores = this.owner.searchStores(null, null, null, null, this);
        // The suspension marker is passed back unchanged. Any other value is wrapped in Result.
        if (searchStores == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return searchStores;
        }
        return ResultBox.box(searchStores);
    }
}
