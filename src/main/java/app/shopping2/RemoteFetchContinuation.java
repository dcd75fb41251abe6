/*
 * Resumes a suspended BrateNixProducts.loadProducts call. invokeSuspend records the resumed value,
 * sets the sign bit of state, and calls loadProducts on owner with a null argument and this
 * continuation. The receiver and key fields are not touched in this class.
 */
package app.shopping2;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteFetchContinuation extends ContinuationImpl {

    public int state;

    public final BrateNixProducts owner;

    public Object result;

    public BrateNixProducts receiver;

    public String key;

    public RemoteFetchContinuation(BrateNixProducts owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        result = this.owner.loadProducts(null, this);
        // The suspension marker passes through. Any completed result is wrapped in a new Result.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : ResultBox.box(result);
    }
}
