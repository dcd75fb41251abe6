package app.shopping2;

import app.result2.l_2;
import app.coroutine.context.e_2;
import k40.c_2;

public final class RemoteFetchContinuation extends c_2 {

    public int state;

    public final BrateNixProducts owner;

    public Object result;

    public BrateNixProducts receiver;

    public String key;

    public RemoteFetchContinuation(BrateNixProducts owner, e_2 continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        // Re-enters loadProducts with a null first argument and this object.
        result = this.owner.loadProducts(null, this);
        // The suspension marker passes through. Any completed result is wrapped in a new l_2.
        return result == j40.a_2.COROUTINE_SUSPENDED ? result : new l_2<>(result);
    }
}
