package app.shopping.dependencies;

import app.result2.l_2;
import app.coroutine.context.e_2;
import j40.a_2;
import k40.c_2;

public final class FetchContinuation extends c_2 {
    public Object result;
    public int label;
    public final StoreLookup owner;

    public FetchContinuation(StoreLookup storeLookup, e_2 continuation) {
        super(continuation);
        this.owner = storeLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits before this object is passed back to
        // fetchStoresFor.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.owner.fetchStoresFor(null, this);
        // The suspension marker is returned unwrapped; any other result is wrapped in l_2.
        return obj2 == a_2.COROUTINE_SUSPENDED ? obj2 : new l_2<>(obj2);
    }
}
