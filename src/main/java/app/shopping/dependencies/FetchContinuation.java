/*
 * Holds the suspension state for StoreLookup.fetchStoresFor, namely the resumed result and label.
 * When resumed, it calls that method again, passing itself.
 */
package app.shopping.dependencies;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StoreLookup owner;

    public FetchContinuation(StoreLookup storeLookup, Continuation continuation) {
        super(continuation);
        this.owner = storeLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on every resume before re-entering fetchStoresFor with null
        // as its first argument.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.owner.fetchStoresFor(null, this);
        // The suspension marker is returned unwrapped; any other result is wrapped in Result.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultBox.box(obj2);
    }
}
