/*
 * Suspend lambda of two parameters that maps a Throwable to whatever the repository's
 * domainExceptionMapper returns. create copies the repository into a new instance and stores the
 * throwable in L$0. invokeSuspend passes its resume value through SharedHelpers.unwrapOrThrow,
 * then reads L$0 and calls the mapper.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class SearchErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ProductRepository this$0;

    public SearchErrorLambda(ProductRepository repository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        // Runs the new instance at once with Unit as its resume value, so the mapping happens
        // within this call.
        return ((SearchErrorLambda) create((Throwable) th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object candidate, Continuation continuation) {
        SearchErrorLambda loadStockLevelsErrorLambda = new SearchErrorLambda(this.this$0, continuation);
        loadStockLevelsErrorLambda.L$0 = candidate;
        return loadStockLevelsErrorLambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        Throwable error = (Throwable) this.L$0;
        return this.this$0.domainExceptionMapper.invoke(error);
    }
}
