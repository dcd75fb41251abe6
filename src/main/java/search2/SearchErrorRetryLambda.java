/*
 * Two-argument suspend lambda whose only work is to hand a Throwable to the domainExceptionMapper
 * of the repository it was made with. invoke goes through create, which yields a fresh instance
 * holding the throwable in L$0, and then drives invokeSuspend with Unit.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class SearchErrorRetryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ProductRepository this$0;

    public SearchErrorRetryLambda(ProductRepository repository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        // A first argument that is not a Throwable fails with ClassCastException before create
        // runs.
        return ((SearchErrorRetryLambda) create((Throwable) th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object candidate, Continuation continuation) {
        SearchErrorRetryLambda searchErrorRetryLambda = new SearchErrorRetryLambda(this.this$0, continuation);
        searchErrorRetryLambda.L$0 = candidate;
        return searchErrorRetryLambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        Throwable error = (Throwable) this.L$0;
        return this.this$0.domainExceptionMapper.invoke(error);
    }
}
